/*
 * A suspend lambda that, when invoked, logs a profiles-loaded realtime marker if reload is set,
 * and otherwise does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfilesLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean reload;

    public ProfilesLoadCoroutine(boolean reload, Continuation completion) {
        super(2, completion);
        this.reload = reload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying reload, so each invocation runs on its own copy.
        return new ProfilesLoadCoroutine(this.reload, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope $this$invoke = (CoroutineScope) obj;
        ProfilesLoadCoroutine coroutine = (ProfilesLoadCoroutine) create($this$invoke, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its return value is ignored and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed value is rethrown before any logging happens.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.reload) {
            TvComposeUtilsKt.logRealtime("profiles-loaded");
        }
        return Unit.INSTANCE;
    }
}
