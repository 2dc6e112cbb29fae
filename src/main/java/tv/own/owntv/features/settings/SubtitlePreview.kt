package tv.own.owntv.features.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.core.settings.SubtitleStyle
import tv.own.owntv.core.theme.AppFontFamily

/**
 * The subtitle appearance dialogs' preview (SubtitleSettingsRows.SubtitlePreview): a dark frame
 * [height] dp high with a sample line drawn as the player would draw it under these settings. With
 * [customEnabled] off the stream's style is shown (white, scale 1, bottom centre, no background);
 * else [scale] sizes the text, a [colorHex] that is not blank colours it, [position] places it
 * (DEFAULT: bottom centre) and a [bgOpacity] of 0 or more puts a black box of that opacity (in
 * percent) behind it. The font is named, not drawn: the app's font files are not in the resources.
 */
@Composable
fun subtitlePreview(
    customEnabled: Boolean,
    scale: Float,
    fontFamily: AppFontFamily?,
    colorHex: String?,
    position: SubtitleStyle.Position?,
    bgOpacity: Int,
    height: Float = 92f,
) {
    val color = if (customEnabled && !colorHex.isNullOrBlank()) {
        runCatching { Color(android.graphics.Color.parseColor(colorHex.trim())) }.getOrDefault(Color.White)
    } else {
        Color.White
    }
    val alignment = when (if (customEnabled) position else null) {
        SubtitleStyle.Position.TOP_LEFT -> Alignment.TopStart
        SubtitleStyle.Position.TOP_CENTER -> Alignment.TopCenter
        SubtitleStyle.Position.TOP_RIGHT -> Alignment.TopEnd
        SubtitleStyle.Position.BOTTOM_LEFT -> Alignment.BottomStart
        SubtitleStyle.Position.BOTTOM_RIGHT -> Alignment.BottomEnd
        else -> Alignment.BottomCenter
    }
    val base = MaterialTheme.typography.bodyLarge
    val style = base.copy(fontSize = base.fontSize * (if (customEnabled) scale else 1f))
    val background = if (customEnabled && bgOpacity >= 0) Color.Black.copy(alpha = bgOpacity.coerceIn(0, 100) / 100f) else Color.Transparent
    Box(Modifier.fillMaxWidth().height(height.dp).background(Color(0xFF202020)).padding(8.dp), contentAlignment = alignment) {
        Text(stringResource(R.string.settings_subtitle_appearance), Modifier.background(background).padding(horizontal = 6.dp), color = color, style = style)
    }
}
