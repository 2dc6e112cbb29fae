/*
 * Watches the node's packed two-axis size along one axis and, when that size shrinks, may start an
 * animation carrying the amount of the shrink. onOffsetChanged stores each new value in
 * currentOffset and measures the shrink on the axis chosen by orientation. It then uses
 * isWithinTolerance, built on projectOffset, to test whether the boundsProvider rectangle fitted
 * before the change and no longer fits after it. Only in that case does it set hasPendingFling and
 * call launchAnimation. computeBounceDelta picks a rectangle from the queued requests in history,
 * falls back to boundsProvider while a fling is pending, and asks an OverscrollFunction for the
 * distance. Packed longs hold one axis in the high 32 bits and the other in the low 32 bits.
 */
package unnamed;

public final class FlingScrollNode extends ft3 implements LocalReaderNode, SizeAwareNode {

    /**
     * Only ordinals 0 and 1 are handled; in every method that switches on this field, any other
     * ordinal reaches Logger2.throwNoWhenBranch.
     */
    public ec4 orientation;
    public final PropertyTarget velocityTracker;
    public boolean reverseDirection;
    public final BoundsRequestQueue history;
    public OverscrollFunction flingBehavior;
    public final FocusTargetProvider boundsProvider;
    /**
     * Packed two-axis value in which -1 marks that nothing has been received yet; getOffsetOrZero
     * reports that state as 0.
     */
    public long currentOffset;
    /**
     * launchAnimation throws IllegalStateException if this is true when it is called.
     */
    public boolean isAnimating;
    /**
     * Like isAnimating, this stops onOffsetChanged from launching again, and it also lets
     * computeBounceDelta fall back to the boundsProvider rectangle.
     */
    public boolean hasPendingFling;

    public FlingScrollNode(ec4 orientation, PropertyTarget velocityTracker, boolean reverseDirection, OverscrollFunction flingBehavior, FocusTargetProvider boundsProvider) {
        super();
        this.orientation = orientation;
        this.velocityTracker = velocityTracker;
        this.reverseDirection = reverseDirection;
        this.flingBehavior = flingBehavior;
        this.boundsProvider = boundsProvider;
        this.history = new BoundsRequestQueue((byte) 0);
        this.currentOffset = -1L;
    }

    @Override
    public final boolean K0() {
        return false;
    }

    /**
     * Bit 1 of flags swaps previousOffset for the node's current value and bit 2 swaps
     * currentOffset for 0. The rectangle counts as within tolerance when both halves of the
     * projected delta are at most 0.5 in magnitude, so a projection of (0.3, 0) passes while (0,
     * 12.0) fails.
     */
    public static boolean isWithinTolerance(FlingScrollNode node, BoundsRect bounds, long previousOffset, long currentOffset, int flags) {
        boolean usePrevOffset = (flags & 1) != 0;
        boolean useCurrentOffset = (flags & 2) != 0;
        long offsetForProjection = usePrevOffset ? node.getOffsetOrZero() : previousOffset;
        long finalMotion = useCurrentOffset ? 0L : currentOffset;
        long projection = node.projectOffset(bounds, offsetForProjection, finalMotion);
        float x = Math.abs(Float.intBitsToFloat((int) (projection >> 0x20)));
        float y = Math.abs(Float.intBitsToFloat((int) (projection & 0xffffffffL)));
        return x <= 0.5f && y <= 0.5f;
    }

