@file:JvmName("MorePanes")

package tv.own.owntv.features.more

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.height
import androidx.compose.ui.res.stringResource
import com.guidetv.app.direct.R
import unnamed.PlaybackLogEntry
import unnamed.vb7
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tv.own.owntv.ui.components.OwnTVIcon

/*
 * The More screen's spine and panes as composables. Java callers (MoreScreen, MoreRowsContent)
 * reach them through MoreSections.java, which keeps the argument order those callers use.
 */

/**
 * One row of the More screen's left spine: title with a one-line summary and, at the end, the
 * row's value (a count or version). Focusing the row selects it ([onRowClick] with [row]), so its
 * pane shows beside the spine; pressing it runs [onAction]. The row is highlighted while it is the
 * selected row ([activeRow]) or has focus (in the focus highlight colour). The value takes the room
 * the title and summary leave, cut short if it needs more. [icon] is taken for the row's icon, but
 * no icon painter for the OwnTVIcon set compiles yet, so it is not drawn.
 */
@Composable
fun spineRow(
    row: MoreRow,
    icon: OwnTVIcon,
    title: String,
    summary: String,
    value: String?,
    activeRow: MoreRow,
    focusRequester: FocusRequester,
    onRowClick: (MoreRow) -> Unit,
    onAction: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val selected = row == activeRow
    val colors = MaterialTheme.colorScheme
    val background = when {
        focused -> colors.secondary.copy(alpha = 0.22f)
        selected -> colors.onSurface.copy(alpha = 0.08f)
        else -> Color.Transparent
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { if (it.isFocused) onRowClick(row) }
            .background(background, RoundedCornerShape(12.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onAction)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = summary,
                style = MaterialTheme.typography.bodySmall,
                color = LocalContentColor.current.copy(alpha = 0.7f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (!value.isNullOrEmpty()) {
            Spacer(Modifier.width(12.dp))
            Text(
                text = value,
                style = MaterialTheme.typography.labelMedium,
                color = LocalContentColor.current.copy(alpha = 0.7f),
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/** A small header above a group of spine rows ("Data", "App"). */
@Composable
fun spineGroupHeader(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.labelMedium,
        color = LocalContentColor.current.copy(alpha = 0.6f),
        modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 4.dp),
    )
}

/** The end of the spine: room below its last row. */
@Composable
fun spineFooter() {
    Spacer(Modifier.height(8.dp))
}

/**
 * The header of the pane beside the spine: the selected row's [title] and [summary], and at the
 * end its [value] (a count, the backup label, the version) when there is one. [compact] drops the
 * summary.
 */
@Composable
fun detailHeader(title: String, summary: String, value: String?, compact: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            if (!compact) {
                Text(text = summary, style = MaterialTheme.typography.bodyMedium, color = LocalContentColor.current.copy(alpha = 0.7f))
            }
        }
        if (!value.isNullOrEmpty()) {
            Text(text = value, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** One line of a pane's list. */
@Composable
private fun paneLine(text: String) {
    Text(text = text, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(vertical = 4.dp))
}

/** The pinned settings: one line each, or the empty hint while none is pinned. */
@Composable
fun settingsPane(items: List<*>) {
    if (items.isEmpty()) {
        paneLine(stringResource(R.string.settings_quick_empty_title))
        paneLine(stringResource(R.string.settings_quick_empty_hint))
    }
    for (item in items) paneLine(item.toString())
}

/** Favourites or history: the counts by type (live, movies, series), then the items, one line each. */
@Composable
fun userDataPane(counts: vb7, items: List<*>) {
    paneLine(
        stringResource(R.string.common_nav_live_tv) + " " + counts.a + "   " + stringResource(R.string.common_nav_movies) + " " + counts.b +
            "   " + stringResource(R.string.common_nav_series) + " " + counts.c,
    )
    for (item in items) paneLine(item.toString())
}

/** The backup pane: the state of the last export or restore, as its text (syncStateText), when there is one. */
@Composable
fun backupPane(state: Any?) {
    syncStateText(state)?.let { paneLine(it) }
}

/** The local sync pane: the state of the sync with another device, as its text, when there is one. */
@Composable
fun localSyncPane(state: Any?) {
    syncStateText(state)?.let { paneLine(it) }
}

/** The playback error log: one line an entry (engine, reason, message), newest as given. */
@Composable
fun errorLogPane(logs: List<*>?) {
    for (entry in logs.orEmpty()) {
        paneLine(if (entry is PlaybackLogEntry) listOfNotNull(entry.engine, entry.reason?.toString(), entry.raw).joinToString(" \u00b7 ") else entry.toString())
    }
}

/** The About pane: what the app is. */
@Composable
fun aboutPane() {
    paneLine(stringResource(R.string.app_name) + " 1.0.0")
    Text(text = stringResource(R.string.settings_about_description_full), style = MaterialTheme.typography.bodyMedium)
}

/** The end of the pane below its body, under the pane [title]. */
@Composable
fun paneFooter(title: String) {
    Spacer(Modifier.height(12.dp))
}
