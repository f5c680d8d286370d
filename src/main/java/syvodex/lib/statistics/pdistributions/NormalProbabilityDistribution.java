package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

/**
* Contains methods and attributes for manipulating the normal probability distribution. 
* Demo version.
* 
* encapsulated home-made implementation
* 
*/

public class NormalProbabilityDistribution implements Serializable

{	

	/**
	 * Wraps the implementation object. Every public method except the constructors first charges
	 * one demo credit through payUp and then delegates.
	 */
	private NormalProbabilityDistributionImplementation reference=null;
	
	/**
	* Sets the mean of the normal probability distribution to 0.0, and the variance to 1.0.
	*/

	public NormalProbabilityDistribution()

	{
		// Construction does not consume a credit.
		reference=new NormalProbabilityDistributionImplementation();
	}


	/**
	* Constructor method, requiring the values of the mean and the variance.
	*
	* @param	mean	The mean of the normal probability distribution.
	* @param	variance	The variance of the normal probability distribution.
	*/

	public NormalProbabilityDistribution(double mean,double variance) throws NormalProbabilityDistributionException

	{
		
		// A negative variance is rejected by the implementation constructor before this field is
		// assigned.
		reference=new NormalProbabilityDistributionImplementation(mean,variance);
	}


	/***************************************************************************/
	
	public void setMean(double mean) throws NormalProbabilityDistributionDemoException
	{
		// The credit is spent before delegating, so a call whose delegate then throws still uses
		// one.
		payUp();
		reference.setMean(mean);
	}
	
	
	/**
	* Retrieves the mean of the normal probability distribution.
	*
	* @return	The mean of the normal probability distribution.
	*/

	public double getMean() throws NormalProbabilityDistributionDemoException
	{
		payUp();
		return reference.getMean();
	}
	
	
	/**
	* Changes the variance of the normal probability distribution to a given value.
	*
	* @param variance The new value of the variance.
	*/

	public void setVariance(double variance) throws NormalProbabilityDistributionException,NormalProbabilityDistributionDemoException

	{
		payUp();
		reference.setVariance(variance);
	}
	
	
	/**
	* Retrieves the variance of the normal probability distribution.
	*
	* @return	The variance of the normal probability distribution.
	*/

	public double getVariance() throws NormalProbabilityDistributionDemoException
	{
		payUp();
		return reference.getVariance();
	}



	/**
	* Calculates the probability ( between two given real numbers ) of the current normal probability distribution and returns it.
	*
	* @param	lower	The lower value of the probability.
	* @param	upper 	The upper value of the probability.
	*
	* @return	The requested probability.
	*/

