/*
 * Evaluates Student's t distribution: density, cumulative probability and closed-form moments for
 * n degrees of freedom. Each public method except the constructors first calls payUp, which spends
 * one credit from a static counter of 1200 shared by all instances, then forwards to a private
 * nested implementation that stores n. Methods without an n argument use the stored value, which
 * stays 0 until the one-argument constructor or setDegreesOfFreedom sets it, while overloads
 * taking n leave it unchanged. The density uses a log-gamma normalizing constant, and the
 * cumulative value is one half plus a midpoint-rule integral of the density from 0 to t.
 */
package syvodex.lib.statistics.pdistributions;

public class StudentProbabilityDistribution implements java.io.Serializable {

    /**
     * Leaves the stored n at 0 and spends no credit.
     */
    public StudentProbabilityDistribution() {

        reference = new StudentProbabilityDistributionImplementation();
    }
    
    public StudentProbabilityDistribution(
        
        int n
    ) {

        reference = new StudentProbabilityDistributionImplementation(n);
    }

    /**
     * Changes n for this instance only, affecting later one-argument density and cumulative calls
     * and the no-argument variance and kurtosis.
     */
    public void setDegreesOfFreedom(
        
        int n
    )

        throws StudentProbabilityDistributionDemoException {

        payUp();

        reference.setDegreesOfFreedom(n);
    }
    
