package tv.own.owntv.features.shell.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A searchable settings tile's click (SettingsComponents9.buildSettingsRows): hands the navigator
 * the tab that holds the tile's setting, as SecondaryNavigateAction does for the other tiles.
 * Types 0-3 (the live, movies and series keep-watching rows and the Android TV home row) open
 * HOME, 4 (navigation behaviour) NAV_MENU and 5 (channel up) CH_NAV.
 */
public final class SettingsNavigateAction implements Function0 {
    public final Function1 navigator;
    public final byte type;

    public SettingsNavigateAction(Function1 navigator, byte type) {
        this.navigator = navigator;
        this.type = type;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 4:
                navigator.invoke(SettingsTab.NAV_MENU);
                break;
            case 5:
                navigator.invoke(SettingsTab.CH_NAV);
                break;
            default:
                navigator.invoke(SettingsTab.HOME);
                break;
        }
        return Unit.INSTANCE;
    }
}
