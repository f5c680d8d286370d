/*
 * Computes standard normal probabilities, density, inverses and random samples, with every call
 * metered. Each public method except the constructor first calls payUp, which spends one credit
 * from a static counter shared by every instance, then forwards to a private nested
 * implementation. That implementation holds a NormalProbabilityDistribution built with mean 0 and
 * variance 1 and forwards most calls to it. It rethrows ReferencedServiceException and, for the
 * inverse methods, NormalProbabilityDistributionException unchanged, and wraps any other Exception
 * or Error in a new ReferencedServiceException. The estimation methods, convertToSND and the
 * random generators compute their results locally instead. Once the counter reaches zero, every
 * metered call throws StandardNormalProbabilityDistributionDemoException for as long as the class
 * stays loaded.
 */
package syvodex.lib.statistics.pdistributions;

public class StandardNormalProbabilityDistribution implements java.io.Serializable {
    
    /**
     * Builds the nested implementation, which creates the mean-0, variance-1 normal distribution
     * at once, so a failure there surfaces as ReferencedServiceException; construction spends no
     * credit.
     */
    public StandardNormalProbabilityDistribution() throws ReferencedServiceException {

        reference   = new StandardNormalProbabilityDistributionImplementation();
    }
    
    public double probability(
        double a,
        double b
    )

        throws ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException {

        // payUp runs before delegating, so the credit is spent even when the delegated call then
        // throws; once the shared counter is at zero the call never reaches the distribution.
        payUp();

        return reference.probability(a, b);
    }
    
    public double probabilityDown(
        double x
    )

