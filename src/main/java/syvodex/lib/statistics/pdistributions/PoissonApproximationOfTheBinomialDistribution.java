package syvodex.lib.statistics.pdistributions;

import java.io.Serializable;

/**
 * This class deals with Poisson approximations of binomial distributions.
 */
public class PoissonApproximationOfTheBinomialDistribution implements Serializable {

	/**
	 * The constructor of the class.
	 * 
	 * @throws ReferencedServiceException 
	 */  
	public PoissonApproximationOfTheBinomialDistribution() 
		throws ReferencedServiceException {
			// The default state is one trial with success probability 1, which gives a Poisson
			// mean of 1. Constructing spends no demo credit; only the methods below do.
			reference = new PoissonApproximationOfTheBinomialDistributionImplementation();
	}

	/**
	 * The constructor of the class.
	 * 
	 * @param number_of_trials the number of Bernoulli trials
	 * @param probability_of_success the probability of a success
	 * @throws BinomialProbabilityDistributionException if either the number_of_trials
	 * is not a strictly positive integer or the probability_of_success is outside 
	 * the range [0;1].
	 * @throws ReferencedServiceException if a Java Class Library exception (i.e. instance
	 * of class Exception) or error (i.e. instance of class Error) occur which are caused
	 * by another referenced Java Class Library class, rather than by the user's input.
	 */  
	public PoissonApproximationOfTheBinomialDistribution(int number_of_trials, double probability_of_success) 
		throws BinomialProbabilityDistributionException, ReferencedServiceException {
			// Validation happens inside the implementation before any field is set. A rejected
			// argument therefore leaves this object without a usable reference.
			reference = new PoissonApproximationOfTheBinomialDistributionImplementation(number_of_trials, probability_of_success);
	}

