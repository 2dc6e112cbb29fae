/*
 * Collects the bytes of one NAL unit of a chosen type behind a three-byte 0,0,1 prefix.
 * beginIfMatch starts collecting only when the type matches; append copies chunks while
 * collecting; endWithTrim stops collecting and marks the unit finished. reset clears both flags
 * but leaves data and length untouched.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.Assertions;

public final class NalUnitBuffer {
    public final short targetType;
    public boolean collecting;
    public boolean finished;
    public byte[] data;
    public int length;

    public NalUnitBuffer(int targetType) {
        this.targetType = (short)targetType;
        // Bytes 0 and 1 stay zero and byte 2 is 1. Each new unit starts at length 3, so this
        // prefix is kept and later bytes follow it.
        this.data = new byte[131];
        this.data[2] = 1;
    }

    public final void reset() {
        this.collecting = false;
        this.finished = false;
    }

    public final void beginIfMatch(int nalType) {
        boolean bl = this.collecting;
        // Must not be called while collecting; checkState throws IllegalStateException in that
        // case.
        Assertions.checkState(!bl);
        this.collecting = nalType == this.targetType;
        if (this.collecting) {
            this.length = 3;
            this.finished = false;
        }
    }

    public final void append(byte[] buf, int start, int end) {
        if (!this.collecting) {
            return;
        }
        int chunkLength = end - start;
        byte[] buffer = this.data;
        int bufferLength = buffer.length;
        int neededLength = this.length;
        boolean bl = bufferLength < neededLength + chunkLength;
        if (bl) {
            // Grows to twice the needed size. For example, length 100 plus a 60-byte chunk in a
            // 131-byte array gives a new 320-byte array.
            buffer = Arrays.copyOf(buffer, (neededLength + chunkLength) * 2);
            this.data = buffer;
        }
        System.arraycopy(buf, start, buffer, this.length, chunkLength);
        this.length += chunkLength;
    }

    public final boolean endWithTrim(int endOffset) {
        boolean bl = this.collecting;
        if (!bl) {
            return false;
        }
        // Drops the last endOffset bytes already appended. When not collecting, it returns false
        // and changes nothing.
        this.length -= endOffset;
        this.collecting = false;
        this.finished = true;
        return true;
    }
}
