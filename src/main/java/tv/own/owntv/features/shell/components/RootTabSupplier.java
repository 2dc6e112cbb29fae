package tv.own.owntv.features.shell.components;

import unnamed.AppHelpersKt;
import unnamed.ValueSupplier2;

/**
 * Creates the tab state, starting at ROOT.
 */
public final class RootTabSupplier implements ValueSupplier2 {
    @Override
    public final Object get3() {
        // Starts at ROOT, the same tab every reset action returns to.
        return AppHelpersKt.createMutableState(SettingsTab.ROOT);
    }
}
