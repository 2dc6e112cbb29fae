package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import tv.own.owntv.ui.components.OwnTVButtonStyle

/**
 * The EPG match dialog's list of guide channels (kind 1): one full-width button per guide channel
 * ([EpgChannelEntity]: its display name, else its id; the id beside a differing name); ENTER on one
 * hands it to [onSelect]. The first row carries [listFocus], so the dialog can move the focus
 * from the search field into the list. [colors] is the scheme the dialog draws in (kept: the
 * buttons draw in the theme's colours).
 */
class ChannelListContent(
    private val channels: List<*>,
    private val listFocus: FocusRequester,
    private val onSelect: (Any?) -> Unit,
    private val colors: fd4,
    private val kind: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(channels.size) { index ->
            val channel = channels[index] as EpgChannelEntity
            val name = channel.displayName?.takeIf { it.isNotBlank() } ?: channel.epgChannelId
            ShellButtons.button(
                name, { onSelect(channel) },
                if (index == 0) Modifier.focusRequester(listFocus) else Modifier,
                OwnTVButtonStyle.SECONDARY,
                trailing = channel.epgChannelId.takeIf { it != name },
                fillWidth = true,
            )
        }
    }
}
