/*
 * Extends Media3's DataReader with read, peek and skip operations, with position and length
 * queries, and with a peek reset. The AllowingEnd variants take an allowEnd flag and report their
 * outcome as a boolean instead of returning nothing.
 */
package unnamed;

import androidx.media3.common.DataReader;

public interface RandomAccessInput extends DataReader {
    void advancePeekPosition(int length);

    long getLength();

    long getPeekPosition();

    long getPosition();

    void peekFully(byte[] buffer, int offset, int length);

    boolean peekFullyAllowingEnd(byte[] buffer, int offset, int length, boolean allowEnd);

    int read2(byte[] buffer, int offset, int length);

    void readFully(byte[] buffer, int offset, int length);

    boolean readFullyAllowingEnd(byte[] buffer, int offset, int length, boolean allowEnd);

    void resetPeekPosition();

    int skip(int length);

    void skipFully(int length);

    boolean skipAllowingEnd(int length, boolean allowEnd);
}
