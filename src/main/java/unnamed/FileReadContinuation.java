/*
 * Suspension record for ThumbnailLoader2.readFile that keeps an open FileInputStream, the resumed
 * result and a state word between resumptions.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends Continuation3 {
    public FileInputStream fileStream;
    public Object result;
    public int state;
    public final ThumbnailLoader2 owner;

    public FileReadContinuation(ThumbnailLoader2 owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed into state before readFile is re-entered with zero and null
        // arguments plus this record, and readFile's return value is passed back unchanged.
        this.state |= Integer.MIN_VALUE;
        return owner.readFile(0L, null, this);
    }
}
