package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.WindowInfo;

/**
 * Shared default state, built from PointerKeyboardModifiers(0) when the class loads.
 */
public abstract class StateDefaults implements WindowInfo {

    public static final MutableState defaultState =
        SnapshotStateKt.mutableStateOf(new PointerKeyboardModifiers(0), SnapshotStateKt.structuralEqualityPolicy());
}
