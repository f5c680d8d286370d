/*
 * Checks the confidence interval of a mean and the rejection of a sample size of zero.
 */
package syvodex.lib.statistics.hypothesis;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class NormalConfidenceTest {

    @Test
    public void meanConfidenceUsesTheTwoSidedNormalQuantile() throws Exception {
        double[] interval = new NormalConfidence().meanConfidence(25, 100, 10, 95);
        // The half-width is 1.959964 * 10 / sqrt(25) = 3.9199 on each side of 100.
        assertArrayEquals(new double[] {96.0801, 103.9199}, interval, 1e-4);
    }

    @Test(expected = NormalConfidenceException.class)
    public void emptySampleIsRejected() throws Exception {
        new NormalConfidence().meanConfidence(0, 100, 10, 95);
    }
}
