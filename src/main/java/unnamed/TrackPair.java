package unnamed;

/**
 * Pairs a semantics node (format) with its adjusted bounds in the window (sampleStream).
 */
public final class TrackPair {
    public final androidx.compose.ui.semantics.SemanticsNode format;
    public final androidx.compose.ui.unit.IntRect sampleStream;

    public TrackPair(androidx.compose.ui.semantics.SemanticsNode format, androidx.compose.ui.unit.IntRect sampleStream) {
        this.format = format;
        this.sampleStream = sampleStream;
    }

    public final androidx.compose.ui.unit.IntRect getSampleStream() {
        return this.sampleStream;
    }

    public final androidx.compose.ui.semantics.SemanticsNode getFormat() {
        return this.format;
    }
}
