package unnamed;

import org.mozilla.universalchardet.prober.distributionanalysis.SJISDistributionAnalysis;

/**
 * The character distribution analysis of the Shift_JIS prober copied here (EncodingProber): the
 * library's {@link SJISDistributionAnalysis}, where {@link #analyze} is handleOneChar and
 * {@link #confidence} is getConfidence.
 */
public class CharsetAnalyzer extends SJISDistributionAnalysis {
    /** Counts the character of {@code charLen} bytes at {@code offset}. */
    public void analyze(byte[] data, int offset, int charLen) {
        handleOneChar(data, offset, charLen);
    }

    public float confidence() {
        return getConfidence();
    }
}
