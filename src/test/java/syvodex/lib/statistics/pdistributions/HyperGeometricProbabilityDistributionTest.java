/*
 * Checks one hypergeometric probability and that more successes than draws throw.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HyperGeometricProbabilityDistributionTest {

    @Test
    public void probabilityOfTwoSuccesses() throws Exception {
        // 5 draws from 20 items, 8 of them successes: C(8,2) C(12,3) / C(20,5) = 6160 / 15504.
        assertEquals(0.397317, new HyperGeometricProbabilityDistribution(5, 20, 8).probability(2), 1e-6);
    }

    @Test(expected = HyperGeometricProbabilityDistributionException.class)
    public void moreSuccessesThanTrialsAreRejected() throws Exception {
        new HyperGeometricProbabilityDistribution(5, 20, 8).probability(6);
    }
}
