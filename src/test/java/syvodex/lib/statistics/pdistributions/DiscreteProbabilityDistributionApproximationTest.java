/*
 * Checks the binomial and Poisson fit errors for a frequency table of the integers 4 to 16, and
 * that a fit made before any data is given throws.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DiscreteProbabilityDistributionApproximationTest {

    @Test
    public void binomialAndPoissonErrors() throws Exception {
        // The counts sum to 100 and peak at 9 and 10.
        DiscreteProbabilityDistributionApproximation approximation =
            new DiscreteProbabilityDistributionApproximation(
                new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
                new int[] {2, 3, 6, 9, 12, 13, 13, 11, 9, 8, 5, 5, 4});
        assertEquals(0.0012277, approximation.errorApproximationToBinomialProbabilityDistribution(), 1e-7);
        assertEquals(0.00079013, approximation.errorApproximationToPoissonProbabilityDistribution(), 1e-8);
    }

    @Test(expected = ProbabilityDistributionApproximationException.class)
    public void missingDataIsRejected() throws Exception {
        // Built with no table, so the fit is expected to throw.
        new DiscreteProbabilityDistributionApproximation().errorApproximationToPoissonProbabilityDistribution();
    }
}
