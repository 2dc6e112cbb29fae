package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action bound to one long value, chosen by kind. Kind 15 is the media session's seek command
 * (MediaSessionCallback.onSeekTo), which moves the player to value ms unless seeking is blocked;
 * kind 12 runs on mpv for the mpv player's controls (PlayerControls.seekForward).
 */
public final class CategoryIdBinder implements Function1 {
    public final long value;
    public final byte kind;

    public CategoryIdBinder(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 12) {
            // The mpv player's controls (PlayerControls.seekForward): mpv seeks by value ms.
            ((dev.jdtech.mpv.MPVLib) obj).command(new String[]{"seek", String.valueOf(this.value / 1000.0d), "relative"});
            return Unit.INSTANCE;
        }
        MediaPlayerControls controls = (MediaPlayerControls) obj;
        if (!controls.isSeekBlocked()) {
            controls.seekBy(this.value - ((Number) controls.getPosition().getValue()).longValue());
        }
        return Unit.INSTANCE;
    }
}
