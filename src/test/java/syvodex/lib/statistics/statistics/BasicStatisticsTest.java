/*
 * Checks the mean, sample variance, percentile and median, data replacement through setDataSet,
 * weights normalised by their sum, and that a call made before any data throws.
 */
package syvodex.lib.statistics.statistics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BasicStatisticsTest {

    @Test
    public void meanVariancePercentileAndMedian() throws Exception {
        BasicStatistics statistics = new BasicStatistics(new double[] {4, 1, 3, 2});
        assertEquals(2.5, statistics.arithmeticMean(), 1e-12);
        // The squared deviations 2.25 + 0.25 + 0.25 + 2.25 = 5 are divided by n - 1 = 3.
        assertEquals(5.0 / 3.0, statistics.sampleVariance(), 1e-12);
        assertEquals(2.5, statistics.percentile(50), 1e-12);
        assertEquals(2.5, statistics.median(), 1e-12);
        statistics.setDataSet(new double[] {3, 1, 2});
        assertEquals(2.0, statistics.median(), 1e-12);
    }

    @Test
    public void weightedAverageDividesByTheSumOfTheWeights() throws Exception {
        BasicStatistics statistics = new BasicStatistics(new double[] {1, 2, 3});
        assertEquals(2.3, statistics.weightedAverage(new double[] {0.2, 0.3, 0.5}), 1e-12);
        // Weights 2, 2, 2 sum to 6, so the result is (2 + 4 + 6) / 6 = 2.
        assertEquals(2.0, statistics.weightedAverage(new double[] {2, 2, 2}), 1e-12);
    }

    @Test(expected = StatisticsException.class)
    public void dataSetMustBeSetFirst() throws Exception {
        new BasicStatistics().median();
    }
}
