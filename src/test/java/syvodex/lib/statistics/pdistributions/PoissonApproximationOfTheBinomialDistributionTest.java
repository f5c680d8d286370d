/*
 * Checks that the Poisson approximation of a binomial takes its mean from n * p, follows a new
 * trial count, and throws the binomial exception above n.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PoissonApproximationOfTheBinomialDistributionTest {

    @Test
    public void poissonFollowsTheNumberOfTrials() throws Exception {
        PoissonApproximationOfTheBinomialDistribution approximation =
            new PoissonApproximationOfTheBinomialDistribution(100, 0.02);
        // Mean 2 gives 2e^-2; after 200 trials the mean is 4, which gives 8e^-4.
        assertEquals(0.270671, approximation.probability(2), 1e-6);
        approximation.setNumberOfTrials(200);
        assertEquals(0.146525, approximation.probability(2), 1e-6);
    }

    @Test(expected = BinomialProbabilityDistributionException.class)
    public void valueAboveTheNumberOfTrialsIsRejected() throws Exception {
        new PoissonApproximationOfTheBinomialDistribution(100, 0.02).probability(101);
    }
}
