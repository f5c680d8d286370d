package syvodex.lib.statistics.pdistributions;

/**
 * The Java Class <I>NormalApproximationOfTheBinomialDistribution</I> 
 * approximates the binomial distribution by a normal distribution
 * with the same mean and variance.
 */
public class NormalApproximationOfTheBinomialDistribution implements java.io.Serializable {
  /**
   * This reference designates the actual class file - the object that
   * implements the requested logic.
   */
  private NormalApproximationOfTheBinomialDistributionImplementation reference=null;

  /// --- C O N S T R U C T O R S   S E C T I O N ---

  /**
   * The default constructor is implemented as a public constructor.
   * It has zero parameters, and initializes the interal logic with
   * the default values for the number of elements and the probability of a
   * success: <I>n</I>=<B>1</B>, <I>p</I>=<B>1.0</B>.<BR>
   */
  public NormalApproximationOfTheBinomialDistribution() throws ReferencedServiceException {
    // Construction charges no credit; only the wrapped methods call payUp.
    reference=new NormalApproximationOfTheBinomialDistributionImplementation();
  }

  /**
   * The secondary constructor is implemented as a public constructor.
   * This constructor has two parameters - the number of elements <I>n</I>
   * and the probability of a success <I>p</I>.<BR>
   * @param n the number of trials.
   * @param p the probability of a success.
   */
  public NormalApproximationOfTheBinomialDistribution(int n, double p) 
    throws BinomialProbabilityDistributionException, ReferencedServiceException {
    reference=new NormalApproximationOfTheBinomialDistributionImplementation(n,p);
  }

  /// --- M E T H O D   S E C T I O N ---

  /**
   * Changes the number of trials.<BR> 
   * @param n The new number of trials.<BR>
   * @exception BinomialProbabilityDistributionException
   */
  public void setNumberOfTrials(int n)
    throws 	BinomialProbabilityDistributionException, ReferencedServiceException, 
	    NormalApproximationOfTheBinomialDistributionDemoException {
    // The credit is charged before delegation, so a rejected argument still uses one up.
    payUp();
    reference.setNumberOfTrials(n);
  }
	
