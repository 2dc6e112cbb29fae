package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

/**
 * The effect the recording settings launch once shown (kind 15: the record-while-watching panel,
 * 16: the screen): it gives the first control the focus, as FocusRequestEffect does; a requester
 * not attached yet is left as it is. It does not suspend.
 */
public final class FocusEffect implements Function2 {
    public final FocusRequester focusRequester;
    public final byte kind;

    public FocusEffect(FocusRequester focusRequester, kotlin.coroutines.Continuation continuation, byte kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new FocusRequestEffect(focusRequester).invoke(scope, continuation);
    }
}
