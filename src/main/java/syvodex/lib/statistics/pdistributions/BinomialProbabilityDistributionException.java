package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by the binomial distribution and its approximations when an argument or a calculation is invalid.
 */
public class BinomialProbabilityDistributionException extends Exception {

    public BinomialProbabilityDistributionException() {
        super();
    }

    public BinomialProbabilityDistributionException(String message) {
        super(message);
    }

    public BinomialProbabilityDistributionException(Exception exception) {
        super(exception.toString());
    }
}
