package unnamed;

import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;
import org.mozilla.universalchardet.prober.statemachine.SMModel;

/**
 * One state machine of the escape-sequence prober copied here (ByteMatchingParser): the library's
 * {@link CodingStateMachine}, where {@link #transition} is nextState (0 start, 1 error, 2 its me).
 */
public class ParseState extends CodingStateMachine {
    public ParseState(SMModel model) {
        super(model);
    }

    /** Feeds one byte; returns the new state. */
    public int transition(byte b) {
        return nextState(b);
    }
}
