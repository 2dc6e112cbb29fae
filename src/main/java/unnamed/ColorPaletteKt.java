package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import tv.own.owntv.core.theme.GlassSurface;

/**
 * Colour picker pieces: hue swatches, a swatch button, slider parts and hex formatting.
 */
public abstract class ColorPaletteKt {
    public static final ArrayList hueSwatches;

    static {
        // Fully saturated colors for every 30 degrees of hue
        wp2 progression = yu.P(new yp2(0, 360, 1), 30);
        ArrayList arrayList = new ArrayList(kb0.Y(progression, 10));
        Iterator iterator = progression.iterator();
        while (true) {
            xp2 hues = (xp2) iterator;
            if (!hues.n) {
                break;
            }
            // Full saturation and value give the pure hue. HSVToColor returns an opaque ARGB int.
            long color = z45.i(Color.HSVToColor(new float[]{hues.nextInt(), 1.0f, 1.0f}));
            arrayList.add(new rb0(color));
        }
        hueSwatches = arrayList;
    }

    /**
     * The size defaults to 44 when bit 0x10 of defaults is set. The button is size + 14, so 58
     * with the default.
     */
    public static final void ColorSwatch(long color, boolean selected, h42 onClick, gt3 modifier, int size, r52 composer, int changed, int defaults) {
        onClick.getClass();
        composer.b0(-1379896909);
        int flags = (composer.e(color) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.d(size) ? 16384 : 8192;
        }
        // When R returns false the body is skipped and U() is called instead.
        if (composer.R(flags & 1, (flags & 0x2493) != 9362)) {
            if (sizeDefault != 0) {
                size = 44;
            }
            ThemeColors colors = (ThemeColors) composer.j(ThemeColors2.local);
            gt3 sized = x96.m(modifier, size + 14);
            nd5 shape = od5.a;
            long transparent = rb0.f;
            ft alignment = y5.q;
            GlassButtonKt.GlassButton(onClick, sized, selected, false, null, shape, 0L, transparent, transparent, 0.0f, 0, GlassSurface.DIALOGS, 0.0f, 0.0f, false, false, null,
                    false, alignment, ry0.P(-2078689726, new ColorSwatchContent(size, color, selected, colors), composer), composer,
                    flags >> 6 & 0xe | 0x6c00000 | flags << 3 & 0x380, 905969712, 259672);
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            // The scope gets the same arguments, including the original changed and defaults
            // values, so the call can be repeated.
            scope.d = new ColorSwatchUpdate(color, selected, onClick, modifier, size, changed, defaults);
        }
    }

    public static final void SliderThumb(float f, gt3 modifier, j42 onChange, r52 composer, int changed) {
        onChange.getClass();
        composer.b0(759291668);
        int flags = (composer.c(f) ? 4 : 2) | changed | 0x30 | (composer.h(onChange) ? 256 : 128);
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            ThemeColors colors = (ThemeColors) composer.j(ThemeColors2.local);
            // Pressed and focused flags are created once, when the slot still holds the empty
            // marker, and reused on later passes.
            Object rememberedValue = composer.O();
            vm6 empty = yg0.a;
            if (rememberedValue == empty) {
                rememberedValue = z45.V(Boolean.FALSE);
                composer.j0(rememberedValue);
            }
            x14 pressed = (x14) rememberedValue;
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = z45.V(Boolean.FALSE);
                composer.j0(rememberedValue2);
            }
            x14 focused = (x14) rememberedValue2;
            // The pressed colour takes priority over the accent colour for focus, which takes
            // priority over the outline.
            long borderColor = ((Boolean) pressed.getValue()).booleanValue() ? z45.j(4294951498L)
                    : ((Boolean) focused.getValue()).booleanValue() ? colors.accent : colors.outline;
            z45.l(vh0.n.a(pv2.Ltr), ry0.P(-1739873324, new SliderThumbContent(borderColor, onChange, f, pressed, focused), composer), composer, 56);
            modifier = dt3.b;
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new SliderThumbUpdate(f, modifier, onChange, changed);
        }
    }

    public static final void ColorSlider(float hue, float f2, float f3, gt3 modifier, x42 onChange, r52 composer, int changed) {
        onChange.getClass();
        composer.b0(-100144712);
        int flags = changed | (composer.c(hue) ? 4 : 2) | (composer.c(f2) ? 32 : 16) | (composer.c(f3) ? 256 : 128) | 0xc00 | (composer.h(onChange) ? 16384 : 8192);
        gt3 b;
        if (composer.R(flags & 1, (flags & 0x2493) != 9362)) {
            ThemeColors colors = (ThemeColors) composer.j(ThemeColors2.local);
            Object rememberedValue = composer.O();
            vm6 empty = yg0.a;
            if (rememberedValue == empty) {
                rememberedValue = z45.V(Boolean.FALSE);
                composer.j0(rememberedValue);
            }
            x14 pressed = (x14) rememberedValue;
            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = z45.V(Boolean.FALSE);
                composer.j0(rememberedValue2);
            }
            x14 focused = (x14) rememberedValue2;
            long borderColor = ((Boolean) pressed.getValue()).booleanValue() ? z45.j(4294951498L)
                    : ((Boolean) focused.getValue()).booleanValue() ? colors.accent : colors.outline;
            // The slider colour uses only the hue, at full saturation and value, regardless of f2
            // and f3.
            long hueColor = z45.i(Color.HSVToColor(new float[]{hue, 1.0f, 1.0f}));
            z45.l(vh0.n.a(pv2.Ltr), ry0.P(-948830600, new ColorSliderContent(borderColor, onChange, f2, f3, pressed, focused, hueColor), composer), composer, 56);
            b = dt3.b;
        } else {
            composer.U();
            b = modifier;
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new ColorSliderUpdate(hue, f2, f3, b, onChange, changed);
        }
    }

    /**
     * Formats the colour as six uppercase hex digits without alpha. Example: hue 0 with saturation
     * and value 1 gives "#FF0000".
     */
    public static final String toHexString(float f, float f2, float f3) {
        Object[] objArr = new Object[1];
        // The mask drops the alpha byte, so only the RGB bits are printed.
        objArr[0] = Integer.valueOf(Color.HSVToColor(new float[]{f, f2, f3}) & 16777215);
        // Locale.ROOT keeps the digits ASCII whatever the device's default locale is.
        String format = String.format(Locale.ROOT, "#%06X", Arrays.copyOf(objArr, 1));
        return format;
    }
}
