package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.ui.components.OwnTVButtonStyle

/**
 * The bodies of two SettingsComponents3 dialogs whose content lambdas (ChannelSelectionLambda,
 * SettingsTogglesContent) are not in the first commit. Neither dialog has a caller that compiles.
 */
object SettingsDialogBodies {
    /**
     * The channel panel: [title], then one button per item of [items] (its text), the chosen one
     * (selection) filled; a press hands the item to [onSelect]. The first item takes [focus]; Done
     * closes the panel. [onToggle] is kept for the caller: nothing in the first commit shows which
     * press it answers.
     */
    @JvmStatic
    @Composable
    fun ChannelSelection(
        scope: ColumnScope, colors: fd4, title: String, onSelect: (Any?) -> Any?, focus: FocusRequester, items: List<*>,
        selection: ChannelSelection?, onToggle: (Any?) -> Any?, onDismiss: () -> Any?,
    ) {
        Text(title, color = Color(colors.i.toULong()), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(16.dp))
        LazyColumn(Modifier.heightIn(max = 320.dp)) {
            itemsIndexed(items) { index, item ->
                TvActionButtons.button(item.toString(), { onSelect(item) },
                    if (index == 0) Modifier.focusRequester(focus) else Modifier,
                    if (item == selection?.selected) OwnTVButtonStyle.PRIMARY else OwnTVButtonStyle.SECONDARY, fillWidth = true)
            }
        }
        Spacer(Modifier.height(16.dp))
        TvActionButtons.button(stringResource(R.string.common_done), { onDismiss() }, if (items.isEmpty()) Modifier.focusRequester(focus) else null)
    }

    /**
     * The six-toggle dialog: a row per toggle showing its state (on or off); a press runs its
     * action. The first commit does not show which settings the six are, so the rows carry no
     * other text. The first row takes [focus]; Done closes the dialog.
     */
    @JvmStatic
    @Composable
    fun Toggles(scope: ColumnScope, colors: fd4, toggles: BooleanArray, focus: FocusRequester, actions: Array<() -> Any?>, onDismiss: () -> Any?) {
        toggles.forEachIndexed { index, on ->
            TvActionButtons.button(stringResource(if (on) R.string.common_on else R.string.common_off), { actions[index]() },
                if (index == 0) Modifier.focusRequester(focus) else null,
                if (on) OwnTVButtonStyle.PRIMARY else OwnTVButtonStyle.SECONDARY, fillWidth = true)
        }
        Spacer(Modifier.height(16.dp))
        TvActionButtons.button(stringResource(R.string.common_done), { onDismiss() })
    }
}
