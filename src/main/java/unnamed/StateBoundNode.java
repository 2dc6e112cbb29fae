package unnamed;

public final class StateBoundNode extends ft3 implements j72, ub1 {
    public ShadowSpec state;

    @Override
    public final void S(hw2 scope) {
        scope.a();
    }

    /**
     * Only changed bounds are stored and followed by z45.P(this). Unchanged bounds cause no call.
     */
    @Override
    public final void y(t54 coordinates) {
        u85 bounds = l8.R(coordinates).O(coordinates, true);
        if (!bounds.equals(this.state.bounds)) {
            ShadowSpec paint = this.state;
            paint.getClass();
            paint.bounds = bounds;
            z45.P(this);
        }
    }
}
