package syvodex.lib.statistics.hypothesis;

/**
 * Standard normal quantile used for the critical values of <code>NormalConfidence</code> and
 * <code>NormalHypothesis</code>.<br>
 * <code>nInverse</code> is P. J. Acklam's rational approximation of the inverse of the standard
 * normal cumulative distribution function, with a relative error below 1.15e-9 over (0,1).
 */
public class NormalD implements java.io.Serializable {

    private static final double[] A = {-3.969683028665376e+01, 2.209460984245205e+02,
                                       -2.759285104469687e+02, 1.383577518672690e+02,
                                       -3.066479806614716e+01, 2.506628277459239e+00};

    private static final double[] B = {-5.447609879822406e+01, 1.615858368580409e+02,
                                       -1.556989798598866e+02, 6.680131188771972e+01,
                                       -1.328068155288572e+01};

    private static final double[] C = {-7.784894002430293e-03, -3.223964580411365e-01,
                                       -2.400758277161838e+00, -2.549732539343734e+00,
                                       4.374664141464968e+00, 2.938163982698783e+00};

    private static final double[] D = {7.784695709041462e-03, 3.224671290700398e-01,
                                       2.445134137142996e+00, 3.754408661907416e+00};

    /** Below this probability (and above its complement) the tail formula is used. */
    private static final double P_LOW = 0.02425;

    /**
     * Inverse of the standard normal cumulative distribution function.
     * @param p the probability, between 0 and 1.
     * @return the value z with P[Z &lt;= z] = p; -Infinity for p = 0 and +Infinity for p = 1.
     */
    public double nInverse(double p) {
        if (p == 0.0) {
            return Double.NEGATIVE_INFINITY;
        }

        if (p == 1.0) {
            return Double.POSITIVE_INFINITY;
        }

        if (p < P_LOW) {
            return tail(p);
        }

        if (p > 1 - P_LOW) {
            return -tail(1 - p);
        }

        double q = p - 0.5;
        double r = q * q;
        return (((((A[0] * r + A[1]) * r + A[2]) * r + A[3]) * r + A[4]) * r + A[5]) * q /
               (((((B[0] * r + B[1]) * r + B[2]) * r + B[3]) * r + B[4]) * r + 1);
    }

    /**
     * Lower tail of the approximation, for 0 &lt; p &lt; P_LOW.
     */
    private double tail(double p) {
        double q = java.lang.Math.sqrt(-2 * java.lang.Math.log(p));
        return (((((C[0] * q + C[1]) * q + C[2]) * q + C[3]) * q + C[4]) * q + C[5]) /
               ((((D[0] * q + D[1]) * q + D[2]) * q + D[3]) * q + 1);
    }
}
