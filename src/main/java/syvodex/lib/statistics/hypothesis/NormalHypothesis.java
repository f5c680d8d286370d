package syvodex.lib.statistics.hypothesis;

// NormalHypothesis: Statistical application interface for testing
// hypothesis in the gaussian normal case.

/**
 * This interface provide services to test hypothesis in the normal-gaussian distribution case
 * <br>
 * The interface is an aggregation of methods to test mean mu and proportions p in a gaussian
 * distribution of population. <br>
 * Mean hypotesis H0 makes reference to theorical mean value <code>mu</code> of the set of
 * population, while proportions (p) makes reference to an assumption on the proportion of
 * successes over the cardinality of the set of population. <br>
 * The demo version becomes unavailable after a fixed number of method invocations.
 */
public class NormalHypothesis implements java.io.Serializable {
    /**
     * This internal class implements the algorithms used by the
     * <code>NormalHypothesis</code> interface. It represent the algoritms to test the following
     * hypotesies:
     * <ul>
     * <li>testing hypothesis for the difference on population means <br>(test on difference between
     * two set of mesures).</li>
     * <li>testing hypothesis for difference on sampling proportions</li>
     * <li>testing hypothesis for population means</li>
     * <li>testing hypothesis for sampling proportions</li>
     * </ul>
     */
    private static class NormalHypothesisImplementation implements java.io.Serializable {
        /**
         * The critical value for every test below comes from this instance's nd.nInverse.
         */
        private NormalD nd = new NormalD();

        /**
         * The method test the hypotesys that the true difference between two population mean
         * differences is a given constant <code>ndiff</code>.<br>
         * If it is accepting the hypothesis with a confidence level <code>1-significanceLevel</code>. <br>
         * <b>Algorithm</b>
         *
         * <ul>
         * <li>Compute the difference between mean values of the two set:<br>
         * <code>double a = <b> mean1 - mean2; </b></code></li>
         * <li>Compute the statistic x:<br>
         * <code>double x = <b> (a - ndiff)/square-root((sd1^2/n1)+(sd2^2/n2)); </b></code></li>
         * <li>If the statistic is inside: <br>
         * <code><b>-z(alpha/2) &lt;= x &lt;= z(alpha/2) <br>z(alpha/2) = nInverse((1 + (100-alpha)/100)/2)</b></code><br>
         * <code>return <b> true </b></code> (ok)</li>
         * <li>otherwise <code>return <b> false </b></code> (unable to accept, not ok) <br>
         * </li>
         * </ul>
         *
         * @param mean1 The sample mean. ||symbolic||=<code>(m bar)</code>
         * @param mean2 The sample mean. ||symbolic||=<code>(m bar)</code>
         * @param ndiff The value that you hypothesis to be the difference between the two means
         * (from both population): <code>thetha 0 = n1 - n2</code>
         * @param sd1 The standard deviation of the first population ||symbolic||=<code>(s)</code>
         * @param n1 The cardinality of the first population set ||symbolic||=<code>(n)</code>
         * @param sd2 The standard deviation of the second population
         * ||symbolic||=<code>(s)</code>
         * @param n2 The cardinality of the second population set ||symbolic||=<code>(n)</code>
         * @param alpha The confidence level the hypothesis is based on.
         * ||symbolic||=<code>(1-alpha)</code>
         * @return <code>boolean</code> true if it is accepting the hypothesis (significanceLevel
         * level). false otherwise.
         * @throws NormalHypothesisException If the standard deviation is negative or if the
         * <code>alpha</code> is negative or greater than one Hundred or if the cardinality of one
         * of the two sets is zero or negative or if the computational methods fails.
         */
        public boolean meansDifference(double mean1, double mean2, double ndiff, double sd1,
                                       double sd2, int n1, int n2, double alpha)
            throws NormalHypothesisException {
            // Checks run in order (sizes, then deviations, then alpha), and the first failing
            // check decides the message.
            if (!((n1 > 0) && (n2 > 0))) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if ((sd1 < 0) || (sd2 < 0)) {
                throw new NormalHypothesisException("The standard deviation must be a positive number.");
            }

            // Here alpha is the significance percentage. The critical value uses (1 + (100 -
            // alpha)/100) / 2, so alpha 5 gives the argument 0.975.
            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            // Compute the checkval based on the mean, standard deviation
            // and standard error.
            double a = nd.nInverse((1 + (100 - alpha) / 100) / 2);

            // If both deviations are zero the denominator is zero. x then becomes plus or minus
            // Infinity, which is rejected, or NaN when the numerator is also zero.
            double x = (mean1 - mean2 - ndiff) / java.lang.Math
                                                     .sqrt((sd1 * sd1) / n1 + (sd2 * sd2) / n2);

            // verify if is in range to accept the hypotesis
            if ((-a <= x) && (a >= x)) {
                // Both bounds are inclusive, so x equal to a or -a is accepted. A NaN x fails both
                // comparisons and falls through to false.
                return true;
            }

            return false;
        }

