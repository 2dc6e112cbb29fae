/*
 * Runs one of two MpvPlayer steps chosen by opId: a deferred media load (0) or a long toast (any
 * other value). Each step first compares its requestId with a player counter, loadGeneration or
 * requestCounter. If a newer request has replaced it, the step does nothing. invoke makes a copy
 * through create and runs its body once with Unit.
 */
package unnamed;

import android.widget.Toast;

public final class ToastContinuation extends ArityContinuation implements Function2 {

    public final byte opId;
    public final int requestId;

    public final MpvPlayer player;

    public final String text;

    public ToastContinuation(byte opId, int requestId, Continuation continuation, MpvPlayer player, String text) {
        super(2, continuation);
        this.opId = opId;
        this.requestId = requestId;
        this.player = player;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final byte opId = this.opId;
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        final Continuation continuation = (Continuation) completion;

        Unit result = Unit.INSTANCE;
        switch (opId) {
            case 0:
                // create takes (completion, value), the reverse of invoke's order; the scope lands
                // in the value slot, which create ignores.
                ToastContinuation loadAction = (ToastContinuation) this.create(continuation, coroutineScope);
                loadAction.invokeSuspend(result);
                return result;
            default:
                ToastContinuation toastAction = (ToastContinuation) this.create(continuation, coroutineScope);
                toastAction.invokeSuspend(result);
                return result;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies carry the same requestId and text, so the staleness check compares the original
        // request number.
        switch (opId) {
            case 0:
                return new ToastContinuation(
                        (byte)0,
                        requestId,
                        completion,
                        player,
                        text
                );
            default:
                return new ToastContinuation(
                        (byte)1,
                        requestId,
                        completion,
                        player,
                        text
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object it) {
        Unit result;

        switch (opId) {
            case 0:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(it);
                // A stale generation skips the load, so only the newest load request starts
                // playback.
                if (this.requestId == this.player.loadGeneration) {
                    MpvPlayer player = this.player;
                    String text = this.text;
                    Metadata2 params = player.buildLoadParams();
                    MpvPlayer player2 = this.player;
                    boolean safeResume = player2.resumeEnabled;
                    // When resumeEnabled is true the load starts at 0. Otherwise it starts at
                    // resumePosition, whose value must be a Number.
                    long position = safeResume ? 0L : ((Number) player2.resumePosition.getValue()).longValue();

                    MpvPlayer.startLoad(player, text, params, safeResume, position, false, false, false, false, 208);
                }

                return result;
            default:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(it);
                // requestCounter is read at run time, so a toast queued before a newer request is
                // dropped.
                if (this.requestId == this.player.requestCounter.get()) {
                    Toast toast1 = this.player.toast;
                    // Cancelling the previous toast keeps at most one of this player's toasts on
                    // screen. The new one is stored so the next call can cancel it.
                    if (toast1 != null) {
                        toast1.cancel();
                    }

                    Toast newToast = Toast.makeText(this.player.context, this.text, Toast.LENGTH_LONG);
                    newToast.show();
                    this.player.toast = newToast;
                }

                return result;
        }
    }

}
