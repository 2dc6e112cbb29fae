@file:JvmName("ScreenModifiers")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's root modifier: [modifier] filling the screen. The two further arguments (the callers
 * pass null) are taken and not used.
 */
@Composable
fun screen(modifier: Modifier, background: Any? = null, insets: Any? = null): Modifier = modifier.fillMaxSize()
