/*
 * Forwards one SubDialog constant to a stored callback, chosen by a fixed byte: 0 gives SIZE, 1
 * gives COLOR, 2 gives POSITION, and any other value gives TRANSPARENCY.
 */
package tv.own.owntv.features.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SubDialogOpener implements Function0 {
    public final byte mode;
    /**
     * In SubtitleSettingsContent this is the remembered SettingsUpdateHandler built from the size
     * and color sheet states.
     */
    public final Function1 $openDialog;

    public SubDialogOpener(Function1 action, byte b) {
        this.mode = b;
        this.$openDialog = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 action = this.$openDialog;
        switch (this.mode) {
            case 0:
                action.invoke(SubDialog.SIZE);
                return unit;
            case 1:
                action.invoke(SubDialog.COLOR);
                return unit;
            case 2:
                action.invoke(SubDialog.POSITION);
                return unit;
            default:
                action.invoke(SubDialog.TRANSPARENCY);
                return unit;
        }
    }
}
