/*
 * Wraps a navigator Function1 and a type code; invoke maps the code to one SettingsTab, passes it
 * to the navigator and returns Unit. The static factories fix the code, and several codes share a
 * tab, so different factories can open the same page.
 */
package tv.own.owntv.features.shell.components;

import unnamed.RequestFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Opens a settings tab through the navigator.
 */
public final class NavigateAction implements Function0 {
    public final Function1 navigator;
    /**
     * Read only by invoke; codes 0 to 28 each have a case, and any other value, negative bytes
     * included, opens GLASS_EFFECT.
     */
    public final byte $type;

    /**
     * Both fields are final, so a given instance opens the same tab on every invoke.
     */
    public NavigateAction(final Function1 action, final byte b) {
        this.$type = b;
        this.navigator = action;
    }

    /**
     * Code 2; openEpgGuide stores code 3, and invoke sends EPG for both.
     */
    public static NavigateAction openEpg(final Function1 action) {
        return new NavigateAction(action, (byte)2);
    }

    public static NavigateAction openNetwork(final Function1 action) {
        // Code 24 opens NETWORK, the same tab as code 21.
        return new NavigateAction(action, (byte)24);
    }

    public static NavigateAction openEpgGuide(final Function1 action) {
        return new NavigateAction(action, (byte)3);
    }

    public static NavigateAction openCustomize(final Function1 action) {
        // Code 4 opens CUSTOMIZE.
        return new NavigateAction(action, (byte)4);
    }

    public static NavigateAction openChannelNav(final Function1 action) {
        // Code 6 opens CH_NAV.
        return new NavigateAction(action, (byte)6);
    }

    public static NavigateAction openPanelWidth(final Function1 action) {
        // Code 7 opens PANEL_WIDTH, and openGuideWidth's code 8 opens GUIDE_WIDTH.
        return new NavigateAction(action, (byte)7);
    }

    public static NavigateAction openGuideWidth(final Function1 action) {
        return new NavigateAction(action, (byte)8);
    }

    public static NavigateAction openMetadata(final Function1 action) {
        // Code 10 opens METADATA, and openWeather's code 11 opens WEATHER.
        return new NavigateAction(action, (byte)10);
    }

    public static NavigateAction openWeather(final Function1 action) {
        return new NavigateAction(action, (byte)11);
    }

    public static NavigateAction openProfiles(final Function1 action) {
        // Code 0 opens PROFILES, as does code 26; openSources stores code 1, which opens SOURCES
        // like code 27.
        return new NavigateAction(action, (byte)0);
    }

    public static NavigateAction openSources(final Function1 action) {
        return new NavigateAction(action, (byte)1);
    }

    public static NavigateAction openVideo(final Function1 action) {
        // Code 12 opens VIDEO; the four variants below store codes 17 to 20, and invoke sends
        // VIDEO for each.
        return new NavigateAction(action, (byte)12);
    }

    public static NavigateAction openRecording(final Function1 action) {
        // Code 13 opens RECORDING, and openRecordingAlt's code 23 opens the same tab.
        return new NavigateAction(action, (byte)13);
    }

    public static NavigateAction openSubtitles(final Function1 action) {
        // Code 14 opens OPEN_SUBTITLES.
        return new NavigateAction(action, (byte)14);
    }

    public static NavigateAction openContentMenus(final Function1 action) {
        // Code 16 opens CONTENT_MENUS.
        return new NavigateAction(action, (byte)16);
    }

    public static NavigateAction openVideoPrimary(final Function1 action) {
        return new NavigateAction(action, (byte)17);
    }

    public static NavigateAction openVideoSecondary(final Function1 action) {
        return new NavigateAction(action, (byte)18);
    }

    public static NavigateAction openVideoTertiary(final Function1 action) {
        return new NavigateAction(action, (byte)19);
    }

    public static NavigateAction openVideoQuaternary(final Function1 action) {
        return new NavigateAction(action, (byte)20);
    }

    public static NavigateAction openDns(final Function1 action) {
        // Code 22 opens DNS, as does code 25.
        return new NavigateAction(action, (byte)22);
    }

