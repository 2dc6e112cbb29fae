/*
 * Bundles a name, a key, three h42 values and flags so that a later two-argument call can pass
 * them all to Collections3.render together with the caller's r52.
 */
package unnamed;

public final class FunctionLambda implements x42 {
    public final String name;
    public final String key;
    public final h42 primary;
    public final h42 secondary;
    public final h42 tertiary;
    public final short flags;

    public FunctionLambda(String name, String key, h42 primary, h42 secondary, h42 tertiary, int flags) {
        this.name = name;
        this.key = key;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flags = (short) flags;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        r52 composer = (r52) p1;
        ((Integer) p2).getClass();
        // Bit 0 of the stored flags is forced on before vq2.j0 is applied; the incoming Integer
        // itself is only type- and null-checked.
        int changed = vq2.j0(this.flags | 1);
        Collections3.render(this.name, this.key, this.primary, this.secondary, this.tertiary, composer, changed);
        return id7.a;
    }
}