        /**
         * The method test the hypotesys that the true theorical mean (mu) coincides with the mean
         * of the given population.<br>
         * If it is accepting the hypothesis with a confidence level <code>1-alpha</code>. <code>
         * <br>Algorithm: <br>
         * Check if <b>-z(a/2) &lt; sj(m)bar &lt; z(a/2) <br>where:<br>
         * sj(m)bar = </b><code>(m - mu_ref)/(s/sqrt(n)).<br>
         * z(a/2) = <code>nInverse((2-a/100)/2)</code></code></code><br><b>
         * m</b>= the mean of the population (y) ||symbolic||=(mu) <br>
         * <b>s</b> = standard deviation of the set {x}}<br>
         * <b>n</b> = number of items in the set {x}<br>
         * <b>sqrt()</b> = square root function<br>
         * Note: The last two part of the formula comes from the center limit theorem sample mean
         * standard error.<br>
         * @param mu_ref The thetha constant (the mean to look for in the sample).
         * ||symbolic||=(mu_ref)
         * @param mean The sample mean. ||symbolic||=(m bar)
         * @param s The standard deviation of the sample mean ||symbolic||=(s)
         * @param n The cardinality of the sample set ||symbolic||=(n)
         * @param alpha The confidence level the hypothesis is based on.
         * ||symbolic||=(1-alpha)
         * @return <b>true</b> if it is accepting the hypthesis (significance level). False
         * otherwise.
         * @throws NormalHypothesisException If the standard deviation is negative or the
         * sample size <code>n</code> is zero or negative or the <code>alpha</code> is negative or
         * greater than one Hundred or if the computational methods fails.
         */
        public boolean meanTest(double mu_ref, double mean, double s, int n, double alpha)
            throws NormalHypothesisException {
            // This method checks alpha first, then n, then s, so for inputs with several faults
            // the message differs from meansDifference.
            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            if (n <= 0) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if (s < 0) {
                throw new NormalHypothesisException("The standard deviation must be a positive number");
            }

            // Compute the checkval based on the mean, standard deviation
            // and standard error.
            double a = nd.nInverse((2 - alpha / 100) / 2);

            // (2 - alpha/100) / 2 equals the (1 + (100 - alpha)/100) / 2 of meansDifference, so
            // alpha 5 gives 0.975. An s of zero makes x infinite, or NaN when mean equals mu_ref,
            // and both cases return false.
            double x = (mean - mu_ref) / (s / java.lang.Math.sqrt(n));

            // The bounds are strict here: x exactly at a or -a is rejected, while meansDifference
            // and percentageTest accept it.
            if ((x > -a) && (x < a)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * The method test the hypotesys that the true population percentage coincides with the
         * reference percentage <code>p_ref</code>.<br>
         * It is accepting the hypothesis with a confidence level <code>1-alpha</code> if
         * <code>-z(alpha/2) &lt;= x &lt;= z(alpha/2)</code> where
         * <code>x = (p - p_ref)/sqrt(p_ref(100-p_ref)/n)</code> and
         * <code>z(alpha/2) = nInverse((2-alpha/100)/2)</code>.
         * @param p_ref The reference percentage.
         * @param p The sample percentage.
         * @param n The size of the sample set
         * @param alpha Confidence level ||symbolic||=1-(alpha)
         * @return <code>true</code> if it is accepting the hypthesis, false otherwise.
         * @throws NormalHypothesisException If the cardinality of the sample set is zero or
         * negative or the <code>alpha</code> is negative or greater than one Hundred.
         */
        public boolean percentageTest(double p_ref, double p, int n, double alpha)
            throws NormalHypothesisException {
            // Neither p nor p_ref is range-checked.
            if (n <= 0) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            // alpha 5 gives the argument 0.975, as in meanTest.
            double a = nd.nInverse((2 - alpha / 100) / 2);

            // The standard error is built from the reference p_ref, not the sample p. A p_ref of 0
            // or 100 makes the denominator zero, and a value outside [0, 100] makes the root NaN;
            // in every such case the method returns false.
            double x = (p - p_ref) / java.lang.Math.sqrt((p_ref * (100 - p_ref)) / n);

            // Both bounds are inclusive.
            if ((x >= -a) && (x <= a)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * The method test the hypotesys that the true difference between two population percentage
         * difference is a given constant <code>ndiff </code>.<br>
         * It is accepting the hypothesis <code>H0: P1 - P2 = ndiff</code> with a probability
         * <code>1-alpha</code>.<br> <code>
         * <br>Algorithm: <br>
         * Check if <b>-a &lt;= x &lt;= a <br>where:<br>
         * x = (p1-p2-ndiff)/sqrt(p1(100-p1)/n1 + p2(100-p2)/n2)<br>a
         * = nInverse((2-alpha/100)/2)<br></b></code><br>
         * @param p1 The population percentage of success of the first set.
         * ||symbolic||=(mu)
         * @param p2 The population percentage of success of the second set.
         * ||symbolic||=(mu)
         * @param ndiff the hypothesis delta threshold
         * @param n1 The size of the first sample set
         * @param n2 The size of the second sample set
         * @param alpha Confidence level
         * ||symbolic||=1-(alpha)
         * @return <code>true</code> if it is accepting the hypthesis (significance level) , false
         * otherwise.
         * @throws NormalHypothesisException If the cardinality of the sample set is zero or
         * negative or the <code>alpha</code> is negative or greater than one Hundred or if if the
         * computational methods fails.
         */

        public boolean percentageDifference(double p1, double p2, double ndiff, int n1, int n2,
                                            double alpha) throws NormalHypothesisException {
            // p1 and p2 are not range-checked. A value outside [0, 100] can make the root argument
            // negative, and the resulting NaN x returns false.
            if (!((n1 > 0) && (n2 > 0))) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            // Compute the checkval based on the mean, standard deviation
            // and standard error.
            double a = nd.nInverse((2 - alpha / 100) / 2);

            // The two-sided critical value, as in meanTest: alpha 5 gives the argument 0.975.
            // The standard error is built from the sample percentages p1 and p2.
            double x = (p1 - p2 - ndiff) / java.lang.Math.sqrt((p1 * (100 - p1)) / n1 +
                                                                (p2 * (100 - p2)) / n2);

            // verify if is in range to accept the hypotesis
            if ((-a <= x) && (a >= x)) {
                // -a and a are compared as computed, with both bounds inclusive. A NaN x returns
                // false.
                return true;
            } else {
                return false;
            }

        }

        /**
         * The method test the hypothesis that the true theorical mean (mu) is greater/less only
         * than the one of the population.<br>
         * If it is accepting the hypothesis with a confidence level <code>1-alpha</code>.
         * <br><b>Algorithm: </b><br>
         * <b>upper tail: <br>
         * Check if z(alpha) &lt;= x<br>
         * lower tail: <br>
         * Check if -z(alpha) &gt;= x<br><b>where:<br>
         * x = ( m - mu) / (s / sqrt(n))</b>:<br>
         * <table>
         * <tr>
         * <td><code> <b>z(alpha)=</td>
         * <td>nInverse(alpha/100)</b></code></td>
         * <td>Inverse of the cumulative distribution function of the normal gaussian distribution (std)</td>
         * </tr>
         * <tr>
         * <td><code><b>s </b></code></td>
         * <td>the standard deviation of the population set {x}}</td>
         * <td><br><b>s</b></td>
         * </tr>
         * <tr>
         * <td><code> <b>m</b></code></td>
         * <td> bar the mean value of the sample presented.</td>
         * </tr>
         * </table>
         * For example, the claim that it is true that the mean weight of adult women is greater
         * than 120 can be reformed as your estimation<br><br>
         * <code><b>Is mu &gt;= 120 ?<br>upper tail</b></code>
         * @param upper determines wether the lower tail of the half plane or the upper tail is
         * choosen. True is upper tail, false lower tail
         * @param mu the mean value the population has to be tested for
         * @param m The mean value of the population set ||symbolic||=(m bar)
         * @param s The Standard Deviation of the population set <br><code><b>
         * ||symbolic||=(s)</b></code>
         * @param n the size of the set of population
         * @param alpha Confidence level ||symbolic||=1-alpha
         * @return <b>true</b> if it is accepting the hypotesis, false otherwise
         * @throws NormalHypothesisException If the standard deviation is negative or the
         * sample size <code>n</code> is zero or negative or the <code>alpha</code> is negative or
         * greater than one Hundred or if the computational methods fails.
         */
        public boolean sideMean(boolean upper, double mu, double m, double s, int n, double alpha)
            throws NormalHypothesisException {
            // Checks run in order: n, then s, then alpha.
            if (n <= 0) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if (s < 0) {
                throw new NormalHypothesisException("The standard deviation must be a positive number.");
            }

            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            // Compute the checkval based on the mean, standard deviation
            // and standard error.
            double a;

            // Both tails use the argument alpha / 100 (alpha 5 gives 0.05). The lower tail negates
            // the same value, so the two thresholds mirror each other around zero.
            if (upper == true) {
                a = nd.nInverse(alpha / 100);
            } else {
                a = -nd.nInverse(alpha / 100);
            }

            // An s of zero makes x infinite, or NaN when m equals mu. A NaN fails both tail
            // comparisons and returns false.
            double x = (m - mu) / (s / java.lang.Math.sqrt(n)); // the gaussian dist. m is the sample mean

            if (upper == true) {
                // The upper tail accepts when x is at or above the threshold; the bound is
                // inclusive.
                if (a <= x) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // The lower tail accepts when x is at or below the negated threshold; the bound is
                // inclusive.
                if (a >= x) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * The method test the hypotesys that the true difference between two population mean
         * differences is greater/less than a given constant <code>ndiff</code>.<br>
         * If it is accepting the hypothesis with a confidence level <code>1-alpha</code>. <br><b>
         * Algorithm: </b><br>
         * <b>upper tail: <br>
         * Check if z(alpha) &lt;= x<br>
         * lower tail: <br>
         * Check if -z(alpha) &gt;= x<br><b>where:<br>
         * x = ( mu1 - ndiff - mu2) / sqrt(s1^2/n1 + s2^2/n2)</b>:<br>
         * <table>
         * <tr>
         * <td> <code><b>z(alpha)</td>
         * <td>=</td>
         * <td>nInverse(alpha/100)</b></code></td>
         * <td>Inverse of the cumulative distribution function of the normal gaussian distribution (std)</td>
         * </tr>
         * <tr>
         * <td><code> <b> mu1</b></code></td>
         * <td></td>
         * <td> the mean value of the first sample presented.</td>
         * </tr>
         * <tr>
         * <td><code> mu2 </code></td>
         * <td> <b> </b></code></td>
         * <td> the mean value of the second sample presented</td>
         * </tr>
         * <tr>
         * <td><code>s1 </code></td>
         * <td> <b> </b></code></td>
         * <td>the standard deviation of the first sample presented</td>
         * </tr>
         * <tr>
         * <td><code>s2 </code></td>
         * <td> <b> </b></code></td>
         * <td>the standard deviation of the second sample presented</td>
         * </tr>
         * <tr>
         * <td><code>n1 </code></td>
         * <td> <b> size of the population set (x)</b></code></td>
         * <td></td>
         * </tr>
         * <tr>
         * <td><code> <b>n2</b></code></td>
         * <td>size of the population set (y)</td>
         * <td></td>
         * </tr>
         * </table>
         *
         * For example, imagine to sample two set of data with mean(1) ad mean(2) the above
         * statistics. Given the condition mean(1) &lt; mean(2) the condition on sds could be
         * testing the following statement:<br><br>
         * <code><b>Are the means of the two sets different from three? (ndiff = 3)</b></code><br>
         * <br>.
         * @param upper determines if it is tested the higher boundary (upper for uniform notation).
         * True means high tail, false means lower tail!
         * @param mu1 mean value of the first population
         * @param ndiff The true value of the of difference between the two means
         * @param mu2 mean value of the second population
         * @param s1 standard deviation of the first population
         * @param n1 cardinality (size) of the first population
         * @param s2 standard deviation of the second population
         * @param n2 cardinality (size) of the second population
         * @param alpha confidence level the hypothesis is based on
         * @return true if it is accepting the hypthesis (alpha confidence interval). False
         * otherwise.
         * @throws NormalHypothesisException If the first sample size <code>n1</code> or the second
         * <code>n2</code> is zero or negative or the standard devilation is negative or the
         * <code>alpha</code> is negative or greater than one Hundred or if the computational
         * methods fails.
         */
        public boolean sideMeansDifference(boolean upper, double mu1, double ndiff, double mu2,
                                           double s1, double s2, int n1, int n2, double alpha)
            throws NormalHypothesisException {
            // Checks run in order: sizes, then deviations, then alpha.
            if (!((n1 > 0) && (n2 > 0))) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if ((s1 < 0) || (s2 < 0)) {
                throw new NormalHypothesisException("The standard deviation must be a positive number.");
            }

            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            // Compute the checkval based on the mean, standard deviation
            // and standard error.
            double a;

            // This follows the same threshold rule as sideMean: the argument is alpha / 100,
            // negated for the lower tail.
            if (upper == true) {
                a = nd.nInverse(alpha / 100);
            } else {
                a = -nd.nInverse(alpha / 100);
            }

            // ndiff is subtracted from mu1 before mu2, so it stands for the hypothesised mu1 -
            // mu2. If both deviations are zero the denominator is zero, and a NaN x returns false
            // in either tail.
            double x = (mu1 - ndiff - mu2) / java.lang.Math.sqrt((s1 * s1) / n1 + (s2 * s2) / n2);

            // verify if is in range to accept the hypotesis
            // the upper tail of the separation line is examined
            if (upper == true) {
                if (a <= x) {
                    return true;
                } else {
                    return false;
                }
            } // the lower tail is examined
            else {
                if (a >= x) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * The method test the hypothesis that the proportion (p) of the true population set is
         * greater or less than a hypothesed proportion (according to the
         * parameter <code>upper</code>).<br>
         * If it is accepting the hypothesis with a confidence level <code>1-alpha</code>. <br><b>
         * Algorithm: </b><br>
         * <b>upper tail: <br>
         * Check if z(alpha) &lt;= y<br>
         * lower tail: <br>
         * Check if -z(alpha) &gt;= y<br><b>where:<br>
         * y = ( Pm - p) / sqrt(p(100 - p)/n)</b>:<br>
         *
         *
         * <table>
         * <tr>
         * <td> <code><b>z(alpha)</td>
         * <td>=</td>
         * <td>nInverse(alpha/100)</b></code></td>
         * <td>Inverse of the cumulative distribution function of the normal gaussian distribution (std)</td>
         * </tr>
         * <tr>
         * <td><code> <b> Pm</td>
         * <td>= </td>
         * <td>(the sampling proportion of the population)</b></code></td>
         * </tr>
         * <tr>
         * <td><code>n </code></td>
         * <td> <b></b></code></td>
         * <td>size of the populaton</td>
         * </tr>
         * </table>
         *
         * @param upper True tests the upper tail, false the lower tail.
         * @param p The proportion the population has to be tested for
         * @param Pm The mean value of the population set ||symbolic||=(m bar)
         * @param alpha Confidence level ||symbolic||=(1-alpha)
         * @param n the size of the population
         * @return <B>true</b> if it is accepting the hypothesis (alpha confidence interval). False
         * otherwise
         * @throws NormalHypothesisException If the the sample size <code>n</code> is zero or
         * negative or the <code>alpha</code> is negative or greater than one Hundred or if the
         * computational methods fails.
         */
        public boolean sidePercentage(boolean upper, double p, double Pm, int n, double alpha)
            throws NormalHypothesisException {
            // Neither p nor Pm is range-checked.
            if (n <= 0) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if ((alpha < 0) || (alpha > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            // Test the upper and lower tail for the alpha(1-alpha) significance
            // level, for confidence interval
            double a;

            // This follows the same threshold rule as sideMean.
            if (upper == true) {
                a = nd.nInverse(alpha / 100);
            } else {
                a = -nd.nInverse(alpha / 100);
            }

            // Compute the x statistic
            double x = (Pm - p) / Math.sqrt((p * (100 - p)) / n);

            // verify if is in range to accept the hypotesis
            // the upper tail of the separation line is examined
            if (upper == true) {
                // The standard error is built from the hypothesised p, not Pm. A p of 0 or 100
                // makes it zero, so x becomes infinite or NaN, and a NaN returns false in both
                // tails.
                if (a <= x) {
                    return true;
                } else {
                    return false;
                }
            } // the lower tail is examined
            else {
                if (a >= x) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * The method test the hypotesys that the true difference between two population percentage
         * differences is greater/less than a given constant <code>ndiff</code>.<br>
         * If it is accepting the hypothesis with a confidence level <code>1-alpha</code>. <br><b>
         * Algorithm: </b><br>
         * <b>upper tail: <br>
         * Check if z(alpha) &lt;= y<br>
         * lower tail: <br>
         * Check if -z(alpha) &gt;= y<br><b>where:<br>
         * y = ( p1 - p2 - ndiff) / sqrt(p1(100 - p1)/n1 + p2(100-p2)/n2)</b>:<br>
         *
         * <table>
         * <tr>
         * <td> <code><b>z(alpha)</td>
         * <td>=</td>
         * <td>nInverse(alpha/100)</b></code></td>
         * <td>Inverse of the cumulative distribution function of the normal gaussian distribution (std)</td>
         * </tr>
         * <tr>
         * <td><code> <b>p1, p2</td>
         * <td>= </td>
         * <td>(the sampling proportions (mean) of the population)</b></code></td>
         * </tr>
         * </table>
         *
         *
         * For example if a random sample of 200 men and 300 women are asked on
         * their attitude towards a proposal and 150 of the men but
         * only 120 of the women reply to be in different position (than beeing neutral), test the
         * hypothesis there is a statistical differences between the opinion of men and women.
         * @param upper if true tests the upper tail of the difference. False lower tail.
         * @param p1 The percentage of success of the first population set ||symbolic||=( pm)
         * @param p2 The percentage of success of the second population set ||symbolic||=(mu)
         * @param ndiff The assumed difference
         * @param n1 size of the population set (first)
         * @param n2 size of the population set (second)
         * @param significance Confidence level ||symbolic||=1-alpha
         * @return <b>true</b> if it is accepting the hypothesis (alpha confidence interval). False
         * otherwise
         * @throws NormalHypothesisException If the the sample size of one of the two sample sets is
         * zero or negative or the <code>significance</code> is negative or greater than one Hundred
         * or if the computational methods fails.
         */
        public boolean sidePercentageDifference(boolean upper, double p1, double p2, double ndiff,
                                                int n1, int n2, double significance)
            throws NormalHypothesisException {
            // Both sizes must be positive. p1 and p2 are not range-checked.
            if (!((n1 > 0) && (n2 > 0))) {
                throw new NormalHypothesisException("The sample size must be a positive integer.");
            }

            if ((significance < 0) || (significance > 100)) {
                throw new NormalHypothesisException("The significance level must be a positive number smaller than 100.");
            }

            double a;

            // This follows the same threshold rule: the argument is significance / 100, negated
            // for the lower tail.
            if (upper == true) {
                a = nd.nInverse(significance / 100);
            } else {
                a = -nd.nInverse(significance / 100);
            }

            // Verify case x
            double x = (p1 - p2 - ndiff) / java.lang.Math.sqrt((p1 * (100 - p1)) / n1 +
                                                                 (p2 * (100 - p2)) / n2);

            // verify if is in range to accept the hypotesis
            // upper tail established by the user
            if (upper == true) {
                // The standard error uses the sample percentages p1 and p2. A NaN x returns false
                // in either tail.
                if (a <= x) {
                    return true;
                } else {
                    return false;
                }
            } // lower tail is examined
            else {
                if (a >= x) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Creates a new
     * <code>NormalHypothesis</code> object, internally storing a reference implementation, that
     * implement the methods of the statistical package. <br>
     */

    private NormalHypothesisImplementation reference = null;

    /**
     * Every public method calls payUp before delegating to this implementation. The static counter
     * gives all instances in the virtual machine one shared pool of 400 calls.
     */
    public NormalHypothesis() {
        reference = new NormalHypothesisImplementation();
    }

    /**
     * Max number of credits to use the class.
     */
    private final static int creditsFull = 400;

    /**
     * Number of credits left.
     */
    private static int creditsLeft = creditsFull;

    /**
     * Internal method to access credits and check for expired credits.
     * @throws NormalHypothesisDemoException <i>Only if credits has expired</i>.
     */
    private void payUp() throws NormalHypothesisDemoException {
        // Once the counter is zero, every later call on any instance throws until the virtual
        // machine restarts. Being static, the counter is not saved or restored by serialization.
        if (creditsLeft == 0) {
            throw new NormalHypothesisDemoException("The demo version of the `NormalHypothesis' class became unavailable after "
                                                + creditsFull +
                                                " method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
        }

        // The credit is spent before the argument checks, so a call later rejected with
        // NormalHypothesisException still consumes one.
        creditsLeft--;
    }

    /**
     * The method test the hypothesys that the true difference between two population mean
     * differences is a given constant <code>ndiff</code>.<br>
     * If it is accepting the hypothesis with a confidence level <code>1-alpha</code>.
     */
    public boolean meansDifference(double mean1, double mean2, double ndiff, double sd1,
                                   double sd2, int n1, int n2, double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        // payUp runs first, so an exhausted demo throws NormalHypothesisDemoException whatever the
        // arguments are.
        payUp();

        return reference.meansDifference(mean1, mean2, ndiff, sd1, sd2, n1, n2, alpha);
    }

    /**
     * The method test the hypotesys that the true theorical mean (mu) coincides with the mean of
     * the given population. If it is accepting the hypothesis with a confidence level
     * <code>1-alpha</code>.
     */
    public boolean meanTest(double mu_ref, double mean, double s, int n, double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        payUp();

        return reference.meanTest(mu_ref, mean, s, n, alpha);
    }

    /**
     * The method test the hypotesys that the true population percentage coincides with the
     * reference percentage <code>p_ref</code>. It is accepting the hypothesis with a confidence
     * level <code>1-alpha</code>.
     */
    public boolean percentageTest(double p_ref, double p, int n, double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        payUp();

        return reference.percentageTest(p_ref, p, n, alpha);
    }

    /**
     * The method test the hypothesys that the true theorical mean (mean_ref) is greater/less then
     * the one of the reference population.If it is accepting the hypothesis with a confidence
     * level <code>1-alpha</code>.
     */
    public boolean sideMean(boolean upper, double mean_ref, double mean, double sd, int n,
                            double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        payUp();

        return reference.sideMean(upper, mean_ref, mean, sd, n, alpha);
    }

    /**
     * The method test the hypotesys that the true difference between two population mean
     * differences is greater/less than a given constant <code>ndiff</code>.If it is accepting the
     * hypothesis with a confidence level <code>1-alpha</code>.
     */
    public boolean sideMeansDifference(boolean upper, double mu1, double ndiff, double mu2,
                                       double s1, double s2, int n1, int n2, double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        payUp();

        return reference.sideMeansDifference(upper, mu1, ndiff, mu2, s1, s2, n1, n2, alpha);
    }

    /**
     * The method test the hypothesis that the proportion (p) of the true population set is greater
     * or less than a hypothesed proportion (p0) (according to the parameter
     * <code>upper</code>). If it is accepting the hypothesis with a confidence level
     * <code>1-alpha</code>.
     */
    public boolean sidePercentage(boolean upper, double p0, double Pm, int n, double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        payUp();

        return reference.sidePercentage(upper, p0, Pm, n, alpha);

    }

    /**
     * The method test the hypotesys that the true difference between two population percentages
     * is a given constant <code>ndiff</code>.If it is accepting the
     * hypothesis with a confidence level <code>1-alpha</code>.
     */
    public boolean percentageDifference(double p1, double p2, double ndiff, int n1, int n2,
                                        double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        payUp();

        return reference.percentageDifference(p1, p2, ndiff, n1, n2, alpha);
    }

    /**
     * The method test the hypotesys that the true difference between two population percentages
     * is greater/less than a given constant <code>ndiff</code>.If it is accepting the
     * hypothesis with a confidence level <code>1-alpha</code>.
     */
    public boolean sidePercentageDifference(boolean upper, double p1, double p2, double ndiff,
                                            int n1, int n2, double alpha)
        throws syvodex.lib.statistics.hypothesis.NormalHypothesisException,
               syvodex.lib.statistics.hypothesis.NormalHypothesisDemoException {
        payUp();

        return reference.sidePercentageDifference(upper, p1, p2, ndiff, n1, n2, alpha);
    }
}
