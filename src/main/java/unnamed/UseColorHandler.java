package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The focus highlight dialog's "Use this colour": the picker's colour ("#RRGGBB" from hue,
 * saturation and value) goes to the colour callback, then the dialog closes.
 */
public final class UseColorHandler implements Function0 {
    public final Function1 onColorChange;
    public final String hex;
    public final Function0 onClose;
    public final byte kind;

    public UseColorHandler(Function1 onColorChange, String hex, Function0 onClose, byte kind) {
        this.onColorChange = onColorChange;
        this.hex = hex;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onColorChange.invoke(hex);
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
