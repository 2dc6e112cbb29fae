package unnamed;

/**
 * Builds the transition for an image result. Successful results that were not served from the
 * memory cache get a transition lasting {@code durationMillis}; all other results get a
 * {@link g64}.
 *
 * @param durationMillis The duration of the transition in milliseconds.
 */
public final class TransitionFactory implements coil3.transition.Transition.Factory {

    public final int durationMillis;

    public TransitionFactory(int durationMillis) {
        this.durationMillis=durationMillis;
        if (durationMillis <= 0) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("durationMillis must be > 0.");
            // throw null raises NullPointerException after logging, so a factory with a
            // non-positive duration is never built.
            throw null;
        }
    }

    @Override
    public coil3.transition.Transition create(coil3.transition.TransitionTarget target, coil3.request.ImageResult result) {
        // Only fq6 results that did not come from the memory cache get the timed lp0 transition.
        if (!(result instanceof coil3.request.SuccessResult)) {
            return new coil3.transition.NoneTransition(target, result);
        }
        if (((coil3.request.SuccessResult) result).getDataSource() == coil3.decode.DataSource.MEMORY_CACHE) {
            return new coil3.transition.NoneTransition(target, result);
        }
        return new coil3.transition.CrossfadeTransition(target, result, this.durationMillis);
    }
}
