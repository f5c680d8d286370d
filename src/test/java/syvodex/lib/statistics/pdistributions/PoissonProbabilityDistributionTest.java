/*
 * Checks Poisson probabilities and the inverse for mean 2, that inverse(1.0) returns, a mean of
 * 1000, and that a probability above 1 throws.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PoissonProbabilityDistributionTest {

    @Test
    public void probabilityCumulativeAndInverse() throws Exception {
        PoissonProbabilityDistribution poisson = new PoissonProbabilityDistribution(2);
        assertEquals(0.180447, poisson.probability(3), 1e-6);
        assertEquals(0.857123, poisson.cumulativeProbability(3), 1e-6);
        // F(1) = 3e^-2 ≈ 0.406 and F(2) = 5e^-2 ≈ 0.677, so 2 is the first count whose cumulative
        // reaches 0.5.
        assertEquals(2, poisson.inverse(0.5));
    }

    @Test(timeout = 10000)
    public void inverseOfOneEndsAndALargeMeanKeepsItsProbabilities() throws Exception {
        assertTrue(new PoissonProbabilityDistribution(2).inverse(1.0) > 10);
        // e^-1000 alone underflows a double to 0, while the expected value is close to 1 /
        // sqrt(2000π).
        assertEquals(0.0126146, new PoissonProbabilityDistribution(1000).probability(1000), 1e-7);
    }

    @Test(expected = PoissonProbabilityDistributionException.class)
    public void inverseRejectsAProbabilityAboveOne() throws Exception {
        new PoissonProbabilityDistribution(2).inverse(1.5);
    }
}
