package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by <CODE>WeibullProbabilityDistribution</CODE> when an argument or a calculation is invalid.
 */
public class WeibullProbabilityDistributionException extends Exception {

    public WeibullProbabilityDistributionException() {
        super();
    }

    public WeibullProbabilityDistributionException(String message) {
        super(message);
    }

    public WeibullProbabilityDistributionException(Exception exception) {
        super(exception.toString());
    }
}
