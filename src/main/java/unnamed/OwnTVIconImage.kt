@file:JvmName("OwnTVIconImageKt")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * Draws an icon of the app's set ([OwnTVIcon]) in [tint]. The set's own drawings are not in the
 * tree: an icon is drawn with the served Material icon of the same meaning, and an icon without
 * one is not drawn (its space is kept). [mirrored] draws it flipped left to right.
 */
@Composable
fun OwnTVIconImage(icon: OwnTVIcon, tint: Color, modifier: Modifier = Modifier, mirrored: Boolean = false) {
    val vector = materialIcon(icon)
    if (vector == null) {
        androidx.compose.foundation.layout.Box(modifier)
        return
    }
    Icon(vector, contentDescription = null, modifier = if (mirrored) modifier.scale(-1f, 1f) else modifier, tint = tint)
}

private fun materialIcon(icon: OwnTVIcon): ImageVector? = when (icon) {
    OwnTVIcon.HOME -> Icons.Filled.Home
    OwnTVIcon.SEARCH -> Icons.Filled.Search
    OwnTVIcon.SETTINGS, OwnTVIcon.GEAR -> Icons.Filled.Settings
    OwnTVIcon.MORE -> Icons.Filled.MoreVert
    OwnTVIcon.PLAY -> Icons.Filled.PlayArrow
    OwnTVIcon.FAVORITE -> Icons.Filled.Favorite
    OwnTVIcon.STAR -> Icons.Filled.Star
    OwnTVIcon.PLAYLIST -> Icons.AutoMirrored.Filled.List
    OwnTVIcon.PERSON -> Icons.Filled.Person
    OwnTVIcon.ADD -> Icons.Filled.Add
    OwnTVIcon.CLOSE -> Icons.Filled.Close
    OwnTVIcon.BACK -> Icons.AutoMirrored.Filled.ArrowBack
    OwnTVIcon.MENU -> Icons.Filled.Menu
    OwnTVIcon.CHEVRON -> Icons.AutoMirrored.Filled.KeyboardArrowRight
    OwnTVIcon.PAGE_TOWARD_FIRST -> Icons.AutoMirrored.Filled.KeyboardArrowLeft
    OwnTVIcon.PAGE_TOWARD_LAST -> Icons.AutoMirrored.Filled.KeyboardArrowRight
    OwnTVIcon.CHEVRON_UP -> Icons.Filled.KeyboardArrowUp
    OwnTVIcon.CHEVRON_DOWN, OwnTVIcon.EXPAND -> Icons.Filled.KeyboardArrowDown
    OwnTVIcon.REFRESH -> Icons.Filled.Refresh
    OwnTVIcon.SHARE -> Icons.Filled.Share
    OwnTVIcon.INFO -> Icons.Filled.Info
    OwnTVIcon.WARNING -> Icons.Filled.Warning
    else -> null
}
