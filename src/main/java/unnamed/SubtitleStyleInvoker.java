/*
 * A Function2 that holds every argument of SubtitleSettingsKt.SubtitleStyleSection and calls it
 * with the composer it is given. This lets the section be run again with the same captured
 * settings. Both mode branches make the identical call, so mode does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.settings.SubtitleSettingsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SubtitleStyleInvoker implements Function2 {

    public final byte mode;
    public final boolean bold;
    public final float size;
    public final float outlineWidth;
    public final AppFontFamily fontFamily;
    public final String fontName;
    public final SubtitleStyle.Position position;
    public final int color;
    /**
     * The seven Function1 fields are passed through unchanged, in declaration order, as the
     * section's callbacks.
     */
    public final Function1 background;
    public final Function1 edge;
    public final Function1 shadow;
    public final Function1 opacity;
    public final Function1 margin;
    public final Function1 padding;
    public final Function1 spacing;
    public final Function0 onDismiss;

    public SubtitleStyleInvoker(boolean bold, float size, float outlineWidth, AppFontFamily family, String fontName, SubtitleStyle.Position position, int color, Function1 background, Function1 edge, Function1 shadow, Function1 opacity, Function1 margin, Function1 padding, Function1 spacing, Function0 onDismiss, int flags, byte mode) {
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
    public final Object invoke(Object obj, Object obj2) {
        byte m = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (m) {
            case 0 -> {
                // obj must be a Composer and obj2 a non-null Integer. Only the Integer's nullness
                // is checked; its value is ignored.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags is computed from Bits.j0(1) on every call, not from the constructor's
                // flags argument.
                int flags = Bits.j0(1);
                // The argument order must match SubtitleStyleSection's parameters exactly.
                // Neighbouring parameters share types, such as three floats and seven Function1s,
                // so a swap would still compile.
                SubtitleSettingsKt.SubtitleStyleSection(this.bold, this.size, this.outlineWidth, this.fontFamily, this.fontName, this.position, this.color, this.background, this.edge, this.shadow, this.opacity, this.margin, this.padding, this.spacing, this.onDismiss, composer, flags);
                return unit;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = Bits.j0(1);
                SubtitleSettingsKt.SubtitleStyleSection(this.bold, this.size, this.outlineWidth, this.fontFamily, this.fontName, this.position, this.color, this.background, this.edge, this.shadow, this.opacity, this.margin, this.padding, this.spacing, this.onDismiss, composer, flags);
                return unit;
            }
        }
    }
}
