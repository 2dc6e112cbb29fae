package unnamed;

public interface LazyItemProvider {
    int getCount();

    ItemConstraints getConstraints();

    float getDensity();

    int getFirstVisibleIndex();

    float getSpacing();

    /**
     * Takes a continuation, so the item may be delivered later.
     */
    Object provideItem(int i, DelayRetryContinuation delayRetryContinuation);
}
