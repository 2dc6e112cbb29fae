package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/*
 * Compose's Arrangement.spacedBy for the Java screens. The library's function takes Dp, a value
 * class, so its JVM name is mangled and Java cannot call it; here the gap is a plain dp float.
 * The children are placed the gap apart from the start, as Row and Column lay out spacedBy.
 */

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
