package syvodex.lib.statistics.pdistributions;

/**
 * Thrown by <CODE>HyperGeometricProbabilityDistribution</CODE> when an argument or a calculation is invalid.
 */
public class HyperGeometricProbabilityDistributionException extends Exception {

    public HyperGeometricProbabilityDistributionException() {
        super();
    }

    public HyperGeometricProbabilityDistributionException(String message) {
        super(message);
    }

    public HyperGeometricProbabilityDistributionException(Exception exception) {
        super(exception.toString());
    }
}
