/*
 * Works like NavigateAction but with its own code table: invoke turns the type code into a
 * SettingsTab and hands it to the navigator, returning Unit. Codes 0 to 28 each have a case, many
 * sharing a tab, and every other code, negative bytes included, opens HOME.
 */
package tv.own.owntv.features.shell.components;

import unnamed.RequestFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SecondaryNavigateAction implements Function0 {
    public final Function1 navigator;
    /**
     * Read only by invoke; since the field is final, a given instance opens the same tab on every
     * call.
     */
    public final byte $type;

    public SecondaryNavigateAction(final Function1 action, final byte b) {
        this.$type = b;
        this.navigator = action;
    }

    public static SecondaryNavigateAction openHome(final Function1 action) {
        // Code 4 opens HOME, as do codes 27, 28 and the default branch.
        return new SecondaryNavigateAction(action, (byte)4);
    }

    public static SecondaryNavigateAction openChannelNav(final Function1 action) {
        // Code 6 opens CH_NAV; codes 17 and 18 open it too.
        return new SecondaryNavigateAction(action, (byte)6);
    }

    public static SecondaryNavigateAction openCustomize(final Function1 action) {
        // Code 7 opens CUSTOMIZE, the only code here that does.
        return new SecondaryNavigateAction(action, (byte)7);
    }

    public static SecondaryNavigateAction openMetadata(final Function1 action) {
        // Code 8 opens METADATA; codes 22 and 23 open the same tab.
        return new SecondaryNavigateAction(action, (byte)8);
    }

    public static SecondaryNavigateAction openSubtitles(final Function1 action) {
        // Code 9 opens OPEN_SUBTITLES, as do codes 24, 25 and 26.
        return new SecondaryNavigateAction(action, (byte)9);
    }

    public static SecondaryNavigateAction openVideo(final Function1 action) {
        // Code 10 opens VIDEO, the only code here that does; code 11 opens RECORDING.
        return new SecondaryNavigateAction(action, (byte)10);
    }

    public static SecondaryNavigateAction openNetwork(final Function1 action) {
        // Code 12 opens NETWORK, and openDns's code 13 opens DNS.
        return new SecondaryNavigateAction(action, (byte)12);
    }

    public static SecondaryNavigateAction openDns(final Function1 action) {
        return new SecondaryNavigateAction(action, (byte)13);
    }

    public static SecondaryNavigateAction openLanguage(final Function1 action) {
        // Code 14 and openLanguageAlt's code 15 both open LANGUAGE.
        return new SecondaryNavigateAction(action, (byte)14);
    }

    public static SecondaryNavigateAction openLanguageAlt(final Function1 action) {
        return new SecondaryNavigateAction(action, (byte)15);
    }

    /**
     * The navigator's result is ignored; each branch returns Unit.
     */
    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        // For example openDns stores 13, which reaches case 13 and sends DNS to the navigator.
        switch (this.$type) {
            // Codes 0 to 3, 5, 11 and 16 to 28 have no factory in this class; codes 0 to 3 open
            // WEATHER, NAV_MENU, PANEL_WIDTH and GUIDE_WIDTH.
            case 0: {
                this.navigator.invoke(SettingsTab.WEATHER);
                return unit;
            }
            case 1: {
                this.navigator.invoke(SettingsTab.NAV_MENU);
                return unit;
            }
            case 2: {
                this.navigator.invoke(SettingsTab.PANEL_WIDTH);
                return unit;
            }
            case 3: {
                this.navigator.invoke(SettingsTab.GUIDE_WIDTH);
                return unit;
            }
            case 4: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            // Code 5 opens CONTENT_MENUS.
            case 5: {
                this.navigator.invoke(SettingsTab.CONTENT_MENUS);
                return unit;
            }
            case 6: {
                this.navigator.invoke(SettingsTab.CH_NAV);
                return unit;
            }
            case 7: {
                this.navigator.invoke(SettingsTab.CUSTOMIZE);
                return unit;
            }
            case 8: {
                this.navigator.invoke(SettingsTab.METADATA);
                return unit;
            }
            case 9: {
                this.navigator.invoke(SettingsTab.OPEN_SUBTITLES);
                return unit;
            }
            case 10: {
                this.navigator.invoke(SettingsTab.VIDEO);
                return unit;
            }
            case 11: {
                this.navigator.invoke(SettingsTab.RECORDING);
                return unit;
            }
            case 12: {
                this.navigator.invoke(SettingsTab.NETWORK);
                return unit;
            }
            case 13: {
                this.navigator.invoke(SettingsTab.DNS);
                return unit;
            }
            case 14: {
                this.navigator.invoke(SettingsTab.LANGUAGE);
                return unit;
            }
            case 15: {
                this.navigator.invoke(SettingsTab.LANGUAGE);
                return unit;
            }
            // Code 16 opens EPG, the only code here that does.
            case 16: {
                this.navigator.invoke(SettingsTab.EPG);
                return unit;
            }
            case 17: {
                this.navigator.invoke(SettingsTab.CH_NAV);
                return unit;
            }
            case 18: {
                this.navigator.invoke(SettingsTab.CH_NAV);
                return unit;
            }
            // Codes 19 to 21 open WEATHER, matching code 0.
            case 19: {
                this.navigator.invoke(SettingsTab.WEATHER);
                return unit;
            }
            case 20: {
                this.navigator.invoke(SettingsTab.WEATHER);
                return unit;
            }
            case 21: {
                this.navigator.invoke(SettingsTab.WEATHER);
                return unit;
            }
            case 22: {
                this.navigator.invoke(SettingsTab.METADATA);
                return unit;
            }
            case 23: {
                this.navigator.invoke(SettingsTab.METADATA);
                return unit;
            }
            case 24: {
                this.navigator.invoke(SettingsTab.OPEN_SUBTITLES);
                return unit;
            }
            case 25: {
                this.navigator.invoke(SettingsTab.OPEN_SUBTITLES);
                return unit;
            }
            case 26: {
                this.navigator.invoke(SettingsTab.OPEN_SUBTITLES);
                return unit;
            }
            // Codes 27 and 28 open HOME, matching code 4 and the default.
            case 27: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            case 28: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            // Reached by any code above 28 or below 0, such as 29 or -5, and also opens HOME.
            default: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
        }
    }
}
