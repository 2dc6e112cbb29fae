package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The Live TV category rail: one row per [RailItem] (label and channel count), the selected one
 * ([selectedIndex]) highlighted. ENTER on a row selects it ([onSelect]) and hands the focus to the
 * channel list ([onOpen]); a row taking the focus is reported ([onFocusIndex]); MENU on a row calls
 * [onMenu]. [focus] sits on the row to focus: [focusedIndex] when set (it is then brought into view,
 * focused and cleared through [onFocusRestored]), else the selected row. [header] is an optional
 * title over the rows; [dense] draws smaller rows.
 */
object CategoryRail {
    @Composable
    @JvmStatic
    fun render(
        items: List<RailItem>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        onFocusIndex: (Int) -> Unit,
        onMenu: () -> Unit,
        modifier: Modifier,
        state: LazyListState,
        focus: FocusRequester,
        focusedIndex: Int?,
        onFocusRestored: () -> Unit,
        width: Float,
        dense: Boolean,
        header: String? = null,
        onOpen: () -> Unit,
    ) {
        val focusRow = focusedIndex ?: selectedIndex
        LaunchedEffect(focusedIndex) {
            if (focusedIndex != null && focusedIndex in items.indices) {
                state.scrollToItem(focusedIndex)
                runCatching { focus.requestFocus() }
                onFocusRestored()
            }
        }
        Column(modifier.width(width.dp).fillMaxHeight()) {
            if (header != null) {
                Text(header, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.padding(bottom = 8.dp))
            }
            LazyColumn(state = state, verticalArrangement = Arrangement.spacedBy(if (dense) 2.dp else 4.dp)) {
                itemsIndexed(items) { index, item ->
                    var focused by remember { mutableStateOf(false) }
                    val selected = index == selectedIndex
                    val background = when {
                        focused -> MaterialTheme.colorScheme.primary
                        selected -> MaterialTheme.colorScheme.secondaryContainer
                        else -> MaterialTheme.colorScheme.surface.copy(alpha = 0f)
                    }
                    val textColor = when {
                        focused -> MaterialTheme.colorScheme.onPrimary
                        selected -> MaterialTheme.colorScheme.onSecondaryContainer
                        else -> MaterialTheme.colorScheme.onBackground
                    }
                    Row(
                        (if (index == focusRow) Modifier.focusRequester(focus) else Modifier)
                            .fillMaxWidth()
                            .onFocusChanged { state ->
                                if (state.isFocused && !focused) onFocusIndex(index)
                                focused = state.isFocused
                            }
                            .onKeyEvent { event ->
                                if (event.type == KeyEventType.KeyUp && event.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_MENU) {
                                    onMenu()
                                    true
                                } else {
                                    false
                                }
                            }
                            .clickable {
                                onSelect(index)
                                onOpen()
                            }
                            .background(background, RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = if (dense) 6.dp else 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(item.label, color = textColor, maxLines = 1, overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f))
                        if (item.count != null) Text(item.count.toString(), color = textColor)
                    }
                }
            }
        }
    }
}
