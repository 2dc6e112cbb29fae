package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Each constructor fixes kind. Kinds 1 and 2 come only through the first constructor, while the
 * other two fix 0 and 3.
 */
public final class CompositeCall implements Function2 {
    public final byte kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int key;

    public CompositeCall(byte kind, int key, Object target, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.key = key;
    }

    public CompositeCall(int key, Function1 target, String arg1, Function0 arg2, MutableState arg3, MutableState arg4) {
        this.kind = 3;
        this.key = key;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public CompositeCall(int key, Function1 target, String arg1, Function0 arg2, Function0 arg3, Function0 arg4, int flags) {
        this.kind = 0;
        this.key = key;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int key = this.key;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 passes the constructor's three suppliers straight through. Kind 3 builds
                // its own three objects first.
                ShellFlowCombiner.render(this.key, (Function1) target, (String) arg1, (Function0) arg2, (Function0) arg3, (Function0) arg4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(199681));
                return Unit.INSTANCE;
            case 1:
                ((ag0) target).q(this.arg1, this.arg2, this.arg3, this.arg4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(key) | 1);
                return Unit.INSTANCE;
            case 2:
                FileResolver.render((Modifier) target, (LayoutArrangement) arg1, (LayoutAlignment) arg2, (LayoutSpacing) arg3, (ag0) arg4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(key | 1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Renders only when R accepts bit 0 of obj2 and the check that its low two bits
                // differ from 2. Otherwise only U() is called.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Object objO = composer.rememberedValue();
                    // An object is built and handed to j0 only when O() returns NoValue.EMPTY.
                    // Otherwise the object O() returned is reused.
                    Object typeTagVar = Composer.Companion.getEmpty();
                    if (objO == typeTagVar) {
                        objO = new StateToggle((MutableState) arg3, (MutableState) arg4, (byte) 11);
                        composer.updateRememberedValue(objO);
                    }
                    Function0 shuffleAction = (Function0) objO;
                    Function0 onToggleShuffle = (Function0) arg2;
                    boolean iChanged = composer.changed(onToggleShuffle);
                    Object objO2 = composer.rememberedValue();
                    // Rebuilt as well when f reports onToggleShuffle changed, because the new
                    // SupplierStateAction captures it. The other two objects are rebuilt only on
                    // NoValue.EMPTY.
                    if (iChanged || objO2 == typeTagVar) {
                        objO2 = new SupplierStateAction(onToggleShuffle, (MutableState) arg3, (byte) 6);
                        composer.updateRememberedValue(objO2);
                    }
                    Function0 colorCombo = (Function0) objO2;
                    Object objO3 = composer.rememberedValue();
                    if (objO3 == typeTagVar) {
                        objO3 = new ToggleFlagAction((MutableState) arg3, (byte) 11);
                        composer.updateRememberedValue(objO3);
                    }
                    // Passes the three built objects in place of the suppliers, with a fixed
                    // 199680 where kind 0 passes changedFlags(199681).
                    ShellFlowCombiner.render(this.key, (Function1) target, (String) arg1, shuffleAction, colorCombo, (Function0) objO3, composer, 199680);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