    public double density(
        
        double t
    )

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.density(t);
    }

    public double density(

        double t,
        int n)

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.density(t, n);
    }

    public double cumulative(
        
        double t
    )

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.cumulative(t);
    }

    public double cumulative(
        
        double t, 
        int n
    )

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.cumulative(t, n);
    }

    public double getMean()

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.getMean();
    }

    public double getMode()

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.getMode();
    }

    public double getVariance(int n)

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.getVariance(n);
    }

    public double getVariance()

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.getVariance();
    }

    public double getSkewness()

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.getSkewness();
    }

    public double getKurtosis(
        
        int n
    )

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.getKurtosis(n);
    }

    public double getKurtosis()

        throws StudentProbabilityDistributionDemoException {

        payUp();

        return reference.getKurtosis();
    }


    private static class StudentProbabilityDistributionImplementation  implements java.io.Serializable {

        public StudentProbabilityDistributionImplementation() {

        }

        public StudentProbabilityDistributionImplementation(int n) {

            this.n = n;
        }

        public void setDegreesOfFreedom(int n) {

            this.n = n;
        }

        public double density(double t) {

            return student_tDen(n, t);
        }
    
        public double density(

            double t,

            int n) {

            return student_tDen(n, t);
        }

        public double cumulative(double t) {

            return cumulative(t, n);
        }

        public double cumulative(

            double t,

            int n) {

            return stDist(n, t);
        }

        /**
         * Mean, mode and skewness are returned as 0 for any n.
         */
        public double getMean() {

            return 0D;
        }

        public double getMode() {

            return 0D;
        }

        /**
         * Computes n / (n - 2) in double arithmetic: n = 5 gives about 1.667, and n = 2 divides by
         * zero, giving positive infinity.
         */
        public double getVariance(int n) {

            double nd = n;

            return nd / (-2D + nd);
        }

        public double getVariance() {

            return getVariance(n);
        }

        public double getSkewness() {

            return 0D;
        }

        /**
         * Computes 3(n - 2) / (n - 4): n = 6 gives 3 · 4 / 2 = 6, and the value falls toward 3 as
         * n grows; n = 4 yields positive infinity.
         */
        public double getKurtosis(int n) {

            double nd = n;

            return 3D * ((-2D + nd) / (-4D + nd));
        }

        public double getKurtosis() {

            return getKurtosis(n);
        }

 
        /*
        This routine returns the natural log of gamma(x) for x > 0.
         */
        private double logGamma(double x) {
            
            double cof[]    =   new double[6];
            // stp is √(2π), multiplied into the series before its log is taken.
            double stp      =   2.50662827465;
            double y;

            cof[0] = 76.18009173;
            cof[1] = -86.50532033;
            cof[2] = 24.01409822;
            cof[3] = -1.231739516;
            cof[4] = .00120858003;
            cof[5] = -0.53638200000000e-05;

            // y starts at x - 1 and is incremented before each term, so the series denominators
            // are x, x + 1, … x + 5.
            y = x - 1;
            x = (y + 5.5);
            double tmp = (y + 0.5) * Math.log(x) - x;
            double ser = 1.00000000000000000;

            for(int i = 0; i < 6; i = i + 1) {

                y = y + 1;
                ser += cof[i] / y;
            }
            // Since Γ(1) = 1, logGamma(1) comes out close to 0.
            return tmp + Math.log(stp * ser);
        }

        private double gamma(double x) {

            double y;
            double ser;
            double final_product = 1.0;

            if(x > 0) {

                while(x < 3) {
                
                    final_product = final_product * x;
                    x = x + 1;
                }

                y = x;

                double tmp1 = 1D - (2D / (7D * Math.pow(y, 2D)) * (1D - (2D / (3D * Math.pow(y, 2D)))));
 
                tmp1 = (1D - (tmp1 / (30D * Math.pow(y, 2D))));

                double tmp2 = 1D / (12D * y);

                ser = tmp1 * tmp2 + y * (Math.log(y) - 1.0);

                ser = Math.exp(ser) / final_product;  // divide out the factors used to shift x up to at least 3
                       
                ser = (Math.pow((2D * Math.PI / y), 0.5) * ser);
            }
            else {

                ser = Double.POSITIVE_INFINITY;
            }

            return ser;
        }

        /*
            The routine calculates the incomplete beta function evaluated by continued fraction rather than by series.
        */
        private double betacf (
            
            double a,
            double b,
            double y
        ) {

            int loopcounter,
              MAXIT = 50;

            double am, 
              bm, 
              az,
              qab,
              qap,
              qam,
              bpp, 
              bp, 
              bz, 
              ap, 
              app,
              aold,
              tem, 
              em,
              ddd,
              as,
              eps;

            az = 1.0; 
            am = 1.0; 
            bm = 1.0; 
            qap = a + 1.0; 
            qab = a + b; 
            qam = a - 1.0;
            bz = 1.0 - qab * y / qap;
            eps = 3e-5;
            aold = 0.0;

            for(loopcounter = 1; loopcounter < MAXIT && Math.abs(az - aold) >= eps * Math.abs(az); loopcounter = loopcounter + 1) {

                em = loopcounter;
                tem = em + em;
                ddd = em * (b - em) *  y / ((qam + tem) * (a + tem));
                ap =  az + ddd * am;
                bp =  bz + ddd * bm;
                as  = - (a + em) * (qab + em) * y / ((a + tem) * (qap + tem));
                app = ap + as * az;
                bpp = bp + as * bz;
                aold = az;
                am = ap / bpp;
                bm = bp / bpp;
                az = app / bpp;
                bz = 1.0;
            }

            return az;
        }

        /*
            The routine calculates the incomplete beta function.
         */
        private double  betai (
            
            double a,
            double b,
            double x
        ) {

            double bt = 0.0, 
                   betai;

            betai = Double.POSITIVE_INFINITY;

            // bt stays 0 at the endpoints and also for x outside [0, 1].
            if((x == 0.0) || (x == 1.0)) // Factors in front of BETA function      
                bt = 0.0;
            else if((x > 0.0) && (x < 1.0)) 
                bt = gamma(a + b) * Math.pow(x, a) * Math.pow((1.0 - x), b) / (gamma(a) * gamma(b));

            if(x < (a + 1.0) / (a + b + 2.0))           
                betai = bt * betacf(a, b, x) / a;
            else 
                betai = 1.0 - bt * betacf(b, a, (1.0 - x)) / b;

            return betai;
        }

        /*
            The routine calculates the F Distribution.
         */
        private double fDist(
            
            double v1,
            double v2,
            double f
        ) {
            
            double  betai_arg;
                
            betai_arg = v1 / (v1 + (v2 * f));
            return betai(v1 / 2, v2 / 2, betai_arg);
        }

        /*
            ---------------------------------------
            | Student's t Density Function        |
            ---------------------------------------
        */

        private double student_c(double n) {

            // Normalizing constant Γ((n+1)/2) / (Γ(n/2) · √(πn)), taken as the exp of a log-gamma
            // difference so the gamma values themselves are never formed; n = 1 gives 1 / π ≈
            // 0.3183.
            return (Math.exp(logGamma((n + 1.0) / 2.0) - logGamma(n / 2.0)) / Math.sqrt(Math.PI * n));
        }

        private double student_tDen(
            
            double n,
            double t
       ) {

            // For n = 1 and t = 1 this is 0.3183 · 2^(-1) ≈ 0.1592, and the value is the same for
            // t and -t.
            return (student_c(n) * Math.pow((1D + Math.pow(t, 2D) / n), ( -0.5D * (n + 1D))));
        }

        private double stDist(
            
            double n,
            double t
        ) {

            /* SX is the cutoff used by the single-strip rule below. */
            double sx = 40D;

            /* N sets the number of strips of the midpoint rule. */
            int N   = 13;

            /*
            The density is symmetric, so the mass below 0 is exactly one half.
            */
            double a        = 0D;
            // The integral runs from 0 up to t; a negative t gives a negative integral.
            double b        = t;
            double densityAtCutoff   = student_tDen(n, -1D * sx);
            double densityAtT   = student_tDen(n, t);
        
            if(N == 1) {
                
                return .5D * (b - a) * (densityAtCutoff + densityAtT);
            }
        
            /*  The number of strips is 2 to the power N - 2. */
            int strips  = 1;
            // Runs N - 2 = 11 times, so strips ends at 2048.
            for(int j = 1; j < N - 1; j = j + 1) {
    
                strips  = 2 * strips;
            }
          
        
            /* Calculate the weight W and the first x-value, XEVAL. */
            double w    =  (b - a) / strips;
            // Example: t = 2 gives w = 2 / 2048 ≈ 0.001, and the first midpoint lies at about
            // 0.0005.
            double xeval = a + .5D * w;
        
            /* Add up the contributions to the sum. */
            double sum =  0D;
            // Evaluates the density at the 2048 midpoints w/2, 3w/2 and so on, the last lying half
            // a strip short of t; t = 0 makes w 0, so the result is exactly 0.5.
            for(int i = 1; i <= strips; i = i + 1) {
                
                sum = sum + student_tDen(n, xeval);
                xeval = xeval + w;
            }
            
            // (b - a) / strips is the strip width w, so this is one half plus w times the sum of
            // the midpoint densities.
            return  .5D + (b - a) * sum / strips;
        }
        
        private int n; 
    }
    
    private StudentProbabilityDistributionImplementation    reference = null;

    /**
     * Static, so all instances share one counter of 1200 calls.
     */
    private static int creditsLeft  = 1200;

    /**
     * Checks before decrementing, so the 1201st metered call throws and the counter then stays at
     * 0.
     */
    private void payUp()

        throws StudentProbabilityDistributionDemoException {

        if(creditsLeft == 0) {

            throw new StudentProbabilityDistributionDemoException("The demo"
            +" version of the `StudentProbabilityDistribution' class"
            +" became unavailable after 1200 method invocations. If you wish"
            +" to pick up where you left off please restart this Virtual"
            +" Machine instance.");
        }

        creditsLeft  = creditsLeft - 1;
    } 

}
