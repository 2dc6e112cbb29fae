/*
 * Static pass-throughs to Android accessibility APIs on AccessibilityNodeInfo, AccessibilityEvent
 * and AccessibilityManager, plus one text-layout query. Apart from getRangeForRect, every method
 * hands its arguments straight to the platform call and returns its result. getRangeForRect wraps
 * the holder's text in a segment finder and lets the platform Layout find which characters lie
 * inside a rectangle, with a caller-supplied dispatch judging each segment.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Returns the start and end character offsets covered by rectF at the chosen granularity; the
     * platform returns null when no segment qualifies.
     */
    public static int[] getRangeForRect(TextLayoutHolder layoutHolder, RectF rectF, int granularity, ComposableLambdaDispatch composableLambdaDispatch) {
        CharSequence text;
        TextPaint textPaint;
        SegmentFinder graphemeClusterSegmentFinder;
        // Granularity 1 selects word segments, anything else grapheme clusters.
        if (granularity == 1) {
            text = layoutHolder.layout.getText();
            TextCursor textCursor = layoutHolder.getTextCursor();
            AnimationState2 animationState = new AnimationState2(text, textCursor, (byte) 26);
            graphemeClusterSegmentFinder = new WordBoundarySegmentFinder(animationState);
        } else {
            text = layoutHolder.layout.getText();
            textPaint = layoutHolder.textPaint;
            // Cluster boundaries are measured with the holder's TextPaint.
            graphemeClusterSegmentFinder = new GraphemeClusterSegmentFinder(text, textPaint);
        }
        // The platform calls this predicate with each candidate segment's bounds and the query
        // area, and composableLambdaDispatch decides whether that segment counts as inside.
        return layoutHolder.layout.getRangeForRect(rectF, graphemeClusterSegmentFinder, (segmentBounds, area) -> composableLambdaDispatch.invoke(segmentBounds, area));
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }
}
