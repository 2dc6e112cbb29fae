/*
 * Runs one of several single-argument operations, chosen by a stored kind code and using a stored
 * integer id as its parameter. Depending on the kind, the argument is a focus target, a Compose
 * DrawScope, an MPVLib player, a Density, a subtitle line or a regex match. The id serves, in
 * turn, as a focus direction, a palette and figure index, a volume level, a track number, or a
 * delay or time offset in milliseconds. Kinds 8 and 9 work as a pair: kind 8 scans a subtitle line
 * and hands each timestamp match to a fresh kind-9 instance carrying the same offset. Every branch
 * except kinds 0 and 1 casts its argument and calls getClass() on it, so a wrong type throws
 * ClassCastException and null throws NullPointerException before any work is done.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Density;
import dev.jdtech.mpv.MPVLib;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so an instance always performs the same operation with the same parameter
 * and can be invoked any number of times.
 */
public final class OperationFunction implements Function1 {
    /**
     * Meaning and range depend on kind; for example, kind 3 clamps it to 0–150, and kinds 5 and 9
     * treat it as milliseconds.
     */
    public final int id;
    /**
     * Selects the branch in invoke: values 0–8 have their own cases, and any other value,
     * including 9, falls through to the timestamp-shifting default.
     */
    public final byte kind;

