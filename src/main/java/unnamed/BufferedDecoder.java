/*
 * Runs a decoder on a background thread over fixed pools of input and output buffers, with every
 * shared field guarded by lock. The caller takes a free input buffer with dequeueInputBuffer,
 * fills it and hands it back with queueInputBuffer. runDecodeLoop moves each queued input, in FIFO
 * order, through the subclass's decode into an output buffer, which the caller collects with
 * dequeueOutputBuffer and returns with releaseOutputBuffer. The free pools are arrays used as
 * stacks, each with a count marking its top. A decode error is stored and rethrown to the caller,
 * flush discards pending work, and release stops and joins the thread.
 */
package unnamed;

import java.util.ArrayDeque;
import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.Decoder;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.extractor.text.SubtitleDecoderException;

public abstract class BufferedDecoder implements Decoder<DecoderInputBuffer, DecoderOutputBuffer, DecoderException> {
    /**
     * Free input buffers occupy the indices below availableInputBufferCount, and a pop takes index
     * count - 1. With a count of 3, the buffer at index 2 goes out and the count becomes 2.
     */
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    public final DecoderOutputBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;
    /**
     * Once set, the exception is never cleared in this class, so every later dequeue or queue call
     * throws it.
     */
    public DecoderException exception;
    public boolean released;
    public final SimpleDecoderThread decodeThread;
    /**
     * Set by flush and cleared by runDecodeLoop when it takes the next input, so the next decode
     * call after a flush receives reset as true.
     */
    public boolean flushed;
    public final Object lock = new Object();
    /**
     * Holds the one input buffer handed out and not yet queued, or null; dequeueInputBuffer
     * refuses to hand out a second while it is set.
     */
    public DecoderInputBuffer currentInputBuffer;
    /**
     * While it holds this sentinel, runDecodeLoop does no start-time filtering.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque<DecoderInputBuffer> queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<DecoderOutputBuffer> queuedOutputBuffers = new ArrayDeque<>();

    /**
     * The given arrays become the pools and their slots are overwritten with fresh buffers, so
     * their lengths set the pool sizes. The thread is started only after both pools are filled.
     */
    public BufferedDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutputBuffer[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        SimpleDecoderThread decoderThread = new SimpleDecoderThread(this);
        this.decodeThread = decoderThread;
        decoderThread.start();
    }

    public DecoderInputBuffer createInputBuffer() {
        return new DecoderInputBuffer(1);
    }

    public abstract DecoderOutputBuffer createOutputBuffer();

    public DecoderException createUnexpectedDecodeException(Throwable th) {
        return new SubtitleDecoderException("Unexpected decode error", th);
    }

