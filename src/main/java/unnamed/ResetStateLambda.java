/*
 * Keyboard action handler that ends a pending operation: it sets the loading state to false, hides
 * the software keyboard when a controller is present, then passes the focus requester to
 * Cancellable.cancel. Each kind value runs these same steps and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetStateLambda implements Function1 {
    public final FocusRequester cancellable;
    public final byte kind;
    public final SoftwareKeyboardController job;
    public final MutableState loadingState;

    public ResetStateLambda(SoftwareKeyboardController stoppable, MutableState state, FocusRequester cancellable, byte kind) {
        this.kind = kind;
        this.job = stoppable;
        this.loadingState = state;
        this.cancellable = cancellable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusRequester cancellable = this.cancellable;
        MutableState mutableState4 = this.loadingState;
        SoftwareKeyboardController stoppable = this.job;
        ((KeyboardActionScope) obj).getClass();
        switch (kind) {
            case 0:
                // The flag is cleared first, so it is already false even if a later step fails.
                mutableState4.setValue(false);
                if (stoppable != null) {
                    stoppable.hide();
                }
                try {
                    // Any Throwable from the cancel call is caught here, so a failure in that call
                    // does not escape the handler.
                    Cancellable.cancel(cancellable);
                    break;
                } catch (Throwable ignored) {
                    break;
                }
            default:
                mutableState4.setValue(false);
                if (stoppable != null) {
                    stoppable.hide();
                }
                try {
                    Cancellable.cancel(cancellable);
                    break;
                } catch (Throwable ignored) {
                    break;
                }
        }
        return unit;
    }
}
