package unnamed;

/**
 * Coroutine that applies a boolean setting to the player; the label selects which one.
 */
public final class SetFlagCoroutine extends ArityContinuation implements x42 {
    public boolean value;
    /**
     * Label 0 sets tunneling, 1 sets lastFlag, 2 sets bandwidth tracking, 3 sets useLongTimeout,
     * and any other value sets enabled. x copies the label into each new instance, so a coroutine
     * always stays on its branch.
     */
    public final byte label;
    public final MpvPlayer owner;

    public SetFlagCoroutine(MpvPlayer owner, an0 $completion, byte label) {
        super(2, $completion);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Every label does the same here. It builds a fresh coroutine holding the Boolean
        // argument, runs it at once and returns id7.a.
        byte b = label;
        id7 value2 = id7.a;
        switch (b) {
            case 0:
                ((SetFlagCoroutine) x((an0) obj2, (Boolean) obj)).z(value2);
                return value2;
            case 1:
                ((SetFlagCoroutine) x((an0) obj2, (Boolean) obj)).z(value2);
                return value2;
            case 2:
                ((SetFlagCoroutine) x((an0) obj2, (Boolean) obj)).z(value2);
                return value2;
            case 3:
                ((SetFlagCoroutine) x((an0) obj2, (Boolean) obj)).z(value2);
                return value2;
            default:
                ((SetFlagCoroutine) x((an0) obj2, (Boolean) obj)).z(value2);
                return value2;
        }
    }

    @Override
    public final an0 x(an0 $completion, Object value2) {
        byte b = label;
        MpvPlayer mpvPlayer = owner;
        switch (b) {
            case 0: {
                SetFlagCoroutine coroutine = new SetFlagCoroutine(mpvPlayer, $completion, (byte) 0);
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
                // Any label above 3 is normalised to 4, which z handles in its default branch.
                SetFlagCoroutine coroutine = new SetFlagCoroutine(mpvPlayer, $completion, (byte) 4);
                coroutine.value = ((Boolean) value2).booleanValue();
                return coroutine;
            }
        }
    }

    @Override
    public final Object z(Object obj) {
        switch (label) {
            case 0: {
                id7 unit = id7.a;
                boolean tunnel = value;
                wb7.a0(obj);
                PlayerController2 exo = owner.exoPlayer;
                // Acts only when an ExoPlayer exists and the value actually differs. Playback
                // restarts only while useExo is set.
                if (exo != null && exo.isTunnelingEnabled() != tunnel) {
                    exo.setTunnelingEnabled(tunnel);
                    if (owner.useExo) {
                        owner.restartPlayback();
                    }
                }
                return unit;
            }
            case 1: {
                boolean setTunnel = value;
                wb7.a0(obj);
                owner.lastFlag = setTunnel;
                return id7.a;
            }
            case 2: {
                boolean trackingEnabled = value;
                wb7.a0(obj);
                owner.trackingEnabled = trackingEnabled;
                // Turning tracking off also switches it off on the existing player. Turning it on
                // only stores the field.
                if (!trackingEnabled) {
                    PlayerController2 exo2 = owner.exoPlayer;
                    if (exo2 != null) {
                        exo2.setBandwidthTracking(false);
                    }
                }
                return id7.a;
            }
            case 3: {
                boolean changeVolume = value;
                wb7.a0(obj);
                owner.useLongTimeout = changeVolume;
                // The field is stored even while inactive. mpv is told only while the player is
                // active.
                if (!owner.active) {
                    return id7.a;
                }
                owner.runOnMpv(new ApkAssetSelector((byte) 0, changeVolume));
                return id7.a;
            }
            default: {
                boolean z = this.value;
                wb7.a0(obj);
                owner.enabled = z;
                // The field is stored even while inactive. The audio configurator runs only while
                // the player is active.
                if (!owner.active) {
                    return id7.a;
                }
                owner.runOnMpv(new MpvAudioConfigurator(owner, (byte) 3));
                return id7.a;
            }
        }
    }
}
