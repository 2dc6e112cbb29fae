/*
 * Suspend function object that takes a Boolean and a continuation and writes the Boolean into one
 * MpvPlayer setting picked by label. invoke uses x to build a new instance with the same label and
 * the Boolean, then runs its invokeSuspend at once with Unit. Each branch stores the flag on the
 * player. Some branches also push it on, either to the ExoPlayer controller or to mpv through
 * runOnMpv once the player is initialized.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that applies a boolean setting to the player; the label selects which one.
 */
public final class SetFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Boolean argument, copied in by x and read once at the start of invokeSuspend.
     */
    public boolean value;
    /**
     * Label 0 sets tunneling, 1 sets lastFlag, 2 sets bandwidth tracking, 3 sets useLongTimeout,
     * and any other value sets hardwareDecoding. x copies the label into each new instance, so a coroutine
     * always stays on its branch.
     */
    public final byte label;
    public final MpvPlayer owner;

    public SetFlagCoroutine(MpvPlayer owner, Continuation $completion, byte label) {
        super(2, $completion);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every label does the same here. It builds a fresh coroutine holding the Boolean
        // argument, runs it at once and returns Unit.INSTANCE.
        byte b = label;
        Unit value2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SetFlagCoroutine) x((Continuation) obj2, (Boolean) obj)).invokeSuspend(value2);
                return value2;
            case 1:
                ((SetFlagCoroutine) x((Continuation) obj2, (Boolean) obj)).invokeSuspend(value2);
                return value2;
            case 2:
                ((SetFlagCoroutine) x((Continuation) obj2, (Boolean) obj)).invokeSuspend(value2);
                return value2;
            case 3:
                ((SetFlagCoroutine) x((Continuation) obj2, (Boolean) obj)).invokeSuspend(value2);
                return value2;
            default:
                ((SetFlagCoroutine) x((Continuation) obj2, (Boolean) obj)).invokeSuspend(value2);
                return value2;
        }
    }

    /**
     * Builds a new instance on the same owner with $completion as its parent. The default branch
     * writes label 4, so an unexpected label becomes 4 in the copy, which still takes the default
     * branch of invokeSuspend.
     */
    public final Continuation x(Continuation $completion, Object value2) {
        byte b = label;
        MpvPlayer mpvPlayer = owner;
        switch (b) {
            case 0: {
                SetFlagCoroutine coroutine = new SetFlagCoroutine(mpvPlayer, $completion, (byte) 0);
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Boolean.
                coroutine.value = ((Boolean) value2).booleanValue();
                return coroutine;
            }
            case 1: {
                SetFlagCoroutine coroutine = new SetFlagCoroutine(mpvPlayer, $completion, (byte) 1);
                coroutine.value = ((Boolean) value2).booleanValue();
                return coroutine;
            }
            case 2: {
                SetFlagCoroutine coroutine = new SetFlagCoroutine(mpvPlayer, $completion, (byte) 2);
                coroutine.value = ((Boolean) value2).booleanValue();
                return coroutine;
            }
            case 3: {
                SetFlagCoroutine coroutine = new SetFlagCoroutine(mpvPlayer, $completion, (byte) 3);
                coroutine.value = ((Boolean) value2).booleanValue();
                return coroutine;
            }
            default: {
                SetFlagCoroutine coroutine = new SetFlagCoroutine(mpvPlayer, $completion, (byte) 4);
                coroutine.value = ((Boolean) value2).booleanValue();
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                boolean tunnel = value;
                // throwOnFailure rethrows when the incoming result holds a failure, so nothing on
                // the player changes in that case.
                kotlin.ResultKt.throwOnFailure(obj);
                PlayerController2 exo = owner.exoPlayer;
                // The branch acts only when a controller exists and its tunneling differs, so
                // sending the current value again never restarts playback.
                if (exo != null && exo.isTunnelingEnabled() != tunnel) {
                    exo.setTunnelingEnabled(tunnel);
                    // Playback is restarted after a change only while fallbackActive is set.
                    if (owner.fallbackActive) {
                        owner.restartPlayback();
                    }
                }
                return unit;
            }
            case 1: {
                boolean setTunnel = value;
                kotlin.ResultKt.throwOnFailure(obj);
                // The flag is only stored; nothing else happens for this label.
                owner.lastFlag = setTunnel;
                return Unit.INSTANCE;
            }
            case 2: {
                boolean trackingEnabled = value;
                kotlin.ResultKt.throwOnFailure(obj);
                owner.bandwidthTracking = trackingEnabled;
                // Disabling also switches tracking off on the controller right away, while
                // enabling only records the flag.
                if (!trackingEnabled) {
                    PlayerController2 exo2 = owner.exoPlayer;
                    if (exo2 != null) {
                        exo2.setBandwidthTracking(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean changeVolume = value;
                kotlin.ResultKt.throwOnFailure(obj);
                owner.useLongTimeout = changeVolume;
                // Before the player is initialized only the field changes, and nothing is sent to
                // mpv.
                if (!owner.initialized) {
                    return Unit.INSTANCE;
                }
                // The new value goes to mpv inside an ApkAssetSelector built with mode 0.
                owner.runOnMpv(new ApkAssetSelector((byte) 0, changeVolume));
                return Unit.INSTANCE;
            }
            default: {
                boolean z = this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                owner.hardwareDecoding = z;
                if (!owner.initialized) {
                    return Unit.INSTANCE;
                }
                // The configurator receives the owner and mode 3 but not the flag itself, so
                // hardwareDecoding must be assigned before runOnMpv.
                owner.runOnMpv(new MpvAudioConfigurator(owner, (byte) 3));
                return Unit.INSTANCE;
            }
        }
    }
}
