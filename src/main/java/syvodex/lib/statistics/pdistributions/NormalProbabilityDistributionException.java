package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by the normal, standard normal, log-normal and uniform distributions when an argument or a calculation is invalid.
 */
public class NormalProbabilityDistributionException extends Exception {

    public NormalProbabilityDistributionException() {
        super();
    }

    public NormalProbabilityDistributionException(String message) {
        super(message);
    }

    public NormalProbabilityDistributionException(Exception exception) {
        super(exception.toString());
    }
}
