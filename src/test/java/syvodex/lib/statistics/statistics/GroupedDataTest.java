/*
 * Expects the grouped mean 23 / 10 = 2.3 and the variance (59 - 10 * 2.3^2) / 9 = 6.1 / 9 for the
 * values 1, 2, 3 with counts 2, 3, 5.
 */
package syvodex.lib.statistics.statistics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GroupedDataTest {

    @Test
    public void meanAndVarianceOfGroupedData() throws Exception {
        GroupedData grouped = new GroupedData(new double[] {1, 2, 3}, new int[] {2, 3, 5});
        assertEquals(2.3, grouped.sampleMean(), 1e-12);
        assertEquals(0.677778, grouped.sampleVariance(), 1e-6);
    }
}
