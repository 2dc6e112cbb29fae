/*
 * Scores a byte stream as GB18030 for a charset-detection prober. handleData feeds each byte to a
 * coding state machine, and each time a character completes its bytes go to a distribution
 * analyzer whose confidence becomes this prober's confidence. The state, set to 1 by reset,
 * becomes 3 on an error step, or 2 on a definite step or once the analyzer has enough data with
 * confidence above 0.95.
 */
package unnamed;

import java.util.Arrays;
import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.distributionanalysis.GB2312DistributionAnalysis;
import org.mozilla.universalchardet.prober.statemachine.CodingStateMachine;

public final class CharsetDetector extends Prober {
    /**
     * Shared model for the state machine, built once from the ParserTables tables and the same for
     * every instance.
     */
    public static final ParserTables descriptor = new ParserTables(new BitPacker(ParserTables.stateTable), 7, new BitPacker(ParserTables.transitionTable), ParserTables.ruleLengths, Constants.CHARSET_GB18030);
    public CodingStateMachine codingStateMachine;
    public int state;
    public GB2312DistributionAnalysis distributionAnalyzer;
    /**
     * Two-byte buffer: slot 0 keeps the last byte of the previous buffer, so a character split
     * across two calls can still be analyzed.
     */
    public byte[] lastBytes;

    @Override // unnamed.Prober
    public final String getCharsetName() {
        return Constants.CHARSET_GB18030;
    }

    @Override // unnamed.Prober
    public final float getConfidence() {
        return this.distributionAnalyzer.getConfidence();
    }

    @Override // unnamed.Prober
    public final int handleData(int i, byte[] bArr) {
        int nextState;
        byte[] bArr2 = this.lastBytes;
        CodingStateMachine codingStateMachine = this.codingStateMachine;
        GB2312DistributionAnalysis distributionAnalyzer = this.distributionAnalyzer;
        // Scans the first i bytes and stops early once the machine reports state 1 or 2.
        for (int i2 = 0; i2 < i; i2++) {
            nextState = codingStateMachine.nextState(bArr[i2]);
            if (nextState == 1) {
                this.state = 3;
                break;
            } else if (nextState == 2) {
                this.state = 2;
                break;
            } else {
                // A step back to 0 marks a completed character, whose length the machine reports.
                if (nextState == 0) {
                    int i3 = codingStateMachine.getCurrentCharLen();
                    // A character ending at index 0 began in the previous buffer, so it is rebuilt
                    // in lastBytes from the carried byte and bArr[0] before analysis.
                    if (i2 == 0) {
                        bArr2[1] = bArr[0];
                        distributionAnalyzer.handleOneChar(bArr2, 0, i3);
                    } else {
                        // Otherwise the character is taken to start one byte back in the current
                        // buffer.
                        distributionAnalyzer.handleOneChar(bArr, i2 - 1, i3);
                    }
                }
            }
        }
        // Saves the final byte for the split-character case of the next call.
        bArr2[0] = bArr[i - 1];
        // Only a still-undecided result (state 1) can be promoted by confidence; states 2 and 3
        // are returned as they were set.
        if (this.state == 1) {
            if (distributionAnalyzer.gotEnoughData() && distributionAnalyzer.getConfidence() > 0.95f) {
                this.state = 2;
            }
        }
        return this.state;
    }

    @Override // unnamed.Prober
    public final void reset() {
        this.codingStateMachine.reset();
        this.state = 1;
        this.distributionAnalyzer.reset();
        Arrays.fill(this.lastBytes, (byte) 0);
    }
}
