@file:JvmName("GlassButtonKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import tv.own.owntv.core.theme.GlassSurface

/**
 * The app's glass button (the first commit calls it from its screens; its own body is not in the
 * tree): a focusable, clickable box of [shape] on a glass [surface] holding [content]. Colours are
 * packed Compose colours, 0 meaning "not given": the box is [containerColor] (else the scheme's
 * card colour); while focused it is drawn with a border of [glowColor] (else the accent) and
 * scaled by [focusScale]; while [selected] its background is [selectedColor] (else the accent at
 * 0.35). [onLongClick] runs on a long press. The remaining parameters ([compact], [tonalLevel],
 * [borderWidth], [blur], [animate], [glow], [tag], [dense]) are taken as the callers pass them and
 * not drawn here (the glass effect is not drawn, as in z62).
 */
@Composable
fun GlassButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    compact: Boolean = false,
    onLongClick: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(12.dp),
    selectedColor: Long = 0L,
    containerColor: Long = 0L,
    glowColor: Long = 0L,
    focusScale: Float = 1.03f,
    tonalLevel: Int = 0,
    surface: GlassSurface = GlassSurface.CARDS,
    borderWidth: Float = 2f,
    blur: Float = 0f,
    animate: Boolean = true,
    glow: Boolean = true,
    tag: Any? = null,
    dense: Boolean = false,
    contentAlignment: Alignment = Alignment.Center,
    content: (BoxScope, androidx.compose.runtime.Composer, Int) -> Any?,
) {
    // The callers' content is a composable lambda object (Java callers build it), run on this composition.
    glassBox(onClick, modifier, selected, onLongClick, shape, selectedColor, containerColor, glowColor, focusScale, borderWidth, contentAlignment) {
        content(this, androidx.compose.runtime.currentComposer, 0)
    }
}

/** GlassButton's body, for Kotlin callers. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun glassBox(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onLongClick: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(12.dp),
    selectedColor: Long = 0L,
    containerColor: Long = 0L,
    glowColor: Long = 0L,
    focusScale: Float = 1.03f,
    borderWidth: Float = 2f,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = ThemeColors2.defaultScheme.current as fd4
    var focused by remember { mutableStateOf(false) }
    val accent = colors.m
    val background = when {
        selected -> if (selectedColor != 0L) selectedColor else BrushFactory.c(accent, 0.35f)
        containerColor != 0L -> containerColor
        else -> colors.f
    }
    val border = if (glowColor != 0L) glowColor else accent
    Box(
        modifier
            .onFocusChanged { focused = it.isFocused }
            .scale(if (focused) focusScale else 1f)
            .clip(shape)
            .background(Color(background.toULong()), shape)
            .border(BorderStroke(if (focused) borderWidth.coerceAtLeast(1f).dp else 0.dp, if (focused) Color(border.toULong()) else Color.Transparent), shape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
        contentAlignment = contentAlignment,
        content = content,
    )
}
