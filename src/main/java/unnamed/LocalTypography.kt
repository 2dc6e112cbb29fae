package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The text style the player's dialogs (PlayerSettingsKt) read: their headings, values and switch
 * tracks take the app's accent colour from the current colour scheme (LocalAppColors).
 */
object LocalTypography {
    val current: PlayerTextStyle
        @Composable get() = PlayerTextStyle(LocalAppColors.current.accent)
}

/** What the player's dialogs take from [LocalTypography]: the accent colour. */
class PlayerTextStyle(val accentColor: Color)
