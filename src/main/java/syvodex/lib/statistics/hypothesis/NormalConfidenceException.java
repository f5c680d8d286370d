package syvodex.lib.statistics.hypothesis;

/**
 * Thrown by <CODE>NormalConfidence</CODE> when an argument or a calculation is invalid.
 */
public class NormalConfidenceException extends Exception {

    public NormalConfidenceException() {
        super();
    }

    public NormalConfidenceException(String message) {
        super(message);
    }

    public NormalConfidenceException(Exception exception) {
        super(exception.toString());
    }
}
