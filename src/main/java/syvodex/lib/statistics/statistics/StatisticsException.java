package syvodex.lib.statistics.statistics;

/**
 * Thrown by <CODE>BasicStatistics</CODE> and <CODE>DataPresentation</CODE> when the data set or an argument is invalid.
 */
public class StatisticsException extends Exception {

    public StatisticsException() {
        super();
    }

    public StatisticsException(String message) {
        super(message);
    }

    public StatisticsException(Exception exception) {
        super(exception.toString());
    }
}
