/*
 * Holds the suspended locals of owner.processDownload between suspensions. resumeWith stores the
 * delivered result, marks the call as a resumption, and re-enters processDownload with this object
 * as its continuation.
 */
package unnamed;

public final class ResumeState extends Continuation3 {

    public Object input;
    public int flags;
    public final ContinuationOwner owner;
    public int state;
    public FileHandle cursor;
    public Action task;
    public DownloadEntity download;
    public long result;

    public ResumeState(ContinuationOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        input = result;
        // Sets the sign bit to mark this call as a resumption.
        flags |= Integer.MIN_VALUE;
        return owner.processDownload(0L, null, this);
    }
}
