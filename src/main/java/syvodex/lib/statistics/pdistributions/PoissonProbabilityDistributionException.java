package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by the Poisson distribution and its binomial approximation when an argument or a calculation is invalid.
 */
public class PoissonProbabilityDistributionException extends Exception {

    public PoissonProbabilityDistributionException() {
        super();
    }

    public PoissonProbabilityDistributionException(String message) {
        super(message);
    }

    public PoissonProbabilityDistributionException(Exception exception) {
        super(exception.toString());
    }
}
