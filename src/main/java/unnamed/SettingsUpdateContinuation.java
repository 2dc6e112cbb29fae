/*
 * Suspend lambda that applies one player setting to MpvPlayer; kind chooses which. The settings
 * are a seconds value, the audio and subtitle language sets, font family, subtitle font name,
 * position, text and border colours, and zoom mode. invoke builds a fresh instance through create,
 * which stores the incoming value, and runs its invokeSuspend at once. Each branch saves the value
 * on the player. Most branches then queue a task through runOnMpv, but only when the player is
 * initialized, so values that arrive earlier are just stored.
 */
package unnamed;

import java.util.Set;

import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.player.ZoomMode;

public final class SettingsUpdateContinuation extends ArityContinuation implements Function2 {
    /**
     * The incoming setting value, set by create before invokeSuspend reads it.
     */
    public Object value;
    public final byte kind;
    public final MpvPlayer owner;

    public SettingsUpdateContinuation(MpvPlayer owner, Continuation completion, byte kind) {
        // Arity 2: the incoming value and the continuation.
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * p1 is the setting value and p2 the continuation. p1 is cast to the type for this kind, so a
     * mismatched value throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation, (Integer) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Continuation continuation2 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation2, (Set) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                Continuation continuation3 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation3, (Set) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                Continuation continuation4 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation4, (AppFontFamily) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                Continuation continuation5 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation5, (String) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                Continuation continuation6 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation6, (SubtitleStyle.Position) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                Continuation continuation7 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation7, (String) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                Continuation continuation8 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation8, (String) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Continuation continuation9 = (Continuation) p2;
                ((SettingsUpdateContinuation) create(continuation9, (String) p1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                SettingsUpdateContinuation cont = new SettingsUpdateContinuation(this.owner, completion, (byte) 0);
                cont.value = value;
                return cont;
            case 1:
                SettingsUpdateContinuation cont2 = new SettingsUpdateContinuation(this.owner, completion, (byte) 1);
                cont2.value = value;
                return cont2;
            case 2:
                SettingsUpdateContinuation cont3 = new SettingsUpdateContinuation(this.owner, completion, (byte) 2);
                cont3.value = value;
                return cont3;
            case 3:
                SettingsUpdateContinuation cont4 = new SettingsUpdateContinuation(this.owner, completion, (byte) 3);
                cont4.value = value;
                return cont4;
            case 4:
                SettingsUpdateContinuation cont5 = new SettingsUpdateContinuation(this.owner, completion, (byte) 4);
                cont5.value = value;
                return cont5;
            case 5:
                SettingsUpdateContinuation cont6 = new SettingsUpdateContinuation(this.owner, completion, (byte) 5);
                cont6.value = value;
                return cont6;
            case 6:
                SettingsUpdateContinuation cont7 = new SettingsUpdateContinuation(this.owner, completion, (byte) 6);
                cont7.value = value;
                return cont7;
            case 7:
                SettingsUpdateContinuation cont8 = new SettingsUpdateContinuation(this.owner, completion, (byte) 7);
                cont8.value = value;
                return cont8;
            default:
                SettingsUpdateContinuation cont9 = new SettingsUpdateContinuation(this.owner, completion, (byte) 8);
                cont9.value = value;
                return cont9;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object zoomResult;
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(result);
                MpvPlayer mpvPlayer = this.owner;
                mpvPlayer.fallbackSecs = (Integer) obj;
                // The seconds value is pushed only for an initialized, adaptive player with no
                // overrideSeconds; otherwise it is only stored.
                if (mpvPlayer.initialized && mpvPlayer.adaptive && mpvPlayer.overrideSeconds == null) {
                    ResolutionChoice resolutionChoice = mpvPlayer.resolutionChoice;
                    // Fallback string when no seconds value applies: the chosen resolution label,
                    // or "30" when there is no choice.
                    String str = resolutionChoice != null ? resolutionChoice.label : "30";
                    OverrideSeconds overrideSeconds = mpvPlayer.overrideSeconds;
                    // overrideSeconds was null at the check above, so secs here comes from
                    // fallbackSecs, the value just stored.
                    Number secs = overrideSeconds != null ? (Number) overrideSeconds.getSecs() : null;
                    if (secs == null) {
                        secs = mpvPlayer.fallbackSecs;
                    }
                    if (secs != null) {
                        int iIntValue = secs.intValue();
                        MpvPlayer mpvPlayer2 = this.owner;
                        Integer capSecs = mpvPlayer2.capSecs;
                        // The pushed value is never below the cap, which is capSecs when set and
                        // defaultCapSecs otherwise. Example: fallbackSecs 10, capSecs null and
                        // defaultCapSecs 20 give "20", while fallbackSecs 45 gives "45".
                        String str2 = String.valueOf(Math.max(iIntValue, capSecs != null ? capSecs.intValue() : mpvPlayer2.defaultCapSecs));
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                    // A null seconds value leaves str at the label or "30".
                    this.owner.runOnMpv(new KeyLookup(str, (byte) 10));
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                // The language sets are only stored; neither branch queues a task.
                this.owner.audioLanguages = (Set) obj;
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                this.owner.subtitleLanguages = (Set) obj;
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                MpvPlayer mpvPlayer3 = this.owner;
                mpvPlayer3.fontFamily = (AppFontFamily) obj;
                if (mpvPlayer3.initialized) {
                    // The font family, font name and position branches each queue a StreamInfoTask
                    // built from the player with its own kind (10, 11, 12). The colour branches
                    // instead pass the colour string itself in a KeyLookup.
                    mpvPlayer3.runOnMpv(new StreamInfoTask(mpvPlayer3, (byte) 10));
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                MpvPlayer mpvPlayer4 = this.owner;
                mpvPlayer4.subtitleFontName = (String) obj;
                if (mpvPlayer4.initialized) {
                    mpvPlayer4.runOnMpv(new StreamInfoTask(mpvPlayer4, (byte) 11));
                }
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                MpvPlayer mpvPlayer5 = this.owner;
                mpvPlayer5.subtitlePosition = (SubtitleStyle.Position) obj;
                if (mpvPlayer5.initialized) {
                    mpvPlayer5.runOnMpv(new StreamInfoTask(mpvPlayer5, (byte) 12));
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                String str3 = (String) obj;
                MpvPlayer mpvPlayer6 = this.owner;
                mpvPlayer6.subtitleTextColor = str3;
                if (mpvPlayer6.initialized) {
                    mpvPlayer6.runOnMpv(new KeyLookup(str3, (byte) 11));
                }
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(result);
                String str4 = (String) obj;
                MpvPlayer mpvPlayer7 = this.owner;
                mpvPlayer7.subtitleBorderColor = str4;
                if (mpvPlayer7.initialized) {
                    mpvPlayer7.runOnMpv(new KeyLookup(str4, (byte) 12));
                }
                return Unit.INSTANCE;
            default:
                String zoomName = (String) obj;
                ResultKt.throwOnFailure(result);
                MpvPlayer mpvPlayer8 = this.owner;
                try {
                    // valueOf throws for a null or unknown name; the catch turns that into a
                    // FailureResult instead of failing the coroutine.
                    zoomResult = ZoomMode.valueOf(zoomName);
                } catch (Throwable th) {
                    zoomResult = new FailureResult(th);
                }
                // Unknown zoom names fall back to FIT.
                mpvPlayer8.zoomMode = (ZoomMode) (zoomResult instanceof FailureResult ? ZoomMode.FIT : zoomResult);
                // The zoom mode is only stored; no task is queued for it.
                return Unit.INSTANCE;
        }
    }
}
