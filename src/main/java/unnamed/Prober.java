package unnamed;

import java.util.Arrays;
import org.mozilla.universalchardet.prober.CharsetProber;

/**
 * The base of the multi-byte charset probers copied here (CharsetDetector and EncodingProber, copies
 * of juniversalchardet's GB18030Prober and SJISProber): the library's {@link CharsetProber}, fed a
 * buffer from index 0 and answering with the probing state as an int (1 detecting, 2 found, 3 not
 * this charset).
 */
public abstract class Prober extends CharsetProber {
    private int lastStatus = 1;

    public abstract String getCharsetName();

    /** Feeds the first {@code length} bytes of {@code data} (at least one); returns the probing state as an int. */
    public abstract int handleData(int length, byte[] data);

    @Override
    public String getCharSetName() {
        return getCharsetName();
    }

    @Override
    public ProbingState handleData(byte[] buf, int offset, int length) {
        byte[] data = offset == 0 ? buf : Arrays.copyOfRange(buf, offset, offset + length);
        this.lastStatus = handleData(length, data);
        return getState();
    }

    /** The state of the last feed (detecting until the first one). */
    @Override
    public ProbingState getState() {
        return this.lastStatus == 2 ? ProbingState.FOUND_IT
                : this.lastStatus == 3 ? ProbingState.NOT_ME : ProbingState.DETECTING;
    }

    @Override
    public void setOption() {
    }
}