    /**
     * Walks history from the top entry downward and skips requests whose bounds reference is
     * cleared. Each rectangle no larger than the node on the active axis replaces the candidate.
     * The first larger one stops the walk and is used only if nothing was chosen before it, so the
     * lowest-index fitting rectangle above that point wins. With no candidate, the boundsProvider
     * rectangle is used only while hasPendingFling is set; otherwise the result is 0.
     */
    public final float computeBounceDelta(OverscrollFunction overscroll, long deltaVector) {
        // Captured before the walk and converted with Launcher.toSize for the final distance,
        // whereas the walk itself compares against getOffsetOrZero.
        long previousOffset = this.currentOffset;
        NodeStack stack = history.requests;
        int top = stack.size - 1;
        Object[] contentLayout = stack.content;
        BoundsRect contentLayoutBoundingBox;
        // Reads the array only when size does not exceed its length; otherwise no request is
        // searched.
        if (top < contentLayout.length) {
            contentLayoutBoundingBox = null;
            while (top >= 0) {
                BoundsRect bounds = (BoundsRect) ((BoundsRequest) contentLayout[top]).bounds.get();
                if (bounds != null) {
                    long boundsMax = bounds.size();
                    long offset = Launcher.toSize(getOffsetOrZero());
                    int cmp;
                    int ordinal = this.orientation.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger2.throwNoWhenBranch();
                            return 0.0F;
                        }
                        cmp = Float.compare(Float.intBitsToFloat((int) (boundsMax >> 0x20)), Float.intBitsToFloat((int) (offset >> 0x20)));
                    }
                    else {
                        cmp = Float.compare(Float.intBitsToFloat((int) (boundsMax & 0xffffffffL)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    }
                    // A positive comparison means the rectangle's extent on this axis is larger
                    // than the node's size.
                    if (cmp > 0) {
                        if (contentLayoutBoundingBox == null) {
                            contentLayoutBoundingBox = bounds;
                        }
                        break;
                    }
                    contentLayoutBoundingBox = bounds;
                }
                top--;
            }
        } else {
            contentLayoutBoundingBox = null;
        }
        if (contentLayoutBoundingBox == null) {
            BoundsRect focusBounds = this.hasPendingFling ? (BoundsRect) this.boundsProvider.get() : null;
            if (focusBounds == null) {
                return 0.0F;
            }
            contentLayoutBoundingBox = focusBounds;
        }
        long offset = Launcher.toSize(previousOffset);
        // lower is the rectangle's start minus the integer axis part of deltaVector, the second
        // argument is the rectangle's extent and the third is the node's size on that axis. For
        // example, top 300, bottom 500, delta 100 and height 400 give scrollDistance(200, 200,
        // 400).
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float boundsExtent = contentLayoutBoundingBox.left;
                float lower = boundsExtent - (int) (deltaVector >> 0x20);
                float upper = contentLayoutBoundingBox.right - boundsExtent;
                float overscrollDistance = Float.intBitsToFloat((int) (offset >> 0x20));
                return overscroll.scrollDistance(lower, upper, overscrollDistance);
            }
            Logger2.throwNoWhenBranch();
            return 0.0F;
        } else {
            float boundsExtent = contentLayoutBoundingBox.top;
            float lower = boundsExtent - (int) (deltaVector & 0xffffffffL);
            float upper = contentLayoutBoundingBox.bottom - boundsExtent;
            float overscrollDistance = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            return overscroll.scrollDistance(lower, upper, overscrollDistance);
        }
    }

    /**
     * Maps the -1 sentinel to 0, so arithmetic on the result never sees the unset marker.
     */
    public final long getOffsetOrZero() {
        long offset = this.currentOffset;
        return Objects2.sameSize(offset, -1L) ? 0L : offset;
    }

    /**
     * The fling behavior falls back to the ScrollLocals.localSpec composition local when
     * flingBehavior is null. The task gets a fresh Animatable2 built on Event22.spec and is
     * launched in the scope from J0 with StartMode.UNDISPATCHED.
     */
    public final void launchAnimation(long velocityVector) {
        OverscrollFunction resolvedBehavior = this.flingBehavior;
        if (resolvedBehavior == null) {
            resolvedBehavior = (OverscrollFunction) ComposeUtilsKt.readCompositionLocal(this, ScrollLocals.localSpec);
        }
        // Checked after the behavior is resolved, so a second launch while one is still running
        // throws IllegalStateException.
        if (this.isAnimating) {
            Preconditions3.throwIllegalState("launchAnimation called when previous animation was running");
        }
        // Resolved a second time only for the getClass null check; the task receives the first
        // resolved value.
        OverscrollFunction snappedResolvedBehavior = this.flingBehavior;
        if (snappedResolvedBehavior == null) {
            snappedResolvedBehavior = (OverscrollFunction) ComposeUtilsKt.readCompositionLocal(this, ScrollLocals.localSpec);
        }
        snappedResolvedBehavior.getClass();
        OverscrollFunction.companion.getClass();
        sf6 f = Event22.spec;

        Animatable2 animatableVector2D = new Animatable2(f);
        ro0 nodeScope = this.J0();
        BoundsAnimationTask sheetConfig = new BoundsAnimationTask(this, animatableVector2D, resolvedBehavior, velocityVector, null);
        Launcher.launch(nodeScope, null, StartMode.UNDISPATCHED, sheetConfig, 1);
    }

    /**
     * Does the same distance computation as computeBounceDelta, but with the node's own behavior
     * or the composition-local one. The result is packed back on the active axis with the other
     * half 0.0F: ordinal 1 fills the high half and ordinal 0 the low half.
     */
    public final long projectOffset(BoundsRect bounds, long previousOffset, long currentOffset) {
        long offset = Launcher.toSize(previousOffset);
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                OverscrollFunction resolved = this.flingBehavior;
                if (resolved == null) {
                    resolved = (OverscrollFunction) ComposeUtilsKt.readCompositionLocal(this, ScrollLocals.localSpec);
                }
                float boundsExtent = bounds.left;
                float lower = boundsExtent - (int) (currentOffset >> 0x20);
                float upper = bounds.right - boundsExtent;
                float overscrollDistance = Float.intBitsToFloat((int) (offset >> 0x20));
                float delta = resolved.scrollDistance(lower, upper, overscrollDistance);
                long packedDelta = (long) Float.floatToRawIntBits(delta) << 0x20;
                return packedDelta | ((long) Float.floatToRawIntBits(0.0F) & 0xffffffffL);
            }
            Logger2.throwNoWhenBranch();
            return 0L;
        } else {
            OverscrollFunction resolved = this.flingBehavior;
            if (resolved == null) {
                resolved = (OverscrollFunction) ComposeUtilsKt.readCompositionLocal(this, ScrollLocals.localSpec);
            }
            float boundsExtent = bounds.top;
            float lower = boundsExtent - (int) (currentOffset & 0xffffffffL);
            float upper = bounds.bottom - boundsExtent;
            float overscrollDistance = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            float delta = resolved.scrollDistance(lower, upper, overscrollDistance);
            long packedDelta = (long) Float.floatToRawIntBits(0.0F) << 0x20;
            return packedDelta | ((long) Float.floatToRawIntBits(delta) & 0xffffffffL);
        }
    }

    @Override
    public final void onOffsetChanged(long offsetPx) {
        // Read before currentOffset is overwritten, so it holds the previous value, or 0 if there
        // was none yet.
        long oldOffset = this.getOffsetOrZero();
        long newOffset;
        // Stored first, so the getOffsetOrZero inside the second isWithinTolerance call already
        // sees the new value.
        this.currentOffset = offsetPx;
        int ordinal = this.orientation.ordinal();
        int n;
        if (ordinal != 0) {
            if (ordinal == 1) {
                n = IntMath.compare((int) (offsetPx >> 0x20), (int) (oldOffset >> 0x20));
            } else {
                Logger2.throwNoWhenBranch();
                return;
            }
        } else {
            n = IntMath.compare((int) (offsetPx & 0xffffffffL), (int) (oldOffset & 0xffffffffL));
        }
        // Only a shrink on the active axis can start an animation; growth or no change just
        // records the value.
        if (n < 0) {
            newOffset = 0L;
            // With reverseDirection set the motion stays 0. Otherwise the shrink is packed on its
            // axis: a vertical change from 1000 to 600 gives 400 in the low half.
            if (!this.reverseDirection) {
                if (this.orientation == ec4.Vertical) {
                    long oldY = oldOffset & 0xffffffffL;
                    int oldYInt = (int) oldY;
                    int newY = (int) (offsetPx & 0xffffffffL);
                    int delta = oldYInt - newY;
                    long unsignedDelta = delta & 0xffffffffL;
                    newOffset = unsignedDelta;
                }
                else {
                    int oldXInt = (int) (oldOffset >> 0x20);
                    int newX = (int) (offsetPx >> 0x20);
                    int delta = oldXInt - newX;
                    newOffset = (long) delta << 0x20;
                }
            }
            FocusTargetProvider focusRequester = this.boundsProvider;
            BoundsRect bounds = (BoundsRect) focusRequester.get();
            if (bounds != null && !this.isAnimating && !this.hasPendingFling) {
                // Launches only when the rectangle was within tolerance at the old value with no
                // motion but falls outside it at the new value after moving by newOffset. Nothing
                // is launched while an animation runs or a fling is pending.
                if (isWithinTolerance(this, bounds, oldOffset, 0L, 2) && !isWithinTolerance(this, bounds, 0L, newOffset, 1)) {
                    this.hasPendingFling = true;
                    this.launchAnimation(newOffset);
                }
            }
        }
    }

}
