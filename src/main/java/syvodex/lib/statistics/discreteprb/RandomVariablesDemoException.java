package syvodex.lib.statistics.discreteprb;

/**
 * This class is thrown when the demo version of the random variable classes becomes
 * unavailable.
 */
public class RandomVariablesDemoException extends java.lang.Exception {

    public RandomVariablesDemoException() {
        super();
    }

    /**
     * @param message The error string.
     */
    public RandomVariablesDemoException(String message) {
        super(message);
    }

    /**
     * @param e The exception to be converted in <code>demoException</code>.
     */
    public RandomVariablesDemoException(Exception e) {
        // Only e.toString() becomes the message. e is not recorded as the cause, so its stack
        // trace is dropped.
        super(e.toString());
    }

}
