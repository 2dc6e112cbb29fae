/*
 * Holds an animated value of any type that a TypeConverter maps to and from a FloatSampler vector,
 * keeping its value and velocity in an AnimationState and its isAnimating and targetValue flags in
 * states made by AppHelpersKt.createMutableState. animateToTarget, snapTo and stopAnimation each
 * build a runnable and pass it, with mutatorMutex and the caller's continuation, to i24.a; reset
 * changes the AnimationState directly. Bounds are chosen once in the constructor, and
 * coerceToBounds clamps each vector component against them.
 */
package unnamed;

public final class AnimatedValueState {
    public final TypeConverter converter;
    public final Object defaultValue;
    public final AnimationState internalState;
    public final ContentState isAnimating;
    public final ContentState targetValue;
    public final i24 mutatorMutex;
    public final FloatSampler lowerBound;
    public final FloatSampler upperBound;
    public final FloatSampler lowerBoundVector;
    public final FloatSampler upperBoundVector;

    /**
     * The bit with value 4 in mask discards defaultValue: mask 4 passes null on, mask 0 keeps the
     * given value, and other bits have no effect here.
     */
    public AnimatedValueState(Object initialValue, TypeConverter converter, Object defaultValue, int mask) {
        this(initialValue, converter, (mask & 4) != 0 ? null : defaultValue);
    }

    public AnimatedValueState(Object initialValue, TypeConverter converter, Object defaultValue) {
        this.converter = converter;
        this.defaultValue = defaultValue;
        this.internalState = new AnimationState(converter, initialValue, null, 60);
        this.isAnimating = AppHelpersKt.createMutableState(Boolean.FALSE);
        this.targetValue = AppHelpersKt.createMutableState(initialValue);
        this.mutatorMutex = new i24();
        new sf6(defaultValue);
        // The bound pair is picked by the runtime class of the velocity vector: FloatValue,
        // DoubleVector and IntVector each get their own pair, and any other class falls to the
        // fourth.
        FloatSampler floatSampler = this.internalState.velocityVector;
        boolean oneDimensional = floatSampler instanceof FloatValue;
        this.lowerBound = oneDimensional ? Bits.lowerBound1 : floatSampler instanceof DoubleVector ? Bits.lowerBound2 : floatSampler instanceof IntVector ? Bits.lowerBound3 : Bits.lowerBound4;
        this.upperBound = oneDimensional ? Bits.upperBound1 : floatSampler instanceof DoubleVector ? Bits.upperBound2 : floatSampler instanceof IntVector ? Bits.upperBound3 : Bits.upperBound4;
        // The vector bounds start as the same objects as the plain bounds; coerceToBounds clamps
        // only when they differ.
        this.lowerBoundVector = this.lowerBound;
        this.upperBoundVector = this.upperBound;
    }

    /**
     * Reads the velocity by converting the internal velocity vector through fromVector, then
     * builds a cw6 from the spec, the converter, the current value, the target and that velocity
     * converted back with toVector. It hands that, with the last frame time, to a SessionStarter2
     * passed to i24.a with mutatorMutex. The result of i24.a is returned unchanged, unlike snapTo
     * and stopAnimation.
     */
    public static Object animateToTarget(AnimatedValueState animatedValueState, Object target, AnimationSpec animationSpec, ArityContinuation arityContinuation) {
        Object velocity = animatedValueState.converter.fromVector.invoke(animatedValueState.internalState.velocityVector);
        Object value = animatedValueState.getValue();
        TypeConverter typeConverter = animatedValueState.converter;
        return i24.a(animatedValueState.mutatorMutex, new SessionStarter2(animatedValueState, velocity, new cw6(animationSpec, typeConverter, value, target, (FloatSampler) typeConverter.toVector.invoke(velocity)), animatedValueState.internalState.lastFrameTimeNanos, null), arityContinuation);
    }

    /**
     * Converts value to a vector and clamps each component i into the range lowerBoundVector(i) to
     * upperBoundVector(i); for example bounds 0 and 1 turn a component of 1.5 into 1.0. A new
     * object is built through fromVector only when some component moved; otherwise the original
     * value object is returned, not a converted copy.
     */
    public final Object coerceToBounds(Object value) {
        if (Objects2.areEqual(this.lowerBoundVector, this.lowerBound) && Objects2.areEqual(this.upperBoundVector, this.upperBound)) {
            return value;
        }
        TypeConverter typeConverter = this.converter;
        FloatSampler floatSampler = (FloatSampler) typeConverter.toVector.invoke(value);
        int componentCount = floatSampler.componentCount();
        boolean changed = false;
        for (int i = 0; i < componentCount; i++) {
            if (floatSampler.valueAt(i) < this.lowerBoundVector.valueAt(i) || floatSampler.valueAt(i) > this.upperBoundVector.valueAt(i)) {
                floatSampler.setValueAt(MathUtils.clampFloat(floatSampler.valueAt(i), this.lowerBoundVector.valueAt(i), this.upperBoundVector.valueAt(i)), i);
                changed = true;
            }
        }
        if (changed) {
            return typeConverter.fromVector.invoke(floatSampler);
        }
        return value;
    }

    /**
     * Clears the velocity, sets lastFrameTimeNanos to Long.MIN_VALUE and marks the state as not
     * animating; the value itself is left as it is.
     */
    public final void reset() {
        AnimationState animationState = this.internalState;
        animationState.velocityVector.reset();
        animationState.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isAnimating.setValue(Boolean.FALSE);
    }

    public final Object getValue() {
        return this.internalState.valueState.getValue();
    }

    /**
     * Note the argument order, continuation first and target second. A COROUTINE_SUSPENDED result
     * from i24.a is passed through; any other result is replaced by Unit.
     */
    public final Object snapTo(Continuation continuation, Object target) {
        Object result = i24.a(this.mutatorMutex, new SnapRunnable(this, target, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Same result handling as snapTo: COROUTINE_SUSPENDED is passed through, anything else becomes
     * Unit.
     */
    public final Object stopAnimation(ArityContinuation arityContinuation) {
        Object result = i24.a(this.mutatorMutex, new StopRunnable(this, null), arityContinuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
