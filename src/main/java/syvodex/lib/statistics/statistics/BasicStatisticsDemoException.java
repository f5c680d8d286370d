package syvodex.lib.statistics.statistics;

/**
 * <CODE>BasicStatisticsDemoException</CODE> is an exception class thrown by
 * <CODE>BasicStatistics</CODE> methods.
 *
 * @see BasicStatistics
 */

public class BasicStatisticsDemoException extends Exception {

    /** Constructs a <CODE>BasicStatisticsDemoException</CODE> with no detail message. */
    public BasicStatisticsDemoException() {
        super();
    }

    /** Constructs a <CODE>BasicStatisticsDemoException</CODE> with the specified detail message. */
    public BasicStatisticsDemoException(String s) {
        super(s);
    }

    /** Constructs a <CODE>BasicStatisticsDemoException</CODE> from other exception with the specified detail message. */
    public BasicStatisticsDemoException(Exception ex) {
        // Only the text from toString is kept; the original exception is not attached as the
        // cause.
        super(ex.toString());
    }
}
