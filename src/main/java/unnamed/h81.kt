package unnamed

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/* A focus-properties block of the DNS screen (obfuscated name kept, as DnsSettingsKt names it). */

/** UP goes to [up], DOWN to [down] (kind 0: the presets' row; kind 1: the server field). */
class h81(private val up: FocusRequester, private val down: FocusRequester, private val kind: Byte) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.up = up
        properties.down = down
    }
}
