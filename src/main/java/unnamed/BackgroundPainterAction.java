/*
 * Captures the arguments for EmptyState3.A and replays them when invoked with a composer.
 */
package unnamed;

public final class BackgroundPainterAction implements x42 {
    public final ChannelEntity painter;
    public final long color;
    public final boolean enabled;
    public final ReviewViewModel shape;
    public final long size;

    public BackgroundPainterAction(ChannelEntity painter, long color, boolean enabled, ReviewViewModel shape, long size, int flags) {
        this.painter = painter;
        this.color = color;
        this.enabled = enabled;
        this.shape = shape;
        this.size = size;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. The flags passed on come from Bits.j0 of the
        // constant 4097, not from that value.
        int flags = Bits.j0(4097);
        EmptyState3.A(painter, color, enabled, shape, size, composer, flags);
        // Returns id7.a whatever EmptyState3.A does.
        return id7.a;
    }
}
