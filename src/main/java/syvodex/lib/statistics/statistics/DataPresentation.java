package syvodex.lib.statistics.statistics;

/**
 * This class implements the `<I>Presenting Bivarate Quantitative Data</I>' theme.
 *
 * @see DataPresentation
 */
public class DataPresentation implements java.io.Serializable {
    /**
     The <CODE>DataPresentationImplementation</CODE> reference.
     */
    private DataPresentationImplementation reference = null;

    /**
     * Default constructor. Allocate a <CODE>DataPresentationImplementation</CODE> object
     */
    public DataPresentation() {
        // Both arrays start as null, so every table method throws StatisticsException until both
        // are set.
        reference = new DataPresentationImplementation();
    }

    /**
     * Overloaded variant of default constructor. Initialize the
     * DataPresentation object with specified <CODE>dataSet</CODE> and
     * <CODE>boundaries</CODE>.
     */
    public DataPresentation(double[] dataSet, double[] boundaries) {
        reference = new DataPresentationImplementation(dataSet, boundaries);
    }

    /**
     * Set the experimental data  to be processed to <CODE>dataSet</CODE>.
     */
    public void setDataSet(double[] dataSet) throws DataPresentationDemoException {
        // Charged before delegating, so a call that then throws still uses a credit.
        payUp();

        reference.setDataSet(dataSet);
    }

    /**
     * Get the initial set of data (<CODE>dataSet</CODE>).
     */
    public double[] getDataSet() throws DataPresentationDemoException {
        payUp();

        return reference.getDataSet();
    }

    /**
     * Set the boundaries for the statistical intervals used in data processing
     */
    public void setBoundariesIntervals(double[] boundaries)
            throws DataPresentationDemoException {
        payUp();

        reference.setBoundariesIntervals(boundaries);
    }

    /**
     * Returns boundaries for statistical intervals used in data processing
     */
    public double[] getBoundariesIntervals()
            throws DataPresentationDemoException {
        payUp();

        return reference.getBoundariesIntervals();
    }

