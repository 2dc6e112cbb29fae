package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A width button of the focus highlight dialog: passes its width (dp) to the width callback. */
public final class WidthOptionHandler implements Function0 {
    public final Function1 onWidthChange;
    public final int width;
    public final byte kind;

    public WidthOptionHandler(Function1 onWidthChange, int width, byte kind) {
        this.onWidthChange = onWidthChange;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onWidthChange.invoke(Integer.valueOf(width));
        return Unit.INSTANCE;
    }
}