    /**
     * A non-null return is stored as the decoder's error and ends the loop; reset is true for the
     * first input taken after a flush.
     */
    public abstract DecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset);

    /**
     * Performs one decode step and returns true when the step completed, or false once released or
     * after a decode error.
     */
    public final boolean runDecodeLoop() throws InterruptedException {
        DecoderInputBuffer inputBuffer;
        DecoderOutputBuffer outputBuffer;
        boolean wasFlushed;
        synchronized (this.lock) {
            // Waits until release is requested, or until there is both queued input and a free
            // output buffer; releaseOutputBuffer, queueInputBufferInternal and release send the
            // matching notify.
            while (!this.released && !(!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
            DecoderOutputBuffer[] outputBuffers = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            outputBuffer = outputBuffers[i];
            // The flag is read and cleared together, so the reset reaches only this decode.
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        // An end-of-stream input is never passed to decode; only its flag is carried to the output
        // buffer, which is then queued like any other.
        if (inputBuffer.isEndOfStream()) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timeUs = inputBuffer.timeUs;
            if (inputBuffer.isFirstSample()) {
                outputBuffer.addFlag(134217728);
            }
            long timeUs = inputBuffer.timeUs;
            boolean shouldOutput;
            synchronized (this.lock) {
                long startTimeUs = this.outputStartTimeUs;
                // With a start time of 1000, a sample at 999 is marked to be skipped and one at
                // 1000 is kept.
                shouldOutput = startTimeUs == -9223372036854775807L || timeUs >= startTimeUs;
            }
            // samples before the output start time are decoded but dropped afterwards
            if (!shouldOutput) {
                outputBuffer.shouldBeSkipped = true;
            }
            DecoderException exception;
            // RuntimeException and OutOfMemoryError are wrapped and stored, so dequeueInputBuffer, dequeueOutputBuffer and queueInputBuffer
            // throw them on the caller's thread.
            try {
                exception = decode(inputBuffer, outputBuffer, wasFlushed);
            } catch (RuntimeException e) {
                exception = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                exception = createUnexpectedDecodeException(e2);
            }
            if (exception != null) {
                synchronized (this.lock) {
                    this.exception = exception;
                }
                // After an error the loop ends. Later calls to dequeueInputBuffer, dequeueOutputBuffer and queueInputBuffer throw the stored
                // exception.
                return false;
            }
        }
        // flushed is checked again because a flush may have run while decode worked outside the
        // lock. Output from before that flush is released rather than queued, and the flag stays
        // set for the next decode. Skipped samples are released here too.
        synchronized (this.lock) {
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.shouldBeSkipped) {
                outputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // Every path that reaches this point clears the input buffer and pushes it back on the
            // free stack.
            inputBuffer.clear();
            DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
            int i2 = this.availableInputBufferCount;
            this.availableInputBufferCount = i2 + 1;
            inputBuffers[i2] = inputBuffer;
        }
        return true;
    }

    /**
     * Clears the buffer and pushes it back on the free output stack, then wakes the decode thread
     * if queued input was waiting for a free output buffer.
     */
    public final void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.clear();
            DecoderOutputBuffer[] outputBuffers = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            outputBuffers[i] = outputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void queueInputBuffer(DecoderInputBuffer inputBuffer) throws DecoderException {
        queueInputBufferInternal(inputBuffer);
    }

    @Override
    public final void setOutputStartTimeUs(long j) {
        synchronized (this.lock) {
            // Allowed only while no input buffer is out with the caller or queued, or after a
            // flush.
            Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = j;
        }
    }

    @Override
    public final DecoderInputBuffer dequeueInputBuffer() throws DecoderException {
        DecoderInputBuffer inputBuffer;
        synchronized (this.lock) {
            DecoderException exception = this.exception;
            if (exception == null) {
                Assertions.checkState(this.currentInputBuffer == null);
                int i = this.availableInputBufferCount;
                // Returns null when every input buffer is in use; currentInputBuffer then stays
                // null, so the caller can try again.
                if (i == 0) {
                    inputBuffer = null;
                } else {
                    DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
                    int i2 = i - 1;
                    this.availableInputBufferCount = i2;
                    inputBuffer = inputBuffers[i2];
                }
                this.currentInputBuffer = inputBuffer;
            } else {
                throw exception;
            }
        }
        return inputBuffer;
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // The held buffer and all queued input go back to the free stack. Queued output
            // buffers are released instead.
            this.flushed = true;
            if (this.currentInputBuffer != null) {
                DecoderInputBuffer inputBuffer = this.currentInputBuffer;
                inputBuffer.clear();
                DecoderInputBuffer[] inputBuffers = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                inputBuffers[i] = inputBuffer;
                this.currentInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer queuedBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
                queuedBuffer.clear();
                DecoderInputBuffer[] inputBuffers2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                inputBuffers2[i2] = queuedBuffer;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    /**
     * Returns queued output in decode order, or null when none is ready; a stored error is thrown
     * before either.
     */
    @Override
    public final DecoderOutputBuffer dequeueOutputBuffer() throws DecoderException {
        synchronized (this.lock) {
            DecoderException exception = this.exception;
            if (exception != null) {
                throw exception;
            } else if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            } else {
                return (DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst();
            }
        }
    }

    public final void queueInputBufferInternal(DecoderInputBuffer inputBuffer) throws DecoderException {
        synchronized (this.lock) {
            DecoderException exception = this.exception;
            if (exception == null) {
                // Only the buffer last handed out by dequeueInputBuffer may be queued.
                Assertions.checkArgument(inputBuffer == this.currentInputBuffer);
                this.queuedInputBuffers.addLast(inputBuffer);
                // The decode thread is woken only when it also has a free output buffer; otherwise
                // releaseOutputBuffer wakes it later.
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    this.lock.notify();
                }
                this.currentInputBuffer = null;
            } else {
                throw exception;
            }
        }
    }

    /**
     * Sets released under the lock and wakes the waiting decode thread, then waits for that thread
     * to end. An interrupt during the wait is restored on the current thread rather than thrown.
     */
    @Override
    public final void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
