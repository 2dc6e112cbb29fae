package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Reads of a BoxWithConstraints scope for Java callers: the scope's Dp getters have mangled names
 * (getMaxWidth-D9Ej5fM) that Java cannot write. Values are dp as plain floats.
 */
object BoxScopes {
    /** The scope's maxWidth in dp (positive infinity when the width is unbounded). */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** The scope's maxHeight in dp (positive infinity when the height is unbounded). */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
