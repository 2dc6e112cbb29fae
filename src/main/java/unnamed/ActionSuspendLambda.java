/*
 * Wraps one of two payloads as a suspending one-argument function that finishes without
 * suspending. invoke receives the continuation, builds a fresh instance bound to it and runs
 * invokeSuspend at once with Unit, so each call yields its result in one step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * A single class for two lambdas picked by $arity. Arity 0 wraps a ChannelWithWatchedAt and any
 * other value calls a Function0<Object>.
 */
public final class ActionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final byte $arity;
    /**
     * Holds either a ChannelWithWatchedAt or a Function0, matching $arity; invoke and
     * invokeSuspend cast it unchecked, so the two must agree.
     */
    public final Object $channel;

    public ActionSuspendLambda(byte b, kotlin.coroutines.Continuation resumable, Object obj) {
        // 1 is the lambda's parameter count handed to SuspendLambda.
        super(1, resumable);
        this.$arity = b;
        this.$channel = obj;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                return new ActionSuspendLambda((byte) 0, (kotlin.coroutines.Continuation) obj, (ChannelWithWatchedAt) this.$channel).invokeSuspend(Unit.INSTANCE);
            default:
                return new ActionSuspendLambda((byte) 1, (kotlin.coroutines.Continuation) obj, (Function0) this.$channel).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$arity) {
            case 0:
                // Rethrows if the resumed value carries a failure, before any work is done.
                CoreHelpers.throwOnFailure(obj);
                ChannelWithWatchedAt channelWithWatchedAt = (ChannelWithWatchedAt) this.$channel;
                return new tv.own.owntv.features.home.LiveWatchNextItem(channelWithWatchedAt.channel, channelWithWatchedAt.watchedAt);
            default:
                CoreHelpers.throwOnFailure(obj);
                return ((Function0) this.$channel).invoke();
        }
    }
}
