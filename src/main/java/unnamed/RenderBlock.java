/*
 * Stores the arguments of one GProfilesRow.render call so that l can repeat the call with the
 * composer it receives.
 */
package unnamed;

public final class RenderBlock implements x42 {
    public final String tag;
    public final String title;
    public final ValueSupplier2 titleStyle;
    public final String subtitle;
    public final ValueSupplier2 subtitleStyle;
    public final String footer;
    public final ValueSupplier2 footerStyle;
    public final short flags;
    public final byte mode;

    public RenderBlock(String tag, String title, ValueSupplier2 titleStyle, String subtitle,
            ValueSupplier2 subtitleStyle, String footer, ValueSupplier2 footerStyle, int flags,
            int mode) {
        this.tag = tag;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.footer = footer;
        this.footerStyle = footerStyle;
        // flags and mode are narrowed to short and byte, so only their low 16 and 8 bits survive.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        // Bit 0 is forced on before the flags pass through updateChangedFlags, and the result
        // becomes render's changed argument.
        int changed = AtomicUtils.updateChangedFlags(this.flags | 1);
        GProfilesRow.render(this.tag, this.title, this.titleStyle,
                this.subtitle, this.subtitleStyle,
                this.footer, this.footerStyle, composer,
                changed, this.mode);
        // Returns id7.a whatever render did.
        return id7.a;
    }
}
