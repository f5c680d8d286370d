/*
 * Checked exception thrown by StudentProbabilityDistribution's payUp once its shared call credit
 * is spent; the Exception-taking constructor keeps only that exception's toString text as the
 * message.
 */
package syvodex.lib.statistics.pdistributions;

public class StudentProbabilityDistributionDemoException
extends java.lang.Exception {

    public StudentProbabilityDistributionDemoException() {
        
        super();
    }
    
    public StudentProbabilityDistributionDemoException(
    
        String errorMessage
    ) {
        
        super(errorMessage);
    }
    
    public StudentProbabilityDistributionDemoException(
    
        Exception exception
    ) {
        
        super(exception.toString());        
    } 
}
