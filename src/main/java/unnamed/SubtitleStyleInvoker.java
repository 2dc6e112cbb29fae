package unnamed;

import tv.own.owntv.core.settings.SubtitleStyle$Position;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.settings.SubtitleSettingsKt;

/**
 * Restart lambda that calls SubtitleStyleSection again with the captured style values.
 */
public final class SubtitleStyleInvoker implements x42 {

    public final byte mode;
    public final boolean bold;
    public final float size;
    public final float outlineWidth;
    public final AppFontFamily fontFamily;
    public final String fontName;
    public final SubtitleStyle$Position position;
    public final int color;
    public final Action background;
    public final Action edge;
    public final Action shadow;
    public final Action opacity;
    public final Action margin;
    public final Action padding;
    public final Action spacing;
    public final ValueSupplier2 onDismiss;

    public SubtitleStyleInvoker(boolean bold, float size, float outlineWidth, AppFontFamily family, String fontName, SubtitleStyle$Position position, int color, Action background, Action edge, Action shadow, Action opacity, Action margin, Action padding, Action spacing, ValueSupplier2 onDismiss, int flags, byte mode) {
        this.mode = mode;
        this.bold = bold;
        this.size = size;
        this.outlineWidth = outlineWidth;
        this.fontFamily = family;
        this.fontName = fontName;
        this.position = position;
        this.color = color;
        this.background = background;
        this.edge = edge;
        this.shadow = shadow;
        this.opacity = opacity;
        this.margin = margin;
        this.padding = padding;
        this.spacing = spacing;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte m = this.mode;
        id7 unit = id7.a;
        // Both mode branches make the same call. Mode changes nothing about what is shown.
        switch (m) {
            case 0 -> {
                r52 composer = (r52) obj;
                ((Integer) obj2).getClass();
                // A fixed 1 is passed through Bits.j0, not a captured value.
                int flags = Bits.j0(1);
                SubtitleSettingsKt.SubtitleStyleSection(this.bold, this.size, this.outlineWidth, this.fontFamily, this.fontName, this.position, this.color, this.background, this.edge, this.shadow, this.opacity, this.margin, this.padding, this.spacing, this.onDismiss, composer, flags);
                return unit;
            }
            default -> {
                r52 composer = (r52) obj;
                ((Integer) obj2).getClass();
                int flags = Bits.j0(1);
                SubtitleSettingsKt.SubtitleStyleSection(this.bold, this.size, this.outlineWidth, this.fontFamily, this.fontName, this.position, this.color, this.background, this.edge, this.shadow, this.opacity, this.margin, this.padding, this.spacing, this.onDismiss, composer, flags);
                return unit;
            }
        }
    }
}
