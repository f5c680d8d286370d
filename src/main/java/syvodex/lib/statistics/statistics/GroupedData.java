package syvodex.lib.statistics.statistics;

/**
 * This class implements the '<I>Getting Numerical Measures of Data from Grouped
 * Data</I>' theme
 *
 * @see GroupedData
 */
public class GroupedData implements java.io.Serializable {
    /**
     The <CODE>GroupedDataImplementation</CODE> reference.
     */
    private GroupedDataImplementation reference = null;

    /**
     Default constructor.
     */
    public GroupedData() {
        reference = new GroupedDataImplementation();
    }

    /**
     Overloaded constructor with initialization of two arguments
     (an array of mean class intervals and one of frequency values)
     */
    public GroupedData(double[] midpoints, int[] frequencies) {
        // The arrays are stored as given, and entries are matched by index.
        reference = new GroupedDataImplementation(midpoints, frequencies);
    }

    /**
     Setter for the <I>mean class intervals</I> array
     */
    public void setMidpoints(double[] midpoints)
            throws GroupedDataDemoException {
        // Charged before delegating, like every public method here except the constructors.
        payUp();

        reference.setMidpoints(midpoints);
    }

    /**
     Getter for the <I>mean class intervals</I> array
     */
    public double[] getMidpoint() throws GroupedDataDemoException {
        payUp();

        return reference.getMidpoint();
    }

    /**
     Setter for the frequency values of a class (<I>fi</I>)
     */
    public void setFrequencies(int[] frequencies)
            throws GroupedDataDemoException {
        payUp();

        reference.setFrequencies(frequencies);
    }

    /**
     Getter for the frequency values of a class (<I>fi</I>)
     */
    public int[] getFrequencies() throws GroupedDataDemoException {
        payUp();

        return reference.getFrequencies();
    }

    /**
     Compute the mean from the specified otherwise initialized values
     */
    public double sampleMean() throws GroupedDataDemoException {
        payUp();

        return reference.sampleMean();
    }

    /**
     Compute the variance from the specified otherwise initialized values
     */
    public double sampleVariance() throws GroupedDataDemoException {
        payUp();

        return reference.sampleVariance();
    }

    /**
     Compute the standard deviation from the specified otherwise initialized
     values
     */
    public double standardDeviation() throws GroupedDataDemoException {
        payUp();

        return reference.standardDeviation();
    }

    /* Begin implementation of GroupedDataImplementation */