    /**
     * Returns a frequency table that counts the number of values in <CODE>
     * dataSet</CODE>. As the count includes values exactly equal to the upper
     * bound, this variant of a frequency table defines
     * non-overlapping intervals of type (,]. The lower limit is excluded.
     */
    public double[] frequencyTableOL() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        return reference.frequencyTableOL();
    }

    /**
     * Returns a frequency table that counts the number of values in <CODE>
     * dataSet</CODE>. As the count does not include values exactly equal to
     * the upper bound, this variant of a frequency table
     * defines non-overlapping intervals of type [,). A lower closed interval include<B>s</B>
     * the lower limit.
     */
    public double[] frequencyTableOR() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        // Same classes as frequencyTableOL, but a value equal to a boundary goes to the class
        // above it.
        return reference.frequencyTableOR();
    }

    /**
     * Returns table with the relative frequency values (<SMALL>f<SUB>i
     * </SUB></SMALL> /<SMALL>N</SMALL>) in each class. This table is for
     * <SMALL>frequencyTableOL</SMALL> on the same class intervals.
     */
    public double[] relativeFrequencyTableOL() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        return reference.relativeFrequencyTableOL();
    }

    /**
     * Returns table with the relative frequency values (<SMALL>f<SUB>i
     * </SUB></SMALL> /<SMALL>N</SMALL>) in each class. This table is for
     * <SMALL>frequencyTableOR</SMALL> on the same class intervals.
     */
    public double[] relativeFrequencyTableOR() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        return reference.relativeFrequencyTableOR();
    }

    /**
     * Returns a table of the cumulative frequencies from a <SMALL>frequencyTableOL</SMALL>
     * , accumulated from the first class.
     */
    public double[] cFrequencyTableBOL() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        return reference.cFrequencyTableBOL();
    }

    /**
     * Returns a table of the cumulative frequencies from a <SMALL>frequencyTableOR</SMALL>
     * , accumulated from the first class.
     */
    public double[] cFrequencyTableBOR() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        return reference.cFrequencyTableBOR();
    }

    /**
     * Returns a table of the cumulative frequencies from a <SMALL>frequencyTableOL</SMALL>
     * , accumulated from the last class.
     */
    public double[] cFrequencyTableAOL() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        return reference.cFrequencyTableAOL();
    }

    /**
     * Returns a table of the cumulative frequencies from a <SMALL>frequencyTableOR</SMALL>
     * , accumulated from the last class.
     */
    public double[] cFrequencyTableAOR() throws StatisticsException,
            DataPresentationDemoException {
        payUp();

        return reference.cFrequencyTableAOR();
    }

    /* Begin implementation of DataPresentationImplementation */

    private static class DataPresentationImplementation
            implements java.io.Serializable {
        /**
         The data set to be processed
         */
        private double[] aSet;

        /**
         The boundaries of the intervals used by the frequency tables
         */
        private double[] boundaries;

        /**
         * Default constructor. Initializes the class with <B>null</B>.
         * In order to have a working class <CODE>dataSet</CODE> and <CODE>
         * boundaries</CODE> must be explicitly set to certain values.
         */
        public DataPresentationImplementation() {
            // Stored by reference and never validated. Boundaries are expected in ascending order,
            // or the middle classes no longer partition the data.
            setDataSet(null);
            setBoundariesIntervals(null);
        }

        /**
         * Initialize with the specified <CODE>dataSet</CODE> and <CODE>boundaries</CODE>
         */
        public DataPresentationImplementation(double[] dataSet,
                                              double[] boundaries) {
            setDataSet(dataSet);
            setBoundariesIntervals(boundaries);
        }

        /**
         Set the experimental data  to be processed to <CODE>dataSet</CODE>
         */
        public void setDataSet(double[] aSet) {
            this.aSet = aSet;
        }

        /**
         Get the initial set of data (<CODE>dataSet</CODE>)
         */
        public double[] getDataSet() {
            return aSet;
        }

        /**
         Set the boundaries for the statistical intervals used in data processing
         */
        public void setBoundariesIntervals(double[] boundaries) {
            this.boundaries = boundaries;
        }

        /**
         Return boundaries for statistical intervals used in data processing
         */
        public double[] getBoundariesIntervals() {
            return boundaries;
        }

        /**
         Return table with frequency values. As this variant includes
         values equal to upper interval boundary this variant specifies non-overlapped
         intervals: <CODE>(,]</CODE>
         */
        public double[] frequencyTableOL() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                // There is one class per gap between boundaries plus the two open ends, so k
                // boundaries give k + 1 counts. Counts are stored as double so the relative tables
                // divide in floating point.
                double[] counts = new double[boundaries.length + 1];
                long count = 0;

                /* Left-most open interval. Contains values
                   less than or equal to the first boundary
                */
                for (int j = 0; j < aSet.length; j++)
                    if (aSet[j] <= boundaries[0]) count++;
                // An empty boundaries array fails on boundaries[0]; at least one boundary is
                // needed.
                counts[0] = count;

                /* Algorithm for counting in this interval the
                   number of values <=y[i] and > y[i-1]
                */
                for (int i = 1; i < boundaries.length; i++) {
                    count = 0;
                    for (int j = 0; j < aSet.length; j++)
                        if (boundaries[i - 1] < aSet[j] &&
                                aSet[j] <= boundaries[i])
                            count++;
                    // With boundaries {10, 20} and data {5, 10, 15, 20, 25}, the result is [2, 2,
                    // 1]: 5 and 10 fall in the lowest class, 15 and 20 in (10, 20], and 25 above.
                    counts[i] = count;
                }

                /* Right-most open interval. Contains
                   values larger than the last boundary
                */
                count = 0;
                for (int j = 0; j < aSet.length; j++)
                    if (aSet[j] > boundaries[boundaries.length - 1]) count++;
                // A NaN value fails every comparison, so it is counted in no class.
                counts[boundaries.length] = count;

                return counts;
            } else
                throw
                        new StatisticsException("Please specify the data set " +
                                "and the boundaries using the setDataSet and " +
                                "setBoundariesIntervals methods.");
        }

        /**
         Return table with frequency values. As this variant does not include
         values equal to upper interval boundary this variant specifies non-overlapped
         intervals: <CODE>[,)</CODE>
         */
        public double[] frequencyTableOR() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                // Same shape as frequencyTableOL: one more entry than there are boundaries.
                double[] counts = new double[boundaries.length + 1];
                long count = 0;

                /* Left-most open interval. Contains values
                   smaller than the first boundary
                */
                for (int i = 0; i < aSet.length; i++)
                    if (aSet[i] < boundaries[0]) count++;

                counts[0] = count;

                /* Algorithm for counting in this interval the number of values
                   < y[i] and >= y[i-1]
                */
                for (int i = 1; i < boundaries.length; i++) {
                    count = 0;
                    for (int j = 0; j < aSet.length; j++)
                        if (boundaries[i - 1] <= aSet[j] &&
                                aSet[j] < boundaries[i])
                            count++;
                    // With boundaries {10, 20} and data {5, 10, 15, 20, 25}, the result is [1, 2,
                    // 2]: 5 is below, 10 and 15 fall in [10, 20), and 20 and 25 are at or above
                    // 20.
                    counts[i] = count;
                }

                /* Right-most open interval. Contains values
                   larger than or equal to the last boundary
                */
                count = 0;
                for (int i = 0; i < aSet.length; i++)
                    if (aSet[i] >= boundaries[boundaries.length - 1])
                        count++;
                counts[boundaries.length] = count;

                return counts;
            } else throw new StatisticsException("Please specify the data " +
                    "set and the boundaries using the setDataSet and " +
                    "setBoundariesIntervals methods.");
        }

        /**
         Return a table of the cumulative frequencies from a <SMALL>
         frequencyTableOL</SMALL>, accumulated from the first class.
         */
        public double[] cFrequencyTableBOL() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                // The null check above repeats the one inside frequencyTableOL, so the message
                // comes from this method.
                double[] freq = frequencyTableOL();
                double[] cumulative = new double[freq.length];
                cumulative[0] = freq[0];
                for (int i = 1; i < cumulative.length; i++)
                    cumulative[i] = cumulative[i - 1] + freq[i];
                return cumulative;
            } else throw new StatisticsException("Please specify the data set " +
                    "and the boundaries using the setDataSet and " +
                    "setBoundariesIntervals methods.");
        }

        /**
         Return a table of the cumulative frequencies from a <SMALL>
         frequencyTableOR</SMALL>, accumulated from the first class.
         */
        public double[] cFrequencyTableBOR() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                double[] freq = frequencyTableOR();
                double[] cumulative = new double[freq.length];
                // Same running total, over the half-open [,) classes.
                cumulative[0] = freq[0];
                for (int i = 1; i < cumulative.length; i++)
                    cumulative[i] = cumulative[i - 1] + freq[i];
                return cumulative;
            } else throw new StatisticsException("Please specify the data set " +
                    "and the boundaries using the setDataSet and " +
                    "setBoundariesIntervals methods.");
        }

        /**
         Return a table of the cumulative frequencies from a <SMALL>
         frequencyTableOL</SMALL>, accumulated from the last class.
         */
        public double[] cFrequencyTableAOL() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                double[] freq = frequencyTableOL();
                double[] cumulative = new double[freq.length];
                // Accumulates from the top class down. [2, 2, 1] becomes [5, 3, 1], so the first
                // entry equals the number of counted values.
                cumulative[cumulative.length - 1] = freq[freq.length - 1];
                for (int i = cumulative.length - 2; i >= 0; i--)
                    cumulative[i] = cumulative[i + 1] + freq[i];
                return cumulative;
            } else
                throw
                        new StatisticsException("Please specify the data set" +
                                " and the boundaries using the setDataSet " +
                                "and setBoundariesIntervals methods.");
        }

        /**
         Return a table of the cumulative frequencies from a <SMALL>
         frequencyTableOR</SMALL>, accumulated from the last class.
         */
        public double[] cFrequencyTableAOR() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                double[] freq = frequencyTableOR();
                double[] cumulative = new double[freq.length];
                // Same reverse total, over the half-open [,) classes.
                cumulative[cumulative.length - 1] = freq[freq.length - 1];
                for (int i = cumulative.length - 2; i >= 0; i--)
                    cumulative[i] = cumulative[i + 1] + freq[i];
                return cumulative;
            } else
                throw
                        new StatisticsException("Please specify the data set" +
                                " and the boundaries using the setDataSet and" +
                                " setBoundariesIntervals methods.");
        }

        /**
         Return table with the relative frequency values (<SMALL>f<SUB>i
         </SUB></SMALL> /<SMALL>N</SMALL>) in each class. This table is for
         <SMALL>frequencyTableOL</SMALL> on the same class intervals
         */
        public double[] relativeFrequencyTableOL() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                double[] freq = frequencyTableOL();
                double[] relative = new double[freq.length];
                for (int i = 0; i < freq.length; i++)
                    relative[i] = freq[i] / aSet.length;
                return relative;
            } else throw new StatisticsException("Please specify the data set " +
                    "and the boundaries using the setDataSet and setBoundaries" +
                    "Intervals methods.");
        }

        /**
         Return table with the relative frequency values (<SMALL>f<SUB>i
         </SUB></SMALL> /<SMALL>N</SMALL>) in each class. This table is for
         <SMALL>frequencyTableOR</SMALL> on the same class intervals
         */
        public double[] relativeFrequencyTableOR() throws StatisticsException {
            if (aSet != null && boundaries != null) {
                double[] freq = frequencyTableOR();
                double[] relative = new double[freq.length];
                for (int i = 0; i < freq.length; i++)
                    relative[i] = freq[i] / aSet.length;
                return relative;
            } else throw new StatisticsException("Please specify the data set " +
                    "and the boundaries using the setDataSet and setBoundaries" +
                    "Intervals methods.");
        }
    }

    /* This counter limits the number of times a user can invoke
       this class's methods. If the counter gets to zero the method
       payUp throws an exception, otherwise it decrements the value
       of the credits that are left
    */
    private static int creditsLeft = 1200;

    /**
     * creditsLeft is static, so one budget of 1200 calls is shared by every instance in the JVM.
     * When it reaches 0, every public method throws until the JVM restarts.
     */
    private void payUp() throws DataPresentationDemoException {
        if (creditsLeft == 0)
            throw new DataPresentationDemoException("The demo version of the " +
                    "`DataPresentation' class became unavailable after 1200 " +
                    "method invocations. If you wish to pick up where you " +
                    "left off please restart this Virtual Machine instance.");
        else creditsLeft--;
    }

}
