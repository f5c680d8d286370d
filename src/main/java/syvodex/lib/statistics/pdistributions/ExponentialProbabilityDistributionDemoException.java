package syvodex.lib.statistics.pdistributions;

/**
 * Instances of the ExponentialProbabilityDistributionDemoException class are Exceptions that are thrown when an error with ExponentialProbabilityDistribution Classes is encountered.
 */
public class ExponentialProbabilityDistributionDemoException extends java.lang.Exception {

/**
 * Constructs an instance of "ExponentialProbabilityDistributionDemoException".
 */

public ExponentialProbabilityDistributionDemoException () { }

/**
 * Constructs an instance of "ExponentialProbabilityDistributionDemoException" with a message.
 * @param s  : the errors message of this instance
 */

public ExponentialProbabilityDistributionDemoException (String s) {
super (s);

}


 /**
 * Constructs an instance of "ExponentialProbabilityDistributionDemoException" from an Exception
 * @param e  : the exception that generated this instance.
 */

public ExponentialProbabilityDistributionDemoException (Exception e) {
// Only the text of e.toString() survives. The cause and its stack trace are not attached.
super (e.toString());
}
}