    private static class GroupedDataImplementation
            implements java.io.Serializable {
        /**
         Number of items in data set; this number is the sum of each <I>fi</I>;
         */
        private int n;

        /**
         An array containing the mean class intervals values (arithmetic
         means)
         */
        private double[] mcls = null;

        /**
         An array containing the frequency values for each mean class
         interval value in the <CODE>mcls</CODE> array
         */
        private int[] fcls = null;

        /**
         Store mean's value once computed in <CODE>sampleMean</CODE> method
         */
        private double lmean;

        /**
         Boolean flag indicating that a an up-to-date value for the mean
         can be returned or a recalculation is needed.
         */
        private boolean bmean = false;

        /**
         Store variance's value once computed in <SMALL>sampleVariance</SMALL>
         method
         */
        private double lvariance;

        /**
         Boolean flag indicating that an up-to-date value for the variance
         can be returned or a recalculation is needed.
         */
        private boolean bvariance = false;

        /**
         Default constructor
         */
        public GroupedDataImplementation() {
            // Empty arrays rather than null, so the computations run without a null check and give
            // NaN (0/0) instead of throwing.
            setMidpoints(new double[0]);
            setFrequencies(new int[0]);
        }

        /**
         Overloaded default constructor
         */
        public GroupedDataImplementation(double[] midpoints,
                                         int[] frequencies) {
            setMidpoints(midpoints);
            setFrequencies(frequencies);
        }

        /**
         Setter for the <I>mean class intervals</I> array (<I>mcls</I>)
         */
        public void setMidpoints(double[] mcls) {
            // Resets the cached mean and variance, because both depend on the midpoints. n is not
            // touched, since it depends only on the frequencies.
            resetAllLocals();

            if (mcls == null) this.mcls = new double[0];
            else this.mcls = mcls;
        }

        /**
         Getter for the <I>mean class intervals</I> array (<I>mcls</I>)
         */
        public double[] getMidpoint() {
            return mcls;
        }

        /**
         Setter for the frequency values of a class (<I>fi</I>)
         */
        public void setFrequencies(int[] fcls) {
            resetAllLocals();

            // A null argument becomes an empty array, so n is 0 and the mean is NaN.
            if (fcls == null) fcls = new int[0];

            // n is recomputed as the sum of all frequencies. It is the divisor for both the mean
            // and the variance.
            n = 0;
            this.fcls = fcls;
            for (int i = 0; i < fcls.length; i++)
                n += fcls[i];
        }

        /**
         Getter for the frequency values of a class (<I>fi</I>)
         */
        public int[] getFrequencies() {
            return fcls;
        }

        /**
         Compute arithmetic mean from the data items and their number of
         occurrences in each class. A class could be written as:&#160;<SMALL>
         class<SUB>1</SUB>(<I> mean</I>) = class<SUB>1</SUB> (<I> mean</I>) +
         class<SUB>1</SUB> (<I>frequency</I>&#160;) &middot; class<SUB>1</SUB>
         (<I> mean class interval</I> )</SMALL>
         */
        public double sampleMean() {
            if (!bmean) {
                double sum = 0;
                // Only pairs present in both arrays contribute. Midpoints {1, 3} with frequencies
                // {2, 2} give sum 8 and n 4, so the mean is 2.
                for (int i = 0; i < Math.min(mcls.length, fcls.length); i++)
                    sum += fcls[i] * mcls[i];
                bmean = true;
                lmean = sum / n;
            }

            return lmean;
        }

        /**
         Compute the variance from the size of the data items and their occurrence
         */
        public double sampleVariance() {
            if (!bvariance) {
                double sum = 0;
                // Reuses the cached mean, computing it first if needed.
                double sampleMean = sampleMean();
                for (int i = 0; i < min(mcls.length, fcls.length); i++)
                    sum += fcls[i] * sqr(mcls[i] - sampleMean);
                bvariance = true;
                // Divides by n - 1. In the example above, 2·1 + 2·1 = 4, so the variance is 4/3.
                // If n is 1 the result is 0/0 = NaN.
                lvariance = sum / (n - 1);
            }

            return lvariance;
        }

        /**
         Compute the standard deviation using the variance
         */
        public double standardDeviation() {
            // Not cached itself, but it reads the cached variance.
            return Math.sqrt(sampleVariance());
        }

        /**
         Invalidate the cached <CODE>lmean, lvariance</CODE> values
         */
        private void resetAllLocals() {
            bmean = false;
            bvariance = false;
        }

        /**
         Helper method computing the square of a double value
         */
        private double sqr(double x) {
            return x * x;
        }

        /**
         Helper method computing the smaller of two double values
         */
        private double min(double x, double y) {
            return (x > y) ? y : x;
        }
    }

    /* This counter limits the number of times a user can invoke
       this class's methods. If the counter gets to zero the method
       payUp throws an exception, otherwise it decrements the value
       of the credits that are left
    */
    private static int creditsLeft = 700;

    /**
     * creditsLeft is static, so one budget of 700 calls is shared by every instance in the JVM.
     * When it reaches 0, every public method throws until the JVM restarts.
     */
    private void payUp() throws GroupedDataDemoException {
        if (creditsLeft == 0)
            throw new GroupedDataDemoException("The demo version of the " +
                    "`GroupedData' class became unavailable after 700 " +
                    "method invocations. If you wish to pick up where you " +
                    "left off please restart this Virtual Machine instance.");
        else creditsLeft--;
    }
}
