@file:JvmName("ThemeKt")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import tv.own.owntv.core.theme.AccentColor
import tv.own.owntv.core.theme.AnimationLevel
import tv.own.owntv.core.theme.AppFontFamily
import tv.own.owntv.core.theme.ThemeMode

/**
 * The app theme MainActivity's content runs in. [themeMode] picks dark or light (SYSTEM follows
 * [systemDark], the night bit of the configuration); the app colour scheme (fd4) is built by
 * ThemeColors2.createColorScheme from the accent preset, the custom accent hex ([accentHex], blank
 * for the preset: createColorScheme would turn a blank hex into its own default, so the preset's
 * name goes in its place, text that parses as no hex, for which it takes the preset's roles) and
 * the focus highlight colour ([highlightHex], blank for the accent), and is
 * provided through ThemeColors2.defaultScheme; material3 gets the same colours. Text follows the
 * font customization: [fontSizePercent] scales the font size (100 is unchanged). Text and icons
 * that name no colour take the scheme's text colour (LocalContentColor: onBackground).
 * [highlightWidth], [animationLevel] and the font families are read by the components that draw
 * them; they are taken here so that a change of any of them recomposes the tree.
 */
@Composable
fun AppTheme(
    themeMode: ThemeMode,
    accentColor: AccentColor,
    systemDark: Boolean,
    accentHex: String,
    highlightHex: String,
    highlightWidth: Int,
    animationLevel: AnimationLevel,
    fontSizePercent: Int,
    mainFontFamily: AppFontFamily,
    popupFontFamily: AppFontFamily,
    popupFontSizePercent: Int,
    content: @Composable () -> Unit,
) {
    val dark = when (themeMode) {
        ThemeMode.SYSTEM -> systemDark
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
    }
    val scheme = remember(dark, accentColor, accentHex, highlightHex) {
        ThemeColors2.createColorScheme(dark, accentColor, accentHex.ifBlank { accentColor.name }, highlightHex)
    }
    val material = if (dark) {
        darkColorScheme(
            primary = packed(scheme.m), onPrimary = packed(scheme.n),
            primaryContainer = packed(scheme.o), onPrimaryContainer = packed(scheme.p),
            secondary = packed(scheme.y), secondaryContainer = packed(scheme.z),
            background = packed(scheme.e), onBackground = packed(scheme.i),
            surface = packed(scheme.c), onSurface = packed(scheme.i), onSurfaceVariant = packed(scheme.j),
            outline = packed(scheme.l),
        )
    } else {
        lightColorScheme(
            primary = packed(scheme.m), onPrimary = packed(scheme.n),
            primaryContainer = packed(scheme.o), onPrimaryContainer = packed(scheme.p),
            secondary = packed(scheme.y), secondaryContainer = packed(scheme.z),
            background = packed(scheme.e), onBackground = packed(scheme.i),
            surface = packed(scheme.c), onSurface = packed(scheme.i), onSurfaceVariant = packed(scheme.j),
            outline = packed(scheme.l),
        )
    }
    val density = LocalDensity.current
    val scaled = Density(density.density, density.fontScale * fontSizePercent.coerceIn(50, 200) / 100f)
    CompositionLocalProvider(ThemeColors2.defaultScheme provides scheme, LocalDensity provides scaled, LocalContentColor provides material.onBackground) {
        MaterialTheme(colorScheme = material, content = content)
    }
}

/** A colour of the scheme: fd4 holds Compose colours as their packed value (Color.value), not as ARGB. */
private fun packed(value: Long): Color = Color(value.toULong())
