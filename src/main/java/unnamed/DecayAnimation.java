/*
 * Animates a multi-component value that starts at a given position and velocity and decelerates to
 * rest, with no target supplied by the caller. The constructor does all the planning up front. It
 * converts the start value to a float vector, projects each component to its resting position,
 * takes the slowest component's stop time as the duration, and computes the velocity at that time.
 * getValue and getVelocityVector then either evaluate the decay at a play time or return those end
 * results. Scratch vectors live in the o, n and m fields of the shared RoutingListener and are
 * created from initialVector.createEmpty() when the field is null.
 */
package unnamed;

public final class DecayAnimation implements Animation {
    /**
     * Holds the decay driver in l plus the scratch vectors; the constructor reaches the same
     * object through both routingListener and animationState.
     */
    public final RoutingListener animationState;

    public final TypeConverter typeConverter;

    public final Object initialValue;

    public final FloatSampler initialVector;

    /**
     * Despite its name, this holds the copied initial velocity, and getValue and getVelocityVector
     * read it as the per-component velocity.
     */
    public final FloatSampler targetVector;

    public final Object finalValue;

    /**
     * Maximum over all components of each component's stop time, in nanoseconds.
     */
    public final long durationNanos;

    /**
     * Velocity at durationNanos, returned instead of a live value once g reports true for the play
     * time.
     */
    public final FloatSampler velocityVector;

    public DecayAnimation(FloatDecaySpec floatDecayAnimationSpec, TypeConverter typeConverter, Object initialValue, FloatSampler initialVelocityVector) {
        DriverHandle driver = floatDecayAnimationSpec.value;
        RoutingListener routingListener = new RoutingListener();
        routingListener.l = driver;
        this.animationState = routingListener;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.initialVector = (FloatSampler) typeConverter.a.b(initialValue);
        this.targetVector = ComposeUtilsKt.copyList(initialVelocityVector);

        Action vectorConverter = typeConverter.b;

        FloatSampler sampler = (FloatSampler) this.animationState.o;
        // The target vector is allocated only when o is null, shaped like initialVector; its
        // component count bounds the projection loop.
        if (sampler == null) {
            sampler = this.initialVector.createEmpty();
            this.animationState.o = sampler;
        }
        // Project every component to the position where the decay comes to rest
        int numDimensions = sampler.componentCount();
        int index = 0;
        FloatSampler targetVec;
        while (true) {
            targetVec = (FloatSampler) routingListener.o;
            if (index >= numDimensions) {
                break;
            }
            if (targetVec == null) {
                LayoutHelpers.X("targetVector");
                throw null;
            }
            DriverHandle decaySpec = (DriverHandle) routingListener.l;
            float start = this.initialVector.valueAt(index);
            float velocity = initialVelocityVector.valueAt(index);
            SpringParams spring = (SpringParams) decaySpec.payload;
            float changeRate = spring.b;
            float decelerationRate = spring.a;
            // The resting offset is exp(c / (c - 1) * d) * (a * b), where a and b come from the
            // spec's SpringParams, d is MathUtils.a of the velocity and a * b, and c is
            // DecayConstants.a.
            double deceleration = MathUtils.a(velocity, decelerationRate * changeRate);
            double exponent = DecayConstants.a;
            float distance = (float) (Math.exp(exponent / (exponent - 1.0d) * deceleration) * (decelerationRate * changeRate));
            // signum supplies the direction, so a component whose velocity is 0 stays exactly at
            // its start.
            targetVec.setValueAt((Math.signum(velocity) * distance) + start, index);
            index++;
        }
        if (targetVec == null) {
            LayoutHelpers.X("targetVector");
            throw null;
        }
        // The projected vector, converted back through the converter's b, becomes finalValue,
        // which getTargetValue and the finished branch of getValue return.
        this.finalValue = vectorConverter.b(targetVec);

        RoutingListener stateHolder = this.animationState;
        FloatSampler startVector = this.initialVector;
        FloatSampler sampler2 = (FloatSampler) stateHolder.n;
        if (sampler2 == null) {
            sampler2 = startVector.createEmpty();
            stateHolder.n = sampler2;
        }
        // The animation lasts as long as its slowest component
        int numDimensions2 = sampler2.componentCount();
        long maxDurationNanos = 0L;
        for (int index2 = 0; index2 < numDimensions2; index2++) {
            DriverHandle decaySpec2 = (DriverHandle) stateHolder.l;
            float velocity2 = initialVelocityVector.valueAt(index2);
            SpringParams spring2 = (SpringParams) decaySpec2.payload;
            // Stop time is exp(d / (c - 1)) * 1000 milliseconds, truncated to a long and then
            // multiplied by 1,000,000. For example, an exp result of 0.5 gives 500 ms and
            // 500,000,000 ns. Taking the max lets the slowest component set the duration.
            maxDurationNanos = Math.max(maxDurationNanos, (long) (Math.exp(MathUtils.a(velocity2, spring2.a * spring2.b) / (DecayConstants.a - 1.0d)) * 1000.0d) * 1000000L);
        }
        this.durationNanos = maxDurationNanos;
        // End velocity is evaluated once, at durationNanos, from the start vector and the caller's
        // initial velocity.
        this.velocityVector = ComposeUtilsKt.copyList(this.animationState.f(this.durationNanos, this.initialVector, initialVelocityVector));

        int numDimensions3 = this.velocityVector.componentCount();
        for (int index3 = 0; index3 < numDimensions3; index3++) {
            FloatSampler endVelocity = this.velocityVector;
            float f = endVelocity.valueAt(index3);
            endVelocity.setValueAt(RangeUtils.k(f, -0.0f, 0.0f), index3);
        }
    }

