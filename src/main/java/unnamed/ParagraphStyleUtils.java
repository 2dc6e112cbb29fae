/*
 * Merges optional overrides into a paragraph style xk4. An argument that is zero or null keeps the
 * style's current value, as does a line height whose masked bits are zero. The original instance
 * is returned when no argument would change anything.
 */
package unnamed;

public abstract class ParagraphStyleUtils {
    public static final int defaultFlags;
    public static final long defaultLineHeight;

    static {
        defaultFlags = 0;
        p07[] units = o07.b;
        defaultLineHeight = o07.c;
    }

    public static final xk4 copy(xk4 style, int alignment, int direction, long lineHeight, cz6 textIndent, to4 platformParagraphStyle, o23 lineHeightStyle, int lineBreak, int hyphens, yz6 textMotion) {
        // The shortcut applies only when alignment is unset or already equal. For example, passing
        // alignment equal to style.a with everything else unset returns style itself.
        if (alignment == 0 || alignment == style.a) {
            p07[] units = o07.b;
            // Nothing to change: every argument is unset or equal to the current value.
            if (((1095216660480L & lineHeight) == 0L || o07.a(lineHeight, style.c))
                    && (textIndent == null || textIndent.equals(style.d))
                    && (direction == 0 || direction == style.b)
                    && (platformParagraphStyle == null || platformParagraphStyle.equals(style.e))
                    && (lineHeightStyle == null || lineHeightStyle.equals(style.f))
                    && (lineBreak == 0 || lineBreak == style.g)
                    && (hyphens == 0 || hyphens == style.h)
                    && (textMotion == null || textMotion.equals(style.i))) {
                return style;
            }
        }
        p07[] units = o07.b;
        // A line height counts as unset when its bits under the mask 1095216660480L are all zero,
        // and only such values fall back to the style's line height.
        if ((1095216660480L & lineHeight) == 0) {
            lineHeight = style.c;
        }
        if (textIndent == null) {
            textIndent = style.d;
        }
        if (alignment == 0) {
            alignment = style.a;
        }
        if (direction == 0) {
            direction = style.b;
        }
        to4 resolvedPlatformStyle = style.e;
        // This is equivalent to taking the argument when it is non-null and style.e otherwise.
        if (resolvedPlatformStyle == null || platformParagraphStyle != null) {
            resolvedPlatformStyle = platformParagraphStyle;
        }
        if (lineHeightStyle == null) {
            lineHeightStyle = style.f;
        }
        if (lineBreak == 0) {
            lineBreak = style.g;
        }
        if (hyphens == 0) {
            hyphens = style.h;
        }
        if (textMotion == null) {
            textMotion = style.i;
        }
        xk4 merged = new xk4(alignment, direction, lineHeight, textIndent, resolvedPlatformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
        return merged;
    }
}
