package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tv.own.owntv.MainActivity;

/**
 * The start effects of MainActivity's content (kinds 5, 6 and 7 of the merged CoroutineLambda and
 * kind 7 of WorkerLambda, given their own class). None of them suspends. Kind 5 keeps the screen
 * on while the player runs; 6 drops the unlocked profile when another one is selected; 7 starts
 * the forced catalog refresh once a profile is selected; 8 marks the first destination ready
 * (MainActivity.probeSucceeded, which ends the splash screen) once a profile is selected and the
 * profiles are loaded.
 */
public final class StartEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object arg;
    public final byte kind;

    public StartEffect(Object receiver, Object arg, Continuation completion, byte kind) {
        super(2, completion);
        this.receiver = receiver;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartEffect(this.receiver, this.arg, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        kotlin.ResultKt.throwOnFailure(resumeValue);
        switch (this.kind) {
            case 5: {
                // Unboxing requires the state to hold a non-null Boolean.
                boolean keepScreenOn = (Boolean) ((State) this.arg).getValue();
                Activity activity = (MainActivity) this.receiver;
                // 128 is FLAG_KEEP_SCREEN_ON
                if (keepScreenOn) {
                    activity.getWindow().addFlags(128);
                } else {
                    activity.getWindow().clearFlags(128);
                }
                break;
            }
            case 6: {
                MutableState position = ((SeekViewModel) this.receiver).position;
                Long target = (Long) this.arg;
                // Position is cleared only when both values are present and differ. For example,
                // position 5000 with target 7000 becomes null, while equal values are kept.
                if (target != null && (Long) position.getValue() != null) {
                    Long value = (Long) position.getValue();
                    long longValue = target;
                    if (value == null || value.longValue() != longValue) {
                        position.setValue(null);
                    }
                }
                break;
            }
            case 7: {
                Long value = (Long) ((State) this.arg).getValue();
                // A null value counts as -1, so only values of 0 or more trigger a refresh.
                if ((value != null ? value.longValue() : -1L) >= 0L) {
                    ((SettingsViewModel) this.receiver).refreshThrottled(true);
                }
                break;
            }
            default: {
                MainActivity activity = (MainActivity) this.receiver;
                // Reported only once per activity. The flag is the one MainActivity's splash
                // screen waits for (DeferredDrawTask), so the splash ends here.
                if ((Boolean) this.arg && !activity.probeSucceeded) {
                    activity.probeSucceeded = true;
                    TvComposeUtilsKt.logRealtime("destination-ready");
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
