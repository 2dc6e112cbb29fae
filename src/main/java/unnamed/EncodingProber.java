/*
 * Shift_JIS detector that runs each byte through a coding state machine and, each time a character
 * completes, passes that character to a byte distribution and a character analyzer. state carries
 * the verdict from one call to the next. lastBytes carries the last byte of one buffer into the
 * next, so a character split across buffers is still counted. Confidence is the higher of the two
 * statistics.
 */
package unnamed;

import java.util.Arrays;
import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;
import org.mozilla.universalchardet.prober.statemachine.SJISSMModel;

public final class EncodingProber extends Prober {
    public static final SJISSMModel DEFAULT_CONFIG = new SJISSMModel();
    public CharsetAnalyzer analyzer;
    public ByteDistribution distribution;
    /**
     * Two-byte carry: slot 0 holds the previous buffer's last byte, and slot 1 receives the
     * current buffer's first byte.
     */
    public byte[] lastBytes;
    public CodingStateMachine stateMachine;
    public int state;

    @Override
    public final String getCharsetName() {
        return Constants.CHARSET_SHIFT_JIS;
    }

    @Override
    public final float getConfidence() {
        ByteDistribution byteDistribution = this.distribution;
        return Math.max(byteDistribution.getConfidence(), this.analyzer.confidence());
    }

    /**
     * Expects i of at least 1, because the last byte is always read after the loop. State 1, the
     * value reset sets, turns into 2 once the distribution has enough data and confidence exceeds
     * 0.95.
     */
    @Override
    public final int handleData(int i, byte[] bArr) {
        CharsetAnalyzer analyzer = this.analyzer;
        CodingStateMachine codingStateMachine = this.stateMachine;
        ByteDistribution byteDistribution = this.distribution;
        byte[] bArr2 = this.lastBytes;
        for (int i2 = 0; i2 < i; i2++) {
            int iNextState = codingStateMachine.nextState(bArr[i2]);
            if (iNextState == 1) {
                this.state = 3;
                break;
            }
            if (iNextState == 2) {
                this.state = 2;
                break;
            }
            if (iNextState == 0) {
                int charLen = codingStateMachine.getCurrentCharLen();
                if (i2 == 0) {
                    bArr2[1] = bArr[0];
                    // The offset 2 - charLen takes both carry bytes for a two-byte character and
                    // only the current byte for a one-byte character.
                    byteDistribution.add(bArr2, 2 - charLen, charLen);
                    analyzer.analyze(bArr2, 0, charLen);
                } else {
                    // Example: a two-byte character that ends at i2 = 5 is added from offset 4.
                    byteDistribution.add(bArr, (i2 + 1) - charLen, charLen);
                    analyzer.analyze(bArr, i2 - 1, charLen);
                }
            }
        }
        bArr2[0] = bArr[i - 1];
        if (this.state == 1 && byteDistribution.gotEnoughData() && getConfidence() > 0.95f) {
            this.state = 2;
        }
        return this.state;
    }

    @Override
    public final void reset() {
        this.stateMachine.reset();
        this.state = 1;
        this.distribution.reset();
        this.analyzer.reset();
        Arrays.fill(this.lastBytes, (byte) 0);
    }
}