	/**
	 * Set the number of Bernoulli trials.
	 * 
	 * @param number_of_trials the number of Bernoulli trials
	 * @throws BinomialProbabilityDistributionException if the number_of_trials
	 * is not a strictly positive integer.
	 * @throws ReferencedServiceException if a Java Class Library exception (i.e. instance
	 * of class Exception) or error (i.e. instance of class Error) occur which are caused
	 * by another referenced Java Class Library class, rather than by the user's input.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public void setNumberOfTrials(int number_of_trials) 
		throws BinomialProbabilityDistributionException, ReferencedServiceException, PoissonApproximationOfTheBinomialDistributionDemoException {
			// The credit is taken before delegating, so even a call rejected for bad input uses up
			// one of the 1100 credits. A setter that gets past validation also spends one credit
			// of PoissonProbabilityDistribution through setMean.
			payUp();
			reference.setNumberOfTrials(number_of_trials);
	}

	/**
	 * Return the number of Bernoulli trials.
	 * 
	 * @return the number of Bernoulli trials
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public int getNumberOfTrials() 
		throws PoissonApproximationOfTheBinomialDistributionDemoException {
			payUp();
			// This is served from the stored field, so no credit of the Poisson distribution is
			// spent here.
			return reference.getNumberOfTrials();
	}

	/**
	 * Set the probability of a success
	 * 
	 * @param probability_of_success the probability of a success
	 * @throws BinomialProbabilityDistributionException if the probability of a 
	 * success lies outside the range [0;1].
	 * @throws ReferencedServiceException if a Java Class Library exception (i.e. instance
	 * of class Exception) or error (i.e. instance of class Error) occur which are caused
	 * by another referenced Java Class Library class, rather than by the user's input.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public void setProbabilityOfASuccess(double probability_of_success)
		throws BinomialProbabilityDistributionException, ReferencedServiceException, PoissonApproximationOfTheBinomialDistributionDemoException { 
			payUp();
			// Changing p also calls setMean on the Poisson distribution, and that call draws on
			// its own budget of 900 calls.
			reference.setProbabilityOfASuccess(probability_of_success);
	}

	/**
	 * Return the probability of a success.
	 * 
	 * @return the probability of a success.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public double getProbabilityOfASuccess() 
		throws PoissonApproximationOfTheBinomialDistributionDemoException { 
			payUp();
			return reference.getProbabilityOfASuccess();
	}

	/**
	 * Set the probability of a failure.
	 * 
	 * @param probability_of_a_failure the probability of a failure
	 * @throws BinomialProbabilityDistributionException if the probability of a 
	 * failure lies outside the range [0;1].
	 * @throws ReferencedServiceException if a Java Class Library exception (i.e. instance
	 * of class Exception) or error (i.e. instance of class Error) occur which are caused
	 * by another referenced Java Class Library class, rather than by the user's input.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public void setProbabilityOfAFailure(double probability_of_a_failure) 
		throws BinomialProbabilityDistributionException, ReferencedServiceException, PoissonApproximationOfTheBinomialDistributionDemoException { 
			payUp();
			// A failure probability q is stored as the success probability 1 - q, with the same
			// checks and credit costs as setProbabilityOfASuccess.
			reference.setProbabilityOfAFailure(probability_of_a_failure);
	}

	/**
	 * Return the probability of a failure.
	 * 
	 * @return the probability of a failure.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public double getProbabilityOfAFailure() 
		throws PoissonApproximationOfTheBinomialDistributionDemoException { 
			payUp();
			// This is derived as 1 - p, so it may differ in the last bits from the value last
			// passed to setProbabilityOfAFailure.
			return reference.getProbabilityOfAFailure();
	}

	/**
	 * Return the probability that the number of successes occurring in a given number
	 * of trials assumes the value X.
	 * 
	 * @param x value
	 * @throws BinomialProbabilityDistributionException if x < 0 or x > number of trials.
	 * @throws ReferencedServiceException if a Java Class Library exception (i.e. instance
	 * of class Exception) or error (i.e. instance of class Error) occur which are caused
	 * by another referenced Java Class Library class, rather than by the user's input.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public double probability(int x)
		throws BinomialProbabilityDistributionException, ReferencedServiceException, PoissonApproximationOfTheBinomialDistributionDemoException  { 
			payUp();
			// The result is the Poisson mass at x with mean n * p, not the exact binomial value.
			// Example: n = 10, p = 0.1, x = 0 gives e^-1 ≈ 0.3679, where the binomial gives 0.9^10
			// ≈ 0.3487.
			return reference.probability(x);
	}

	/**
	 * Return the probability that the number of successes occurring in a given number
	 * of trials assumes a value less than or equal to X.
	 * 
	 * @param x value
	 * @throws BinomialProbabilityDistributionException if x < 0 or x > number of trials.
	 * @throws ReferencedServiceException if a Java Class Library exception (i.e. instance
	 * of class Exception) or error (i.e. instance of class Error) occur which are caused
	 * by another referenced Java Class Library class, rather than by the user's input.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public double probabilityDown(int x)
		throws BinomialProbabilityDistributionException, ReferencedServiceException, PoissonApproximationOfTheBinomialDistributionDemoException  { 
			payUp();
			// Poisson mass above n is not folded in, so probabilityDown(n) stays below 1. Example:
			// n = 1, p = 1 gives 2 * e^-1 ≈ 0.7358.
			return reference.probabilityDown(x);
	}

	/**
	 * Return the probability that the number of successes occurring in a given number
	 * of trials assumes a value greater than X.
	 * 
	 * @param x value
	 * @throws BinomialProbabilityDistributionException if x < 0 or x > number of trials.
	 * @throws ReferencedServiceException if a Java Class Library exception (i.e. instance
	 * of class Exception) or error (i.e. instance of class Error) occur which are caused
	 * by another referenced Java Class Library class, rather than by the user's input.
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public double probabilityUp(int x)
		throws BinomialProbabilityDistributionException, ReferencedServiceException, PoissonApproximationOfTheBinomialDistributionDemoException  { 
			payUp();
			// This is the complement of the lower sum, so probabilityUp(n) is the Poisson tail
			// beyond n and is positive. Example: about 0.2642 for n = 1, p = 1.
			return reference.probabilityUp(x);
	}

	/**
	 * Return the mean of the binomial distribution using the approximation
	 * of the binomial distribution by a Poisson probability distribution.
	 * In particular, n * p is returned, where n is the number of tries and
	 * p is the probability of a success.
	 * 
	 * @return the mean of the distribution
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public double getMean()
		throws PoissonApproximationOfTheBinomialDistributionDemoException{ 
			payUp();
			// The mean is cached by the constructors and setters, not recomputed here.
			return reference.getMean();
	}

	/**
	 * Return the variance of the binomial distribution using the approximation
	 * of the binomial distribution by a Poisson probability distribution.
	 * In particular, n * p is returned, where n is the number of tries and
	 * p is the probability of a success.
	 * 
	 * @return the variance of the distribution
	 * @throws PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	 */  
	public double getVariance()
		throws PoissonApproximationOfTheBinomialDistributionDemoException { 
			payUp();
			// This returns the Poisson variance, which equals the mean n * p, not the binomial n *
			// p * (1 - p). Example: n = 10, p = 0.5 gives 5 rather than 2.5.
			return reference.getVariance();
	}

