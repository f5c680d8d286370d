package syvodex.lib.statistics.hypothesis;

// NormalConfidence: Statistical application interface for computing
// confidence intervals in the gaussian normal case.

////////////////////////////////////////////////////////////////////////////////

/**
 * This interface provide services to compute confidence intervals in the gaussian normal case.<br>
 * The interface is an aggregation of methods to compute confidence intervals in the mean mu or as a
 * proportion of the population. <br>
 * This interface computes a confidence interval as any region that has a probability
 * <code>1-alpha</code> to contain the true mean or proportion of the population. <br>
 * A different approach to confidence interval exist: prediction intervals computes an interval that
 * has <code>1-alpha</code> of probability of containing new samples of data. This second approach
 * is not supported. <br>
 * The demo version becomes unavailable after a fixed number of method invocations.
 */
public class NormalConfidence implements java.io.Serializable {
    /**
     * This internal class implements the algorithms of the methods.
     */
    private static class NormalConfidenceImplementation implements java.io.Serializable {
        /**
         * Each implementation instance holds its own NormalD, and every interval and size below
         * takes its critical value from nd.nInverse.
         */
        private NormalD nd = new NormalD();

        /**
         * Mean of a vector of double - Internal use.
         * @throws NormalConfidenceException Only if a computational or math error occurs.
         */
        private double mean(double vector[]) throws NormalConfidenceException {
            // An empty vector gives 0.0 / 0, which is NaN; no exception is thrown.
            double mean = 0.0;

            for (int i = 0; i < vector.length; i++) {
                mean += vector[i];
            }

            return mean / vector.length;
        }

        /**
         * Standard Deviation of a vector of double - Internal use.
         * @throws NormalConfidenceException only if a computational or math error occurs.
         */
        private double standardDeviation(double vector[]) throws NormalConfidenceException {
            double sd = 0.0;
            // The mean is computed once, before the loop, rather than for each element.
            double m = mean(vector);

            for (int i = 0; i < vector.length; i++) {
                sd += (m - vector[i]) * (m - vector[i]);
            }

            // This divides by length - 1. A single element gives 0.0 / 0, which is NaN, and an
            // empty vector gives NaN through the mean.
            return java.lang.Math.sqrt(sd / (vector.length - 1));
        }

