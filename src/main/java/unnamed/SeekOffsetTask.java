/*
 * Seeks the player by the offset state's value, read fresh on each call. Variant 0 passes the
 * value negated and any other variant passes it unchanged.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekOffsetTask implements Function0 {
    public final byte variant;
    public final MediaPlayerControls player;
    public final State offset;

    public SeekOffsetTask(MediaPlayerControls player, State offset, byte variant) {
        this.variant = variant;
        this.player = player;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        State offset = this.offset;
        MediaPlayerControls player = this.player;
        switch (variant) {
            case 0:
                // With an offset of 10000, variant 0 calls seekForward(-10000) and other variants
                // call seekForward(10000); the state must hold a Number.
                player.seekForward(-((Number) offset.getValue()).longValue());
                return unit;
            default:
                player.seekForward(((Number) offset.getValue()).longValue());
                return unit;
        }
    }
}
