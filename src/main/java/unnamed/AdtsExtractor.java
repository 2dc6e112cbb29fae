/*
 * Reads a raw ADTS audio stream and feeds it to a media3 AdtsReader. sniff skips any leading ID3
 * tags, then scans up to 8192 byte offsets for a run of frame headers whose declared lengths chain
 * from one to the next. init must run before read: it stores the output and lets the reader create
 * its track. read pushes chunks of up to 2048 bytes into the reader and declares the stream
 * unseekable on the first call. seek resets the reader and sets the timestamp given at the next
 * packet start.
 */
package unnamed;

import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.TsPayloadReader;
import java.io.IOException;

public final class AdtsExtractor implements Extractor {


    public final AdtsReader reader;
    public final ParsableByteArray buffer;
    public long firstSampleTimestamp;
    /**
     * Set once the seek map has been reported, so the map is sent only on the first read.
     */
    public boolean outputCreated;
    /**
     * Whether packetStarted has been called since construction or since the last seek.
     */
    public boolean wroteFirstSample;
    public ExtractorOutput output;


    public long startPosition;
    public final ParsableByteArray scratch;
    /**
     * Wraps the same backing array as scratch, so bit reads see whatever bytes were last peeked
     * into scratch.
     */
    public final ParsableBitArray bitReader;

    public AdtsExtractor(int flags) {
        this.reader = new AdtsReader(true, null, 0, "audio/mp4a-latm");
        this.buffer = new ParsableByteArray(2048);
        this.startPosition = -1L;
        this.scratch = new ParsableByteArray(10);
        this.bitReader = new ParsableBitArray(scratch.getData());
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // Total bytes taken by leading ID3 tags, each counted as its 10-byte header plus its
        // stated body length.
        int searchedBytes = 0;
        for (; ;) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version and flag bytes, so the next read is the tag size.
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            searchedBytes += length + 10;
            input.advancePeekPosition(length);
        }
        // Peeking is undone, then the peek position is moved past the tags, so peeking resumes at
        // the first byte after them.
        input.resetPeekPosition();
        input.advancePeekPosition(searchedBytes);
        // Only the first sniff records the start; later calls keep it.
        if (this.startPosition == -1L) {
            this.startPosition = searchedBytes;
        }
        int framesConsumed = 0;
        int frameSize = 0;
        // Offset of the candidate first frame; it moves one byte at a time after each failed
        // match.
        int position = searchedBytes;
        do {
            ExtractorInput peekable = input;
            peekable.peekFully(scratch.getData(), 0, 2, false);
            scratch.setPosition(0);
            // Masks the first two peeked bytes and compares them with the frame header pattern;
            // anything else restarts the search one byte later.
            if ((scratch.readUnsignedShort() & 65526) == 65520) {
                // Succeeds on the fourth chained header only if the three frames before it total
                // more than 188 bytes; e.g. three 100-byte frames give 300 and return true here.
                if (++framesConsumed >= 4 && frameSize > 188) {
                    return true;
                }
                // These four bytes follow the two already peeked, so the 13-bit length read at bit
                // 14 comes from the header's bytes 2 to 5.
                peekable.peekFully(scratch.getData(), 0, 4, false);
                bitReader.setPosition(14);
                int frameLength = bitReader.readBits(13);
                if (frameLength > 6) {
                    // Six header bytes are already peeked, so advancing by the rest lands where
                    // the next header should start; a 200-byte frame advances 194.
                    peekable.advancePeekPosition(frameLength - 6);
                    frameSize += frameLength;
                    continue;
                }
                // A length of 6 or less cannot chain to a next frame, so it is handled like a
                // failed match.
                position++;
                peekable.resetPeekPosition();
                peekable.advancePeekPosition(position);
            } else {
                position++;
                peekable.resetPeekPosition();
                peekable.advancePeekPosition(position);
            }
            // Any break in the chain drops the count and the total, so the four frames must be
            // consecutive.
            framesConsumed = 0;
            frameSize = 0;
        } while (position - searchedBytes < 8192);
        return false;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TsPayloadReader.TrackIdGenerator generator = new TsPayloadReader.TrackIdGenerator(0, 1);
        // All tracks are created before endTracks tells the output that no more will come.
        this.reader.createTracks(output,generator);
        output.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing the flag makes the next read start a new packet at timeUs, after the reader has
        // dropped its partial state.
        this.wroteFirstSample = false;
        this.reader.seek();
        this.firstSampleTimestamp = timeUs;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Throws NullPointerException if init has not set the output yet.
        output.getClass();
        input.getLength();
        int bytesRead = input.read(buffer.getData(), 0, 2048);
        boolean readEndOfStream = bytesRead == -1;
        if (!outputCreated) {
            // The seek map is sent before the end-of-stream check, so even an empty stream reports
            // one, with Long.MIN_VALUE + 1, media3's unset time, as its duration.
            output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
            outputCreated = true;
        }
        if (readEndOfStream) {
            // -1 is media3's end-of-input result; the 0 below asks the caller to read again.
            return -1;
        }
        buffer.setPosition(0);
        // The limit keeps the reader to the bytes this call filled; e.g. a 500-byte read leaves
        // bytes 500 to 2047 unread.
        buffer.setLimit(bytesRead);
        if (!wroteFirstSample) {
            reader.packetStarted(firstSampleTimestamp, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            wroteFirstSample = true;
        }
        reader.consume(buffer);
        return 0;
    }

}
