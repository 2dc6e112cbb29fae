package unnamed;

import java.util.Arrays;

public final class EncodingProber extends CharsetProber {
    public static final ProbeConfig DEFAULT_CONFIG = new ProbeConfig(new BitPacker(ProbeConfig.CLASS_MAP_A), 6, new BitPacker(ProbeConfig.CLASS_MAP_B), ProbeConfig.STATE_TABLE, CharsetNames.PROBED_CHARSET);
    public CharsetAnalyzer analyzer;
    public ByteDistribution distribution;
    public byte[] lastBytes;
    public CodingStateMachine stateMachine;
    public int state;

    @Override
    public final String getCharsetName() {
        return CharsetNames.PROBED_CHARSET;
    }

    @Override
    public final float getConfidence() {
        ByteDistribution byteDistribution = this.distribution;
        int iTotalSampleCount = byteDistribution.total;
        return Math.max(iTotalSampleCount > 4 ? (float) (iTotalSampleCount - byteDistribution.counts[0]) / iTotalSampleCount : -1.0f, this.analyzer.confidence());
    }

    @Override
    public final int feed(int i, byte[] bArr) {
        Analyzer analyzer = this.analyzer;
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
                int charLen = codingStateMachine.charLen;
                if (i2 == 0) {
                    bArr2[1] = bArr[0];
                    byteDistribution.add(bArr2, 2 - charLen, charLen);
                    analyzer.analyze(bArr2, 0, charLen);
                } else {
                    byteDistribution.add(bArr, (i2 + 1) - charLen, charLen);
                    analyzer.analyze(bArr, i2 - 1, charLen);
                }
            }
        }
        bArr2[0] = bArr[i - 1];
        if (this.state == 1 && byteDistribution.total > 100 && getConfidence() > 0.95f) {
            this.state = 2;
        }
        return this.state;
    }

    @Override
    public final void reset() {
        this.stateMachine.currentState = 0;
        this.state = 1;
        this.distribution.reset();
        this.analyzer.reset();
        Arrays.fill(this.lastBytes, (byte) 0);
    }
}
