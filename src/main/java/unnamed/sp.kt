package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/* A focus-properties block of the DNS screen (obfuscated name kept, as DnsSettingsKt names it). */

/** Kind 2 (the toggle row): DOWN goes to the presets while the custom section is shown. */
class sp(private val kind: Byte, private val target: FocusRequester, private val shown: MutableState<*>) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        if (shown.value == true) properties.down = target
    }
}
