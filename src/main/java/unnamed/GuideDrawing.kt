package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/*
 * The Compose drawing calls the guide's row painter (ScheduleTimelineRenderer) makes from Java,
 * where the library's own functions take or return value classes (Offset, Size, CornerRadius,
 * Constraints, packed in longs as the painter packs them) and so cannot be called by name. Each
 * holder hands on to the library function; a `mask` is the R8 default-argument mask of the call
 * (bit n set: argument n takes its default).
 */

/** The x (high bits) and y (low bits) floats of a packed pair, and the pair packed again. */
internal fun xOf(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
internal fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())
internal fun offsetOf(packed: Long): Offset = Offset(xOf(packed), yOf(packed))
internal fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** DrawScope calls: the scope's size, rounded rectangles and lines. */
object CanvasPainter {
    /** The drawing area's size (DrawScope.size), packed. */
    @JvmStatic
    fun getSize(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

    /** DrawScope.drawRoundRect with a colour; [style] applies unless bit 4 of [mask] is set (then Fill). */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val drawStyle = if (mask and 16 != 0 || style == null) Fill else style
        scope.drawRoundRect(Color(color.toULong()), offsetOf(topLeft), Size(xOf(size), yOf(size)), CornerRadius(xOf(cornerRadius), yOf(cornerRadius)), drawStyle)
    }

    /** An outline of [width] px (Stroke with the default miter, cap and join). */
    @JvmStatic
    fun stroke(width: Float): DrawStyle = Stroke(width)

    /** DrawScope.drawLine with a brush, from [start] to [end] (the cap and the rest at their defaults). */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(brush, offsetOf(start), offsetOf(end), strokeWidth)
    }

    // The profile avatar's calls (OperationFunction kind 2); a null style is the default Fill.

    /** The smaller side of the drawing area (DrawScope.size.minDimension). */
    @JvmStatic
    fun minDimension(scope: DrawScope): Float = scope.size.minDimension

    /** DrawScope.drawRoundRect with a brush. */
    @JvmStatic
    @JvmName("drawBrushRect\$default")
    fun drawBrushRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        scope.drawRoundRect(brush, offsetOf(topLeft), Size(xOf(size), yOf(size)), CornerRadius(xOf(cornerRadius), yOf(cornerRadius)), style = style ?: Fill)
    }

    /** DrawScope.drawRoundRect with a colour, as [drawRoundRect]. */
    @JvmStatic
    @JvmName("drawBrushCircle\$default")
    fun drawBrushCircle(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
        drawRoundRect(scope, color, topLeft, size, cornerRadius, style, mask)

    /** DrawScope.drawPath with a colour. */
    @JvmStatic
    @JvmName("drawPathShape\$default")
    fun drawPathShape(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) {
        scope.drawPath(path, Color(color.toULong()), style = style ?: Fill)
    }

    /** DrawScope.drawCircle of [radius] around [center]. */
    @JvmStatic
    @JvmName("drawDot\$default")
    fun drawDot(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.drawCircle(Color(color.toULong()), radius, offsetOf(center), style = style ?: Fill)
    }

    /** DrawScope.drawLine with a colour and a cap (0 Butt, 1 Round, 2 Square). */
    @JvmStatic
    fun drawSpoke(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        val strokeCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        scope.drawLine(Color(color.toULong()), offsetOf(start), offsetOf(end), strokeWidth, strokeCap)
    }
}

/** Text measuring for the painter: one line, ellipsized, within [constraints]. */
object LabelMeasurer {
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle, constraints: Long, mask: Int): TextLayoutResult =
        measurer.measure(text, style, TextOverflow.Ellipsis, softWrap = false, maxLines = 1, constraints = Constraints(constraints))
}

/** Drawing measured text, and its size. */
object TextDrawing {
    /** DrawScope.drawText of a measured layout at [topLeft]. */
    @JvmStatic
    fun drawText(scope: DrawScope, layout: TextLayoutResult, topLeft: Long) {
        scope.drawText(layout, topLeft = offsetOf(topLeft))
    }

    /** The layout's size (TextLayoutResult.size), packed width high, height low. */
    @JvmStatic
    fun size(layout: TextLayoutResult): Long = (layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xffffffffL)
}

/** Brush.verticalGradient over packed colours, from the top to [endY]. */
object Gradients {
    @JvmStatic
    fun verticalGradient(colors: List<ColorValue>, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors.map { it.color }, 0f, endY)

    /** Brush.linearGradient over packed colours from [start] to [end] (packed offsets); [stops] unused when null. */
    @JvmStatic
    fun linearGradient(colors: List<ColorValue>, stops: List<Float>?, start: Long, end: Long): Brush =
        if (stops == null) Brush.linearGradient(colors.map { it.color }, offsetOf(start), offsetOf(end))
        else Brush.linearGradient(*stops.zip(colors.map { it.color }).toTypedArray(), start = offsetOf(start), end = offsetOf(end))

    /** Brush.radialGradient over packed colours of [radius] around the drawing area's centre. */
    @JvmStatic
    fun radialGradient(colors: List<ColorValue>, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors.map { it.color }, radius = radius)
}