    public OperationFunction(int id, byte kind) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * Returns a focus result for kinds 0 and 1, a boxed value for kind 7 and a String for kind 8
     * and above; the drawing and player kinds act by side effect and return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 behave the same: both take the argument as a FocusTargetNode and request focus
        // in the direction the stored id gives (a FocusDirection value).
        switch (this.kind) {
            case 0:
                return FocusTargets.requestFocus(obj, this.id);
            case 1:
                return FocusTargets.requestFocus(obj, this.id);
            case 2:
                // Paints a square avatar in layers: background gradient, gloss, outline, then a
                // figure chosen by id. Each layer covers the ones before it, so the order of these
                // calls matters.
                DrawScope canvasPainter = (DrawScope) obj;
                canvasPainter.getClass();
                DrawStyle paintStyle = Fill.INSTANCE;
                // All later geometry is a fraction of this one length, so changing it rescales
                // every layer together.
                float sizeScale = CanvasPainter.minDimension(canvasPainter);
                ColorValue[] glossColors = new ColorValue[2];
                long foreground = ColorSpaceUtils.WHITE;
                long detailColor = AvatarDrawingKt.shiftLongToHighBits(4279244828L);
                ColorValue[] gradientColors = new ColorValue[3];
                // The id is both the palette index and, further down, the figure selector, so ids
                // 0–9 each pair one color with one figure. An id that has a palette entry but no
                // figure case gets only the background layers.
                ColorValue paletteColor = (ColorValue) ProfileImages.PALETTE_COLORS.get(this.id);
                long baseColor = paletteColor.value;
                float red = ColorSpaceUtils.red(baseColor);
                // Each lightened channel moves 22% of the way toward 1.0: a red of 0.5 becomes 0.5
                // + 0.5 × 0.22 = 0.61, and a channel already at 1.0 stays at 1.0.
                float lightRed = (1.0f - ColorSpaceUtils.red(baseColor)) * 0.22f + red;
                float green = ColorSpaceUtils.green(baseColor);
                float lightGreen = (1.0f - ColorSpaceUtils.green(baseColor)) * 0.22f + green;
                float blue = ColorSpaceUtils.blue(baseColor);
                float lightBlue = (1.0f - ColorSpaceUtils.blue(baseColor)) * 0.22f + blue;
                float alpha = ColorSpaceUtils.alpha(baseColor);
                // Background gradient: a lighter shade, the palette color itself and a darker shade
                gradientColors[0] = new ColorValue(AvatarDrawingKt.packColor(lightRed, lightGreen, lightBlue, alpha, ColorSpaces.INSTANCE.getSrgb()));
                gradientColors[1] = paletteColor;
                // The dark stop multiplies each channel by 0.86 (0.5 becomes 0.43). Both the light
                // and dark stops keep the palette color's alpha.
                gradientColors[2] = new ColorValue(AvatarDrawingKt.packColor(ColorSpaceUtils.red(baseColor) * 0.86f, ColorSpaceUtils.green(baseColor) * 0.86f, ColorSpaceUtils.blue(baseColor) * 0.86f, ColorSpaceUtils.alpha(baseColor), ColorSpaces.INSTANCE.getSrgb()));
                List gradientList = Collections2.asListOrEmpty(gradientColors);
                // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits
                long gradientStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 4294967295L;
                // Start (0,0) and end (size,size) make the gradient run diagonally from the
                // top-left corner to the bottom-right, from the light stop to the dark one.
                long gradientEnd = (long) Float.floatToRawIntBits(sizeScale) << 32 | Float.floatToRawIntBits(sizeScale) & 4294967295L;
                Brush gradient = Gradients.linearGradient(gradientList, null, gradientStart, gradientEnd);
                long fullSize = (long) Float.floatToRawIntBits(sizeScale) << 32 | Float.floatToRawIntBits(sizeScale) & 4294967295L;
                // Rounding is 30% of the side, so a 100-pixel avatar gets 30-pixel radii in both x
                // and y. The gloss and outline reuse the same radius, so all three layers share
                // one rounded shape.
                float cornerRadius = sizeScale * 0.3f;
                CanvasPainter.drawBrushRect$default(canvasPainter, gradient, 0L, fullSize, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L, null, 242);
                // The gloss is foreground at 16% alpha fading to transparent, with 0.55 × size
                // passed to the radial gradient. It is painted over the background with the same
                // bounds and corners.
                glossColors[0] = new ColorValue(ColorSpaceUtils.withAlpha(foreground, 0.16f));
                glossColors[1] = new ColorValue(ColorSpaceUtils.transparent);
                CanvasPainter.drawBrushRect$default(canvasPainter, Gradients.radialGradient(Collections2.asListOrEmpty(glossColors), sizeScale * 0.55f, 10), 0L, (long) Float.floatToRawIntBits(sizeScale) << 32 | Float.floatToRawIntBits(sizeScale) & 4294967295L, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L, null, 242);
                // The outline is a stroke 1.2% of size wide, in foreground at 14% alpha; with size
                // 100 it is a 1.2-pixel line.
                long outlineColor = ColorSpaceUtils.withAlpha(foreground, 0.14f);
                CanvasPainter.drawBrushCircle$default(canvasPainter, outlineColor, 0L, (long) Float.floatToRawIntBits(sizeScale) << 32 | Float.floatToRawIntBits(sizeScale) & 4294967295L, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 4294967295L, CanvasPainter.stroke(sizeScale * 0.012f), 226);
                // Figure coordinates are (x, y) fractions of size. Within a case, later shapes
                // cover earlier ones, which matters wherever baseColor or detailColor is painted
                // over foreground.
                switch (this.id) {
                    case 0:
                        // A single filled seven-vertex polygon whose outline zigzags between x
                        // 0.31 and 0.71, from y 0.13 at the top to y 0.87 at the bottom.
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.57f, 0.13f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.31f, 0.55f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.47f, 0.55f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.42f, 0.87f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.71f, 0.41f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.53f, 0.41f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.61f, 0.13f))})), foreground, paintStyle, 52);
                        break;
                    case 1:
                        // A five-vertex polygon with its peak at (0.5, 0.12), then two rounded
                        // bars with packed sizes 0.34 × 0.06 and 0.09 × 0.18 at offsets (0.33,
                        // 0.59) and (0.455, 0.65), then a dot of radius 0.045 × size at (0.5,
                        // 0.86).
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.12f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.57f, 0.22f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.57f, 0.6f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.43f, 0.6f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.43f, 0.22f))})), foreground, paintStyle, 52);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.33f, 0.59f), (long) Float.floatToRawIntBits(sizeScale * 0.34f) << 32 | Float.floatToRawIntBits(sizeScale * 0.06f) & 4294967295L, (long) Float.floatToRawIntBits(sizeScale * 0.02f) << 32 | Float.floatToRawIntBits(sizeScale * 0.02f) & 4294967295L, null, 240);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.455f, 0.65f), (long) Float.floatToRawIntBits(0.09f * sizeScale) << 32 | Float.floatToRawIntBits(sizeScale * 0.18f) & 4294967295L, (long) Float.floatToRawIntBits(sizeScale * 0.02f) << 32 | Float.floatToRawIntBits(sizeScale * 0.02f) & 4294967295L, null, 240);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.045f, ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.86f), null, 120);
                        break;
                    case 2:
                        // A 0.1 × 0.31 bar at (0.45, 0.54), followed by three dots: one of radius
                        // 0.2 at (0.5, 0.38) and two of radius 0.145 at x 0.33 and 0.67.
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.45f, 0.54f), (long) Float.floatToRawIntBits(sizeScale * 0.1f) << 32 | Float.floatToRawIntBits(sizeScale * 0.31f) & 4294967295L, (long) Float.floatToRawIntBits(sizeScale * 0.02f) << 32 | Float.floatToRawIntBits(sizeScale * 0.02f) & 4294967295L, null, 240);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.2f, ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.38f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.145f, ProfileImages.packScaledOffset(sizeScale, 0.33f, 0.47f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.145f, ProfileImages.packScaledOffset(sizeScale, 0.67f, 0.47f), null, 120);
                        break;
                    case 3:
                        // Each side draws a larger detailColor dot and then a smaller foreground
                        // dot at the same center, leaving a ring 0.041 × size thick. Reversing the
                        // two calls would hide the small dot.
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.32f, 0.35f), (long) Float.floatToRawIntBits(sizeScale * 0.36f) << 32 | Float.floatToRawIntBits(sizeScale * 0.18f) & 4294967295L, (long) Float.floatToRawIntBits(0.05f * sizeScale) << 32 | Float.floatToRawIntBits(0.05f * sizeScale) & 4294967295L, null, 240);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.15f, 0.49f), (long) Float.floatToRawIntBits(0.7f * sizeScale) << 32 | Float.floatToRawIntBits(sizeScale * 0.16f) & 4294967295L, (long) Float.floatToRawIntBits(0.07f * sizeScale) << 32 | Float.floatToRawIntBits(0.07f * sizeScale) & 4294967295L, null, 240);
                        CanvasPainter.drawDot$default(canvasPainter, detailColor, sizeScale * 0.075f, ProfileImages.packScaledOffset(sizeScale, 0.34f, 0.66f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.034f, ProfileImages.packScaledOffset(sizeScale, 0.34f, 0.66f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, detailColor, sizeScale * 0.075f, ProfileImages.packScaledOffset(sizeScale, 0.66f, 0.66f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.034f, ProfileImages.packScaledOffset(sizeScale, 0.66f, 0.66f), null, 120);
                        break;
                    case 4:
                        // A filled disc of radius 0.3 × size goes down first, and the detailColor
                        // pentagon and spokes are drawn on top of it.
                        long center = ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.5f);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, cornerRadius, center, paintStyle, 104);
                        float starRadius = sizeScale * 0.1f;
                        Path starPath = AndroidPath_androidKt.Path();
                        for (int i = 0; i < 5; i++) {
                            // Vertex i sits at angle i × 72° − 90°, so vertex 0 points straight up
                            // (y grows downward in DrawScope) and the rest follow clockwise.
                            double angle = i * 2 * 3.141592653589793d / 5.0d + -1.5707963267948966d;
                            // The center is unpacked with the high 32 bits as x and the low 32
                            // bits as y, the same layout the packing expressions use.
                            float pointX = Float.intBitsToFloat((int) (center >> 32)) + (float) (Math.cos(angle) * starRadius);
                            float pointY = Float.intBitsToFloat((int) (center & 4294967295L)) + (float) (Math.sin(angle) * starRadius);
                            if (i == 0) {
                                starPath.moveTo(pointX, pointY);
                            } else {
                                starPath.lineTo(pointX, pointY);
                            }
                        }
                        starPath.close();
                        CanvasPainter.drawPathShape$default(canvasPainter, starPath, detailColor, paintStyle, 52);
                        // The loop recomputes the same vertices and draws a spoke from each one
                        // outward along its angle, to 0.27 × size from the center. With size 100
                        // and center (cx, cy), vertex 0 is at (cx, cy − 10) and its spoke ends at
                        // (cx, cy − 27).
                        for (int i = 0; i < 5; i++) {
                            double angle = i * 2 * 3.141592653589793d / 5.0d + -1.5707963267948966d;
                            float pointX = Float.intBitsToFloat((int) (center >> 32)) + (float) (Math.cos(angle) * starRadius);
                            float pointY = Float.intBitsToFloat((int) (center & 4294967295L)) + (float) (Math.sin(angle) * starRadius);
                            double spokeLength = sizeScale * 0.27f;
                            CanvasPainter.drawSpoke(canvasPainter, detailColor, (long) Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32)) + (float) (Math.cos(angle) * spokeLength)) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 4294967295L)) + (float) (Math.sin(angle) * spokeLength)) & 4294967295L, sizeScale * 0.035f, 1, 480);
                        }
                        break;
                    case 5:
                        // The body, the top triangle and the side triangles are foreground. A
                        // baseColor dot over the body lets the palette color show through, and the
                        // bottom triangle uses its own fixed color constant.
                        long bodyOffset = ProfileImages.packScaledOffset(sizeScale, 0.4f, 0.32f);
                        long bodySize = (long) Float.floatToRawIntBits(0.2f * sizeScale) << 32 | Float.floatToRawIntBits(sizeScale * 0.34f) & 4294967295L;
                        float bodyCorner = 0.1f * sizeScale;
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, bodyOffset, bodySize, (long) Float.floatToRawIntBits(bodyCorner) << 32 | Float.floatToRawIntBits(bodyCorner) & 4294967295L, null, 240);
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.4f, 0.34f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.14f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.6f, 0.34f))})), foreground, paintStyle, 52);
                        CanvasPainter.drawDot$default(canvasPainter, baseColor, sizeScale * 0.06f, ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.41f), null, 120);
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.4f, 0.54f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.29f, 0.68f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.4f, 0.63f))})), foreground, paintStyle, 52);
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.6f, 0.54f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.71f, 0.68f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.6f, 0.63f))})), foreground, paintStyle, 52);
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.44f, 0.66f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.84f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.56f, 0.66f))})), AvatarDrawingKt.shiftLongToHighBits(4294688548L), paintStyle, 52);
                        break;
                    case 6:
                        // A seven-vertex polygon spanning x 0.26–0.74, with peaks at y 0.4, 0.34
                        // and 0.4, followed by a 0.48 × 0.1 bar at (0.26, 0.62).
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.26f, 0.64f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.32f, 0.4f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.42f, 0.56f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.34f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.58f, 0.56f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.68f, 0.4f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.74f, 0.64f))})), foreground, paintStyle, 52);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.26f, 0.62f), (long) Float.floatToRawIntBits(0.48f * sizeScale) << 32 | Float.floatToRawIntBits(0.1f * sizeScale) & 4294967295L, (long) Float.floatToRawIntBits(sizeScale * 0.02f) << 32 | Float.floatToRawIntBits(sizeScale * 0.02f) & 4294967295L, null, 240);
                        break;
                    case 7:
                        // Two dots of radius 0.155 centered 0.26 apart overlap, since 0.26 < 2 ×
                        // 0.155. A downward triangle from y 0.45 to its tip at (0.5, 0.82) then
                        // merges with them.
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.155f, ProfileImages.packScaledOffset(sizeScale, 0.37f, 0.41f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.155f, ProfileImages.packScaledOffset(sizeScale, 0.63f, 0.41f), null, 120);
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.225f, 0.45f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.775f, 0.45f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.5f, 0.82f))})), foreground, paintStyle, 52);
                        break;
                    case 8:
                        // Two dots of radius 0.085 at y 0.66 and 0.6, then two bars 0.035 wide,
                        // then a four-vertex band joining the bar tops, sloping from y 0.27–0.37
                        // at x 0.435 to y 0.23–0.33 at x 0.75.
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.085f, ProfileImages.packScaledOffset(sizeScale, 0.36f, 0.66f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, foreground, sizeScale * 0.085f, ProfileImages.packScaledOffset(sizeScale, 0.64f, 0.6f), null, 120);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.435f, 0.3f), (long) Float.floatToRawIntBits(sizeScale * 0.035f) << 32 | Float.floatToRawIntBits(0.36f * sizeScale) & 4294967295L, (long) Float.floatToRawIntBits(0.01f * sizeScale) << 32 | Float.floatToRawIntBits(0.01f * sizeScale) & 4294967295L, null, 240);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.715f, 0.26f), (long) Float.floatToRawIntBits(sizeScale * 0.035f) << 32 | Float.floatToRawIntBits(sizeScale * 0.34f) & 4294967295L, (long) Float.floatToRawIntBits(0.01f * sizeScale) << 32 | Float.floatToRawIntBits(0.01f * sizeScale) & 4294967295L, null, 240);
                        CanvasPainter.drawPathShape$default(canvasPainter, ProfileImages.buildPolygon(Collections2.asListOrEmpty(new Object[]{OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.435f, 0.27f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.75f, 0.23f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.75f, 0.33f)), OffsetValuesKt.boxOffset(ProfileImages.packScaledOffset(sizeScale, 0.435f, 0.37f))})), foreground, paintStyle, 52);
                        break;
                    case 9:
                        // A 0.68 × 0.22 bar with radius 0.11, then baseColor shapes painted over
                        // it so the palette color shows through: two small bars crossing at
                        // (0.325, 0.52) and two dots.
                        CanvasPainter.drawBrushCircle$default(canvasPainter, foreground, ProfileImages.packScaledOffset(sizeScale, 0.16f, 0.41f), (long) Float.floatToRawIntBits(sizeScale * 0.68f) << 32 | Float.floatToRawIntBits(sizeScale * 0.22f) & 4294967295L, (long) Float.floatToRawIntBits(0.11f * sizeScale) << 32 | Float.floatToRawIntBits(0.11f * sizeScale) & 4294967295L, null, 240);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, baseColor, ProfileImages.packScaledOffset(sizeScale, 0.26f, 0.5f), (long) Float.floatToRawIntBits(sizeScale * 0.13f) << 32 | Float.floatToRawIntBits(0.04f * sizeScale) & 4294967295L, (long) Float.floatToRawIntBits(0.01f * sizeScale) << 32 | Float.floatToRawIntBits(0.01f * sizeScale) & 4294967295L, null, 240);
                        CanvasPainter.drawBrushCircle$default(canvasPainter, baseColor, ProfileImages.packScaledOffset(sizeScale, 0.305f, 0.455f), (long) Float.floatToRawIntBits(0.04f * sizeScale) << 32 | Float.floatToRawIntBits(sizeScale * 0.13f) & 4294967295L, (long) Float.floatToRawIntBits(0.01f * sizeScale) << 32 | Float.floatToRawIntBits(0.01f * sizeScale) & 4294967295L, null, 240);
                        CanvasPainter.drawDot$default(canvasPainter, baseColor, sizeScale * 0.03f, ProfileImages.packScaledOffset(sizeScale, 0.64f, 0.49f), null, 120);
                        CanvasPainter.drawDot$default(canvasPainter, baseColor, sizeScale * 0.03f, ProfileImages.packScaledOffset(sizeScale, 0.71f, 0.55f), null, 120);
                        break;
                }
                // Unit is returned for every id, including ids that have no figure case.
                return Unit.INSTANCE;
            case 3:
                MPVLib player = (MPVLib) obj;
                player.getClass();
                // Out-of-range levels are clamped first, so −5 behaves as 0 and 200 as 150.
                int volume = kotlin.ranges.RangesKt.coerceIn(this.id, 0, 150);
                // Up to 100 the level is linear; above it, each step adds 0.2 dB of gain
                player.setPropertyDouble("volume", Math.cbrt(volume <= 100 ? volume / 100.0d : Math.pow(10.0d, ((volume - 100) * 0.2d) / 20.0d)) * 100.0d);
                return Unit.INSTANCE;
            case 4:
                MPVLib audioPlayer = (MPVLib) obj;
                audioPlayer.getClass();
                audioPlayer.setPropertyInt("aid", this.id);
                return Unit.INSTANCE;
            case 5:
                MPVLib delayPlayer = (MPVLib) obj;
                delayPlayer.getClass();
                // The offset is held in milliseconds but the property takes seconds, so −250
                // becomes −0.25.
                delayPlayer.setPropertyDouble("sub-delay", this.id / 1000.0d);
                return Unit.INSTANCE;
            case 6:
                MPVLib subtitlePlayer = (MPVLib) obj;
                subtitlePlayer.getClass();
                // Selecting a subtitle track also turns sub-visibility on, so the chosen track
                // appears even if subtitles were hidden before.
                subtitlePlayer.setPropertyInt("sid", this.id);
                subtitlePlayer.setPropertyString("sub-visibility", "yes");
                return Unit.INSTANCE;
            case 7:
                ((Density) obj).getClass();
                // Masking with the 32-bit mask widens id to long without sign extension, so −1
                // becomes 4294967295 instead of −1. The Density argument is only null-checked.
                return AvatarDrawingKt.boxTextUnit(this.id & 4294967295L);
            case 8:
                String line = (String) obj;
                line.getClass();
                // Only lines that begin exactly with "Dialogue:" (case-sensitive) are rewritten;
                // each DIALOGUE_TIME match is replaced by a kind-9 result with the same offset,
                // and every other line is returned unchanged.
                return kotlin.text.StringsKt.startsWith(line, "Dialogue:", false) ? SubtitleRegex.DIALOGUE_TIME.replace(line, new OperationFunction(this.id, (byte) 9)) : line;
            default:
                // Shifts a matched h:mm:ss.cc timestamp by the offset in milliseconds
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
                match.getClass();
                // Groups 1–4 must hold hours, minutes, seconds and centiseconds as decimal digits;
                // a non-numeric group makes parseLong throw NumberFormatException.
                String hours = (String) match.getGroupValues().get(1);
                String minutes = (String) match.getGroupValues().get(2);
                String seconds = (String) match.getGroupValues().get(3);
                String centiseconds = (String) match.getGroupValues().get(4);
                long hoursMillis = Long.parseLong(hours) * 3600000L;
                long minutesMillis = Long.parseLong(minutes) * 60000L + hoursMillis;
                long secondsMillis = Long.parseLong(seconds) * 1000L + minutesMillis;
                // Example: 0:01:02.34 with id 1500 gives 0 + 60,000 + 2,000 + 340 + 1,500 = 63,840
                // ms.
                long millis = Long.parseLong(centiseconds) * 10L + secondsMillis + this.id;
                // Negative totals clamp to zero, so an offset of −70,000 on 0:01:02.34 yields
                // 0:00:00.00 rather than a negative time.
                if (millis < 0) {
                    millis = 0;
                }
                // Hours are left unpadded and the other fields get two digits, so 63,840 ms prints
                // as 0:01:03.84. Sub-centisecond milliseconds are truncated: an offset of 5 on .34
                // still prints .34. Locale.ROOT keeps the digits ASCII whatever the default
                // locale.
                return String.format(Locale.ROOT, "%d:%02d:%02d.%02d", Arrays.copyOf(new Object[]{Long.valueOf(millis / 3600000L), Long.valueOf(millis / 60000L % 60L), Long.valueOf(millis / 1000L % 60L), Long.valueOf(millis % 1000L / 10L)}, 4));
        }
    }
}
