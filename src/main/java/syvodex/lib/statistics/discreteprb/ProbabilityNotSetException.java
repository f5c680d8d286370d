package syvodex.lib.statistics.discreteprb;

/**
 * This class discribe the exception thrown when no probability has been defined.
 * A probability is defined by invoking <code>setProbability (int[], double[])</code>.
 */

@SuppressWarnings("serial")
public class ProbabilityNotSetException extends java.lang.Exception {
    public ProbabilityNotSetException() {
        // The message is fixed and names setProbability (int[], double[]), the call that defines a
        // probability.
        super("No probability has been defined. Invoke setProbability (int[], double[]) to define a probability.");
    }
}
