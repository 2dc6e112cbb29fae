/*
 * A layout modifier that measures its child for horizontal scrolling. measure chooses between the
 * incoming constraints and a widened copy, reports a width capped at vk0.h(constraints), and hands
 * placement to a TaskSpec holding this modifier, the scope and the placeable. equals and hashCode
 * cover all four fields.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements uv2 {
    public final jy6 scrollerPosition;
    public final int cursorOffset;
    public final r57 transformedText;
    public final ValueSupplier2 textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(jy6 scrollerPosition, int cursorOffset, r57 transformedText, ValueSupplier2 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final cm3 measure(ConfigurableFactory $this$measure, wl3 measurable, long constraints) {
        long childConstraints;
        bo4 placeable;
        // If measurable.b0 at vk0.g(constraints) is below vk0.h(constraints), the child is
        // measured with the constraints unchanged. Otherwise vk0.a with mask 13 rebuilds them with
        // Integer.MAX_VALUE in the second slot.
        if (measurable.b0(vk0.g(constraints)) < vk0.h(constraints)) {
            childConstraints = constraints;
            placeable = measurable.e(childConstraints);
        } else {
            childConstraints = vk0.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
            placeable = measurable.e(childConstraints);
        }
        // The child's l is capped at the same vk0.h bound that was tested above, while the
        // placeable keeps its full measured size.
        int width = Math.min(placeable.l, vk0.h(constraints));
        int height = placeable.m;
        return $this$measure.create(width, height, EmptyList2.l, new TaskSpec((byte) 1, width, this, $this$measure, placeable));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier horizontalScrollLayoutModifier = (HorizontalScrollLayoutModifier) obj;
        // scrollerPosition is compared by reference, transformedText with equals, and the provider
        // through Objects2.h.
        return this.scrollerPosition == horizontalScrollLayoutModifier.scrollerPosition && this.cursorOffset == horizontalScrollLayoutModifier.cursorOffset && this.transformedText.equals(horizontalScrollLayoutModifier.transformedText) && Objects2.h(this.textLayoutResultProvider, horizontalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        int hash = this.scrollerPosition.hashCode();
        // Fields are combined in declaration order with multiplier 31, and cursorOffset is mixed
        // in through BindingUtils.hashInt.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + BindingUtils.hashInt(this.cursorOffset, hash * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
