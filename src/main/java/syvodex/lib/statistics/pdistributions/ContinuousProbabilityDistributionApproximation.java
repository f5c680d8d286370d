package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

/**
 * Each public method except the constructors spends one of 800 credits shared by all instances
 * through payUp before delegating.
 */
public class ContinuousProbabilityDistributionApproximation implements Serializable {
    private ContinuousProbabilityDistributionApproximationImplementation reference = null;

    /**
     * constructor
     */
    public ContinuousProbabilityDistributionApproximation() {
        reference = new ContinuousProbabilityDistributionApproximationImplementation();
    }

    /**
     * constructor
     */
    public ContinuousProbabilityDistributionApproximation(
                                                          double[] mcls,
                                                          int[] fcls) throws ProbabilityDistributionApproximationException {
        // A zero frequency sum throws here, and then no wrapper is created.
        reference = new ContinuousProbabilityDistributionApproximationImplementation(mcls,
                                                                                     fcls);
    }

    /**
     * <p>Sets the array of the real numbers in which the
     * probability distribution being analysed is approximated
     * into classes. The real values represent the midpoints of
     * the classes.</p>
     *
     * @param mcls the array of the real numbers in which the
     * probability distribution being analysed is divided into
     * classes. The real numbers represent the midpoints of
     * the classes.
     * @see #getMidpoints()
     */
    public void setMidpoints(double[] mcls) throws ContinuousProbabilityDistributionApproximationDemoException {payUp();
        // The array is stored as given, not copied.
        reference. setMidpoints(mcls);
    }

    /**
     * <p>Returns the array of the real numbers into which the
     * probability distribution being analysed is approximated
     * into classes. The real values represent the midpoints of
     * the classes.</p>
     *
     * @return the array of the real numbers into which the
     * probability distribution being analysed is divided into
     * classes. The real numbers represent the midpoints of
     * the classes.
     * @see #setMidpoints(double mcls[])
     */
    public double[] getMidpoints() throws ContinuousProbabilityDistributionApproximationDemoException {payUp();
        // Returns the stored array itself, so changes to it reach the stored data.
        return reference. getMidpoints();
    }

    /**
     * <p>Sets the array of integer frequencies of the classes
     * into which the probability distribution being analysed
     * is approximated. Each frequency represents the number of
     * outcomes taking values within a class of values of the
     * probability distribution being studied.</p>
     *
     * @param fcls the array of frequencies of the classes
     * into which the probability distribution being analysed
     * is divided.
     * @exception ProbabilityDistributionApproximationException
     * if the sum of the frequencies is zero.
     * @see #getFrequencies()
     * @see #getMidpoints()
     */
    public void setFrequencies(int[] fcls) throws ProbabilityDistributionApproximationException,ContinuousProbabilityDistributionApproximationDemoException {payUp();
        reference. setFrequencies(fcls);
    }

    /**
     * <p>Returns the array of the integer numbers in which the
     * probability distribution being analysed is divided into
     * classes. Each integer represents the number of outcomes
     * taking values within a class of the probability
     * distribution being analysed.</p>
     *
     * @return the array of the integer numbers in which the
     * probability distribution being analysed is divided into
     * classes.
     * @see #setFrequencies(int fcls[])
     */
    public int[] getFrequencies() throws ContinuousProbabilityDistributionApproximationDemoException {payUp();
        return reference. getFrequencies();
    }

    /**
     * <p>Returns a measure of how much the probability
     * distribution being analysed conforms to a uniform
     * probability distribution.</p>
     *
     * @return a measure of how much the probability distribution
     * being analysed conforms to a uniform probability
     * distribution. The higher it is the poorer is the conformity.
     * @exception ProbabilityDistributionApproximationException
     * if either the array of the numbers representing the
     * midpoints of the classes or the array of the frequencies
     * associated with each class is void (null) or both.
     * @see #setMidpoints(double mcls[])
     * @see #setFrequencies(int fcls[])
     */
    public double errorApproximationToUniformProbabilityDistribution() throws ProbabilityDistributionApproximationException,ContinuousProbabilityDistributionApproximationDemoException {payUp();
        return reference. errorApproximationToUniformProbabilityDistribution();
    }

