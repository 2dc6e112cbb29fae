/*
 * One-argument callback that casts its argument, forwards it to MediaPlayerControls and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Forwards a value to one of two player control calls, chosen by {@code kind}. */
public final class KindDispatchFunction implements Function1 {
    /**
     * 0 sends the argument to seekForward as a Long; any other value sends it to setRepeatMode as
     * an Integer.
     */
    public final byte kind;
    public final MediaPlayerControls viewModel;

    public KindDispatchFunction(MediaPlayerControls controls, byte discriminator) {
        this.kind = discriminator;
        this.viewModel = controls;
    }

    @Override
    public final Object invoke(Object obj) {
        byte discriminator = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaPlayerControls controls = this.viewModel;
        switch (discriminator) {
            case 0:
                // An argument of the wrong boxed type throws ClassCastException here.
                controls.seekForward((Long) obj);
                return unit;
            default:
                controls.setRepeatMode((Integer) obj);
                return unit;
        }
    }
}
