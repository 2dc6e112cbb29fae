package unnamed;

/**
 * Two-argument callback with three behaviours: kinds 0 and 1 render an MpvPlayer, kind 2 draws a
 * slider thumb.
 */
public final class CallbackLambda implements x42 {
    public final byte kind;
    public final float value;
    public final gt3 scope;
    public final Object owner;

    public CallbackLambda(MpvPlayer player, gt3 modifier, float value, int flags, byte kind) {
        this.kind = kind;
        this.owner = player;
        this.scope = modifier;
        this.value = value;
    }

    public CallbackLambda(float value, gt3 scope, j42 action, int flags) {
        // This constructor always yields kind 2, so owner is expected to be a j42.
        this.kind = (byte) 2;
        this.value = value;
        this.scope = scope;
        this.owner = action;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        switch (kind) {
            // Kinds 0 and 1 run identical code.
            case 0: {
                r52 composer = (r52) p1;
                ((Integer) p2).getClass();
                Engine.render((MpvPlayer) owner, scope, value, composer, vq2.j0(57));
                return id7.a;
            }
            case 1: {
                r52 composer = (r52) p1;
                ((Integer) p2).getClass();
                Engine.render((MpvPlayer) owner, scope, value, composer, vq2.j0(57));
                return id7.a;
            }
            default: {
                r52 composer = (r52) p1;
                ((Integer) p2).getClass();
                ColorPaletteKt.SliderThumb(value, scope, (j42) owner, composer, vq2.j0(1));
                return id7.a;
            }
        }
    }
}
