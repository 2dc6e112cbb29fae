package unnamed;

/** The ExoPlayer engine's decoder failed (error codes 4001, 4005 and 5001). */
public final class DecoderErrorState implements ArchiveResult {
    public static final DecoderErrorState INSTANCE = new DecoderErrorState();

    private DecoderErrorState() {
    }

    @Override
    public final String toString() {
        return "DecoderError";
    }
}
