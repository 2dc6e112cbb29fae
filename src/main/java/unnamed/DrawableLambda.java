/*
 * Callback taking a BrushFactory, a composer and an Integer of changed flags, whose body is picked
 * by switchId. Ids 0 and 1 both hand the held Drawable to AppUtils2.DISPLAY_HANDLER.e. Any other
 * id draws the leadingIcon of the held ContextMenuItem through BoxLayout.b with the BrushFactory's
 * a value. Each path returns id7.a.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableLambda implements y42 {
    public final byte switchId;
    public final Object content;

    public DrawableLambda(Object obj, byte b) {
        this.switchId = b;
        this.content = obj;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        byte switchId = this.switchId;
        id7 unit = id7.a;
        Object obj4 = this.content;
        boolean z = false;
        switch (switchId) {
            case 0:
                long size = ((BrushFactory) obj).a;
                r52 composer = (r52) obj2;
                int changed = ((Number) obj3).intValue();
                // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear:
                // changed 16 passes false, while 17 or 0 pass true.
                if (composer.R(changed & 1, (changed & 17) != 16 ? true : z)) {
                    AppUtils2.DISPLAY_HANDLER.e((Drawable) obj4, composer, 48);
                    return unit;
                }
                composer.U();
                return unit;
            case 1:
                long size2 = ((BrushFactory) obj).a;
                r52 composer2 = (r52) obj2;
                int changed2 = ((Number) obj3).intValue();
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16 ? true : z)) {
                    AppUtils2.DISPLAY_HANDLER.e((Drawable) obj4, composer2, 48);
                    return unit;
                }
                composer2.U();
                return unit;
            default:
                long size3 = ((BrushFactory) obj).a;
                r52 composer3 = (r52) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ((changed3 & 6) == 0) {
                    // When the caller set neither bit 2 nor bit 4, one is added from
                    // composer3.e(size3): 4 when it returns true, 2 otherwise.
                    changed3 |= composer3.e(size3) ? 4 : 2;
                }
                if (composer3.R(changed3 & 1, (changed3 & 19) != 18 ? true : z)) {
                    // Shifting by three and masking with 0x70 moves bits 2, 4 and 8 to 16, 32 and
                    // 64; for example, changed3 of 4 becomes 32.
                    BoxLayout.b(((ContextMenuItem) obj4).leadingIcon, size3, composer3, (changed3 << 3) & 0x70);
                    return unit;
                }
                composer3.U();
                return unit;
        }
    }
}
