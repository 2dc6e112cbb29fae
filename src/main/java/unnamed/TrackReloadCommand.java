package unnamed;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.own.owntv.player.TrackLabelKind;

/**
 * Has mpv load url again from positionMs with track (an audio or subtitle track, by its mpv id)
 * selected, unless a newer load has started since (generation no longer equals loadGeneration).
 * A null track leaves mpv's own choice.
 */
public final class TrackReloadCommand implements Function1 {
    public final MpvPlayer player;
    public final int generation;
    public final String url;
    public final long positionMs;
    public final TrackOption track;

    public TrackReloadCommand(MpvPlayer player, int generation, String url, long positionMs, TrackOption track) {
        player.getClass();
        url.getClass();
        this.player = player;
        this.generation = generation;
        this.url = url;
        this.positionMs = positionMs;
        this.track = track;
    }

    @Override
    public final Object invoke(Object obj) {
        MPVLib mpv = (MPVLib) obj;
        mpv.getClass();
        if (this.generation != this.player.loadGeneration) {
            return Unit.INSTANCE;
        }
        mpv.setPropertyString("start", this.positionMs > 0 ? String.valueOf(this.positionMs / 1000.0d) : "none");
        TrackOption t = this.track;
        if (t != null) {
            String id = String.valueOf(t.mpvId);
            if (t.labelKind == TrackLabelKind.SUBTITLE) {
                this.player.subtitleTrack = id;
                mpv.setPropertyString("sid", id);
            } else {
                this.player.audioTrack = id;
                mpv.setPropertyString("aid", id);
            }
        }
        MpvPlayer.trace("reloadWithTrack");
        mpv.command(new String[]{"loadfile", this.url});
        return Unit.INSTANCE;
    }
}
