/*
 * Acts as a focus-change callback that moves the shared ShellLayer state to CONTENT when the
 * observed element or one of its children has focus. It never writes SIDEBAR or RAIL, so losing
 * focus keeps whatever layer was last written by a ShellLayerSetter or by another updater sharing
 * the same state.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every layerCase behaves the same. layerState becomes CONTENT when FocusState.getHasFocus() is true and is
 * left unchanged when it is false.
 */
public final class ShellLayerUpdater implements Function1 {
    public final byte layerCase;
    public final MutableState layerState;

    public ShellLayerUpdater(MutableState<ShellLayer> mutableState, byte b) {
        this.layerCase = b;
        this.layerState = mutableState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.layerCase;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.layerState;
        switch (b) {
            case 0:
                // The argument must be a Compose FocusState; any other type throws
                // ClassCastException before anything is written.
                if (((FocusState) obj).getHasFocus()) {
                    mutableState.setValue(ShellLayer.CONTENT);
                }
                return unit;
            case 1:
                if (((FocusState) obj).getHasFocus()) {
                    mutableState.setValue(ShellLayer.CONTENT);
                }
                return unit;
            case 2:
                if (((FocusState) obj).getHasFocus()) {
                    mutableState.setValue(ShellLayer.CONTENT);
                }
                return unit;
            default:
                if (((FocusState) obj).getHasFocus()) {
                    mutableState.setValue(ShellLayer.CONTENT);
                }
                return unit;
        }
    }
}