        throws ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.probabilityDown(x);
    }
    
    public double probabilityUp(
        double x
    )

        throws ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.probabilityUp(x);
    }

    public double probabilityEstimation(
        double a,
        double b
    )

        throws StandardNormalProbabilityDistributionDemoException {

        // The estimation variants never touch the wrapped NormalProbabilityDistribution, because
        // the nested class evaluates a polynomial approximation itself, which is why
        // ReferencedServiceException is not declared here.
        payUp();

        return reference.probabilityEstimation(a, b);
    }
    
    public double probabilityDownEstimation(
        double x
    )

        throws StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.probabilityDownEstimation(x);
    }

    public double probabilityUpEstimation(
        double x
    )

        throws StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.probabilityUpEstimation(x);
    }

    public double densityFunction(
        double x
    )

        throws ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException{

        // The density comes from the wrapped distribution, not from the local Ndash helper that
        // the estimation methods use.
        payUp();

        return reference.densityFunction(x);
    }
    
    public double getMean()

        throws ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException {

        payUp();

        // Answered by the wrapped distribution, which was constructed with mean 0 and variance 1;
        // each call still costs a credit.
        return reference.getMean();
    }
    
    public double getVariance()

        throws ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException {

        payUp();

        return reference.getVariance();
    }

    /**
     * The nested method uses only its arguments, not the wrapped distribution, so the mean and
     * variance given here leave the standard normal unchanged.
     */
    public double convertToSND(

        double mean,
        double variance,
        double x)

        throws NormalProbabilityDistributionException,
               StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.convertToSND(mean, variance, x);
    }

    public double inverse(
        double probability
    )

        throws NormalProbabilityDistributionException,
               ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException{

        // A NormalProbabilityDistributionException from the wrapped distribution reaches the
        // caller with its type intact, while other failures become ReferencedServiceException.
        payUp();

        return reference.inverse(probability);
    }

    /**
     * The variance is taken as an int and forwarded as is, together with mean, to the wrapped
     * distribution's three-argument inverse.
     */
    public double inverse(
        double probability,
        double mean,
        int variance
    )

        throws NormalProbabilityDistributionException,
               ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.inverse(probability, mean, variance);
    }
    
    public double inverseFromValue(
        double value,
        double probability
    )

        throws NormalProbabilityDistributionException,
               ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.inverseFromValue(value, probability);
    }
    
    public double inverseAroundMean(
        double probability
    )

        throws NormalProbabilityDistributionException,
               ReferencedServiceException,
               StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.inverseAroundMean(probability);
    }
    
    /**
     * Spends one credit and returns NaN instead of throwing if generation fails; the value comes
     * from a one-element batch of the same generator as getRandomValues.
     */
    public double getRandomValue()

        throws StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.getRandomValue();
    }
    
    /**
     * A length below 1 throws NormalProbabilityDistributionException, but only after payUp has
     * already taken the credit; any valid length, however large, costs one credit.
     */
    public double[] getRandomValues(int arrayLength)

        throws NormalProbabilityDistributionException,
               StandardNormalProbabilityDistributionDemoException{

        payUp();

        return reference.getRandomValues(arrayLength);
    }


    
    /**
     * Set once by the constructor and never reassigned, so it is non-null for every instance whose
     * construction succeeded.
     */
    private StandardNormalProbabilityDistributionImplementation reference   = null;
    
    /**
     * Does all the computation while the outer class only meters calls; it either forwards to npd,
     * set by its constructor, or computes locally.
     */
    private static class StandardNormalProbabilityDistributionImplementation
        implements java.io.Serializable {
        
        public StandardNormalProbabilityDistributionImplementation()
            throws ReferencedServiceException {

            // Mean 0 and variance 1 fix this as the standard normal, and no method in the class
            // reassigns npd afterwards.
            npd         = createNormalProbabilityDistributionInstance(0.0D, 1.0D);
        }

        private NormalProbabilityDistribution createNormalProbabilityDistributionInstance(
            
            double mean, 
            double variance
        )
            throws ReferencedServiceException {
                
            // Any Exception or Error from the constructor becomes a ReferencedServiceException
            // whose message carries the toString of the original.
            try {
                    
                return  new NormalProbabilityDistribution(mean, variance); 
            }
            
            catch(Exception exception) {
                
                throw new ReferencedServiceException("Exception caught while instantiating the "
                +"NormalProbabilityDistribution class. Nested exception is: "  
                + exception.toString());
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured while"
                +" instantiating the NormalProbabilityDistribution class. Nested error is: "  
                + error.toString());
            }
           
        }

        private void removeNormalProbabilityDistributionInstance(
            
            NormalProbabilityDistribution normalProbabilityDistribution
        )
            throws ReferencedServiceException {    
        
            normalProbabilityDistribution   = null;
        }
        
        /**
         * Builds the area between x1 and y from estimate, which gives the area between 0 and |a|.
         * With opposite signs the result is positive whichever bound is larger; in the same-sign
         * branches x1 greater than y makes the difference negative.
         */
        public double probabilityEstimation(
            
            double x1, 
            double y
        ) {

            double probability;
            // Opposite signs put zero between the bounds, so the two areas from zero add: x1 = -1,
            // y = 2 gives about 0.3413 + 0.4772 = 0.8186. A zero bound makes the product 0 and
            // falls through to the subtraction branches.
            if(x1 * y < 0.0) {
                
                probability =  (estimate(x1) + estimate(y));
            }
            else {
                
                // Both bounds on one side: the larger area minus the smaller. x1 = -2, y = -1
                // gives 0.4772 - 0.3413 = 0.1359, and x1 = 1, y = 2 gives the same 0.1359 through
                // the else branch.
                if(x1 < 0.0) {
                    
                    probability = (estimate(x1) - estimate(y));
                }
                else {
                    
                    probability = (estimate(y) - estimate(x1));
                }
            }
            return probability;
        }

        /**
         * Area below y is one half for the negative axis, minus or plus the area between 0 and
         * |y|: y = -1 gives 0.5 - 0.3413 = 0.1587, and y = 1 gives 0.8413.
         */
        public double probabilityDownEstimation(
            
            double y
        ) {

            double probability;
            if(y < 0.0) {
                
                probability = 0.5 - estimate(y);
            }
            else   {
                
                probability = 0.5 + estimate(y);
            }
            return probability;
        }
        
        /**
         * Mirror of probabilityDownEstimation, so for the same y the two add up to 1 apart from
         * rounding; y = 1 gives 0.5 - 0.3413 = 0.1587.
         */
        public double probabilityUpEstimation(
            
            double y
        ) {

            double probability;
            if(y < 0.0) {
            
                probability = 0.5 + estimate(y);
            }
            else {
                
                probability = 0.5 - estimate(y);
            }
            return probability;
        }
       
        public double probability(
            
            double lower, 
            double upper
        )
            throws ReferencedServiceException {
            
            try {
                    
                return npd.probability(lower, upper);
            }
            
            catch(Exception exception) {
                
                // A ReferencedServiceException from npd is rethrown unchanged rather than nested
                // again, and any other Exception becomes a new ReferencedServiceException carrying
                // its toString; probabilityDown, probabilityUp, densityFunction, getMean and
                // getVariance follow the same pattern.
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                // Errors are converted too, so callers see a ReferencedServiceException instead of
                // the Error itself.
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double probabilityDown(
            
            double x
        )
            throws ReferencedServiceException {
            
            try {
                    
                return npd.probabilityDown(x);
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double probabilityUp(
            
            double x
        )
            throws ReferencedServiceException {
            
            try {
                    
                return npd.probabilityUp(x);
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double densityFunction(
            
            double x
        )
            throws ReferencedServiceException {
            
            try {
                    
                return npd.densityFunction(x);
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double getMean()

            throws ReferencedServiceException{

            try {
                    
                return npd.getMean();
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double getVariance()

            throws ReferencedServiceException {

            try {
                    
                return npd.getVariance();
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double convertToSND(

            double mean,
            double variance,
            double x)

            throws NormalProbabilityDistributionException{

            // Only an exact zero is rejected; a negative variance reaches Math.sqrt, which returns
            // NaN, so the result is NaN.
            if(variance == 0.0) 
            {

                throw new NormalProbabilityDistributionException("The variance must not be equal"
                +" with zero.");

            }

            // Standardizes x: mean 10, variance 4 and x = 14 give (14 - 10) / 2 = 2.
            return (x - mean) / Math.sqrt(variance);
        }

        /* Polynomial approximation built from the normal density at |a|. */
        private double estimate(double a)
        {
            // Returns the area between 0 and |a|. Worked value: for a = 0, t = 1, the five
            // coefficients sum to about 1.2533 and Ndash(0) is about 0.3989, so estimate(0) is
            // about 0.
            double t = 1.0 / (1.0 + (0.2316419 * Math.abs(a)));
            double b = a;
            if(a < 0.0)
                b = -a;
            // As |a| grows, t and Ndash(b) both fall toward 0, so the result climbs toward 0.5.
            // For a = 1, t is about 0.8119, the bracket about 0.6556 and Ndash(1) about 0.2420,
            // giving 0.5 - 0.1586 = 0.3414.
            return (0.5 - (Ndash(b) * ((0.31938153 * t + -0.356563782 * Math.pow(t, 2D) + 1.781477937 * Math.pow(t, 3D) + -1.821255978 * Math.pow(t, 4D)) + 1.330274429 * Math.pow(t, 5D))));
        }

        private double Ndash(double a)
        {
            // Standard normal density 1 / √(2π) · e^(-a²/2); Ndash(1) is about 0.2420.
            return 1.0D / Math.pow(2D * Math.PI, 0.5D) * Math.exp(-Math.pow(a, 2D) / 2D);
        }

        public double inverse(
            
            double probability
        )
            throws NormalProbabilityDistributionException,
                   ReferencedServiceException {
            
            try {
                    
                return npd.inverse(probability);
            }
            
            catch(NormalProbabilityDistributionException exception) {
                
                // This catch must stay before catch(Exception), or the exception would be wrapped
                // into ReferencedServiceException and lose its type; the other inverse methods
                // keep the same order.
                throw exception;
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double inverse(
            
            double probability,
            double mean, 
            int variance
        )
            throws NormalProbabilityDistributionException,
                   ReferencedServiceException {
            
            try {
                    
                return npd.inverse(probability, mean, variance);
            }
            
            catch(NormalProbabilityDistributionException exception) {
                
                throw exception;
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while"
                    +" accessing another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double inverseFromValue(
            
            double value,
            double probability
        ) 
            throws NormalProbabilityDistributionException,
                   ReferencedServiceException {
            
            try {
                    
                return npd.inverseFromValue(value, probability);
            }
            
            catch(NormalProbabilityDistributionException exception) {
                
                throw exception;
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        public double inverseAroundMean(
            
            double probability
        )
            throws NormalProbabilityDistributionException,
                   ReferencedServiceException {

            try {
                    
                return npd.inverseAroundMean(probability);
            }
            
            catch(NormalProbabilityDistributionException exception) {
                
                throw exception;
            }
            
            catch(Exception exception) {
                
                if(exception instanceof ReferencedServiceException) {
                    
                    throw (ReferencedServiceException) exception;
                }
                else {
                    
                    throw new ReferencedServiceException("Exception caught while accessing"
                    +" another Java Class Library class. Nested exception is: "  
                    + exception.toString());
                }
            }
            
            catch(Error error) {
                
                throw new ReferencedServiceException("An unexpected Error occured"
                +" while accessing another Java Class Library class. Nested error is: "  
                + error.toString());
            }
        }
        
        /**
         * Takes the single element of a one-element batch; any Exception turns into NaN rather
         * than propagating.
         */
        public double getRandomValue()  {
            
            double value;

            try {
                    
                value   = getRandomValues(1)[0];
            }
            
            catch(Exception exception) {
                
                value = Double.NaN;
            }
            
            return value;
        }
        
        public double[] getRandomValues(int arrayLength)

            throws NormalProbabilityDistributionException {
            
            // Zero or a negative length is refused before allocating; a negative size would
            // otherwise make new double[] throw NegativeArraySizeException.
            if(arrayLength < 1) {
            
                throw new NormalProbabilityDistributionException("You must choose a"
                +" strictly positive interger number of random numbers.");
            }

            double values[] = new double[arrayLength];
      
            double value;
            for(int i = 0; i <= arrayLength - 1; i = i + 1) {
                    
                // Starting at -6 centers the sum. Twelve draws from Math.random, each on [0, 1)
                // with mean 1/2 and variance 1/12, have mean 6 and variance 1, so each stored
                // value has mean 0 and variance 1 and lies in [-6, 6).
                value   = -6D;
                
                /* The sum of twelve uniform values minus six approximates a standard normal value. */
                for(int j = 0; j < 12; j = j + 1) {
                        
                    value = value + Math.random();
                }
                
                values[i]  = value;
            }
            
            return values;
        }
        
        /**
         * Assigned only by the constructor.
         */
        private NormalProbabilityDistribution npd      = null;
    }


    /**
     * Static, so every instance in the JVM draws on one counter of 800 calls, and as a static
     * field it is not written out when an instance is serialized.
     */
    private static int creditsLeft  = 800;

    /**
     * Checks before decrementing: starting at 800, the 800th metered call leaves 0, and the 801st
     * throws without changing the counter, so every later call throws as well.
     */
    private void payUp()

        throws StandardNormalProbabilityDistributionDemoException {

        if(creditsLeft == 0) {

            throw new StandardNormalProbabilityDistributionDemoException("The demo"
            +" version of the `StandardNormalProbabilityDistribution' class"
            +" became unavailable after 800 method invocations. If you wish"
            +" to pick up where you left off please restart this Virtual"
            +" Machine instance.");
        }

        creditsLeft  = creditsLeft - 1;
    } 

}
