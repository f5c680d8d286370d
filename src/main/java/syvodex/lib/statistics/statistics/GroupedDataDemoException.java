package syvodex.lib.statistics.statistics;

/**
 * <CODE>GroupedDataDemoException</CODE> is an exception class thrown by
 * <CODE>GroupedData</CODE> methods.
 *
 */

public class GroupedDataDemoException extends Exception {

    /** Constructs a <CODE>GroupedDataDemoException</CODE> with no detail message. */
    public GroupedDataDemoException() {
        super();
    }

    /** Constructs a <CODE>GroupedDataDemoException</CODE> with the specified detail message. */
    public GroupedDataDemoException(String s) {
        super(s);
    }

    /** Constructs a <CODE>GroupedDataDemoException</CODE> from other exception with the specified detail message. */
    public GroupedDataDemoException(Exception ex) {
        // Only the text from toString is kept; the original exception is not attached as the
        // cause.
        super(ex.toString());
    }
}