        /**
         * This method is used to determine the minimum sample size required to guarantee that the
         * future sample mean will be within
         * <code>sigma</code> units of the population mean with a confidence equal to
         * <code>significance</code>. <br>
         * Notice that this method is useful in building storage/computational structures.<br>
         * <b>Algorithm</b>: <br>
         * <code>size = (z * s / sigma)^2</code> where
         * <code>z = nInverse((1 + significance/100) / 2)</code> (the variance is assumed known).<br>
         * @param s the standard deviation of the population as (known) value
         * @param sigma the wished margin of error
         * @param significance the confidence level of the vector (significance of the random
         * variable)
         * @return the suggested minimum size.
         * @throws NormalConfidenceException If the method <code>significance</code> of the random
         * variable is less than zero or more than one Hundred or if the computational
         * methods fails.
         */
        public double meanSize(double s, double sigma, double significance)
            throws NormalConfidenceException {
            // significance is a percentage in [0, 100], not a fraction, and both ends are
            // accepted.
            if ((significance < 0) || (significance > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }

            // With significance 95 the argument is (1 + 0.95) / 2 = 0.975. A sigma of zero makes
            // the quotient infinite or NaN, since no check guards it.
            double tmp = nd.nInverse((1 + (significance / 100)) / 2) * s / sigma;
            // Squaring makes the sign of s and sigma irrelevant. The result is a raw double and is
            // not rounded up to a whole size.
            return tmp * tmp;
        }

        /**
         * Compute the minimum sample size when testing for population proportion (pi) in statistics.
         * <br>
         * Notice that this method is useful in building storage/computational structures.<br>
         * <b>Algorithm</b>: <br>
         * <code>size = p_hat * (100 - p_hat) * z^2 / sigma^2</code> where
         * <code>z = nInverse((1 + significance/100) / 2)</code>.
         * @param p_hat the proportion of success (need to be a number between zero and one hundred)
         * @param sigma sets the wished margin of error
         * @param significance the confidence level of the vector (significance of the random
         * variable)
         * @return the suggested minimum size
         * @throws NormalConfidenceException if the method <code>p_hat</code> is not between zero and
         * one hundred or the <code>significance</code> level is not between zero and one hundred or
         * if the computational methods fails.
         */
        public double percentageSize(double p_hat, double sigma, double significance)
            throws NormalConfidenceException {
            if ((significance < 0) || (significance > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }
            // p_hat is a percentage, so p_hat * (100 - p_hat) peaks at 2500 when p_hat is 50 and
            // is 0 at either end.
            if ((p_hat < 0) || (p_hat > 100)) {
                throw new NormalConfidenceException("Percentage must be in the [0,100] interval");
            }

            double tmp = nd.nInverse((1 + (significance / 100)) / 2);
            // sigma is in percentage points, like p_hat. For example, p_hat 30 and sigma 5 give 30
            // * 70 * z^2 / 25 = 84 * z^2.
            return (p_hat * (100 - p_hat) * tmp * tmp) / (sigma * sigma);
        }

        /////////////////////////////////////////////////////////////////////

        /**
         * The method returns the confidence interval <br>
         * <code>[mu1, mu2]</code> inside which it is guaranteed that the true mean (mu) of the
         * population lies with probability <code>1-alpha</code> (confidence). If multiple tests as
         * this are performed it is guaranteed that the <code>1-alpha</code> of the times the mean
         * is found inside the interval. <br>
         * <b>Algorithm</b>: <br>
         * According to the NormalD class, the probability <code>P[b &lt; Z &lt;= a] = p</code>
         * where a-b = d is the wished significance level (p = alpha). <br>
         * Because the distribution is symmetric around zero the constraint is:<br><br>
         * <code>b = -a</code> Also this distribution is monotone thence knowing p it is
         * possible to know a (computed with the nInverse method). <br>
         * The limits are computed as follows:<br><br>
         *
         * <code>mu1 = mean - (sigma * z) / sqrt(n)</code> and <br>
         * <code>mu2 = mean + (sigma * z) / sqrt(n)</code><br>
         * where <code>z = nInverse((1 + alpha/100) / 2)</code><br><br>
         *
         * @param smean the mean of the population
         * @param s the standard deviation of the population for verifying the test
         * @param n the size of the population considered
         * @param alpha tells the significance level in statistical analisys.
         * @return two-valued double vector with a lower and upper confidence interval.
         * @throws NormalConfidenceException If the <code>significancelevel</code> is negative or
         * more than one Hundred or the sample size (n) is less or equals to zero or if the
         * computational methods fails.
         */
        public double[] meanConfidence(int n, double smean, double s, double alpha)
            throws NormalConfidenceException {
            // Whatever its name, alpha is used here as the confidence percentage: 95 gives the
            // nInverse argument 0.975.
            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }

            if (n <= 0) {
                throw new NormalConfidenceException("The sample size must be a positive integer.");
            }

            // For example, n 25 and s 10 give a half-width of tmp * 10 / 5 = 2 * tmp on each side
            // of smean.
            double tmp = nd.nInverse((1 + (alpha / 100)) / 2);
            double[] tmpreturn = new double[2];
            // s is not checked, and a negative s swaps the two limits.
            tmpreturn[0] = smean - (tmp * s) / java.lang.Math.sqrt(n); // Lower limit
            tmpreturn[1] = smean + (tmp * s) / java.lang.Math.sqrt(n); // Upper limit

            return tmpreturn;
        }

        /////////////////////////////////////////////////////////////////////

        /**
         * Confidence interval for difference in population means (mu1-mu2).
         * @param m1 The sample mean of the first population
         * @param m2 The sample mean of the second population
         * @param sd1 The standard deviation of the first population
         * @param sd2 The standard deviation of the second population
         * @param alpha The confidence significance. The probability that the mean exist in the
         * resulting interval is 1-alpha.
         * @param size1 The size of the first population
         * @param size2 The size of the second population
         * @return A two-valued double vector: the lower and upper valued of the confidence
         * intervals. <br>
         * The first is the lower limit, the second is the upper limit that defines the condition
         * <br>
         * Mu_lower_limit < Mu_upper_limit.<br><br>
         * @throws NormalConfidenceException If the <code>alpha</code> level is less than
         * zero or more than one Hundred or if the <code>size1</code> or <code>size2</code> is less
         * or equal to zero or if the computational methods fails.
         */
        public double[] meansDifference(int size1, int size2, double m1, double m2, double sd1,
                                        double sd2, double alpha) throws NormalConfidenceException {
            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }

            // Both sizes must be positive. sd1 and sd2 are not checked because only their squares
            // are used.
            if (!((size1 > 0) && (size2 > 0))) {
                throw new NormalConfidenceException("The sample size of the first or second set must be a positive integer.");
            }

            double[] r = new double[2];

            double t1 = nd.nInverse((1 + (alpha / 100)) / 2);
            // This is the combined standard error sqrt(sd1^2/size1 + sd2^2/size2). The interval is
            // centred on m1 - m2, so swapping the two populations mirrors it.
            double t2 = java.lang.Math.sqrt((sd1 * sd1) / size1 + (sd2 * sd2) / size2);
            r[0] = m1 - m2 - t1 * t2;
            r[1] = m1 - m2 + t1 * t2;
            return r;
        }

