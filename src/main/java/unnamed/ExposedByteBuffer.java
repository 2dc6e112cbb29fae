/*
 * A ByteArrayOutputStream with an initial capacity of 8193 bytes; getBuffer returns the internal
 * array itself, whose length can exceed the bytes written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteBuffer extends ByteArrayOutputStream {
    public ExposedByteBuffer() {
        super(8193);
    }

    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }
}
