/*
 * Redraw callback for the app icon that uses the icon, size, modifier and alignment captured at
 * construction, together with the composer it receives.
 */
package unnamed;

import tv.own.owntv.core.brand.AppIcon;

/** Recomposes the app icon composable with the captured arguments. */
public final class AppIconContent implements Function2 {

    public final AppIcon icon;

    public final float size;

    public final Modifier3 modifier;

    public final int flags;

    public final byte alignment;

    public AppIconContent(AppIcon icon,
                          float size,
                          Modifier3 modifier,
                          int flags, int alignment) {
        this.icon = icon;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        // The int is narrowed to a byte, so only its low eight bits survive; for example, 300
        // becomes 44.
        this.alignment = (byte) alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before they pass through ContextChecks.j0.
        int changed = ContextChecks.j0(this.flags | 1);
        CursorColumns.b(this.icon, this.size, this.modifier, composer, changed, alignment);
        return Unit.a;
    }

}
