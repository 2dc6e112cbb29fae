@file:JvmName("CategoryRailKt")

package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.dp

/**
 * A browse screen's category rail: its entries (label, and item count when known) in a column
 * of [width] dp scrolled by [listState], on [background] (a packed colour) when given. The
 * selected entry holds [focusRequester]; a focused entry is reported to [onFocus], a chosen one
 * to [onSelect]. When [focusIndex] is set the rail scrolls to that entry and focuses it, then
 * [onFocusIndexUsed] clears it. RIGHT leaves the rail through [onLeave] (the content takes the
 * focus). [onCompact], when given, is a first button switching the rail to its compact form.
 * [isTv] draws the entries without the count.
 */
@Composable
fun categoryRail(
    entries: List<DowntimeBucket>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    onFocus: (Int) -> Unit,
    onCompact: (() -> Unit)? = null,
    modifier: Modifier,
    listState: LazyListState,
    focusRequester: FocusRequester,
    focusIndex: Int?,
    onFocusIndexUsed: () -> Any?,
    width: Float,
    isTv: Boolean,
    background: Long?,
    onLeave: () -> Unit,
) {
    LaunchedEffect(focusIndex) {
        val index = focusIndex ?: return@LaunchedEffect
        if (index in entries.indices) {
            listState.scrollToItem(index)
            runCatching { focusRequester.requestFocus() }
        }
        onFocusIndexUsed()
    }
    val base = modifier.width(width.dp).fillMaxHeight()
    LazyColumn(
        state = listState,
        modifier = (if (background != null) base.background(Color(background.toULong())) else base)
            .onPreviewKeyEvent {
                if (it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN && it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    onLeave()
                    true
                } else {
                    false
                }
            },
    ) {
        if (onCompact != null) {
            item { TextButton(onClick = onCompact) { Text("≡") } }
        }
        itemsIndexed(entries) { i, entry ->
            val itemModifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onFocus(i) }
            TextButton(
                onClick = { onSelect(i) },
                modifier = if (i == (focusIndex ?: selectedIndex)) itemModifier.focusRequester(focusRequester) else itemModifier,
            ) {
                Row(Modifier.fillMaxWidth()) {
                    Text(
                        entry.label,
                        modifier = Modifier.weight(1f),
                        style = if (i == selectedIndex) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyMedium,
                    )
                    val count = entry.count
                    if (!isTv && count != null) Text(count.toString(), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}
