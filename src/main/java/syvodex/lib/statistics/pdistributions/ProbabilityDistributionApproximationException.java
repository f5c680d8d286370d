package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by the discrete and continuous probability distribution approximations when the data cannot be fitted.
 */
public class ProbabilityDistributionApproximationException extends Exception {

    public ProbabilityDistributionApproximationException() {
        super();
    }

    public ProbabilityDistributionApproximationException(String message) {
        super(message);
    }

    public ProbabilityDistributionApproximationException(Exception exception) {
        super(exception.toString());
    }
}
