package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls AppUtils.renderImage again with the arguments captured at
 * construction.
 */
public final class TextFieldInvoker implements Function2 {
    public final CacheKey3 state;
    public final String label;
    public final Modifier textStyle;
    public final Function1 onValueChange;
    public final Function1 onImeAction;
    public final Density2 colors;
    public final nm0 decorationBox;
    public final float density;
    public final int changedFlags;
    public final int changedMask;

    public TextFieldInvoker(
            CacheKey3 state, String label, Modifier textStyle, Function1 onValueChange, Function1 onImeAction,
            Density2 colors, nm0 decorationBox, float density,
            int changedFlags, int changedMask) {
        this.state = state;
        this.label = label;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
        this.colors = colors;
        this.decorationBox = decorationBox;
        this.density = density;
        this.changedFlags = changedFlags;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the captured flags before Bits.j0. The mask is passed through
        // without that bit.
        int flags = Bits.j0(this.changedFlags | 1);
        int mask = Bits.j0(this.changedMask);
        AppUtils.renderImage(this.state, this.label, this.textStyle, this.onValueChange, this.onImeAction, this.colors, this.decorationBox, this.density, composer, flags, mask);
        return Unit.INSTANCE;
    }
}
