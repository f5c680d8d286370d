package syvodex.lib.statistics.hypothesis;

/**
 * This exception is returned at client if the particolar version is at his end-of-life.
 */
public class NormalConfidenceDemoException extends java.lang.Exception {

    public NormalConfidenceDemoException() {
        super();
    }

    public NormalConfidenceDemoException(String message) {
        super(message);
    }

    /**
     * @param e The exception to be converted in <code>demoException</code>.
     */
    public NormalConfidenceDemoException(Exception e) {
        // Only e.toString() is kept as the message, and e is not chained as the cause.
        super(e.toString());
    }

}
