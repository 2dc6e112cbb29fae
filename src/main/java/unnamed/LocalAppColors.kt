@file:JvmName("LocalAppColorsKt")

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color

/*
 * The app's colour scheme as the Kotlin screens read it: LocalAppColors is the composition local
 * ThemeColors2.defaultScheme provides (an fd4, built by ThemeColors2.createColorScheme), and the
 * named colours below are fd4's packed colours by role, as fd4 and its builder document them:
 * e the screen background, f the card colour (GlassButton's default), g and h the raised
 * surfaces of the palette, b its darkest colour, i/j/k the primary, secondary and muted text,
 * m the accent and o the accent container.
 */
@Suppress("UNCHECKED_CAST")
val LocalAppColors: CompositionLocal<fd4>
    get() = ThemeColors2.defaultScheme as CompositionLocal<fd4>

private fun color(packed: Long): Color = Color(packed.toULong())

val fd4.background: Color get() = color(e)
val fd4.surface: Color get() = color(f)
val fd4.cardBackground: Color get() = color(f)
val fd4.panel: Color get() = color(g)
val fd4.placeholder: Color get() = color(h)
val fd4.previewBackground: Color get() = color(b)
val fd4.primary: Color get() = color(m)
val fd4.accent: Color get() = color(m)
val fd4.textAccent: Color get() = color(m)
val fd4.accentContainer: Color get() = color(o)
val fd4.textPrimary: Color get() = color(i)
val fd4.primaryText: Color get() = color(i)
val fd4.textSecondary: Color get() = color(j)
val fd4.secondaryText: Color get() = color(j)
val fd4.textMuted: Color get() = color(k)