  /**
   * Returns the number of trials.<BR>
   * @exception NormalApproximationOfTheBinomialDistributionDemoException
   * @return the current number of trials.<BR>
   */
  public int getNumberOfTrials()
    throws NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.getNumberOfTrials();
  }
	
  /**
   * Changes the probability of a success.<BR> 
   * @param p the new probability of a success.<BR>
   * @exception BinomialProbabilityDistributionException
   */
  public void setProbabilityOfASuccess(double p)
    throws BinomialProbabilityDistributionException, ReferencedServiceException, 
	    NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    reference.setProbabilityOfASuccess(p);
  }

  /**
   * Returns the probability of a success.<BR>
   * @exception NormalApproximationOfTheBinomialDistributionDemoException
   * @return the current probability of a succes.<BR>
    */
  public double getProbabilityOfASuccess()
    throws NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.getProbabilityOfASuccess();
  }
	
  /**
   * Changes the probability of a failure.<BR> 
   * @param q the new probability of a failure.<BR>
   * @exception BinomialProbabilityDistributionException
   * @exception NormalProbabilityDistributionException
   */
  public void setProbabilityOfAFailure(double q)
    throws NormalProbabilityDistributionException, BinomialProbabilityDistributionException, 
	    ReferencedServiceException, NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    reference.setProbabilityOfAFailure(q);
  }

  /**
   * Returns the probability of a failure.<BR>
   * @exception NormalApproximationOfTheBinomialDistributionDemoException
   * @return the current probability of a failure.<BR>
   */
  public double getProbabilityOfAFailure()
    throws NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.getProbabilityOfAFailure();
  }

  /**
   * Computes the integrated probability function value within the interval [a,b]
   * specified by the parameters of the method.<BR>
   * @param a the lower end of the evaluation interval.<BR>
   * @param b the upper end of the evaluation interval.<BR>
   * @exception ReferencedServiceException
   * @return the probability value.<BR>
   */
  public double probability(double a, double b)
    throws ReferencedServiceException, NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.probability(a,b);
  }

  /**
   * Computes the integrated probability function value within the
   * interval <I>(-&infin;,a]</I> specified by the parameter of the method.
   * @param a the end of the interval.<BR>
   * @exception ReferencedServiceException
   * @return the probability value.<BR>
   */
  public double probabilityDown(double a)
    throws ReferencedServiceException, NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.probabilityDown(a);
  }

  /**
   * Computes the integrated proplablity function value within the
   * interval <I>[a,+&infin;)</I> specified by the parameter of the method.<BR>
   * @param a the start of the interval.<BR>
   * @exception ReferencedServiceException
   * @return the probability value.<BR>
   */
  public double probabilityUp(double a)
    throws ReferencedServiceException, NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.probabilityUp(a);
  }

  /**
   * Computes the average value of the distribution.<BR>
   * @exception NormalApproximationOfTheBinomialDistributionDemoException
   * @return the average value.<BR>
   */
  public double getMean()
    throws NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.getMean();
  }

  /**
   * Computes the variance of the distribution.<BR>
   * @exception NormalApproximationOfTheBinomialDistributionDemoException
   * @return the variance.<BR>
   */
  public double getVariance()
    throws NormalApproximationOfTheBinomialDistributionDemoException {
    payUp();
    return reference.getVariance();
  }

  //
  // --- A C T U A L   I M P L E M E N T A T I O N   C L A S S ---
  //
  private static class NormalApproximationOfTheBinomialDistributionImplementation implements java.io.Serializable {   
  
    //
    // --- A C T U A L   I N S T A N C E   V A R I A B L E S --- 
    //
    private int trials;
    private double successProbability;
    private double mean;
    private double variance;
    private NormalProbabilityDistribution npd=null;

    //
    // --- C O N S T R U C T O R S   S E C T I O N ---
    //
    public NormalApproximationOfTheBinomialDistributionImplementation() throws ReferencedServiceException {
      // The defaults n=1 and p=1.0 give mean 1 and variance 1*(1-1) = 0.
      trials=1;
      successProbability=1.0;
      mean=trials*successProbability;
      variance=mean*(1.0-successProbability);
      npd=createNormalProbabilityDistributionInstance(mean,Math.sqrt(variance));
    }

    public NormalApproximationOfTheBinomialDistributionImplementation(int n, double p)
      throws BinomialProbabilityDistributionException, ReferencedServiceException {
      // Both checks run before any field is set, so a rejected argument creates no object.
      if (n<=0) throw new BinomialProbabilityDistributionException("Please specify a positive non-zero number of elements.");
      if ((p<0.0)||(p>1.0)) throw new BinomialProbabilityDistributionException
          ("The probability of a success is not within 0 and 1. Please specify "+
          "a value between 0 and 1 for the probability of a success.");
      trials=n;
      successProbability=p;
      mean=trials*successProbability;
      // variance = n*p*(1-p). For example, n=10 and p=0.3 give mean 3 and variance 3*0.7 = 2.1.
      variance=mean*(1.0-successProbability);
      npd=createNormalProbabilityDistributionInstance(mean,Math.sqrt(variance));
    }

    // --- I N V I S I B L E   M E T H O D   S E C T I O N ---    
    // The following methods are only visible to this class    

  private NormalProbabilityDistribution createNormalProbabilityDistributionInstance(double mean,
		  double variance) 
	  throws ReferencedServiceException {
	  // Any Exception or Error from the normal distribution constructor reaches callers as a
	  // ReferencedServiceException that keeps only its text.
	  try {
		  return new NormalProbabilityDistribution(mean,variance);
	  } catch (Exception exc) {
		  throw new ReferencedServiceException("Exception caught while instantiating the NormalProbabilityDistribution class. Nested exception is: "+exc.toString());
	  } catch (Error error) {
		  throw new ReferencedServiceException("An unexpected Error occured while instantiating the NormalProbabilityDistribution class. Nested error is: "+error.toString());
	  }
  }

  private void removeNormalProbabilityDistributionInstance(NormalProbabilityDistribution npd) 
	  throws ReferencedServiceException {
  }

    // --- P U B L I C   M E T H O D   S E C T I O N ---

    public void setNumberOfTrials(int trials) throws BinomialProbabilityDistributionException, ReferencedServiceException {
      try {
        // The check precedes the assignment, so an invalid count leaves trials, mean and variance
        // unchanged.
        if (trials<=0) throw new BinomialProbabilityDistributionException("Please specify a positive non-zero number of elements.");
        this.trials=trials;
        // mean and variance are cached fields that getMean and getVariance return directly. Every
        // setter therefore recomputes both and pushes the mean and sqrt(variance) into npd.
        mean=trials*successProbability;
	    variance=mean*(1.0-successProbability);
        npd.setMean(mean);
        // A p of 0 or 1 makes the variance 0. The mean has already been pushed to npd when this
        // call runs.
        try {
	      npd.setVariance(Math.sqrt(variance)); 
	    } catch (NormalProbabilityDistributionException exc) {
          // A variance rejected by the normal distribution is ignored.
		}
      } catch (BinomialProbabilityDistributionException bpde) {
        // This catch must stay ahead of the Exception catch, or the argument error would be
        // rewrapped as a ReferencedServiceException.
        throw bpde;
      } catch (Exception e) {
        // A ReferencedServiceException passes through unchanged; anything else is rewrapped,
        // keeping only its text.
        if (e instanceof ReferencedServiceException) throw (ReferencedServiceException)e;
        else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+e.toString());
      } catch (Error e) {
        throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+e.toString());
      }
    }

    public int getNumberOfTrials() {
      return trials;
    }

    public void setProbabilityOfASuccess(double p) throws BinomialProbabilityDistributionException, ReferencedServiceException {
      try {
        if ((p<0.0)||(p>1.0)) throw new BinomialProbabilityDistributionException("The probability of a success is not within 0 and 1. Please specify "+
            "a value between 0 and 1 for the probability of a success or a failure.");
        successProbability=p;
        mean=trials*successProbability;
	    variance=mean*(1.0-successProbability);
        npd.setMean(mean);
		try {
          npd.setVariance(Math.sqrt(variance)); 
		} catch (NormalProbabilityDistributionException exc) {
          // A variance rejected by the normal distribution is ignored.
		}
      } catch (BinomialProbabilityDistributionException bpde) {
        throw bpde;
      } catch (Exception e) {
        if (e instanceof ReferencedServiceException) throw (ReferencedServiceException)e;
        else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+e.toString());
      } catch (Error e) {
        throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+e.toString());
      }
    }

    public double getProbabilityOfASuccess() {
      return successProbability;
    }

    public void setProbabilityOfAFailure(double q) throws BinomialProbabilityDistributionException, ReferencedServiceException {
      try {
        // q is converted to p = 1 - q, so q outside [0,1] is reported with the success-probability
        // message. For example, q=0.25 sets p=0.75.
        setProbabilityOfASuccess(1.0-q);
		
      } catch (BinomialProbabilityDistributionException bpde) {
        throw bpde;
      } catch (Exception e) {
        if (e instanceof ReferencedServiceException) throw (ReferencedServiceException)e;
        else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+e.toString());
      } catch (Error e) {
        throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+e.toString());
      }
    }

    public double getProbabilityOfAFailure() {
      // This is derived from p on every call, so the two probabilities always sum to 1.
      return 1.0-successProbability;
    }

    public double probability(double lowerGiven, double upperGiven) throws ReferencedServiceException {
      try {
        // Every failure from npd, including rejected bounds, reaches the caller as a
        // ReferencedServiceException.
        return npd.probability(lowerGiven,upperGiven);
      } catch (Exception e) {
        if (e instanceof ReferencedServiceException) throw (ReferencedServiceException)e;
        else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+e.toString());
      } catch (Error e) {
        throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+e.toString());
      }
    }

    public double probabilityDown(double xgiven) throws ReferencedServiceException {
      try {
        return npd.probabilityDown(xgiven);
      } catch (Exception e) {
        if (e instanceof ReferencedServiceException) throw (ReferencedServiceException)e;
        else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+e.toString());
      } catch (Error e) {
        throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+e.toString());
      }
    }

    public double probabilityUp(double xgiven) throws ReferencedServiceException {
      try {
        return npd.probabilityUp(xgiven);
      } catch (Exception e) {
        if (e instanceof ReferencedServiceException) throw (ReferencedServiceException)e;
        else throw new ReferencedServiceException("Exception caught while accessing another Java Class Library class. Nested exception is: "+e.toString());
      } catch (Error e) {
        throw new ReferencedServiceException("An unexpected Error occured while accessing another Java Class Library class. Nested error is: "+e.toString());
      }
    }

    public double getMean() {
      return mean;
    }

    public double getVariance() {
      return variance;
    }

  } // The end of the actual implementation class.
  
  /**
   * The Payup mechanism.
   */
  private static int creditsLeft=1100;
  /**
   * creditsLeft is static, so the 1100 calls are shared by every instance in the JVM. Nothing in
   * the class refills it.
   */
  private void payUp()
    throws NormalApproximationOfTheBinomialDistributionDemoException {
    // The counter is decremented only after this test passes, so it stops at 0.
    if (creditsLeft==0) {
      throw new NormalApproximationOfTheBinomialDistributionDemoException(
        "The demo version of the `NormalApproximationOfTheBinomialDistribution' class "+
        "became unavailable after 1100 method invocations. If you wish "+
        "to pick up where you left off please restart this Virtual "+
        "Machine instance."
        );
    }
    creditsLeft--;
  }
}
