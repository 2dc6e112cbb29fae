/*
 * Reads playback properties from the MPVLib passed as the argument and completes the held
 * CompletableDeferred with them, choosing what to read by the mode byte given at construction.
 * Mode 0 completes with estimated-vf-fps as a Float; every other mode completes with a Pair of
 * audio-pts and time-pos as Doubles. A missing or unparsable property becomes null in both cases.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class MpvPropertyReader implements Function1 {
    public final byte mode;
    public final kotlinx.coroutines.CompletableDeferred consumer;

    public MpvPropertyReader(kotlinx.coroutines.CompletableDeferred emptyScaffold, byte mode) {
        this.mode = mode;
        this.consumer = emptyScaffold;
    }

    @Override
    public final Object invoke(Object argument) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CompletableDeferred emptyScaffold = this.consumer;
        // The argument must be an MPVLib; any other type throws ClassCastException.
        MPVLib lib = (MPVLib) argument;
        switch (mode) {
            case 0:
                // No frame rate is reported while paused or seeking.
                String propertyString = (Intrinsics.areEqual(lib.getPropertyString("pause"), "yes") || Intrinsics.areEqual(lib.getPropertyString("seeking"), "yes")) ? null : lib.getPropertyString("estimated-vf-fps");
                emptyScaffold.complete(propertyString != null ? kotlin.text.StringsKt.toFloatOrNull(propertyString) : null);
                break;
            default:
                String propertyString2 = lib.getPropertyString("audio-pts");
                Double parseDoubleOrNull = propertyString2 != null ? kotlin.text.StringsKt.toDoubleOrNull(propertyString2) : null;
                String propertyString3 = lib.getPropertyString("time-pos");
                emptyScaffold.complete(new Pair(parseDoubleOrNull, propertyString3 != null ? kotlin.text.StringsKt.toDoubleOrNull(propertyString3) : null));
                break;
        }
        return unit;
    }
}
