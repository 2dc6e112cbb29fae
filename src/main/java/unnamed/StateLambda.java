/*
 * Each constructor sets kind, so the constructor used decides which renderer invoke calls. invoke
 * casts its first argument to ComposerHandle, ignores the second, and returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Two-argument callback that renders captured content with a captured flag.
 * The kind selects which renderer receives the content.
 */
public final class StateLambda implements TwoArgCallback {

    public final byte kind;
    /**
     * Typed as Object because it holds a LayoutScope when kind is 0 and a ComposableContent
     * otherwise. invoke casts it back according to kind.
     */
    public final Object target;
    public final boolean flag;

    public StateLambda(final LayoutScope target, final boolean enabled, final int unused) {
        this.kind = 0;
        this.target = target;
        this.flag = enabled;
    }

    /**
     * The int argument is not stored. Note that the flag comes first in this constructor and
     * second in the other.
     */
    public StateLambda(final boolean style, final ComposableContent target, final int unused) {
        this.kind = 1;
        this.flag = style;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                LayoutRenderer.render((LayoutScope) target,
                        flag,
                        (ComposerHandle) composer,
                        ContextChecks.changedBits(1));
                break;
            default:
                // This branch passes a fixed change mask of 49, while the LayoutScope branch
                // passes 1.
                ContentRenderer.render(flag,
                        (ComposableContent) target,
                        (ComposerHandle) composer,
                        ContextChecks.changedBits(49));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
