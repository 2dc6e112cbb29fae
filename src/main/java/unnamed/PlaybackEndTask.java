package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Work launched on MpvPlayer's scope when its ExoPlayer engine reaches the end of the stream
 * (PlayerEventListener, state 4): marks the stream ended. kind 2 is the one case the listener uses.
 */
public final class PlaybackEndTask implements Function2 {
    public final MpvPlayer player;
    public final byte kind;

    public PlaybackEndTask(MpvPlayer player, kotlin.coroutines.Continuation completion, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.player.ended.setValue(Boolean.TRUE);
        this.player.buffering.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
