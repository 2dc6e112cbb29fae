/*
 * Layout and draw node that measures one child and, while the transition state changes, drives
 * size, offset, alpha, scale and origin animations for it. measure takes one of three paths.
 * During lookahead it measures the child and records the packed size in lookaheadSize. When the
 * lookaheadEnabled callback returns true it starts the configured animations and sizes the layout
 * to the animated size, clamped to the constraints, then hands placement to PlaceAnimated.
 * Otherwise it lays out at the child's measured size. The recorded lookahead size is the animation
 * target until onReset restores the sentinel.
 */
package unnamed;

public final class EnterExitModifierNode extends UiNode implements MeasureNode, DrawNode {
    /**
     * Alignment cached for the change in progress. measure clears it once the current and target
     * states match, and it is resolved only on the first measure after they differ.
     */
    public AlignmentValue resolved;
    public ViewModelState transitionState;
    public AnimationFactory enterTransition;
    public AnimationFactory fadeTransition;
    public AnimationFactory scaleTransition;
    public NavigationAction enterData;
    public ThemeConfig exitData;
    public PlaybackGestureState sizeSpec;
    public Callback lookaheadEnabled;
    public AnimationSpecs animationSpecs;
    /**
     * Width sits in the high 32 bits and height in the low 32 bits, and each lookahead pass writes
     * this value.
     */
    public long lookaheadSize;
    public final EnterPlacement enterPlacement;
    public final EnterPlacement sizePlacement;

    public EnterExitModifierNode(ViewModelState transitionState, AnimationFactory enterTransition, AnimationFactory fadeTransition, AnimationFactory scaleTransition, NavigationAction enterData, ThemeConfig exitData, PlaybackGestureState sizeSpec, Callback lookaheadEnabled, AnimationSpecs animationSpecs) {
        this.transitionState = transitionState;
        this.enterTransition = enterTransition;
        this.fadeTransition = fadeTransition;
        this.scaleTransition = scaleTransition;
        this.enterData = enterData;
        this.exitData = exitData;
        this.sizeSpec = sizeSpec;
        this.lookaheadEnabled = lookaheadEnabled;
        this.animationSpecs = animationSpecs;
        // packed (Int.MIN_VALUE, Int.MIN_VALUE): no lookahead size recorded yet
        this.lookaheadSize = -9223372034707292160L;
        ConstraintMath.create(0, 0, 0, 0, 15);
        // Kind 1 is the placement passed to enterTransition and kind 2 is the one passed to
        // scaleTransition in measure.
        this.enterPlacement = new EnterPlacement(this, (byte) 1);
        this.sizePlacement = new EnterPlacement(this, (byte) 2);
    }

