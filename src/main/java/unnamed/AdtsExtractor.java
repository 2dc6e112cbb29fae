package unnamed;

public final class AdtsExtractor implements Extractor {


    public final AdtsReader reader;
    public final BinaryInput buffer;
    public long firstSampleTimestamp;
    public boolean outputCreated;
    public boolean wroteFirstSample;
    public PlayerRenderer output;


    public long startPosition;
    public final BinaryInput scratch;
    public final ByteBuffer2 bitReader;

    public AdtsExtractor(int flags) {
        this.reader = new AdtsReader(0,null,"audio/mp4a-latm",true);
        this.buffer = new BinaryInput(2048);
        this.startPosition = -1L;
        this.scratch = new BinaryInput(10);
        this.bitReader = new ByteBuffer2(scratch.data.length,scratch.data);
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(RandomAccessInput input) {
        int searchedBytes = 0;
        // This skips any run of leading ID3 tags. Each tag is a 10-byte header plus a synchsafe
        // body length, and searchedBytes sums both.
        for (; ;) {
            input.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchsafeInt();
            searchedBytes += length + 10;
            input.skipFully(length);
        }
        // Peeking is undone, then the tags are skipped for real, so the input sits on the first
        // byte after them.
        input.resetPeekPosition();
        input.skipFully(searchedBytes);
        // Only the first sniff records startPosition.
        if (this.startPosition == -1L) {
            this.startPosition = searchedBytes;
        }
        int framesConsumed = 0;
        int frameSize = 0;
        int position = searchedBytes;
        do {
            PeekableInput peekable = (PeekableInput) input;
            peekable.peekFullyAllowingEnd(scratch.data, 0, 2, false);
            scratch.setPosition(0);
            // The mask keeps the 12-bit ADTS sync word and the two layer bits. It matches only
            // when the sync bits are all ones and the layer is 0.
            if ((scratch.readUnsignedShort() & 65526) == 65520) {
                // A match needs four consecutive syncs, and the three frames before the fourth
                // must total more than 188 bytes. Four 50-byte frames give 150 and keep scanning.
                if (++framesConsumed >= 4 && frameSize > 188) {
                    return true;
                }
                peekable.peekFullyAllowingEnd(scratch.data, 0, 4, false);
                // The 4 bytes follow the 2 already peeked, so skipping 14 bits lands on the 13-bit
                // frame_length.
                bitReader.skipBits(14);
                int frameLength = bitReader.readBits(13);
                // frame_length counts the 6 header bytes already peeked, so only the remainder is
                // skipped. A length of 6 or less is treated as a false sync.
                if (frameLength > 6) {
                    peekable.advancePeekPosition(frameLength - 6, false);
                    frameSize += frameLength;
                    continue;
                }
                position++;
                // Restarts the search one byte further on from a clean peek buffer.
                peekable.peekBufferPosition = 0;
                peekable.advancePeekPosition(position, false);
            } else {
                position++;
                peekable.peekBufferPosition = 0;
                peekable.advancePeekPosition(position, false);
            }
            // Any break in the chain resets both counts. The search gives up once 8192 bytes past
            // the tags have been scanned.
            framesConsumed = 0;
            frameSize = 0;
        } while (position - searchedBytes < 8192);
        return false;
    }

    @Override
    public final void init(PlayerRenderer output) {
        this.output = output;
        PrefixedIdGenerator generator = new PrefixedIdGenerator(0, 1);
        this.reader.init(output,generator);
        output.stop();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing this makes the next read stamp the reader's start time with the seek's timeUs.
        this.wroteFirstSample = false;
        this.reader.seek();
        this.firstSampleTimestamp = timeUs;
    }

    @Override
    public final int read(RandomAccessInput input, TimestampHolder seekPosition) throws WrappedLoadException, ExtractorException, ContentParseException, UnsupportedFormatException, RetryableException, EndOfInputException {
        output.getClass();
        input.getLength();
        int bytesRead = input.read(buffer.data, 0, 2048);
        boolean readEndOfStream = bytesRead == -1;
        if (!outputCreated) {
            // The seek map is unseekable, with a duration one above Long.MIN_VALUE. It is sent
            // once, on the first read, even when that read hits end of input.
            output.setListener(new UnseekableSeekMap(-9223372036854775807L));
            outputCreated = true;
        }
        // -1 tells the caller the input has ended, and 0 asks it to read again.
        if (readEndOfStream) {
            return -1;
        }
        buffer.setPosition(0);
        // The limit is set to the bytes actually read, at most 2048, so the reader never consumes
        // stale data from a previous chunk.
        buffer.setLimit(bytesRead);
        if (!wroteFirstSample) {
            reader.startTimeUs = firstSampleTimestamp;
            wroteFirstSample = true;
        }
        reader.consume(buffer);
        return 0;
    }

}
