package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.core.theme.AppFontFamily
import tv.own.owntv.ui.components.OwnTVButtonStyle

/**
 * Bodies of two SettingsComponents6 composables whose content lambdas are first-commit merged
 * classes kept out of the build (MetadataRowContent kind 2, SettingsScreenContent2's font case).
 */
object SettingsCardParts {
    /**
     * A settings card's content (MetadataRowContent's default layout): a text column (the title in
     * the primary text colour, the second line in the secondary one) beside an on/off label,
     * "on" in the accent colour while [selected].
     */
    @JvmStatic
    @Composable
    fun card(selected: Boolean, colors: fd4, title: String, secondary: String?) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = Color(colors.i.toULong()), style = MaterialTheme.typography.titleMedium)
                if (secondary != null) Text(secondary, color = Color(colors.j.toULong()), style = MaterialTheme.typography.bodySmall)
            }
            Text(stringResource(if (selected) R.string.common_on else R.string.common_off),
                color = Color((if (selected) colors.m else colors.j).toULong()), style = MaterialTheme.typography.labelLarge)
        }
    }

    /**
     * The font preview's content: the app's name ([appName]) over one entry per font family, the
     * chosen one ([selected]) filled; each entry takes its requester of [requesters] and a press
     * hands its family to [onSelect].
     */
    @JvmStatic
    @Composable
    fun fontPreview(scope: ColumnScope, colors: fd4, appName: String, selected: AppFontFamily, requesters: Map<*, *>, onSelect: (Any?) -> Any?) {
        Text(appName, color = Color(colors.i.toULong()), style = MaterialTheme.typography.titleLarge)
        LazyColumn(Modifier.heightIn(max = 360.dp)) {
            items(AppFontFamily.getEntries()) { family ->
                val requester = requesters[family] as? FocusRequester
                TvActionButtons.button(family.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }, { onSelect(family) },
                    if (requester != null) Modifier.focusRequester(requester) else null,
                    if (family == selected) OwnTVButtonStyle.PRIMARY else OwnTVButtonStyle.SECONDARY, fillWidth = true)
            }
        }
    }
}
