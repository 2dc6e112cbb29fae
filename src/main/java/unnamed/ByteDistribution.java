package unnamed;

import org.mozilla.universalchardet.prober.contextanalysis.SJISContextAnalysis;

/**
 * The context analysis of the Shift_JIS prober copied here (EncodingProber): the library's
 * {@link SJISContextAnalysis}, where {@link #add} is handleOneChar.
 */
public class ByteDistribution extends SJISContextAnalysis {
    /** Scores the character of {@code charLen} bytes at {@code offset} against the one before. */
    public void add(byte[] data, int offset, int charLen) {
        handleOneChar(data, offset, charLen);
    }
}
