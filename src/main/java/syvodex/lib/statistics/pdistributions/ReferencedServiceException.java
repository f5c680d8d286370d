package syvodex.lib.statistics.pdistributions;

/**
 * Thrown when a class that this library references fails; carries the text of the failure.
 */
public class ReferencedServiceException extends Exception {

    public ReferencedServiceException() {
        super();
    }

    public ReferencedServiceException(String message) {
        super(message);
    }

    public ReferencedServiceException(Exception exception) {
        super(exception.toString());
    }
}
