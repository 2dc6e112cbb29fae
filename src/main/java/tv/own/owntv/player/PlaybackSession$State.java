package tv.own.owntv.player;

import unnamed.TrackMetadata;

/**
 * One playback state of the player the media session follows, as PlaybackSessionController.publish
 * takes it (SessionStatePublisher): whether it plays, whether it is live, the track shown, the
 * duration in ms and the position in ms that the session's playback state carries.
 */
public final class PlaybackSession$State {
    public final boolean playing;
    public final boolean live;
    public final TrackMetadata metadata;
    public final long durationMs;
    public final long positionMs;

    public PlaybackSession$State(boolean playing, boolean live, TrackMetadata metadata, long durationMs, long positionMs) {
        this.playing = playing;
        this.live = live;
        this.metadata = metadata;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
    }
}
