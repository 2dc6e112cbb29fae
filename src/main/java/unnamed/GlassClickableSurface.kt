@file:JvmName("GlassClickableSurfaceKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import tv.own.owntv.core.theme.GlassSurface

/**
 * The app's clickable glass surface (the home cards and buttons of FlowUtils4 call it; its own
 * body is not in the tree): a focusable, clickable box of [shape] holding [content], filled with
 * [containerColor], with [focusedContainerColor] while focused and [pressedContainerColor] while
 * pressed, and scaled by [focusedScale] while focused. [glassCornerRadius] and [glassSurface]
 * name the glass layer behind it, which is not drawn here (as in GlassButton).
 */
@Composable
fun GlassClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(12.dp),
    containerColor: Color,
    focusedContainerColor: Color = containerColor,
    pressedContainerColor: Color = focusedContainerColor,
    focusedScale: Float = 1.05f,
    glassCornerRadius: Int = 12,
    glassSurface: GlassSurface = GlassSurface.CARDS,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    val fill = when {
        pressed -> pressedContainerColor
        focused -> focusedContainerColor
        else -> containerColor
    }
    Box(
        modifier
            .scale(if (focused) focusedScale else 1f)
            .clip(shape)
            .background(fill, shape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = contentAlignment,
        content = content,
    )
}
