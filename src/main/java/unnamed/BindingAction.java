/*
 * A two-argument lambda that keeps a source, binding, holder and tag and, when invoked with a
 * composer, passes all four with that composer to BindingRenderer.render.
 */
package unnamed;

public final class BindingAction extends SuspendLambda2 implements Invokable2 {
    public final Modifier3 binding;
    public final BindingHolder holder;
    public final String tag;
    public final Object source;

    public BindingAction(Object source, Modifier3 binding, BindingHolder holder, String tag, int mask) {
        // super(2) records the arity of two that invoke relies on.
        super(2);
        this.source = source;
        this.binding = binding;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        // The render flags are always computed from the constant 27649, whatever change value was
        // passed in.
        int flags = ComposeFlags.updateFlags(27649);
        BindingRenderer.render(this.source, this.binding, this.holder, this.tag, uiComposer, flags);
        return UnitValue.INSTANCE;
    }
}