        /////////////////////////////////////////////////////////////////////

        /**
         * This method computes the standard error of the mean.
         * @param standarddeviation The known standard deviation of the population.
         * @param sample_size The number (the cardinality) of elements of the population
         * considered. It must be greater than zero.
         * @return double The standard error of the mean: standarddeviation/sqrt(sample_size).
         * @throws NormalConfidenceException if the <code>sample_size</code> is less or equals to
         * zero or the <code>standarddeviation</code> is less than zero.
         */
        public double standardErrorMean(double standarddeviation, int sample_size)
            throws NormalConfidenceException {
            // This is equivalent to sample_size <= 0; a size of zero would divide by zero.
            if ((sample_size < 0) || (sample_size == 0)) {
                throw new NormalConfidenceException("The size of the sample most be a strictly positive integer.");
            }

            if (standarddeviation < 0) {
                throw new NormalConfidenceException("The standard deviation of the sample must be a positive number.");
            }

            // For example, deviation 12 and size 9 give 12 / 3 = 4.
            return standarddeviation / java.lang.Math.sqrt(sample_size);
        }

        /**
         * Computes the standard error when comparing the difference between the means of two
         * populations with known standard deviations.
         * @param sd1 The first known standard deviation
         * @param n1 The size of the first population
         * @param sd2 The second known standard deviation
         * @param n2 The size of the second population
         * @return (double) The standard error of the difference between two means:
         * sqrt(pow(sd1,2)/n1+pow(sd2,2)/n2)
         * @throws NormalConfidenceException if the <code>n1</code> or <code>n2</code> is less or
         * equals to zero or the <code>sd1</code> or <code>sd2</code> is less than zero.
         */
        public double standardErrorMean(double sd1, int n1, double sd2, int n2)
            throws NormalConfidenceException {
            // This is equivalent to n1 <= 0 || n2 <= 0.
            if ((n1 < 0) || (n2 < 0) || (n1 == 0) || (n2 == 0)) {
                throw new NormalConfidenceException("The size of both samples must be a strictly positive integer.");
            }

            if ((sd1 < 0) || (sd2 < 0)) {
                throw new NormalConfidenceException("The standard deviation of both the samples must be a positive number.");
            }

            // For example, sd1 3, n1 9, sd2 4 and n2 16 give sqrt(1 + 1), about 1.414.
            return java.lang.Math.sqrt(java.lang.Math.pow(sd1, 2) / n1 +
                                        java.lang.Math.pow(sd2, 2) / n2);
        }

        /**
         * This method computes the standard error of the proportion.
         * @param p_hat The proportion (percentage) of success
         * @param sample_size The number (the cardinality) of elements of the population
         * considered. It must be greater than zero.
         * @return double The standard error of the proportion
         * sqrt((p_hat(100-p_hat)/sample_size)).
         * @throws NormalConfidenceException if the <code>sample_size</code> is less or equals to
         * zero or the <code>p_hat</code> is less than zero.
         */
        public double standardErrorProportion(double p_hat, int sample_size)
            throws NormalConfidenceException {
            if ((sample_size < 0) || (sample_size == 0)) {
                throw new NormalConfidenceException("The size of the sample must be a strictly positive integer.");
            }

            // Only the lower bound is checked. A p_hat above 100 makes the product negative, and
            // Math.sqrt then returns NaN.
            if (p_hat < 0) {
                throw new NormalConfidenceException("The proportion of the sample must be a positive number.");
            }

            // For example, p_hat 50 and size 100 give sqrt(2500 / 100) = 5 percentage points.
            return java.lang.Math.sqrt((p_hat * (100 - p_hat)) / sample_size);
        }

