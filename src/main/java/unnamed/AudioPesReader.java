/*
 * Splits a byte stream into Dolby audio frames and hands each one to a SampleSink. Type 0 looks
 * for the AC-3 sync word 0x0B77 and parses an AC-3 or E-AC-3 header from a 128-byte prefix. Any
 * other type looks for 0xAC40 or 0xAC41 and parses an AC-4 header from a 16-byte prefix. onReady
 * runs a three-state machine (0 sync search, 1 header gathering, 2 body copy) whose progress is
 * kept in state, bytesRead and syncFound, so one frame may arrive across many calls. onSubtitle
 * must run first to open the output track, onSeek supplies the start time, and onStart resets the
 * machine.
 */
package unnamed;

import java.util.Objects;

// Type 1 reads AC-4 frames, any other type reads AC-3 and E-AC-3 frames.
public final class AudioPesReader implements PlaybackListener {
    /**
     * Built over bitArray.data: the sync and header bytes are stored in its data array, and after
     * parsing it is rewound and handed to the output so the header opens each emitted sample.
     */
    public final BitReader byteArray;
    /**
     * Bit-level view used to parse the header; its size (16 bytes for type 1, 128 otherwise) holds
     * the header prefix that onReady gathers before parsing.
     */
    public final BitArray bitArray;
    public final String description;
    /**
     * Receives formats, frame bytes and sample metadata; it stays null until onSubtitle assigns
     * it, and onReady throws if it is still null.
     */
    public SampleSink output;
    /**
     * Id taken from errorInfo in onSubtitle and copied into every format built here.
     */
    public String formatId;
    /**
     * Last format sent to output; a new one is built and sent only when a parsed header differs
     * from it in channel count, sample rate or sample MIME type.
     */
    public TrackFormat format;
    public byte type;
    /**
     * True when the last byte examined was the first sync byte; it survives between onReady calls,
     * so a sync word split across two inputs is still found.
     */
    public boolean syncFound;
    public final String language;
    /**
     * Bytes of the current frame gathered so far, counted from the first sync byte, so in state 2
     * it already includes the header prefix.
     */
    public int bytesRead;
    /**
     * 0 searches for a sync word, 1 gathers the fixed-size header prefix, and 2 copies the rest of
     * the frame.
     */
    public byte state;
    /**
     * Duration of one frame, added to timeUs after each emitted sample.
     */
    public long sampleDurationUs;
    public final int trackId;

    /**
     * Timestamp for the next emitted sample; -9223372036854775807, which is Long.MIN_VALUE + 1,
     * means no time has been supplied yet.
     */
    public long timeUs;
    /**
     * Full frame length in bytes, header included, taken from the last parsed header; state 2 ends
     * when bytesRead reaches it.
     */
    public int sampleSize;

    /**
     * Builds a type 0 reader with track id 0 and no language.
     */
    public AudioPesReader(String description) {
        this((byte) 0, 0, null, description);
    }

    public AudioPesReader(byte t, int trackId, String langStr, String description) {
        this.type = t;
        // Type 1 gets a 16-byte buffer, the prefix length the non-zero branch of onReady collects;
        // other types get 128 bytes, the prefix length the type 0 branch collects.
        switch (t) {
            case 1:
                this.bitArray = new BitArray(16, new byte[16]);
                this.byteArray = new BitReader(this.bitArray.data);
                this.state = 0;
                this.bytesRead = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
                this.language = langStr;
                this.trackId = trackId;
                this.description = description;
                break;
            default:
                this.bitArray = new BitArray(128, new byte[128]);
                this.byteArray = new BitReader(this.bitArray.data);
                this.state = 0;
                this.timeUs = -9223372036854775807L;
                this.language = langStr;
                this.trackId = trackId;
                this.description = description;
                break;
        }
    }

    @Override
    public final void onStart() {
        // Both branches do the same reset: back to sync search with no partial frame, no pending
        // sync byte and no start time, so onSeek must supply a time before the next sample can be
        // emitted.
        switch (this.type) {
            case 0:
                this.state = 0;
                this.bytesRead = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
                break;
            default:
                this.state = 0;
                this.bytesRead = 0;
                this.syncFound = false;
                this.timeUs = -9223372036854775807L;
                break;
        }
    }

