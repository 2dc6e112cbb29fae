package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;

/**
 * The effect a settings dialog launches once it is shown (SettingsComponents3): it gives the
 * dialog's first control the focus, as FocusRequestEffect does; a requester not attached yet is
 * left as it is. The kind tells the dialogs apart and changes nothing. It does not suspend.
 */
public final class FocusLambda implements Function2 {
    public final FocusRequester focusRequester;
    public final byte kind;

    public FocusLambda(FocusRequester focusRequester, kotlin.coroutines.Continuation continuation, byte kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new FocusRequestEffect(focusRequester).invoke(scope, continuation);
    }
}
