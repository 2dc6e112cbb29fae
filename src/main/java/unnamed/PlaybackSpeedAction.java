/*
 * One lambda class with two behaviours chosen by kind. Kind 0 sets the mpv "speed" property on the
 * given MPVLib. Any other kind checks whether a number has reached speed within a 0.01 tolerance.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlaybackSpeedAction implements Function1 {
    public final double speed;
    public final byte kind;

    public PlaybackSpeedAction(double d, byte b) {
        this.kind = b;
        this.speed = d;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        double d = this.speed;
        switch (b) {
            case 0:
                ((MPVLib) obj).setPropertyDouble("speed", d);
                return Unit.INSTANCE;
            default:
                Number it = (Number) obj;
                // With speed 1.5, an input of 1.495 gives true and 1.48 gives false.
                return Boolean.valueOf(it.doubleValue() >= d - 0.01d);
        }
    }
}