	/**
	 * Referenced service.
	 */ 
	private static class PoissonApproximationOfTheBinomialDistributionImplementation implements Serializable {
    
 		/**
		* Constructor for the object.
		*
		* @throws ReferencedServiceException
		*/
		public PoissonApproximationOfTheBinomialDistributionImplementation() 
			throws ReferencedServiceException {

				// n = 1 and p = 1 pass the same checks the two-argument constructor applies,
				// giving mean 1.
				number_of_trials = 1;						
				probability_of_success = 1;				
				mean = number_of_trials * probability_of_success;	
				poissonProbabilityDistribution = 
					createPoissonProbabilityDistributionInstance(mean);
		};
  
		/**
		* The constructor of the class.
		*
		* @param number_of_trials the number of Bernoulli trials
		* @param probability_of_success the probability of a success
		* @exception BinomialProbabilityDistributionException if either the number_of_trials
		* is not a strictly positive integer or the probability_of_success is outside 
		* the range [0;1].
		* @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		* of class Exception) or error (i.e. instance of class Error) occur which are caused
		* by another referenced Java Class Library class, rather than by the user's input.
		*/
		public PoissonApproximationOfTheBinomialDistributionImplementation(int number_of_trials, double probability_of_success) 
			throws BinomialProbabilityDistributionException, ReferencedServiceException {

				// Both checks run before any field is written. Both bounds 0 and 1 are accepted
				// for p.
				if (number_of_trials <= 0) 
					throw new BinomialProbabilityDistributionException("Please specify a positive non-zero number of elements.");
				else if (probability_of_success < 0. || probability_of_success > 1.)
					throw new BinomialProbabilityDistributionException("The probability of a success is not within 0 and 1. Please specify a value between 0 and 1 for the probability of a success.");

				this.number_of_trials = number_of_trials;																			// Get the number of Bernoulli trials.
				this.probability_of_success = probability_of_success;																// Get the probability of a success.
				// Example: n = 20, p = 0.05 gives mean 1.0. The Poisson instance is then built
				// with this mean.
				mean = this.number_of_trials * this.probability_of_success;						// Determine the mean of the Poisson variable.
				poissonProbabilityDistribution = 
					createPoissonProbabilityDistributionInstance(mean);
		};
  