    /**
     * <p>Returns a measure of how much the probability
     * distribution being analysed conforms to an exponential
     * probability distribution.</p>
     *
     * @return a measure of how much the probability distribution
     * being analysed conforms to an exponential probability
     * distribution. The higher it is the poorer is the conformity.
     * @exception ProbabilityDistributionApproximationException
     * if either the array of the numbers representing the
     * midpoints of the classes or the array of the frequencies
     * associated with each class is void (null) or both.
     * @see #setMidpoints(double mcls[])
     * @see #setFrequencies(int fcls[])
     */
    public double errorApproximationToExponentialProbabilityDistribution() throws ProbabilityDistributionApproximationException,ContinuousProbabilityDistributionApproximationDemoException {payUp();
        return reference. errorApproximationToExponentialProbabilityDistribution();
    }

    /**
     * <p>Returns a measure of how much the probability
     * distribution being analysed conforms to a normal
     * probability distribution.</p>
     *
     * @return a measure of how much the probability distribution
     * being analysed conforms to a normal probability
     * distribution. The higher it is the poorer is the conformity.
     * @exception ProbabilityDistributionApproximationException
     * if either the array of the numbers representing the
     * midpoints of the classes or the array of the frequencies
     * associated with each class is void (null) or both.
     * @see #setMidpoints(double mcls[])
     * @see #setFrequencies(int fcls[])
     */
    public double errorApproximationToNormalProbabilityDistribution() throws ProbabilityDistributionApproximationException,ContinuousProbabilityDistributionApproximationDemoException {payUp();
        return reference. errorApproximationToNormalProbabilityDistribution();
    }

    /**
     * <p>Returns a measure of how much the probability
     * distribution being analysed conforms to a Pareto
     * probability distribution.</p>
     *
     * @return a measure of how much the probability distribution
     * being analysed conforms to a Pareto probability
     * distribution. The higher it is the poorer is the conformity.
     * @exception ProbabilityDistributionApproximationException
     * if either the array of the numbers representing the
     * midpoints of the classes or the array of the frequencies
     * associated with each class is void (null) or both.
     * @see #setMidpoints(double mcls[])
     * @see #setFrequencies(int fcls[])
     */
    public double errorApproximationToParetoProbabilityDistribution() throws ProbabilityDistributionApproximationException,ContinuousProbabilityDistributionApproximationDemoException {payUp();
        return reference. errorApproximationToParetoProbabilityDistribution();
    }

    /**
     * Static nested class, so it serializes without the wrapper. Mean and variance are cached and
     * recomputed lazily when dataChange is set.
     */
    private static class ContinuousProbabilityDistributionApproximationImplementation implements Serializable {

        /**
         * the array of the numbers representing the midpoints of the
         * classes into which the probability distribution being
         * analysed is approximated.
         */
        private double[] mcls;

        /**
         * the array of the frequencies associated with each class
         * into which the probability distribution being analysed
         * is approximated.
         */
        private int[] fcls;

        /**
         * the mean of the probability distribution being
         * approximated
         */
        private double mean;

        /**
         * the variance of the probability distribution being
         * approximated
         */
        private double variance;

        /**
         * the sum of the frequencies
         */
        private int n;

        private int nd;

        private int nnd;

        private double meand;

        private double varianced;

        private double[] x;

        private double[] y;

        /**
         * true if the data changed since the mean and the variance
         * were last computed
         */
        private boolean dataChange;

        /**
         * positive infinity
         */
        private static final double INFP = Double.POSITIVE_INFINITY,

        /**
         * negative infinity
         */
        INFN = Double.NEGATIVE_INFINITY;

        /**
         * constructor
         */
        public ContinuousProbabilityDistributionApproximationImplementation() {
            try
            {
                // With null arguments, setFrequencies returns before summing, so nothing can throw
                // here; the catch only satisfies the checked exception. Both arrays stay null, so
                // every error method throws until both are set.
                setMidpoints(null);
                setFrequencies(null);
            }
            catch(ProbabilityDistributionApproximationException ex){};
        }

