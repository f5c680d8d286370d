package syvodex.lib.statistics.pdistributions;

/**
 * Instances of the HyperGeometricProbabilityDistributionDemoException class are Exceptions that are thrown when an error with HyperGeometricProbabilityDistribution Classes is encountered.
 */
public class HyperGeometricProbabilityDistributionDemoException extends java.lang.Exception {

/**
 * Constructs an instance of "HyperGeometricProbabilityDistributionDemoException".
 */

public HyperGeometricProbabilityDistributionDemoException () { }

/**
 * Constructs an instance of "HyperGeometricProbabilityDistributionDemoException" with a message.
 * @param s  : the errors message of this instance
 */

public HyperGeometricProbabilityDistributionDemoException (String s) {
// The message is kept as given.
super (s);

}


 /**
 * Constructs an instance of "HyperGeometricProbabilityDistributionDemoException" from an Exception
 * @param e  : the exception that generated this instance.
 */

public HyperGeometricProbabilityDistributionDemoException (Exception e) {
// Only the text of e.toString() survives. The cause and its stack trace are not attached.
super (e.toString());
}
}
