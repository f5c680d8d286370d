package syvodex.lib.statistics.pdistributions;

/**
* Flags anomalies in the use of the `ParetoProbabilityDistribution' class with the demo version.
*
*/

public class ParetoProbabilityDistributionDemoException extends Exception

{
	/**
	 * Thrown by payUp once the shared credit count reaches 0.
	 */
	public ParetoProbabilityDistributionDemoException()

	{
		super();
	}


	public ParetoProbabilityDistributionDemoException (String e)

	{
		super(e);
	}
	
	
	/**
	 * Only e.toString() is kept as the message, and e is not attached as the cause.
	 */
	public ParetoProbabilityDistributionDemoException(Exception e)

	{
		super(e.toString());
	}
	
}
