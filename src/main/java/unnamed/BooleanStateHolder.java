/*
 * Holds one snapshot-backed Boolean, starting false, and exposes it as the WindowInfo focus flag,
 * so readers of isWindowFocused see every value written to state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.WindowInfo;

public final class BooleanStateHolder implements WindowInfo {
    public final MutableState state;

    public BooleanStateHolder() {
        // Structural equality means writing a value equal to the current one does not notify
        // readers.
        this.state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean getState() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }

    /** WindowInfo's window focus: the same state as getState. */
    @Override
    public final boolean isWindowFocused() {
        return getState();
    }
}
