package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp

/*
 * The drawn parts of the colour picker's controls (ColorPaletteKt's ColorSwatch, SliderThumb and
 * ColorSlider): their content lambdas (ColorSwatchContent, SliderThumbContent, ColorSliderContent)
 * hand over to these. Colours are packed Compose colours (longs), as the Java callers hold them.
 * On a TV the sliders are moved with the D-pad: ENTER on a focused slider presses it (the pressed
 * border colour shows) and ENTER again, or leaving it, releases it; while pressed it takes
 * LEFT/RIGHT (and UP/DOWN for the saturation/value pad) and reports the new value; released, the
 * arrows move the focus on.
 */

/** Hue steps of the hue slider per key press (degrees), and of the saturation/value pad. */
const val HUE_KEY_STEP = 5f
const val SATURATION_VALUE_KEY_STEP = 0.05f

private fun color(value: Long): Color = Color(value.toULong())

/** The swatch's disc: size dp wide in the colour; the selected one ringed in the primary text colour. */
@Composable
fun colorSwatchDisc(size: Int, color: Long, selected: Boolean, colors: fd4) {
    var disc = Modifier.size(size.dp).clip(CircleShape).background(color(color), CircleShape)
    if (selected) {
        disc = disc.border(3.dp, color(colors.i), CircleShape)
    }
    Box(disc)
}

private fun Modifier.pickerKeys(pressed: MutableState<Boolean>, focused: MutableState<Boolean>, onArrow: (Key) -> Boolean): Modifier =
    onFocusChanged {
        focused.value = it.isFocused
        if (!it.isFocused) pressed.value = false
    }
        .onKeyEvent { event ->
            when {
                event.type != KeyEventType.KeyDown -> false
                event.key == Key.DirectionCenter || event.key == Key.Enter -> {
                    pressed.value = !pressed.value
                    true
                }
                pressed.value -> onArrow(event.key)
                else -> false
            }
        }
        .focusable()

/**
 * The hue slider: a track of the hues 0..360 with a bar at hue, bordered in borderColor.
 * While pressed, LEFT/RIGHT move the hue by HUE_KEY_STEP (kept within 0..360) and pass it to
 * onChange.
 */
@Composable
fun hueSliderTrack(borderColor: Long, onChange: (Any?) -> Any?, hue: Float, pressed: MutableState<Boolean>, focused: MutableState<Boolean>) {
    val shape = RoundedCornerShape(8.dp)
    val modifier = Modifier.size(320.dp, 28.dp).clip(shape).border(2.dp, color(borderColor), shape)
        .pickerKeys(pressed, focused) { key ->
            val step = when (key) {
                Key.DirectionLeft -> -HUE_KEY_STEP
                Key.DirectionRight -> HUE_KEY_STEP
                else -> return@pickerKeys false
            }
            onChange((hue + step).coerceIn(0f, 360f))
            true
        }
    val hues = (0..360 step 30).map { color(colorFromArgb(android.graphics.Color.HSVToColor(floatArrayOf(it.toFloat(), 1f, 1f)))) }
    Canvas(modifier) {
        drawRect(Brush.horizontalGradient(hues))
        val x = size.width * (hue / 360f).coerceIn(0f, 1f)
        drawLine(Color.White, Offset(x, 0f), Offset(x, size.height), strokeWidth = 4.dp.toPx())
    }
}

/**
 * The saturation/value pad of one hue: saturation grows to the right (white to hueColor), value
 * grows upwards (to black at the bottom), and a ring marks (saturation, value). While pressed,
 * LEFT/RIGHT move the saturation and UP/DOWN the value by SATURATION_VALUE_KEY_STEP (kept within
 * 0..1); onChange gets both.
 */
@Composable
fun saturationValuePad(borderColor: Long, onChange: (Any?, Any?) -> Any?, saturation: Float, value: Float, pressed: MutableState<Boolean>, focused: MutableState<Boolean>, hueColor: Long) {
    val shape = RoundedCornerShape(8.dp)
    val modifier = Modifier.size(320.dp, 160.dp).clip(shape).border(2.dp, color(borderColor), shape)
        .pickerKeys(pressed, focused) { key ->
            var s = saturation
            var v = value
            when (key) {
                Key.DirectionLeft -> s -= SATURATION_VALUE_KEY_STEP
                Key.DirectionRight -> s += SATURATION_VALUE_KEY_STEP
                Key.DirectionUp -> v += SATURATION_VALUE_KEY_STEP
                Key.DirectionDown -> v -= SATURATION_VALUE_KEY_STEP
                else -> return@pickerKeys false
            }
            onChange(s.coerceIn(0f, 1f), v.coerceIn(0f, 1f))
            true
        }
    Canvas(modifier) {
        drawRect(Brush.horizontalGradient(listOf(Color.White, color(hueColor))))
        drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        val center = Offset(size.width * saturation.coerceIn(0f, 1f), size.height * (1f - value.coerceIn(0f, 1f)))
        drawCircle(Color.White, radius = 8.dp.toPx(), center = center, style = Stroke(3.dp.toPx()))
    }
}

/** The focus highlight's border as the focus highlight dialog's sample shows it: width dp in color. */
fun focusWidthBorder(modifier: Modifier, width: Int, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.border(width.dp, color(color), shape)
