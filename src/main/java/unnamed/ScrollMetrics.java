/*
 * Adapts a paged ChannelSource to LazyItemProvider: counts, positions and constraints come from
 * the layout's current page, page offset and layout info, and provideItem scrolls to a page.
 */
package unnamed;

public final class ScrollMetrics implements LazyItemProvider {
  public final ChannelSource layout;
  public final boolean vertical;
  public final b51 lazyRange;

  public ScrollMetrics(ChannelSource layout, boolean vertical) {
    this.layout = layout;
    this.vertical = vertical;
    this.lazyRange = SnapshotStates.derived(new DimensionSource(layout, (byte) 0));
  }

  @Override
  public final int getCount() {
    ChannelSource layout = this.layout;
    // The viewport size is packed into a long: width in the high half, height in the low half.
    return (int)
        (layout.layoutInfo().orientation == ec4.Vertical
            ? layout.layoutInfo().viewportSize() & 4294967295L
            : layout.layoutInfo().viewportSize() >> 32);
  }

  @Override
  public final float getSpacing() {
    ChannelSource layout = this.layout;
    // Position in units where each page counts as 500: page 2 with offset 40 gives 1040.
    return layout.firstPage() * 500 + layout.pageOffset();
  }

  @Override
  public final GridSize getConstraints() {
    boolean vertical = this.vertical;
    b51 lazyRange = this.lazyRange;
    // Vertical puts the derived value first and 1 second; horizontal does the reverse.
    if (vertical) {
      return new GridSize(((Number) lazyRange.getValue()).intValue(), 1);
    }
    return new GridSize(1, ((Number) lazyRange.getValue()).intValue());
  }

  @Override
  public final Object provideItem(
      int index, DelayRetryContinuation delayRetryContinuation) {
    ActivityStateHolder holder = ChannelSource.stateHolder;
    Object result = this.layout.scrollToPage(index, 0, delayRetryContinuation);
    // The suspension marker is passed through; a scroll that has finished returns id7.a.
    if (result == so0.COROUTINE_SUSPENDED) {
      return result;
    }
    return id7.a;
  }

  @Override
  public final int getFirstVisibleIndex() {
    ChannelSource layout = this.layout;
    return -layout.layoutInfo().startOffset + layout.layoutInfo().endPadding;
  }

  @Override
  public final float getDensity() {
    ChannelSource layout = this.layout;
    int page = layout.firstPage();
    int offset = layout.pageOffset();
    // Adds 100 while forward scrolling is still possible: page 1 with offset 0 gives 600 instead
    // of 500.
    if (layout.canScrollForward()) {
      return page * 500 + offset + 100.0f;
    }
    return page * 500 + offset;
  }
}
