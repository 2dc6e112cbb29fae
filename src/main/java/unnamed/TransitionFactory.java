package unnamed;

/**
 * Builds the transition for an image result. Successful results that were not served from the
 * memory cache get a transition lasting {@code durationMillis}; all other results get a
 * {@link g64}.
 *
 * @param durationMillis The duration of the transition in milliseconds.
 */
public final class TransitionFactory implements x57 {

    public final int durationMillis;

    public TransitionFactory(int durationMillis) {
        this.durationMillis=durationMillis;
        if (durationMillis <= 0) {
            Logger2.requireError("durationMillis must be > 0.");
            // throw null raises NullPointerException after logging, so a factory with a
            // non-positive duration is never built.
            throw null;
        }
    }

    @Override
    public b67 a(e67 target, ol2 result) {
        // Only fq6 results that did not come from the memory cache get the timed lp0 transition.
        if (!(result instanceof fq6)) {
            return new g64(target, result);
        }
        if (((fq6) result).c == rw0.MEMORY_CACHE) {
            return new g64(target, result);
        }
        return new lp0(target, result, this.durationMillis);
    }
}
