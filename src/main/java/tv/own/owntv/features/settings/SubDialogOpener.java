package tv.own.owntv.features.settings;

import unnamed.Action;
import unnamed.Unit;
import unnamed.ValueSupplier2;

/**
 * Click callback for the subtitle rows. Mode 0 opens SIZE, 1 opens COLOR and 2 opens POSITION. Any
 * other value opens TRANSPARENCY. These codes must stay in step with the ones
 * SubtitleSettingsContent passes.
 */
public final class SubDialogOpener implements ValueSupplier2 {
    public final byte mode;
    public final Action $openDialog;

    public SubDialogOpener(Action action, byte b) {
        this.mode = b;
        this.$openDialog = action;
    }

    @Override // unnamed.ValueSupplier2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Action action = this.$openDialog;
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
