/*
 * Adapts a GridController to LazyItemProvider: the count and the first index come from the grid's
 * layout info, items are provided by scrolling the grid to them, and spacing and density are both
 * derived from the row count and the active slot count.
 */
package unnamed;

public final class ItemSizeProvider implements LazyItemProvider {
    public final GridController owner;

    public ItemSizeProvider(GridController owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        GridController owner = this.owner;
        // packedSize holds two 32-bit halves; vertical takes the low half and horizontal the high
        // half, so 0x0000043800000780 gives 1920 when vertical and 1080 otherwise.
        return (int) (owner.getLayoutInfo().orientation == Orientation.Vertical ? owner.getLayoutInfo().packedSize() & 0xFFFFFFFFL : owner.getLayoutInfo().packedSize() >> 32);
    }

    @Override
    public final LazyConstraints getConstraints() {
        return new LazyConstraints(-1, -1);
    }

    @Override
    public final Object provideItem(int index, DelayRetryContinuation continuation) {
        Object scrollToItem = GridController.scrollToItem(this.owner, index, continuation);
        // The suspended marker is passed through so the caller suspends too; any other result
        // means the scroll finished and Unit is returned.
        return scrollToItem == CoroutineSingletons.COROUTINE_SUSPENDED ? scrollToItem : Unit.INSTANCE;
    }

    @Override
    public final float getSpacing() {
        GridController owner = this.owner;
        return owner.getRowCount() * 500 + ((ActiveSlotTracker) owner.scroll.items).getSlotCount();
    }

    @Override
    public final int getFirstVisibleIndex() {
        GridController owner = this.owner;
        // Result is afterPadding minus beforePadding: before 16 and after 24 give 8.
        return -(owner.getLayoutInfo().beforePadding) + owner.getLayoutInfo().afterPadding;
    }

    @Override
    public final float getDensity() {
        GridController owner = this.owner;
        int rowCount = owner.getRowCount();
        int slotCount = ((ActiveSlotTracker) owner.scroll.items).getSlotCount();
        if (!owner.isScrolling()) {
            return slotCount + (rowCount * 500);
        }
        // Rows weigh 500 each, plus the slot count: 3 rows and 7 slots give 1507, or 1607 while
        // the grid is scrolling.
        return slotCount + (rowCount * 500) + 100.0f;
    }
}