        /**
         * constructor
         */
        public ContinuousProbabilityDistributionApproximationImplementation(
                                                                            double[] mcls,
                                                                            int[] fcls) throws ProbabilityDistributionApproximationException {
            // Midpoints are stored first. A zero frequency sum then throws, so the object is never
            // returned.
            setMidpoints(mcls);
            setFrequencies(fcls);
        }

        /**
         * <p>Sets the array of the real numbers in which the
         * probability distribution being analysed is approximated
         * into classes. The real values represent the midpoints of
         * the classes.</p>
         *
         * @param mcls the array of the real numbers in which the
         * probability distribution being analysed is divided into
         * classes. The real numbers represent the midpoints of
         * the classes.
         * @see #getMidpoints()
         */
        public void setMidpoints(double[] mcls) {
            // The caller's array is kept by reference. Changing its contents later does not set
            // dataChange, so a cached mean and variance are reused.
            this.mcls=mcls;
            dataChange=true;
        }

        /**
         * <p>Returns the array of the real numbers into which the
         * probability distribution being analysed is approximated
         * into classes. The real values represent the midpoints of
         * the classes.</p>
         *
         * @return the array of the real numbers into which the
         * probability distribution being analysed is divided into
         * classes. The real numbers represent the midpoints of
         * the classes.
         * @see #setMidpoints(double mcls[])
         */
        public double[] getMidpoints() {
            return mcls;
        }

        /**
         * <p>Sets the array of integer frequencies of the classes
         * into which the probability distribution being analysed
         * is approximated. Each frequency represents the number of
         * outcomes taking values within a class of values of the
         * probability distribution being studied.</p>
         *
         * @param fcls the array of frequencies of the classes
         * into which the probability distribution being analysed
         * is divided.
         * @exception ProbabilityDistributionApproximationException
         * if the sum of the frequencies is zero.
         * @see #getFrequencies()
         * @see #getMidpoints()
         */
        public void setFrequencies(int[] fcls) throws ProbabilityDistributionApproximationException {
            // Stored before the checks. Passing null clears the array but leaves n and dataChange
            // as they were. n is the sum of every entry; for example, {2,3,5} gives 10.
            this.fcls=fcls;
            if(fcls==null)
                return;
            n=0;
            for (int i=0; i<fcls.length; i++)
                n+=fcls[i];
            // A zero sum would make the division by n in initmv a division by zero, so the array
            // is cleared again and the error methods throw until valid frequencies are set.
            if(n==0) {
                this.fcls=null;
                throw new ProbabilityDistributionApproximationException("The frequencies' sum is zero.");
            }
            dataChange=true;
        }

        /**
         * <p>Returns the array of the integer numbers in which the
         * probability distribution being analysed is divided into
         * classes. Each integer represents the number of outcomes
         * taking values within a class of the probability
         * distribution being analysed.</p>
         *
         * @return the array of the integer numbers in which the
         * probability distribution being analysed is divided into
         * classes.
         * @see #setFrequencies(int fcls[])
         */
        public int[] getFrequencies() {
            return fcls;
        }

        /**
         * <p>Returns a measure of how much the probability
         * distribution being analysed conforms to a uniform
         * probability distribution.</p>
         *
         * @return a measure of how much the probability distribution
         * being analysed conforms to a uniform probability
         * distribution. The higher it is the poorer is the conformity.
         * @exception ProbabilityDistributionApproximationException
         * if either the array of the numbers representing the
         * midpoints of the classes or the array of the frequencies
         * associated with each class is void (null) or both.
         * @see #setMidpoints(double mcls[])
         * @see #setFrequencies(int fcls[])
         */
        public double errorApproximationToUniformProbabilityDistribution() throws ProbabilityDistributionApproximationException {
            // Null checks come first because initmv and the error helpers index both arrays.
            if(mcls==null||fcls==null)
                throw new ProbabilityDistributionApproximationException("The Midpoint classes array or the frequencies classes array is void.");
            // Recomputed only after a setter ran; otherwise the cached mean and variance are used.
            if(dataChange)
                initmv();
            return _errorApproximationToUniformProbabilityDistribution(mean,variance);
        }