	public double probability(double lower,double upper) throws NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.probability(lower, upper);
	}

 
	/**
	* Calculates the probability ( less than or equal to a certain value ) of the current normal probability distribution and returns it.
	*
	* @param	value	The highest value of the probability.
	*
	* @return	The requested probability.
	*/

	public double probabilityDown(double value) throws NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.probabilityDown(value);
	}
	
	
	/**
	* Calculates the probability ( more than or equal to a certain value ) of the current normal probability distribution and returns it.
	*
	* @param	value	The lowest value of the probability.
	*
	* @return	The requested probability.
	*/

	public double probabilityUp(double value) throws NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.probabilityUp(value);
	}


	/**
	* Calculates the value of the probability density function ,for the current Gaussian distribution, at a given point.
	*
	* @param	value	The point for which the probability density function is calculated.
	*
	* @return	f(value).
	*/

	public double densityFunction(double value) throws NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.densityFunction(value);
	}


	/**
	* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
	*
	* @param	value	The probability.
	*
	* @return	The value for which the cumulative probability density function has the value <B>value</B>.
	*/

	public double inverse(double value) throws NormalProbabilityDistributionException,NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.inverse(value);
	}
	
	
	/**
	* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
	*
	* Allows for the maximum number of calculation steps to be set.
	*
	* @param	value	The probability.
	* @param	maximum_error	The largest error allowed in the calculation of the probability.
	* @param	maximum_number_of_steps	The maximum number of calculation steps.
	*
	* @return	The value for which the cumulative probability density function has the value <B>value</B>.
	*/

	public double inverse(double value,double maximum_error,int maximum_number_of_steps) throws NormalProbabilityDistributionException,NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.inverse(value, maximum_error, maximum_number_of_steps);
	}
	
	
	/**
	* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
	*
	* Allows for the lower bound of the calculation area to be set.
	*
	* @param	value	The probability.
	* @param	lower_bound	The lower bound of the area where the calculations are to be performed.
	*
	* @return	The value for which the cumulative probability density function has the value <B>value</B>.
	*/
	
	public double inverseFromValue(double value,double lower_bound) throws NormalProbabilityDistributionException,NormalProbabilityDistributionDemoException
	{
		payUp();
		return reference.inverseFromValue(value, lower_bound);
	}
	

	/**
	* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
	*
	* @param	value	The probability.
	*
	* @return	The value for which the cumulative probability density function has the value <B>value</B>.
	*/

	public double inverseAroundMean(double value) throws NormalProbabilityDistributionException,NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.inverseAroundMean(value);
	}


	/**
	* Calculates a random value from the current distribution, using the method of
	* obtaining uniformly distributed random values and inverting the distribution function.
	* @return	The random value.
	*/

	public double getRandomValue() throws NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.getRandomValue();
	}


	/**
	* Calculates <B>number_of_values</B> random values from the current distribution, using
	* the method of obtaining uniformly distributed random values and inverting the distribution
	* function.
	*
	* @param	number_of_values	The number of random values required.
	*
	* @return	The set of random values.
	*/

	public double[] getRandomValues(int number_of_values) throws NormalProbabilityDistributionException,NormalProbabilityDistributionDemoException

	{
		payUp();
		return reference.getRandomValues(number_of_values);
	}

	
	/***************************************************************************/

	
	/**
	* This inner class performs the statistical calculations.
	*
	* FunctionNormalD implements a functor that, given a value, returns the corresponding
	* probability density function for a specified mean
	* and variance.
	*/
	
	private static class NormalProbabilityDistributionImplementation implements Serializable

	{

		/**
		 * Holds mean, variance and the integration limit INFINITY, and keeps normal in step with
		 * the first two. IntegralT samples normal, so every setter must update it as well as the
		 * fields.
		 */
		private FunctionNormalD normal=null;

		private double mean,variance,INFINITY;

		private static final double INFINITY_MULTIPLICATION_CONSTANT=10.0;
		private static final int SUBDIVISION_POWER=15;

		private static final double INVERSE_ACCURACY=1e-8;
		private static final int INVERSE_MAXIMUM_STEPS=100;

		private static final double EPS=3e-8;

		//=======================
		
		/**
		* Sets the mean of the normal probability distribution to 0.0, and the variance to 1.0.
		*/
	
		public NormalProbabilityDistributionImplementation()
	
		{
		
			mean=0;
			variance=1;
	
			// Finite tail limit: mean plus ten times variance. With the defaults this is 10, so
			// cumulative integrals and inverse searches run over [-10, 10].
			INFINITY=mean+variance*INFINITY_MULTIPLICATION_CONSTANT;
		
			normal=new FunctionNormalD(mean,variance);
		}
	
	
		/**
		* Constructor method, requiring the values of the mean and the variance.
		*
		* @param	e_mean	The mean of the normal probability distribution.
		* @param	e_variance	The variance of the normal probability distribution.
		*/
	
		public NormalProbabilityDistributionImplementation(double e_mean,double e_variance) throws NormalProbabilityDistributionException
	
		{
			// Only negative values are rejected. A variance of exactly 0 passes, and
			// densityFunction then divides by it.
			if(e_variance<0.0)
			{
			throw new NormalProbabilityDistributionException("The variance may not be negative. Please provide a positive variance.");
			}
	
			mean=e_mean;
			variance=e_variance;
	
			INFINITY=mean+variance*INFINITY_MULTIPLICATION_CONSTANT;
	
			normal=new FunctionNormalD(mean,variance);
		}
	
	
		/**
		* Changes the mean of the normal probability distribution to a given value.
		*
		* @param	new_mean The new value of the mean.
		*/
	
		public void setMean(double new_mean)
	
		{
			mean=new_mean;
	
			// INFINITY depends on mean, so it is recomputed on every change of mean.
			INFINITY=mean+variance*INFINITY_MULTIPLICATION_CONSTANT;
	
			// IntegralT samples normal, so it must see the new mean too.
			normal.m=new_mean;
		}
	
	
		/**
		* Retrieves the mean of the normal probability distribution.
		*
		* @return	The mean of the normal probability distribution.
		*/
	
		public double getMean()
	
		{
			return mean;
		}
	
	
		/**
		* Changes the variance of the normal probability distribution to a given value.
		*
		* @param	new_variance The new value of the variance.
		*/
	
		public void setVariance(double new_variance) throws NormalProbabilityDistributionException
	
		{
			if(new_variance<0.0)
			{
			throw new NormalProbabilityDistributionException("The variance may not be negative. Please provide a positive variance.");
			}
	
			variance=new_variance;
	
			// INFINITY depends on variance, so it is recomputed here as well.
			INFINITY=mean+variance*INFINITY_MULTIPLICATION_CONSTANT;
	
			// Keep normal in step with the field, since IntegralT evaluates through it.
			normal.v=new_variance;
		}
	
	
		/**
		* Retrieves the variance of the normal probability distribution.
		*
		* @return	The variance of the normal probability distribution.
		*/
	
		public double getVariance()
	
		{
			// The field is the divisor of (value-mean) in densityFunction, and this returns its
			// square, e.g. 4.0 for a stored 2.0.
			return variance*variance;
		}
	
	
		/**
		* Calculates the probability ( between two given real numbers ) of the current normal probability distribution and returns it.
		*
		* @param	lesser_value	The lower value.
		* @param	greater_value	The upper value.
		*
		* @return	The requested probability.
		*/
	
		public double probability(double lesser_value,double greater_value)
	
		{
			return IntegralT(lesser_value,greater_value);
		}
	
	
	
		/**
		* Calculates the probability ( smaller than or equal to a certain value ) of the current normal probability distribution and returns it.
		*
		* @param	value	The upper value.
		*
		* @return	The requested probability.
		*/
	
		public double probabilityDown(double value)
	
		{
			// The lower tail is cut at mean-10*variance, the mirror of INFINITY, so the result is
			// the sum over [mean-10*variance, value] only.
			return IntegralT(mean-variance*INFINITY_MULTIPLICATION_CONSTANT,value);
		}
	
		
		/**
		* Calculates the probability ( greater than or equal to a certain value ) of the current normal probability distribution and returns it.
		*
		* @param	value	The lower value.
		*
		* @return	The requested probability.
		*/
	
		public double probabilityUp(double value)
	
		{
			// Likewise the upper tail stops at INFINITY.
			return IntegralT(value,INFINITY);
		}
	
	
	
		/**
		* Calculates the value of the probability density function for the current Gaussian distribution at a given point.
		*
		* @param	value The point for which the probability density function is to be calculated.
		*
		* @return	f(x).
		*/
	
		public double densityFunction(double value)
	
		{
			// Gaussian density with the stored variance field as the divisor of (value-mean). With
			// the defaults at value 0 it gives 1/sqrt(2*pi), about 0.3989.
			return (1.0/(variance*Math.sqrt(2.0*Math.PI)))*Math.exp(-0.5*sqr((value-mean)/variance));
		}
	
	
	
		/**
		* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
		*
		* @param	probability_value	The probability.
		*
		* @return	The value for which the cumulative probability density function has the given value.
		*/
	
		public double inverse(double probability_value) throws NormalProbabilityDistributionException
	
		{
			// Math.random from getRandomValues always lies in [0, 1) and passes this check.
			if(probability_value<0.0 || probability_value>1.0)
			{
				throw new NormalProbabilityDistributionException("The value of the probability should be between 0 and 1.");
			}
	
			ProbabilityFunction probability_function;
	
			probability_function=new ProbabilityFunction(mean,variance,probability_value);
			// Makes the search function P(mean-10*variance, x) - probability_value, which is
			// -probability_value at the left end.
			probability_function.setDownValue(mean-variance*INFINITY_MULTIPLICATION_CONSTANT);
		
			// brent needs opposite signs at the ends. If probability_value is above the integral
			// over the whole range, both ends are negative and the exception is raised.
			return brent(probability_function,mean-variance*INFINITY_MULTIPLICATION_CONSTANT,INFINITY,INVERSE_ACCURACY,INVERSE_MAXIMUM_STEPS);
		}
	
	
		/**
		* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
		* Allows for the maximum number of calculation steps to be set.
		*
		* @param	probability_value	The probability.
		* @param	maximum_error	The largest error allowed in the calculation of the inverse.
		* @param	maximum_number_of_steps	The maximum number of calculation steps.
		*
		* @return	The value for which the cumulative probability density function has the value <B>probability_value</B>.
		*/
	
		public double inverse(double probability_value,double maximum_error,int maximum_number_of_steps) throws NormalProbabilityDistributionException
	
		{
			if(probability_value<0.0 || probability_value>1.0)
			{
				throw new NormalProbabilityDistributionException("The value of the probability should be between 0 and 1.");
			}
	
			ProbabilityFunction probability_function;
	
			probability_function=new ProbabilityFunction(mean,variance,probability_value);
			probability_function.setDownValue(mean-variance*INFINITY_MULTIPLICATION_CONSTANT);
			
			return brent(probability_function,mean-variance*INFINITY_MULTIPLICATION_CONSTANT,INFINITY,maximum_error,maximum_number_of_steps);
		}
	
		
		/**
		* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
		* Allows for the lower bound of the calculation area to be set.
		*
		* @param	probability_value	The probability.
		* @param	lower_bound	The lower bound of the area where the calculations are to be performed.
		*
		* @return	The value for which the cumulative probability density function has the value <B>probability_value</B>.
		*/
		
		public double inverseFromValue(double probability_value,double lower_bound) throws NormalProbabilityDistributionException
		{	
			if(probability_value<0.0 || probability_value>1.0)
			{
				throw new NormalProbabilityDistributionException("The value of the probability should be between 0 and 1.");
			}
	
			ProbabilityFunction probability_function;
	
			probability_function=new ProbabilityFunction(mean,variance,probability_value);
			
			// The left end gives -probability_value. If the mass between lower_bound and INFINITY
			// is below probability_value, both ends are negative and brent throws.
			probability_function.setDownValue(lower_bound);
	
			return brent(probability_function,lower_bound,INFINITY,INVERSE_ACCURACY,INVERSE_MAXIMUM_STEPS);
		}
		
		/**
		* Calculates the inverse of the cumulative probability density function, for the current Gaussian distribution, for a given value.
		*
		* @param	probability_value	The probability.
		*
		* @return	The value for which the cumulative probability density function has the value <B>probability_value</B>.
		*/
	
		public double inverseAroundMean(double probability_value) throws NormalProbabilityDistributionException
	
		{
			if(probability_value<0.0 || probability_value>1.0)
			{
			throw new NormalProbabilityDistributionException("The value of the probability should be between 0 and 1.");
			}
	
			ProbabilityFunction probability_function;
	
			probability_function=new ProbabilityFunction(mean,variance,probability_value);
	
			// No setDownValue call, so the mode stays EQUALLY_AROUND. The root is a half-width x
			// with P(mean-x, mean+x) = probability_value, measured from the mean, searched over
			// [0, INFINITY-mean].
			return brent(probability_function,0.0,INFINITY-mean,INVERSE_ACCURACY,INVERSE_MAXIMUM_STEPS);
		}
	
	
		/**
		* Calculates the definite integral between two given real numbers for the current normal
		* (Gaussian) probability density function.
		*
		* @param	a The lower bound of the integral.
		* @param	b The upper bound of the integral.
		*
		* @return	The definite integral.
		*/
	
		private double IntegralT(double a,double b)
	
		{
				// Fixed-size sum with no error control. The inverse searches call it at every
				// step, so each search step costs one full pass.
				double h=b-a,x,Int=0.0;
				int i,n=1;
	
				// The loop runs SUBDIVISION_POWER-2 = 13 times, so n = 2^13 = 8192. For the
				// default range, h = 20/8192, about 0.00244.
				for(i=1;i<SUBDIVISION_POWER-1;i++)n<<=1;
	
				h/=n;
				x=a+0.5*h;
	
				// Sampling starts at the first slice midpoint a+h/2, and the loop takes all n
				// samples.
				for(i=0;i<n;i++)
				{
				Int+=normal.function(x);
				x+=h;
				}
				
				// (b-a)/n equals the slice width, so this is the sum times h. It is negative when
				// a is above b and 0 when they are equal.
				Int=(b-a)*Int/n;
	
			return Int;
		}
	
	
		/**
		* Calculates the square of a given number.
		*
		* @param	value	The number whose square is to be calculated.
		*
		* @return	The square of <B>value</B>.
		*/
	
		private double sqr(double value)
	
		{
			return value*value;
		}
	
	
		/**
		* This inner class aids in the calculation of the inverse of the distribution function.
		*
		* Given a point, it returns the probability of the interval defined by that point
		* (from a lower bound, up to an upper bound, or symmetric around the mean)
		* minus a target probability.
		*/
	
		private class ProbabilityFunction
	
		{
	
			/**
			 * Root-finding target for brent. It copies mean and variance but integrates through
			 * the enclosing IntegralT, so results follow the outer object's current parameters.
			 * The mode is EQUALLY_AROUND until a setter switches it.
			 */
			private double mean,variance;
	
			private double probability;
	
			private double down_value,up_value;
			private final static int EQUALLY_AROUND=0;
			private final static int GIVEN_VALUE_UP=1;
			private final static int GIVEN_VALUE_DOWN=2;
	
	
	
			private int integration_type;
	
			public ProbabilityFunction(double e_probability)
			{
				mean=0.0;
				variance=1.0;
				probability=e_probability;
				integration_type=EQUALLY_AROUND;
			}
	
			public ProbabilityFunction(double e_mean,double e_variance,double e_probability)
			{
				mean=e_mean;
				variance=e_variance;
				probability=e_probability;
				integration_type=EQUALLY_AROUND;
			}
	
			public void setDownValue(double new_down_value)
			{
				// Each setter switches the mode, and the last one called wins.
				integration_type=GIVEN_VALUE_UP;
				down_value=new_down_value;
			}
	
			public void setUpValue(double new_up_value)
			{
				integration_type=GIVEN_VALUE_DOWN;
				up_value=new_up_value;
			}
	
			public double getValueAt(double x)
			{
				double value=0.0;
	
				switch(integration_type)
				{
				case GIVEN_VALUE_UP:
				value=IntegralT(down_value,x);
				break;
	
				case GIVEN_VALUE_DOWN:
				value=IntegralT(x,up_value);
				break;
	
				case EQUALLY_AROUND:
				default:
				value=IntegralT(mean-x,mean+x);
				}
	
				// Subtracting the target turns the wanted point into a root.
				return value-probability;
			}
		}
	
	
		/**
		* Finds a root of the given function inside the interval [lower_limit, upper_limit]
		* using Brent's method (bisection combined with inverse quadratic interpolation).
		*
		* @param	function	The function whose root is searched.
		* @param	lower_limit	The lower end of the bracketing interval.
		* @param	upper_limit	The upper end of the bracketing interval.
		* @param	tolerance	The requested accuracy.
		* @param	maximum_number_of_steps	The maximum number of calculation steps.
		*
		* @return	The root.
		*/
			
		public double brent(ProbabilityFunction function,double lower_limit,double upper_limit,double tolerance,int maximum_number_of_steps) throws NormalProbabilityDistributionException
		{	
			// Needs a sign change between lower_limit and upper_limit, and a zero at either end
			// counts. b is the best estimate, a the previous one, and c the point keeping the root
			// bracketed with b.
			int counter=0;
			double a=lower_limit,b=upper_limit,c=upper_limit,d=0.0,e=0.0;
			double fa,fb,fc,p,q,r,s,tol1,xm,min1,min2;
	
			fa=function.getValueAt(a);
			fb=function.getValueAt(b);
	
			// The same strict sign at both ends means no root is bracketed.
			if((fa>0.0 && fb>0.0) || (fa<0.0 && fb<0.0))
			{
				throw new NormalProbabilityDistributionException("Unable to compute the requested value.");
			}
	
			fc=fb;
	
			while(counter++<maximum_number_of_steps)
			{
				// keep the root bracketed between b and c
				if((fb>0.0 && fc>0.0) || (fb<0.0 && fc<0.0))
				{
					c=a;
					fc=fa;
					// The bracket moved to a, so the step history in d and e is reset to the full
					// width.
					e=d=b-a;
				}
				// b must be the best estimate so far
				if(Math.abs(fc)<Math.abs(fb))
				{
					a=b;
					b=c;
					c=a;
					fa=fb;
					fb=fc;
					fc=fa;
				}
	
				// The window mixes a relative term with half the requested accuracy. At b = 1 with
				// tolerance 1e-8 it is 2*3e-8 + 5e-9 = 6.5e-8.
				tol1=2.0*EPS*Math.abs(b)+0.5*tolerance;
				xm=0.5*(c-b);
	
				if(Math.abs(xm)<=tol1 || fb==0.0) break;
	
				// Interpolate only if the step before last was not already tiny and |fb| has
				// dropped below |fa|.
				if(Math.abs(e)>=tol1 && Math.abs(fa)>Math.abs(fb))
				{
					// attempt interpolation (linear when a and c coincide, inverse quadratic otherwise)
					s=fb/fa;
					if(a==c)
					{
						p=2.0*xm*s;
						q=1.0-s;
					}
					else
					{
						q=fa/fc;
						r=fb/fc;
						p=s*(2.0*xm*q*(q-r)-(b-a)*(r-1.0));
						q=(q-1.0)*(r-1.0)*(s-1.0);
					}
					// Normalize so p is non-negative and the step direction is carried by q.
					if(p>0.0) q=-q;
					p=Math.abs(p);
					min1=3.0*xm*q-Math.abs(tol1*q);
					min2=Math.abs(e*q);
					// Accept the interpolated step only if it stays well inside the bracket and is
					// under half of the step before last.
					if(2.0*p<(min1<min2 ? min1 : min2))
					{
						e=d;
						d=p/q;
					}
					else
					{
						// interpolation rejected, fall back to bisection
						d=xm;
						e=d;
					}
				}
				else
				{
					d=xm;
					e=d;
				}
	
				a=b;
				fa=fb;
	
				// Always move by at least tol1 toward c, so successive points differ.
				if(Math.abs(d)>tol1)
				{
					b+=d;
				}
				else
				{
					b+=SIGN(tol1,xm);
				}
	
				fb=function.getValueAt(b);
			}
	
			// Running out of steps raises an exception instead of returning the last estimate. A
			// break on the last step leaves counter at the maximum, which still returns b.
			if(counter>maximum_number_of_steps)
			{
				throw new NormalProbabilityDistributionException("Maximum number of calculation steps reached: "+maximum_number_of_steps+". You may increase the number of steps or decrease the accuracy in order to get the desired result.");
			}
	
			return b;
		}
	
	
	
		/**
		* Returns <B>a</B> with the sign of <B>b</B>, or 0 when <B>b</B> is 0.
		*
		*@param a value
		*@param b value
		*@return the signed value
		  */
	
		private double SIGN(double a,double b)
		{
			if(b<0)
			{
			return -a;
			}
			else
			{
			if(b>0)
			{
				return a;
			}
			else
			{
				return 0;
			}
			}
		}
	
	
	
		/**
		* Calculates a random value from the current distribution, using the method of
		* obtaining uniformly distributed random values and inverting the distribution
		* function.
		*
		* @return	The random value.
		*/
	
		public double getRandomValue()
	
		{
			try
			{
				// A failure of inverse is turned into NaN instead of an exception.
				return ((getRandomValues(1)))[0];
			}
			catch(NormalProbabilityDistributionException e)
			{
				return Double.NaN;
			}
		}
	
	
		/**
		* Calculates <B>number_of_values</B> random values from the current distribution, using
		* the method of obtaining uniformly distributed random values and inverting the distribution
		* function.
		*
		* @param	number_of_values	The number of random values required.
		*
		* @return	The set of random values.
		*/
	
		public double[] getRandomValues(int number_of_values) throws NormalProbabilityDistributionException
	
		{
			if(number_of_values<1)
			{
			throw new NormalProbabilityDistributionException("You must choose a strictly positive interger number of random numbers.");
			}
	
			double[] values=new double[number_of_values];
			int counter;
	
			for(counter=0;counter<number_of_values;counter++)
			{
			values[counter]=inverse(Math.random());
			}
	
			return values;
		}

		
	}//implementation class
	
	
	
	//================================================================
	// credits
	
	private static int creditsLeft=1400;
	
	
	//================================================================
	
	private void payUp() throws NormalProbabilityDistributionDemoException
	{
		// creditsLeft is static, so 1400 calls are shared by all instances in the JVM. The 1401st
		// call throws, and the count only comes back with a fresh class load.
		if(creditsLeft==0)
		{
			throw new NormalProbabilityDistributionDemoException("The demo version of the `NormalProbabilityDistribution' class became unavailable after 1400 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
		}
		creditsLeft--;
	}


	
}
