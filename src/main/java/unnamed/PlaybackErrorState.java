package unnamed;

/** The ExoPlayer engine could not play the stream (an error other than a decoder one). */
public final class PlaybackErrorState implements ArchiveResult {
    public static final PlaybackErrorState INSTANCE = new PlaybackErrorState();

    private PlaybackErrorState() {
    }

    @Override
    public final String toString() {
        return "PlaybackError";
    }
}
