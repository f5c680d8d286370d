/*
 * Checks binomial probabilities and kurtosis for n = 10, p = 0.5, and the rejection of 11
 * successes.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BinomialProbabilityDistributionTest {

    @Test
    public void probabilityCumulativeAndKurtosis() throws Exception {
        BinomialProbabilityDistribution binomial = new BinomialProbabilityDistribution(10, 0.5);
        // The point value is 120 / 1024; adding 1 + 10 + 45 gives the cumulative 176 / 1024.
        assertEquals(0.1171875, binomial.probability(3), 1e-12);
        assertEquals(0.171875, binomial.cumulativeProbability(3), 1e-12);
        // 3 + (1 - 6pq) / npq = 3 - 0.5 / 2.5, which is the non-excess kurtosis.
        assertEquals(2.8, binomial.getKurtosis(), 1e-12);
    }

    @Test(expected = BinomialProbabilityDistributionException.class)
    public void moreSuccessesThanTrialsAreRejected() throws Exception {
        new BinomialProbabilityDistribution(10, 0.5).probability(11);
    }
}
