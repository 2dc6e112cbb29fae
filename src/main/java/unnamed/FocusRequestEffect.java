package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The effect that gives a screen's first field the focus once it is shown (the first commit's
 * CoroutineLambda kind 9); a requester not attached yet is left as it is. It does not suspend.
 */
public final class FocusRequestEffect implements Function2 {
    public final FocusRequester focusRequester;

    public FocusRequestEffect(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            focusRequester.requestFocus();
        } catch (IllegalStateException notAttached) {
        }
        return Unit.INSTANCE;
    }

    /** As the customise sheets build it (CoroutineLambda kinds 16 and 17): the same effect. */
    public FocusRequestEffect(FocusRequester focusRequester, kotlin.coroutines.Continuation continuation, byte kind) {
        this(focusRequester);
    }
}
