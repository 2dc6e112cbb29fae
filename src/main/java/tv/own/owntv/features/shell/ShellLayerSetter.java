/*
 * Sets the shared ShellLayer state to a fixed value, with the value chosen by the byte given at
 * construction. Several instances can share one layerState, each built with a different layerCase,
 * and whichever runs last decides the layer.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShellLayerSetter implements Function0 {
    /**
     * Cases 0 to 3 and 5 to 7 give CONTENT, case 4 gives SIDEBAR, and any other value, including
     * negatives, gives RAIL; for example, both 8 and -1 give RAIL.
     */
    public final byte layerCase;
    public final MutableState layerState;

    public ShellLayerSetter(MutableState<ShellLayer> mutableState, byte b) {
        this.layerCase = b;
        this.layerState = mutableState;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.layerCase;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.layerState;
        switch (b) {
            case 0:
                mutableState.setValue(ShellLayer.CONTENT);
                return unit;
            case 1:
                mutableState.setValue(ShellLayer.CONTENT);
                return unit;
            case 2:
                mutableState.setValue(ShellLayer.CONTENT);
                return unit;
            case 3:
                mutableState.setValue(ShellLayer.CONTENT);
                return unit;
            case 4:
                mutableState.setValue(ShellLayer.SIDEBAR);
                return unit;
            case 5:
                mutableState.setValue(ShellLayer.CONTENT);
                return unit;
            case 6:
                mutableState.setValue(ShellLayer.CONTENT);
                return unit;
            case 7:
                mutableState.setValue(ShellLayer.CONTENT);
                return unit;
            default:
                mutableState.setValue(ShellLayer.RAIL);
                return unit;
        }
    }
}