    /**
     * Each intrinsic query is passed to the child unchanged, so this node adds no size of its own
     * to intrinsic measurement.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final void onReset() {
        // Restoring the sentinel makes the next non-lookahead measure target the child's freshly
        // measured size until a new lookahead pass records one.
        this.lookaheadSize = -9223372034707292160L;
    }

    /**
     * Picks the alignment of the side that owns the current segment. In PreEnter to Visible,
     * enter's sizeChange alignment wins and exit's is the fallback. In any other segment the order
     * is reversed. The fallback side's alignment is returned even when it is null, and null is
     * also returned when neither side has a sizeChange.
     */
    public final AlignmentValue currentAlignment() {
        if (this.transitionState.segment().matches(NavTransitionPhase.PreEnter, NavTransitionPhase.Visible)) {
            SizeChange enterChange = this.enterData.data.sizeChange;
            if (enterChange != null) {
                AlignmentValue alignment = enterChange.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            SizeChange exitChange = this.exitData.data.sizeChange;
            if (exitChange != null) {
                return exitChange.alignment;
            }
        } else {
            SizeChange exitChange = this.exitData.data.sizeChange;
            if (exitChange != null) {
                AlignmentValue alignment = exitChange.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            SizeChange enterChange = this.enterData.data.sizeChange;
            if (enterChange != null) {
                return enterChange.alignment;
            }
        }
        return null;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final LayoutResult measure(LayoutScope dm, ChildMeasurable measurable, long constraints) {
        if (this.transitionState.currentState() == this.transitionState.targetState.getValue()) {
            this.resolved = null;
        } else if (this.resolved == null) {
            AlignmentValue alignment = currentAlignment();
            // A null result from currentAlignment is replaced by AlignmentDefaults.fallback, so
            // resolved is never null while the states differ.
            this.resolved = alignment == null ? AlignmentDefaults.fallback : alignment;
        }
        boolean lookingAhead = dm.isLookingAhead();
        EmptyAlignmentLines lines = EmptyAlignmentLines.INSTANCE;
        if (lookingAhead) {
            MeasuredChild bo = measurable.measure(constraints);
            // The height is masked so a negative value cannot sign-extend into the width bits. For
            // example, width 300 and height 200 pack to (300L << 32) | 200, and the shifts on the
            // next line unpack them again.
            long size = (long) bo.width << 32 | bo.height & 0xffffffffL;
            this.lookaheadSize = size;
            return dm.layout((int) (size >> 32), (int) (size & 0xffffffffL), lines, new PlaceChild(bo, (byte) 1));
        }
        // The animated path runs only when the callback returns true. Each animation below is
        // created only if its factory is non-null, and initial values are supplied only when
        // state.hasValues().
        if ((Boolean) this.lookaheadEnabled.invoke()) {
            AnimationSpecs specs = this.animationSpecs;
            AnimationFactory alphaAnimation = specs.alphaAnimation;
            PlaybackGestureState state = specs.state;
            AnimationFactory scaleAnimation = specs.scaleAnimation;
            ViewModelState transition = specs.transition;
            NavigationAction enter = specs.enter;
            ThemeConfig exit = specs.exit;
            AnimationFactory originAnimation = specs.originAnimation;
            StateBinding2 v = alphaAnimation != null ? alphaAnimation.animate(new AlphaSpecSelector(enter, exit), state.hasValues() ? Float.valueOf(state.initialAlpha) : null, null, new AlphaTargetSelector(enter, exit, state)) : null;
            StateBinding2 v2;
            if (scaleAnimation != null) {
                ConverterType scaleSpec = new ConverterType(enter, exit);
                Float initialScale = state.hasValues() ? Float.valueOf(state.initialScale) : null;
                FloatValue scaleValue;
                if (state.hasValues()) {
                    FloatSource source = state.scaleSource;
                    float floatValue;
                    if (source != null) {
                        // A NaN from the scale source, like a missing source, becomes 0.0f, so the
                        // scale animation never receives NaN as its value.
                        float raw = source.value();
                        Float boxed = raw;
                        if (Float.isNaN(raw)) {
                            boxed = null;
                        }
                        if (boxed != null) {
                            floatValue = boxed;
                        } else {
                            floatValue = 0.0F;
                        }
                    } else {
                        floatValue = 0.0F;
                    }
                    scaleValue = new FloatValue(floatValue);
                } else {
                    scaleValue = null;
                }
                v2 = scaleAnimation.animate(scaleSpec, initialScale, scaleValue, new RangeValueMapper(enter, exit, state, (byte) 0));
            } else {
                v2 = null;
            }
            transition.currentState();
            StateBinding2 v3;
            if (originAnimation != null) {
                OriginValue origin;
                if (state.hasValues()) {
                    origin = new OriginValue(state.initialOrigin);
                } else {
                    origin = null;
                }
                v3 = originAnimation.animate(ConverterType.ORIGIN, origin, null, new RangeValueMapper(enter, exit, state, (byte) 1));
            } else {
                v3 = null;
            }
            LayerBlock layerBlock = new LayerBlock(state, v, v2, v3);
            MeasuredChild bo = measurable.measure(constraints);
            long measuredSize = bo.height & 0xffffffffL | (long) bo.width << 32;
            long target;
            // The target is the recorded lookahead size when one exists. Otherwise it is the size
            // just measured, so both the size and offset animations aim at the same packed value.
            if (!PackedSize.equalsValue(this.lookaheadSize, -9223372034707292160L)) {
                target = this.lookaheadSize;
            } else {
                target = measuredSize;
            }
            StateBinding2 v4;
            if (this.enterTransition != null) {
                v4 = this.enterTransition.animate(this.enterPlacement, null, null, new SizeTarget(this, target, (byte) 0));
            } else {
                v4 = null;
            }
            long animatedSize;
            // Without an enter animation, the layout keeps the child's measured size.
            if (v4 != null) {
                animatedSize = ((PackedSize) v4.getValue()).value;
            } else {
                animatedSize = measuredSize;
            }
            // The animated size may exceed the incoming constraints, so it is clamped before it
            // becomes the layout size.
            long resultSize = ConstraintMath.constrain(constraints, animatedSize);
            long offset;
            // Without a fade transition, the offset is 0L, which packs x = 0 and y = 0.
            if (this.fadeTransition != null) {
                offset = ((PackedOffset) this.fadeTransition.animate(ConverterType.OFFSET, null, null, new SizeTarget(this, target, (byte) 1)).getValue()).value;
            } else {
                offset = 0L;
            }
            StateBinding2 v5 = null;
            if (this.scaleTransition != null) {
                PlaybackGestureState playbackGestureState = this.sizeSpec;
                PackedOffset initialOffset;
                if (playbackGestureState.hasValues()) {
                    initialOffset = new PackedOffset(playbackGestureState.initialOffset);
                } else {
                    initialOffset = null;
                }
                DoubleVector doubleVector;
                if (this.sizeSpec.hasValues()) {
                    // Pivot values are read at offset 0. As with scale, a NaN coordinate falls
                    // back to 0.0f.
                    float pivotX = MathUtils2.pivotX(0L);
                    Float boxedX = pivotX;
                    if (Float.isNaN(pivotX)) {
                        boxedX = null;
                    }
                    float x = boxedX != null ? boxedX.floatValue() : 0.0F;
                    float pivotY = MathUtils2.pivotY(0L);
                    Float boxedY = pivotY;
                    if (Float.isNaN(pivotY)) {
                        boxedY = null;
                    }
                    float y = boxedY != null ? boxedY.floatValue() : 0.0F;
                    doubleVector = new DoubleVector(x, y);
                } else {
                    doubleVector = null;
                }
                v5 = this.scaleTransition.animate(this.sizePlacement, initialOffset, doubleVector, new EnterPlacement(this, target));
            }
            // resultSize is unpacked the same way as the lookahead size: width from the high half
            // and height from the low half.
            int height = (int) (resultSize & 0xffffffffL);
            // PlaceAnimated receives the measured, target and final sizes together with the offset
            // and layer block, so placement can position the child inside the animated bounds.
            return dm.layout((int) (resultSize >> 32), height, lines, new PlaceAnimated(this, v5, measuredSize, target, resultSize, bo, offset, layerBlock));
        }
        // When the callback returns false, the child is laid out at exactly its measured size with
        // no animation.
        MeasuredChild bo = measurable.measure(constraints);
        return dm.layout(bo.width, bo.height, lines, new PlaceChild(bo, (byte) 2));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final void draw(DrawScope2 scope) {
        // Dereferencing sizeSpec throws NullPointerException if it is null. Nothing else is drawn
        // here.
        this.sizeSpec.getClass();
    }
}
