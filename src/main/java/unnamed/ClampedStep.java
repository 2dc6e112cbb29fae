package unnamed;

public final class ClampedStep implements h42 {
    public final j42 listener;
    public final byte offset;
    public final short limit;
    public final int base;

    /**
     * offset is narrowed to byte and limit to short, so 200 becomes -56.
     */
    public ClampedStep(j42 listener, int base, int offset, int limit) {
        this.listener = listener;
        this.base = base;
        this.offset = (byte) offset;
        this.limit = (short) limit;
    }

    // Passes base + offset to the listener, capped at the limit.
    @Override
    public final Object a() {
        // For base 118, offset 5 and limit 120, the listener gets 120.
        int next = this.base + this.offset;
        int max = this.limit;
        if (next > max) {
            next = max;
        }
        this.listener.b(next);
        return id7.a;
    }
}
