package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

/**
* Contains methods and attributes for manipulating Pareto probability distributions.
* 
* Demo version.
* 
* encapsulated home-made implementation
* 
*/

public class ParetoProbabilityDistribution implements Serializable

{
	/**
	 * Each public method after construction spends one credit from a pool of 1500 and then
	 * delegates.
	 */
	private ParetoProbabilityDistributionImplementation reference=null;
	
	/**
	* Sets the values of the parameters b and a to 3.0.
	*/

	public ParetoProbabilityDistribution()

	{
		reference=new ParetoProbabilityDistributionImplementation();
	}


	/**
	* Constructor method, with explicit declaration of the parameter values.
	*
	* @param	a	The value of parameter a.
	* @param	b	The value of parameter b.
	*
	* @exception	ParetoProbabilityDistributionException
	*/

	public ParetoProbabilityDistribution(double a,double b) throws ParetoProbabilityDistributionException

	{
		// Construction does not consume a credit. An a of 2 or less throws here.
		reference=new ParetoProbabilityDistributionImplementation(a,b);
	}


	//=======================
	
	public void setParameterA(double a) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException
	{
		// The credit is spent before delegating, so a rejected a still uses one.
		payUp();
		reference.setParameterA(a);	
	}
	
	
	public double getParameterA() throws ParetoProbabilityDistributionDemoException
	{
		payUp();
		return reference.getParameterA();
	}
	
	
	//=======================
	
	public void setParameterB(double b) throws ParetoProbabilityDistributionDemoException
	{
		payUp();
		reference.setParameterB(b);
	}
	
	
	public double getParameterB() throws ParetoProbabilityDistributionDemoException
	{
		payUp();
		return reference.getParameterB();
	}
	
	
	//=======================

	
	/**
	* Returns the probability associated with the values of the Pareto probability distribution which are less than
	* the given value.
	*
	* @param	x	The upper limit for the probability.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	The probability.
	*/

