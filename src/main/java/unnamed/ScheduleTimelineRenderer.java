/*
 * Draw callback for a horizontal programme timeline. Each event is clipped to the visible time
 * window, mapped to pixels and drawn as a rounded block, with an optional now marker, selection
 * outline, title and time text, and favourite badge. Events whose clipped span is empty or whose
 * block lies off the canvas are skipped. A gradient now line is drawn last when the current time
 * is on screen. $progTimes is read by the same index as $items, so the two lists must line up.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class ScheduleTimelineRenderer implements Function1 {
    /**
     * Events to draw, each cast to MediaEvent; an event's position in this list also indexes
     * $progTimes.
     */
    public final List $items;
    /**
     * Visible time window [startMs, endMs] and the current time, all in milliseconds on one clock.
     */
    public final long $startMs;
    public final long $nowMs;
    public final long $endMs;
    /**
     * Horizontal scale in pixels per minute; scrollXPx shifts every block and the now line to the
     * left.
     */
    public final float $pxPerMin;
    public final float $scrollXPx;
    public final long $nowLineColor;
    public final float $nowLineWidthPx;
    public final float $programGapPx;
    /**
     * Null means nothing is selected, so no outline is drawn.
     */
    public final Long $selectedTimeMs;
    public final fd4 $palette;
    public final long $programCornerRadius;
    public final float $markerPadPx;
    public final float $markerWidthPx;
    public final float $outlineWidthPx;
    public final float $textPadPx;
    public final TextStyle $epgNowStyle;
    public final TextStyle $epgTitleStyle;
    public final TextStyle $epgSubNowStyle;
    public final TextStyle $epgSubStyle;
    public final TextMeasurer $textMeasurer;
    /**
     * Preformatted time strings, one per item, looked up by item index.
     */
    public final List $progTimes;
    /**
     * Event ids that get the favourite badge.
     */
    public final Set $favoriteProgramIds;
    public final TextLayoutResult $favoriteBadgeLayout;

    public ScheduleTimelineRenderer(List $items, long $startMs, long $nowMs, long $endMs, float $pxPerMin,
            float $scrollXPx, long $nowLineColor, float $nowLineWidthPx, float $programGapPx, Long $selectedTimeMs,
            fd4 $palette, long $programCornerRadius, float $markerPadPx, float $markerWidthPx,
            float $outlineWidthPx, float $textPadPx, TextStyle $epgNowStyle, TextStyle $epgTitleStyle,
            TextStyle $epgSubNowStyle, TextStyle $epgSubStyle, TextMeasurer $textMeasurer, List $progTimes,
            Set $favoriteProgramIds, TextLayoutResult $favoriteBadgeLayout) {
        this.$items = $items;
        this.$startMs = $startMs;
        this.$nowMs = $nowMs;
        this.$endMs = $endMs;
        this.$pxPerMin = $pxPerMin;
        this.$scrollXPx = $scrollXPx;
        this.$nowLineColor = $nowLineColor;
        this.$nowLineWidthPx = $nowLineWidthPx;
        this.$programGapPx = $programGapPx;
        this.$selectedTimeMs = $selectedTimeMs;
        this.$palette = $palette;
        this.$programCornerRadius = $programCornerRadius;
        this.$markerPadPx = $markerPadPx;
        this.$markerWidthPx = $markerWidthPx;
        this.$outlineWidthPx = $outlineWidthPx;
        this.$textPadPx = $textPadPx;
        this.$epgNowStyle = $epgNowStyle;
        this.$epgTitleStyle = $epgTitleStyle;
        this.$epgSubNowStyle = $epgSubNowStyle;
        this.$epgSubStyle = $epgSubStyle;
        this.$textMeasurer = $textMeasurer;
        this.$progTimes = $progTimes;
        this.$favoriteProgramIds = $favoriteProgramIds;
        this.$favoriteBadgeLayout = $favoriteBadgeLayout;
    }

    // Offsets, sizes and corner radii are packed as two float bit patterns in one long (x high, y low).
    @Override
    public final Object invoke(Object arg) {
        fd4 palette = this.$palette;
        long programBackground = palette.g;
        DrawScope painter = (DrawScope) arg;
        float width = Float.intBitsToFloat((int) (CanvasPainter.getSize(painter) >> 32));
        float height = Float.intBitsToFloat((int) (CanvasPainter.getSize(painter) & 0xffffffffL));
        Iterator iterator = this.$items.iterator();
        int index = 0;
        long nowMs;
        float pxPerMin;
        float scrollXPx;
        long endMs;
        long startMs;
        // The window and scale fields are copied into locals before the exit check, so the
        // now-line code after the loop has them even when $items is empty.
        while (true) {
            boolean hasNext = iterator.hasNext();
            startMs = this.$startMs;
            nowMs = this.$nowMs;
            endMs = this.$endMs;
            pxPerMin = this.$pxPerMin;
            scrollXPx = this.$scrollXPx;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Guards the running index against int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MediaEvent event = (MediaEvent) next;
            // Clipping both ends keeps blocks that start before or end after the window; an event
            // entirely outside it collapses to zero length and is skipped.
            long visibleStart = RangesKt.coerceIn(event.startMs, startMs, endMs);
            long visibleEnd = RangesKt.coerceIn(event.endMs, startMs, endMs);
            if (visibleEnd > visibleStart) {
                // Example: startMs 0, an event from 1,800,000 to 5,400,000 ms, pxPerMin 4, scroll
                // 20 and gap 2 give left 100, width 238 and right 338.
                float left = (visibleStart - startMs) / 60000.0F * pxPerMin - scrollXPx;
                float blockWidth = (visibleEnd - visibleStart) / 60000.0F * pxPerMin - $programGapPx;
                // The gap can exceed a short block, so the width is floored at zero rather than
                // going negative.
                if (blockWidth < 0.0F) {
                    blockWidth = 0.0F;
                }
                float right = left + blockWidth;
                // Skip blocks lying wholly left of 0 or starting at or past the canvas width.
                if (!(right <= 0.0F) && !(left >= width)) {
                    long eventStart = event.startMs;
                    long eventEnd = event.endMs;
                    // Both tests are half-open: an event that ends exactly at nowMs or at the
                    // selected time is neither current nor selected.
                    boolean isCurrent = nowMs < eventEnd && eventStart <= nowMs;
                    boolean isSelected;
                    Long selectedTimeMs = this.$selectedTimeMs;
                    if (selectedTimeMs != null) {
                        long selectedTime = selectedTimeMs;
                        isSelected = eventStart <= selectedTime && selectedTime < eventEnd;
                    } else {
                        isSelected = false;
                    }
                    // Only a current, unselected event gets the tinted fill, palette.m at 18%
                    // alpha; every other visible event uses palette.g.
                    long fillColor = isSelected || !isCurrent ? programBackground
                            : ColorValue.withAlpha(palette.m, 0.18F);
                    long blockTopLeft = (long) Float.floatToRawIntBits(left) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    long blockWidthBits = Float.floatToRawIntBits(blockWidth);
                    int heightBits = Float.floatToRawIntBits(height);
                    long cornerRadius = this.$programCornerRadius;
                    // The block spans the full canvas height from y 0.
                    CanvasPainter.drawRoundRect(painter, fillColor, blockTopLeft,
                            heightBits & 0xffffffffL | blockWidthBits << 32, cornerRadius, null, 240);
                    if (isCurrent) {
                        long markerColor = palette.m;
                        // The marker is inset by markerPad on the left, top and bottom; with
                        // height 60 and pad 6 it is 48 tall, and it is floored at 0.
                        float markerPad = this.$markerPadPx;
                        long markerTopLeft = (long) Float.floatToRawIntBits(left + markerPad) << 32
                                | Float.floatToRawIntBits(markerPad) & 0xffffffffL;
                        float markerHeight = height - markerPad * 2.0F;
                        if (markerHeight < 0.0F) {
                            markerHeight = 0.0F;
                        }
                        float markerWidth = this.$markerWidthPx;
                        long markerSize = (long) Float.floatToRawIntBits(markerWidth) << 32
                                | Float.floatToRawIntBits(markerHeight) & 0xffffffffL;
                        // Using half the width as both radii makes the marker's ends fully
                        // rounded.
                        float markerRadius = markerWidth / 2.0F;
                        long markerRadiusBits = Float.floatToRawIntBits(markerRadius);
                        CanvasPainter.drawRoundRect(painter, markerColor, markerTopLeft, markerSize,
                                Float.floatToRawIntBits(markerRadius) & 0xffffffffL | markerRadiusBits << 32, null, 240);
                    }
                    // The outline is a stroke of $outlineWidthPx over the same rectangle and
                    // radius as the fill.
                    if (isSelected) {
                        long outlineColor = palette.i;
                        long leftBits = Float.floatToRawIntBits(left);
                        long outlineTopLeft = Float.floatToRawIntBits(0.0F) & 0xffffffffL | leftBits << 32;
                        long outlineWidthBits = Float.floatToRawIntBits(blockWidth);
                        CanvasPainter.drawRoundRect(painter, outlineColor, outlineTopLeft,
                                Float.floatToRawIntBits(height) & 0xffffffffL | outlineWidthBits << 32, cornerRadius,
                                CanvasPainter.stroke($outlineWidthPx), 224);
                    }
                    float textPad = $textPadPx;
                    // Text needs more than 8 px after padding on both sides; the width is
                    // truncated to int, so a width of 100 with pad 6 gives 88.
                    int textWidth = (int) (blockWidth - textPad * 2.0F);
                    if (textWidth > 8) {
                        // The "now" styles apply only to a current event that is not selected; a
                        // selected one uses the regular styles like any other.
                        TextStyle titleStyle = isCurrent && !isSelected ? $epgNowStyle : $epgTitleStyle;
                        TextStyle subStyle = isCurrent && !isSelected ? $epgSubNowStyle : $epgSubStyle;
                        String title = event.title;
                        long constraints = ConstraintsKt.Constraints(0, textWidth, 0, Constraints.Infinity);
                        TextMeasurer measurer = $textMeasurer;
                        // Both layouts are limited to textWidth and unbounded in height.
                        TextLayoutResult titleLayout = LabelMeasurer.measure(measurer, title, titleStyle, constraints, 968);
                        long titleSize = TextDrawing.size(titleLayout);
                        TextLayoutResult timeLayout = LabelMeasurer.measure(measurer, (String) $progTimes.get(index), subStyle,
                                ConstraintsKt.Constraints(0, textWidth, 0, Constraints.Infinity), 968);
                        // Text sizes are packed ints, width high and height low; with block height
                        // 60, title 20 and time 16, textTop is (60 − 38) / 2 = 11.
                        int titleHeight = (int) (titleSize & 0xffffffffL);
                        // Title and time lines are centered vertically with a 2px gap between them.
                        float textTop = (height - ((int) (TextDrawing.size(timeLayout) & 0xffffffffL) + titleHeight + 2)) / 2.0F;
                        float textLeft = left + textPad;
                        TextDrawing.drawText(painter, titleLayout,
                                (long) Float.floatToRawIntBits(textLeft) << 32
                                | Float.floatToRawIntBits(textTop) & 0xffffffffL);
                        long textLeftBits = Float.floatToRawIntBits(textLeft);
                        // The time line starts 2 px below the bottom of the title.
                        TextDrawing.drawText(painter, timeLayout,
                                Float.floatToRawIntBits(textTop + titleHeight + 2.0F) & 0xffffffffL | textLeftBits << 32);
                    }
                    Long eventId = event.id;
                    // The badge needs a block wider than 50 px; it sits 4 px inside the right edge
                    // and 3 px from the top.
                    if ($favoriteProgramIds.contains(eventId) && blockWidth > 50.0F) {
                        TextLayoutResult badge = $favoriteBadgeLayout;
                        TextDrawing.drawText(painter, badge,
                                (long) Float.floatToRawIntBits(right - (int) (TextDrawing.size(badge) >> 32) - 4.0F) << 32
                                | Float.floatToRawIntBits(3.0F) & 0xffffffffL);
                    }
                }
            }
            index = nextIndex;
        }
        // The now line is drawn only when nowMs lies in the window and its x falls within the
        // canvas, after all blocks so it is painted over them.
        if (startMs <= nowMs && nowMs <= endMs) {
            float nowX = (nowMs - startMs) / 60000.0F * pxPerMin - scrollXPx;
            if (0.0F <= nowX && nowX <= width) {
                // Vertical gradient from the full line colour through 72% to 8% alpha, spanning
                // the canvas height.
                ColorValue[] colors = new ColorValue[3];
                long lineColor = this.$nowLineColor;
                colors[0] = new ColorValue(lineColor);
                long fadedColor = ColorValue.withAlpha(lineColor, 0.72F);
                colors[1] = new ColorValue(fadedColor);
                long faintColor = ColorValue.withAlpha(lineColor, 0.08F);
                colors[2] = new ColorValue(faintColor);
                Brush brush = Gradients.verticalGradient(CollectionsKt.listOf(colors), height, 8);
                long lineStart = (long) Float.floatToRawIntBits(nowX) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long nowXBits = Float.floatToRawIntBits(nowX);
                // A vertical line at nowX from the top of the canvas to the bottom.
                CanvasPainter.drawLine(painter, brush, lineStart,
                        Float.floatToRawIntBits(height) & 0xffffffffL | nowXBits << 32, $nowLineWidthPx, 0.0F, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
