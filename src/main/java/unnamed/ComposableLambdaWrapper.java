/*
 * Stores the arguments of a ScopeWriter.render call and replays them as a two-argument function:
 * invoke casts the first argument to Composer, casts the second to Integer without using its
 * value, and returns Unit.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Function2 {
    public final ValueSupplier2 firstCallback;
    public final ValueSupplier2 secondCallback;
    public final boolean evalOnly;
    public final ValueSupplier2 thirdCallback;
    public final Action action;
    public final Modifier3 modifier;
    public final ContentFilter contentFilter;
    public final int changed;
    public final byte defaultFlags;

    public ComposableLambdaWrapper(ValueSupplier2 firstCallback, ValueSupplier2 secondCallback, boolean evalOnly, ValueSupplier2 thirdCallback, Action action, Modifier3 modifier, ContentFilter contentFilter, int changed, int defaultFlags) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.evalOnly = evalOnly;
        this.thirdCallback = thirdCallback;
        this.action = action;
        this.modifier = modifier;
        this.contentFilter = contentFilter;
        this.changed = changed;
        // Narrowed to byte, so only the low 8 bits of the given flags are kept.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on a copy of changed before updateChangedFlags sees it; the field itself
        // stays as constructed, so every call passes the same input.
        ScopeWriter.render(this.firstCallback, this.secondCallback, this.evalOnly, this.thirdCallback, this.action, this.modifier, this.contentFilter, (Composer) obj, unnamed.ContextChecks.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
