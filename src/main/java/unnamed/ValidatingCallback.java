/*
 * AnalyticsListener that, when a video decoder is initialized, checks the codec name with
 * CodecSupport and then stores the player's start index on the owning PlayerController2. An input
 * format change gets only a null check.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatingCallback implements androidx.media3.exoplayer.analytics.AnalyticsListener {
    public final PlayerController2 owner;

    public ValidatingCallback(final PlayerController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onVideoDecoderInitialized(final EventTime eventSource, final String codecName, final long encoderInitializationDurationMs) {
        // A null codecName throws NullPointerException here, before the lookup.
        codecName.getClass();
        final Boolean valid = CodecSupport.isHardwareAccelerated(codecName);
        // TRUE, FALSE and null all take this branch, so the resolved start position is always
        // stored (the dropped-frame baseline of the new decoder).
        if (Intrinsics.areEqual(valid, Boolean.TRUE) || Intrinsics.areEqual(valid, Boolean.FALSE) || valid == null) {
            final PlayerController2 controller = this.owner;
            controller.startPositionIndex = EdgeEffectUtil.findStartIndex(controller.player);
        } else {
            Logger2.unreachable();
        }
    }

    @Override
    public final void onVideoInputFormatChanged(final EventTime eventSource, final androidx.media3.common.Format event, final androidx.media3.exoplayer.DecoderReuseEvaluation reuse) {
        // Only checks that the new format is non-null; the event is not otherwise used.
        event.getClass();
    }
}
