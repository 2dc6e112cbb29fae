package unnamed;

import java.util.Map;

/**
 * What the mpv player was playing when it let go of its stream under memory pressure: enough to
 * start the same stream again at the same place, in the same pause state, with the same audio and
 * subtitle tracks (mpv's aid and sid values) and request headers.
 */
public final class PendingSource {
    public final String streamUrl;
    public final MediaMetadata2 metadata;
    public final long startPosition;
    public final boolean paused;
    public final String audioTrack;
    public final String subtitleTrack;
    public final Map headers;

    public PendingSource(String streamUrl, MediaMetadata2 metadata, long startPosition, boolean paused,
            String audioTrack, String subtitleTrack, Map headers) {
        streamUrl.getClass();
        metadata.getClass();
        this.streamUrl = streamUrl;
        this.metadata = metadata;
        this.startPosition = startPosition;
        this.paused = paused;
        this.audioTrack = audioTrack;
        this.subtitleTrack = subtitleTrack;
        this.headers = headers;
    }
}