        /**
         * This method computes the standard error of the difference between two samples'
         * proportions.
         * @param p1 The proportion of the first considered sample.
         * @param n1 The size of the first sample considered.
         * @param p2 The proportion of the second considered sample.
         * @param n2 The size of the second sample considered.
         * @return double The standard error of the proportion
         * sqrt(((p1*(100-p1))/n1) + ((p2*(100-p2))/n2)).
         * @throws NormalConfidenceException if the <code>n1</code> or <code>n2</code> is less or
         * equals to zero or the <code>p1</code> or <code>p2</code> is less than zero.
         */
        public double standardErrorProportion(double p1, int n1, double p2, int n2)
            throws NormalConfidenceException {
            if ((n1 < 0) || (n2 < 0) || (n1 == 0) || (n2 == 0)) {
                throw new NormalConfidenceException("The size of both the samples must be a strictly positive integer.");
            }

            // As in the one-sample case, only negative proportions are rejected. A value above 100
            // makes its term negative.
            if ((p1 < 0) || (p2 < 0)) {
                throw new NormalConfidenceException("The proportion of both the samples must be a positive number.");
            }

            // For example, p1 50, n1 100, p2 20 and n2 100 give sqrt(25 + 16), about 6.40.
            return java.lang.Math.sqrt((p1 * (100 - p1)) / n1 + (p2 * (100 - p2)) / n2);
        }

        /////////////////////////////////////////////////////////////////////

