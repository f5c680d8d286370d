package syvodex.lib.statistics.pdistributions;

/**
* Flags anomalies in the use of the `NormalProbabilityDistribution' class with the demo version.
*
*/

public class NormalProbabilityDistributionDemoException extends Exception

{
	/**
	 * Thrown by payUp once the shared credit count reaches 0.
	 */
	public NormalProbabilityDistributionDemoException()

	{
		super();
	}


	public NormalProbabilityDistributionDemoException (String e)

	{
		super(e);
	}
	
	
	/**
	 * Only e.toString() is kept as the message, and e is not attached as the cause.
	 */
	public NormalProbabilityDistributionDemoException(Exception e)

	{
		super(e.toString());
	}
	
}
