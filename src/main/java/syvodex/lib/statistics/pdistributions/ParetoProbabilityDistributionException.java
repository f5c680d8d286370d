package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by <CODE>ParetoProbabilityDistribution</CODE> when an argument or a calculation is invalid.
 */
public class ParetoProbabilityDistributionException extends Exception {

    public ParetoProbabilityDistributionException() {
        super();
    }

    public ParetoProbabilityDistributionException(String message) {
        super(message);
    }

    public ParetoProbabilityDistributionException(Exception exception) {
        super(exception.toString());
    }
}
