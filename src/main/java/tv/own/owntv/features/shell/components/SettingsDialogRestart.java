package tv.own.owntv.features.shell.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * The recompose blocks of SettingsComponents4's dialogs and labels: each keeps the arguments of
 * its call and calls the function again with them and the caller's changed bits (force bit set).
 * Which function is told by the constructor used.
 */
public final class SettingsDialogRestart implements Function2 {
    private final int function;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final int value;
    private final int changed;
    public final byte kind;

    private SettingsDialogRestart(int function, int value, Object a, Object b, Object c, Object d, Object e, int changed, byte kind) {
        this.function = function;
        this.value = value;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
        this.kind = kind;
    }

    /** ClearHistoryDialog(onClear, onDismiss). */
    public SettingsDialogRestart(Function1 onClear, Function0 onDismiss, int changed, byte kind) {
        this(0, 0, onClear, onDismiss, null, null, null, changed, kind);
    }

    /** TileLabel(text, tone). */
    public SettingsDialogRestart(String text, TileTone tone, int changed, byte kind) {
        this(1, 0, text, tone, null, null, null, changed, kind);
    }

    /** StatusText(text, isError). */
    public SettingsDialogRestart(String text, boolean isError, int changed, byte kind) {
        this(2, isError ? 1 : 0, text, null, null, null, null, changed, kind);
    }

    /** EpgOffsetDialog(offsetMinutes, range, onAdjust, onReset, onDone). */
    public SettingsDialogRestart(int offsetMinutes, IntRange range, Function1 onAdjust, Function0 onReset, Function0 onDone,
            int changed, byte kind) {
        this(3, offsetMinutes, range, onAdjust, onReset, onDone, null, changed, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.function) {
            case 0:
                SettingsComponents4.ClearHistoryDialog((Function1) a, (Function0) b, composer, flags);
                break;
            case 1:
                SettingsComponents4.TileLabel((String) a, (TileTone) b, composer, flags);
                break;
            case 2:
                SettingsComponents4.StatusText((String) a, value != 0, composer, flags);
                break;
            default:
                SettingsComponents4.EpgOffsetDialog(value, (IntRange) a, (Function1) b, (Function0) c, (Function0) d, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
