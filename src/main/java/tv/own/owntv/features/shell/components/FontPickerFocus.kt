package tv.own.owntv.features.shell.components

import kotlinx.coroutines.CoroutineScope

/**
 * The font settings dialog's focus effect (SettingsComponents5.FontSizeSettings launches it keyed
 * on the selected picker target): FontPickerSwitcher.run as a LaunchedEffect block.
 */
fun fontPickerFocusEffect(switcher: FontPickerSwitcher): suspend CoroutineScope.() -> Unit = { switcher.run() }
