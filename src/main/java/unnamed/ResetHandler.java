package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The focus highlight dialog's Reset: a blank colour, so the highlight follows the accent again. */
public final class ResetHandler implements Function0 {
    public final Function1 onColorChange;
    public final byte kind;

    public ResetHandler(Function1 onColorChange, byte kind) {
        this.onColorChange = onColorChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onColorChange.invoke("");
        return Unit.INSTANCE;
    }
}