        /**
         * <p>Returns a measure of how much the probability
         * distribution being analysed conforms to an exponential
         * probability distribution.</p>
         *
         * @return a measure of how much the probability distribution
         * being analysed conforms to an exponential probability
         * distribution. The higher it is the poorer is the conformity.
         * @exception ProbabilityDistributionApproximationException
         * if either the array of the numbers representing the
         * midpoints of the classes or the array of the frequencies
         * associated with each class is void (null) or both.
         * @see #setMidpoints(double mcls[])
         * @see #setFrequencies(int fcls[])
         */
        public double errorApproximationToExponentialProbabilityDistribution() throws ProbabilityDistributionApproximationException {
            if(mcls==null||fcls==null)
                throw new ProbabilityDistributionApproximationException("The Midpoint classes array or the frequencies classes array is void.");
            if(dataChange)
                initmv();
            return _errorApproximationToExponentialProbabilityDistribution(mean);
        }

        /**
         * <p>Returns a measure of how much the probability
         * distribution being analysed conforms to a normal
         * probability distribution.</p>
         *
         * @return a measure of how much the probability distribution
         * being analysed conforms to a normal probability
         * distribution. The higher it is the poorer is the conformity.
         * @exception ProbabilityDistributionApproximationException
         * if either the array of the numbers representing the
         * midpoints of the classes or the array of the frequencies
         * associated with each class is void (null) or both.
         * @see #setMidpoints(double mcls[])
         * @see #setFrequencies(int fcls[])
         */
        public double errorApproximationToNormalProbabilityDistribution() throws ProbabilityDistributionApproximationException {
            if(mcls==null||fcls==null)
                throw new ProbabilityDistributionApproximationException("The Midpoint classes array or the frequencies classes array is void.");
            if(dataChange)
                initmv();
            return _errorApproximationToNormalProbabilityDistribution(mean,variance);
        }

        /**
         * <p>Returns a measure of how much the probability
         * distribution being analysed conforms to a Pareto
         * probability distribution.</p>
         *
         * @return a measure of how much the probability distribution
         * being analysed conforms to a Pareto probability
         * distribution. The higher it is the poorer is the conformity.
         * @exception ProbabilityDistributionApproximationException
         * if either the array of the numbers representing the
         * midpoints of the classes or the array of the frequencies
         * associated with each class is void (null) or both.
         * @see #setMidpoints(double mcls[])
         * @see #setFrequencies(int fcls[])
         */
        public double errorApproximationToParetoProbabilityDistribution() throws ProbabilityDistributionApproximationException {
            if(mcls==null||fcls==null)
                throw new ProbabilityDistributionApproximationException("The Midpoint classes array or the frequencies classes array is void.");
            if(dataChange)
                initmv();
            return _errorApproximationToParetoProbabilityDistribution(mean,variance);
        }

        /**
         * Computes the minimum between two integer numbers
         */
        private int min(int a,int b)
        {
            return a<b?a:b;
        }

        /**
         * Computes the minimum between two real numbers
         */
        private double min(double a,double b)
        {
            return a<b?a:b;
        }

        /**
         * Returns the square of the real x
         */
        private double sqr(double x)
        {
            return x*x;
        }

        /**
         * Initializes the mean and variance of the probability
         * distribution being approximated.
         */
        private void initmv()
        {
            mean=0;
            // Only the first min(length) pairs contribute, while n is the sum of every frequency.
            // For midpoints {1,3} and frequencies {1,1}: n=2 and mean = (1+3)/2 = 2.
            for (int i=0; i<min(mcls.length, fcls.length); i++)
                mean+=fcls[i]*mcls[i];
            mean/=n;

            variance=0;
            for (int i=0; i<min(mcls.length, fcls.length); i++)
                variance+=fcls[i]*sqr(mcls[i]-mean);
            // Dividing by n-1 gives the sample variance. For the same data: ((1-2)^2 + (3-2)^2)/1
            // = 2.
            variance/=n-1;

            // Cleared only after both values are stored.
            dataChange=false;
        }

