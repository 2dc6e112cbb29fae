/*
 * Measure policy for a horizontal row. measure sends the constraint bounds and the arrangement
 * spacing, rounded to pixels, to the shared line measurer, which calls back here for axis sizes,
 * child constraints, arrangement and final layout. Each intrinsic size query passes the rounded
 * spacing and the children to a Renderer helper. equals and hashCode depend only on the
 * arrangement and the vertical alignment.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy2 implements Painter2, BlockCodec {
    public final HorizontalArrangement horizontalArrangement;
    public final Alignment2 verticalAlignment;

    public RowMeasurePolicy2(HorizontalArrangement horizontalArrangement, Alignment2 verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final void placeChildren(int i, int[] sizes, int[] positions, ConfigurableFactory measureScope) {
        // The arrangement fills positions from the sizes and honors the layout direction.
        this.horizontalArrangement.arrange(measureScope, i, sizes, measureScope.getLayoutDirection(), positions);
    }

    @Override
    public final long rowConstraints(int i, int i2, int i5, boolean z) {
        // The flag only chooses which builder packs the same four values; the third is always 0.
        if (!z) {
            return ConstraintsFactory.create(i, i2, 0, i5);
        }
        return Launcher.packConstraints(i, i2, 0, i5);
    }

    @Override
    public final int mainAxisSize(PlacedItem placeable) {
        return placeable.mainSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RowMeasurePolicy2) {
                RowMeasurePolicy2 other = (RowMeasurePolicy2) obj;
                if (this.horizontalArrangement.equals(other.horizontalArrangement) && Objects2.areEqual(this.verticalAlignment, other.verticalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int maxIntrinsicHeight(WindowViewState viewState, List list, int i) {
        return Renderer.weightedMinHeight(i, viewState.roundToPx(this.horizontalArrangement.spacing()), list);
    }

    @Override
    public final int maxIntrinsicWidth(WindowViewState viewState, List list, int i) {
        return Renderer.sumIntrinsicHeight(i, viewState.roundToPx(this.horizontalArrangement.spacing()), list);
    }

    @Override
    public final MeasureOutcome measure(ConfigurableFactory measureScope, List list, long j2) {
        // Measures the whole child list: a placeable array sized to the list, the range 0 to size,
        // and no extra state.
        return Objects2.measureLine(this, ConstraintsUtils.minWidthOf(j2), ConstraintsUtils.maxWidthOf(j2), ConstraintsUtils.minHeightOf(j2), ConstraintsUtils.maxHeightOf(j2), measureScope.roundToPx(this.horizontalArrangement.spacing()), measureScope, list, new PlacedItem[list.size()], 0, list.size(), null, 0);
    }

    @Override
    public final MeasureOutcome layoutChildren(PlacedItem[] placeables, ConfigurableFactory measureScope, int[] positions, int i, int i1, int[] extraPositions, int i2, int i3, int i4) {
        // The layout is i by i1. Placement happens later in MultiQueryTask, using the placeables,
        // the positions and i1.
        return measureScope.create(i, i1, MapDefaults.empty, new MultiQueryTask(placeables, this, i1, positions, (byte) 3));
    }

    @Override
    public final int hashCode() {
        // Mixes the arrangement's hash times 31 with the hash of the alignment's bias.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int minIntrinsicHeight(WindowViewState viewState, List list, int i) {
        // Each intrinsic query converts the spacing to pixels with the given view state before
        // delegating.
        return Renderer.maxIntrinsicWidth(i, viewState.roundToPx(this.horizontalArrangement.spacing()), list);
    }

    @Override
    public final int minIntrinsicWidth(WindowViewState viewState, List list, int i) {
        return Renderer.sumIntrinsicWidth(i, viewState.roundToPx(this.horizontalArrangement.spacing()), list);
    }

    @Override
    public final int crossAxisSize(PlacedItem placeable) {
        return placeable.crossSize;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
