package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

/**
 * Every public method except the constructors calls payUp before delegating, so each call uses up
 * one credit, including a call that then fails its range check.
 */
public class BinomialProbabilityDistribution implements Serializable {
    /**
     * Set by both constructors and never reassigned, so it is never null afterwards. All of n and
     * p live here, so serializing the wrapper carries them but not the static credit count.
     */
    private BinomialProbabilityDistributionImplementation reference = null;

    /**
     * constructor
     */
    public BinomialProbabilityDistribution() {
        // Starts from the implementation's defaults, n of 1 and p of 1.
        reference = new BinomialProbabilityDistributionImplementation();
    }

    /**
     * constructor
     */
    public BinomialProbabilityDistribution(
                                           int n,
                                           double p) throws BinomialProbabilityDistributionException {
        // The implementation's constructor runs the same setters, so a bad n or p throws here and
        // no wrapper is created. Constructing costs no credit, since payUp is not called.
        reference = new
            BinomialProbabilityDistributionImplementation(n,
                                                          p);
    }

    /**
     * <p>Sets the number of trials of which the binomial distribution characterising
     * the probability distribution being considered is composed.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     *
     * @param n the number of trials.
     * @exception BinomialProbabilityDistributionException if the number of trials is non-positive
     * (0 is the highest non-positive number).
     * @see #getNumberOfTrials()
     */
    public void setNumberOfTrials(int n) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        // A rejected n leaves the previous n in place, but the credit has already been spent by
        // payUp.
        reference. setNumberOfTrials(n);
    }

    /**
     * <p>Returns the number of trials of which the binomial distribution characterising
     * the probability distribution being considered is composed.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     *
     * @return the number of trials.
     * @see #setNumberOfTrials(int n)
     */
    public int getNumberOfTrials() throws BinomialProbabilityDistributionDemoException {payUp();
        return reference. getNumberOfTrials();
    }

    /**
     * <p>Sets the probability of a success in the binomial distribution characterising
     * the probability distribution being considered.</p>
     * <p>The probability of a failure in the binomial distribution characterising the
     * probability distribution being considered is the contrary probability of the
     * probability of a success.</p>
     * @param p the probability of a success.
     * @exception BinomialProbabilityDistributionException if a probability of a success
     * not within 0 to 1 is specified.
     * @see #getNumberOfTrials()
     * @see #getProbabilityOfASuccess()
     */
    public void setProbabilityOfASuccess(double p) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        reference. setProbabilityOfASuccess(p);
    }

    /**
     * <p>Returns the probability of a success in the binomial distribution characterising
     * the probability distribution being considered.</p>
     * <p>The probability of a failure in the binomial distribution characterising the
     * probability distribution being considered is the contrary probability of the
     * probability of a success.</p>
     * @return the probability of a success in the binomial distribution characterising
     * the data being studied.
     * @see #setNumberOfTrials(int in)
     * @see #setProbabilityOfASuccess(double getProbabilityOfASuccess)
     * @see #getProbabilityOfASuccess()
     */
    public double getProbabilityOfASuccess() throws BinomialProbabilityDistributionDemoException {payUp();
        return reference. getProbabilityOfASuccess();
    }

    /**
     * <p>Returns the probability of k successes in the binomial distribution characterising
     * the probability distribution being considered.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     * <p>The formula adopted by this method to compute the probability of k successes in
     * the binomial probability distribution being considered is:</p>
     * \[f(k) = P\{X=k\} = \frac{n!}{k!(n-k)!}p^{k}(1-p)^{n-k}\]
     * @param k the number of successes occurring in n trials.
     * @return the probability of k successes occurring in n trials.
     * @exception BinomialProbabilityDistributionException if the required number of successes
     * is not in the range [0,n].
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double probability(int k) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        // The result is exact for p of 0 or 1: the zero factor is never applied when k is 0 or n
        // respectively. See the implementation.
        return reference. probability(k);
    }

    /**
     * <p>Returns a probability computed from the probabilities of selected successes
     * in the binomial distribution characterising the probability distribution being
     * considered.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     * <p>The formula adopted by this method to compute a probability of selected successes
     * in the binomial probability distribution being considered is:</p>
     * \[f(\{k_{0},\ldots,k_{m-1}\}) = P\{X\in\{k_{0},\ldots,k_{m-1}\}\}=\sum_{i=0}^{m-1}\frac{n!}{k_{i}!(n-k_{i})!}p^{k_{i}}(1-p)^{n-k_{i}}\]
     * @param k an array of nonnegative numbers of successes occurring in n trials.
     * @return the probability computed from the probabilities of selected successes in
     * the binomial distribution characterising the data being studied.
     * @exception BinomialProbabilityDistributionException if at least one of the required numbers of successes
     * is not in the range [0,n].
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double probability(int[] k) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        // Each entry adds its own term, so a count listed twice is counted twice.
        return reference. probability(k);
    }

    /**
     * <p>Returns the cumulative probability of k or fewer successes in the binomial
     * distribution characterising the probability distribution being considered.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     * <p>The formula adopted by this method to compute the cumulative probability of k
     * successes in the binomial probability distribution being considered is:</p>
     * \[f(k) = P\{X\leq k\} = \sum_{i=0}^{k}\binom{n}{i}p^{i}(1-p)^{n-i}\]
     * @param k a nonnegative number of successes occurring in n trials.
     * @return the cumulative probability of k or fewer successes occurring in n trials.
     * @exception BinomialProbabilityDistributionException if the required number of successes
     * is not in the range [0,n].
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double cumulativeProbability(int k) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        return reference. cumulativeProbability(k);
    }

    /**
     * <p>Returns the smallest number of successes that will accumulate a cumulative
     * probability of a given size or higher in the binomial distribution characterising
     * the probability distribution being considered.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     * @param probability a cumulative probability of the number of ocurrences of events
     * it is desired to know the corresponding number of events for in the binomial
     * distribution characterising the probability distribution being considered.
     * @return the smallest number of successes that will accumulate the given probability.
     * @exception BinomialProbabilityDistributionException if the required
     * probability does not lie within the range [0,1].
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public int inverse(double probability) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        // Each step of the search recomputes a cumulative sum from zero, so larger results cost
        // noticeably more credits-free work per call.
        return reference. inverse(probability);
    }

    /**
     * <p>Returns a random number over [0,n] distributed according to the binomial
     * probability distribution characterising the probability distribution being
     * considered, or 0 if no random number could be generated.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     * @return a random number characterised by the probability distribution being considered.
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getRandomNumbers(int k)
     */
    public int getRandomNumber() throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        // Returns 0 both for a real draw of 0 and when the draw threw.
        return reference. getRandomNumber();
    }

    /**
     * <p>Returns an array of <tt>k</tt>, <tt>k</tt>&ge;1, random numbers
     * according to the binomial probability distribution characterising the
     * probability distribution being considered.</p>
     * <p>The numbers are distributed according to the binomial probability
     * distribution characterising the probability distribution being considered,
     * which is composed of a succession of n independent trials.</p>
     * @param k the number of random elements to return in the array.
     * @return an array of <tt>k</tt>, <tt>k</tt>&ge;1, random numbers.
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @exception BinomialProbabilityDistributionException if <tt>k</tt>&le;0.
     * @see #getRandomNumber()
     */
    public int[] getRandomNumbers(int k) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        // One credit is spent for the whole array, however large k is.
        return reference. getRandomNumbers(k);
    }

    /**
     * <p>Returns the probability of the number of successes ocurring to be from a
     * given number up to the highest value (included) in the binomial distribution
     * characterising the probability distribution being considered.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     * <p>The formula adopted by this method to compute the cumulative probability of k
     * to n successes in the binomial probability distribution being considered is:</p>
     * \[f(k) = P\{k\leq X\leq n\} = \sum_{j=k}^{n}\binom{n}{j}p^{j}(1-p)^{n-j}\]
     * @param lowerBound a lower bound of nonnegative number of successes occurring in n trials.
     * @return the cumulative probability of <tt>lowerBound</tt> or more successes occurring
     * in n trials.
     * @exception BinomialProbabilityDistributionException if the required lower bound
     * (inclusively) is not in the range [0,n].
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double probabilityUp(int lowerBound) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        return reference. probabilityUp(lowerBound);
    }

    /**
     * <p>Returns a probability computed from the number of successes ocurring to be in
     * the range described by a lower and an upper limits in the binomial distribution
     * characterising the probability distribution being considered.</p>
     * <p>The binomial probability distribution characterising the probability distribution
     * being considered is composed of a succession of n independent trials.</p>
     * <p>The formula adopted by this method to compute a probability for the number of
     * successes being in the range described by a lower and an upper limits (both
     * included) in the binomial probability distribution being considered is:</p>
     * \[f(lowerBound,upperBound) = P\{lowerBound\leq X\leq upperBound\} = \sum_{j=lowerBound}^{upperBound}\binom{n}{j}p^{j}(1-p)^{n-j}\]
     * @param lowerBound a lower bound of nonnegative number of successes occurring in n trials.
     * @param upperBound an upper bound of nonnegative number of successes occurring in n trials.
     * @return the probability of <tt>lowerBound</tt> to <tt>upperBound</tt> successes occurring
     * in n trials.
     * @exception BinomialProbabilityDistributionException if either of the bounds
     * (inclusively) is not in the range [0,n], or the lower bound is greater than the
     * upper bound.
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double probability(int lowerBound,int upperBound) throws BinomialProbabilityDistributionException,BinomialProbabilityDistributionDemoException {payUp();
        return reference. probability(lowerBound,upperBound);
    }

    /**
     * <p>Returns the mean value of the binomial distribution characterising
     * the data being studied.</p>
     * <p>The mean value of the binomial distribution characterising the data being
     * studied is defined {@link #setNumberOfTrials(int), n} multiplied by
     * {@link #setProbabilityOfASuccess(double), p}.</p>
     * @return the mean value of the binomial distribution characterising the
     * data being studied.
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double getMean() throws BinomialProbabilityDistributionDemoException {payUp();
        return reference. getMean();
    }

    /**
     * <p>Returns the variance of the binomial distribution characterising the
     * probability distribution being considered.</p>
     * <p>The variance of the binomial distribution characterising the probability
     * distribution being considered is given by the formula {@link #getMean()} multiplied
     * by (1-{@link #setProbabilityOfASuccess(double), p}).</p>
     * @return the variance of the binomial distribution characterising the
     * probability distribution being considered.
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double getVariance() throws BinomialProbabilityDistributionDemoException {payUp();
        return reference. getVariance();
    }

    /**
     * <p>Returns the skewness of the binomial distribution characterising
     * the probability distribution being considered.</p>
     * <p>It is a measure of the asymmetry of the binomial distribution characterising
     * the probability distribution being considered.</p>
     * <p>The formula adopted by this method to ompute the skewness of the binomial
     * probability distribution being considered is:</p>
     * \[\frac{1-2p}{\sqrt{npq}}\]
     * @return the skewness of the binomial distribution characterising
     * the probability distribution being considered.
     * @see #setNumberOfTrials(int n)
     * @see #setProbabilityOfASuccess(double p)
     */
    public double getSkewness() throws BinomialProbabilityDistributionDemoException {payUp();
        return reference. getSkewness();
    }

    /**
     * <p>Returns the kurtosis of the binomial distribution characterising
     * the probability distribution being considered.</p>
     * <p>It is a measure of the peakedness of a unimodal probability distribution.</p>
     * <p>The formula adopted by this method to ompute the kurtosis of the binomial
     * probability distribution being considered is:</p>
     * \[3 - \frac{6}{n} + \frac{1}{npq}\]
     * @return the kurtosis of the data being studied.
     * @see #setNumberOfTrials(int in)
     * @see #setProbabilityOfASuccess(double p)
     * @see #getProbabilityOfASuccess()
     */
    public double getKurtosis() throws BinomialProbabilityDistributionDemoException {payUp();
        return reference. getKurtosis();
    }

    /**
     * Static nested class, so it keeps no reference to the wrapper and serializes on its own. It
     * holds n at 1 or above and p in [0,1] whenever they come through the setters.
     */
    private static class BinomialProbabilityDistributionImplementation implements Serializable {

        /**
         * the number of trials
         */
        private int n;

        /**
         * the probability of a success
         */
        private double p;

        /**
         * constructor
         */
        public BinomialProbabilityDistributionImplementation() { n = 1;p = 1; }

        /**
         * constructor
         */
        public BinomialProbabilityDistributionImplementation(
                                                             int n,
                                                             double p) throws BinomialProbabilityDistributionException {
            // Both values go through the setters so the range checks apply. If n is rejected, p is
            // never set and the object is not created.
            setNumberOfTrials(n);
            setProbabilityOfASuccess(p);
        }

        /**
         * <p>Sets the number of trials of which the binomial distribution characterising
         * the probability distribution being considered is composed.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         *
         * @param n the number of trials.
         * @exception BinomialProbabilityDistributionException if the number of trials is non-positive
         * (0 is the highest non-positive number).
         * @see #getNumberOfTrials()
         */
        public void setNumberOfTrials(int n) throws BinomialProbabilityDistributionException {
            // Keeps n at 1 or above. The [0,n] checks and the 6.0/n in getKurtosis rely on this.
            if(n<=0) {throw new BinomialProbabilityDistributionException("Please specify a positive non-zero number of elements.");}
            this.n=n;
        }

        /**
         * <p>Returns the number of trials of which the binomial distribution characterising
         * the probability distribution being considered is composed.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         *
         * @return the number of trials.
         * @see #setNumberOfTrials(int n)
         */
        public int getNumberOfTrials() {return n;}

        /**
         * <p>Sets the probability of a success in the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>The probability of a failure in the binomial distribution characterising the
         * probability distribution being considered is the contrary probability of the
         * probability of a success.</p>
         * @param p the probability of a success.
         * @exception BinomialProbabilityDistributionException if a probability of a success
         * not within 0 to 1 is specified.
         * @see #getNumberOfTrials()
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public void setProbabilityOfASuccess(double p) throws BinomialProbabilityDistributionException {
            // Both bounds are inclusive, so p of 0 and p of 1 are accepted.
            if(p<0||p>1) {throw new BinomialProbabilityDistributionException("The probability of a success is not within 0 and 1. Please specify a value between 0 and 1 for the probability of a success or a failure.");}
            this.p=p;
        }

        /**
         * <p>Returns the probability of a success in the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>The probability of a failure in the binomial distribution characterising the
         * probability distribution being considered is the contrary probability of the
         * probability of a success.</p>
         * @return the probability of a success in the binomial distribution characterising
         * the data being studied.
         * @see #setNumberOfTrials(int in)
         * @see #setProbabilityOfASuccess(double getProbabilityOfASuccess)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double getProbabilityOfASuccess() {
            return p;
        }

        /**
         * <p>Sets the probability of a failure in the binomial distribution characterising.</p>
         * <p>The probability of a failure in the binomial distribution characterising the
         * probability distribution being considered is the contrary probability of the
         * probability of a success.</p>
         * @param probabilityOfAFailure the probability of a failure.
         * @exception BinomialProbabilityDistributionException if a probability of a failure
         * not within 0 to 1 is specified.
         * @see #getNumberOfTrials()
         * @see #getProbabilityOfASuccess()
         * @see #setProbabilityOfASuccess(double)
         * @see #getProbabilityOfAFailure()
         */
        public void setProbabilityOfAFailure(double probabilityOfAFailure) throws BinomialProbabilityDistributionException {
            // A failure probability q is stored as p = 1-q, so the same [0,1] check applies. For
            // example, q of 0.25 stores p of 0.75.
            setProbabilityOfASuccess(1-probabilityOfAFailure);
        }

        /**
         * <p>Returns the probability of a failure in the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>The probability of a failure in the binomial distribution characterising the
         * probability distribution being considered is the contrary probability of the
         * probability of a success.</p>
         * @return the probability of a failure in the binomial distribution characterising
         * the data being studied.
         * @see #setNumberOfTrials(int in)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double getProbabilityOfAFailure() {
            return 1-p;
        }

        /**
         * <p>Returns the probability of k successes in the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         * <p>The formula adopted by this method to compute the probability of k successes in
         * the binomial probability distribution being considered is:</p>
         * \[f(k) = P\{X=k\} = \frac{n!}{k!(n-k)!}p^{k}(1-p)^{n-k}\]
         * @param k the number of successes occurring in n trials.
         * @return the probability of k successes occurring in n trials.
         * @exception BinomialProbabilityDistributionException if the required number of successes
         * is not in the range [0,n].
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double probability(int k) throws BinomialProbabilityDistributionException {
            // k of 0 and k of n are both valid.
            if(!(k>=0&&k<=n)) {throw new BinomialProbabilityDistributionException("The number of successes occurring in "+n+"trials has to assume values of 0,...,"+n);}
            // j counts the factors applied in one pass and starts at 1 so the first pass runs. i
            // walks the divisors from 2, because dividing by 1 changes nothing. l counts the
            // powers of p and of (1-p).
            long j=1,i=2,l=1,ps,pf;
            double result=1;
            // the factors of the binomial coefficient and of the powers are interleaved
            // so that the intermediate result stays within range
            if(k>n/2)
            {
                ps=k+1;
                pf=n-k;
            }
            else
            {
                ps=n-k+1;
                pf=k;
            }
            // Each pass applies at most one factor of each kind, mixing multiplications and
            // divisions so the running value stays moderate. The loop stops on the first pass
            // where nothing applies. For n of 4 and k of 1: ps=4 and pf=1. The passes give
            // 4*p*(1-p), then *(1-p), then *(1-p). The fourth pass applies nothing, so the result
            // is 4p(1-p)^3.
            while(j!=0)
            {
                j=0;
                if(ps<=n)
                {
                    result*=ps;
                    j++;
                }
                if(i<=pf)
                {
                    result/=i;
                    j++;
                }
                // p is applied exactly k times and (1-p) exactly n-k times. So p of 0 with k of 0,
                // or p of 1 with k of n, yields exactly 1 without ever multiplying by zero.
                if(l<=k)
                {
                    result*=p;
                    j++;
                }
                if(l<=n-k)
                {
                    result*=(1-p);
                    j++;
                }
                ps++;
                i++;
                l++;
            }
            return result;
        }

        /**
         * <p>Returns a probability computed from the probabilities of selected successes
         * in the binomial distribution characterising the probability distribution being
         * considered.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         * <p>The formula adopted by this method to compute a probability of selected successes
         * in the binomial probability distribution being considered is:</p>
         * \[f(\{k_{0},\ldots,k_{m-1}\}) = P\{X\in\{k_{0},\ldots,k_{m-1}\}\}=\sum_{i=0}^{m-1}\frac{n!}{k_{i}!(n-k_{i})!}p^{k_{i}}(1-p)^{n-k_{i}}\]
         * @param k an array of nonnegative numbers of successes occurring in n trials.
         * @return the probability computed from the probabilities of selected successes in
         * the binomial distribution characterising the data being studied.
         * @exception BinomialProbabilityDistributionException if at least one of the required numbers of successes
         * is not in the range [0,n].
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double probability(int[] k) throws BinomialProbabilityDistributionException {
            // An empty array gives 0. A count outside [0,n] throws from probability(int) part way
            // through the sum.
            double result=0;
            for(int i=0;i<k.length;i++)
            {
                result+=probability(k[i]);
            }
            return result;
        }

        /**
         * <p>Returns the cumulative probability of k or fewer successes in the binomial
         * distribution characterising the probability distribution being considered.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         * <p>The formula adopted by this method to compute the cumulative probability of k
         * successes in the binomial probability distribution being considered is:</p>
         * \[f(k) = P\{X\leq k\} = \sum_{i=0}^{k}\binom{n}{i}p^{i}(1-p)^{n-i}\]
         * @param k a nonnegative number of successes occurring in n trials.
         * @return the cumulative probability of k or fewer successes occurring in n trials.
         * @exception BinomialProbabilityDistributionException if the required number of successes
         * is not in the range [0,n].
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double cumulativeProbability(int k) throws BinomialProbabilityDistributionException {
            // This check is needed for a negative k. The loop would then not run and would return
            // 0 instead of throwing. Each term is computed afresh, so the cost grows with k times
            // n.
            if(!(k>=0&&k<=n)) {throw new BinomialProbabilityDistributionException("The number of successes occurring in "+n+"trials has to assume values of 0,...,"+n);}
            double result=0;
            for(int i=0;i<=k;i++)
            {
                result+=probability(i);
            }
            return result;
        }

        /**
         * <p>Returns the smallest number of successes that will accumulate a cumulative
         * probability of a given size or higher in the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         * @param probability a cumulative probability of the number of ocurrences of events
         * it is desired to know the corresponding number of events for in the binomial
         * distribution characterising the probability distribution being considered.
         * @return the smallest number of successes that will accumulate the given probability.
         * @exception BinomialProbabilityDistributionException if the required
         * probability does not lie within the range [0,1].
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public int inverse(double probability) throws BinomialProbabilityDistributionException {
            if(probability>1||probability<0) {throw new BinomialProbabilityDistributionException("The probability must lie in the range [0,1]."+n);}
            int i=0;
            // Handled before the loop because the do-while starts testing at 1. A probability of 0
            // always returns 0 here, since a cumulative sum is never negative.
            if(cumulativeProbability(0)>=probability)
            {
                return 0;
            }
            // Returns the smallest i with P{X<=i} >= probability. For n of 2 and p of 0.5, the
            // sums are 0.25, 0.75 and 1, so 0.5 gives 1 and 0.8 gives 2. Each test recomputes the
            // sum from 0, so reaching result r costs about r*r/2 terms. The search ends at n even
            // when the rounded sum there stays below the probability.
            do
            {
                i++;
            }
            while(i<n&&cumulativeProbability(i)<probability);
            return i;
        }

        /**
         * <p>Returns a random number over [0,n] distributed according to the binomial
         * probability distribution characterising the probability distribution being
         * considered, or 0 if no random number could be generated.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         * @return a random number characterised by the probability distribution being considered.
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getRandomNumbers(int k)
         */
        public int getRandomNumber() throws BinomialProbabilityDistributionException {
            int result=0;
            try
            {
                // Any exception from the draw is caught and leaves result at its initial 0, which
                // is the fallback the documentation describes.
                result=getRandomNumbers(1)[0];
            }
            catch(Exception e){}
            return result;
        }

        /**
         * <p>Returns an array of <tt>k</tt>, <tt>k</tt>&ge;1, random numbers
         * according to the binomial probability distribution characterising the
         * probability distribution being considered.</p>
         * <p>The numbers are distributed according to the binomial probability
         * distribution characterising the probability distribution being considered,
         * which is composed of a succession of n independent trials.</p>
         * @param k the number of random elements to return in the array.
         * @return an array of <tt>k</tt>, <tt>k</tt>&ge;1, random numbers.
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @exception BinomialProbabilityDistributionException if <tt>k</tt>&le;0.
         * @see #getRandomNumber()
         */
        public int[] getRandomNumbers(int k) throws BinomialProbabilityDistributionException {
            // k of 0 or below throws before any array is allocated.
            if(k<1) {throw new BinomialProbabilityDistributionException("You must choose a strictly positive interger number of random numbers.");}
            int[] r=new int[k];
            for(int i=0;i<k;i++)
            {
                // Inverse-transform sampling. Math.random() lies in [0,1), so the draw always
                // passes inverse's range check.
                r[i]=inverse(Math.random());
            }
            return r;
        }

        /**
         * <p>Returns the probability of the number of successes ocurring to be from a
         * given number up to the highest value (included) in the binomial distribution
         * characterising the probability distribution being considered.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         * <p>The formula adopted by this method to compute the cumulative probability of k
         * to n successes in the binomial probability distribution being considered is:</p>
         * \[f(k) = P\{k\leq X\leq n\} = \sum_{j=k}^{n}\binom{n}{j}p^{j}(1-p)^{n-j}\]
         * @param lowerBound a lower bound of nonnegative number of successes occurring in n trials.
         * @return the cumulative probability of <tt>lowerBound</tt> or more successes occurring
         * in n trials.
         * @exception BinomialProbabilityDistributionException if the required lower bound
         * (inclusively) is not in the range [0,n].
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double probabilityUp(int lowerBound) throws BinomialProbabilityDistributionException {
            // Without this check, a lowerBound above n would skip the loop and return 0.
            // lowerBound of n gives just P{X=n}, and 0 gives the whole sum.
            if(!(lowerBound>=0&&lowerBound<=n)) {throw new BinomialProbabilityDistributionException("The number of successes occurring in "+n+"trials has to assume values of 0,...,"+n);}
            double result=0;
            for(int i=lowerBound;i<=n;i++)
            {
                result+=probability(i);
            }
            return result;
        }

        /**
         * <p>Returns a probability computed from the number of successes ocurring to be in
         * the range described by a lower and an upper limits in the binomial distribution
         * characterising the probability distribution being considered.</p>
         * <p>The binomial probability distribution characterising the probability distribution
         * being considered is composed of a succession of n independent trials.</p>
         * <p>The formula adopted by this method to compute a probability for the number of
         * successes being in the range described by a lower and an upper limits (both
         * included) in the binomial probability distribution being considered is:</p>
         * \[f(lowerBound,upperBound) = P\{lowerBound\leq X\leq upperBound\} = \sum_{j=lowerBound}^{upperBound}\binom{n}{j}p^{j}(1-p)^{n-j}\]
         * @param lowerBound a lower bound of nonnegative number of successes occurring in n trials.
         * @param upperBound an upper bound of nonnegative number of successes occurring in n trials.
         * @return the probability of <tt>lowerBound</tt> to <tt>upperBound</tt> successes occurring
         * in n trials.
         * @exception BinomialProbabilityDistributionException if either of the bounds
         * (inclusively) is not in the range [0,n], or the lower bound is greater than the
         * upper bound.
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double probability(int lowerBound,int upperBound) throws BinomialProbabilityDistributionException {
            if(!(lowerBound>=0&&lowerBound<=n)) {throw new BinomialProbabilityDistributionException("The number of successes occurring in "+n+"trials has to assume values of 0,...,"+n);}
            if(!(upperBound>=0&&upperBound<=n)) {throw new BinomialProbabilityDistributionException("The number of successes occurring in "+n+"trials has to assume values of 0,...,"+n);}
            // Without the order check, the loop would simply return 0. Equal bounds give
            // P{X=lowerBound}.
            if(lowerBound>upperBound) {throw new BinomialProbabilityDistributionException("The lowerBound must be less than or equal to the upperBound.");}
            double result=0;
            for(int i=lowerBound;i<=upperBound;i++)
            {
                result+=probability(i);
            }
            return result;
        }

        /**
         * <p>Returns the mean value of the binomial distribution characterising
         * the data being studied.</p>
         * <p>The mean value of the binomial distribution characterising the data being
         * studied is defined {@link #setNumberOfTrials(int), n} multiplied by
         * {@link #setProbabilityOfASuccess(double), p}.</p>
         * @return the mean value of the binomial distribution characterising the
         * data being studied.
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double getMean() {
            // n is promoted to double. For example, n of 10 and p of 0.3 give 3.
            return n*p;
        }

        /**
         * <p>Returns the variance of the binomial distribution characterising the
         * probability distribution being considered.</p>
         * <p>The variance of the binomial distribution characterising the probability
         * distribution being considered is given by the formula {@link #getMean()} multiplied
         * by (1-{@link #setProbabilityOfASuccess(double), p}).</p>
         * @return the variance of the binomial distribution characterising the
         * probability distribution being considered.
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double getVariance() {
            // For n of 10 and p of 0.3: 3*0.7 = 2.1. This is 0 when p is 0 or 1.
            return (n*p)*(1-p);
        }

        /**
         * <p>Returns the skewness of the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>It is a measure of the asymmetry of the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>The formula adopted by this method to ompute the skewness of the binomial
         * probability distribution being considered is:</p>
         * \[\frac{1-2p}{\sqrt{npq}}\]
         * @return the skewness of the binomial distribution characterising
         * the probability distribution being considered.
         * @see #setNumberOfTrials(int n)
         * @see #setProbabilityOfASuccess(double p)
         */
        public double getSkewness() {
            // Zero for p of 0.5. For p of 0 or 1 the denominator is zero, so the result is
            // infinite with the sign of 1-2p.
            return (1-2*p)/Math.sqrt(n*p*(1-p));
        }

        /**
         * <p>Returns the kurtosis of the binomial distribution characterising
         * the probability distribution being considered.</p>
         * <p>It is a measure of the peakedness of a unimodal probability distribution.</p>
         * <p>The formula adopted by this method to ompute the kurtosis of the binomial
         * probability distribution being considered is:</p>
         * \[3 - \frac{6}{n} + \frac{1}{npq}\]
         * @return the kurtosis of the data being studied.
         * @see #setNumberOfTrials(int in)
         * @see #setProbabilityOfASuccess(double p)
         * @see #getProbabilityOfASuccess()
         * @see #getProbabilityOfAFailure()
         * @see #setProbabilityOfAFailure(double)
         */
        public double getKurtosis() {
            // This is the full kurtosis, tending to 3, not the excess over 3. The 6.0 forces
            // floating division; 6/n in int would be 0 for n above 6. For n of 10 and p of 0.5: 3
            // - 0.6 + 1/2.5 = 2.8. p of 0 or 1 gives an infinite value.
            return 3-6.0/n+1/(n*p*(1-p));
        }
    }
    /**
     * Static, so every instance in the class loader shares one count, and it is not part of the
     * serialized state. The 1600 here must match the number in payUp's message.
     */
    private static int creditsLeft=1600;
    /**
     * Tested before decrementing, so the count stops at 0 and never goes negative. Once it reaches
     * 0, every guarded call throws until the class is loaded again.
     */
    private void payUp() throws BinomialProbabilityDistributionDemoException{ if(creditsLeft==0) {throw new BinomialProbabilityDistributionDemoException("The demo version of the `BinomialProbabilityDistribution' class became unavailable after 1600 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance."); } creditsLeft--; }
}
