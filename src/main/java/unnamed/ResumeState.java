package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Keeps processDownload's state across suspension; resumeWith stores the result in input and
 * re-enters it.
 */
public final class ResumeState extends ContinuationImpl {

    public Object input;
    public int flags;
    public final ContinuationOwner owner;
    public int state;
    public FileHandle cursor;
    public Function1 task;
    public DownloadEntity download;
    public long result;

    public ResumeState(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // Sets the sign bit to mark this call as a resumption.
        flags |= Integer.MIN_VALUE;
        // The 0L and null arguments are placeholders; the saved fields carry the real state.
        return owner.processDownload(0L, null, this);
    }
}
