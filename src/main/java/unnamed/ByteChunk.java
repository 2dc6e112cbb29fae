/*
 * Pairs an int index with a ByteBuffer in two public final fields; neither value is checked.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteChunk {
    public final int index;
    public final ByteBuffer buffer;

    public ByteChunk(int index, ByteBuffer byteBuffer) {
        this.index = index;
        this.buffer = byteBuffer;
    }
}
