package unnamed;

import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.Modifier;

/** Modifier element that passes a weight and a fill flag to its node. */
public final class HorizontalWeightElement extends AbstractFrameHandler {
    /**
     * equals and hashCode use exactly weight and fill, the same two fields that create and
     * update copy into the node.
     */
    public final float weight;
    public final boolean fill;

    public HorizontalWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        HorizontalWeightElement horizontalWeightElement = obj instanceof HorizontalWeightElement ? (HorizontalWeightElement) obj : null;
        if (horizontalWeightElement == null) {
            return false;
        }
        return this.weight == horizontalWeightElement.weight && this.fill == horizontalWeightElement.fill;
    }

    @Override
    public final Modifier.Node create() {
        return new LayoutWeightNode(this.weight, this.fill);
    }

    @Override
    public final void update(Modifier.Node frameNode) {
        LayoutWeightNode node = (LayoutWeightNode) frameNode;
        node.setWeight(this.weight);
        node.setFill(this.fill);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the weight hash plus the fill hash.
        return Boolean.hashCode(this.fill) + (Float.hashCode(this.weight) * 31);
    }
}
