/*
 * Checks a Pareto distribution with exponent 3 and lower bound 2, its inverse far into the tail,
 * and that a value not above the bound throws.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParetoProbabilityDistributionTest {

    @Test
    public void probabilityMeanAndVariance() throws Exception {
        ParetoProbabilityDistribution pareto = new ParetoProbabilityDistribution(3, 2);
        // 1 - (2 / 4)^3 = 0.875, the mean is 3 * 2 / 2, and the variance is 4 * 3 / (4 * 1).
        assertEquals(0.875, pareto.probability(4), 1e-12);
        assertEquals(3.0, pareto.getMean(), 1e-12);
        assertEquals(3.0, pareto.getVariance(), 1e-12);
    }

    @Test
    public void inverseCountsTheMassJustAboveB() throws Exception {
        // (1e-5)^(-1/50) = 10^0.1.
        assertEquals(1.258925, new ParetoProbabilityDistribution(50, 1).inverse(0.99999), 1e-5);
    }

    @Test(expected = ParetoProbabilityDistributionException.class)
    public void valueNotAboveBIsRejected() throws Exception {
        new ParetoProbabilityDistribution(3, 2).probability(2);
    }
}
