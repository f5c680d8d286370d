/*
 * Checks the general Weibull form, whose third argument is the location, and its standard percent
 * point, and checks that a point below the location or a probability of 1 throws.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeibullProbabilityDistributionTest {

    @Test
    public void generalCumulativeAndStandardPercentPoint() throws Exception {
        WeibullProbabilityDistribution weibull = new WeibullProbabilityDistribution(2, 2, 1);
        // ((3 - 1) / 2)^2 = 1 gives 1 - e^-1, and the standard point equals sqrt(-ln 0.5).
        assertEquals(0.632121, weibull.cumulativeDistGen(3), 1e-6);
        assertEquals(0.832555, weibull.percentPoint(0.5), 1e-6);
    }

    @Test
    public void generalFormAcceptsPointsFromANegativeLocation() throws Exception {
        // The point lies 0.5 above the location -1, and the expected value is 1 - e^-0.25.
        assertEquals(0.221199, new WeibullProbabilityDistribution(2, 1, -1).cumulativeDistGen(-0.5), 1e-6);
    }

    @Test(expected = WeibullProbabilityDistributionException.class)
    public void generalDensityRejectsAPointBelowTheLocation() throws Exception {
        new WeibullProbabilityDistribution(2, 1, 1).probDensityGen(0.5);
    }

    @Test(expected = WeibullProbabilityDistributionException.class)
    public void percentPointRejectsOne() throws Exception {
        // -ln(1 - 1) would be infinite.
        new WeibullProbabilityDistribution(2).percentPoint(1.0);
    }
}
