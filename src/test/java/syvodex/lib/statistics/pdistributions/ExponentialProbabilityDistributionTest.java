/*
 * Checks an exponential distribution whose parameter 2 acts as the mean, and that a negative value
 * throws.
 */
package syvodex.lib.statistics.pdistributions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExponentialProbabilityDistributionTest {

    @Test
    public void densityProbabilityAndInverse() throws Exception {
        ExponentialProbabilityDistribution exponential = new ExponentialProbabilityDistribution(2);
        // The density is 0.5 * e^-1 at x = 2, the mass between 1 and 3 is e^-0.5 - e^-1.5, and the
        // median is 2 ln 2.
        assertEquals(0.183940, exponential.densityFunction(2), 1e-6);
        assertEquals(0.383400, exponential.probability(1, 3), 1e-6);
        assertEquals(1.386294, exponential.inverse(0.5), 1e-6);
    }

    @Test(expected = ExponentialProbabilityDistributionException.class)
    public void negativeValueIsRejected() throws Exception {
        new ExponentialProbabilityDistribution(2).probabilityDown(-1);
    }
}
