/*
 * Reads a bit-packed header from a ByteChunk whose index must be 1, and keeps a few flags and
 * small numbers. The remaining bytes are copied out and read strictly in order by a
 * ParsableBitArray. Later fields have no fixed offset, so every earlier field must be read or
 * skipped exactly. The stillPicture and reducedHeader bits decide which groups of fields are
 * present. Many fields are only skipped to reach later ones.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableBitArray;

public final class SequenceHeaderParser {
    public final int operatingPoint;
    public final int profile;
    public final boolean separateUvDelta;
    public final boolean stillPicture;
    public final boolean reducedHeader;
    public final boolean highBitDepth;
    public final boolean colorDescription;
    public final boolean monochrome;

    public SequenceHeaderParser(ByteChunk byteChunk) {
        int index = byteChunk.index;
        ByteBuffer buffer = byteChunk.buffer;
        boolean subsamplingX = false;
        boolean subsamplingY = true;
        int bufferDelayLength = 0;
        Assertions.checkArgument(index == 1);
        int remaining = buffer.remaining();
        byte[] data = new byte[remaining];
        // asReadOnlyBuffer shares the content but has its own position, so the copy leaves the
        // chunk buffer's position unchanged.
        buffer.asReadOnlyBuffer().get(data);
        ParsableBitArray reader = new ParsableBitArray(data, remaining);
        // The profile is 3 bits, so 0 to 7. Later rules treat 0, 1 and 2 differently from one
        // another.
        this.profile = reader.readBits(3);
        reader.skipBit();
        // When this bit is set, only 5 more bits are read here. reducedHeader and highBitDepth
        // become false, and the entry loop is skipped.
        if (this.stillPicture = reader.readBit()) {
            reader.readBits(5);
            this.reducedHeader = false;
            this.highBitDepth = false;
        } else {
            if (reader.readBit()) {
                reader.skipBits(64);
                if (reader.readBit()) {
                    // Variable-length value: count leading zero bits, then skip that many.
                    int leadingZeros = 0;
                    while (!reader.readBit()) {
                        leadingZeros++;
                    }
                    // For example, bits 0, 0, 1 give leadingZeros 2, and then 2 more bits are
                    // skipped. With 32 or more zeros nothing further is skipped.
                    if (leadingZeros < 32) {
                        reader.skipBits(leadingZeros);
                    }
                }
                if (this.reducedHeader = reader.readBit()) {
                    // The length is 1 to 32. For example, a read of 9 gives 10, and each entry
                    // with its flag set later skips 21 bits.
                    bufferDelayLength = reader.readBits(5) + 1;
                    reader.skipBits(42);
                }
            } else {
                this.reducedHeader = false;
            }
            this.highBitDepth = reader.readBit();
            // count is 5 bits, so the loop runs count + 1 times, from 1 to 32 entries.
            int count = reader.readBits(5);
            for (int i = 0; i <= count; i++) {
                reader.skipBits(12);
                // Every entry skips 12 bits and reads a 5-bit value, taking one extra bit when
                // that value exceeds 7. Entry 0 reads where the others skip, but the bits consumed
                // are the same.
                if (i == 0) {
                    if (reader.readBits(5) > 7) {
                        reader.readBit();
                    }
                } else if (reader.readBits(5) > 7) {
                    reader.skipBit();
                }
                if (this.reducedHeader) {
                    if (reader.readBit()) {
                        reader.skipBits(2 * bufferDelayLength + 1);
                    }
                }
                // Because of the short-circuit, the per-entry flag bit exists only when
                // highBitDepth is true. Reordering the operands would desynchronise the reader.
                if (this.highBitDepth && reader.readBit()) {
                    if (i == 0) {
                        reader.readBits(4);
                    } else {
                        reader.skipBits(4);
                    }
                }
            }
        }
        int widthBits = reader.readBits(4);
        int heightBits = reader.readBits(4);
        // Each size field is one bit longer than its 4-bit length. For example, a length of 10
        // skips 11 bits.
        reader.skipBits(widthBits + 1);
        reader.skipBits(heightBits + 1);
        boolean hasFrameIds;
        // One bit sets both colorDescription and hasFrameIds. Still-picture headers read no bit
        // here and set both to false.
        if (!this.stillPicture) {
            hasFrameIds = reader.readBit();
            this.colorDescription = hasFrameIds;
        } else {
            this.colorDescription = false;
            hasFrameIds = false;
        }
        // When set, 7 more bits follow.
        if (hasFrameIds) {
            reader.skipBits(4);
            reader.skipBits(3);
        }
        reader.skipBits(3);
        // Still-picture headers read nothing here and fix separateUvDelta and monochrome to true
        // and operatingPoint to 0.
        if (this.stillPicture) {
            this.separateUvDelta = true;
            this.monochrome = true;
            this.operatingPoint = 0;
        } else {
            reader.skipBits(4);
            boolean orderHint = reader.readBit();
            if (orderHint) {
                reader.skipBits(2);
            }
            boolean chosen;
            // If the first bit is set, monochrome is true without a second read. Otherwise the
            // next bit decides, and chosen mirrors it.
            if (reader.readBit()) {
                this.monochrome = true;
                chosen = true;
            } else {
                chosen = reader.readBit();
                this.monochrome = chosen;
            }
            // separateUvDelta follows the same pattern. When chosen is false, no bit is read and
            // the value is true.
            if (chosen) {
                if (reader.readBit()) {
                    this.separateUvDelta = true;
                } else {
                    this.separateUvDelta = reader.readBit();
                }
            } else {
                this.separateUvDelta = true;
            }
            if (orderHint) {
                // Three bits plus 1 give an operatingPoint from 1 to 8 when orderHint is set, and
                // 0 otherwise.
                this.operatingPoint = reader.readBits(3) + 1;
            } else {
                this.operatingPoint = 0;
            }
        }
        reader.skipBits(3);
        boolean highBitDepthFlag = reader.readBit();
        // The twelveBit flag is read only for profile 2 with the flag set. The monoChrome bit is
        // read for every profile except 1.
        boolean twelveBit = this.profile == 2 && highBitDepthFlag ? reader.readBit() : false;
        boolean monoChrome = this.profile != 1 ? reader.readBit() : false;
        byte colorPrimaries;
        byte transferCharacteristics;
        byte matrixCoefficients;
        // Without this flag, all three bytes are 0. The byte cast makes reads above 127 negative,
        // but the comparisons below still work.
        if (reader.readBit()) {
            colorPrimaries = (byte) reader.readBits(8);
            transferCharacteristics = (byte) reader.readBits(8);
            matrixCoefficients = (byte) reader.readBits(8);
        } else {
            matrixCoefficients = 0;
            colorPrimaries = 0;
            transferCharacteristics = 0;
        }
        if (monoChrome) {
            reader.skipBit();
        } else if (colorPrimaries != 1 || transferCharacteristics != 13 || matrixCoefficients != 0) {
            reader.skipBit();
            int profile = this.profile;
            if (profile == 0) {
                subsamplingX = true;
            } else if (profile == 1) {
                subsamplingY = false;
            } else if (twelveBit) {
                boolean firstFlag = reader.readBit();
                if (firstFlag) {
                    subsamplingX = reader.readBit();
                }
                subsamplingY = subsamplingX;
                subsamplingX = firstFlag;
            } else {
                subsamplingY = false;
                subsamplingX = true;
            }
            // Two more bits exist only when both subsampling flags are true.
            if (subsamplingX && subsamplingY) {
                reader.readBits(2);
            }
        }
        // Bytes after this final bit are not read.
        reader.skipBit();
    }
}
