/*
 * Draws one of two composable contents, chosen by kind, with the captured animated flag; l
 * receives the composer and an Integer and always returns id7.a.
 */
package unnamed;

public final class ActionLambda implements x42 {
    public final byte kind;
    public final boolean animated;

    public ActionLambda(byte kind, int flags, boolean animated) {
        this.kind = kind;
        this.animated = animated;
    }

    @Override
    public final Object l(Object o, Object o1) {
        // Only kind 0 selects ScopeWriter.Content; every other byte value, negative ones included,
        // falls through to FloatConstants.Content.
        switch (this.kind) {
            case 0: {
                r52 composer = (r52) o;
                ((Integer) o1).getClass();
                int updatedFlags = vq2.j0(1);
                ScopeWriter.Content(updatedFlags, composer, this.animated);
                return id7.a;
            }
            default: {
                r52 composer = (r52) o;
                ((Integer) o1).getClass();
                int updatedFlags = vq2.j0(1);
                FloatConstants.Content(updatedFlags, composer, this.animated);
                return id7.a;
            }
        }
    }
}
