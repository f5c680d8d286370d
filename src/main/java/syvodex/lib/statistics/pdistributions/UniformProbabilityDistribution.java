/*
 * Models a uniform distribution on a closed interval through a public wrapper that holds a private
 * nested implementation and forwards each call to it. Every public method except the constructors
 * first calls payUp(), which takes one credit from a static counter shared by all instances. When
 * the counter reaches zero, each charged call throws the demo exception until the JVM restarts.
 * The implementation keeps its two bounds ordered. It computes interval probabilities by clipping
 * the query to the support and draws samples by scaling Math.random onto the interval.
 */
package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

public class UniformProbabilityDistribution
        implements Serializable {

    /**
     * Holds all distribution state; the wrapper itself stores nothing else per instance, so every
     * query reads from here.
     */
    private UniformProbabilityDistribution.UniformProbabilityDistributionImplementation
            reference = null;

    public UniformProbabilityDistribution() {
        // With no arguments the support is [0, 1].
        reference = new UniformProbabilityDistributionImplementation();
    }

    public UniformProbabilityDistribution(double a,
            double b) {

        // The bounds may be given in either order, because the implementation's setInterval sorts
        // them.
        reference = new UniformProbabilityDistributionImplementation(a, b);
    }

    public void setInterval(double a,
            double b)
            throws UniformProbabilityDistributionDemoException {

        // The credit is charged before the call is forwarded, so each invocation of any public
        // method uses one credit.
        payUp();
        reference.setInterval(a, b);
    }

    public double getLowerBound()
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.getLowerBound();
    }

    public double getUpperBound()
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.getUpperBound();
    }

    public double probability(double a,
            double b)
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.probability(a, b);
    }

    public double probabilityDown(double x)
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.probabilityDown(x);
    }

    public double probabilityUp(double x)
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.probabilityUp(x);
    }

    public double densityFunction(double x)
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.densityFunction(x);
    }

    public double getMean()
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.getMean();
    }

    public double getVariance()
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.getVariance();
    }

    public double getRandomValue()
            throws UniformProbabilityDistributionDemoException {

    	payUp();
        return reference.getRandomValue();
    }

    public double[] getRandomValues(int iNumValues)
            throws NormalProbabilityDistributionException,
            UniformProbabilityDistributionDemoException {

    	// Because payUp runs first, a call rejected for a bad count still uses up a credit.
    	payUp();
        return reference.getRandomValues(iNumValues);
    }

    /**
     * Holds the two bounds and does all the arithmetic; its methods throw no demo exception and
     * charge no credits.
     */
    private static class UniformProbabilityDistributionImplementation
            implements Serializable {

        private double lowerBound;
        private double upperBound;

        public UniformProbabilityDistributionImplementation() {
            lowerBound = 0.0;
            upperBound = 1.0;
        }

        public UniformProbabilityDistributionImplementation(double lb,
                double ub) {

            setInterval(lb, ub);
        }

        public void setInterval(double lb,
                double ub) {

            // Sorting here keeps lowerBound <= upperBound for every other method; for example
            // setInterval(5, 2) stores [2, 5].
            lowerBound = Math.min(lb, ub);
            upperBound = Math.max(lb, ub);
        }

        public double getLowerBound() {

            return lowerBound;
        }

        public double getUpperBound() {

            return upperBound;
        }

        public double densityFunction(double x) {

            // Both ends of the interval count as inside. On [2, 5] the density is 1/3 there and 0
            // elsewhere; with equal bounds the divisor is zero and floating-point division returns
            // Infinity.
            if (x >= lowerBound && x <= upperBound) {
                return 1.0 / (upperBound - lowerBound);
            }

            return 0.0;
        }

        public double probability(double a,
                double b) {

            // The query endpoints are reordered, so probability(8, 3) equals probability(3, 8).
            double min = Math.min(a, b);
            double max = Math.max(a, b);

            // A query range lying wholly below or wholly above the support has probability 0.
            if (max < lowerBound) {
                return 0.0;
            }
            if (min > upperBound) {
                return 0.0;
            }

            // Overlap length divided by support length. On [0, 10], probability(8, 15) gives
            // (min(15,10) - max(8,0)) / 10 = 2/10 = 0.2.
            double numerator = Math.min(max, upperBound) - Math.max(min,
                    lowerBound);
            double denominator = upperBound - lowerBound;

            return numerator / denominator;
        }

        public double probabilityDown(double x) {

            // Gives P(X <= x): 0 below the support, and x is clipped at the upper bound so values
            // above it give 1. On [2, 6], x=3 gives (3-2)/4 = 0.25.
            if (x < lowerBound) {
                return 0.0;
            }

            double numerator = Math.min(x, upperBound) - (lowerBound);
            double denominator = upperBound - lowerBound;

            return numerator / denominator;
        }

        public double probabilityUp(double x) {

            // Gives P(X >= x): 0 above the support, and x is clipped at the lower bound so values
            // below it give 1. On [2, 6], x=3 gives (6-3)/4 = 0.75.
            if (x > upperBound) {
                return 0.0;
            }

            double numerator = upperBound - Math.max(x, lowerBound);
            double denominator = upperBound - lowerBound;

            return numerator / denominator;
        }

        public double getMean() {

            return ((lowerBound + upperBound) / 2.0);
        }

        public double getVariance() {

            // Uses (b - a)^2 / 12; for [0, 6] this is 36/12 = 3.
            return (((upperBound - lowerBound) * (upperBound - lowerBound)) / 12.0);
        }

        public double getRandomValue() {

            try {
                // Draws a single value through the array method; a count of 1 passes its check,
                // and NaN is returned only if that call throws.
                return getRandomValues(1)[0];
            } catch (Exception e) {
                return Double.NaN;
            }
        }

        public double[] getRandomValues(int iNumValues)
                throws NormalProbabilityDistributionException {

            // A count of zero or less is rejected before any array is made.
            if (iNumValues < 1) {
                throw new NormalProbabilityDistributionException("You must choose a strictly positive" +
                        " interger number of random numbers.");
            } else {
                double[] output = new double[iNumValues];

                for (int i = 0; i < iNumValues; i++) {
                    // Math.random lies in [0, 1), so each value falls in [lowerBound, upperBound);
                    // equal bounds always yield lowerBound.
                    output[i] = Math.random() * (upperBound - lowerBound) + lowerBound;
                }

                return output;
            }
        }
    }

    /**
     * Static, so the 1100 credits are shared by every instance in the JVM and are never refilled.
     */
    private static int creditsLeft = 1100;

    private void payUp()
            throws UniformProbabilityDistributionDemoException {

        // The check comes before the decrement, so exactly 1100 charged calls succeed and the
        // counter stops at zero.
        if (creditsLeft == 0) {
            throw new UniformProbabilityDistributionDemoException("The demo version of the `UniformProbabilityDistribution'" +
                    " class became unavailable after 1100 method invocations." +
                    " If you wish to pick up where" +
                    " you left off please restart this Virtual Machine instance.");
        }

        creditsLeft--;
    }
}
