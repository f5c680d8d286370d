/*
 * Checks two-sided normal tests at the 5% level, one for a mean and one for two percentages, and
 * the rejection of a zero sample size.
 */
package syvodex.lib.statistics.hypothesis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NormalHypothesisTest {

    @Test
    public void meanTestAtFivePercent() throws Exception {
        NormalHypothesis hypothesis = new NormalHypothesis();
        // The standard error is 10 / sqrt(25) = 2, so 103 gives z = 1.5, inside 1.96, and 105
        // gives z = 2.5, outside.
        assertTrue(hypothesis.meanTest(100, 103, 10, 25, 5));
        assertFalse(hypothesis.meanTest(100, 105, 10, 25, 5));
    }

    @Test
    public void percentageDifferenceIsTwoSided() throws Exception {
        NormalHypothesis hypothesis = new NormalHypothesis();
        assertTrue(hypothesis.percentageDifference(50, 50, 0, 100, 100, 5));
        // A 7-point gap between 45% of 400 and 38% of 300 gives z near 1.87, below 1.96, while a
        // 15-point gap gives about 4.
        assertTrue(hypothesis.percentageDifference(45, 38, 0, 400, 300, 5));
        assertFalse(hypothesis.percentageDifference(45, 30, 0, 400, 300, 5));
    }

    @Test(expected = NormalHypothesisException.class)
    public void emptySampleIsRejected() throws Exception {
        new NormalHypothesis().meanTest(100, 103, 10, 0, 5);
    }
}
