package unnamed;

import java.util.Arrays;
import org.mozilla.universalchardet.prober.CharsetProber;

/**
 * The base of the escape-sequence charset prober copied here (ByteMatchingParser, a copy of
 * juniversalchardet's EscCharsetProber): the library's {@link CharsetProber}, fed a buffer from
 * index 0 and answering with the probing state as an int (1 detecting, 2 found, 3 not this
 * charset). The found charset's name is what the copy calls its error message.
 */
public abstract class ParserBase extends CharsetProber {
    private int lastStatus = 1;

    /** The name of the charset found, or null. */
    public abstract String getErrorMessage();

    /** Feeds the first {@code length} bytes of {@code data}; returns the probing state as an int. */
    public abstract int consume(int length, byte[] data);

    @Override
    public String getCharSetName() {
        return getErrorMessage();
    }

    @Override
    public ProbingState handleData(byte[] buf, int offset, int length) {
        byte[] data = offset == 0 ? buf : Arrays.copyOfRange(buf, offset, offset + length);
        this.lastStatus = consume(length, data);
        return getState();
    }

    /** The state of the last feed (detecting until the first one). */
    @Override
    public ProbingState getState() {
        return this.lastStatus == 2 ? ProbingState.FOUND_IT
                : this.lastStatus == 3 ? ProbingState.NOT_ME : ProbingState.DETECTING;
    }

    /** An escape sequence is sure once seen, as in the library's EscCharsetProber. */
    @Override
    public float getConfidence() {
        return 0.99f;
    }

    @Override
    public void setOption() {
    }
}
