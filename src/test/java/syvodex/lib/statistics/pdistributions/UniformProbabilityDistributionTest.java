/*
 * Checks a uniform distribution on [2, 5]: (4 - 3) / (5 - 2) for an interval and (5 - 2)^2 / 12
 * for the variance.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UniformProbabilityDistributionTest {

    @Test
    public void probabilityAndVariance() throws Exception {
        UniformProbabilityDistribution uniform = new UniformProbabilityDistribution(2, 5);
        assertEquals(1.0 / 3.0, uniform.probability(3, 4), 1e-12);
        assertEquals(0.75, uniform.getVariance(), 1e-12);
    }
}
