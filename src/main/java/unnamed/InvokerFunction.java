/*
 * Stores every argument of one ShellFlowCombiner.render call. When l is called with a composer and
 * an Integer, it forwards the stored fields plus that composer to render.
 */
package unnamed;

public final class InvokerFunction implements x42 {
    public final ValueSupplier2 content;
    public final ValueSupplier2 placeholder;
    public final boolean enabled;
    public final boolean active;
    public final ValueSupplier2 fallback;
    public final Action policy;
    public final Modifier3 scope;
    public final ContentFilter state;
    public final int flags;
    public final short mask;

    public InvokerFunction(ValueSupplier2 content, ValueSupplier2 placeholder, boolean enabled, boolean active, ValueSupplier2 fallback, Action policy, Modifier3 scope, ContentFilter state, int flags, int mask) {
        this.content = content;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.active = active;
        this.fallback = fallback;
        this.policy = policy;
        this.scope = scope;
        this.state = state;
        this.flags = flags;
        // Narrowing to short keeps only the low 16 bits. For example, 0x10003 is stored as 3.
        this.mask = (short) mask;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flags is forced on before ContextChecks.updateFlags. For example,
        // flags 4 is passed as 5.
        int updatedFlags = ContextChecks.updateFlags(this.flags | 1);
        ShellFlowCombiner.render(this.content, this.placeholder, this.enabled, this.active, this.fallback, this.policy, this.scope, this.state, composer, updatedFlags, this.mask);
        return id7.a;
    }
}
