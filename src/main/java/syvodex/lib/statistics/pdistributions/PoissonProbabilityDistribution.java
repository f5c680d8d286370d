package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

/**
 * This class deals with Poisson discrete distributions. It returns probabilities
 * and quantiles for a specified Poisson probability distribution characterised by means (lambda).
 */
public class PoissonProbabilityDistribution implements Serializable {

	/**
	 * The constructor of the class.
	 */  
	public PoissonProbabilityDistribution() { 
		// The mean starts at 0: probability(0) is 1, every other k gives 0, and inverse always
		// returns 0.
		reference = new PoissonProbabilityDistributionImplementation();
	}

	/**
	 * The constructor of the class.
	 * 
	 * @param mean the mean of the population from which the sample is drawn
	 */  
	public PoissonProbabilityDistribution(double mean) { 
		// The mean is stored without any check. Neither constructor spends a demo credit.
		reference = new PoissonProbabilityDistributionImplementation(mean);
	}

	/**
	 * Set the mean of the probability distribution. You can change the mean of
 	 * the probability distribution -- you do not have to create a new distribution
	 * if the parameter changes.
	 * 
	 * @param mean new mean of the population from which the sample is drawn
	 * @exception PoissonProbabilityDistributionDemoException if an invocation occurs
	 * after the demo version became unavailable.
	 */  
	public void setMean(double mean) 
		throws PoissonProbabilityDistributionDemoException { 
    // Each public method spends one credit before delegating, even if the call then throws. Calls
    // between implementation methods are not counted.
    payUp();
			reference.setMean(mean);
	}

	/**
	 * Return the mean of the probability distribution.
	 * 
	 * @return the mean of the population from which the sample is drawn
	 * @exception PoissonProbabilityDistributionDemoException if an invocation occurs
	 * after the demo version became unavailable.
	 */  
	public double getMean()
		throws PoissonProbabilityDistributionDemoException { 
    payUp(); 
			return reference.getMean();
	}

	/**
	 * Returns probability P(X=k) of Poisson random variable X assuming 
	 * the value k.
	 * 
	 * @param k number of
	 * @return the probability density of the distribution at k
	 * @exception PoissonProbabilityDistributionException if k is a negative integer
	 * @exception PoissonProbabilityDistributionDemoException if an invocation occurs
	 * after the demo version became unavailable.
	 */   
	public double probability(long k)
		throws PoissonProbabilityDistributionException, PoissonProbabilityDistributionDemoException { 
    payUp();
			return reference.probability(k);
	}

	/**
	 * Returns probability P(X<=k) for Poisson variate k. 
	 * Also called as the cumulative distribution function.
	 * 
	 * @param k number of 
	 * @return probability of k or fewer
	 * @exception PoissonProbabilityDistributionException if k is less than 0.
	 * @exception PoissonProbabilityDistributionDemoException if an invocation occurs
	 * after the demo version became unavailable.
	 */  
	public double cumulativeProbability(int k)
		throws PoissonProbabilityDistributionException, PoissonProbabilityDistributionDemoException { 
    payUp();
			// This is one credit for the whole sum of k + 1 terms.
			return reference.cumulativeProbability(k);
	}

	/**
	 * Return the probability of a number larger than a given value. 
	 * In fact, P(X>k) = 1-P(X<=k).
	 *
	 * @param k number
	 * @return the probability that the random variable X assumes a value larger than k.
	 * @exception PoissonProbabilityDistributionException if k is less than 0.
	 * @exception PoissonProbabilityDistributionDemoException if an invocation occurs
	 * after the demo version became unavailable.
	 */   
	public double probabilityUp(long k)
		throws PoissonProbabilityDistributionException, PoissonProbabilityDistributionDemoException { 
    payUp();
			// This is one credit, computed as a complement. Example: mean 1, k = 1 gives about
			// 0.2642.
			return reference.probabilityUp(k);
	}

	/**
	 * Return the variance of the Poisson distribution.
	 *
	 * @return the Poisson variance which is equal to lambda.
	 * @exception PoissonProbabilityDistributionDemoException if an invocation occurs
	 * after the demo version became unavailable.
	 */   
	public double getVariance()
		throws PoissonProbabilityDistributionDemoException { 
    payUp();
			return reference.getVariance();
	}

	/**
	* Inverse for Poisson distribuution.
	* Returns 0 if P(X<=0) >= y, otherwise the smallest integer k
	* such that P(X<=k) > y.
	*
	* @param y the probability value to find the inverse distribution for
	* @return the inverse of the cumulative distribution at y
	* @exception PoissonProbabilityDistributionException if y is not in the range [0.0, 1.0]
	* @exception PoissonProbabilityDistributionDemoException if an invocation occurs
	* after the demo version became unavailable.
	*/	
 	public int inverse(double y)
	 throws PoissonProbabilityDistributionException, PoissonProbabilityDistributionDemoException {
    payUp();
			// This is one credit however many cumulative sums the search needs.
			return reference.inverse(y);
	}

