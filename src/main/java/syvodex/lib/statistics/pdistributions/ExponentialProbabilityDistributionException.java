package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by <CODE>ExponentialProbabilityDistribution</CODE> when an argument or a calculation is invalid.
 */
public class ExponentialProbabilityDistributionException extends Exception {

    public ExponentialProbabilityDistributionException() {
        super();
    }

    public ExponentialProbabilityDistributionException(String message) {
        super(message);
    }

    public ExponentialProbabilityDistributionException(Exception exception) {
        super(exception.toString());
    }
}
