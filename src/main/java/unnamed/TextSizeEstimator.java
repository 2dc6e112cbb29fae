/*
 * Estimates height constraints for text limited to a given number of lines. It uses a one-line
 * height and a per-extra-line step, both measured once per instance with probe layouts.
 * computeSize keeps the incoming width bounds and maximum height and replaces only the minimum
 * height.
 */
package unnamed;

public final class TextSizeEstimator {
    public static TextSizeEstimator sharedInstance;
    public final LayoutDirection density;
    public final TextStyle fontFamilyResolver;
    public final FontDensity fontLoader;
    public final Options fontStyle;
    public final TextStyle typefaceRef;
    public float scale;
    public float offset;

    public TextSizeEstimator(LayoutDirection direction, TextStyle resolver, FontDensity loader, Options style) {
        this.density = direction;
        this.fontFamilyResolver = resolver;
        this.fontLoader = loader;
        this.fontStyle = style;
        this.typefaceRef = StringResources.resolveTypeface(resolver, direction);
        // NaN marks both measurements as not yet taken; computeSize fills them in on first use.
        this.scale = Float.NaN;
        this.offset = Float.NaN;
    }

    public final long computeSize(long constraints, int maxLines) {
        float offset = this.offset;
        float scale = this.scale;
        if (Float.isNaN(offset) || Float.isNaN(scale)) {
            // Measure one and two probe lines once to derive first-line height and per-line step
            float oneLineHeight = new ProbeLayout(new TextProbe(ProbeText.oneLine, this.typefaceRef, EmptyList.INSTANCE, EmptyList.INSTANCE, this.fontStyle, this.fontLoader, false), 1, 1, ConstraintsFactory.ofBounds(0, 0, 0, 0, 15)).height;
            float twoLinesHeight = new ProbeLayout(new TextProbe(ProbeText.twoLines, this.typefaceRef, EmptyList.INSTANCE, EmptyList.INSTANCE, this.fontStyle, this.fontLoader, true), 2, 1, ConstraintsFactory.ofBounds(0, 0, 0, 0, 15)).height;
            offset = oneLineHeight;
            // scale is the height the second line adds; for example, probe heights 20 and 38 give
            // an offset of 20 and a scale of 18.
            scale = twoLinesHeight - oneLineHeight;
            this.offset = offset;
            this.scale = scale;
        }
        int height = 0;
        if (maxLines != 1) {
            // Example: maxLines 3 with offset 20 and scale 18 gives 56. A negative result is
            // floored to 0, and the value is then capped at maxHeight.
            int rounded = Math.round(scale * (maxLines - 1) + offset);
            if (rounded >= 0) {
                height = rounded;
            }
            int maxHeight = Constraints.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // A single line uses the constraint's own minimum height, not the measured one.
            height = Constraints.minHeight(constraints);
        }
        int maxHeight = Constraints.maxHeight(constraints);
        return ConstraintsFactory.pack(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), height, maxHeight);
    }
}
