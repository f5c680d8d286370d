/*
 * A checked exception thrown by the Weibull wrapper once its credits run out; the copying
 * constructor keeps only the other exception's toString text.
 */
package syvodex.lib.statistics.pdistributions;

public class WeibullProbabilityDistributionDemoException
        extends java.lang.Exception {

    public WeibullProbabilityDistributionDemoException() {
    }

    public WeibullProbabilityDistributionDemoException(String message) {

        super(message);
    }

    public WeibullProbabilityDistributionDemoException(Exception toClone) {

        super(toClone.toString());
    }
}
