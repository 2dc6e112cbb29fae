/*
 * Suspension state for PlayerController.login. The fields keep login's values across suspension
 * points, and invokeSuspend stores the resumed value, sets label's sign bit and calls login again
 * with this continuation and null arguments.
 */
package unnamed;

public final class LoginContinuation extends Continuation3 {

    public Object result;

    public int label;

    public CacheSessionManager sessionManager;

    public CacheSession session;

    public String username;

    public ChannelEntity channel;

    public String password;

    public SourceEntity source;

    public Long timestamp;

    public Integer count;

    public StringLoadContinuation pending;

    public String url;

    public Object value;

    public boolean flag;

    public final PlayerController controller;

    public LoginContinuation(PlayerController controller, Continuation3 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.login(null, null, null, this);
    }
}
