/*
 * Two-argument function that reads both arguments as Numbers and interpolates them with the stored
 * fraction through IteratorBase.interpolate. It wraps the resulting long in n74, and every kind
 * value takes this identical path.
 */
package unnamed;

public final class ColorLerpFunction extends i52 implements x42 {
    public final byte kind;
    public final float fraction;

    public ColorLerpFunction(float f, byte b) {
        // Hands arity 2 and a function reference descriptor to the superclass. kind is only stored
        // and never alters the result.
        super(2, ContextChecks.class, "p", "OwnTVIcon_sW7UJKQ$lambda$0$0$p(FFF)J", 0);
        this.kind = b;
        this.fraction = f;
    }

    @Override
    public final Object l(Object x, Object y) {
        long v;
        switch(this.kind) {
            case 0: {
                // A non-Number argument fails here with ClassCastException.
                v = IteratorBase.interpolate(this.fraction, ((Number) x).floatValue(), ((Number) y).floatValue());
                return new n74(v);
            }
            case 1: {
                v = IteratorBase.interpolate(this.fraction, ((Number) x).floatValue(), ((Number) y).floatValue());
                return new n74(v);
            }
            default: {
                v = IteratorBase.interpolate(this.fraction, ((Number) x).floatValue(), ((Number) y).floatValue());
                return new n74(v);
            }
        }
    }
}
