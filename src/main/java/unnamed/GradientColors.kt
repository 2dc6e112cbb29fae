package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours of a gradient as Compose's Brush takes them (boxed Color values), from the Java
 * screens' boxed colours (BrushFactory, whose value is the packed colour).
 */
fun gradientColors(colors: Array<BrushFactory>): List<Color> = colors.map { Color(it.value.toULong()) }
