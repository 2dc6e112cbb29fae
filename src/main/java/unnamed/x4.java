package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The DNS screen's first focus (kind 20): the toggle row takes it once the screen is shown. It does not suspend. */
public final class x4 implements Function2 {
    public final byte kind;
    public final FocusRequester target;

    public x4(FocusRequester target, Object completion, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            target.requestFocus();
        } catch (IllegalStateException notAttached) {
        }
        return Unit.INSTANCE;
    }
}
