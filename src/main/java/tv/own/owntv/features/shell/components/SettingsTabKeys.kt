package tv.own.owntv.features.shell.components

/**
 * The row key of a settings tab, as SettingsTabRetryLoop (a top-level call in the first commit)
 * reads it: "tab_" and the constant's name, the same text as SettingsComponents10.tabKey, which
 * settingsTile's "tab_" check relies on.
 */
internal fun tabKey(tab: SettingsTab): String = "tab_" + tab.name
