/*
 * A checked exception thrown by the uniform wrapper once its credits run out; the copying
 * constructor keeps only the other exception's toString text.
 */
package syvodex.lib.statistics.pdistributions;

public class UniformProbabilityDistributionDemoException
        extends java.lang.Exception {

    public UniformProbabilityDistributionDemoException() {
    }

    public UniformProbabilityDistributionDemoException(String message) {

        super(message);
    }

    public UniformProbabilityDistributionDemoException(Exception toClone) {

        super(toClone.toString());
    }
}
