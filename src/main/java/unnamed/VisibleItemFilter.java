/*
 * Mapper that passes a PlayerSettings through unchanged or returns null.
 */
package unnamed;

public final class VisibleItemFilter implements Mapper, pa5 {
    public final j22 owner;

    public VisibleItemFilter(j22 owner) {
        this.owner = owner;
    }

    @Override
    public void a(long time, BinaryInput input) {
        ix6.H(time, input, this.owner.K);
    }

    @Override
    public Object apply(final Object o) {
        final PlayerSettings settings = (PlayerSettings) o;
        // Null input gives null, and so does input for which bit 2048 of owner.b is set and bb0.e
        // holds for sourceHeaders.
        if (settings == null || ((this.owner.b & 2048) != 0 && bb0.e(settings.sourceHeaders))) {
            return null;
        }
        return settings;
    }
}
