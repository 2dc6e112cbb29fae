package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;

/**
 * Copy of the encoding half of Guava's BaseEncoding.StandardBaseEncoding (package-private there),
 * the base of the copied Base64Encoder: codec is its alphabet (AlphabetCodec: chunkCharCount is
 * bitsPerChar, maskBits charsPerChunk, charsPerChunk bytesPerChunk) and paddingChar the padding,
 * null for none. The program uses Guava's own encodings.
 */
public class StandardEncoding {
    public final AlphabetCodec codec;
    public final Character paddingChar;

    public StandardEncoding(AlphabetCodec codec, Character paddingChar) {
        this.codec = codec;
        this.paddingChar = paddingChar;
    }

    /** Encodes the first byteCount bytes of data a chunk at a time. */
    public void encodeTo(StringBuilder target, byte[] data, int byteCount) throws IOException {
        Preconditions.checkPositionIndexes(0, byteCount, data.length);
        for (int i = 0; i < byteCount; i += this.codec.charsPerChunk) {
            encodeChunkTo(target, data, i, Math.min(this.codec.charsPerChunk, byteCount - i));
        }
    }

    /**
     * Encodes one chunk of at most bytesPerChunk bytes, then pads the chunk's characters when
     * there is a padding char. For base64, the one byte 0x4D gives "TQ==".
     */
    public void encodeChunkTo(StringBuilder target, byte[] data, int offset, int length) throws IOException {
        Preconditions.checkPositionIndexes(offset, offset + length, data.length);
        Preconditions.checkArgument(length <= this.codec.charsPerChunk);
        long bitBuffer = 0;
        for (int i = 0; i < length; i++) {
            bitBuffer |= data[offset + i] & 0xFF;
            // One zero byte more at the end.
            bitBuffer <<= 8;
        }
        int bitsPerChar = this.codec.chunkCharCount;
        // The first character's bits start at the buffer's length minus bitsPerChar.
        int bitOffset = (length + 1) * 8 - bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < length * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & this.codec.mask;
            target.append(this.codec.alphabet[charIndex]);
            bitsProcessed += bitsPerChar;
        }
        if (this.paddingChar != null) {
            while (bitsProcessed < this.codec.charsPerChunk * 8) {
                target.append(this.paddingChar.charValue());
                bitsProcessed += bitsPerChar;
            }
        }
    }
}
