package tv.own.owntv.features.settings;

import java.util.List;

import unnamed.DependencyFactory3;
import unnamed.ListDefaults;
import unnamed.Pair2;
import unnamed.SettingsViewModel;
import unnamed.ShellActionTask;
import unnamed.ValueSupplier2;
import unnamed.id7;
import unnamed.x14;

public final class SourceDialogReset implements ValueSupplier2 {
    public final x14 dialogState;
    public final x14 enabledState;
    public final x14 countState;
    public final SettingsViewModel sourcesRepo;
    public final x14 errorState;

    public SourceDialogReset(x14 dialogState, x14 enabledState, x14 countState, x14 errorState, SettingsViewModel viewModel) {
        this.dialogState = dialogState;
        this.enabledState = enabledState;
        this.countState = countState;
        this.sourcesRepo = viewModel;
        this.errorState = errorState;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        // The dialog closes on every call, whatever the flags hold.
        this.dialogState.setValue(Dialog.NONE);
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            List defaults = ListDefaults.EMPTY;
            // Only counts below 8 post the pair, so 7 posts and 8 or more just closes. A
            // non-integral Number is truncated first, so 7.9 counts as 7.
            if (((Number) this.countState.getValue()).intValue() < 8) {
                this.errorState.setValue(new Pair2(new DependencyFactory3((byte) 26), new ShellActionTask(this.sourcesRepo, (byte) 14)));
            }
        }
        return id7.a;
    }
}