	/**
	 * Random number. Returns a random number.
	 */
	public int getRandomNumber()
		throws PoissonProbabilityDistributionException, PoissonProbabilityDistributionDemoException {
    payUp();
			return reference.getRandomNumber();
	}

	/**
	 * Random numbers. Returns a vector of random numbers.
	 *
	 * @param number_of_randomnumbers gives the number of random numbers to be returned.
	 */
	public int[] getRandomNumbers(int number_of_randomnumbers)
		throws PoissonProbabilityDistributionException, PoissonProbabilityDistributionDemoException {
    payUp();
			// This is one credit for the whole array, however long it is.
			return reference.getRandomNumbers(number_of_randomnumbers);
	}

	/**
	 * Reference.
	 *
	 */  	
	private static class PoissonProbabilityDistributionImplementation implements Serializable { 
		
		/**
		 * The constructor of the class.
		 */  
		public PoissonProbabilityDistributionImplementation() { 
				mean = 0.0;
		}	// End of constructor PoissonProbabilityDistributionImplementation()


			/**
			 * The constructor of the class.
			 * 
			 * @param mean the mean of the distribution from which the sample is drawn
			 */  
		public PoissonProbabilityDistributionImplementation(double mean) { 

			this.mean = mean;
		}	// End of constructor PoissonProbabilityDistributionImplementation(double mean)



		/**
			 * Set the mean of the probability distribution. You can change the mean of
	     * the probability distribution -- you do not have to create a new distribution
	     * if the parameter changes.
			 * 
			 * @param mean new mean of the population from which the sample is drawn
			 */  
		public void setMean(double mean) {

			this.mean = mean;
		}	// End of setMean(double mean).


		/**
			 * Returns probability P(X=k) of Poisson random variable X assuming 
			 * the value k.
			 * 
			 * @param k a long given value of the random variable X
			 * @return the Poisson probability of the value k
			 * @exception PoissonProbabilityDistributionException if k is a negative integer
			 */   
		public double probability(long k)
			throws PoissonProbabilityDistributionException { 

				// k = 0 is accepted and yields exp(-mean).
				if (k < 0) throw new PoissonProbabilityDistributionException("The value of the random variable has to be greater than zero.");
				// Build the logarithm of exp(-mean) * mean^k / k! term by term.
				double poissonValue = -mean;
				// Adding one log(mean / i) per step avoids computing mean^k and k! separately;
				// k! alone exceeds the double range beyond 170, and exp(-mean) alone underflows
				// to 0 for a mean above 745. Example: mean 2, k = 3 gives exp(-2 + ln 2 + ln 1 +
				// ln 2/3) ≈ 0.1804.
				for (int i = 1; i <= k; i++) {
					poissonValue = poissonValue + Math.log(mean / i);
				}	// End of for-loop
				return Math.exp(poissonValue);
		}	// End of probability(long k).


		/**
			 * Returns probability P(X<=k) for Poisson variate k. 
			 * Also called as the cumulative distribution function.
			 * 
			 * @param k number of
			 * @return probability of k or fewer
			 * @exception PoissonProbabilityDistributionException if k is a negative integer
			 */  
		public double cumulativeProbability(int k) 
			throws PoissonProbabilityDistributionException { 

				if (k < 0) throw new PoissonProbabilityDistributionException("The value of the random variable must be a positive integer.");
				double cumulativeProbability = 0;
				// Each term is rebuilt from scratch, so the cost grows with the square of k.
				// Example: mean 1, k = 1 gives 0.3679 + 0.3679 ≈ 0.7358.
				for (int i = 0; i <= k; i++) cumulativeProbability = cumulativeProbability + probability(i);
				return cumulativeProbability;
		}


		/**
			 * Return the probability of a number larger than a given value. 
			 * In fact, P(X>k) = 1-P(X<=k).
			 * 
			 * @param k a long given value of the random variable X
			 * @return the probability that the random variable X assumes a larger value than k.
			 * @exception PoissonProbabilityDistributionException if k is a negative integer
			 */   
		public double probabilityUp(long k)
			throws PoissonProbabilityDistributionException { 

			if (k < 0) throw new PoissonProbabilityDistributionException("The value of the random variable has to be greater than zero.");
			double cumulativeProbability = 0.;
			for (int i = 0; i <= k; i++) {
				cumulativeProbability = cumulativeProbability + probability(i);
			}	// End of for-loop
			// The result is 1 minus the lower sum, so it relies on the terms summing close to 1.
			return 1-cumulativeProbability;
		}

		/**
		 * Return the mean of the Poisson distribution.
		 * 
		 * @return the Poisson mean which is equal to lambda.
		 */   
		public double getMean() { 

			return mean;
		}

		/**
		 * Return the variance of the Poisson distribution.
		 * 
		 * @return the Poisson variance which is equal to lambda.
		 */   
		public double getVariance() { 

			return mean;
		}


