/*
 * Checks that the normal approximation of a binomial has mean np and variance npq and follows a
 * new trial count.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NormalApproximationOfTheBinomialDistributionTest {

    @Test
    public void normalHasMeanNpAndVarianceNpq() throws Exception {
        NormalApproximationOfTheBinomialDistribution approximation =
            new NormalApproximationOfTheBinomialDistribution(100, 0.5);
        assertEquals(25.0, approximation.getVariance(), 1e-12);
        // With mean 50 and sd 5, 55 is z = 1 with no continuity correction, and 45 to 55 spans ±1.
        assertEquals(0.841345, approximation.probabilityDown(55), 1e-6);
        assertEquals(0.682689, approximation.probability(45, 55), 1e-6);
    }

    @Test
    public void setterKeepsTheNormalInStep() throws Exception {
        NormalApproximationOfTheBinomialDistribution approximation =
            new NormalApproximationOfTheBinomialDistribution(100, 0.5);
        approximation.setNumberOfTrials(400);
        // 400 trials give mean 200 and sd 10, so 210 is again z = 1.
        assertEquals(0.841345, approximation.probabilityDown(210), 1e-6);
    }
}
