@file:JvmName("OwnTVIconCalls")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * The app icon [icon] in the packed colour [tint] (OwnTVIconImage), for Java callers: Compose's
 * Color is a value class, so OwnTVIconImage's own name is mangled. The first commit's Java draws
 * an icon through dr7.h(icon, tint, modifier, mirrored, composer, changed, defaults).
 */
@Composable
fun ownTvIcon(icon: OwnTVIcon, tint: Long, modifier: Modifier, mirrored: Boolean) {
    OwnTVIconImage(icon, Color(tint.toULong()), modifier, mirrored)
}
