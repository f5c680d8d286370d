package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

/**
* Functor that, given a value, returns the normal probability density function with mean m
* and standard deviation v. NormalProbabilityDistribution integrates it and writes m and v
* directly when its parameters change.
*/

class FunctionNormalD implements Serializable

{
	double m,v;

	public FunctionNormalD(double m,double v)
	{
		this.m=m;
		this.v=v;
	}

	public double function(double x)
	{
		double z=(x-m)/v;
		return Math.exp(-0.5*z*z)/(v*Math.sqrt(2.0*Math.PI));
	}
}