    @Override
    public final boolean getIsInfinite() {
        return false;
    }

    @Override
    public final Object getValue(long playTimeNanos) {
        // While g is false for the play time, each component is evaluated at that time. Afterwards
        // finalValue is returned directly, so play times past the end never reach the formula.
        if (!g(playTimeNanos)) {
            Action vectorConverter = this.typeConverter.b;
            RoutingListener stateHolder = this.animationState;
            // The same m vector is refilled on every call rather than allocated per frame.
            FloatSampler sampler = (FloatSampler) stateHolder.m;
            FloatSampler startVector = this.initialVector;
            if (sampler == null) {
                sampler = startVector.createEmpty();
                stateHolder.m = sampler;
            }
            int numDimensions = sampler.componentCount();
            int i = 0;
            FloatSampler valueVector;
            while (true) {
                valueVector = (FloatSampler) stateHolder.m;
                if (i >= numDimensions) {
                    break;
                }
                if (valueVector == null) {
                    LayoutHelpers.X("valueVector");
                    throw null;
                }
                DriverHandle decaySpec = (DriverHandle) stateHolder.l;
                float start = startVector.valueAt(i);
                float velocity = this.targetVector.valueAt(i);
                long playTimeMillis = playTimeNanos / 1000000L;
                VectorValue value = ((SpringParams) decaySpec.payload).a(velocity);
                long durationMillis = value.c;
                // Nanoseconds are truncated to whole milliseconds and divided by the spec's
                // duration c. For example, 250 ms of a 1000 ms decay gives 0.25. A duration of
                // zero or less forces progress to 1.
                float progress = durationMillis > 0L ? (float) playTimeMillis / durationMillis : 1.0f;
                float amplitude = value.b;
                // Position = start + sign(a) * b * MathUtils.b(progress).a, with a and b from the
                // VectorValue built for this component's velocity.
                valueVector.setValueAt(Math.signum(value.a) * amplitude * MathUtils.b(progress).a + start, i);
                i++;
            }
            if (valueVector == null) {
                LayoutHelpers.X("valueVector");
                throw null;
            }
            return vectorConverter.b(valueVector);
        }
        return this.finalValue;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final TypeConverter getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public final Object getTargetValue() {
        return this.finalValue;
    }

    @Override
    public final FloatSampler getVelocityVector(long playTimeNanos) {
        // Mirrors getValue: a live velocity from the state's f before g reports true, the cached
        // end velocity after.
        if (!g(playTimeNanos)) {
            return this.animationState.f(playTimeNanos, this.initialVector, this.targetVector);
        }
        return this.velocityVector;
    }
}
