package syvodex.lib.statistics.statistics;

/**
 * <CODE>DataPresentationDemoException</CODE> is an exception class thrown by
 * <CODE>DataPresentation</CODE> methods.
 *
 */

public class DataPresentationDemoException extends Exception {

    /** Constructs a <CODE>DataPresentationDemoException</CODE> with no detail message. */
    public DataPresentationDemoException() {
        super();
    }

    /** Constructs a <CODE>DataPresentationDemoException</CODE> with the specified detail message. */
    public DataPresentationDemoException(String s) {
        super(s);
    }

    /** Constructs a <CODE>DataPresentationDemoException</CODE> from other exception with the specified detail message. */
    public DataPresentationDemoException(Exception ex) {
        // Only the text from toString is kept; the original exception is not attached as the
        // cause.
        super(ex.toString());
    }
}
