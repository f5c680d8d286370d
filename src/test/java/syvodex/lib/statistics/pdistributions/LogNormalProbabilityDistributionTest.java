package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogNormalProbabilityDistributionTest {

    @Test
    public void secondParameterIsTheStandardDeviationOfTheLogarithm() throws Exception {
        assertEquals(0.83434, new LogNormalProbabilityDistribution(0, 0.5).probability(0.5, 2), 1e-3);
    }
}
