/*
 * When called with a composer and an int, re-runs ComposeStateHelper.updateValue with the captured
 * content and action. It passes the stored flags with their lowest bit set, run through
 * ContextChecks.updateChangedFlags, and returns id7.a.
 */
package unnamed;

public final class ComposableContentLambda extends SuspendLambda2 implements x42 {
    public final d67 content;
    public final ValueSupplier2 onAction;
    public final int changed;

    public ComposableContentLambda(d67 content, ValueSupplier2 valueSupplier2, int i) {
        super(2);
        this.content = content;
        this.onAction = valueSupplier2;
        this.changed = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ContextChecks.updateChangedFlags(this.changed | 1);
        ComposeStateHelper.updateValue(this.content, this.onAction, composer, updateChangedFlags);
        return id7.a;
    }
}
