/*
 * Holds the float-sample working buffers for a time stretcher and does its per-sample math:
 * interleaved input, output and interpolation arrays sized from the shared TimeStretcher config's
 * maxRequiredFrames times channelCount. Samples enter through queueInput and leave through
 * writeOutput as 4-byte floats, and the ensure*Capacity methods grow each array at the frame count
 * the config currently holds for it. Period search (findInputPeriod or downsample followed by
 * findDownsampledPeriod) records the best and worst average differences. preferPreviousPeriod
 * reads those differences, savePreviousDiff keeps the best one for the next round, and flush
 * resets all three. overlapAdd and interpolateFrame write the stretched result into outputBuffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ChannelBuffers implements SampleBuffer {
    /**
     * One averaged value per group of frames, filled by downsample and searched by
     * findDownsampledPeriod; a length of maxRequiredFrames fits the maxRequiredFrames / skip
     * values for any skip of at least 1.
     */
    public final float[] averages;
    public final TimeStretcher config;
    public float[] interpolationBuffer;
    public double maxAverageDiff;
    public double minAverageDiff;
    public double previousAverageDiff;
    public float[] inputBuffer;
    public float[] outputBuffer;

    public ChannelBuffers(TimeStretcher config) {
        this.config = config;
        this.averages = new float[config.maxRequiredFrames];
        int maxFrames = config.maxRequiredFrames;
        int channelCount = config.channelCount;
        this.inputBuffer = new float[maxFrames * channelCount];
        this.outputBuffer = new float[maxFrames * channelCount];
        this.interpolationBuffer = new float[maxFrames * channelCount];
    }

    /** Returns the buffer, grown when it cannot hold frameCount more frames after position. */
    public final float[] ensureCapacity(int position, int frameCount, float[] buffer) {
        int length = buffer.length;
        int channelCount = this.config.channelCount;
        int capacity = length / channelCount;
        return position + frameCount <= capacity ? buffer : Arrays.copyOf(buffer, (frameCount + ((capacity * 3) / 2)) * channelCount);
    }

    /** Finds the period with the smallest average difference and records the best and worst averages. */
    public final int estimatePeriod(float[] samples, int position, int period, int maxPeriod) {
        int start = position * this.config.channelCount;
        double minDiff = 1.0d;
        int bestPeriod = 0;
        double maxDiff = 0.0d;
        int worstPeriod = 255;
        while (period <= maxPeriod) {
            double diff = 0.0d;
            for (int offset = 0; offset < period; offset++) {
                diff += Math.abs(samples[start + offset] - samples[start + period + offset]);
            }
            // Compares diff / period with minDiff / bestPeriod by cross-multiplying instead of
            // dividing. Example: best 40 with sum 2.0 against candidate 50 with sum 2.4 gives 40 *
            // 2.4 = 96 < 50 * 2.0 = 100, so 50 wins (0.048 per sample against 0.05).
            if (bestPeriod * diff < period * minDiff) {
                minDiff = diff;
                bestPeriod = period;
            }
            if (worstPeriod * diff > period * maxDiff) {
                maxDiff = diff;
                worstPeriod = period;
            }
            period++;
        }
        // When period exceeds maxPeriod on entry the loop never runs, the method returns 0, and
        // the double division makes minAverageDiff positive infinity.
        this.minAverageDiff = minDiff / bestPeriod;
        this.maxAverageDiff = maxDiff / worstPeriod;
        return bestPeriod;
    }

    @Override
    public final void queueInput(int byteCount, ByteBuffer byteBuffer) {
        // Appends byteCount / 4 floats after the inputFrameCount frames already queued, so
        // ensureInputCapacity must run first; the float view's get does not move the byte buffer,
        // hence the explicit position advance.
        byteBuffer.asFloatBuffer().get(this.inputBuffer, this.config.inputFrameCount * this.config.channelCount, byteCount / 4);
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteCount);
    }

    @Override
    public final void ensureOutputCapacity(int frameCount) {
        this.outputBuffer = ensureCapacity(this.config.outputFrameCount, frameCount, this.outputBuffer);
    }

    @Override
    public final boolean preferPreviousPeriod() {
        double minDiff = this.minAverageDiff;
        // Favours the previous period only when a previous period and a nonzero best difference
        // exist, the worst difference is at most three times the best, and the best exceeds 1.5
        // times the saved one. Example: best 0.1, worst 0.25, previous 0.05 gives 0.25 <= 0.3 and
        // 0.2 > 0.15, so true.
        return (minDiff == 0.0d || this.config.previousPeriod == 0 || this.maxAverageDiff > minDiff * 3.0d || minDiff * 2.0d <= this.previousAverageDiff * 3.0d) ? false : true;
    }

    @Override
    public final void writeOutput(int frameCount, ByteBuffer byteBuffer) {
        // Copies frameCount frames from the start of outputBuffer and then moves the byte position
        // 4 bytes per copied float, since the float view's put leaves it unchanged.
        byteBuffer.asFloatBuffer().put(this.outputBuffer, 0, this.config.channelCount * frameCount);
        ((Buffer) byteBuffer).position(byteBuffer.position() + (frameCount * 4 * this.config.channelCount));
    }

    @Override
    public final void interpolateFrame(long inputRate, int position, long outputRate) {
        int channel = 0;
        while (true) {
            TimeStretcher stretcher = this.config;
            int channelCount = stretcher.channelCount;
            if (channel >= channelCount) {
                return;
            }
            float[] output = this.outputBuffer;
            int outputIndex = (stretcher.outputFrameCount * channelCount) + channel;
            float[] interpolation = this.interpolationBuffer;
            float left = interpolation[(position * channelCount) + channel];
            float right = interpolation[(position * channelCount) + channel + channelCount];
            long inputTime = stretcher.inputPosition * inputRate;
            long outputEnd = (stretcher.outputPosition + 1) * outputRate;
            long remaining = outputEnd - inputTime;
            long span = outputEnd - (stretcher.outputPosition * outputRate);
            output[outputIndex] = (((span - remaining) * right) + (remaining * left)) / span;
            channel++;
        }
    }

    @Override
    public final void clearInput(int position, int frameCount) {
        // Unlike the other methods, position is an array index here, not a frame number;
        // channelCount * frameCount floats are zeroed from it.
        for (int index = 0; index < this.config.channelCount * frameCount; index++) {
            this.inputBuffer[position + index] = 0.0f;
        }
    }

    @Override
    public final void flush() {
        // With minAverageDiff back at 0, preferPreviousPeriod returns false until a new period
        // search runs.
        this.previousAverageDiff = 0.0d;
        this.minAverageDiff = 0.0d;
        this.maxAverageDiff = 0.0d;
    }

    @Override
    public final Object getInterpolationBuffer() {
        return this.interpolationBuffer;
    }

    @Override
    public final void overlapAdd(int frameCount, int channelCount, int outputPosition, int rampDownPosition, int rampUpPosition) {
        for (int channel = 0; channel < channelCount; channel++) {
            int outputIndex = (outputPosition * channelCount) + channel;
            int rampUpIndex = (rampUpPosition * channelCount) + channel;
            int rampDownIndex = (rampDownPosition * channelCount) + channel;
            for (int frame = 0; frame < frameCount; frame++) {
                this.outputBuffer[outputIndex] = ((this.inputBuffer[rampDownIndex] * (frameCount - frame)) + (this.inputBuffer[rampUpIndex] * frame)) / frameCount;
                outputIndex += channelCount;
                rampDownIndex += channelCount;
                rampUpIndex += channelCount;
            }
        }
    }

    @Override
    public final void downsample(int position, int skip) {
        TimeStretcher stretcher = this.config;
        int count = stretcher.maxRequiredFrames / skip;
        int samplesPerValue = stretcher.channelCount * skip;
        int start = position * stretcher.channelCount;
        for (int index = 0; index < count; index++) {
            float[] input = this.inputBuffer;
            double sum = 0.0d;
            for (int offset = 0; offset < samplesPerValue; offset++) {
                sum += input[(index * samplesPerValue) + start + offset];
            }
            this.averages[index] = (float) (sum / samplesPerValue);
        }
    }

    @Override
    public final int findInputPeriod(int position, int minPeriod, int maxPeriod) {
        return estimatePeriod(this.inputBuffer, position, minPeriod, maxPeriod);
    }

    @Override
    public final void ensureInterpolationCapacity(int frameCount) {
        this.interpolationBuffer = ensureCapacity(this.config.interpolationFrameCount, frameCount, this.interpolationBuffer);
    }

    @Override
    public final int bytesPerSample() {
        return 4;
    }

    @Override
    public final void ensureInputCapacity(int frameCount) {
        this.inputBuffer = ensureCapacity(this.config.inputFrameCount, frameCount, this.inputBuffer);
    }

    @Override
    public final void savePreviousDiff() {
        // Stores the current best average difference for the next preferPreviousPeriod comparison.
        this.previousAverageDiff = this.minAverageDiff;
    }

    @Override
    public final Object getInputBuffer() {
        return this.inputBuffer;
    }

    @Override
    public final Object getOutputBuffer() {
        return this.outputBuffer;
    }

    @Override
    public final int findDownsampledPeriod(int minPeriod, int maxPeriod) {
        return estimatePeriod(this.averages, 0, minPeriod, maxPeriod);
    }
}
