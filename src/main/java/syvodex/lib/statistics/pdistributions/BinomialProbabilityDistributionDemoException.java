/*
 * Checked exception that BinomialProbabilityDistribution.payUp throws once its static call
 * counter, shared by all instances, reaches zero.
 */
package syvodex.lib.statistics.pdistributions;

public class BinomialProbabilityDistributionDemoException extends Exception {

    /**
     * constructor
     */
    public BinomialProbabilityDistributionDemoException() {
        super();
    }

    /**
     * constructor
     */
    public BinomialProbabilityDistributionDemoException(
        String message) {
        super(message);
    }
    
    /**
     * constructor
     */
    public BinomialProbabilityDistributionDemoException(
        Exception exception) {
        // Only the wrapped exception's toString text becomes the message; no cause is set.
        super(exception.toString());
    }
}
