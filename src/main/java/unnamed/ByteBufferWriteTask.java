/*
 * Defers a single buffer write: run hands the stored length, position and buffer to the owner's
 * writer and puts the returned value in the owner's resultHolder, where a caller reads it
 * afterwards.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferWriteTask implements ThrowingRunnable {
    public final WriteOwner owner;
    public final ByteBuffer buffer;
    public final long position;
    public final int length;

    public ByteBufferWriteTask(WriteOwner owner, ByteBuffer buffer, long position, int length) {
        this.owner = owner;
        this.buffer = buffer;
        this.position = position;
        this.length = length;
    }

    @Override // unnamed.ThrowingRunnable
    public final void run() throws AudioTrackInitException {
        WriteOwner writeOwner = this.owner;
        // The arguments go to write in the order length, position, buffer. An
        // AudioTrackInitException from write propagates before set is reached, so resultHolder
        // keeps its earlier value.
        writeOwner.resultHolder.set(writeOwner.writer.write(this.length, this.position, this.buffer));
    }
}