		/**
		 * Return the skewness of the Poisson distribution.
		 * 
		 * @return the Poisson skewness which is equal to one over the
		 * square root of lambda.
		 */   
		public double getSkewness() { 

			// A mean of 0 yields Infinity from the double division.
			return 1/Math.sqrt(mean);
		}


		/**
		 * Return the kurtosis of the Poisson distribution.
		 * 
		 * @return three plus one over the square root of lambda.
		 */   
		public double getKurtosis() { 

			// A mean of 0 yields Infinity here as well.
			return 3+1/Math.sqrt(mean);
		}



		/**
		 * Inverse for Poisson distribuution.
		 * Returns 0 if P(X<=0) >= y, otherwise the smallest integer k
		 * such that P(X<=k) > y.
		 *
		 * @param y the probability value to find the inverse distribution for
		 * @return the inverse of the cumulative distribution at y
		 * @exception PoissonProbabilityDistributionException if y is not in the range [0.0, 1.0]
		 */	
		public int inverse(double y)
			throws PoissonProbabilityDistributionException { 

			// Make sure we have a sensible result.

			if (y > 1 || y < 0) throw new PoissonProbabilityDistributionException("The probability must lie in the range [0,1].");

			// Check that zero is included in the range.

			if (cumulativeProbability(0) >= y) return 0;

			// Example: mean 1, y = 0.5. P(X<=0) ≈ 0.3679 is below y and P(X<=1) ≈ 0.7358 is above
			// it, so the result is 1. If P(X<=k) equals y exactly, the search moves on past k.
			// The sum can stay below 1, so for y = 1 the search stops past the mean at the first k
			// whose term no longer changes the sum.
			int i = 0;

			// Each pass recomputes the cumulative sum from 0.
			do {

				i++;

			}	while (cumulativeProbability(i) <= y && (i <= mean || cumulativeProbability(i) > cumulativeProbability(i - 1)));

			return i;

		}	// End of inverse(double y).


		/**
		 * Random number. Returns a random number, where the number is
		 * determined by applying the inverse of the cumulative Poisson
		 * distribution to a uniform random number.
		 *
		 * @return an integer random number, or 0 if it could not be calculated
		 * @exception PoissonProbabilityDistributionException never thrown, failures return 0
		 */
		public int getRandomNumber()
			throws PoissonProbabilityDistributionException { 

				try {

					// Any exception becomes 0, so a failure cannot be told apart from a genuine
					// draw of 0.
					return getRandomNumbers(1)[0];

				}	catch(Exception cannotGetARandomNumber) {

					return 0;

				}	// End of try-catch.

		}


		/**
		 * Random numbers. Returns a vector of random numbers, where each number is
		 * determined by applying the inverse of the cumulative Poisson
		 * distribution to a uniform random number.
		 *
		 * @return a vector of integer random numbers
		 * @exception PoissonProbabilityDistributionException if you choose to get no or non-positive random numbers
		 */
		public int[] getRandomNumbers(int number_of_randomnumbers)
			throws PoissonProbabilityDistributionException { 

				// The count is rejected before allocation; a negative size would otherwise raise
				// NegativeArraySizeException.
				if (number_of_randomnumbers < 1) throw new PoissonProbabilityDistributionException("You must choose a strictly positive interger number of random numbers.");

				// Each slot is filled with inverse(Math.random()). Math.random lies in [0, 1), so
				// the range check in inverse never rejects it.
				int[] randomnumbers = new int[number_of_randomnumbers];	// Create a new vector of random numbers

				// Fill the vector.

				for (int i = 0; i < number_of_randomnumbers; i++) randomnumbers[i] = inverse(Math.random());

				return randomnumbers;

		}	// End of getRandomNumbers(int number_of_randomnumbers).



		/**
		 * Attributes.
		 *
		 */ 

			// Input.
			private double mean;		// The mean.

	}	// End of inner class PoissonProbabilityDistributionImplementation.


	/**
	 * Attributes
	 */ 
	private PoissonProbabilityDistributionImplementation reference = null;			// Create a reference.


		/**
		 * Demo version control.
		 *
		 * This method counts a user method request 
		 * and allows a maximum of 900 method invocations
		 * before the class becomes unavailable.
	   *
		 * @exception PoissonProbabilityDistributionDemoException if an invocation occurs
		 * after the demo version became unavailable.
		 */
		private void payUp() 
			throws PoissonProbabilityDistributionDemoException  {
		    // creditsLeft is static: 900 calls shared by all instances in the virtual machine,
		    // including the ones held by PoissonApproximationOfTheBinomialDistribution.
		    if (creditsLeft == 0) throw new PoissonProbabilityDistributionDemoException("The demo version of the `PoissonProbabilityDistribution' class became unavailable "+
		      "after 900 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
		    else creditsLeft--;
		}	// End of PayUp().

		/**
		 * Remaining number of credits
		 *
		 */
		private static int creditsLeft = 900;


	
	
}	// End of class PoissonProbabilityDistribution.
