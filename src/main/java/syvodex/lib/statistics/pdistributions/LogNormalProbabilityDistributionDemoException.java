/*
 * Checked exception thrown by the log-normal class once its 1500-call allowance is spent.
 */
package syvodex.lib.statistics.pdistributions;

public class LogNormalProbabilityDistributionDemoException 
	extends java.lang.Exception {
	
	public LogNormalProbabilityDistributionDemoException() {
		super();
		}
	
	public LogNormalProbabilityDistributionDemoException(String s) {
	  super(s);
		}
	
	/**
	 * Keeps only the text of e, not e as the cause.
	 */
	public LogNormalProbabilityDistributionDemoException(Exception e) {
	  super(e.toString());
		}

}
