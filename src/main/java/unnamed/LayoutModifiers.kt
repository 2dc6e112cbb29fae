package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

/** Layout modifiers (padding, focus change) and the lazy column of the Live TV screen. */
object LayoutModifiers {
    /**
     * Pads [modifier] by [horizontal] and [vertical] dp; bit 0 of [defaults] leaves the horizontal
     * padding at 0, bit 1 the vertical.
     */
    @JvmStatic fun padding(horizontal: Float, vertical: Float, defaults: Int, modifier: Modifier): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun onFocusChange(modifier: Modifier, onChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onChanged)

    /** A LazyColumn over [state]; the null arguments take LazyColumn's defaults. */
    @Composable
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier? = null,
        state: LazyListState,
        contentPadding: PaddingValues? = null,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior? = null,
        reverseLayout: Boolean = false,
        userScrollEnabled: Boolean? = null,
        content: LazyListScope.() -> Unit,
    ) {
        if (flingBehavior != null) {
            LazyColumn(modifier ?: Modifier, state, contentPadding ?: PaddingValues(0.dp), reverseLayout, verticalArrangement,
                horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled ?: true, content)
        } else {
            LazyColumn(modifier ?: Modifier, state, contentPadding ?: PaddingValues(0.dp), reverseLayout, verticalArrangement,
                horizontalAlignment ?: Alignment.Start, userScrollEnabled = userScrollEnabled ?: true, content = content)
        }
    }
}
