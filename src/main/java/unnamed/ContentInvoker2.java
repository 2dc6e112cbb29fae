package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds every argument for ShellFlowCombiner.combine and passes them on unchanged each time l
 * runs. The flags constructor argument is not stored.
 */
public final class ContentInvoker2 implements Function2 {
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean focused;
    public final Function0 slot1;
    public final Function0 slot2;
    public final Function0 slot3;
    public final Function0 slot4;
    public final Function0 slot5;
    public final Function0 slot6;
    public final Function0 slot7;
    public final Function0 slot8;
    public final Function0 slot9;
    public final Function0 slot10;
    public final Function0 slot11;
    public final Function0 slot12;
    public final Function0 slot13;

    public ContentInvoker2(String label, boolean enabled, boolean visible, boolean selected, boolean focused, Function0 slot1, Function0 slot2, Function0 slot3, Function0 slot4, Function0 slot5, Function0 slot6, Function0 slot7, Function0 slot8, Function0 slot9, Function0 slot10, Function0 slot11, Function0 slot12, Function0 slot13, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.focused = focused;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.slot11 = slot11;
        this.slot12 = slot12;
        this.slot13 = slot13;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // The flags come from the constant 1 and not from the changed argument, so the caller's
        // changed bits are not forwarded.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ShellFlowCombiner.combine(this.label, this.enabled, this.visible, this.selected, this.focused, this.slot1, this.slot2, this.slot3, this.slot4, this.slot5, this.slot6, this.slot7, this.slot8, this.slot9, this.slot10, this.slot11, this.slot12, this.slot13, composerImpl, changedFlags);
        return Unit.INSTANCE;
    }
}
