package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The DNS screen's effect run each time custom DNS is switched (kind 0): switched off, the custom
 * section goes, so the focus goes back to the toggle row; switched on, it stays where it is. It
 * does not suspend.
 */
public final class i81 implements Function2 {
    public final byte kind;
    public final MutableState customEnabled;
    public final FocusRequester presetFocus;
    public final FocusRequester toggleFocus;

    public i81(MutableState customEnabled, FocusRequester presetFocus, FocusRequester toggleFocus, Object completion, byte kind) {
        this.kind = kind;
        this.customEnabled = customEnabled;
        this.presetFocus = presetFocus;
        this.toggleFocus = toggleFocus;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!((Boolean) customEnabled.getValue()).booleanValue()) {
            try {
                toggleFocus.requestFocus();
            } catch (IllegalStateException notAttached) {
            }
        }
        return Unit.INSTANCE;
    }
}