    public static NavigateAction openRecordingAlt(final Function1 action) {
        return new NavigateAction(action, (byte)23);
    }

    /**
     * The navigator's own result is ignored; each branch returns Unit.
     */
    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        // For example openNetwork stores 24, which reaches case 24, so the navigator receives
        // NETWORK.
        switch (this.$type) {
            case 0: {
                this.navigator.invoke(SettingsTab.PROFILES);
                return unit;
            }
            case 1: {
                this.navigator.invoke(SettingsTab.SOURCES);
                return unit;
            }
            case 2: {
                this.navigator.invoke(SettingsTab.EPG);
                return unit;
            }
            case 3: {
                this.navigator.invoke(SettingsTab.EPG);
                return unit;
            }
            case 4: {
                this.navigator.invoke(SettingsTab.CUSTOMIZE);
                return unit;
            }
            // Codes 5, 9, 15, 21 and 25 to 28 have no factory in this class and are set only
            // through the constructor; code 5 opens NAV_MENU.
            case 5: {
                this.navigator.invoke(SettingsTab.NAV_MENU);
                return unit;
            }
            case 6: {
                this.navigator.invoke(SettingsTab.CH_NAV);
                return unit;
            }
            case 7: {
                this.navigator.invoke(SettingsTab.PANEL_WIDTH);
                return unit;
            }
            case 8: {
                this.navigator.invoke(SettingsTab.GUIDE_WIDTH);
                return unit;
            }
            // Code 9 opens HOME, the only code here that does.
            case 9: {
                this.navigator.invoke(SettingsTab.HOME);
                return unit;
            }
            case 10: {
                this.navigator.invoke(SettingsTab.METADATA);
                return unit;
            }
            case 11: {
                this.navigator.invoke(SettingsTab.WEATHER);
                return unit;
            }
            case 12: {
                this.navigator.invoke(SettingsTab.VIDEO);
                return unit;
            }
            case 13: {
                this.navigator.invoke(SettingsTab.RECORDING);
                return unit;
            }
            case 14: {
                this.navigator.invoke(SettingsTab.OPEN_SUBTITLES);
                return unit;
            }
            // Code 15 opens GLASS_EFFECT, the same tab as the default branch.
            case 15: {
                this.navigator.invoke(SettingsTab.GLASS_EFFECT);
                return unit;
            }
            case 16: {
                this.navigator.invoke(SettingsTab.CONTENT_MENUS);
                return unit;
            }
            case 17: {
                this.navigator.invoke(SettingsTab.VIDEO);
                return unit;
            }
            case 18: {
                this.navigator.invoke(SettingsTab.VIDEO);
                return unit;
            }
            case 19: {
                this.navigator.invoke(SettingsTab.VIDEO);
                return unit;
            }
            case 20: {
                this.navigator.invoke(SettingsTab.VIDEO);
                return unit;
            }
            // Code 21 opens NETWORK, like openNetwork's code 24.
            case 21: {
                this.navigator.invoke(SettingsTab.NETWORK);
                return unit;
            }
            case 22: {
                this.navigator.invoke(SettingsTab.DNS);
                return unit;
            }
            case 23: {
                this.navigator.invoke(SettingsTab.RECORDING);
                return unit;
            }
            case 24: {
                this.navigator.invoke(SettingsTab.NETWORK);
                return unit;
            }
            case 25: {
                this.navigator.invoke(SettingsTab.DNS);
                return unit;
            }
            case 26: {
                this.navigator.invoke(SettingsTab.PROFILES);
                return unit;
            }
            case 27: {
                this.navigator.invoke(SettingsTab.SOURCES);
                return unit;
            }
            // Code 28 opens EPG, a third code for that tab after 2 and 3.
            case 28: {
                this.navigator.invoke(SettingsTab.EPG);
                return unit;
            }
            // Reached by codes above 28 or below 0, such as 29 or -1.
            default: {
                this.navigator.invoke(SettingsTab.GLASS_EFFECT);
                return unit;
            }
        }
    }
}
