/*
 * Opens a fixed settings tab through a navigator Function1, chosen by the type code given at
 * construction, and returns Unit.
 */
package tv.own.owntv.features.shell.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HomeNavigateAction implements Function0 {
    public final Function1 navigator;
    /**
     * Type code: 0 to 3 open HOME, 4 opens NAV_MENU, and every other value, negative bytes
     * included, opens CH_NAV.
     */
    public final byte $type;

    public HomeNavigateAction(final Function1 action, final byte b) {
        this.$type = b;
        this.navigator = action;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        switch (this.$type) {
            case 0: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            case 1: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            case 2: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            case 3: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            case 4: {
                this.navigator.invoke(SettingsTab.NAV_MENU);
                return unit;
            }
            // For example a code of 5 or of -1 reaches this branch and opens CH_NAV.
            default: {
                this.navigator.invoke(SettingsTab.CH_NAV);
                return unit;
            }
        }
    }
}
