package unnamed;

/**
 * Seeks by the offset held in ContentState2, read each time get3 runs.
 */
public final class SeekOffsetTask implements ValueSupplier2 {
    public final byte variant;
    public final SeekController player;
    public final ContentState2 offset;

    public SeekOffsetTask(SeekController player, ContentState2 offset, byte variant) {
        this.variant = variant;
        this.player = player;
        this.offset = offset;
    }

    @Override
    public final Object get3() {
        byte variant = this.variant;
        id7 unit = id7.a;
        ContentState2 offset = this.offset;
        SeekController player = this.player;
        switch (variant) {
            // Variant 0 negates the offset to seek backward; e.g. offset 10000 gives
            // seekForward(-10000), any other variant seekForward(10000).
            case 0:
                player.seekForward(-((Number) offset.getValue()).longValue());
                return unit;
            default:
                player.seekForward(((Number) offset.getValue()).longValue());
                return unit;
        }
    }
}
