package syvodex.lib.statistics.discreteprb;

/**
 * This class discribe the exception thrown when an event is not correctly defined.<br>
 * The <code>outcome</code> interval:
 * int <code>[left, right]</code> of the
 * <code>Event</code> must describe a valid interval (i.e. left limit greater than 0, right limit
 * greater than 0, left limit less than or equal to the right limit) and the size of the sample
 * space must be equal to the size of the probability (obviously assuming the discrete case).
 */

@SuppressWarnings("serial")
public class IncompatibleEventException extends java.lang.Exception {

    public IncompatibleEventException() {
        // The message is fixed, so callers cannot tell which bound or size check failed; only the
        // exception type carries that meaning.
        super("The event is not correctly defined");
    }

}
