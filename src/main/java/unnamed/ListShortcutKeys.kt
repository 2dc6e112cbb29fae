@file:JvmName("ListShortcutKeys")

package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel

/**
 * The page and jump keys of the Live TV channel list (liveTvScreen, LiveTvScreen.kt): the remote
 * keys bound in the settings (Controller.remoteShortcuts) to "page toward first/last" and "jump to
 * first/last", which the shell's ShortcutKeyHandler leaves to the lists, move the list's focus
 * through the first commit's RemoteKeyHandler3 while the list holds the focus ([listFocused]): a
 * page back or on (as many rows as the list shows), to the first or the last channel, from the
 * focused row ([lastFocusedIndex]). The row is focused as a key asks the list for one
 * (ItemFocusLambda: scrolled to, then listFocus on it). Its jump flag is on (the first commit's
 * source of it is not in the tree); other bound actions are the shell's, so nothing else is
 * dispatched here.
 */
@Composable
fun listShortcutKeys(
    viewModel: ChannelsViewModel,
    channels: PagedChannels,
    scope: CoroutineScope,
    listState: LazyListState,
    listFocus: FocusRequester,
    previewFocus: FocusRequester,
    listFocused: MutableState<Boolean>,
    lastFocusedIndex: MutableState<Any?>,
): Modifier {
    val settings = koinViewModel<Controller>()
    val bindings by settings.remoteShortcuts.collectAsState()
    val pressedKey = remember { mutableIntStateOf(0) }
    val pressTime = remember { mutableStateOf(0L) }
    val page = listState.layoutInfo.visibleItemsInfo.size.coerceAtLeast(1)
    val focusRow = ItemFocusLambda(channels, scope, viewModel, listState, listFocus, previewFocus, 0)
    val keys = RemoteKeyHandler3(
        RemoteShortcutEnvironment(true, bindings, { _: Any? -> Unit }), { listFocused.value }, pressedKey, pressTime,
        { (lastFocusedIndex.value as? Int)?.coerceAtLeast(0) ?: 0 }, { channels.itemCount() - 1 }, page, page, { true },
        { row: Any? -> focusRow(row as Int) },
    )
    return Modifier.onPreviewKeyEvent { keys.invoke(it) as Boolean }
}
