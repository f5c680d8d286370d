package syvodex.lib.statistics.statistics;

/**
 * This class implements the '<I>Getting Numerical Measures of Data from Ungrouped Data</I>' theme
 */
public class BasicStatistics implements java.io.Serializable {
    /**
     The <CODE>BasicStatisticsImplementation</CODE> reference.
     */
    private BasicStatisticsImplementation reference = null;

    /**
     * Zero arguments constructor. Creates an empty object
     */
    public BasicStatistics() {
        // Constructors never call payUp, so building an instance costs no credit.
        reference = new BasicStatisticsImplementation();
    }

    /**
     * Data set argument constructor. This will call the setDataSet
     * method with <CODE>dataSet</CODE> argument
     */
    public BasicStatistics(double[] dataSet) {
        // The array is stored without being copied, so later edits to it go unnoticed by the
        // cached results until setDataSet is called again.
        reference = new BasicStatisticsImplementation(dataSet);
    }

    /**
     * Set the data set
     *
     * @param dataSet the data set
     */
    public void setDataSet(double[] dataSet) throws BasicStatisticsDemoException {
        // The credit is charged before delegating, so a call that goes on to throw
        // StatisticsException still uses one up.
        payUp();

        reference.setDataSet(dataSet);
    }

    /**
     * Get the data set
     *
     * @return the data set
     */
    public double[] getDataSet() throws BasicStatisticsDemoException {
        // Even plain getters and setters cost a credit, the same as the computations.
        payUp();

        return reference.getDataSet();
    }

