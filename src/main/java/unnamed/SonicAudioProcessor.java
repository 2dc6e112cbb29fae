/*
 * Changes the speed, pitch and sample rate of 16-bit or float PCM by feeding input frames into a
 * Sonic instance and copying its output into a direct buffer. configure only records pending
 * formats and marks the Sonic for recreation. flush applies them, either building a new Sonic or
 * zeroing the old one, and clears the counters. queueInput and getOutput then move data in and
 * out, and queueEndOfStream drains the tail. Byte counters for input and output let duration
 * scaling use the measured ratio. reset returns to speed 1, pitch 1 and NOT_SET formats with no
 * Sonic.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SonicAudioProcessor implements AudioProcessor {
    public Sonic sonic;
    public AudioFormat pendingOutputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    /**
     * Set by configure and read by flush. Only reset clears it, so after one configure every flush
     * that finds the processor active builds a new Sonic.
     */
    public boolean pendingSonicRecreation;
    /**
     * Both counters grow with queued input and handed-out output, and both are zeroed by flush and
     * reset.
     */
    public long inputBytes;
    public long outputBytes;
    public float speed;
    public float pitch;
    public boolean inputEnded;

    /**
     * Ended only after queueEndOfStream, and only once the Sonic has no pending output, meaning
     * outputFrameCount × channelCount × sonic.i.l() is zero; with no Sonic at all, ended input is
     * enough.
     */
    @Override
    public final boolean isEnded() {
        if (this.inputEnded) {
            Sonic sonic = this.sonic;
            if (sonic != null) {
                Assertions.checkState(sonic.outputFrameCount >= 0);
                int outputSamples = sonic.outputFrameCount * sonic.channelCount;
                if (sonic.i.l() * outputSamples != 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isActive() {
        // Needs a pending output rate other than -1, plus speed or pitch at least 0.0001 away from
        // 1, or differing pending rates. For example, speed 1.00005 at pitch 1 with equal rates is
        // inactive.
        return this.pendingOutputAudioFormat.sampleRate != -1
                && (!(Math.abs(this.speed - 1.0F) < 0.0001F)
                        || !(Math.abs(this.pitch - 1.0F) < 0.0001F)
                        || this.pendingOutputAudioFormat.sampleRate != this.pendingInputAudioFormat.sampleRate);
    }

    /**
     * Each call hands over at most one filled buffer. Later calls return EMPTY_BUFFER until Sonic
     * produces more frames.
     */
    @Override
    public final ByteBuffer getOutput() {
        Sonic sonic = this.sonic;
        if (sonic != null) {
            hc6 samples = sonic.i;
            int channelCount = sonic.channelCount;
            int outputFrameCount = sonic.outputFrameCount;
            Assertions.checkState(outputFrameCount >= 0);
            int outputSamples = sonic.outputFrameCount * channelCount;
            int outputSize = samples.l() * outputSamples;
            // When Sonic has no output frames, the method returns whatever outputBuffer already
            // held, normally EMPTY_BUFFER.
            if (outputSize > 0) {
                // The buffer is replaced only when too small, and the new one uses native byte
                // order; otherwise it is cleared and reused.
                if (this.buffer.capacity() < outputSize) {
                    this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                } else {
                    ((Buffer) this.buffer).clear();
                }
                ByteBuffer target = this.buffer;
                Assertions.checkState(sonic.outputFrameCount >= 0);
                // Copies whole frames only, capped both by room in the buffer and by the frames
                // Sonic holds. The frames not copied are moved down for the next call.
                int frameCount = Math.min(target.remaining() / (samples.l() * channelCount), sonic.outputFrameCount);
                samples.d(frameCount, target);
                sonic.outputFrameCount -= frameCount;
                // Move the frames not yet handed out to the start of the array
                System.arraycopy(samples.p(), frameCount * channelCount, samples.p(), 0, sonic.outputFrameCount * channelCount);
                ((Buffer) this.buffer).flip();
                // outputBytes grows by the full computed outputSize of the pending frames.
                this.outputBytes += (long) outputSize;
                this.outputBuffer = this.buffer;
            }
        }
        ByteBuffer output = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return output;
    }

    /**
     * The format only becomes pending here. It takes effect at the next flush, and only if
     * isActive is true then.
     */
    @Override
    public final AudioFormat configure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
        int encoding = inputFormat.encoding;
        // Only 16-bit PCM (2) and float PCM (4) are handled
        if (encoding != 2 && encoding != 4) {
            throw new UnhandledAudioFormatException(inputFormat);
        }
        int sampleRate = inputFormat.sampleRate;
        this.pendingInputAudioFormat = inputFormat;
        // The output keeps the input's sample rate, channel count and encoding.
        AudioFormat outputFormat = this.pendingOutputAudioFormat = new AudioFormat(sampleRate, inputFormat.channelCount, encoding);
        this.pendingSonicRecreation = true;
        return outputFormat;
    }

    /**
     * Pads and processes the remaining input, then caps the output so the padding cannot add
     * frames beyond an estimate. inputEnded is set even when no Sonic exists.
     */
    @Override
    public final void queueEndOfStream() {
        Sonic sonic = this.sonic;
        if (sonic != null) {
            int remainingFrameCount = sonic.inputFrameCount;
            float speed = sonic.speed;
            float pitch = sonic.pitch;
            double rate = sonic.rate * pitch;
            int remainingInputToCopy = sonic.remainingInputToCopyFrameCount;
            // The estimate is rounded to the nearest frame. For example, 0 output frames, 100
            // input frames, nothing left to copy, speed 2, pitch 1, rate 1 and no error give (100
            // / 2) / 1 + 0.5, which truncates to 50.
            int expectedOutputFrames = sonic.outputFrameCount
                    + (int) (((double) (remainingFrameCount - remainingInputToCopy) / (speed / pitch) + remainingInputToCopy
                            + sonic.accumulatedSpeedAdjustmentError + sonic.pitchFrameCount) / rate + 0.5);
            sonic.accumulatedSpeedAdjustmentError = 0.0;
            hc6 samples = sonic.i;
            // Pad with silence so the remaining input can be processed
            int padding = sonic.maxRequiredFrameCount * 2;
            samples.m(padding + remainingFrameCount);
            samples.f(remainingFrameCount * sonic.channelCount, padding);
            sonic.inputFrameCount = padding + sonic.inputFrameCount;
            sonic.processStreamInput();
            // Frames beyond the estimate, which come from the padding, are dropped; the cap never
            // goes below 0.
            if (sonic.outputFrameCount > expectedOutputFrames) {
                sonic.outputFrameCount = Math.max(expectedOutputFrames, 0);
            }
            // Clears the input-side counters so the padded frames are not processed again.
            sonic.inputFrameCount = 0;
            sonic.remainingInputToCopyFrameCount = 0;
            sonic.pitchFrameCount = 0;
        }
        this.inputEnded = true;
    }

    /**
     * A processor that is inactive keeps its previous formats and Sonic. Every call clears the
     * pending output, both byte counters and inputEnded.
     */
    @Override
    public final void flush(StreamMetadata streamMetadata) {
        if (isActive()) {
            AudioFormat inputFormat = this.pendingInputAudioFormat;
            this.inputAudioFormat = inputFormat;
            AudioFormat outputFormat = this.outputAudioFormat = this.pendingOutputAudioFormat;
            if (this.pendingSonicRecreation) {
                // The final argument is true only for encoding 4.
                this.sonic = new Sonic(inputFormat.sampleRate, inputFormat.channelCount, this.speed, this.pitch, outputFormat.sampleRate, inputFormat.encoding == 4);
            } else {
                Sonic sonic = this.sonic;
                // Without recreation, the existing Sonic's positions and error are zeroed and
                // flush is called on sonic.i, keeping its speed and pitch.
                if (sonic != null) {
                    sonic.inputFrameCount = 0;
                    sonic.outputFrameCount = 0;
                    sonic.pitchFrameCount = 0;
                    sonic.oldRatePosition = 0;
                    sonic.newRatePosition = 0;
                    sonic.remainingInputToCopyFrameCount = 0;
                    sonic.prevPeriod = 0;
                    sonic.accumulatedSpeedAdjustmentError = 0.0;
                    sonic.i.flush();
                }
            }
        }
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    /**
     * Needs a Sonic from an earlier active flush; getClass throws NullPointerException otherwise.
     */
    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        Sonic sonic = this.sonic;
        sonic.getClass();
        int remaining = inputBuffer.remaining();
        this.inputBytes += (long) remaining;
        int bytesToWrite = inputBuffer.remaining();
        int channelCount = sonic.channelCount;
        hc6 samples = sonic.i;
        // Counts whole frames only. For example, if sonic.i.l() returns 2 with 2 channels, 4096
        // bytes make 1024 frames.
        int frameCount = bytesToWrite / (samples.l() * channelCount);
        samples.m(frameCount);
        samples.a(bytesToWrite, inputBuffer);
        sonic.inputFrameCount += frameCount;
        sonic.processStreamInput();
    }

    @Override
    public final long getDurationAfterProcessorApplied(long durationUs) {
        // Scale by the measured byte ratio once enough output exists, else by the speed
        if (this.outputBytes >= 1024L) {
            long inputBytes = this.inputBytes;
            Sonic sonic = this.sonic;
            sonic.getClass();
            int pendingInputSamples = sonic.inputFrameCount * sonic.channelCount;
            // Input still waiting inside Sonic is subtracted, so only bytes Sonic has consumed
            // count.
            long processedInputBytes = inputBytes - sonic.i.l() * pendingInputSamples;
            int outputSampleRate = this.outputAudioFormat.sampleRate;
            int inputSampleRate = this.inputAudioFormat.sampleRate;
            long outputBytes = this.outputBytes;
            if (outputSampleRate == inputSampleRate) {
                return Util.scaleLargeValue(durationUs, outputBytes, processedInputBytes, RoundingMode.DOWN);
            }
            // With equal rates, 1,000,000 us, 2,000 output bytes and 4,000 processed input bytes
            // give 500,000 us. When the rates differ, each side is weighted by the other side's
            // rate.
            return Util.scaleLargeValue(durationUs, outputBytes * inputSampleRate, processedInputBytes * outputSampleRate, RoundingMode.DOWN);
        }
        // For example, 1,000,000 us at speed 2 gives 500,000 us, with the fraction dropped by the
        // cast.
        return (long) ((double) durationUs / this.speed);
    }

    /**
     * Restores the unconfigured state. With no Sonic left, queueInput must wait for configure and
     * an active flush.
     */
    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat notSet = AudioFormat.NOT_SET;
        this.pendingInputAudioFormat = notSet;
        this.pendingOutputAudioFormat = notSet;
        this.inputAudioFormat = notSet;
        this.outputAudioFormat = notSet;
        // Both fields end up holding the same EMPTY_BUFFER, so the next getOutput allocates when
        // output appears.
        this.outputBuffer = this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.pendingSonicRecreation = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }
}
