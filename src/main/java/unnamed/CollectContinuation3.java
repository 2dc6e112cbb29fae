/*
 * Keeps RecordingDownloader.recordAll's locals across a suspension; on resume, invokeSuspend
 * stores the result, sets label's sign bit to mark the call as a resumption, and calls recordAll
 * again with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CollectContinuation3 extends Continuation3 {
    public Iterator iterator;
    public RecordingEntity stateMachine;
    public FileHandle flow;
    public List items;
    public Object result;
    public int label;
    public final RecordingDownloader owner;

    public CollectContinuation3(RecordingDownloader recordingDownloader, Continuation3 continuation) {
        super(continuation);
        this.owner = recordingDownloader;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordAll(this);
    }
}
