/*
 * Checks that the second log-normal parameter is the standard deviation of ln x, and checks the
 * cumulative, inverse and density values.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogNormalProbabilityDistributionTest {

    @Test
    public void secondParameterIsTheStandardDeviationOfTheLogarithm() throws Exception {
        // ln 0.5 and ln 2 divided by 0.5 give z = ±1.386, which holds a central mass of 0.8343.
        assertEquals(0.83434, new LogNormalProbabilityDistribution(0, 0.5).probability(0.5, 2), 1e-3);
    }

    @Test
    public void cumulativeInverseAndDensity() throws Exception {
        LogNormalProbabilityDistribution logNormal = new LogNormalProbabilityDistribution(0, 1);
        assertEquals(0.5, logNormal.probability(1), 1e-6);
        // This is e^1.281552, the 90% normal quantile exponentiated.
        assertEquals(3.602224, logNormal.inverse(0.9), 1e-5);
        assertEquals(0.156874, logNormal.densityFunction(2), 1e-6);
    }

    @Test
    public void inverseReachesTheMedianOfALargeMean() throws Exception {
        // The median is e^5.
        assertEquals(148.413159, new LogNormalProbabilityDistribution(5, 1).inverse(0.5), 1e-5);
    }
}
