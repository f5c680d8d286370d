/*
 * Models a three-parameter Weibull distribution with shape, scale and location, using the same
 * credit-charging wrapper pattern as the uniform class but with 2400 shared credits. The plain
 * methods evaluate the standard form using only the shape, with scale 1 and location 0. Each Gen
 * method first rejects x below the location, then standardises x to z = (x - location) / scale and
 * delegates to its plain counterpart. The percent-point and inverse-survival Gen methods instead
 * map the standard answer back as location + scale * result. The mean, median, mode, standard
 * deviation and coefficient of variation depend only on the shape, through a Lanczos log-gamma.
 */
package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

public class WeibullProbabilityDistribution
        implements Serializable {

    private WeibullProbabilityDistributionImplementation reference = null;

    public WeibullProbabilityDistribution()
            throws WeibullProbabilityDistributionException {


        // Constructors charge no credits, so building instances never runs the demo counter down.
        reference = new WeibullProbabilityDistributionImplementation();
    }

    public WeibullProbabilityDistribution(double dShape)
            throws WeibullProbabilityDistributionException {

        // The constructors store their arguments as given; unlike setShape and setGeneral, they
        // apply no positivity check.
        reference = new WeibullProbabilityDistributionImplementation(dShape);
    }

    public WeibullProbabilityDistribution(double dShape,
            double dScale,
            double dLocation)
            throws WeibullProbabilityDistributionException {

        reference = new WeibullProbabilityDistributionImplementation(dShape,
                dScale,
                dLocation);
    }

    public void setShape(double dShape)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        reference.setShape(dShape);
    }

    public double getShape()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.getShape();
    }

    /**
     * The order here is location then scale, which differs from the three-argument constructor's
     * order of shape, scale, location.
     */
    public void setGeneral(double dLocation,
            double dScale)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        reference.setGeneral(dLocation, dScale);
    }

    public double getLocation()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.getLocation();
    }

    public double getScale()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.getScale();
    }

    public double probDensity(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.probDensity(dX);
    }

    public double probDensityGen(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.probDensityGen(dX);
    }

    public double cumulativeDist(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.cumulativeDist(dX);
    }

    public double cumulativeDistGen(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.cumulativeDistGen(dX);
    }

    public double percentPoint(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.percentPoint(dX);
    }

    public double percentPointGen(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.percentPointGen(dX);
    }

    public double hazard(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.hazard(dX);
    }

    public double hazardGen(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.hazardGen(dX);
    }

    public double cumulHazard(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.cumulHazard(dX);
    }

    public double cumulHazardGen(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.cumulHazardGen(dX);
    }

    public double survival(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.survival(dX);
    }

    public double survivalGen(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.survivalGen(dX);
    }

    public double inverseSurvival(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.inverseSurvival(dX);
    }

    public double inverseSurvivalGen(double dX)
            throws WeibullProbabilityDistributionException,
            WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.inverseSurvivalGen(dX);
    }

    public double mean()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.mean();
    }

    public double median()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.median();
    }

    public double mode()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.mode();
    }

    public double standardDeviation()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.standardDeviation();
    }

    public double coeffVariation()
            throws WeibullProbabilityDistributionDemoException {

    	payUp();
        return reference.coeffVariation();
    }

    /**
     * Holds the three parameters and all formulas; its methods throw only the distribution
     * exception and charge no credits.
     */
    private static class WeibullProbabilityDistributionImplementation
            implements Serializable {

        private double shape;
        private double scale;
        private double location;

        public WeibullProbabilityDistributionImplementation()
                throws WeibullProbabilityDistributionException {

            scale = 1.0;
            location = 0.0;
        }

        public WeibullProbabilityDistributionImplementation(double dShape)
                throws WeibullProbabilityDistributionException {

            shape = dShape;
            scale = 1.0;
            location = 0.0;
        }

        public WeibullProbabilityDistributionImplementation(double dShape,
                double dScale,
                double dLocation)
                throws WeibullProbabilityDistributionException {

            shape = dShape;
            scale = dScale;
            location = dLocation;
        }

        public void setShape(double dShape)
                throws WeibullProbabilityDistributionException {

            // A zero or negative shape throws, and the stored shape is then left unchanged.
            if (dShape == 0.0 || dShape < 0.0) {
                throw new WeibullProbabilityDistributionException("The Shape parameter must the" +
                        " strictly positive.");
            } else {
                shape = dShape;
            }
        }

        public double getShape() {

            return shape;
        }

        public void setGeneral(double dLocation,
                double dScale)
                throws WeibullProbabilityDistributionException {

            // Only the scale is checked; the location may be any value. When the scale is
            // rejected, neither field changes.
            if (dScale == 0.0 || dScale < 0.0) {
                throw new WeibullProbabilityDistributionException("The Shape parameter must the" +
                        " strictly positive.");
            } else {
                location = dLocation;
                scale = dScale;
            }
        }

        public double getLocation() {

            return location;
        }

        public double getScale() {

            return scale;
        }

        public double probDensityGen(double pX)
                throws WeibullProbabilityDistributionException {

            // Computes (k/s) * z^(k-1) * exp(-z^k) with z = (x - location)/s, writing the 1/s
            // factor inline rather than delegating. With k=2, s=1, location 0 and x=1, this gives
            // 2 * e^-1, about 0.736.
            if (pX < location) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive real number.");
            } else {
                return (shape / scale * Math.pow((pX - location) / scale, shape - 1.0) *
                        Math.exp(-1.0 * Math.pow((pX - location) / scale, shape)));
            }
        }

        public double probDensity(double pX)
                throws WeibullProbabilityDistributionException {

            // The standard density k * x^(k-1) * exp(-x^k). The 1.0 divisors and 0.0 offsets are
            // the fixed standard scale and location.
            if (pX < 0.0) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive real number.");
            } else {
                return (shape / 1.0 * Math.pow((pX - 0.0) / 1.0, shape - 1.0) *
                        Math.exp(-1.0 * Math.pow((pX - 0.0) / 1.0, shape)));
            }
        }

        public double cumulativeDist(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < 0.0) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                // F(x) = 1 - exp(-x^k); with k=2 and x=1 this gives 1 - e^-1, about 0.632.
                return (1.0 - Math.exp(-1.0 * Math.pow(pX, shape)));
            }
        }

        public double cumulativeDistGen(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < location) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                // The value is standardised first; an x below the location was rejected above.
                return cumulativeDist((pX - location) / scale);
            }
        }

        public double percentPoint(double dPercent)
                throws WeibullProbabilityDistributionException {

            // Only values strictly between 0 and 1 pass, since both ends are rejected; at p=1,
            // log(1-p) would be infinite.
            if (dPercent == 0.0 || dPercent < 0.0 || dPercent > 1.0 || dPercent == 1.0) {
                throw new WeibullProbabilityDistributionException("The percent parameter must lie" +
                        " in the interval [0,1).");
            } else {
                // Inverts F as x = (-ln(1-p))^(1/k); with k=2 and p=0.5 this gives sqrt(ln 2),
                // about 0.833.
                return Math.pow((-1.0 * Math.log(1.0 - dPercent)), 1.0 / shape);
            }
        }

        public double percentPointGen(double dPercent)
                throws WeibullProbabilityDistributionException {

            if (dPercent == 0.0 || dPercent < 0.0 || dPercent > 1.0 || dPercent == 1.0) {
                throw new WeibullProbabilityDistributionException("The percent parameter must lie" +
                        " in the interval [0,1).");
            } else {
                // Maps the standard quantile back to the general form; with location 1, scale 3,
                // k=2 and p=0.5, it gives 1 + 3*0.833, about 3.50.
                return location + scale * percentPoint(dPercent);
            }
        }

        public double hazard(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < 0.0) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                // h(x) = k * x^(k-1). With k=1 the hazard is constant at 1, and with k=2 and x=3
                // it is 6.
                return shape * Math.pow((pX), shape - 1.0);
            }
        }

        public double hazardGen(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < location) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                // The 1/s factor rescales the standard hazard. As in the other Gen methods, an x
                // below the location was rejected above.
                return 1.0 / scale * hazard((pX - location) / scale);
            }
        }

        public double cumulHazard(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < 0.0) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                // H(x) = x^k, which equals -ln S(x) for the standard form.
                return Math.pow(pX, shape);
            }
        }

        public double cumulHazardGen(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < location) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                // No 1/s factor is applied here, because the cumulative hazard is a function of z
                // alone, whereas hazardGen needs the derivative's 1/s.
                return cumulHazard((pX - location) / scale);
            }
        }

        public double survival(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < 0.0) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                // S(x) = 1 - F(x) = exp(-x^k); with k=2 and x=1 this is about 0.368.
                return Math.exp(-1.0 * Math.pow(pX, shape));
            }
        }

        public double survivalGen(double pX)
                throws WeibullProbabilityDistributionException {

            if (pX < location) {
                throw new WeibullProbabilityDistributionException("The evaluation points given must be a positive" +
                        " real number.");
            } else {
                return survival((pX - location) / scale);
            }
        }

        public double inverseSurvival(double dPercent)
                throws WeibullProbabilityDistributionException {

            // Only values strictly between 0 and 1 pass; at p=0, log(p) would be infinite.
            if (dPercent == 0.0 || dPercent < 0.0 || dPercent > 1.0 || dPercent == 1.0) {
                throw new WeibullProbabilityDistributionException("The percent parameter must lie" +
                        " in the interval [0,1).");
            } else {
                // Solves S(x) = p as (-ln p)^(1/k), so inverseSurvival(p) equals percentPoint(1 -
                // p); with k=2 and p=0.5 both give about 0.833.
                return Math.pow((-1.0 * Math.log(dPercent)), 1.0 / shape);
            }
        }

        public double inverseSurvivalGen(double dPercent)
                throws WeibullProbabilityDistributionException {

            if (dPercent == 0.0 || dPercent < 0.0 || dPercent > 1.0 || dPercent == 1.0) {
                throw new WeibullProbabilityDistributionException("The percent parameter must lie" +
                        " in the interval [0,1).");
            } else {
                // Maps the standard result back with location + scale * result, the same mapping
                // percentPointGen uses.
                return location + scale * inverseSurvival(dPercent);
            }
        }

        public double mean() {

            // Returns Gamma(1 + 1/k) for the standard form, with scale and location not applied.
            // With k=1 this is Gamma(2) = 1, and with k=2 it is about 0.886.
            return gamma((shape + 1.0) / shape);
        }

        public double median() {

            // (ln 2)^(1/k); with k=1 this is ln 2, about 0.693.
            return Math.pow(Math.log(2.0), 1.0 / shape);
        }

        public double mode() {

            // (1 - 1/k)^(1/k); with k=2 this is sqrt(0.5), about 0.707. A shape below 1 would make
            // the base negative; the density then peaks at 0, so the base is held at 0.
            return Math.pow(Math.max(0.0, 1.0 - 1.0 / shape), 1.0 / shape);
        }

        public double standardDeviation() {

            // sqrt(Gamma(1+2/k) - Gamma(1+1/k)^2); with k=1 this is sqrt(Gamma(3) - Gamma(2)^2) =
            // sqrt(2 - 1) = 1.
            return Math.sqrt(gamma((shape + 2.0) / shape) -
                    Math.pow(gamma((shape + 1.0) / shape), 2));
        }

        public double coeffVariation() {

            // The same two gamma terms give sd/mean = sqrt(Gamma(1+2/k)/Gamma(1+1/k)^2 - 1); with
            // k=1 this is sqrt(2/1 - 1) = 1.
            return Math.sqrt(gamma((shape + 2.0) / shape) /
                    Math.pow(gamma((shape + 1.0) / shape), 2) - 1.0);
        }

        /**
         * Gamma is built by exponentiating logGamma. The callers pass (k+1)/k or (k+2)/k, both
         * above 1 for positive k.
         */
        private double gamma(double x) {

            return Math.exp(logGamma(x));
        }

        // Lanczos approximation of ln(Gamma(x)).
        private double logGamma(double x) {

            double[] coef = new double[6];
            coef[0] = 76.18009172947146;
            coef[1] = -86.50532032941678;
            coef[2] = 24.01409824083091;
            coef[3] = -1.231739572450155;
            coef[4] = 0.1208650973866179e-2;
            coef[5] = -0.5395239384953e-5;

            double x2 = x;
            double t1 = x + 5.5;
            // This adds the leading term of the approximation, which is computed from x + 5.5.
            double t2 = t1 - (x + 0.5) * Math.log(t1);
            double ser = 1.000000000190015;

            // The six coefficients are divided by x+1 through x+6 and summed onto the constant
            // term.
            for (int j = 0; j <= 5; j++) {
                x2 = x2 + 1.0;
                ser = ser + coef[j] / x2;
            }

            // With x=2 the result is close to ln 1 = 0, so gamma(2) comes out close to 1.
            return -t2 + Math.log(2.5066282746310007 * ser / x);
        }
    }

    /**
     * Static, so the 2400 credits are shared by every Weibull instance in the JVM and are never
     * reset.
     */
    private static int creditsLeft = 2400;

    private void payUp()
            throws WeibullProbabilityDistributionDemoException {

        // The check comes before the decrement, so 2400 charged calls succeed and the counter
        // never goes below zero.
        if (creditsLeft == 0) {
            throw new WeibullProbabilityDistributionDemoException("The demo version of the `WeibullProbabilityDistribution'" +
                    " class became unavailable after 2400 method invocations." +
                    " If you wish to pick up where" +
                    " you left off please restart this Virtual Machine instance.");
        }

        creditsLeft--;
    }
}
