package unnamed;

import android.widget.Magnifier;

/**
 * Stand-in for the base of MagnifierWrapper, Compose foundation's
 * PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl: it holds the platform Magnifier.
 * show(sourceCenter, magnifierCenter, zoom) is that class's update, with the Offsets packed into
 * longs (the served class's own update takes value-class Offsets, which Java cannot override).
 */
public abstract class MagnifierBase {
    public final Magnifier magnifier;

    public MagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void show(long sourceCenter, long magnifierCenter, float zoom);

    public void dismiss() {
        this.magnifier.dismiss();
    }

    public void updateContent() {
        this.magnifier.update();
    }
}
