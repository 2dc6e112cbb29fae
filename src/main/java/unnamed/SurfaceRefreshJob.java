package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine MpvDetachAction launches once mpv has let go of the old surface: it runs
 * MpvPlayer.refreshSurface (SurfaceRefreshJob.kt) with the captured request.
 */
public final class SurfaceRefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int requestId;
    public final MpvPlayer player;
    public final boolean stopPlayback;
    public final String url;
    public final long startPosition;
    public final boolean pauseAfterRestart;

    public SurfaceRefreshJob(int requestId, MpvPlayer player, boolean stopPlayback, String url, long startPosition,
            boolean pauseAfterRestart, Continuation completion) {
        super(2, completion);
        this.requestId = requestId;
        this.player = player;
        this.stopPlayback = stopPlayback;
        this.url = url;
        this.startPosition = startPosition;
        this.pauseAfterRestart = pauseAfterRestart;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SurfaceRefreshJob(this.requestId, this.player, this.stopPlayback, this.url, this.startPosition,
                this.pauseAfterRestart, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SurfaceRefreshJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (SurfaceRefreshJobKt.refreshSurface(this.player, this.requestId, this.stopPlayback, this.url,
                        this.startPosition, this.pauseAfterRestart, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
