/*
 * Fits a symmetric grouped sample to uniform, exponential and normal distributions and checks each
 * error, with the normal error the smallest; a Pareto fit of the same data must throw.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContinuousProbabilityDistributionApproximationTest {

    /**
     * Thirteen observations centred on 3, built afresh for each test.
     */
    private ContinuousProbabilityDistributionApproximation symmetricData() throws Exception {
        return new ContinuousProbabilityDistributionApproximation(new double[] {1, 2, 3, 4, 5},
                                                                  new int[] {1, 3, 5, 3, 1});
    }

    @Test
    public void uniformExponentialAndNormalErrors() throws Exception {
        ContinuousProbabilityDistributionApproximation approximation = symmetricData();
        assertEquals(0.0282696, approximation.errorApproximationToUniformProbabilityDistribution(), 1e-7);
        assertEquals(0.1190287, approximation.errorApproximationToExponentialProbabilityDistribution(), 1e-7);
        assertEquals(0.00064326, approximation.errorApproximationToNormalProbabilityDistribution(), 1e-8);
    }

    @Test(expected = ProbabilityDistributionApproximationException.class)
    public void symmetricDataCannotBeFittedByPareto() throws Exception {
        // Only the exception type is asserted, not its message.
        symmetricData().errorApproximationToParetoProbabilityDistribution();
    }
}
