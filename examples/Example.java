/*
 * Runs three library calls and prints each result: a cumulative probability and a percentile of a
 * normal distribution, the mean and sample variance of six values, and a 95% interval of a mean.
 */
import syvodex.lib.statistics.hypothesis.NormalConfidence;
import syvodex.lib.statistics.pdistributions.NormalProbabilityDistribution;
import syvodex.lib.statistics.statistics.BasicStatistics;

/**
 * A short use of the library. After "mvn -B package" run it with
 * "java -cp target/classes examples/Example.java".
 */
public class Example {

    public static void main(String[] args) throws Exception {
        NormalProbabilityDistribution normal = new NormalProbabilityDistribution(100, 15);
        // 115 lies (115 - 100) / 15 = 1 standard deviation above the mean.
        System.out.println("N(100, 15): P(X <= 115) = " + normal.probabilityDown(115));
        System.out.println("N(100, 15): 90th percentile = " + normal.inverse(0.9));

        // The mean is 108 / 6 = 18; the squared deviations sum to 910, so dividing by n - 1 = 5
        // gives 182.
        BasicStatistics statistics = new BasicStatistics(new double[] {4, 8, 15, 16, 23, 42});
        System.out.println("data {4, 8, 15, 16, 23, 42}: mean = " + statistics.arithmeticMean()
                           + ", sample variance = " + statistics.sampleVariance());

        double[] interval = new NormalConfidence().meanConfidence(25, 100, 10, 95);
        System.out.println("n = 25, mean 100, sd 10: 95% interval of the mean = [" + interval[0]
                           + ", " + interval[1] + "]");
    }
}
