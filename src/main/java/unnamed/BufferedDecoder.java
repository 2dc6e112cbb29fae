package unnamed;

import java.util.ArrayDeque;

/**
 * Decodes on a thread of its own. Each buffer is in exactly one place at a time: a free stack (the
 * array plus its count), a queue, or the caller's hands. Every move between them happens under
 * lock.
 */
public abstract class BufferedDecoder implements xy0 {
    public final bz0[] availableInputBuffers;
    public int availableInputBufferCount;
    public final dz0[] availableOutputBuffers;
    public int availableOutputBufferCount;
    public zy0 exception;
    public boolean released;
    public final n86 decodeThread;
    public boolean flushed;
    public final Object lock = new Object();
    public bz0 currentInputBuffer;
    /**
     * -9223372036854775807L means no start time is set, and then every sample is output.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque<bz0> queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<dz0> queuedOutputBuffers = new ArrayDeque<>();

    public BufferedDecoder(bz0[] inputBuffers, dz0[] outputBuffers) {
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
        // createInputBuffer and createOutputBuffer run inside this constructor, before subclass
        // fields are assigned. The thread starts only after both pools are filled.
        n86 decoderThread = new n86(this);
        this.decodeThread = decoderThread;
        decoderThread.start();
    }

    public bz0 createInputBuffer() {
        return new bz0(1);
    }

    public abstract dz0 createOutputBuffer();

    public zy0 createUnexpectedDecodeException(Throwable th) {
        return new xk2("Unexpected decode error", th);
    }

    public abstract zy0 decode(bz0 inputBuffer, dz0 outputBuffer, boolean reset);

    public final boolean runDecodeLoop() throws InterruptedException {
        bz0 inputBuffer;
        dz0 outputBuffer;
        boolean wasFlushed;
        synchronized (this.lock) {
            // Waits until there is queued input and a free output buffer, or until release.
            while (!this.released && !(!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (bz0) this.queuedInputBuffers.removeFirst();
            dz0[] outputBuffers = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            outputBuffer = outputBuffers[i];
            // flushed is read and cleared under the lock, so decode gets reset once after each
            // flush.
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        // Input flagged 4 passes that flag to the output without calling decode.
        if (inputBuffer.d(4)) {
            outputBuffer.b(4);
        } else {
            outputBuffer.n = inputBuffer.r;
            if (inputBuffer.d(134217728)) {
                outputBuffer.b(134217728);
            }
            long timeUs = inputBuffer.r;
            boolean shouldOutput;
            synchronized (this.lock) {
                long startTimeUs = this.outputStartTimeUs;
                shouldOutput = startTimeUs == -9223372036854775807L || timeUs >= startTimeUs;
            }
            // samples before the output start time are decoded but dropped afterwards
            if (!shouldOutput) {
                outputBuffer.o = true;
            }
            zy0 exception;
            // RuntimeException and OutOfMemoryError are wrapped and stored, so f(), e() and b()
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
                // After an error the loop ends. Later calls to f(), e() and b() throw the stored
                // exception.
                return false;
            }
        }
        synchronized (this.lock) {
            // flush() may have run while decode was working, so flushed is checked again and that
            // output is discarded.
            if (this.flushed) {
                outputBuffer.f();
            } else if (outputBuffer.o) {
                outputBuffer.f();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input buffer always returns to the free stack, whether the output was queued or
            // dropped.
            inputBuffer.e();
            bz0[] inputBuffers = this.availableInputBuffers;
            int i2 = this.availableInputBufferCount;
            this.availableInputBufferCount = i2 + 1;
            inputBuffers[i2] = inputBuffer;
        }
        return true;
    }

    public final void releaseOutputBuffer(dz0 outputBuffer) {
        synchronized (this.lock) {
            outputBuffer.e();
            dz0[] outputBuffers = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            outputBuffers[i] = outputBuffer;
            // Wakes the decode thread only when both conditions of its wait hold.
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void b(wo6 inputBuffer) throws zy0 {
        queueInputBufferInternal(inputBuffer);
    }

    @Override
    public final void c(long j) {
        synchronized (this.lock) {
            // The start time may change only when no input buffer is out, or after a flush.
            by4.P(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = j;
        }
    }

    @Override
    public final Object f() throws zy0 {
        bz0 inputBuffer;
        synchronized (this.lock) {
            zy0 exception = this.exception;
            if (exception == null) {
                // The caller may hold only one input buffer, and it must be queued before another
                // is taken.
                by4.P(this.currentInputBuffer == null);
                int i = this.availableInputBufferCount;
                // Returns null when every input buffer is in use.
                if (i == 0) {
                    inputBuffer = null;
                } else {
                    bz0[] inputBuffers = this.availableInputBuffers;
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
            // buffers are passed to f() instead.
            this.flushed = true;
            if (this.currentInputBuffer != null) {
                bz0 inputBuffer = this.currentInputBuffer;
                inputBuffer.e();
                bz0[] inputBuffers = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                inputBuffers[i] = inputBuffer;
                this.currentInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                bz0 queuedBuffer = (bz0) this.queuedInputBuffers.removeFirst();
                queuedBuffer.e();
                bz0[] inputBuffers2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                inputBuffers2[i2] = queuedBuffer;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((dz0) this.queuedOutputBuffers.removeFirst()).f();
            }
        }
    }

    @Override
    public final dz0 e() throws zy0 {
        synchronized (this.lock) {
            zy0 exception = this.exception;
            if (exception != null) {
                throw exception;
            } else if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            } else {
                return (dz0) this.queuedOutputBuffers.removeFirst();
            }
        }
    }

    public final void queueInputBufferInternal(bz0 inputBuffer) throws zy0 {
        synchronized (this.lock) {
            zy0 exception = this.exception;
            if (exception == null) {
                // Only the buffer last handed out by f() may be queued.
                by4.G(inputBuffer == this.currentInputBuffer);
                this.queuedInputBuffers.addLast(inputBuffer);
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    this.lock.notify();
                }
                this.currentInputBuffer = null;
            } else {
                throw exception;
            }
        }
    }

    @Override
    public final void a() {
        synchronized (this.lock) {
            // Wakes the decode thread so it sees released, then waits for it to end. An interrupt
            // during the wait is restored on this thread.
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