        /**
         * The method computes the confidence interval <br>
         * <code>[p1, p2]</code> inside which it is guaranteed that the true proportion (P) of the
         * population lies with probability <code>1-alpha</code>. If multiple tests as this are
         * performed it is guaranteed that the <code>1-alpha</code> of the times the mean is found
         * inside the interval. <br>
         * <b>Algorithm</b>: <br>
         * According to the NormalD class, the probability <code>P[b &lt; Z &lt;= a] = pbar</code>
         * where a-b = d is approximately the significance level (pbar = alpha). <br>
         * <b>Supposing </b> the distribution to be symmetric (assuming n sufficiently large and p
         * not close to 0 or 100) around zero the constraint is:<br><br>
         * <code> b = -a</code><br><br>
         *
         *
         * The limits are computed as follows:<br><br>
         * <code> p1 = p_hat - z*sqrt(p_hat*(100-p_hat)/n)</code> and <br>
         * <code> p2 = p_hat + z*sqrt(p_hat*(100-p_hat)/n)</code><br><br>
         * @param n the size of the population
         * @param p_hat The proportion of sample success.
         * @param significance It gives a confidence significance level in statistical analysis.
         * @return two-valued double vector with the lower and upper values of the confidence
         * interval.
         * @throws NormalConfidenceException If the <code>significancelevel</code> is negative or
         * more than one Hundred or the <code>p_hat</code> is not between zero and one Hundred, or
         * the sample size <code>n</code> is less or equals to zero or if the computational methods
         * fails.
         */
        public double[] percentageConfidence(int n, double p_hat, double significance)
            throws NormalConfidenceException {
            // Unlike meanConfidence, this method also validates p_hat against [0, 100].
            if ((significance < 0) || (significance > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }

            if (n <= 0) {
                throw new NormalConfidenceException("The sample size must be a positive number.");
            }

            if ((p_hat < 0) || (p_hat > 100)) {
                throw new NormalConfidenceException("The proportion of the sample must lie within the interval [0,100].");
            }

            double[] r = new double[2];
            // A significance of 95 gives the argument 0.975, as in meanConfidence.
            double t = nd.nInverse((1 + (significance / 100)) / 2);

            // A p_hat of 0 or 100 gives a zero-width interval. The limits are not clipped to [0,
            // 100], so near either end they can fall outside it.
            r[0] = p_hat - t * java.lang.Math.sqrt((p_hat * (100 - p_hat)) / n);
            r[1] = p_hat + t * java.lang.Math.sqrt((p_hat * (100 - p_hat)) / n);
            return r;
        }

        /**
         * Computes the side confidence interval of the mean of the population (the standard
         * deviation is known), using <code>z = nInverse(significance/100)</code>.
         * @param smean The mean of the sample
         * @param sd The standard deviation of the sample
         * @param n The size of the sample (n > 0)
         * @param significance The probability that the mean is in the interval defined by the
         * method
         * @return double[2] = the lower and upper limits.
         * @throws NormalConfidenceException If the significance level is negative or more than one
         * Hundred or the cardinality of the sample is less than one or if the computational
         * methods fails.
         */
        public double[] sideMean(int n, double smean, double sd, double significance)
            throws NormalConfidenceException {
            // significance is a percentage in [0, 100], as in the two-sided methods.
            if ((significance < 0) || (significance > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }

            if (n <= 0) {
                throw new NormalConfidenceException("The sample size must be a positive number.");
            }

            double[] r = new double[2];
            // Here the argument is significance / 100 itself, not (1 + significance/100) / 2, so
            // 95 gives 0.95. Both limits are still returned, symmetric around smean, and the
            // caller picks the side it needs.
            double s = nd.nInverse((significance / 100));

            r[0] = smean - (s * sd) / java.lang.Math.sqrt(n); // Lower limit
            r[1] = smean + (s * sd) / java.lang.Math.sqrt(n); // Upper limit

            return r;
        }

        /**
         * <b>The side confidence interval of a percentage, using
         * <code>z = nInverse(significance/100)</code>.</b>
         * @param p_hat The proportion to verify in the computation
         * @param significance The probability that the mean is in the interval defined by the
         * method.
         * @param size The size of the sample
         * @return double[2] = the lower and upper limits.
         * @throws NormalConfidenceException If the <code>p_hat</code> is not between 0 and 100 or
         * if the sample size is less or equal to zero.
         */
        public double[] sidePercentage(int size, double p_hat, double significance)
            throws NormalConfidenceException {
            if ((significance < 0) || (significance > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }

            if (size <= 0) {
                throw new NormalConfidenceException("The sample size must be a positive number.");
            }

            if ((p_hat < 0) || (p_hat > 100)) {
                throw new NormalConfidenceException("The percentage of the sample must lie within the interval [0,100].");
            }

            double[] r = new double[2];
            // This uses the same one-sided argument as sideMean: 95 gives 0.95. Both limits are
            // returned and neither is clipped to [0, 100].
            double t = nd.nInverse((significance / 100));
            r[0] = p_hat - t * java.lang.Math.sqrt((p_hat * (100 - p_hat)) / size);
            r[1] = p_hat + t * java.lang.Math.sqrt((p_hat * (100 - p_hat)) / size);
            return r;
        }

        /**
         * Computes the confidence interval for the difference between two population proportions.
         * @param p1 The first population proportion.
         * @param p2 The second population proportion.
         * @param n1 The first population size.
         * @param n2 The second population size.
         * @param significance The confidence level of the interval ( must be a number between 0 and
         * 100).
         * @return A two-valued double vector containing the lower and upper bond of the confidence
         * interval.
         * @throws NormalConfidenceException If the <code>p1</code> or <code>p2</code> is less or
         * equals to zero or more or equal to Hundred or <code>significance</code> is less than zero
         * or more than one Hundred or if the computational methods fails.
         */
        public double[] percentageDifference(int n1, int n2, double p1, double p2,
                                             double significance) throws NormalConfidenceException {
            if ((significance < 0) || (significance > 100)) {
                throw new NormalConfidenceException("The significance level must be a positive number less than or equal to 100.");
            }

            if (!((n1 > 0) && (n2 > 0))) {
                throw new NormalConfidenceException("The sample size of both the samples considered must be a positive integer.");
            }

            // The endpoints 0 and 100 are rejected here, whereas percentageConfidence accepts
            // them.
            if ((p1 <= 0) || (p1 >= 100) || (p2 <= 0) || (p2 >= 100)) {
                throw new NormalConfidenceException("The percentage of the sample set must lie within the interval [0,100].");
            }

            double[] r = new double[2];
            double t1 = nd.nInverse((1 + (significance / 100)) / 2);
            // For example, p1 50, n1 100, p2 20 and n2 100 give t2 of about 6.40, so the interval
            // is 30 plus or minus 6.40 * t1.
            double t2 = java.lang.Math.sqrt((p1 * (100 - p1)) / n1 + (p2 * (100 - p2)) / n2);
            r[0] = p1 - p2 - t1 * t2;
            r[1] = p1 - p2 + t1 * t2;
            return r;
        }

    }

    /**
     * Every public method delegates to this implementation after payUp. The credit counter is
     * static, so all instances in the virtual machine draw from one pool of 600 calls.
     */
    private NormalConfidenceImplementation reference = null;

    public NormalConfidence() {
        reference = new NormalConfidenceImplementation();
    }

    /**
     * Max number of credits to use the class.
     */
    private final static int creditsFull = 600;

    /**
     * Number of credits left.
     */
    private static int creditsLeft = creditsFull;

    /**
     * Internal method to access credits and check for expired credits.
     * @throws NormalConfidenceDemoException <i>Only if credits has expired</i>.
     */
    private void payUp() throws NormalConfidenceDemoException {
        // Once the shared counter reaches zero, every later call on any instance throws until the
        // virtual machine restarts. Because creditsLeft is static, serialization neither saves nor
        // restores it.
        if (creditsLeft == 0) {
            throw new NormalConfidenceDemoException("The demo version of the `NormalConfidence' class became unavailable after "
                                                + creditsFull +
                                                " method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
        }

        // The credit is spent before any argument check, so a call later rejected with
        // NormalConfidenceException still uses one up.
        creditsLeft--;
    }

    /**
     * The method returns the confidence interval <br>
     * <code>[mu1, mu2]</code> inside which it is guaranteed that the true mean (mu) of the
     * population lies with probability <code>1-alpha</code> (the global confidence). If multiple
     * tests as this are performed it is guaranteed that the <code>1-alpha</code> of the times the
     * mean is found inside the interval. <br>
     * <b>Algorithm</b>: <br>
     * According to the NormalD class, the probability <code>P[b &lt; Z &lt;= a] = p</code>
     * where a-b = d is the wished significance level (p = alpha). <br>
     * Because the distribution is symmetric around zero the constraint is:<br><br> <code>b =
     * -a</code><br><br>
     *
     * The limits are computed as follows:<br><br> <code>mu1 = mean - (sigma * z) /
     * sqrt(n) </code> and <br> <code>mu2 = mean + (sigma * z) / sqrt(n) </code>
     * where <code>z = nInverse((1 + alpha/100) / 2)</code>
     */
    public double[] meanConfidence(int sampleSize, double mean, double standardDeviation,
                                   double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        // payUp runs first, so an exhausted demo throws NormalConfidenceDemoException before the
        // arguments are looked at.
        payUp();

        return reference.meanConfidence(sampleSize, mean, standardDeviation, significance);
    }

    /**
     * Confidence interval for the difference in population means (mu1-mu2).
     */
    public double[] meansDifference(int size1, int size2, double mean1, double mean2, double sd1,
                                    double sd2, double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.meansDifference(size1, size2, mean1, mean2, sd1, sd2, significance);
    }

    public double standardErrorMean(double standarddeviation, int sample_size)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.standardErrorMean(standarddeviation, sample_size);
    }

    public double standardErrorMean(double sd1, int n1, double sd2, int n2)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.standardErrorMean(sd1, n1, sd2, n2);
    }

    public double standardErrorProportion(double p_hat, int sample_size)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.standardErrorProportion(p_hat, sample_size);
    }

    public double standardErrorProportion(double p1, int n1, double p2, int n2)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.standardErrorProportion(p1, n1, p2, n2);
    }

    public double meanSize(double s, double sigma, double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.meanSize(s, sigma, significance);
    }

    public double[] percentageConfidence(int size, double p_hat, double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.percentageConfidence(size, p_hat, significance);
    }

    public double percentageSize(double p_hat, double sigma, double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.percentageSize(p_hat, sigma, significance);
    }

    public double[] sideMean(int size, double mean, double standardDeviation, double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.sideMean(size, mean, standardDeviation, significance);
    }

    public double[] sidePercentage(int size, double p_hat, double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.sidePercentage(size, p_hat, significance);
    }

    public double[] percentageDifference(int n1, int n2, double p1, double p2, double significance)
        throws syvodex.lib.statistics.hypothesis.NormalConfidenceException,
               syvodex.lib.statistics.hypothesis.NormalConfidenceDemoException {
        payUp();

        return reference.percentageDifference(n1, n2, p1, p2, significance);
    }
}
