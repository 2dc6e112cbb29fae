/*
 * Applies one changed setting to an MpvPlayer, chosen by switchId: audio filters (0), engine
 * preference (1), surround mode (2), or surface size (3). invoke builds a fresh instance through
 * create, with the argument held in value, and runs invokeSuspend on it once with Unit. Each
 * branch rethrows a failed result, writes the player field, and touches mpv only when the player
 * is initialized.
 */
package unnamed;

import tv.own.owntv.core.player.EnginePreference;
import tv.own.owntv.core.player.SurroundMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

/**
 * Applies a changed player setting; the variant byte selects which setting.
 */
public final class PlayerActionContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create. Its type follows switchId: a String, an
     * EnginePreference, a SurroundMode, or a Pair of sizes.
     */
    public Object value;
    public final byte switchId;

    public final MpvPlayer player;

    public PlayerActionContinuation(MpvPlayer player, Continuation continuation, byte switchId) {
        // Arity 2 matches the (argument, continuation) pair passed to invoke.
        super(2, continuation);
        this.switchId = switchId;
        this.player = player;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final byte switchId = this.switchId;
        final Object o3 = o;
        final Continuation continuation = (Continuation) o2;

        Unit result = Unit.INSTANCE;
        // Every branch runs its step at once and returns Unit, because no invokeSuspend branch
        // suspends.
        switch (switchId) {
            case 0:
                PlayerActionContinuation filtersAction = (PlayerActionContinuation) this.create((String) o3, continuation);
                filtersAction.invokeSuspend(result);
                return result;
            case 1:
                PlayerActionContinuation engineAction = (PlayerActionContinuation) this.create((EnginePreference) o3, continuation);
                engineAction.invokeSuspend(result);
                return result;
            case 2:
                PlayerActionContinuation surroundAction = (PlayerActionContinuation) this.create((SurroundMode) o3, continuation);
                surroundAction.invokeSuspend(result);
                return result;
            // Any switchId other than 0, 1 or 2 lands here and casts the argument to Pair.
            default:
                PlayerActionContinuation sizeAction = (PlayerActionContinuation) this.create((Pair) o3, continuation);
                sizeAction.invokeSuspend(result);
                return result;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final byte switchId_ = this.switchId;
        MpvPlayer player = this.player;
        PlayerActionContinuation result;
        // The new instance keeps this switchId, except that any id above 2 becomes 3. For example,
        // id 7 produces an instance with id 3.
        switch (switchId_) {
            case 0:
                result = new PlayerActionContinuation(player, completion, (byte) 0);
                result.value = value;
                return result;
            case 1:
                result = new PlayerActionContinuation(player, completion, (byte) 1);
                result.value = value;
                return result;
            case 2:
                result = new PlayerActionContinuation(player, completion, (byte) 2);
                result.value = value;
                return result;
            default:
                result = new PlayerActionContinuation(player, completion, (byte) 3);
                result.value = value;
                return result;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (switchId) {
            case 0:
                String filters = (String) this.value;
                // throwOnFailure rethrows only if result is a failed Result; the Unit passed by
                // invoke always goes through.
                kotlin.ResultKt.throwOnFailure(result);
                this.player.audioFilters = filters;
                // Before initialization only the field changes and no task reaches mpv.
                if (this.player.initialized) {
                    this.player.runOnMpv(new StreamInfoTask(this.player, (byte) 4));
                }
                return Unit.INSTANCE;
            case 1:
                EnginePreference preference = (EnginePreference) this.value;
                kotlin.ResultKt.throwOnFailure(result);
                this.player.enginePreference = preference;
                return Unit.INSTANCE;
            case 2:
                SurroundMode mode = (SurroundMode) this.value;
                kotlin.ResultKt.throwOnFailure(result);
                final MpvPlayer player = this.player;
                // changed must be computed before the assignment, or it would always be false.
                // Setting the same mode twice invalidates only once.
                final boolean changed = player.audioOutputMode != mode;
                player.audioOutputMode = mode;
                if (changed) {
                    Collections3.invalidate();
                }

                // Once initialized, the audio output is reconfigured and playback restarts even
                // when the mode did not change.
                if (player.initialized) {
                    player.runOnMpv(new MpvAudioConfigurator(player, (byte) 4));
                    player.restartPlayback();
                }

                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) this.value;
                kotlin.ResultKt.throwOnFailure(result);
                // The Pair holds width first and height second, both as Numbers.
                final int width = ((Number) pair.getFirst()).intValue();
                // Both values must be Numbers; anything else throws ClassCastException.
                final int height = ((Number) pair.getSecond()).intValue();
                this.player.surfaceWidth = width;
                this.player.surfaceHeight = height;
                // stateFlow must hold a Boolean. Reconfiguration happens only while it is false;
                // otherwise only the stored size changes.
                if (this.player.initialized && !((Boolean) this.player.stateFlow.getValue())) {
                    this.player.runOnMpv(new MpvAudioConfigurator(this.player, (byte) 5));
                }

                return Unit.INSTANCE;
        }
    }
}
