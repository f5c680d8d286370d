/*
 * Checked exception thrown by ContinuousProbabilityDistributionApproximation.payUp when its static
 * counter, shared by all instances, has reached zero.
 */
package syvodex.lib.statistics.pdistributions;

public class ContinuousProbabilityDistributionApproximationDemoException extends Exception {

    /**
     * constructor
     */
    public ContinuousProbabilityDistributionApproximationDemoException() {
        super();
    }

    /**
     * constructor
     */
    public ContinuousProbabilityDistributionApproximationDemoException(
        String message) {
        super(message);
    }
    
    /**
     * constructor
     */
    public ContinuousProbabilityDistributionApproximationDemoException(
        Exception exception) {
        // Only the wrapped exception's toString text becomes the message; no cause is set, so its
        // stack trace is not kept.
        super(exception.toString());
    }
}
