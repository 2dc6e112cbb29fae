package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Has mpv load url, unless a newer load has started since the command was made (its generation
 * no longer equals the player's loadGeneration).
 */
public final class LoadFileCommand implements Function1 {
    public final int generation;
    public final MpvPlayer player;
    public final String url;

    public LoadFileCommand(int generation, MpvPlayer player, String url) {
        url.getClass();
        this.generation = generation;
        this.player = player;
        this.url = url;
    }

    @Override
    public final Object invoke(Object obj) {
        MPVLib mpv = (MPVLib) obj;
        mpv.getClass();
        if (this.generation == this.player.loadGeneration) {
            MpvPlayer.trace("loadfile");
            mpv.command(new String[]{"loadfile", this.url});
        }
        return Unit.INSTANCE;
    }
}
