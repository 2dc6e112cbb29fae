/*
 * Walks the top-level boxes of a HEIC input as a state machine held in state: 0 reads a box
 * header, 1 skips a box body, 2 sets up a nested BoxExtractor once the box marked in the code is
 * found, 3 hands reading to that extractor through an OffsetDataSource based at mdatOffset, and 4
 * means done. read loops until a state returns, and seek with position 0 restarts the walk. On
 * finding the box, an image/heic format with a MotionPhotoInfo entry is attached to a track from
 * extractorOutput. init must come before read, since read uses extractorOutput.
 */
package unnamed;

import java.util.Objects;

/**
 * Extracts a HEIC image and the embedded data box that follows it.
 */
public final class HeicExtractor implements ContainerExtractor {

    /**
     * Scratch buffer for box headers.
     */
    public final BinaryInput scratch;

    /**
     * Extractor for the embedded data, created lazily.
     */
    public BoxExtractor imageReader;

    /**
     * Input wrapped by {@link #reader}.
     */
    public RandomAccessInput input;

    /**
     * Reads the input shifted by mdatOffset; rebuilt in state 3 whenever read is handed a
     * different input object.
     */
    public OffsetDataSource reader;

    /**
     * Position right after the header of the embedded data box, or -1 if not found yet.
     */
    public long mdatOffset;

    /**
     * Size of the current box.
     */
    public long boxEnd;

    /**
     * Type of the current box.
     */
    public int boxSize;

    /**
     * Current state of extractor.
     */
    public byte state;

    /**
     * Bytes read for header of current box.
     */
    public int headerBytes;

    public PlayerRenderer extractorOutput;

    /**
     * scratch holds 16 bytes, enough for the 8-byte header plus an optional 64-bit size;
     * mdatOffset -1 marks that the box has not been found yet.
     */
    public HeicExtractor() {
        this.scratch = new BinaryInput(16);
        this.mdatOffset = -1L;
        this.state = (byte) 0;
    }

    @Override
    public final void release() {
        BoxExtractor extractor = this.imageReader;
        if (extractor != null) {
            this.imageReader = null;
        }
    }

    @Override
    public final boolean sniff(RandomAccessInput input) {
        return AppHelpers.findMoovBox(input, true);
    }

    /**
     * Position 0 restarts from state 0 and drops the nested extractor; any other position is
     * forwarded only while in state 3 and ignored otherwise.
     */
    @Override
    public final void seek(long position, long timeUs) {
        if (position == 0) {
            this.state = (byte) 0;
            this.headerBytes = 0;
            this.mdatOffset = -1L;
            if (this.imageReader != null) {
                this.imageReader = null;
                return;
            }
            return;
        }
        if (this.state == 3) {
            BoxExtractor extractor = this.imageReader;
            extractor.seek(position, timeUs);
        }
    }

    @Override
    public final int read(RandomAccessInput input, TimestampHolder seekPosition) throws MalformedDataException {
        while (true) {
            byte currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        if (currentState != 3) {
                            // State 4 is terminal: every later call returns -1 until seek with
                            // position 0 resets it.
                            if (currentState == 4) {
                                return -1;
                            }
                            Preconditions2.failIllegalState();
                            return 0;
                        }
                        if (this.reader == null || input != this.input) {
                            this.input = input;
                            this.reader = new OffsetDataSource(input, this.mdatOffset);
                        }
                        BoxExtractor extractor = this.imageReader;
                        int result = extractor.read(this.reader, seekPosition);
                        // On result 1 the nested extractor filled seekPosition relative to its
                        // offset source, so mdatOffset is added to make it a position in the outer
                        // input.
                        if (result == 1) {
                            seekPosition.timestamp += this.mdatOffset;
                        }
                        return result;
                    }
                    // The nested extractor is created only if absent, then sniffs the data from
                    // mdatOffset on; if that fails, output is stopped with an unseekable map and
                    // the walk ends in state 4.
                    if (this.imageReader == null) {
                        this.imageReader = new BoxExtractor(ParserFactory.NONE, 8);
                    }
                    this.reader = new OffsetDataSource(input, this.mdatOffset);
                    if (this.imageReader.sniff(this.reader)) {
                        this.imageReader.init(new OffsetDataSource(this.mdatOffset, Objects.requireNonNull(this.extractorOutput)));
                        this.state = (byte) 3;
                    } else {
                        PlayerRenderer output = this.extractorOutput;
                        output.stop();
                        this.extractorOutput.setListener(new UnseekableMap(-9223372036854775807L));
                        this.state = (byte) 4;
                    }
                } else {
                    // Skips the rest of the box by reading it into scratch at most 16 bytes at a
                    // time; for example a 40-byte box with an 8-byte header takes 32 bytes in two
                    // reads. Then the next header is read.
                    long remaining = this.boxEnd - this.headerBytes;
                    while (remaining > 0) {
                        int chunk = (int) Math.min(remaining, this.scratch.data.length);
                        input.readFully(this.scratch.data, 0, chunk);
                        remaining -= chunk;
                    }
                    this.headerBytes = 0;
                    this.state = (byte) 0;
                }
            } else {
                BinaryInput scratch = this.scratch;
                if (this.headerBytes == 0) {
                    // Input ending at a box boundary closes the walk as a failed sniff does:
                    // output stopped, unseekable map set, state 4.
                    if (!input.readFullyAllowingEnd(scratch.data, 0, 8, true)) {
                        PlayerRenderer output = this.extractorOutput;
                        output.stop();
                        this.extractorOutput.setListener(new UnseekableMap(-9223372036854775807L));
                        this.state = (byte) 4;
                        return -1;
                    }
                    this.headerBytes = 8;
                    scratch.setPosition(0);
                    // The first 4 bytes give the box size as an unsigned 32-bit value, the next 4
                    // its type.
                    this.boxEnd = scratch.readUnsignedInt();
                    this.boxSize = scratch.readInt();
                }
                // A size of 1 means the real size follows as a 64-bit value.
                if (this.boxEnd == 1) {
                    input.readFully(scratch.data, 8, 8);
                    this.headerBytes += 8;
                    this.boxEnd = scratch.readUnsignedLong();
                }
                // Box type 'mpvd'.
                if (this.boxSize == 1836086884) {
                    // The position after the header becomes mdatOffset; position - headerSize is
                    // the box start and boxEnd - headerSize its payload size, both recorded in
                    // MotionPhotoInfo.
                    long position = input.getPosition();
                    this.mdatOffset = position;
                    long headerSize = this.headerBytes;
                    MotionPhotoInfo motionPhotoInfo = new MotionPhotoInfo(0L, position - headerSize, -9223372036854775807L, position, this.boxEnd - headerSize);
                    PlayerRenderer output = this.extractorOutput;
                    q47 trackOutput = output.resize(1024, 4);
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.mimeType = MimeUtils.normalize("image/heic");
                    formatBuilder.metadata = new MetadataList(new MetadataEntry[]{motionPhotoInfo});
                    Format2.attachCallback(formatBuilder, trackOutput);
                    // State 2 starts with the input positioned at the box payload, which is where
                    // the nested extractor's offset source begins.
                    this.state = (byte) 2;
                } else {
                    this.state = (byte) 1;
                }
            }
        }
    }

    @Override
    public final void init(PlayerRenderer output) {
        this.extractorOutput = output;
    }

}
