package syvodex.lib.statistics.pdistributions;

/**
The integrand of LogNormalProbabilityDistribution: the log-normal probability 
density function, where m is the mean and v the standard deviation of ln x. 
The distribution writes m and v directly when its parameters change.
*/
class FunctionLognormalD implements java.io.Serializable {

	double m,v;

	public FunctionLognormalD(double m,double v) {
		this.m=m;
		this.v=v;
	}

	/**
	Returns the density at x, and 0 for x &lt;= 0.
	*/
	public double function(double x) {
		if (x<=0) return 0.0;
		double z=(Math.log(x)-m)/v;
		return Math.exp(-0.5*z*z)/(x*v*Math.sqrt(2.0*Math.PI));
	}
}
