/*
 * update stores the incoming inputs. When the boolean mode flips, or the floatMode overscroll
 * changes while that mode is off, it detaches and rebuilds the child through updateNode, then
 * pushes everything to the delegate. onAttach refreshes isRtl, reattaches or builds the child and
 * creates the handler once. onDetach detaches the child but keeps the reference. onResume and
 * onLocalsChanged feed recomputed state back through update or updateNode.
 */
package unnamed;

/**
 * Modifier node that keeps its {@link ScrollGestureHandler} delegate and the
 * overscroll child node in sync with its inputs.
 */
public final class ScrollGestureNode extends ExtraNode implements ModifierNode, ObserverNode {
    public ScrollConfig elm;
    public Orientation orientation;
    public Overscroll floatMode;
    public boolean reverseDirection;
    public Dispatcher flingBehavior;
    public EdgeBehavior behavior;
    public boolean isRtl;
    public ScrollGestureHandler delegate;
    public LifecycleCallbacks childDelegate;
    public OverscrollFunction animationSpec;
    public ScrollBehavior rippleAnim;
    public Overscroll effects;
    public boolean isHorizontal;

    public final void update(Overscroll scrollBehavior, OverscrollFunction floatDetector,
                        Dispatcher reverseDirectionEment, EdgeBehavior flingBehaviorElement,
                        Orientation behaviorElement, ScrollConfig orientationElement,
                        boolean floatModeElement, boolean isHorizontalElement) {
        this.elm = orientationElement;
        this.orientation = behaviorElement;
        // isHorizontal takes the floatModeElement argument; updateNode uses this flag to choose
        // between effects and floatMode, so a flip forces a rebuild.
        boolean changedOrientation = this.isHorizontal != floatModeElement;
        if (changedOrientation) this.isHorizontal = floatModeElement;
        boolean changedFloat = !Objects2.equal(this.floatMode, scrollBehavior);
        if (changedFloat) this.floatMode = scrollBehavior;
        // A new floatMode matters only while it is the active source (flag false); the old child
        // is detached and cleared so that updateNode attaches a fresh one.
        if (changedOrientation || (changedFloat && !floatModeElement)) {
            LifecycleCallbacks oldChild = this.childDelegate;
            if (oldChild != null) {
                this.detachNode(oldChild);
            }
            this.childDelegate = null;
            this.updateNode();
        }
        this.reverseDirection = isHorizontalElement;
        this.flingBehavior = reverseDirectionEment;
        this.behavior = flingBehaviorElement;
        this.animationSpec = floatDetector;
        // isRtl is recomputed after orientation is stored above, because computeReversed reads it.
        this.isRtl = this.computeReversed();
        ScrollGestureHandler modifierNode = this.delegate;
        if (modifierNode != null) {
            // The delegate gets effects or floatMode by the same flag updateNode uses, so the
            // handler and the child see the same overscroll.
            modifierNode.update(this.isHorizontal ? this.effects : this.floatMode, floatDetector, reverseDirectionEment, flingBehaviorElement, behaviorElement, orientationElement, isHorizontalElement, this.isRtl);
        }

    }

    public final boolean computeReversed() {
        LayoutDirection direction = this.attached ? Bits.findViewState(this).layoutDirection : LayoutDirection.Ltr;
        // Returns false only under Rtl with an orientation other than Vertical; Ltr, or Rtl with
        // Vertical, gives true, and an unattached node is treated as Ltr.
        return direction != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    @Override
    public final boolean isAttachedToParent() {
        return false;
    }

    @Override
    public final void onLocalsChanged() {
        ScrollBehavior scrollBehavior = (ScrollBehavior) ComposeUtilsKt.readCompositionLocal(this, ScrollStateLocals.STATE);
        // Nothing happens unless the local value changed; clearing effects and the child makes
        // updateNode choose the overscroll again before the delegate is updated.
        if (!Objects2.equal(scrollBehavior, rippleAnim)) {
            rippleAnim = scrollBehavior;
            effects = null;
            LifecycleCallbacks orientationElement = childDelegate;
            if (orientationElement != null) {
                detachNode(orientationElement);
            }
            childDelegate = null;
            updateNode();
            ScrollGestureHandler floatModeElement = delegate;
            if (floatModeElement != null) {
                floatModeElement.update(isHorizontal ? effects : floatMode, animationSpec, flingBehavior, behavior, orientation, elm, reverseDirection, isRtl);
            }
        }

    }

    /** Attaches the overscroll node as child delegate, or re-attaches the current one. */
    public final void updateNode() {
        LifecycleCallbacks current = childDelegate;
        if (current == null) {
            Overscroll overscrollAnim = floatMode;
            if (isHorizontal) {
                // In this mode effects is read right after the task is handed to runWhenReady; if
                // it is still null, nothing is attached and childDelegate stays null.
                MathUtils.runWhenReady(this, new SwitchTask(this, (byte) 25));
                overscrollAnim = effects;
            }
            if (overscrollAnim != null) {
                DisplayNode node = overscrollAnim.flingDriver;
                // A flingDriver whose owner is already attached is not taken, so childDelegate
                // stays null and a later call tries again.
                if (!node.owner.attached) {
                    attachNode(node);
                    childDelegate = node;
                    return;
                }
            }
        } else if (!((DisplayNode) current).owner.attached) {
            attachNode(current);
        }
    }

    @Override
    public final void onAttach() {
        // isRtl must be current before the handler is built, since its constructor receives it.
        isRtl = computeReversed();
        updateNode();
        // The handler is created only once; later attaches keep the same delegate.
        if (delegate == null) {
            ScrollGestureHandler handler = new ScrollGestureHandler(isHorizontal ? effects : floatMode, animationSpec, flingBehavior, behavior, orientation, elm, reverseDirection, isRtl);
            attachNode(handler);
            delegate = handler;
        }
    }

    @Override
    public final void onDetach() {
        LifecycleCallbacks overscrollAnim = childDelegate;
        if (overscrollAnim != null) {
            // childDelegate is not cleared here, so the next updateNode reattaches this same node.
            detachNode(overscrollAnim);
        }
    }

    @Override
    public final void onResume() {
        boolean delegateResume = computeReversed();
        // Only a change in the computed value triggers update, which replays the stored inputs and
        // hands the new isRtl to the delegate.
        if (this.isRtl != delegateResume) {
            this.isRtl = delegateResume;
            ScrollConfig elm = this.elm;
            Orientation orientation = this.orientation;
            Overscroll rippleAnim;
            if (isHorizontal) {
                rippleAnim = effects;
            } else {
                rippleAnim = floatMode;
            }
            update(rippleAnim, animationSpec, flingBehavior, behavior, orientation, elm, isHorizontal, reverseDirection);
        }
    }
}