		/**
		* Method for the creation of a Poisson distribution instance
		*
		* @param lambda	the mean of the Poisson distribution
		* @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		* of class Exception) or error (i.e. instance of class Error) occur which are caused
		* by another referenced Java Class Library class, rather than by the user's input.
		*/
		private PoissonProbabilityDistribution createPoissonProbabilityDistributionInstance(double lambda) 
			throws ReferencedServiceException {

				// Any Exception or Error raised while building the distribution is converted into
				// the checked ReferencedServiceException.
				try { 
							// Creating the distribution spends none of its 900 demo credits.
							return new PoissonProbabilityDistribution(lambda);
				} catch (Exception cannotCreateThePoissonProbabilityDistributionInstance) {
						// Only the text of the cause is kept; it is not chained, so its stack
						// trace is lost.
						throw new ReferencedServiceException("Exception caught while instantiating the PoissonProbabilityDistribution class. Nested exception is: "+cannotCreateThePoissonProbabilityDistributionInstance.toString());
				} catch (Error aSeriousErrorHasOccurred) {
						// Errors such as OutOfMemoryError are converted too, not propagated as
						// Errors.
						throw new ReferencedServiceException("An unexpected Error occured while instantiating the PoissonProbabilityDistribution class. Nested error is: "+aSeriousErrorHasOccurred.toString());
				}
		};
  
		/**
		* Method for the removal of a Poisson distribution instance
		*
		* @param poissonProbabilityDistribution the instance to be removed
		* @exception ReferencedServiceException never thrown
		*/
		private void removePoissonProbabilityDistributionInstance(PoissonProbabilityDistribution poissonProbabilityDistribution) 
			throws ReferencedServiceException {

		};

