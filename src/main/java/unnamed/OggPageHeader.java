package unnamed;

import java.io.EOFException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;
import androidx.media3.common.ParserException;

/**
 * Reads Ogg page headers from a media3 ExtractorInput. readHeader only peeks: it loads the 27-byte
 * fixed header and then the segment table into a shared scratch buffer, fills the header fields
 * and lace values, and sums those values into payloadSize. seekNextPage instead advances the read
 * position until the capture pattern starts there. The fields describe only the last page read and
 * are reset at the start of every readHeader.
 */
public final class OggPageHeader {
    /**
     * 255 bytes holds both the 27-byte fixed header and the largest segment table, since the
     * segment count is one unsigned byte.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(255);
    public final int[] laceValues = new int[255];
    public short headerType = 0;
    public long granulePosition = 0;
    public int headerSize = 0;
    public int payloadSize = 0;
    public short pageSegmentCount = 0;

    public final boolean readHeader(ExtractorInput input, boolean lenient) throws IOException {
        boolean peeked;
        this.headerType = (short) 0;
        this.granulePosition = 0L;
        this.pageSegmentCount = (short) 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        ParsableByteArray binaryInput = this.scratch;
        binaryInput.reset(27);
        byte[] data = binaryInput.getData();
        try {
            // In lenient mode, end of input yields false instead of EOFException.
            peeked = input.peekFully(data, 0, 27, lenient);
        } catch (EOFException e) {
            if (!lenient) {
                throw e;
            }
            peeked = false;
        }
        // 1332176723 is the "OggS" capture pattern
        if (!peeked || binaryInput.readUnsignedInt() != 1332176723) {
            return false;
        }
        // Only stream structure version 0 is accepted; another value returns false when lenient
        // and throws otherwise.
        if (binaryInput.readUnsignedByte() != 0) {
            if (lenient) {
                return false;
            }
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
        }
        this.headerType = (short) binaryInput.readUnsignedByte();
        this.granulePosition = binaryInput.readLittleEndianLong();
        // These three skips pass over the stream serial number, the page sequence number and the
        // CRC, 4 bytes each.
        binaryInput.skipBytes(4);
        binaryInput.skipBytes(4);
        binaryInput.skipBytes(4);
        short segmentCount = (short) binaryInput.readUnsignedByte();
        this.pageSegmentCount = segmentCount;
        // Example: 3 segments give a 30-byte header.
        this.headerSize = segmentCount + 27;
        binaryInput.reset(segmentCount);
        byte[] segmentData = binaryInput.getData();
        boolean segmentsPeeked = false;
        try {
            // Peeking continues from the end of the 27 bytes already peeked, so the segment table
            // is read straight after the fixed header.
            segmentsPeeked = input.peekFully(segmentData, 0, this.pageSegmentCount, lenient);
        } catch (EOFException e) {
            if (!lenient) {
                throw e;
            }
        }
        if (!segmentsPeeked) {
            return false;
        }
        for (int i = 0; i < this.pageSegmentCount; i++) {
            int laceValue = binaryInput.readUnsignedByte();
            this.laceValues[i] = laceValue;
            // Example: lace values 255, 255 and 10 give a payloadSize of 520.
            this.payloadSize += laceValue;
        }
        return true;
    }

    public final boolean seekNextPage(ExtractorInput input, long limit) throws IOException {
        // No peek may be outstanding, since the scan peeks and then resets back to the read
        // position.
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        ParsableByteArray binaryInput = this.scratch;
        binaryInput.reset(4);
        // Tests each position for the 4-byte pattern, skipping one byte on a miss. With limit -1
        // there is no bound; otherwise the scan stops once position+4 reaches limit.
        while (limit == -1 || input.getPosition() + 4 < limit) {
            byte[] data = binaryInput.getData();
            boolean peeked = false;
            try {
                peeked = input.peekFully(data, 0, 4, true);
            } catch (EOFException ignored) {
            }
            if (!peeked) {
                break;
            }
            binaryInput.setPosition(0);
            if (binaryInput.readUnsignedInt() == 1332176723) {
                input.resetPeekPosition();
                return true;
            }
            input.resetPeekPosition();
            input.skipFully(1);
        }
        // With no match, it skips byte by byte up to limit or end of input and returns false
        // either way.
        while (limit == -1 || input.getPosition() < limit) {
            if (input.skip(1) == -1) {
                return false;
            }
        }
        return false;
    }
}
