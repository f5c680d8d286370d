package syvodex.lib.statistics.hypothesis;

/**
 * This exception is returned at client if the particolar version is at his end-of-life.
 */
public class NormalHypothesisDemoException extends java.lang.Exception {

    /** Creates a new instance of <code>demoException</code> without detail message. */
    public NormalHypothesisDemoException() {
        super();
    }

    /**
     * Constructs an instance of <code>demoException</code> with the specified detail message.<br>
     * The message does not have to contain positive inegers or a well defined structure.
     * @param message the error message.
     */
    public NormalHypothesisDemoException(String message) {
        // The message is passed through unchanged, and no format is expected of it.
        super(message);
    }

    /**
     * @param e The exception to be converted in <code>demoException</code>.
     */
    public NormalHypothesisDemoException(Exception e) {
        // Only e.toString() survives as the message. e is not set as the cause, so its type and
        // stack trace are kept only as text.
        super(e.toString());
    }

}
