/*
 * Checks frequency tables for the values 5 to 25 split at 10 and 20 into three classes, and that a
 * table requested before data and boundaries throws.
 */
package syvodex.lib.statistics.statistics;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class DataPresentationTest {

    @Test
    public void boundaryValuesAndCumulativeTable() throws Exception {
        DataPresentation presentation =
            new DataPresentation(new double[] {5, 10, 15, 20, 25}, new double[] {10, 20});
        // OL puts a value equal to a boundary in the lower class and OR puts it in the upper
        // class; the cumulative table sums the OL counts.
        assertArrayEquals(new double[] {2, 2, 1}, presentation.frequencyTableOL(), 0);
        assertArrayEquals(new double[] {1, 2, 2}, presentation.frequencyTableOR(), 0);
        assertArrayEquals(new double[] {2, 4, 5}, presentation.cFrequencyTableBOL(), 0);
    }

    @Test(expected = StatisticsException.class)
    public void dataSetAndBoundariesMustBeSetFirst() throws Exception {
        new DataPresentation().frequencyTableOL();
    }
}
