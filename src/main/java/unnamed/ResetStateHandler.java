/*
 * Reacts to a state change for one position. When the state is active, it either launches a
 * SafeCallCoroutine on scope through dr7.N or clears pendingOwner and stores position in
 * resetState. Unless the coroutine was launched, callback then receives the position and the
 * active flag.
 */
package unnamed;

public final class ResetStateHandler implements j42 {
    public final int mode;
    public final int position;
    public final String key;
    public final ro0 scope;
    public final x42 callback;
    public final x14 pendingOwner;
    public final a03 loadedViewModel;
    public final cz1 pendingLayoutMode;
    public final x14 resetState;

    public ResetStateHandler(int mode, int position, String key, ro0 scope, x42 callback, x14 pendingOwner, a03 loadedViewModel, cz1 pendingLayoutMode, x14 resetState) {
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
    public final Object b(Object obj) {
        kz1 state = (kz1) obj;
        state.getClass();
        boolean active = state.a();
        boolean z = false;
        // The launch path needs all four conditions: the state is active, mode is 0, position
        // differs from mode (so it is nonzero), and wq2.h passes for pendingOwner's value and key.
        // For example, mode 0 with position 3 and a matching owner launches, while position 0
        // never does.
        if (active && this.mode == 0 && this.position != this.mode && wq2.h((String) this.pendingOwner.getValue(), this.key)) {
            z = true;
        }
        // When the state is inactive, neither branch runs and only the callback fires.
        if (state.a()) {
            if (z) {
                dr7.N(this.scope, null, null, new SafeCallCoroutine(this.loadedViewModel, this.mode, this.pendingLayoutMode, null, (byte) 2), 3);
            } else {
                this.pendingOwner.setValue(null);
                this.resetState.setValue(this.position);
            }
        }
        // Report the change unless a restore was launched above.
        if (!z) {
            Integer value = this.position;
            Boolean result = state.a();
            this.callback.l(value, result);
        }
        return id7.a;
    }
}
