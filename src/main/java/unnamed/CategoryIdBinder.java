package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An action bound to one long value, chosen by kind. Only kind 15 has a caller in the tree: the
 * media session's seek command (MediaSessionCallback.onSeekTo), which moves the player to value ms
 * unless seeking is blocked.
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
        MediaPlayerControls controls = (MediaPlayerControls) obj;
        if (!controls.isSeekBlocked()) {
            controls.seekBy(this.value - ((Number) controls.getPosition().getValue()).longValue());
        }
        return Unit.INSTANCE;
    }
}
