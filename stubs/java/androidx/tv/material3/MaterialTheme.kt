/*
 * Stand-in for androidx.tv:tv-material (not served here): MaterialTheme, only the member the
 * project's files call (typography). Hands on to the served Compose material3 theme, whose
 * Typography has the same text styles (labelSmall, titleMedium, bodySmall, ...).
 */
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.material3.Typography

object MaterialTheme {
    /** The text styles of the current theme (Compose material3's). */
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.typography
}
