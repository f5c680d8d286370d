package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NormalProbabilityDistributionTest {

    @Test
    public void upperHalfOfTheStandardNormal() throws Exception {
        assertEquals(0.5, new NormalProbabilityDistribution(0, 1).probabilityUp(0), 1e-6);
    }
}
