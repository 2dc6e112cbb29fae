package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Launched by PlayerEventListener when the video size changes: for the load that was current then
 * (generation), MpvPlayer's layout and aspect ratio follow the new size; a newer load makes it a
 * no-op.
 */
public final class VideoInfoRefresh implements Function2 {
    public final int generation;
    public final MpvPlayer player;

    public VideoInfoRefresh(int generation, MpvPlayer player) {
        this.generation = generation;
        this.player = player;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.generation == this.player.loadGeneration) {
            this.player.updateLayout();
            this.player.updateAspectRatio();
        }
        return kotlin.Unit.INSTANCE;
    }
}
