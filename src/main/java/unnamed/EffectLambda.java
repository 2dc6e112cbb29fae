package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A start-up timing effect of MainActivity's content (kind 2): once the selected profile id is
 * known (arg not null) it marks "profile-selected" in the start-up log.
 */
public final class EffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object arg;

    public EffectLambda(byte kind, Continuation completion, Object arg) {
        super(2, completion);
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EffectLambda(this.kind, completion, this.arg);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EffectLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        kotlin.ResultKt.throwOnFailure(resumeValue);
        if (this.arg != null) {
            TvComposeUtilsKt.logRealtime("profile-selected");
        }
        return Unit.INSTANCE;
    }
}
