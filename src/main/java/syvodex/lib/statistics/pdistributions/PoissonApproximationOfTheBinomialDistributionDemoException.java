package syvodex.lib.statistics.pdistributions;

/**
 * Exception (demo version control) to be thrown by the class PoissonApproximationOfTheBinomialDistribution.
 */

public class PoissonApproximationOfTheBinomialDistributionDemoException
  extends Exception {

	/**
	 * Constructor uses superclass
	 */  
	public PoissonApproximationOfTheBinomialDistributionDemoException() { 
		super();
	}	// End of constructor
  
	/**
	 * Constructor uses superclass
	 */  
	public PoissonApproximationOfTheBinomialDistributionDemoException(String s) { 
		super(s);
	}	// End of constructor

	/**
	 * Constructor uses superclass
	 */  
	public PoissonApproximationOfTheBinomialDistributionDemoException(Exception otherException) { 
		// Only the text of otherException is kept, not the exception as cause. A null argument
		// throws NullPointerException.
		super(otherException.toString());
	}	// End of constructor


}	// End of Exception-class PoissonApproximationOfTheBinomialDistributionDemoException.