	public double probability(double x) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.probability(x);
	}


	/**
	* Returns the probability associated with the values of the Pareto probability distribution which are greater than
	* the given value.
	*
	* @param	x	The lower limit for the probability.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	The probability.
	*/

	public double probabilityUp(double x) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.probabilityUp(x);
	}


	/**
	* Returns the probability associated with the values of the Pareto probability distribution which are between
	* x and y.
	*
	* @param	x	The lower limit for the probability.
	* @param	y	The upper limit for the probability.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	The probability.
	*/

	public double probability(double x,double y) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.probability(x,y);
	}


	/**
	* Returns the probability density, at a certain value, of the current Pareto probability distribution.
	*
	* @param	x	The given value of the abscissa at which the probability density function is to be calculated.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	f(x)
	*/

	public double densityFunction(double x) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.densityFunction(x);
	}


	/**
	* Returns the mean of the current Pareto probability distribution.
	*
	* @return	The value of the mean.
	*/

	public double getMean() throws ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.getMean();
	}


	/**
	* Returns the variance of the current Pareto probability distribution.
	*
	* @return	The value of the variance.
	*/

	public double getVariance() throws ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.getVariance();
	}


	/**
	* Calculates and returns the inverse of the cumulative probability density function,
	* for the current Pareto probability distribution,
	* for a given value.
	*
	* @param	probability	The probability.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	The value <B>x</B> for which the cumulative distribution is equal to
	* 			<B>probability</B>, i.e. returns x if the cumulative probability is <B>probability</B>.
	*/

	public double inverse(double probability) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.inverse(probability);
	}


	/**
	* Calculates the inverse of the cumulative probability density function, for the
	* current Pareto probability distribution, for a given value.
	*
	* Allows setting of the accuracy and the maximum number of calculation steps.
	*
	* @param	probability	The probability.
	* @param	maximum_error	The largest error allowed in the calculation of the inverse.
	* @param	maximum_number_of_steps	The maximum number of calculation steps.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	The value <B>x</B> for which the cumulative distribution is equal to
	*			<B>probability</B>, i.e. returns x if the cumulative probability is <B>probability</B>.
	*/

	public double inverse(double probability,double maximum_error,int maximum_number_of_steps) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.inverse(probability,maximum_error,maximum_number_of_steps);
	}
	
	
	/**
	* Calculates the inverse of the cumulative probability density function, for the
	* current Pareto probability distribution, for a given value.
	*
	* Allows setting a lower bound for the calculation area.
	*
	* @param	probability_value	The probability.
	* @param	lower_bound	The lower bound of the area of interest.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	The value <B>x</B> for which the cumulative distribution is equal to
	*			<B>probability_value</B>, i.e. returns x if the cumulative probability is <B>probability_value</B>.
	*/

	public double inverseFromValue(double probability_value,double lower_bound) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.inverseFromValue(probability_value,lower_bound);
	}


	/**
	* Calculates a random value from the current distribution, using the method of obtaining
	* uniformly distributed random values and inverting the distribution function.
	*
	* @return	The requested random value.
	*/

	public double getRandomValue() throws ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.getRandomValue();
	}


	/**
	* Calculates <B>number_of_values</B> random values from the current distribution, using
	* the method of obtaining
	* uniformly distributed random values and inverting the distribution function.
	*
	* @param	number_of_values	The number of random values to compute.
	*
	* @exception	ParetoProbabilityDistributionException
	*
	* @return	The set of random values.
	*/

	public double[] getRandomValues(int number_of_values) throws ParetoProbabilityDistributionException,ParetoProbabilityDistributionDemoException

	{
		payUp();
		return reference.getRandomValues(number_of_values);
	}

	//=======================
		
	/**
	* This inner class performs the statistical calculations.
	*
	* ProbabilityFunction implements a functor that, given a value, returns the corresponding
	* probability of an interval minus a target probability value. Used by the inverse methods.
	*/

	private static class ParetoProbabilityDistributionImplementation implements Serializable

	{

		/**
		 * Every value function requires x strictly greater than b, and a is kept above 2.
		 */
		private double a,b;

		private static final double INVERSE_ACCURACY=1e-6;
		private static final int INVERSE_MAXIMUM_STEPS=300;

		/**
		 * Upper end of every inverse search, 1e30.
		 */
		private static final double INFINITY=1000000000000000000000000000000.0;


		/**
		* Sets the values of the parameters b and a to 3.0.
		*/

		public ParetoProbabilityDistributionImplementation()

		{
			// These defaults give mean 3*3/2 = 4.5 and variance 3*9/(4*1) = 6.75.
			a=3.0;
			b=3.0;
		}


		/**
		* Constructor method, with explicit declaration of the parameter values.
		*
		* @param	a Parameter a.
		* @param	b Parameter b.
		*/

		public ParetoProbabilityDistributionImplementation(double a,double b) throws ParetoProbabilityDistributionException

		{
			// a is checked first, so an invalid a throws before b is set.
			setParameterA(a);
			setParameterB(b);
		}



		/**
		* Sets the value of parameter a.
		*
		* @param	a Parameter a.
		*/

		public void setParameterA(double a) throws ParetoProbabilityDistributionException

		{
			// Keeps a-1 and a-2 positive for getMean and getVariance. a equal to 2 is rejected
			// too.
			if(a<=2.0) throw new ParetoProbabilityDistributionException("parameter a must be greater than 2");
			this.a=a;
		}


		/**
		* Returns the value of parameter a.
		*
		* @return	The value of parameter a.
		*/

		public double getParameterA()

		{
			return a;
		}


		/**
		* Sets the value of parameter b.
		*
		* @param	b Parameter b.
		*/

		public void setParameterB(double b)

		{
			// b has no range check.
			this.b=b;
		}


		/**
		* Returns the value of parameter b.
		*
		* @return	The value of parameter b.
		*/

		public double getParameterB()

		{
			return b;
		}



		/**
		* Returns the probability associated with the values of the Pareto probability distribution that are less than
		* value.
		*
		* @param	x The upper limit for the probability.
		*
		* @exception	ParetoProbabilityDistributionException
		*
		* @return	The probability.
		*/

		public double probability(double x) throws ParetoProbabilityDistributionException

		{

			// The check is strict, so x equal to b throws. Example with a=3, b=3, x=6: 1-(0.5)^3 =
			// 0.875.
			if(b <x) return 1.0-Math.pow(b/x,a);
			else throw new ParetoProbabilityDistributionException("x ("+x+") must be greater than parameter b ("+b+")");
		}



		/**
		* Returns the probability associated with the values of the Pareto probability distribution greater than
		* value.
		*
		* @param	x The lower limit for the probability.
		*
		* @exception	ParetoProbabilityDistributionException
		*
		* @return The probability.
		*/

		public double probabilityUp(double x) throws ParetoProbabilityDistributionException

		{

			// Complement of probability(x), giving 0.125 for the same example.
			if(b <x) return Math.pow(b/x,a);
			else throw new ParetoProbabilityDistributionException("x ("+x+") must be greater than parameter b ("+b+")");
		}



		/**
		* Returns the probability associated with the values of the Pareto probability distribution that lie between x and y.
		*
		* @param	x The lower limit for the probability.
		* @param	y The upper limit for the probability.
		*
		* @exception	ParetoProbabilityDistributionException
		*
		* @return	The probability.
		*/

		public double probability(double x,double y) throws ParetoProbabilityDistributionException
		{
			// Both limits must exceed b. The result is P(X>x) - P(X>y), taken as given without
			// reordering.
			if(x<=b) throw new ParetoProbabilityDistributionException("x ("+x+") must be greater than parameter b ("+b+")");
			if(y<=b) throw new ParetoProbabilityDistributionException("y ("+y+") must be greater than parameter b ("+b+")");
			return valueOfProbability(x,y);
		}


		/**
		* Returns the probability density, at a value x, of the Pareto probability distribution.
		*
		* @param	x The given value of the abscissa at which the probability density function is to be calculated.
		*
		* @exception	ParetoProbabilityDistributionException
		*
		* @return f(x).
		*/


		public double densityFunction(double x) throws ParetoProbabilityDistributionException

		{
			
			// Example with a=3, b=3, x=6: (3/3)*(0.5)^4 = 0.0625.
			if(b<x) return ((a/b)*Math.pow((b/x),a+1.0));
			else throw new ParetoProbabilityDistributionException("x ("+x+") must be greater than parameter b ("+b+")");
		}


		/**
		* Returns the mean of the Pareto probability distribution.
		*
		* @return The mean.
		*/

		public double getMean()

		{
			// a stays above 2 through the setter and the defaults, so the denominator is never 0.
			return a*b/(a-1.0);
		}


		/**
		* Returns the variance of the Pareto probability distribution.
		*
		* @return The variance.
		*/

		public double getVariance()

		{
			// With a above 2, all three factors of the denominator are positive.
			return a*b*b/((a-1.0)*(a-1.0)*(a-2.0));
		}


		/**
		* Calculates the inverse of the cumulative probability density function, for the current Pareto probability distribution, for a given value.
		*
		* @param	probability_value The probability.
		*
		* @exception	ParetoProbabilityDistributionException
		* 
		* @return	The value x for which the cumulative probability density function has value probability_value.
		*/


		public double inverse(double probability_value) throws ParetoProbabilityDistributionException

		{
			if(probability_value<0.0 || probability_value>1.0)
			{
			throw new ParetoProbabilityDistributionException("The value of the probability should be between 0 and 1.");
			}

			ProbabilityFunction probability_function;

			probability_function=new ProbabilityFunction(a,b,probability_value);
			// The search measures P(b, x) - probability_value, which is -probability_value at
			// the left end. For a=3, b=3, the right end gives about 1 - probability_value.
			probability_function.setDownValue(b);

			// Halving 1e30 until below 1e-6 takes about 120 steps, since 2^120 is about 1.3e36.
			// That is within the 300 allowed.
			return bisection(probability_function,b,INFINITY,INVERSE_ACCURACY,INVERSE_MAXIMUM_STEPS);
		}



		/**
		* Calculates the inverse of the cumulative probability density function, for the current Pareto probability distribution, for a given value.
		*
		* @param	probability_value The probability.
		* @param	maximum_error	The largest error allowed in the calculation of the probability.
		* @param	maximum_number_of_steps The maximum number of calculation steps.
		*
		* @exception	ParetoProbabilityDistributionException
		* 
		* @return	The value x for which the cumulative probability
		* 			density function has value
		*			probability_value.
		*/


		public double inverse(double probability_value,double maximum_error,int maximum_number_of_steps) throws ParetoProbabilityDistributionException

		{
			if(probability_value<0.0 || probability_value>1.0)
			{
			throw new ParetoProbabilityDistributionException("The value of the probability should be between 0 and 1.");
			}

			ProbabilityFunction probability_function;

			probability_function=new ProbabilityFunction(a,b,probability_value);
			// A smaller error needs more steps, about log2(1e30/maximum_error).
			probability_function.setDownValue(b);

			return bisection(probability_function,b,INFINITY,maximum_error,maximum_number_of_steps);
		}
		
		
		/**
		* Calculates the inverse of the cumulative probability density function, for the current Pareto probability distribution, for a given value.
		*
		* @param	probability_value The probability.
		* @param	lower_bound The lower bound of the area where the calculations are performed.
		*
		* @exception	ParetoProbabilityDistributionException
		* 
		* @return	inverse probability
		*/


		public double inverseFromValue(double probability_value,double lower_bound) throws ParetoProbabilityDistributionException

		{
			if(probability_value<0.0 || probability_value>1.0)
			{
			throw new ParetoProbabilityDistributionException("The value of the probability should be between 0 and 1.");
			}
			
			// lower_bound must exceed b strictly, matching the domain check of the probability
			// methods.
			if(lower_bound<=b)
			{
			throw new ParetoProbabilityDistributionException("The value of the lower bound ("+lower_bound+") should be greater than b ("+b+").");	
			}

			ProbabilityFunction probability_function;

			probability_function=new ProbabilityFunction(a,b,probability_value);
			probability_function.setDownValue(lower_bound);

			return bisection(probability_function,lower_bound,INFINITY,INVERSE_ACCURACY,INVERSE_MAXIMUM_STEPS);
		}


		/**
		* Calculates the probability associated with the interval between two given values.
		*
		* @param	x_down The lower bound of the interval.
		* @param	x_up The upper bound of the interval.
		* 
		* @return	The probability, between the values x_down to x_up.
		*/

		private double valueOfProbability(double x_down,double x_up)

		{
			// P(X > x_down) - P(X > x_up), the mass between the two limits. It is 0 when they are
			// equal.
			return Math.pow((b/x_down),a)-Math.pow((b/x_up),a);
		}



		/**
		* This inner class aids in the calculation of the inverse of the distribution function.
		*
		* Given a value, it returns the probability of the interval defined by that value
		* and a fixed bound, minus a target probability. Used by the inverse methods.
		*/


		private class ProbabilityFunction

		{

			/**
			 * Copies of a and b are kept, but getValueAt calls the enclosing valueOfProbability,
			 * which reads the outer object's a and b.
			 */
			private double a,b;

			private double probability;

			private double down_value,up_value;
			private final static int GIVEN_VALUE_UP=0;
			private final static int GIVEN_VALUE_DOWN=1;
		
			private int integration_type;
		
			public ProbabilityFunction(double e_probability)
			{
				a=3.0;
				b=3.0;
				probability=e_probability;
				integration_type=GIVEN_VALUE_UP;
			}
		
			public ProbabilityFunction(double e_a,double e_b,double e_probability)
			{
				a=e_a;
				b=e_b;
				probability=e_probability;
				integration_type=GIVEN_VALUE_UP;
			}
		
			public void setDownValue(double new_down_value)
			{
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
				case GIVEN_VALUE_UP: value=valueOfProbability(down_value,x);break;
		
				case GIVEN_VALUE_DOWN: value=valueOfProbability(x,up_value);break;
		
				}
	
				// Subtracting the target turns the wanted x into a root.
				return value-probability;
			}
		}


		/**
		* Finds, by bisection, the point inside [lower_limit, upper_limit] at which the given function vanishes.
		*
		* @param	probability_function The function whose root is searched.
		* @param	lower_limit The lower end of the search interval.
		* @param	upper_limit The upper end of the search interval.
		* @param	maximum_error The largest error allowed in the calculation of the probability.
		* @param	maximum_number_of_steps The maximum number of calculation steps.
		*
		* @exception	ParetoProbabilityDistributionException
		*
		* @return The value x for which the function vanishes.
		*/

		public double bisection(ProbabilityFunction probability_function,double lower_limit,double upper_limit,double maximum_error,long maximum_number_of_steps) throws ParetoProbabilityDistributionException 

		{

			// Needs a sign change between the ends, and a zero at either end counts. Each step
			// keeps the half whose ends still differ in sign. The result is the last midpoint, not
			// an interval end.
			double x0=0.0,f0;
			double lower_value,upper_value;
			double new_lower_limit,new_upper_limit,new_length;
			double length=upper_limit-lower_limit;
			long step_counter=0;


			lower_value=probability_function.getValueAt(lower_limit);
			upper_value=probability_function.getValueAt(upper_limit);

			if (((lower_value>0) && (upper_value>0)) || ((lower_value<0) && (upper_value<0)))
			{
				throw new ParetoProbabilityDistributionException("Unable to compute the requested value.");
			}


			do
			{
				// Checked before each halving. Reaching the limit leaves the loop, and the
				// exception is raised below.
				if(step_counter++>=maximum_number_of_steps) break;

				x0=0.5*(lower_limit+upper_limit);
				f0=probability_function.getValueAt(x0);

				new_length=0.5*length;

				// The half is picked by whether the function rises or falls across the interval,
				// so both directions work.
				if(lower_value<upper_value)
				{
					if(f0>0)
					{
						new_lower_limit=lower_limit;
						new_upper_limit=x0;
						upper_value=f0;
					}
					else
					{
						new_lower_limit=x0;
						new_upper_limit=upper_limit;
						lower_value=f0;
					};
				}
				else
				{
					if(f0<0)
					{
						new_lower_limit=lower_limit;
						new_upper_limit=x0;
						upper_value=f0;
					}
					else
					{
						new_lower_limit=x0;
						new_upper_limit=upper_limit;
						lower_value=f0;
					};
				};

				lower_limit=new_lower_limit;
				upper_limit=new_upper_limit;
				// length tracks the interval width, and the loop stops once it falls below
				// maximum_error.
				length=new_length;
			}
			while(!(length<maximum_error));

			if(step_counter>maximum_number_of_steps)
			{
			throw new ParetoProbabilityDistributionException("Maximum number of calculation steps reached: "+maximum_number_of_steps+". You may increase the number of steps or decrease the accuracy in order to get the desired result.");
			}

			return x0;
		}



		/**
		* Calculates a random value from the current distribution, using the method of obtaining
		* uniformly distributed random values and inverting the distribution function.
		*/


		public double getRandomValue()

		{
			try
			{
				// Any failure of inverse becomes NaN.
				return ((getRandomValues(1)))[0];
			}
			catch(Exception e)
			{
				return Double.NaN;
			}
		}



		/**
		* Calculates <B>number_of_random_variables</B> random values from the current distribution, using
		* the method of obtaining
		* uniformly distributed random values and inverting the distribution function.
		*
		* @param	number_of_random_variables The number of random values required.
		*
		* @exception	ParetoProbabilityDistributionException
		*
		* @return	The set of random values.
		*/


		public double[] getRandomValues(int number_of_random_variables) throws ParetoProbabilityDistributionException

		{
			if(number_of_random_variables<1)
			{
			throw new ParetoProbabilityDistributionException("You must choose a strictly positive number of random values to compute.");
			}

			double[] values=new double[number_of_random_variables];
			int counter;

			for(counter=0;counter<number_of_random_variables;counter++)
			{
			// Math.random lies in [0, 1), so the range check passes. Values near 1 may still fail
			// the sign check and throw.
			values[counter]=inverse(Math.random());
			}

			return values;
		}
	
	
	}//end of inner class implementation
	
		//================================================================
	// credits
	
	private static int creditsLeft=1500;

	
	//================================================================
	
	private void payUp() throws ParetoProbabilityDistributionDemoException
	{
		// Static pool shared by all instances: 1500 calls, and the 1501st throws.
		if(creditsLeft==0)
		{
			throw new ParetoProbabilityDistributionDemoException("The demo version of the `ParetoProbabilityDistribution' class became unavailable after 1500 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
		}
		creditsLeft--;
	}
	
	
}
