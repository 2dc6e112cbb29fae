/*
 * Demultiplexes an Ogg stream. sniffHeader inspects the first page and installs one of three
 * BitstreamReader kinds, and read then drives that reader through a small byte-valued state. State
 * 0 consumes header packets and picks a seeker, state 1 skips pendingPosition bytes, state 2 reads
 * audio packets and writes them to the track output, and state 3 reports the end. seek resets the
 * shared OggPacketReader page state and retargets the reader and its seeker. init must run before
 * read, because read dereferences output first.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class BitstreamExtractor implements Extractor {
    public PlayerRenderer output;
    public BitstreamReader reader;
    /**
     * Set once the track output has been created and handed to the reader, so this setup runs only
     * on the first read after a reader exists.
     */
    public boolean outputStarted;

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(RandomAccessInput input) throws EOFException {
        try {
            return this.sniffHeader(input);
        } catch (MalformedDataException ignored) {
            return false;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        BitstreamReader bs = this.reader;
        if (bs != null) {
            OggPacketReader packetReader = bs.packetReader;
            OggPageHeader header = packetReader.header;
            header.a = 0;
            header.b = 0L;
            header.c = 0;
            header.d = 0;
            header.e = 0;
            // The header fields are zeroed and the segment state is reset before the reader is
            // retargeted, so packet reading starts afresh at the new position; in state 0 nothing
            // beyond this reset happens.
            packetReader.pageBuffer.K(0);
            packetReader.segmentIndex = -1;
            packetReader.pageContinues = false;
            if (position == 0L) {
                boolean headersSent = bs.headersSent;
                bs.d(!headersSent);
            } else if (bs.state != 0) {
                // The target is a sample count, not microseconds: at 48000 Hz a seek to 2,000,000
                // µs gives 48000 × 2000000 / 1000000 = 96000.
                long seekTimeUs = bs.nextTargetUs = (bs.sampleRate * timeUs) / 1000000L;
                SeekProcessor seeker = bs.seeker;
                String str = AudioUtil.a;
                seeker.e(seekTimeUs);
                bs.state = 2;
            }
        }
    }

    @Override
    public final void init(PlayerRenderer trackOutput) {
        this.output = trackOutput;
    }

    @Override
    public final int read(RandomAccessInput input, TimestampHolder seekPosition) throws EOFException, MalformedDataException {
        PlayerRenderer playerRenderer = this.output;
        playerRenderer.getClass();
        if (this.reader == null) {
            if (!this.sniffHeader(input)) {
                throw MalformedDataException.createRecoverable("Failed to determine bitstream type", null);
            }
            // sniffHeader only peeks, so the peek position is rewound before the reader consumes
            // the same bytes.
            input.resetPeekPosition();
        }
        if (!this.outputStarted) {
            TrackOutput trackOutput = this.output.resize(0, 1);
            this.output.stop();
            BitstreamReader bs = this.reader;
            bs.output = this.output;
            bs.trackOutput = trackOutput;
            bs.d(true);
            this.outputStarted = true;
        }
        BitstreamReader bs = this.reader;
        OggPacketReader packetReader = bs.packetReader;
        BinaryInput packetBuffer = packetReader.pageBuffer;
        bs.trackOutput.getClass();
        String str = AudioUtil.a;
        byte state = bs.state;
        // The method returns 1 only after storing a position in seekPosition, and returns -1 once
        // state 3 is reached; every other step returns 0.
        if (state != 0) {
            if (state == 1) {
                input.skipFully((int) bs.pendingPosition);
                bs.state = 2;
                return 0;
            }
            if (state == 2) {
                long position = bs.seeker.d(input);
                if (position >= 0L) {
                    seekPosition.timestamp = position;
                    return 1;
                }
                // Values below -1 carry an argument for bs.a as -(position + 2), so -5 passes 3;
                // -1 carries nothing and reading continues.
                if (position < -1L) {
                    bs.a(-(position + 2L));
                }
                // The seeker's stream info goes to the output and the track output only once per
                // reader, guarded by headersSent.
                if (!bs.headersSent) {
                    StreamInfoHolder info = bs.seeker.b();
                    info.getClass();
                    bs.output.x(info);
                    bs.trackOutput.e(info.g());
                    bs.headersSent = true;
                }
                if (bs.pendingBytes > 0L || packetReader.b(input)) {
                    bs.pendingBytes = 0L;
                    long samples = bs.b(packetBuffer);
                    if (samples >= 0L) {
                        long sampleCount = bs.sampleCount;
                        // A packet whose samples end before nextTargetUs is counted but not
                        // written, which drops audio ahead of a seek target. After the first
                        // written packet the target becomes -1, so every later packet with a
                        // non-negative count is written.
                        if (sampleCount + samples >= bs.nextTargetUs) {
                            // The timestamp comes from the count before this packet: 96000 samples
                            // at 48000 Hz gives 2,000,000 µs.
                            long timeUs = (sampleCount * 1000000L) / bs.sampleRate;
                            bs.trackOutput.f(packetBuffer.c, packetBuffer);
                            bs.trackOutput.a(timeUs, 1, packetBuffer.c, 0, null);
                            bs.nextTargetUs = -1L;
                        }
                    }
                    bs.sampleCount += samples;
                    return 0;
                } else {
                    bs.state = 3;
                    return -1;
                }
            }
            if (state == 3) {
                return -1;
            }
            rc5.f();
            return 0;
        }
        // Reads header packets until the reader's c method returns false. pendingBytes records how
        // far the input has moved past pendingPosition, and pendingPosition advances after each
        // header packet.
        while (packetReader.b(input)) {
            long position = input.getPosition();
            long pendingPosition = bs.pendingPosition;
            bs.pendingBytes = position - pendingPosition;
            if (bs.c(packetBuffer, pendingPosition, bs.streamInfo)) {
                bs.pendingPosition = input.getPosition();
                continue;
            } else {
                Event4 format = (Event4) bs.streamInfo.format;
                bs.sampleRate = format.L;
                if (!bs.formatSet) {
                    bs.trackOutput.d(format);
                    bs.formatSet = true;
                }
                nv seeker = (nv) bs.streamInfo.seeker;
                if (seeker != null) {
                    bs.seeker = seeker;
                } else if (input.getLength() == -1L) {
                    bs.seeker = new JsonUtils(0);
                } else {
                    OggPageHeader header = packetReader.header;
                    // In the Ogg format, bit 4 of the header flags marks the end-of-stream page.
                    boolean hasEos = (header.a & 4) != 0;
                    bs.seeker = new OggPageSeeker(bs, bs.pendingPosition, input.getLength(), header.d + header.e, header.b, hasEos);
                }
                bs.state = 2;
                byte[] bArr = packetBuffer.a;
                // Grow the buffer to hold a full page (255 segments of 255 bytes)
                if (bArr.length == 65025) {
                    return 0;
                }
                // The copy keeps the existing bytes up to c, and c is passed along with the larger
                // array, so the buffered content survives the growth.
                byte[] origBytes = Arrays.copyOf(bArr, Math.max(65025, packetBuffer.c));
                packetBuffer.L(packetBuffer.c, origBytes);
                return 0;
            }
        }
        // The loop exits when packetReader.b returns false before the headers are complete, and
        // the stream then ends in state 3.
        bs.state = 3;
        return -1;
    }

    public final boolean sniffHeader(RandomAccessInput input) throws EOFException, MalformedDataException {
        OggPageHeader header = new OggPageHeader();
        boolean read = header.a(input, true);
        // In Ogg, bit 2 of the first page's flags is the beginning-of-stream flag; a page without
        // it, or a failed header read, rejects the stream.
        if (!read || (header.a & 2) != 2) {
            return false;
        }
        // At most 8 bytes, bounded by header.e, are peeked; each check below rewinds to offset 0
        // before reading.
        int min = Math.min(header.e, 8);
        BinaryInput scratch = new BinaryInput(min);
        input.peekFully(scratch.a, 0, min);
        scratch.N(0);
        // The first match needs at least 5 bytes, with A() returning 127 and C() then returning
        // 1179402563; that selects iv1.
        if (scratch.a() >= 5 && scratch.A() == 127 && scratch.C() == 1179402563L) {
            this.reader = new iv1();
        } else {
            scratch.N(0);
            boolean flacFormat = false;
            try {
                // A MalformedDataException from this check counts as a non-match, so detection
                // falls through to the bc4 check.
                flacFormat = ka7.t(1, scratch, true);
            } catch (MalformedDataException ignored) {
            }
            if (flacFormat) {
                this.reader = new lm7();
            } else {
                scratch.N(0);
                if (!bc4.e(scratch, bc4.o)) {
                    return false;
                }
                this.reader = new bc4();
            }
        }
        return true;
    }

}
