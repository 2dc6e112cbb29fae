/*
 * Twenty-two settings pages; ROOT is the start page that RootTabSupplier, ResetSettingsAction and
 * SetTabAction's higher codes all set. getEntries returns the list built once.
 */
package tv.own.owntv.features.shell.components;


public enum SettingsTab {
    ROOT,
    RECORDING, LANGUAGE,
    SOURCES, EPG, PROFILES, BACKUP, LOCAL_SYNC,
    VIDEO, CUSTOMIZE, HOME,
    NETWORK, DNS,
    METADATA, OPEN_SUBTITLES, WEATHER,
    NAV_MENU, CH_NAV, PANEL_WIDTH, GUIDE_WIDTH,
    GLASS_EFFECT,
    CONTENT_MENUS;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
