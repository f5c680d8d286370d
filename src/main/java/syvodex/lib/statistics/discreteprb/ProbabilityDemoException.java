package syvodex.lib.statistics.discreteprb;

/**
 * This class is thrown when the demo version of the discrete probability classes becomes
 * unavailable.
 */
public class ProbabilityDemoException extends java.lang.Exception {

    public ProbabilityDemoException() {
        super();
    }

    /**
     * @param message The error string.
     */
    public ProbabilityDemoException(String message) {
        super(message);
    }

    /**
     * @param e The exception to be converted in <code>demoException</code>.
     */
    public ProbabilityDemoException(Exception e) {
        // Only e.toString() is kept as the message. e is not set as the cause, so its stack trace
        // is not carried along.
        super(e.toString());
    }

}
