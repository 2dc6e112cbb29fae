package unnamed;

public final class ProfilesLoadCoroutine extends ArityContinuation implements x42 {
    public final boolean reload;

    public ProfilesLoadCoroutine(boolean reload, an0 completion) {
        super(2, completion);
        this.reload = reload;
    }

    @Override
    public final an0 create(an0 continuation, Object obj) {
        return new ProfilesLoadCoroutine(this.reload, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ro0 $this$invoke = (ro0) obj;
        // Each call builds a fresh coroutine and runs its body directly with Unit as the input.
        // Nothing is returned until the body finishes.
        ProfilesLoadCoroutine coroutine = (ProfilesLoadCoroutine) create((an0) obj2, $this$invoke);
        id7 unit = id7.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wb7.a0(obj);
        // Logs only when reload is set. The body never suspends.
        if (this.reload) {
            TvComposeUtilsKt.logRealtime("profiles-loaded");
        }
        return id7.a;
    }
}