    @Override
    public final void onReady(BitReader input) {
        int trackId = this.trackId;
        String language = this.language;
        String description = this.description;
        BitArray bitArray = this.bitArray;
        BitReader byteArray = this.byteArray;
        switch (this.type) {
            case 0:
                // Fails with a NullPointerException if onSubtitle has not yet assigned the output.
                Objects.requireNonNull(this.output);
                while (input.bytesLeft() > 0) {
                    byte state = this.state;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) continue;
                            // State 2 passes frame bytes straight to the output, capped at what is
                            // left of the frame so that bytes of the next frame stay in input.
                            int min = Math.min(input.bytesLeft(), this.sampleSize - this.bytesRead);
                            this.output.appendData(min, input);
                            // While the frame is incomplete, loop again; the rest may arrive in a
                            // later call.
                            if ((this.bytesRead += min) != this.sampleSize) continue;
                            // Emitting needs a start time, so onSeek must have run since
                            // construction or the last onStart.
                            Checks.checkState(this.timeUs != -9223372036854775807L);
                            this.output.sampleMetadata(this.timeUs, 1, this.sampleSize, 0, null);
                            // The next sample starts one frame later, for example 32000
                            // microseconds later for a 1536-sample frame at 48000 Hz.
                            this.timeUs += this.sampleDurationUs;
                            this.state = 0;
                            continue;
                        }
                        // State 1 copies input into the header buffer after the two sync bytes.
                        byte[] bArray = byteArray.data;
                        int min = Math.min(input.bytesLeft(), 128 - this.bytesRead);
                        input.readBytes(bArray, this.bytesRead, min);
                        // The prefix may span several onReady calls; parsing waits until all 128
                        // bytes are held.
                        if ((this.bytesRead += min) != 128) continue;
                        bitArray.setPosition(0);
                        int[] channelCounts = CacheUtils.CHANNEL_COUNTS;
                        int[] sampleRates = CacheUtils.SAMPLE_RATES;
                        // Peek at the 5 bits at bit offset 40, then rewind; a value above 10 marks
                        // E-AC-3, and anything else is parsed as AC-3.
                        int startPosition = bitArray.getPosition();
                        bitArray.skipBits(40);
                        boolean isEac3 = bitArray.readBits(5) > 10;
                        bitArray.setPosition(startPosition);
                        int sampleRate = -1;
                        int frameSize;
                        int sampleCount;
                        String mimeType;
                        int bitrate;
                        int channelCount;
                        if (isEac3) {
                            // Skip the 16-bit sync word; the next 2 bits give the stream type, and
                            // code 3 becomes -1 so that none of the stream-type checks below match
                            // it.
                            bitArray.skipBits(16);
                            int streamType;
                            switch (bitArray.readBits(2)) {
                                case 0:
                                    streamType = 0;
                                    break;
                                case 1:
                                    streamType = 1;
                                    break;
                                case 2:
                                    streamType = 2;
                                    break;
                                default:
                                    streamType = -1;
                            }
                            bitArray.skipBits(3);
                            // The 11-bit field counts 2-byte words minus one, so a value of 767
                            // gives (767 + 1) * 2 = 1536 bytes.
                            frameSize = (bitArray.readBits(11) + 1) * 2;
                            int fscod = bitArray.readBits(2);
                            int blockCount;
                            int numblkscod;
                            // Code 3 takes the rate from the reduced-rate table and fixes 6 blocks
                            // with numblkscod 3; otherwise the next 2 bits pick the block count
                            // and fscod picks the rate.
                            if (fscod == 3) {
                                sampleRate = CacheUtils.REDUCED_SAMPLE_RATES[bitArray.readBits(2)];
                                numblkscod = 3;
                                blockCount = 6;
                            } else {
                                numblkscod = bitArray.readBits(2);
                                blockCount = CacheUtils.BLOCK_COUNTS[numblkscod];
                                sampleRate = sampleRates[fscod];
                            }
                            // Each block is 256 samples, so 6 blocks give 1536. Bitrate is frame
                            // bits over frame duration, frameSize * 8 * sampleRate / (blocks *
                            // 256); for example 1536 * 48000 / (6 * 32) = 384000.
                            sampleCount = blockCount * 256;
                            bitrate = frameSize * sampleRate / (blockCount * 32);
                            int acmod = bitArray.readBits(3);
                            int lfeon = bitArray.readBit() ? 1 : 0;
                            // The table value for the 3-bit channel mode, plus one when the LFE
                            // bit is set.
                            channelCount = channelCounts[acmod] + lfeon;
                            // From here to the MIME decision the code only skips fields, each skip
                            // gated by flags and values already read, so every branch must follow
                            // the header layout or the final bits are read from the wrong place.
                            bitArray.skipBits(10);
                            if (bitArray.readBit()) {
                                bitArray.skipBits(8);
                            }
                            if (acmod == 0) {
                                bitArray.skipBits(5);
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(8);
                                }
                            }
                            // These 16 bits are present only for stream type 1 with the flag set.
                            if (streamType == 1 && bitArray.readBit()) {
                                bitArray.skipBits(16);
                            }
                            // Flagged mixing block; most of its fields apply only when the stream
                            // type is 0.
                            if (bitArray.readBit()) {
                                if (acmod > 2) {
                                    bitArray.skipBits(2);
                                }
                                if ((acmod & 1) != 0 && acmod > 2) {
                                    bitArray.skipBits(6);
                                }
                                if ((acmod & 4) != 0) {
                                    bitArray.skipBits(6);
                                }
                                if (lfeon != 0 && bitArray.readBit()) {
                                    bitArray.skipBits(5);
                                }
                                if (streamType == 0) {
                                    if (bitArray.readBit()) {
                                        bitArray.skipBits(6);
                                    }
                                    if (acmod == 0 && bitArray.readBit()) {
                                        bitArray.skipBits(6);
                                    }
                                    if (bitArray.readBit()) {
                                        bitArray.skipBits(6);
                                    }
                                    // Mix modes 1 and 2 skip fixed widths; mode 3 carries a
                                    // length-prefixed block.
                                    int mixMode = bitArray.readBits(2);
                                    if (mixMode == 1) {
                                        bitArray.skipBits(5);
                                    } else if (mixMode == 2) {
                                        bitArray.skipBits(12);
                                    } else if (mixMode == 3) {
                                        int mixDataLength = bitArray.readBits(5);
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(5);
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(4);
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(4);
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(4);
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(4);
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(4);
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(4);
                                            }
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(4);
                                            }
                                            if (bitArray.readBit()) {
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(4);
                                                }
                                            }
                                        }
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(5);
                                            if (bitArray.readBit()) {
                                                bitArray.skipBits(7);
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(8);
                                                }
                                            }
                                        }
                                        // Skip the length-prefixed payload of (length + 2) bytes,
                                        // for example 2 bytes when the 5-bit length is 0, then
                                        // realign to a byte boundary.
                                        bitArray.skipBits((mixDataLength + 2) * 8);
                                        bitArray.byteAlign();
                                    }
                                    if (acmod < 2) {
                                        if (bitArray.readBit()) {
                                            bitArray.skipBits(14);
                                        }
                                        if (acmod == 0 && bitArray.readBit()) {
                                            bitArray.skipBits(14);
                                        }
                                    }
                                    // With numblkscod 0 a single 5-bit field is skipped; otherwise
                                    // each block has its own flag and optional 5-bit field.
                                    if (bitArray.readBit()) {
                                        if (numblkscod == 0) {
                                            bitArray.skipBits(5);
                                        } else {
                                            for (int block = 0; block < blockCount; block++) {
                                                if (bitArray.readBit()) {
                                                    bitArray.skipBits(5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Flagged information block; its trailing bit is present only when
                            // fscod is below 3.
                            if (bitArray.readBit()) {
                                bitArray.skipBits(5);
                                if (acmod == 2) {
                                    bitArray.skipBits(4);
                                }
                                if (acmod >= 6) {
                                    bitArray.skipBits(2);
                                }
                                if (bitArray.readBit()) {
                                    bitArray.skipBits(8);
                                }
                                if (acmod == 0 && bitArray.readBit()) {
                                    bitArray.skipBits(8);
                                }
                                if (fscod < 3) {
                                    bitArray.skipBit();
                                }
                            }
                            // Order matters: the 1-bit skip for stream type 0 comes before the
                            // stream type 2 check, which with numblkscod 3 skips 6 bits without
                            // reading a flag.
                            if (streamType == 0 && numblkscod != 3) {
                                bitArray.skipBit();
                            }
                            if (streamType == 2 && (numblkscod == 3 || bitArray.readBit())) {
                                bitArray.skipBits(6);
                            }
                            // Short-circuit evaluation reads the 6-bit and 8-bit fields only when
                            // the previous test passed; audio/eac3-joc needs the flag set, the
                            // 6-bit value 1 and the 8-bit value 1.
                            mimeType = (!bitArray.readBit() || bitArray.readBits(6) != 1 || bitArray.readBits(8) != 1) ? "audio/eac3" : "audio/eac3-joc";
                        } else {
                            // AC-3: skip the sync word and the 16 bits after it to reach the 2-bit
                            // sample-rate code and the 6-bit frame-size code.
                            bitArray.skipBits(32);
                            int fscod = bitArray.readBits(2);
                            // Code 3 gives no MIME type and leaves sampleRate at -1.
                            mimeType = fscod == 3 ? null : "audio/ac3";
                            int frmsizecod = bitArray.readBits(6);
                            // Two consecutive frame-size codes share one table entry (codes 20 and
                            // 21 both read entry 10), and the entry is multiplied by 1000.
                            bitrate = CacheUtils.BITRATES[frmsizecod / 2] * 1000;
                            frameSize = CacheUtils.getFrameSize(fscod, frmsizecod);
                            bitArray.skipBits(8);
                            int acmod = bitArray.readBits(3);
                            // Which optional 2-bit fields follow depends on the channel mode, and
                            // they precede the LFE bit, so all three checks must run in this
                            // order.
                            if ((acmod & 1) != 0 && acmod != 1) {
                                bitArray.skipBits(2);
                            }
                            if ((acmod & 4) != 0) {
                                bitArray.skipBits(2);
                            }
                            if (acmod == 2) {
                                bitArray.skipBits(2);
                            }
                            if (fscod < 3) {
                                sampleRate = sampleRates[fscod];
                            }
                            int lfeon = bitArray.readBit() ? 1 : 0;
                            channelCount = channelCounts[acmod] + lfeon;
                            // Here every AC-3 frame counts as 1536 samples.
                            sampleCount = 1536;
                        }
                        TrackFormat current = this.format;
                        // The format is rebuilt only on a change, so a run of identical headers
                        // produces one format call in total.
                        if (current == null || channelCount != current.channelCount || sampleRate != current.sampleRate || !Objects.equals(mimeType, current.sampleMimeType)) {
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.id = this.formatId;
                            formatBuilder.containerMimeType = MimeTypeUtils.normalize(description);
                            formatBuilder.sampleMimeType = MimeTypeUtils.normalize(mimeType);
                            formatBuilder.channelCount = channelCount;
                            formatBuilder.sampleRate = sampleRate;
                            formatBuilder.language = language;
                            formatBuilder.trackId = trackId;
                            formatBuilder.peakBitrate = bitrate;
                            // Only AC-3 gets an average bitrate, equal to the peak; E-AC-3 gets
                            // the peak alone.
                            if ("audio/ac3".equals(mimeType)) {
                                formatBuilder.averageBitrate = bitrate;
                            }
                            TrackFormat newFormat = this.format = new TrackFormat(formatBuilder);
                            this.output.format(newFormat);
                        }
                        // frameSize includes the 128 prefix bytes already counted in bytesRead, so
                        // state 2 copies frameSize - 128 more.
                        this.sampleSize = frameSize;
                        // Uses the stored format's rate, for example 1536 * 1000000 / 48000 =
                        // 32000 microseconds.
                        this.sampleDurationUs = sampleCount * 1000000L / this.format.sampleRate;
                        byteArray.setPosition(0);
                        // Rewind and forward the whole prefix so the emitted sample starts at the
                        // sync word.
                        this.output.appendData(128, byteArray);
                        this.state = 2;
                        continue;
                    }
                    // State 0 scans byte by byte for 0x0B followed by 0x77.
                    while (input.bytesLeft() > 0) {
                        if (!this.syncFound) {
                            this.syncFound = input.readUnsignedByte() == 11;
                            continue;
                        }
                        int n3 = input.readUnsignedByte();
                        // 119 is 0x77, which completes the sync; the header buffer is seeded with
                        // both sync bytes and gathering resumes at offset 2.
                        if (n3 == 119) {
                            this.syncFound = false;
                            this.state = 1;
                            byteArray.data[0] = 11;
                            byteArray.data[1] = 119;
                            this.bytesRead = 2;
                            break;
                        }
                        // A non-matching byte clears the pending flag unless it is 0x0B itself, so
                        // 0x0B 0x0B 0x77 still syncs on the second and third bytes.
                        this.syncFound = n3 == 11;
                    }
                }
                break;
            default:
                Objects.requireNonNull(this.output);
                while (input.bytesLeft() > 0) {
                    byte state = this.state;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) continue;
                            int min = Math.min(input.bytesLeft(), this.sampleSize - this.bytesRead);
                            this.output.appendData(min, input);
                            if ((this.bytesRead += min) != this.sampleSize) continue;
                            Checks.checkState(this.timeUs != -9223372036854775807L);
                            this.output.sampleMetadata(this.timeUs, 1, this.sampleSize, 0, null);
                            this.timeUs += this.sampleDurationUs;
                            this.state = 0;
                            continue;
                        }
                        byte[] bArray = byteArray.data;
                        // In this branch state 1 collects a 16-byte prefix, again possibly across
                        // several calls.
                        int min = Math.min(input.bytesLeft(), 16 - this.bytesRead);
                        input.readBytes(bArray, this.bytesRead, min);
                        if ((this.bytesRead += min) != 16) continue;
                        bitArray.setPosition(0);
                        // The header supplies the sample rate, frame size and sample count used
                        // below.
                        SyncFrameInfo header = ComposableHelper.parseHeader(bitArray);
                        int n4 = header.sampleRate;
                        TrackFormat current = this.format;
                        // Channel count is fixed at 2; the format is rebuilt when the rate changes
                        // or the previous format was not 2-channel AC-4.
                        if (current == null || 2 != current.channelCount || n4 != current.sampleRate || !"audio/ac4".equals(current.sampleMimeType)) {
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.id = this.formatId;
                            formatBuilder.containerMimeType = MimeTypeUtils.normalize(description);
                            formatBuilder.sampleMimeType = MimeTypeUtils.normalize("audio/ac4");
                            formatBuilder.channelCount = 2;
                            formatBuilder.sampleRate = n4;
                            formatBuilder.language = language;
                            formatBuilder.trackId = trackId;
                            TrackFormat newFormat = this.format = new TrackFormat(formatBuilder);
                            this.output.format(newFormat);
                        }
                        // State 2 continues from the 16 prefix bytes already counted in bytesRead
                        // until it reaches this size.
                        this.sampleSize = header.frameSize;
                        this.sampleDurationUs = header.sampleCount * 1000000L / this.format.sampleRate;
                        byteArray.setPosition(0);
                        this.output.appendData(16, byteArray);
                        this.state = 2;
                        continue;
                    }
                    while (input.bytesLeft() > 0) {
                        if (!this.syncFound) {
                            // 172 is 0xAC, the first sync byte.
                            this.syncFound = input.readUnsignedByte() == 172;
                            continue;
                        }
                        int n5 = input.readUnsignedByte();
                        // The pending flag is refreshed before the test for 0x40 or 0x41, so 0xAC
                        // 0xAC 0x40 still syncs.
                        this.syncFound = n5 == 172;
                        if (n5 != 64 && n5 != 65) continue;
                        int n = n5 == 65 ? 1 : 0;
                        this.state = 1;
                        // -84 is 0xAC as a signed byte; the second byte keeps whichever of 0x40 or
                        // 0x41 was seen.
                        byteArray.data[0] = -84;
                        byte[] bArray = byteArray.data;
                        int n6 = n != 0 ? 65 : 64;
                        bArray[1] = (byte) n6;
                        this.bytesRead = 2;
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Both branches store the given time as the timestamp of the next emitted sample.
     */
    @Override
    public final void onSeek(long l, int n) {
        switch (this.type) {
            case 0:
                this.timeUs = l;
                break;
            default:
                this.timeUs = l;
                break;
        }
    }

    /**
     * Must run before onReady: it advances errorInfo to its next id, keeps that formatId for later
     * formats, and opens the output track for errorInfo's track id, passing 1.
     */
    @Override
    public final void onSubtitle(PlaybackRequest request, ErrorInfo errorInfo) {
        switch (this.type) {
            case 0: {
                errorInfo.nextId();
                errorInfo.checkReady();
                this.formatId = errorInfo.formatId;
                errorInfo.checkReady();
                this.output = request.track(errorInfo.trackId, 1);
                break;
            }
            default: {
                errorInfo.nextId();
                errorInfo.checkReady();
                this.formatId = errorInfo.formatId;
                errorInfo.checkReady();
                this.output = request.track(errorInfo.trackId, 1);
                break;
            }
        }
    }
}
