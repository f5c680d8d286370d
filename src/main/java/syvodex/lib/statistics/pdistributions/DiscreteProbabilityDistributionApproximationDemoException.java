package syvodex.lib.statistics.pdistributions;

/**
 * Instances of the DiscreteProbabilityDistributionApproximationDemoException class are Exceptions that are thrown when an error with DiscreteProbabilityDistributionApproximation Classes is encountered.
 */
public class DiscreteProbabilityDistributionApproximationDemoException extends java.lang.Exception {

/**
 * Constructs an instance of "DiscreteProbabilityDistributionApproximationDemoException".
 */

public DiscreteProbabilityDistributionApproximationDemoException () { }

/**
 * Constructs an instance of "DiscreteProbabilityDistributionApproximationDemoException" with a message.
 * @param s  : the errors message of this instance
 */

public DiscreteProbabilityDistributionApproximationDemoException (String s) {
// The message is kept as given.
super (s);

}


 /**
 * Constructs an instance of "DiscreteProbabilityDistributionApproximationDemoException" from an Exception
 * @param e  : the exception that generated this instance.
 */

public DiscreteProbabilityDistributionApproximationDemoException (Exception e) {
// Only the text of e.toString() survives. The cause and its stack trace are not attached.
super (e.toString());
}
}
