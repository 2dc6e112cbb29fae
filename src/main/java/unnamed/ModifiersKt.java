/*
 * Shorthand Jetpack Compose modifier builders for filling, wrapping, padding and sizing. Fill
 * helpers reuse shared fill elements when the fraction is exactly 1 and chain them onto the given
 * modifier with then. Padding helpers forward to LayoutElements.paddingElement with four edge
 * values, a boolean flag and, in some overloads, a mask of defaulted edges. Sizing helpers forward
 * to SizeModifiersKt, and many members are aliases that return the same result under another name.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ModifiersKt {
    /**
     * These shared instances serve the 1.0f fraction. Any other fraction makes a new fill element.
     */
    public static final Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
    public static final Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
    public static final Modifier fillSize;
    public static final Modifier fillSizeStart;
    public static final Modifier fillSizeEnd;

    static {
        fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        // Compose's shared wrap-content-size elements (both directions, not unbounded): centre,
        // then top-start.
        fillSizeStart = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false);
        fillSizeEnd = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getTopStart(), false);
    }

    public static final Modifier fillHeight(Modifier gt, float f) {
        return f == 1.0f ? gt.then(fillHeight) : SizeKt.fillMaxHeight(gt, f);
    }

    public static final Modifier fillWidth(Modifier gt, float f) {
        return f == 1.0f ? gt.then(fillWidth) : SizeKt.fillMaxWidth(gt, f);
    }

    public static final Modifier paddingAll(Modifier gt, float f) {
        return LayoutElements.paddingElement(gt, f, f, f, f, true);
    }

    public static final Modifier paddingHorizontal(Modifier gt, float f) {
        // Mask 10 sets bits 2 and 8, marking the second and fourth edge values (the zeros passed
        // here) as defaulted. paddingVertical and paddingTopBottom use mask 5, bits 1 and 4, for
        // the first and third.
        return LayoutElements.paddingElement(gt, f, 0.0f, f, 0.0f, true, 10);
    }

    public static final Modifier paddingStartEnd(Modifier gt, float f, float f1) {
        // The first value goes to the first edge slot and the second to the third slot, with the
        // same mask 10.
        return LayoutElements.paddingElement(gt, f, 0.0f, f1, 0.0f, true, 10);
    }

    public static final Modifier paddingSymmetric(Modifier gt, float f, float f1) {
        // Slots one and three get f and slots two and four get f1, with no mask, chained onto gt.
        // symmetricPadding below does the same from a fresh Modifier and passes false for the
        // flag.
        return LayoutElements.paddingElement(gt, f, f1, f, f1, true);
    }

    public static final Modifier paddingVertical(Modifier gt, float f) {
        return LayoutElements.paddingElement(gt, 0.0f, f, 0.0f, f, true, 5);
    }

    public static final Modifier symmetricPadding(float f, float f1) {
        return LayoutElements.paddingElement(Modifier.Companion, f, f1, f, f1, false);
    }

    public static final Modifier emptyModifier() {
        // The result is not empty: it carries a default minimum size built from 58 and 40.
        return LayoutElements.defaultMinSize(Modifier.Companion, 58.0f, 40.0f);
    }

    public static final Modifier paddingStartEndOnly(float f) {
        return LayoutElements.paddingElement(Modifier.Companion, f, 0.0f, f, 0.0f, false, 10);
    }

    // Bits of the mask mark the arguments that take their default value
    public static Modifier paddingStartEnd$default(float f, float f1, int i, Modifier gt) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f1 = Float.NaN;
        }
        return paddingStartEnd(gt, f, f1);
    }

    public static Modifier paddingTopBottom$default(float f, float f1, int i, Modifier gt) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f1 = Float.NaN;
        }
        return paddingTopBottom(gt, f, f1);
    }

    /**
     * The $default fill forms always use fraction 1, so they always get the shared instances.
     */
    public static Modifier fillHeight$default(Modifier gt) {
        return fillHeight(gt, 1.0f);
    }

    public static Modifier fillSize$default(Modifier gt) {
        return gt.then(fillSize);
    }

    public static Modifier fillWidth$default(Modifier gt) {
        return fillWidth(gt, 1.0f);
    }

    /**
     * Bit 1 is never read, so the first value is always passed as given. Bits 2, 4 and 8 replace
     * the second, third and fourth values with NaN; for example, mask 6 keeps f and f3 and sets f1
     * and f2 to NaN.
     */
    public static Modifier paddingEdges$default(Modifier gt, float f, float f1, float f2, float f3, int i) {
        if ((i & 2) != 0) {
            f1 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 8) != 0) {
            f3 = Float.NaN;
        }
        return LayoutElements.paddingElement(gt, f, f1, f2, f3, false);
    }

    public static final Modifier paddingTopBottom(Modifier gt, float f, float f2) {
        // f goes in the second slot and f2 in the fourth, with mask 5 marking slots one and three
        // as defaulted.
        return LayoutElements.paddingElement(gt, 0.0f, f, 0.0f, f2, true, 5);
    }

    // Compose's size modifiers under the names the callers use (this class is R8's merge of Compose's
    // SizeKt and PaddingKt; its short names g, o, m, e, i, q, c are those of x96). Sizes in dp.

    public static final Modifier fillMaxSize = fillSize;
    /**
     * These aliases, like fillMaxSize above, hold the very instance set in the static block. That
     * block runs first because static initialisers execute in textual order; moved above it, the
     * aliases would read null.
     */
    public static final Modifier fullSize = fillSize;
    public static final Modifier FILL = fillSize;
    public static final Modifier c = fillSize;

    public static final Modifier height(Modifier modifier, float height) {
        return SizeModifiersKt.height(modifier, height);
    }

    /**
     * The one-letter methods g, o, m, e, i and q repeat height, width, single-value size,
     * fillMaxWidth, heightIn and widthIn exactly.
     */
    public static final Modifier g(Modifier modifier, float height) {
        return SizeModifiersKt.height(modifier, height);
    }

    public static final Modifier width(Modifier modifier, float width) {
        return SizeModifiersKt.width(modifier, width);
    }

    public static final Modifier o(Modifier modifier, float width) {
        return SizeModifiersKt.width(modifier, width);
    }

    public static final Modifier size(Modifier modifier, float size) {
        return SizeModifiersKt.size(modifier, size);
    }

    public static final Modifier m(Modifier modifier, float size) {
        return SizeModifiersKt.size(modifier, size);
    }

    public static final Modifier size(Modifier modifier, float width, float height) {
        return SizeModifiersKt.size(modifier, width, height);
    }

    public static final Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // Routes through fillWidth, so a fraction of 1 reuses the shared fillWidth instance.
        return fillWidth(modifier, fraction);
    }

    public static final Modifier e(Modifier modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    public static final Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return fillHeight(modifier, fraction);
    }

    /** heightIn(min, max) with the default mask (1 leaves min unspecified, 2 max). */
    public static final Modifier heightIn(float min, float max, int mask, Modifier modifier) {
        return SizeModifiersKt.heightIn(min, max, mask, modifier);
    }

    public static final Modifier heightRange(float min, float max, int mask, Modifier modifier) {
        return SizeModifiersKt.heightIn(min, max, mask, modifier);
    }

    public static final Modifier i(float min, float max, int mask, Modifier modifier) {
        return SizeModifiersKt.heightIn(min, max, mask, modifier);
    }

    /** widthIn(min, max) with the default mask (1 leaves min unspecified, 2 max). */
    public static final Modifier widthIn(float min, float max, int mask, Modifier modifier) {
        return SizeModifiersKt.widthIn(min, max, mask, modifier);
    }

    public static final Modifier q(float min, float max, int mask, Modifier modifier) {
        return SizeModifiersKt.widthIn(min, max, mask, modifier);
    }

    /** paddingEdges$default under the name some callers use. */
    public static final Modifier paddingEdges(Modifier modifier, float left, float top, float right, float bottom, int mask) {
        return paddingEdges$default(modifier, left, top, right, bottom, mask);
    }

    /** fillMaxSize() under the name the font settings dialog reads it by (SettingsComponents5). */
    public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
}
