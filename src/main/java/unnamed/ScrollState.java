/*
 * Scroll state for a list whose first visible item index is held in indexState. Scrolling, raw
 * deltas and the animation flag are all handed to a ScrollableDelegate built around a callback
 * into this object. canScrollForward and canScrollBackward read two derived states, and
 * DEFAULT_SAVER pairs a save function with a restore function for this state.
 */
package unnamed;

public final class ScrollState implements ScrollableTarget {
    public static final ActivityStateHolder DEFAULT_SAVER;
    public float scrollDelta;
    public final ActiveSlotTracker indexState;
    public final ActiveSlotTracker prefetchIndex;
    public final ActiveSlotTracker scrollOffset;
    public final ContentState isScrollInProgress;
    public final MutationMutex mutatorMutex;
    public final ActiveSlotTracker lastKnownIndex;
    public final ScrollableDelegate internalInteractionSource;
    public final DerivedSnapshotState canScrollBackwardState;
    public final DerivedSnapshotState canScrollForwardState;

    @Override
    public final boolean isAnimationRunning() {
        return this.internalInteractionSource.isAnimationRunning();
    }

    @Override
    public final Object scroll(InputSource inputSource, SuspendBlock block, ContinuationHandle continuation) {
        Object e = this.internalInteractionSource.scroll(inputSource, block, continuation);
        // Passes the suspension marker through unchanged so the caller suspends; any other result
        // is replaced by Unit.
        return e == SuspendMarker.COROUTINE_SUSPENDED ? e : UnitValue.INSTANCE;
    }

    static {
        StateSaveLambda saveFn = new StateSaveLambda((byte) 29);
        TypeConverter2 restoreFn = new TypeConverter2((byte) 18);
        DEFAULT_SAVER = new ActivityStateHolder(saveFn, restoreFn);
    }

    public final Object scrollToItem(int index, Continuation3 continuation) {
        // Passes the signed distance from the current first visible index: going from 3 to 10
        // gives 7, and from 3 to 1 gives -2.
        return UiUtils.scrollBy(this, index - this.indexState.intValue(), continuation);
    }

    public ScrollState(int initialFirstVisibleItemIndex) {
        this.indexState = new ActiveSlotTracker(initialFirstVisibleItemIndex);
        this.prefetchIndex = new ActiveSlotTracker(0);
        this.scrollOffset = new ActiveSlotTracker(0);
        this.isScrollInProgress = AppHelpersKt.createMutableState(Boolean.FALSE);
        this.mutatorMutex = new MutationMutex();
        this.lastKnownIndex = new ActiveSlotTracker(Integer.MAX_VALUE);
        this.internalInteractionSource = new ScrollableDelegate(new CallbackDispatcher(this, (byte) 25));
        // Each derived state wraps a ScrollCheckLambda, variant 0 for backward and 1 for forward;
        // the getters cast their values to Boolean.
        this.canScrollBackwardState = DerivedStates.derive(new ScrollCheckLambda(this, (byte) 0));
        this.canScrollForwardState = DerivedStates.derive(new ScrollCheckLambda(this, (byte) 1));
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.internalInteractionSource.dispatchRawDelta(delta);
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) this.canScrollForwardState.getValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean) this.canScrollBackwardState.getValue();
    }
}
