package unnamed;

import java.io.EOFException;

/**
 * Reassembles Ogg packets from page segments. A packet's size is the sum of its lacing values, and
 * a value of 255 means the packet continues into the next segment.
 */
public final class OggPacketReader {
    public int lacingOffset;
    public boolean pageContinues;
    public final OggPageHeader header = new OggPageHeader();
    /**
     * 65025 is 255 segments of 255 bytes each, the largest payload one page can carry.
     */
    public final BinaryInput pageBuffer = new BinaryInput(0, new byte[65025]);
    public int segmentIndex = -1;

    /**
     * Returns the byte size of the packet starting at startSegment and sets lacingOffset to the
     * number of segments used. For example, lacing values 255, 255, 10 give 520 bytes and
     * lacingOffset 3. If the page ends first, the partial size is returned.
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

    public final boolean readPacket(RandomAccessInput input) throws EOFException, MalformedDataException {
        Dispatch.require(input != null);
        // `pageContinues` is true when the last call finished a whole packet. The buffer is then
        // cleared before the next packet. A packet split across pages keeps accumulating instead.
        boolean pageContinues = this.pageContinues;
        BinaryInput pageBuffer = this.pageBuffer;
        if (pageContinues) {
            this.pageContinues = false;
            pageBuffer.reset(0);
        }
        while (!this.pageContinues) {
            int segment = this.segmentIndex;
            OggPageHeader header = this.header;
            // A negative segmentIndex means the next page header must be read first.
            if (segment < 0) {
                if (!header.skipToPage(input, -1L) || !header.readHeader(input, true)) {
                    return false;
                }
                int bytesToSkip = header.headerSize;
                // If a page is flagged as continuing a packet while nothing is being assembled,
                // the leading fragment is skipped along with the header. Its start was never read.
                if ((header.type & 1) == 1 && pageBuffer.limit == 0) {
                    bytesToSkip += readPacketLength(0);
                    segment = this.lacingOffset;
                } else {
                    segment = 0;
                }
                try {
                    // lets the EOFException catch compile
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.advancePeekPosition(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                this.segmentIndex = segment;
            }
            int packetSize = readPacketLength(segment);
            // The first segment after this packet on the current page.
            int nextSegment = this.segmentIndex + this.lacingOffset;
            if (packetSize > 0) {
                pageBuffer.setLimit(pageBuffer.limit + packetSize);
                byte[] data = pageBuffer.data;
                int limit = pageBuffer.limit;
                try {
                    // lets the EOFException catch compile
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.readFully(data, limit, packetSize);
                } catch (EOFException e) {
                    return false;
                }
                pageBuffer.setPosition(pageBuffer.limit + packetSize);
                this.pageContinues = header.laceValues[nextSegment - 1] != 255;
            }
            // At the end of the page, the index is reset to -1 so the next pass reads a new
            // header.
            if (nextSegment == header.pageSegmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        return true;
    }
}
