package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A preset swatch of the focus highlight dialog: passes its "#RRGGBB" to the colour callback. */
public final class AccentSwatchHandler implements Function0 {
    public final Function1 onColorChange;
    public final String hex;
    public final byte kind;

    public AccentSwatchHandler(Function1 onColorChange, String hex, byte kind) {
        this.onColorChange = onColorChange;
        this.hex = hex;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onColorChange.invoke(hex);
        return Unit.INSTANCE;
    }
}