        /**
         * Method used to compute the uniform distribution approximation
         * of a probability distribution in terms of a comparison in
         * terms of mean and variance.
         */
        private double _errorApproximationToUniformProbabilityDistribution(double mean,double variance)
        {
            // A uniform distribution on [a,b] has variance (b-a)^2/12, so a half-width of
            // sqrt(3*variance) around the mean matches both moments. For mean 2 and variance 2:
            // about [-0.449, 4.449], with density about 0.204.
            double error=0,lower=mean-Math.sqrt(3*variance),upper=mean+Math.sqrt(3*variance);

            // Inside the interval the density is compared with the relative frequency; outside it
            // the density is 0. As in initmv, only the first min(length) pairs are compared. In
            // the example, both classes are inside: 2*(0.204-0.5)^2 is about 0.175.
            for (int i=0; i<min(mcls.length, fcls.length); i++)
                if(mcls[i]>=lower&&mcls[i]<=upper)
                    error+=sqr(1/(upper-lower)-fcls[i]/(double)n);
                else
                    error+=sqr(fcls[i]/(double)n);

            return error;
        }

        /**
         * Method used to compute the exponential distribution approximation
         * of a probability distribution in terms of a comparison in
         * terms of the mean.
         */
        private double _errorApproximationToExponentialProbabilityDistribution(double mean)
        {
            double error=0;

            // Exponential density with rate 1/mean, evaluated at each midpoint and compared with
            // the relative frequency.
            for (int i=0; i<min(mcls.length, fcls.length); i++)
                error+=sqr(Math.exp(-mcls[i]/mean)/mean-fcls[i]/(double)n);

            return error;
        }

        /**
         * Method used to compute the normal distribution approximation
         * of a probability distribution in terms of a comparison in
         * terms of mean and variance.
         */
        private double _errorApproximationToNormalProbabilityDistribution(double mean,double variance)
        {
            double error=0,deviation=Math.sqrt(variance);

            // Normal density with the sample mean and standard deviation sqrt(variance), compared
            // with each relative frequency.
            for (int i=0; i<min(mcls.length, fcls.length); i++)
                error+=sqr(Math.exp(-sqr(mcls[i]-mean)/(2*sqr(deviation)))/(deviation*Math.sqrt(2*Math.PI))-fcls[i]/(double)n);

            return error;
        }

        /**
         * Method used to compute the Pareto distribution approximation
         * of a probability distribution in terms of a comparison in
         * terms of mean and variance.
         */
        private double _errorApproximationToParetoProbabilityDistribution(double mean,double variance) throws ProbabilityDistributionApproximationException
        {
            double error=0;
            // For a Pareto distribution, mean^2/variance = a(a-2), and the root above 1 is a =
            // 1+sqrt(1+mean^2/variance). amin is the scale, mean*(a-1)/a. For mean 2 and variance
            // 2: a is about 2.732 and amin is about 1.268.
            double a=1+Math.sqrt(1+mean*mean/variance);
            double amin=mean*(1-1/a);

            for (int i=0; i<min(mcls.length, fcls.length); i++)
            {
                // The Pareto density exists only above amin, so one midpoint at or below it aborts
                // the whole sum. In the example above, a midpoint of 1 throws.
                if(mcls[i]<=amin)
                    throw new ProbabilityDistributionApproximationException("The probability distribution cannot be approximated by a Pareto distribution.");
                // The density a*amin^a/x^(a+1), written as (amin/x)^(a+1)*a/amin.
                error+=sqr(Math.pow(amin/mcls[i],a+1)*a/amin-fcls[i]/(double)n);
            }

            return error;
        }
    }
    /**
     * Shared by all instances and not serialized. The 800 must match the number in payUp's
     * message.
     */
    private static int creditsLeft=800;
    /**
     * Tested before decrementing, so the count stops at 0. After that, every guarded call throws
     * until the class is loaded again.
     */
    private void payUp() throws ContinuousProbabilityDistributionApproximationDemoException{ if(creditsLeft==0) {throw new ContinuousProbabilityDistributionApproximationDemoException("The demo version of the `ContinuousProbabilityDistributionApproximation' class became unavailable after 800 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance."); } creditsLeft--; }
}
