/*
 * Wraps an InputStream in a DataInputStream and reads primitives in a byte order that can be
 * chosen, keeping a count of bytes consumed in bytesRead. Shorts, unsigned shorts, ints and longs
 * are assembled by hand according to byteOrder, which is big-endian by default. Floats and doubles
 * are read through those integer readers, so they follow the same order. Single bytes, booleans,
 * chars and UTF strings go to DataInputStream, which is always big-endian. Mark, reset and
 * skipBytes throw, and readLine returns null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInputStream extends InputStream implements DataInput {
    public final DataInputStream input;
    /**
     * Scratch buffer for skipFully. It is allocated the first time skip() makes no progress and is
     * reused after that.
     */
    public byte [] skipBuffer;
    /**
     * Running count of bytes consumed. The fixed-width readers add their width before reading, so
     * a read that ends in EOFException is still counted in full.
     */
    public int bytesRead;
    /**
     * Public and reassignable at any time; it affects only the hand-assembled integer readers and
     * the float and double readers built on them.
     */
    public ByteOrder byteOrder;

    /**
     * Total length when it is known: the size of the byte array, the length of a wrapped
     * EndianDataInputStream, or -1 otherwise.
     */
    public int length;

    /**
     * Advances <tt>count</tt> bytes in this input.
     *
     * @param count the number of bytes to advance.
     * @throws IOException if the advance failed.
     */
    public final void skipFully(int count) throws IOException {
        int skipped = 0;

        // skip() may move fewer bytes than asked, or none. A result of zero or less falls back to
        // a bounded read, and only a -1 from that read ends the loop with EOFException.
        while (skipped < count) {
            int left = count - skipped;

            int current = (int)input.skip(left);
            if (current <= 0) {
                // skip() made no progress, so read into a scratch buffer instead
                if (skipBuffer == null) skipBuffer = new byte[8192];
                // For a count of 20000 where skip() keeps returning 0, the reads ask for at most
                // 8192, then 8192, then 3616 bytes.
                left = Math.min(8192, left);
                current = input.read(skipBuffer, 0, left);
                if (current == -1) throw new EOFException("Reached EOF while skipping " + count + " bytes.");
            }

            skipped += current;
        }

        // bytesRead changes only after the whole count has been skipped, so a skip that fails
        // partway leaves it unchanged.
        bytesRead += skipped;
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int count) throws IOException {
        bytesRead += count;
        input.readFully(buffer, offset, count);
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        int read = input.read(buffer, offset, count);
        bytesRead += read;
        return read;
    }

    public EndianDataInputStream(final InputStream input) {
        this(input, 0);
    }

    public EndianDataInputStream(final byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        length = bytes.length;
    }

    /**
     * The mark argument is not used. mark(0) is called on the inner DataInputStream directly,
     * because this class's own mark throws. The length is inherited only from an
     * EndianDataInputStream source; the byte-array constructor overwrites it afterwards.
     */
    public EndianDataInputStream(final InputStream input, final int mark) {
        this.input = new DataInputStream(input);
        this.input.mark(0);
        bytesRead = 0;
        byteOrder = ByteOrder.BIG_ENDIAN;
        length = (input instanceof EndianDataInputStream ? ((EndianDataInputStream)input).length : -1);
    }

    @Override
    public final int available() throws IOException {
        return this.input.available();
    }

    @Override
    public final void mark(final int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        ++bytesRead;
        return input.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++bytesRead;
        return input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++bytesRead;
        // Reads with read() so that end of stream is checked here: -1 becomes EOFException, and
        // other values are narrowed, so 0xFF is returned as -1.
        final int byte1 = input.read();
        if (byte1 < 0) {
            throw new EOFException();
        }
        return (byte)byte1;
    }

    @Override
    public final char readChar() throws IOException {
        bytesRead += 2;
        return input.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // The bit pattern comes from readLong, so a double follows byteOrder and counts 8 bytes.
        return Double.longBitsToDouble(this.readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        bytesRead += buffer.length;
        input.readFully(buffer);
    }

    @Override
    public final int readInt() throws IOException {
        bytesRead += 4;

        final int currentByte1 = this.input.read();
        final int currentByte2 = this.input.read();
        final int currentByte3 = this.input.read();
        final int currentByte4 = this.input.read();

        // Each read() returns 0..255 or -1, so the OR of the four values is negative only when at
        // least one read hit end of stream.
        if ((currentByte1 | currentByte2 | currentByte3 | currentByte4) < 0) {
            throw new EOFException();
        }

        // Bytes 01 02 03 04 give 0x04030201 in little-endian order and 0x01020304 in big-endian
        // order.
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return currentByte4 << 24 | currentByte3 << 16 | currentByte2 << 8 | currentByte1;
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return currentByte1 << 24 | currentByte2 << 16 | currentByte3 << 8 | currentByte4;
        } else {
            // Reached only when byteOrder matches neither constant, for example when it is null.
            // The problem is reported through Failures.invalidValue, with 0 as the fallback
            // result.
            Failures.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        bytesRead += 8;

        final int currentByte1 = this.input.read();
        final int currentByte2 = this.input.read();
        final int currentByte3 = this.input.read();
        final int currentByte4 = this.input.read();
        final int currentByte5 = this.input.read();
        final int currentByte6 = this.input.read();
        final int currentByte7 = this.input.read();
        final int currentByte8 = this.input.read();

        if ((currentByte1 | currentByte2 | currentByte3 | currentByte4 | currentByte5 | currentByte6 | currentByte7 | currentByte8) < 0) {
            throw new EOFException();
        }

        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before it is shifted, because an int shifted by 56
            // would really shift by 24. The parts do not overlap, so adding them gives the same
            // result as OR.
            return ((long)currentByte8 << 56L) +
                    ((long)currentByte7 << 48L) +
                    ((long)currentByte6 << 40L) +
                    ((long)currentByte5 << 32L) +
                    ((long)currentByte4 << 24L) +
                    ((long)currentByte3 << 16L) +
                    ((long)currentByte2 << 8L) +
                    ((long)currentByte1);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long)currentByte1 << 56L) +
                    ((long)currentByte2 << 48L) +
                    ((long)currentByte3 << 40L) +
                    ((long)currentByte4 << 32L) +
                    ((long)currentByte5 << 24L) +
                    ((long)currentByte6 << 16L) +
                    ((long)currentByte7 << 8L) +
                    ((long)currentByte8);
        } else {
            Failures.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0L;
        }
    }

    @Override
    public final short readShort() throws IOException {
        bytesRead += 2;

        final int currentByte1 = this.input.read();
        final int currentByte2 = this.input.read();

        if ((currentByte1 | currentByte2) < 0) {
            throw new EOFException();
        }

        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The cast keeps the low 16 bits, so bytes FF FF give -1 here, while readUnsignedShort
            // gives 65535 for the same bytes.
            return (short)(currentByte2 << 8 | currentByte1);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short)(currentByte1 << 8 | currentByte2);
        } else {
            Failures.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
    }

    @Override
    public final String readUTF() throws IOException {
        // Two bytes are counted for the length prefix that DataInputStream reads, and then the
        // encoded size of the decoded string is added.
        bytesRead += 2;
        final String value = input.readUTF();
        bytesRead += utfLength(value);
        return value;
    }

    /**
     * Recomputes the modified UTF-8 size of a string: 1 byte for U+0001..U+007F, 2 bytes for
     * U+0000 and for chars up to U+07FF, and 3 bytes otherwise. For example, "aé€" counts 1+2+3 =
     * 6.
     */
    private static int utfLength(final String value) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (c >= 0x0001 && c <= 0x007F) {
                count += 1;
            } else if (c <= 0x07FF) {
                count += 2;
            } else {
                count += 3;
            }
        }
        return count;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++bytesRead;
        return input.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        bytesRead += 2;

        final int currentByte1 = this.input.read();
        final int currentByte2 = this.input.read();

        if ((currentByte1 | currentByte2) < 0) {
            throw new EOFException();
        }

        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return currentByte2 << 8 | currentByte1;
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            return currentByte1 << 8 | currentByte2;
        } else {
            Failures.invalidValue(this.byteOrder, "Invalid byte order: ");
            return 0;
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(final int skip) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
