/*
 * Feeds raw PCM from a WAV input to a track output in whole blocks. Each write is stamped with a
 * time derived from the frames already written. The constructor checks the block size and builds
 * the track format once. emitFrame publishes a seek map and that format, read moves bytes and
 * emits complete blocks, and seek restarts the timing.
 */
package unnamed;

import java.math.RoundingMode;

/** Writes whole sample blocks from the input to a track output. */
public final class PcmBlockWriter implements BlockWriter {
    public long startTimeUs;
    public int bytesBuffered;
    public long framesWritten;
    public final PlayerRenderer output;
    public final q47 trackOutput;
    public final WaveHeader wavFormat;
    public final int maxInputSize;
    public final Event4 trackFormat;

    public PcmBlockWriter(
            PlayerRenderer output, q47 trackOutput, WaveHeader wavFormat, String mimeType, int endianess)
            throws MalformedDataException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.wavFormat = wavFormat;

        int i = wavFormat.bitsPerSample;
        int i2 = wavFormat.channelCount;
        int i3 = (i * i2) / 8;
        int i4 = wavFormat.blockSize;
        // The block size must equal bitsPerSample × channelCount / 8; for 16-bit stereo that is 16
        // × 2 / 8 = 4 bytes, and any other value throws a recoverable MalformedDataException.
        if (i4 != i3) {
            throw MalformedDataException.createRecoverable(
                    "Expected block size: " + i3 + "; got: " + i4, null);
        }
        int i5 = wavFormat.frameRate;
        // About a tenth of a second of audio, never less than one block: 44100 Hz × 4 bytes / 10 =
        // 17640 bytes.
        int iMax = Math.max(i3, (i5 * i3) / 10);
        this.maxInputSize = iMax;
        // Bits per second, used for both average and peak bitrate: 44100 × 4 × 8 = 1411200.
        int i6 = i5 * i3 * 8;
        FormatBuilder formatVarA = new FormatBuilder();
        formatVarA.containerMimeType = MimeNames.normalize("audio/wav");
        formatVarA.sampleMimeType = MimeNames.normalize(mimeType);
        formatVarA.averageBitrate = i6;
        formatVarA.peakBitrate = i6;
        formatVarA.maxInputSize = iMax;
        formatVarA.channelCount = i2;
        int i7 = wavFormat.encodingParam;
        formatVarA.encodingValue = i7 == 0 ? -1 : i7 << 2;
        formatVarA.frameRate = i5;
        formatVarA.endianness = endianess;
        this.trackFormat = new Event4(formatVarA);
    }

    @Override
    public final boolean read(RandomAccessInput input, long durationUs) {
        long j2 = durationUs;
        while (true) {
            // durationUs is spent as a byte budget: each pass reads at most the room left below
            // maxInputSize or the remaining budget, whichever is smaller.
            if (j2 <= 0) {
                break;
            }
            int i = this.bytesBuffered;
            int i2 = this.maxInputSize;
            if (i >= i2) {
                break;
            }
            int i3 = (int) Math.min(i2 - i, j2);
            int iAppendDataFromInput = this.trackOutput.g(input, i3, true);
            // A -1 from g zeroes the budget, so this call returns true.
            if (iAppendDataFromInput == -1) {
                j2 = 0;
                break;
            } else {
                this.bytesBuffered += iAppendDataFromInput;
                j2 -= iAppendDataFromInput;
            }
        }
        WaveHeader wavFormat = this.wavFormat;
        int i4 = wavFormat.blockSize;
        int i5 = this.bytesBuffered / i4;
        if (i5 > 0) {
            String utilName = AudioUtil.NAME;
            // The timestamp is startTimeUs plus the frames written so far, converted to
            // microseconds and rounded down; 44100 frames at 44100 Hz add 1000000.
            long jS0 =
                    this.startTimeUs
                            + AudioUtil.scale(
                            this.framesWritten, 1000000L, wavFormat.frameRate, RoundingMode.DOWN);
            int i6 = i5 * i4;
            // Only whole blocks are emitted: with 10 buffered bytes and 4-byte blocks, 8 bytes are
            // sent and 2 stay buffered for the next call.
            int i7 = this.bytesBuffered - i6;
            this.trackOutput.a(jS0, 1, i6, i7, null);
            this.framesWritten += i5;
            this.bytesBuffered = i7;
        }
        return j2 <= 0;
    }

    @Override
    public final void emitFrame(long byteOffset, int seekTimeUs) {
        BlockSeekMap listener =
                new BlockSeekMap(this.wavFormat, 1, seekTimeUs, byteOffset);
        this.output.setListener(listener);
        this.trackOutput.d(this.trackFormat);
        this.trackOutput.e(listener.durationUs);
    }

    @Override
    public final void seek(long seekTimeUs) {
        // Clears the timing and the buffered counts, so the next block is stamped from seekTimeUs.
        this.startTimeUs = seekTimeUs;
        this.bytesBuffered = 0;
        this.framesWritten = 0L;
    }
}
