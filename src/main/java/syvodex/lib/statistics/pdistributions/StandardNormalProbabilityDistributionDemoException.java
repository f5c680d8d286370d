/*
 * Checked exception thrown by StandardNormalProbabilityDistribution's payUp once the shared call
 * credit is spent; the Exception-taking constructor keeps only that exception's toString text as
 * the message.
 */
package syvodex.lib.statistics.pdistributions;

public class StandardNormalProbabilityDistributionDemoException
extends java.lang.Exception {

    public StandardNormalProbabilityDistributionDemoException() {
        
        super();
    }
    
    public StandardNormalProbabilityDistributionDemoException(
    
        String errorMessage
    ) {
        
        super(errorMessage);
    }
    
    public StandardNormalProbabilityDistributionDemoException(
    
        Exception exception
    ) {
        
        super(exception.toString());        
    } 
}
