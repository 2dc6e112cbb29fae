package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

/**
 * Trims output audio.
 *
 * <p>The specified amounts of audio are trimmed from the start and end of the audio data
 * passing through.
 */
public final class ChannelSkipProcessor extends BaseAudioProcessor {

    /**
     * How many frames to trim from the start.
     */
    public int inputOffset;

    /**
     * How many frames to trim from the end.
     */
    public int outputOffset;

    /**
     * Buffer for retaining up to {@link #outputOffset} frames of input audio.
     */
    public byte[] buffer;

    /**
     * How many bytes are stored in {@code buffer}.
     */
    public int pendingBytes;

    /**
     * How many more bytes to skip until the output begins.
     */
    public int remainingSkip;

    /**
     * Whether the trim amounts still have to be applied on the next flush.
     */
    public boolean pendingFlush;

    /**
     * The number of frames trimmed so far.
     */
    public long skippedFrames;

    @Override
    public final AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat new_fmt) throws AudioProcessor.UnhandledAudioFormatException {
        if (!Util.isEncodingLinearPcm(new_fmt.encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(new_fmt);
        }
        // Trim amounts are applied on the next onQueueStart, not here, so changes take effect only
        // after a flush.
        this.pendingFlush = true;
        // With nothing to trim, NOT_SET is returned instead of the format.
        if (inputOffset == 0 && outputOffset == 0) {
            return AudioProcessor.AudioFormat.NOT_SET;
        } else {
            return new_fmt;
        }
    }

    @Override
    public final boolean isEnded() {
        // The processor is not ended while held-back end bytes remain. getOutput releases them
        // after upstream ends.
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.pendingBytes > 0) {
            replaceOutputBuffer(this.pendingBytes).put(this.buffer, 0, this.pendingBytes).flip();
            this.pendingBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // This counts bytes, not frames: at most remainingSkip bytes of this buffer are dropped.
        int inputFramesToSkip = Math.min(remaining, this.remainingSkip);
        this.skippedFrames += inputFramesToSkip / inputAudioFormat.bytesPerFrame;
        this.remainingSkip -= inputFramesToSkip;
        inputBuffer.position(position + inputFramesToSkip);
        if (this.remainingSkip <= 0) {
            remaining -= inputFramesToSkip;
            // The last buffer.length bytes are always held back as the candidate end trim.
            // Example: buffer 400, pending 400 and 1000 new bytes give 1000 out (400 from the
            // buffer, 600 from the input), and 400 are kept.
            int bytesToOutput = this.pendingBytes + remaining - this.buffer.length;
            ByteBuffer outputBuffer = replaceOutputBuffer(bytesToOutput);
            int pendingOutputBytes = Util.constrainValue(bytesToOutput, 0, this.pendingBytes);
            outputBuffer.put(this.buffer, 0, pendingOutputBytes);
            int inputOutputBytes = Util.constrainValue(bytesToOutput - pendingOutputBytes, 0, remaining);
            inputBuffer.limit(inputBuffer.position() + inputOutputBytes);
            outputBuffer.put(inputBuffer);
            inputBuffer.limit(limit);
            remaining -= inputOutputBytes;
            this.pendingBytes -= pendingOutputBytes;
            // Unsent bytes are shifted to the front before the rest of the input is appended
            // behind them.
            System.arraycopy(this.buffer, pendingOutputBytes, this.buffer, 0, this.pendingBytes);
            inputBuffer.get(this.buffer, this.pendingBytes, remaining);
            this.pendingBytes += remaining;
            outputBuffer.flip();
        }
    }

    @Override
    public final long getDurationAfterProcessorApplied(long originalDurationUs) {
        // Clamped at zero, so trimming more frames than the stream holds never yields a negative
        // duration.
        return Math.max(0L, originalDurationUs - Util.sampleCountToDurationUs(this.outputOffset + this.inputOffset, inputAudioFormat.sampleRate));
    }

    @Override
    public final void onFlush() {
        if (this.pendingFlush) {
            this.pendingFlush = false;
            // Sized in bytes: outputOffset frames times bytesPerFrame.
            this.buffer = new byte[this.outputOffset * inputAudioFormat.bytesPerFrame];
            this.remainingSkip = this.inputOffset * inputAudioFormat.bytesPerFrame;
        }
        // Reset on every queue start, so any bytes held back from before are dropped.
        this.pendingBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.pendingFlush) {
            if (this.pendingBytes > 0) {
                // Held-back bytes discarded here are counted as trimmed frames.
                skippedFrames += this.pendingBytes / inputAudioFormat.bytesPerFrame;
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer = Util.EMPTY_BYTE_ARRAY;
    }
}
