/*
 * Checks the standard normal through its integrated probability and inverse and through its
 * closed-form estimations, which must agree to six decimals, and checks convertToSND.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StandardNormalProbabilityDistributionTest {

    @Test
    public void integratedProbabilityAndInverse() throws Exception {
        StandardNormalProbabilityDistribution snd = new StandardNormalProbabilityDistribution();
        assertEquals(0.682689, snd.probability(-1, 1), 1e-6);
        // 1.959964 is the 97.5% quantile, the usual two-sided 5% value.
        assertEquals(1.959964, snd.inverse(0.975), 1e-5);
    }

    @Test
    public void closedFormEstimations() throws Exception {
        StandardNormalProbabilityDistribution snd = new StandardNormalProbabilityDistribution();
        assertEquals(0.841345, snd.probabilityDownEstimation(1), 1e-6);
        // Φ(-1) = 1 - Φ(1), the same mass as the upper tail above 1.
        assertEquals(0.158655, snd.probabilityDownEstimation(-1), 1e-6);
        assertEquals(0.682689, snd.probabilityEstimation(-1, 1), 1e-6);
        assertEquals(0.158655, snd.probabilityUpEstimation(1), 1e-6);
    }

    @Test
    public void convertToSNDDividesByTheStandardDeviation() throws Exception {
        assertEquals(1.0, new StandardNormalProbabilityDistribution().convertToSND(0, 4, 2), 1e-12);
    }
}
