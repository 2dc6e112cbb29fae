/*
 * Builds the parts of a hue-based color picker: a fixed list of hue swatch colors, a selectable
 * swatch button, a slider thumb, a hue slider, and a formatter that turns HSV values into a hex
 * string. Each composable works out change flags from its arguments and skips its body when
 * nothing changed and the composer allows it. Otherwise it draws, then registers an update object
 * that calls it again with the same arguments. The slider parts keep pressed and focused flags in
 * remembered state and pick a border color from them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import tv.own.owntv.core.theme.GlassSurface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ColorPaletteKt {
    /**
     * Holds one boxed color for each hue from 0 to 360 in steps of 30, so 13 entries in that
     * order, filled once when the class loads.
     */
    public static final ArrayList hueSwatches;

    static {
        // Fully saturated colors for every 30 degrees of hue
        IntProgression progression = RangesKt.step(new IntRange(0, 360), 30);
        ArrayList arrayList = new ArrayList(kb0.Y(progression, 10));
        Iterator iterator = progression.iterator();
        while (true) {
            IntProgressionIterator hues = (IntProgressionIterator) iterator;
            if (!hues.hasNext()) {
                break;
            }
            // Saturation and value are both 1, and z45.i converts the Android int color before it
            // is boxed into the list.
            long color = z45.i(Color.HSVToColor(new float[]{hues.nextInt(), 1.0f, 1.0f}));
            arrayList.add(ColorValuesKt.boxColor(color));
        }
        hueSwatches = arrayList;
    }

    /**
     * Draws one swatch as a GlassButton that calls onClick and shows the selected state; bit 0x10
     * of defaults means the caller left size out, and size then becomes 44.
     */
    public static final void ColorSwatch(long color, boolean selected, Function0 onClick, Modifier modifier, int size, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-1379896909);
        // Each parameter has its own three-bit slot: the lower value of each pair means unchanged,
        // the higher means changed, and the caller's changed bits are merged in.
        int flags = (composer.changed(color) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            // A defaulted size sets both bits of its slot, which satisfies the skip test; an
            // explicit size is compared only when the caller sent no bits for that slot.
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(size) ? 16384 : 8192;
        }
        // The body is skipped only when the masked flags equal 0x2492, meaning bit 0 is clear and
        // every slot holds its unchanged bit. For example color 2, selected 16, onClick 128,
        // modifier 1024 and a defaulted size give exactly 0x2492, and the body is then skipped if
        // getSkipping() is true.
        if ((flags & 0x2493) != 9362 || !composer.getSkipping()) {
            if (sizeDefault != 0) {
                size = 44;
            }
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // The button is 14 larger than the swatch, so the default 44 gives a 58 button around
            // the centred ColorSwatchContent.
            Modifier sized = SizeModifiersKt.size(modifier, size + 14);
            RoundedCornerShape shape = od5.a;
            // Both color arguments of the button are ARGB 0, fully transparent.
            long transparent = ColorValuesKt.colorFromArgb(0);
            Alignment alignment = Alignment.Companion.getCenter();
            GlassButtonKt.GlassButton(onClick, sized, selected, false, null, shape, 0L, transparent, transparent, 0.0f, 0, GlassSurface.DIALOGS, 0.0f, 0.0f, false, false, null,
                    false, alignment, ComposableLambdaKt.rememberComposableLambda(-2078689726, true, new ColorSwatchContent(size, color, selected, colors), composer, 54), composer,
                    flags >> 6 & 0xe | 0x6c00000 | flags << 3 & 0x380, 905969712, 259672);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorSwatchUpdate(color, selected, onClick, modifier, size, changed, defaults));
        }
    }

    public static final void SliderThumb(float f, Modifier modifier, Function1 onChange, Composer composer, int changed) {
        onChange.getClass();
        composer.startRestartGroup(759291668);
        int flags = (composer.changed(f) ? 4 : 2) | changed | 0x30 | (composer.changedInstance(onChange) ? 256 : 128);
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // Both remembered states are created on the first composition only, each starting
            // false, and are read back by position on later ones, so their order must not change.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState pressed = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState focused = (MutableState) rememberedValue2;
            // Pressed wins over focused: a pressed thumb uses the fixed color from z45.j, a
            // focused one colors.m, any other colors.l.
            long borderColor = ((Boolean) pressed.getValue()).booleanValue() ? z45.j(4294951498L)
                    : ((Boolean) focused.getValue()).booleanValue() ? colors.m : colors.l;
            // The content runs with layout direction forced to left to right, so its horizontal
            // layout does not mirror in right-to-left locales.
            z45.l(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), ComposableLambdaKt.rememberComposableLambda(-1739873324, true, new SliderThumbContent(borderColor, onChange, f, pressed, focused), composer, 54), composer, 56);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackLambda(f, modifier, onChange, changed));
        }
    }

    /**
     * Draws a hue slider whose color is the pure hue, passing f2, f3 and onChange to
     * ColorSliderContent; press and focus work as in SliderThumb.
     */
    public static final void ColorSlider(float hue, float f2, float f3, Modifier modifier, Function2 onChange, Composer composer, int changed) {
        onChange.getClass();
        composer.startRestartGroup(-100144712);
        int flags = changed | (composer.changed(hue) ? 4 : 2) | (composer.changed(f2) ? 32 : 16) | (composer.changed(f3) ? 256 : 128) | 0xc00 | (composer.changedInstance(onChange) ? 16384 : 8192);
        Modifier b;
        if ((flags & 0x2493) != 9362 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState pressed = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState focused = (MutableState) rememberedValue2;
            long borderColor = ((Boolean) pressed.getValue()).booleanValue() ? z45.j(4294951498L)
                    : ((Boolean) focused.getValue()).booleanValue() ? colors.m : colors.l;
            // Saturation and value are fixed at 1, so hue 120 gives pure green whatever f2 and f3
            // are.
            long hueColor = z45.i(Color.HSVToColor(new float[]{hue, 1.0f, 1.0f}));
            z45.l(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr), ComposableLambdaKt.rememberComposableLambda(-948830600, true, new ColorSliderContent(borderColor, onChange, f2, f3, pressed, focused, hueColor), composer, 54), composer, 56);
            b = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            b = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorSliderUpdate(hue, f2, f3, b, onChange, changed));
        }
    }

    /**
     * Converts hue f, saturation f2 and value f3 to an Android color, drops the alpha byte with
     * the 0xFFFFFF mask and prints six upper-case hex digits after a hash; for example 0, 1, 1
     * gives #FF0000, and a value of 0 gives #000000.
     */
    public static final String toHexString(float f, float f2, float f3) {
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(Color.HSVToColor(new float[]{f, f2, f3}) & 16777215);
        // Locale.ROOT keeps the output the same whatever the device language.
        String format = String.format(Locale.ROOT, "#%06X", Arrays.copyOf(objArr, 1));
        return format;
    }
}
