package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A speed row's click (PlaybackSpeedOption): hands the row's speed to the select action. */
public final class SpeedSelectAction implements Function0 {
    public final Function1 onSelect;
    public final double speed;

    public SpeedSelectAction(Function1 onSelect, double speed) {
        this.onSelect = onSelect;
        this.speed = speed;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(Double.valueOf(this.speed));
        return kotlin.Unit.INSTANCE;
    }
}
