package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateHandler implements Function1 {
    public final int mode;
    public final int position;
    public final String key;
    public final CoroutineScope scope;
    public final Function2 callback;
    public final MutableState pendingOwner;
    public final a03 loadedViewModel;
    public final androidx.compose.ui.focus.FocusRequester pendingLayoutMode;
    public final MutableState resetState;

    public ResetStateHandler(int mode, int position, String key, CoroutineScope scope, Function2 callback, MutableState pendingOwner, a03 loadedViewModel, androidx.compose.ui.focus.FocusRequester pendingLayoutMode, MutableState resetState) {
        this.mode = mode;
        this.position = position;
        this.key = key;
        this.scope = scope;
        this.callback = callback;
        this.pendingOwner = pendingOwner;
        this.loadedViewModel = loadedViewModel;
        this.pendingLayoutMode = pendingLayoutMode;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke(Object obj) {
        kz1 state = (kz1) obj;
        // Fails with a NullPointerException on a null state before anything is changed.
        state.getClass();
        boolean active = state.a();
        boolean z = false;
        // Because mode must be 0, the check on position only passes for a non-zero position whose
        // pending owner matches key.
        if (active && this.mode == 0 && this.position != this.mode && kotlin.jvm.internal.Intrinsics.areEqual((String) this.pendingOwner.getValue(), this.key)) {
            z = true;
        }
        // While the state is inactive, neither the pending owner nor the reset state is changed.
        if (state.a()) {
            if (z) {
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SafeCallCoroutine(this.loadedViewModel, this.mode, this.pendingLayoutMode, null, (byte) 2));
            } else {
                // The pending owner is cleared before the position is stored as the new reset
                // state.
                this.pendingOwner.setValue(null);
                this.resetState.setValue(this.position);
            }
        }
        // Report the change unless a restore was launched above.
        if (!z) {
            Integer value = this.position;
            // The state is read again rather than reusing the earlier result.
            Boolean result = state.a();
            this.callback.invoke(value, result);
        }
        return Unit.INSTANCE;
    }
}
