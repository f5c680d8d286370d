package syvodex.lib.statistics.pdistributions;

/**
 * Exception (demo version control) to be thrown by the class PoissonProbabilityDistribution.
 */

public class PoissonProbabilityDistributionDemoException
  extends Exception {

	/**
	* Constructor uses superclass
	*/  
	public PoissonProbabilityDistributionDemoException() { 
  	super();
	}	// End of constructor

	/**
	* Constructor uses superclass
	*/  
	public PoissonProbabilityDistributionDemoException(String s) { 
  	super(s);
	}	// End of constructor

	/**
	 * Constructor uses superclass
	 */  
	public PoissonProbabilityDistributionDemoException(Exception otherException) { 
		// Only the text of otherException is kept, not the exception as cause. A null argument
		// throws NullPointerException.
		super(otherException.toString());
	}	// End of constructor

}	// End of Exception-class PoissonProbabilityDistributionDemoException.
