@file:JvmName("fc4")

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Compose's lazy list and grid for the Java screens (MoviesContent): their Dp-taking factories
 * have mangled JVM names Java cannot call, so here sizes are plain dp floats.
 */

/** Grid columns as many as fit, each at least [minSize] dp wide. */
fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

/** An arrangement putting [space] dp between items (Kotlin callers have LayoutElements.spacedBy). */
@JvmName("spacedBy")
fun gridSpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/**
 * LazyVerticalGrid: [content]'s items in [cells] columns, scrolled by [state]. Null arguments
 * take the library's defaults ([userScrollEnabled] null: scrolling on).
 */
@Composable
fun a(
    cells: GridCells,
    modifier: Modifier?,
    state: LazyGridState,
    contentPadding: PaddingValues?,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    flingBehavior: FlingBehavior?,
    reverseLayout: Boolean,
    userScrollEnabled: Boolean?,
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = cells,
        modifier = modifier ?: Modifier,
        state = state,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled = userScrollEnabled ?: true,
        content = content,
    )
}

/**
 * LazyColumn: [content]'s items one under another, scrolled by [state]. Null arguments take the
 * library's defaults ([userScrollEnabled] null: scrolling on).
 */
@Composable
fun b(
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
    LazyColumn(
        modifier = modifier ?: Modifier,
        state = state,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment ?: Alignment.Start,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        userScrollEnabled = userScrollEnabled ?: true,
        content = content,
    )
}
