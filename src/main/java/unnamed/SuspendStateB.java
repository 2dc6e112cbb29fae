/*
 * Continuation state for SessionRequester.requestSession. z stores the resumed value, marks label
 * with the sign bit and calls requestSession with the owner and this state.
 */
package unnamed;

public final class SuspendStateB extends bn0 {
    public SessionRequester savedRequester;
    public Object result;
    public int label;
    public final SessionRequester owner;

    public SuspendStateB(SessionRequester requester, bn0 completion) {
        super(completion);
        this.owner = requester;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionRequester.requestSession(this.owner, this);
    }
}
