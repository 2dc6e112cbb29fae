/*
 * A class whose target and done fields play different roles depending on the constructor. The
 * no-argument form collects ints into a SparseBooleanArray through add, and build wraps them in an
 * EventPayload. Both are guarded by Dispatch.checkState(!done), and build sets done. The TsOutput
 * form uses done to record that the output session has been opened. The String and int
 * constructors only store their values.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.io.IOException;
import java.io.OutputStream;

public final class TsPacketWriter {

    public Object target;

    public boolean done;

    public TsPacketWriter(boolean done, String target) {
        this.done = done;
        this.target = target;
    }

    public TsPacketWriter(TsOutput target) {
        this.target = target;
    }

    public TsPacketWriter() {
        this.target = new SparseBooleanArray();
    }

    public void add(int i) {
        Dispatch.checkState(!this.done);
        ((SparseBooleanArray) this.target).append(i, true);
    }

    public EventPayload build() {
        Dispatch.checkState(!this.done);
        this.done = true;
        return new EventPayload((SparseBooleanArray) this.target);
    }

    // Writes one 188-byte transport stream packet starting at the given offset.
    public void writePacket(int offset, byte[] data) throws IOException {
        TsOutput output = (TsOutput) this.target;
        data.getClass();
        if (!this.done) {
            output.session.open();
            this.done = true;
        }
        OutputSession session = output.session;
        OutputStream stream;
        synchronized (session.lock) {
            stream = session.stream;
        }
        if (stream == null) {
            return;
        }
        stream.write(data, offset, 188);
    }

    public TsPacketWriter(int i) {
    }

}
