/*
 * Reads Ogg packets, which may span several segments and pages, into pageBuffer. Each page header
 * lists lacing values: readPacketLength sums them from a segment until a value below 255 ends the
 * packet, and readPacket appends those bytes, fetching new pages while the packet is still open.
 * segmentIndex holds the next segment on the current page, or -1 when a new page must be read.
 * lacingOffset carries how many segments the last length scan used.
 */
package unnamed;

import java.io.EOFException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class OggPacketReader {
    public int lacingOffset;
    /**
     * Becomes true once pageBuffer holds a packet whose last lacing value is below 255. readPacket
     * then empties the buffer at the start of its next call.
     */
    public boolean pageContinues;
    public final OggPageHeader header = new OggPageHeader();
    public final ParsableByteArray pageBuffer = new ParsableByteArray(new byte[65025], 0);
    public int segmentIndex = -1;

    /**
     * For example, lacing values 255, 255, 10 from segment 0 give 520 with lacingOffset 3. If the
     * scan reaches the page's segment count while values are still 255, it returns a partial size,
     * and the rest of the packet follows on the next page.
     */
    public final int readPacketLength(int startSegment) {
        int size = 0;
        this.lacingOffset = 0;
        int laceValue;
        do {
            int offset = this.lacingOffset;
            int segment = startSegment + offset;
            OggPageHeader header = this.header;
            if (segment >= header.pageSegmentCount) {
                return size;
            }
            int[] laceValues = header.laceValues;
            offset++;
            this.lacingOffset = offset;
            laceValue = laceValues[segment];
            size += laceValue;
        } while (laceValue == 255);
        return size;
    }

    public final boolean readPacket(ExtractorInput input) throws IOException {
        Assertions.checkState(input != null);
        boolean pageContinues = this.pageContinues;
        ParsableByteArray pageBuffer = this.pageBuffer;
        if (pageContinues) {
            this.pageContinues = false;
            pageBuffer.reset(0);
        }
        while (!this.pageContinues) {
            int segment = this.segmentIndex;
            OggPageHeader header = this.header;
            if (segment < 0) {
                if (!header.seekNextPage(input, -1L) || !header.readHeader(input, true)) {
                    return false;
                }
                int bytesToSkip = header.headerSize;
                // Header type bit 0 marks a page that starts with a continued packet. If the
                // buffer is empty, that packet's start was never read, so its bytes are skipped
                // and reading starts after them.
                if ((header.headerType & 1) == 1 && pageBuffer.limit() == 0) {
                    bytesToSkip += readPacketLength(0);
                    segment = this.lacingOffset;
                } else {
                    segment = 0;
                }
                try {
                    input.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = segment;
            }
            // In both branches segmentIndex already equals segment here, so nextSegment is the
            // first segment after this run.
            int packetSize = readPacketLength(segment);
            int nextSegment = this.segmentIndex + this.lacingOffset;
            if (packetSize > 0) {
                int limit = pageBuffer.limit();
                pageBuffer.ensureCapacity(limit + packetSize);
                byte[] data = pageBuffer.getData();
                try {
                    input.readFully(data, limit, packetSize);
                } catch (EOFException e) {
                    return false;
                }
                pageBuffer.setLimit(limit + packetSize);
                // When the last segment of this run is below 255, the packet is complete and the
                // loop ends.
                this.pageContinues = header.laceValues[nextSegment - 1] != 255;
            }
            // Setting -1 makes the next pass read a new page.
            if (nextSegment == header.pageSegmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        return true;
    }
}
