/*
 * Acts as the resume frame for PlayerCoordinator.saveItem: it stores the value it resumes with,
 * sets the sign bit of labelState, and calls saveItem again with this frame.
 */
package unnamed;

public final class ResumeState2 extends SuspendFrame {

    public final PlayerCoordinator owner;

    public Channel3 result;

    public String key;

    public Object resumeValue;
    public int labelState;
    public boolean isSuspended;

    public ResumeState2(PlayerCoordinator playerCoordinator, SuspendFrame completion) {
        super(completion);
        this.owner = playerCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.saveItem(null, false, this);
    }
}
