package tv.own.owntv.features.shell.components;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The EPG offset dialog's Reset (kind 10): runs onReset, then moves the focus to the Done button,
 * since the Reset button goes away once the offset is back at 0. A Done button not attached yet
 * leaves the focus where it is.
 */
public final class ResetThenFocusAction implements Function0 {
    public final Function0 onReset;
    public final FocusRequester next;
    public final byte kind;

    public ResetThenFocusAction(Function0 onReset, FocusRequester next, byte kind) {
        this.onReset = onReset;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onReset.invoke();
        try {
            this.next.requestFocus();
        } catch (IllegalStateException notAttached) {
        }
        return Unit.INSTANCE;
    }
}