    /**
     * Compute the arithmetic mean of the data set
     *
     * @return the mean
     */
    public double arithmeticMean()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.arithmeticMean();
    }

    /**
     * Compute the median of the data set
     *
     * @return the median
     */
    public double median()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        // Delegates to a cached value that only setDataSet clears.
        return reference.median();
    }

    /**
     * Compute the mode of the data set
     *
     * @return the mode
     */
    public double mode()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.mode();
    }

    /**
     * Compute the geometrical mean
     *
     * @return the geometrical mean
     */
    public double geometricMean()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.geometricMean();
    }

    /**
     * Compute the weighted average
     *
     * @return the weighted average
     */
    public double weightedAverage(double[] weights)
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        // Each weight is matched to the data value at the same index, so weights must be at least
        // as long as the data set.
        return reference.weightedAverage(weights);
    }

    /**
     * Compute the range of the data set
     *
     * @return the range
     */
    public double range()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.range();
    }

    /**
     * Compute the interquartile range
     *
     * @return the interquartile range
     */
    public double iqRange()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.iqRange();
    }

    /**
     * Compute the mean deviation
     *
     * @return the mean deviation
     */
    public double meanDeviation()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.meanDeviation();
    }

    /**
     * Compute the sample variance
     *
     * @return the sample variance
     */
    public double sampleVariance()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.sampleVariance();
    }

    /**
     * Compute the sample standard deviation
     *
     * @return the sample standard deviation
     */
    public double sampleStdDeviation()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.sampleStdDeviation();
    }

    /**
     * Compute the sample coefficient of variation
     *
     * @return the sample coefficient of variation
     */
    public double coefficientOfVariation()
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        return reference.coefficientOfVariation();
    }

    /**
     * Compute the Nth percentile
     *
     * @return the Nth percentile
     */
    public double percentile(int percent)
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        // Expects percent in 0..100; see the implementation for how the rank is rounded.
        return reference.percentile(percent);
    }

    /**
     * Compute the standard scores
     *
     * @return the standard score
     */
    public double zScore(int index)
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        // Index refers to the data set in the order it was given, not the sorted order.
        return reference.zScore(index);
    }

    /**
     * Chebyshev's theorem
     *
     * @return the minimum proportion of values within k standard deviations of the mean
     */
    public double chebyshevTheorem(double k)
            throws StatisticsException, BasicStatisticsDemoException {
        payUp();

        // The result depends only on k, but a data set must still be set.
        return reference.chebyshevTheorem(k);
    }


    /* Begin implementation of BasicStatisticsImplementation */

    private static class BasicStatisticsImplementation
            implements java.io.Serializable {
        /**
         Data set for this theme
         */
        private double[] aSet;

        /**
         A table with the data set sorted in the ascending order
         */
        private double[] aSetOrdonat;

        /**
         This flag is set if the data string changes, before or after
         a sorted copy of the data set to be created. This creates the
         scenario where a new copy should be made as it is needed in
         the percentile or median invocations
         */
        private boolean dataChange;

        /**
         This field stores the value of the arithmetic mean if one is computed
         */
        private double lmean;

        /**
         This flag is set when the mean is computed / verified
         */
        private boolean bmean;

        /**
         This field stores the value of the range if one is computed
         */
        private double lrange;

        /**
         This flag is set when the range is computed / verified
         */
        private boolean brange;

        /**
         This field stores the value of the interquartile range if one is computed
         */
        private double liqrange;

        /**
         This flag is set when the interquartile range is computed /
         verified
         */
        private boolean biqrange;

        /**
         This field stores the value of the mean deviation if one is computed
         */
        private double lmdeviation;

        /**
         This flag is set when the mean deviation is computed / verified
         */
        private boolean bmdeviation;

        /**
         This field stores the value of the median if one is computed
         */
        private double lmedian;

        /**
         This flag is set when the median is computed / verified
         */
        private boolean bmedian;

        /**
         This field stores the value of the mode if one is computed
         */
        private double lmode;

        /**
         This flag is set when the mode is computed / verified
         */
        private boolean bmode;

        /**
         This field stores the value of the standard deviation if one is computed
         */
        private double lsdeviation;

        /**
         This flag is set when the standard deviation is computed /
         verified
         */
        private boolean bsdeviation;

        /**
         This field stores the value of the sample variance if one is computed
         */
        private double lsvariance;

        /**
         This flag is set when the sample variance is computed /
         verified
         */
        private boolean bsvariance;

        /**
         This field stores the value of the coefficient of variation
         if one is computed
         */
        private double lcofv;

        /**
         This flag is set when the coefficient of variation is computed /
         verified
         */
        private boolean bcofv;

        /**
         * Zero arguments constructor. Creates an empty object.
         */
        public BasicStatisticsImplementation() {
            // Starts with a null data set, so every computation throws StatisticsException until
            // setDataSet supplies one.
            setDataSet(null);
        }

        /**
         * Data set argument constructor. This will call the setDataSet
         * method with <CODE>dataSet</CODE> argument
         */
        public BasicStatisticsImplementation(double[] dataSet) {
            setDataSet(dataSet);
        }

        /**
         * Reset all the flags for all locals
         */
        private void resetAllLocals() {
            // Every cached statistic must be cleared here, or a new data set would return the
            // previous set's results.
            bmean = false;
            brange = false;
            biqrange = false;
            bmdeviation = false;
            bsdeviation = false;
            bsvariance = false;
            bcofv = false;
            bmedian = false;
            bmode = false;
            // Forces sortare to rebuild the sorted copy on its next use.
            dataChange = true;
        }

        /**
         * Set the data set
         *
         * @param aSet the data set
         */
        public void setDataSet(double[] aSet) {
            // The caches are cleared before the new array is stored, so no result computed from
            // the old array survives. The array is kept by reference, so in-place edits must be
            // followed by another setDataSet call.
            resetAllLocals();
            this.aSet = aSet;
        }

        /**
         * Get the data set
         *
         * @return the data set
         */
        public double[] getDataSet() {
            return aSet;
        }

        /**
         * Compute the arithmetic mean of the data set
         *
         * @return the mean
         */
        public double arithmeticMean() throws StatisticsException {
            // A null set is reported, but an empty array passes and gives 0/0 = NaN, which is then
            // cached.
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            // Mean deviation, variance, z-score and coefficient of variation all reuse this cached
            // mean.
            if (!bmean) {
                double sum = 0;
                for (int i = 0; i < aSet.length; i++) {
                    sum += aSet[i];
                }
                bmean = true;
                lmean = sum / aSet.length;
            }
            return lmean;
        }

        /**
         * Compute the median of the data set
         *
         * @return the median
         */
        public double median() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            if (!bmedian) {
                // The sorted copy is used so that aSet keeps the caller's order for zScore.
                sortare();
                bmedian = true;
                // Takes index n/2 for an odd n: for n = 5 that is the third value. For an even n it
                // averages the two middle values: for n = 4 the second and the third.
                int middle = aSetOrdonat.length / 2;
                lmedian = (aSetOrdonat.length % 2 == 1) ? aSetOrdonat[middle]
                        : (aSetOrdonat[middle - 1] + aSetOrdonat[middle]) / 2d;
            }
            return lmedian;
        }

        /**
         * Compute the Nth percentile
         */
        public double percentile(int p) throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            // Not cached by itself, but reuses the sorted copy while the data is unchanged.
            sortare();
            // Rank is p percent of n as a double. For n = 10 and p = 25 the rank is 2.5; for p =
            // 50 it is 5.0.
            double rank = p * aSetOrdonat.length / 100d;
            // Rounds a fractional rank up to a 1-based position. A rank of 2.5 gives position 3.
            int position = (int) Math.ceil(rank);
            // With a fractional rank the value at that position is taken directly: index 2 when n
            // = 10 and p = 25.
            if (position != rank) return aSetOrdonat[position - 1];

            // With a whole rank equal to n, as when p = 100, there is no next element to average
            // with, so the last value is returned.
            if (position == aSetOrdonat.length) return aSetOrdonat[position - 1];

            // A rank of 0 (p = 0) has no element before it, so the smallest value is returned.
            if (position == 0) return aSetOrdonat[position];

            // A whole rank between 1 and n-1 averages that element and the next. For n = 10 and p
            // = 50 this is the mean of indexes 4 and 5.
            return (aSetOrdonat[position - 1] + aSetOrdonat[position]) / 2d;
        }

        /**
         * Compute the standard scores
         *
         * @return the standard score
         */
        public double zScore(int index) throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            // Both values come from the caches, so repeated z-scores on one data set cost one pass
            // each for mean and variance.
            double arithmeticMean = arithmeticMean();
            double sampleStdDeviation = sampleStdDeviation();
            // Divides by the sample standard deviation. When all values are equal this gives 0/0 =
            // NaN.
            return (aSet[index] - arithmeticMean) / sampleStdDeviation;
        }

        /**
         * Chebyshev's theorem
         *
         * @return the minimum proportion of values within k standard deviations of the mean
         */
        public double chebyshevTheorem(double k) throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            // For k <= 1 the bound 1 - 1/k² would be zero or negative and tell nothing, so it is
            // rejected.
            if (k <= 1)
                throw new StatisticsException
                        ("The number of standard deviation must be greater than 1.");

            // For k = 2 this gives 1 - 1/4 = 0.75, so at least 75% of values lie within two
            // standard deviations.
            return 1 - 1 / (k * k);
        }

        /**
         * Compute the mode of the data set
         *
         * @return the mode
         */
        public double mode() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");
            if (!bmode) {
                // counts[i] holds how many values equal aSet[i] from index i onward. The first
                // occurrence of each value therefore has its full count, and later copies have
                // smaller ones.
                int[] counts = new int[aSet.length];
                for (int i = 0; i < aSet.length; i++) {
                    counts[i] = 1;
                    for (int j = i + 1; j < aSet.length; j++)
                        if (aSet[i] == aSet[j]) counts[i]++;
                }
                // The strict < keeps the earliest index on ties, so for {3, 1, 3, 1} the mode is
                // 3. An empty array leaves maxIndex at -1, and the read below fails.
                int maxCount = -1, maxIndex = -1;
                for (int k = 0; k < counts.length; k++)
                    if (maxCount < counts[k]) {
                        maxCount = counts[k];
                        maxIndex = k;
                    }
                bmode = true;
                lmode = aSet[maxIndex];
            }
            return lmode;
        }

        /**
         * Compute the weighted average
         *
         * @return the weighted average
         */
        public double weightedAverage(double[] weights)
                throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            double sum = 0, weightSum = 0;
            for (int i = 0; i < aSet.length; i++) {
                sum += aSet[i] * weights[i];
                weightSum += weights[i];
            }
            return sum / weightSum;
        }

        /**
         * Compute the geometrical mean
         *
         * @return the geometrical mean
         */
        public double geometricMean() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            // The product of all values is raised to the power 1/n. For {2, 8} the product 16
            // gives 16^0.5 = 4. A zero value yields 0, and a negative product with a fractional
            // power yields NaN.
            double product = 1;
            for (int i = 0; i < aSet.length; i++) {
                product *= aSet[i];
            }
            return Math.pow(product, 1 / (double) aSet.length);
        }

        /**
         * Compute the range of the data set
         *
         * @return the range
         */
        public double range() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            if (!brange) {
                // Both indexes start at element 0, so an empty array fails at the first
                // comparison. A NaN never wins a comparison, so it is never chosen as the minimum
                // or maximum.
                int min = 0, max = 0;

                for (int i = 0; i < aSet.length; i++) {
                    if (aSet[i] > aSet[max]) max = i;
                    if (aSet[i] < aSet[min]) min = i;
                }
                brange = true;
                // Cached, and cleared only by setDataSet.
                lrange = aSet[max] - aSet[min];
            }
            return lrange;
        }

        /**
         * Compute the interquartile range
         *
         * @return the interquartile range
         */
        public double iqRange() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            // Not cached, but reuses the sorted copy.
            sortare();
            // Q3 is taken at 1-based position ceil(3n/4) and Q1 at ceil(n/4). For n = 8 these are
            // indexes 5 and 1. For n = 1 both are index 0, so the result is 0.
            return aSetOrdonat[(int) Math.ceil(3 * aSetOrdonat.length / 4d) - 1] - aSetOrdonat[(int) Math
                    .ceil(aSetOrdonat.length / 4d) - 1];
        }

        /**
         * Compute the mean deviation
         *
         * @return the mean deviation
         */
        public double meanDeviation() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            if (!bmdeviation) {
                // The mean is fetched through its cache before the loop, so each element is not
                // charged a recomputation.
                double arithmeticMean = arithmeticMean();
                double sum = 0;
                for (int i = 0; i < aSet.length; i++) {
                    sum += abs(aSet[i] - arithmeticMean);
                }
                bmdeviation = true;
                lmdeviation = sum / aSet.length;
            }
            return lmdeviation;
        }

        /**
         * Compute the sample variance
         *
         * @return the sample variance
         */
        public double sampleVariance() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            if (!bsvariance) {
                double arithmeticMean = arithmeticMean();
                double sum = 0;
                for (int i = 0; i < aSet.length; i++) {
                    sum += Math.pow(aSet[i] - arithmeticMean, 2);
                }
                bsvariance = true;
                // Divides by n - 1 (sample variance). For {2, 4, 6} the mean is 4 and the sum is
                // 8, so the result is 4. A single value gives 0/0 = NaN.
                lsvariance = sum / (aSet.length - 1);
            }
            return lsvariance;
        }

        /**
         * Compute the sample standard deviation
         *
         * @return the sample standard deviation
         */
        public double sampleStdDeviation() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            // Not cached by itself, but sampleVariance is cached, so this costs only one sqrt.
            return Math.sqrt(sampleVariance());
        }

        /**
         * Compute the sample coefficient of variation
         *
         * @return the sample coefficient of variation
         */
        public double coefficientOfVariation() throws StatisticsException {
            if (aSet == null)
                throw new StatisticsException
                        ("The current data set is empty. Use this method after invoking setDataSet()");

            if (!bcofv) {
                double arithmeticMean = arithmeticMean();

                // A zero mean would make the ratio infinite or NaN, so it is rejected. In that
                // case the cache flag stays unset.
                if (arithmeticMean == 0)
                    throw new StatisticsException
                            ("The mean could not be zero.");
                bcofv = true;
                // The cache holds the plain ratio; the scaling to percent happens on every return.
                lcofv = sampleStdDeviation() / arithmeticMean;
            }
            // Returned as a percentage. A standard deviation of 2 with a mean of 10 gives 20.
            return lcofv * 100;
        }

        /**
         * Square helper method
         */
        private double sqr(double d) {
            return d * d;
        }

        /**
         * Absolute value helper method
         */
        private double abs(double d) {
            return (d < 0) ? -d : d;
        }

        /**
         * Helper <I>method</I> for sorting available data
         */
        private void sortare() {
            if (dataChange) {
                // A fresh copy is made so that sorting never reorders the caller's array.
                aSetOrdonat = new double[aSet.length];
                for (int i = 0; i < aSet.length; i++) {
                    aSetOrdonat[i] = aSet[i];
                }
                // An in-place exchange sort with quadratic cost. Equal values stay adjacent, which
                // the percentile averaging relies on.
                for (int i = 0; i < aSetOrdonat.length; ++i) {
                    for (int j = i + 1; j < aSetOrdonat.length; ++j) {
                        if (aSetOrdonat[i] > aSetOrdonat[j]) {
                            double tmp = aSetOrdonat[i];
                            aSetOrdonat[i] = aSetOrdonat[j];
                            aSetOrdonat[j] = tmp;
                        }
                    }
                }
                // The copy stays valid until resetAllLocals sets the flag again.
                dataChange = false;
            }
        }
    }

    /* This counter limits the number of times a user can invoke
       this class's methods. If the counter gets to zero the method
       payUp throws an exception, otherwise it decrements the value
       of the credits that are left
    */
    private static int creditsLeft = 1600;

    /**
     * creditsLeft is static, so one budget of 1600 calls is shared by every instance in the JVM.
     * Being static, it is not part of the serialized state. Once it reaches 0, every public method
     * throws, until the JVM restarts.
     */
    private void payUp() throws BasicStatisticsDemoException {
        // The check runs before the decrement, so exactly 1600 calls succeed.
        if (creditsLeft == 0)
            throw new BasicStatisticsDemoException("The demo version of the " +
                    "`BasicStatistics' class became unavailable after 1600 " +
                    "method invocations. If you wish to pick up where you " +
                    "left off please restart this Virtual Machine instance.");
        else creditsLeft--;
    }
}
