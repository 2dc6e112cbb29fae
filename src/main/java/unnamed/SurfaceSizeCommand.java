package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells mpv the size of its surface (property android-surface-size, "WIDTHxHEIGHT"). kind 0 is
 * the only body.
 */
public final class SurfaceSizeCommand implements Function1 {
    public final int width;
    public final int height;
    public final byte kind;

    public SurfaceSizeCommand(int width, int height, byte kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        MPVLib mpv = (MPVLib) obj;
        mpv.getClass();
        mpv.setPropertyString("android-surface-size", this.width + "x" + this.height);
        return Unit.INSTANCE;
    }
}
