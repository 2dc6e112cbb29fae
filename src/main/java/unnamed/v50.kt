package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/* A focus-properties block of the DNS screen (obfuscated name kept, as DnsSettingsKt names it). */

/** Kind 8: the focus entering the screen goes to [target]; kind 6: UP goes to [target]. */
class v50(private val target: FocusRequester, private val kind: Byte) : (FocusProperties) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(properties: FocusProperties) {
        if (kind.toInt() == 8) properties.enter = { target } else properties.up = target
    }
}
