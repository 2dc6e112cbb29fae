package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * The widths of the Live TV screen's panes. The row is: rail (+12), 12, a 1-wide divider, 12, list,
 * then, with the preview shown, 12 and the preview. The caller takes 12 off the width first and
 * gives it back to the rail, so the fixed gaps left to take off are 25, or 37 with the preview.
 */
object PanelMetrics {
    /** The width the constraints give the screen, in dp. */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** The fixed gaps between the panes: 37 with the preview shown, 25 without. */
    @JvmStatic fun gutter(previewShown: Boolean): Float = if (previewShown) 37f else 25f

    /**
     * Shares [available] less [gutter] among rail, list and preview by the percentages of
     * [panel] (a detailMode of 0 gives the preview nothing). No width goes below 0.
     */
    @JvmStatic fun distributeWidths(panel: PanelWidths, available: Float, gutter: Float): PanelWidthSpec {
        val usable = (available - gutter).coerceAtLeast(0f)
        val preview = if (panel.detailMode == 0) 0 else panel.detailMode
        return PanelWidthSpec(usable * panel.category / 100f, usable * panel.list / 100f, usable * preview / 100f)
    }
}
