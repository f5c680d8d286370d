/*
 * Checks cumulative and inverse normal values, including with a negative mean, and that a
 * probability above 1 throws.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NormalProbabilityDistributionTest {

    @Test
    public void upperHalfOfTheStandardNormal() throws Exception {
        assertEquals(0.5, new NormalProbabilityDistribution(0, 1).probabilityUp(0), 1e-6);
    }

    @Test
    public void lowerTailAndInversesFollowANegativeMean() throws Exception {
        NormalProbabilityDistribution normal = new NormalProbabilityDistribution(-5, 2);
        // z = (-3 + 5) / 2 = 1, and the 90% point is -5 + 2 * 1.281552.
        assertEquals(0.841345, normal.probabilityDown(-3), 1e-6);
        assertEquals(-2.436897, normal.inverse(0.9), 1e-5);
        // 2 * 1.959964 is the distance from the mean that holds the central 95%.
        assertEquals(3.919928, normal.inverseAroundMean(0.95), 1e-5);
    }

    @Test(expected = NormalProbabilityDistributionException.class)
    public void inverseRejectsAProbabilityAboveOne() throws Exception {
        new NormalProbabilityDistribution(0, 1).inverse(1.5);
    }
}
