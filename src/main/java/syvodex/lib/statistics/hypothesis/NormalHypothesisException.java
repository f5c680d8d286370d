package syvodex.lib.statistics.hypothesis;

/**
 * Thrown by <CODE>NormalHypothesis</CODE> when an argument or a calculation is invalid.
 */
public class NormalHypothesisException extends Exception {

    public NormalHypothesisException() {
        super();
    }

    public NormalHypothesisException(String message) {
        super(message);
    }

    public NormalHypothesisException(Exception exception) {
        super(exception.toString());
    }
}
