/*
 * Sizes an immutable list by summing the int values held in an a74; one shared instance is built
 * after builder.d(3).
 */
package unnamed;

public final class ImmutableIntList extends qm2 {
    public static final ImmutableIntList INSTANCE;
    public final transient a74 values;
    public final transient int size;
    public transient pm2 asListCache;

    static {
        a74 builder = new a74();
        builder.d(3);
        INSTANCE = new ImmutableIntList(builder);
    }

    public ImmutableIntList(a74 builder) {
        this.values = builder;
        long total = 0;
        // Each of the first builder.c entries of builder.b is added into a long, so the running
        // total cannot overflow an int during the loop. The total goes to er2.T, and its result is
        // stored as the size.
        for (int i = 0; i < builder.c; i++) {
            by4.J(i, builder.c);
            total += (long) builder.b[i];
        }
        this.size = er2.T(total);
    }

    @Override
    public final boolean g() {
        throw null;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
