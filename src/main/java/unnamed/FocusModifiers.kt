package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/** Ties a modifier's node to a FocusRequester (Modifier.focusRequester). */
object FocusModifiers {
    @JvmStatic fun focusHandle(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
