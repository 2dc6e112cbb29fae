package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ValidatingCallback implements EventListener {
    public final PlayerController2 owner;

    public ValidatingCallback(final PlayerController2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onStringValue(final EventSource eventSource, final String codecName, final long encoderInitializationDurationMs) {
        // codecName must be non-null; getClass throws otherwise.
        codecName.getClass();
        final Boolean valid = CodecSupport.isHardwareAccelerated(codecName);
        // TRUE, FALSE and null all take this branch, so the resolved start position is always
        // stored.
        if (Intrinsics.areEqual(valid, Boolean.TRUE) || Intrinsics.areEqual(valid, Boolean.FALSE) || valid == null) {
            final PlayerController2 controller = this.owner;
            controller.startPositionIndex = FileResolver.resolve(controller.player);
        } else {
            Logger2.unreachable();
        }
    }

    @Override
    public final void onEvent(final EventSource eventSource, final Event4 event) {
        // Only rejects a null event.
        event.getClass();
    }
}
