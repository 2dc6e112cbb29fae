package tv.own.owntv.features.shell.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A press on the EPG offset dialog's minus (kind 26) or plus (kind 27) button: hands the dialog's
 * onAdjust one STEP of minutes down or up (the settings view model keeps the offset in its range).
 */
public final class EpgOffsetStep implements Function0 {
    /** Minutes one press moves the guide by, as the other offset steppers of the settings move. */
    public static final int STEP = 15;

    public final Function1 onAdjust;
    public final byte kind;

    public EpgOffsetStep(Function1 onAdjust, byte kind) {
        this.onAdjust = onAdjust;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onAdjust.invoke(Integer.valueOf(this.kind == 26 ? -STEP : STEP));
        return Unit.INSTANCE;
    }
}
