/*
 * Adapts an eight-argument call into ChooseSectionsContent.render. It casts six content arguments,
 * a composer and a changed-flags Number. Each argument owns a three-bit slot in changed. Empty
 * slots are filled from f, g or h on the composer. The result decides between render and
 * composer.U, and id7.a is returned.
 */
package unnamed;

/**
 * Composable lambda that computes the change flags of its arguments and renders the content.
 */
public final class ChooseSectionsComposable implements d52 {

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Number number) {
        Modifier3 modifier = (Modifier3) obj;
        String label = (String) obj2;
        boolean modifier2 = ((Boolean) obj3).booleanValue();
        ContextMenuColors shape = (ContextMenuColors) obj4;
        y42 colors = (y42) obj5;
        ValueSupplier2 content = (ValueSupplier2) obj6;
        r52 composer = (r52) obj7;
        int changed = ((Integer) number).intValue();
        int dirty;
        // Modifier's slot is bits 1 to 3 (mask 6 tests bits 1 and 2). If it is empty, a true
        // result adds 4 and a false one adds 2. Each later check repeats this pattern with the
        // slot three bits higher: 32/16, 256/128 and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(modifier2) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(shape) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(colors) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // (599187 & dirty) equals 599186 only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and
        // 19 are all set. For example, this holds when every check above added its smaller value
        // and changed carried bit 19.
        if (composer.R(dirty & 1, (599187 & dirty) != 599186)) {
            // dirty >> 3 & 1022 moves the label, modifier2 and shape slots down into bits 1 to 9.
            // dirty << 9 & 7168 moves modifier from bits 1 to 3 up to bits 10 to 12, matching its
            // fourth place in render. The colors and content slots (bits 13 to 18) pass through
            // unchanged.
            ChooseSectionsContent.render(label, modifier2, shape, modifier, colors, content, composer, (dirty >> 3 & 1022) | (dirty << 9 & 7168) | (57344 & dirty) | (dirty & 458752));
        } else {
            composer.U();
        }
        return id7.a;
    }
}
