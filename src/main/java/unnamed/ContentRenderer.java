package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Replays Buttons.button with the arguments captured at construction.
 */
public final class ContentRenderer implements Function2 {
    public final int changed;
    public final Function0 valueSupplier;
    public final Modifier modifier;
    public final ButtonScaling scaling;
    public final dz glow;
    public final ButtonShapes shapes;
    public final ButtonColorSet colors;
    public final ButtonBorders borders;
    public final OverscrollConfig overscrollConfig;
    public final ag0 content;

    public ContentRenderer(Function0 valueSupplier2, Modifier modifier3, ButtonScaling scaling, dz buttonGlow, ButtonShapes buttonShapes, ButtonColorSet colors, ButtonBorders borders, OverscrollConfig overscrollConfig, ag0 content, int changed) {
        this.valueSupplier = valueSupplier2;
        this.modifier = modifier3;
        this.scaling = scaling;
        this.glow = buttonGlow;
        this.shapes = buttonShapes;
        this.colors = colors;
        this.borders = borders;
        this.overscrollConfig = overscrollConfig;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.x42
    public final Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // Bit 1 is set on a copy before conversion; the stored changed field is never modified.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 sec = this.valueSupplier;
        Modifier uiMode = this.modifier;
        ButtonScaling col = this.scaling;
        dz lay = this.glow;
        ButtonShapes axis = this.shapes;
        ButtonColorSet alpha = this.colors;
        ButtonBorders cat = this.borders;
        OverscrollConfig menu = this.overscrollConfig;
        ag0 trackIndex = this.content;
        // Arguments must stay in Buttons.button's parameter order, with the composer next to last
        // and the flags last.
        Buttons.button(sec, uiMode, col, lay, axis, alpha, cat, menu, trackIndex, c, updatedFlags);
        return Unit.INSTANCE;
    }
}
