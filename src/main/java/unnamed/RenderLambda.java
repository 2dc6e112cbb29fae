/*
 * Saves the arguments of a `SidebarItemLabel` call so that `l` can replay it with the composer it
 * is given. Only the composer comes from `l`; every other argument comes from the fields.
 */
package unnamed;

public final class RenderLambda implements x42 {

    public final int iconId;
    public final h42 onSelect;
    public final h42 onSecondary;
    public final String label;
    public final byte variant;
    public final int changed;
    public final byte defaults;

    /**
     * `variant` and `defaults` are cut to bytes, so values above 127 wrap to negative numbers.
     */
    public RenderLambda(int iconId, String label, int variant, h42 onSelect, h42 onSecondary, int changed, int defaults) {
        this.iconId = iconId;
        this.label = label;
        this.variant = (byte) variant;
        this.onSelect = onSelect;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        ((Integer) obj2).getClass();
        // `changed | 1` sets the lowest bit before the value goes through `vq2.j0`.
        FlowUtils.SidebarItemLabel(this.iconId, this.label, this.variant, this.onSelect, this.onSecondary, composer, vq2.j0(this.changed | 1), this.defaults);
        return id7.a;
    }
}