		/**
		 * Set the number of Bernoulli trials.
		 *
		 * @param number_of_trials the number of Bernoulli trials
		 * @exception BinomialProbabilityDistributionException if the number_of_trials
		 * is not a strictly positive integer.
		 * @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		 * of class Exception) or error (i.e. instance of class Error) occur which are caused
		 * by another referenced Java Class Library class, rather than by the user's input.
		 */  
		public void setNumberOfTrials(int number_of_trials) 
			throws BinomialProbabilityDistributionException, ReferencedServiceException {

				try {

					// The check sits inside the try, so its exception passes through the first
					// catch below unchanged.
					if (number_of_trials <= 0)	throw new BinomialProbabilityDistributionException("Please specify a positive non-zero number of elements.");

					// The count and mean are stored before setMean runs. If setMean throws, for
					// example once the Poisson demo credits are used up, they hold the new values
					// while the Poisson instance keeps its old mean.
					this.number_of_trials = number_of_trials;														// Get the number of Bernoulli trials.

					mean = this.number_of_trials * probability_of_success;			// Update the mean of the Poisson distribution.
					poissonProbabilityDistribution.setMean(mean);											// Update the mean of the Poisson random variable.

				} catch(BinomialProbabilityDistributionException theNumberOfTrialsIsNotAPositiveInteger) {
					// This catch must stay ahead of the Exception catch. Otherwise validation
					// errors would be rewrapped as ReferencedServiceException.
					throw theNumberOfTrialsIsNotAPositiveInteger;
				} catch(Exception cannotUpdateThePoissonProbabilityDistributionInstance) {
					// A PoissonProbabilityDistributionDemoException from setMean lands here and
					// reaches the caller as a ReferencedServiceException.
					if (cannotUpdateThePoissonProbabilityDistributionInstance instanceof ReferencedServiceException)
							throw (ReferencedServiceException) cannotUpdateThePoissonProbabilityDistributionInstance;
					else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+cannotUpdateThePoissonProbabilityDistributionInstance.toString());
				} catch (Error aSeriousErrorHasOccurred) {
						throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+aSeriousErrorHasOccurred.toString());
				}
    };
  
		/**
		* Return the number of Bernoulli trials.
		*
		* @return the number of Bernoulli trials
		*/  
		public int getNumberOfTrials() { 
			return number_of_trials; 
    };
  
		/**
		* Set the probability of a success
		*
		* @param probability_of_success the probability of a success
		* @exception BinomialProbabilityDistributionException if the probability of a 
		* success lies outside the range [0;1].
		* @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		* of class Exception) or error (i.e. instance of class Error) occur which are caused
		* by another referenced Java Class Library class, rather than by the user's input.
		 */  
		public void setProbabilityOfASuccess(double probability_of_success)
			throws BinomialProbabilityDistributionException, ReferencedServiceException { 

				try {

					// The check runs before anything changes, so a rejected value leaves p, the
					// mean and the Poisson instance untouched.
					if (probability_of_success < 0. || probability_of_success > 1.) throw new BinomialProbabilityDistributionException("The probability of a success is not within 0 and 1. Please specify a value between 0 and 1 for the probability of a success or a failure.");

					// The same write order as setNumberOfTrials applies: p and the mean change
					// before setMean can fail.
					this.probability_of_success	= probability_of_success;									// Get the probability of a success.
					mean = number_of_trials * this.probability_of_success;		// Update the mean of the Poisson distribution.
					poissonProbabilityDistribution.setMean(mean);											// Update the mean of the Poisson random variable.
					
				} catch(BinomialProbabilityDistributionException theProbabilityOfASuccessIsNotWithin0And1) {
					throw theProbabilityOfASuccessIsNotWithin0And1;
				} catch(Exception cannotUpdateThePoissonProbabilityDistributionInstance) {
					if (cannotUpdateThePoissonProbabilityDistributionInstance instanceof ReferencedServiceException)
							throw (ReferencedServiceException) cannotUpdateThePoissonProbabilityDistributionInstance;
					else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+cannotUpdateThePoissonProbabilityDistributionInstance.toString());
				} catch (Error aSeriousErrorHasOccurred) {
						throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+aSeriousErrorHasOccurred.toString());
				}
    };
  
		/**
		* Return the probability of a success.
		*
		* @return the probability of a success.
		*/  
		public double getProbabilityOfASuccess() { 
			return probability_of_success; 
    };
  
		/**
		* Set the probability of a failure.
		*
		* @param probability_of_a_failure the probability of a failure
		* @exception BinomialProbabilityDistributionException if the probability of a 
		* failure lies outside the range [0;1].
		* @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		* of class Exception) or error (i.e. instance of class Error) occur which are caused
		* by another referenced Java Class Library class, rather than by the user's input.
		*/  
		public void setProbabilityOfAFailure(double probability_of_a_failure) 
			throws BinomialProbabilityDistributionException, ReferencedServiceException { 

				try {
					// Example: q = 0.25 gives p = 0.75. A q outside [0;1] maps to a p outside it
					// and is rejected by setProbabilityOfASuccess, whose message names both
					// probabilities.
					setProbabilityOfASuccess(1 - probability_of_a_failure);		// Set the complementary probability of a success.
				} catch(BinomialProbabilityDistributionException theProbabilityOfAFailureIsNotWithin0And1) {
					// Exceptions from setProbabilityOfASuccess already have their final type, so
					// they are rethrown unchanged.
					throw theProbabilityOfAFailureIsNotWithin0And1;
				} catch(Exception cannotUpdateThePoissonProbabilityDistributionInstance) {
					if (cannotUpdateThePoissonProbabilityDistributionInstance instanceof ReferencedServiceException)
							throw (ReferencedServiceException) cannotUpdateThePoissonProbabilityDistributionInstance;
					else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+cannotUpdateThePoissonProbabilityDistributionInstance.toString());
				} catch (Error aSeriousErrorHasOccurred) {
						throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+aSeriousErrorHasOccurred.toString());
				}
    };
  
		/**
		* Return the probability of a failure.
		*
		* @return the probability of a failure.
		*/  
		public double getProbabilityOfAFailure() { 
			return 1 - probability_of_success; 
    };
  
		/**
		* Return the probability that the number of successes occurring in a given number
		* of trials assumes the value X.
		*
		* @param x value
		* @exception BinomialProbabilityDistributionException if x < 0 or x > number of trials.
		* @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		* of class Exception) or error (i.e. instance of class Error) occur which are caused
		* by another referenced Java Class Library class, rather than by the user's input.
		*/  
		public double probability(int x)
			throws BinomialProbabilityDistributionException, ReferencedServiceException { 

				try {

					// The accepted range is the binomial support 0..n, even though the Poisson
					// distribution itself has no upper bound.
					if (x < 0 || x > number_of_trials) throw new BinomialProbabilityDistributionException("The number of successes occurring in "+number_of_trials+"trials has to assume values of 0,...,"+number_of_trials+"");

					try {
						// Only PoissonProbabilityDistributionException falls back to 0. The demo
						// exception of the Poisson class is a different type, goes to the outer
						// catch and becomes a ReferencedServiceException.
						return poissonProbabilityDistribution.probability(x);
         } catch(PoissonProbabilityDistributionException theProbabilityCouldNotBeCalculated) { 
						// Fall back to a probability of zero.
					}
					// This is reached only when the Poisson call threw
					// PoissonProbabilityDistributionException.
					return 0.;
				} catch(BinomialProbabilityDistributionException theNumberOfSuccessesIsOutOfRange) {
					throw theNumberOfSuccessesIsOutOfRange;
				} catch(Exception cannotUpdateThePoissonProbabilityDistributionInstance) {
					if (cannotUpdateThePoissonProbabilityDistributionInstance instanceof ReferencedServiceException)
							throw (ReferencedServiceException) cannotUpdateThePoissonProbabilityDistributionInstance;
					else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+cannotUpdateThePoissonProbabilityDistributionInstance.toString());
				} catch (Error aSeriousErrorHasOccurred) {
						throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+aSeriousErrorHasOccurred.toString());
				}
    };
  
		/**
		* Return the probability that the number of successes occurring in a given number
		* of trials assumes a value less than or equal to X.
		*
		* @param x value
		* @exception BinomialProbabilityDistributionException if x < 0 or x > number of trials.
		* @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		* of class Exception) or error (i.e. instance of class Error) occur which are caused
		* by another referenced Java Class Library class, rather than by the user's input.
		*/  
		public double probabilityDown(int x)
			throws BinomialProbabilityDistributionException, ReferencedServiceException  { 

				try {

					if (x < 0 || x > number_of_trials) throw new BinomialProbabilityDistributionException("The number of successes occurring in "+number_of_trials+"trials has to assume values of 0,...,"+number_of_trials+"");

					try {
						// This costs one Poisson credit. The x + 1 terms are summed inside the
						// implementation without spending further credits.
						return poissonProbabilityDistribution.cumulativeProbability(x);
         } catch(PoissonProbabilityDistributionException theProbabilityCouldNotBeCalculated) { 
						// Fall back to a probability of zero.
					}
					
					return 0.;
				} catch(BinomialProbabilityDistributionException theNumberOfSuccessesIsOutOfRange) {
					throw theNumberOfSuccessesIsOutOfRange;
				} catch(Exception cannotUpdateThePoissonProbabilityDistributionInstance) {
					if (cannotUpdateThePoissonProbabilityDistributionInstance instanceof ReferencedServiceException)
							throw (ReferencedServiceException) cannotUpdateThePoissonProbabilityDistributionInstance;
					else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+cannotUpdateThePoissonProbabilityDistributionInstance.toString());
				} catch (Error aSeriousErrorHasOccurred) {
						throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+aSeriousErrorHasOccurred.toString());
				}
    };
  
		/**
		* Return the probability that the number of successes occurring in a given number
		* of trials assumes a value greater than X.
		*
		* @param x value
		* @exception BinomialProbabilityDistributionException if x < 0 or x > number of trials.
		* @exception ReferencedServiceException if a Java Class Library exception (i.e. instance
		* of class Exception) or error (i.e. instance of class Error) occur which are caused
		* by another referenced Java Class Library class, rather than by the user's input.
		*/  			
		public double probabilityUp(int x)
			throws BinomialProbabilityDistributionException, ReferencedServiceException  { 

				try {
					if (x < 0 || x > number_of_trials) throw new BinomialProbabilityDistributionException("The number of successes occurring in "+number_of_trials+"trials has to assume values of 0,...,"+number_of_trials+"");

					try {
						// This is one Poisson credit, computed as 1 minus the sum of x + 1 terms.
						return poissonProbabilityDistribution.probabilityUp(x);
         } catch(PoissonProbabilityDistributionException theProbabilityCouldNotBeCalculated) { 
						// Fall back to a probability of zero.
					}

					return 0.;
				} catch(BinomialProbabilityDistributionException theNumberOfSuccessesIsOutOfRange) {
					throw theNumberOfSuccessesIsOutOfRange;
				} catch(Exception cannotUpdateThePoissonProbabilityDistributionInstance) {
					if (cannotUpdateThePoissonProbabilityDistributionInstance instanceof ReferencedServiceException)
							throw (ReferencedServiceException) cannotUpdateThePoissonProbabilityDistributionInstance;
					else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+cannotUpdateThePoissonProbabilityDistributionInstance.toString());
				} catch (Error aSeriousErrorHasOccurred) {
						throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+aSeriousErrorHasOccurred.toString());
				}
    };
  
		/**
		* Return the mean of the binomial distribution using the approximation
		* of the binomial distribution by a Poisson probability distribution.
		* In particular, n * p is returned, where n is the number of tries and
		* p is the probability of a success.
		*
		* @return the mean of the distribution
		*/  
		public double getMean() { 
			// Every constructor and setter keeps this equal to n * p.
			return mean; 
   };
  
		/**
		* Return the variance of the binomial distribution using the approximation
		* of the binomial distribution by a Poisson probability distribution.
		* In particular, n * p is returned, where n is the number of tries and
		* p is the probability of a success.
		*
		* @return the variance of the distribution
		*/  
		public double getVariance() { 
			// The Poisson variance equals its mean; see the outer getVariance for the worked
			// difference.
			return mean; 
		}
    
		/**
		* Attributes
		*/ 

		// Input attributes.
		private int number_of_trials;										// The number of Bernoulli trials.
		/**
		 * This stays within [0;1], and the mean below always equals number_of_trials *
		 * probability_of_success.
		 */
		private double probability_of_success;					// The probability of success.

		// Output attributes.
		private double mean;														// The mean of the Poisson-distribution.

		// Reference.
		private PoissonProbabilityDistribution poissonProbabilityDistribution = null;	// The associated Poisson probability distribution.

	}	// End of inner class PoissonApproximationOfTheBinomialDistributionImplementation.

	/**
	* Attributes
	*/ 
	private PoissonApproximationOfTheBinomialDistributionImplementation reference = null;


	/**
	* Demo version control.
	*
	* This method counts a user method request 
	* and allows a maximum of 1,100 method invocations
	* before the class becomes unavailable.
	*
	* @exception PoissonApproximationOfTheBinomialDistributionDemoException if an invocation occurs after the demo version became unavailable.
	*/
	private void payUp() 
		throws PoissonApproximationOfTheBinomialDistributionDemoException  {
			// creditsLeft is static, so one budget of 1100 is shared by all instances in the
			// virtual machine and is not part of serialized state. Once it reaches 0, every
			// counted call throws until restart.
			if (creditsLeft == 0) throw new PoissonApproximationOfTheBinomialDistributionDemoException("The demo version of the `PoissonApproximationOfTheBinomialDistribution' class became unavailable "+
				"after 1100 method invocations. If you wish to pick up where you left off please restart this Virtual Machine instance.");
			else creditsLeft--;
	}

	/**
	* Remaining number of credits
	*
	*/
	private static int creditsLeft = 1100;


}	// End of class PoissonApproximationOfTheBinomialDistribution.
