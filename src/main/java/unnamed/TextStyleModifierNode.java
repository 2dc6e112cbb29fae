/*
 * Constrains a child's height to bounds derived from text laid out in a resolved style. The style
 * is resolved against the owner's layout direction on attach and on initialize. computeBounds lays
 * out three lines and stores the rounded results in minWidth and maxWidth, which measure and the
 * intrinsic queries use as height bounds. needsMeasure marks those bounds stale: attach,
 * initialize, invalidation and observed changes set it, and the next measure or intrinsic query
 * recomputes them. Detach clears the resolved style and the cache.
 */
package unnamed;

public final class TextStyleModifierNode
extends DisplayNode
implements LocalConsumer,
MeasurePolicyNode,
ObserverNode {
    public boolean needsMeasure;
    public boolean useMinRounding;
    /**
     * -1 from computeBounds means no bound; updateMeasureBounds turns a negative min into 0 and a
     * -1 max into Integer.MAX_VALUE.
     */
    public int minWidth;
    public int maxWidth;
    public int maxLimit;
    public TextLayoutCache layoutCache;
    public TextStyleSpec style;
    public TextStyleSpec resolvedStyle;

    @Override
    public final void onAttach() {
        this.resolvedStyle = StringResources.resolveStyle(this.style, ContextChecks.requireOwner(this).layoutDirection);
        this.needsMeasure = true;
        EpgIndexDao.invalidate(this);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNodeBase measure, MeasurableItem measurable, int n) {
        this.updateMeasureBounds(measure);
        int n2 = this.minWidth;
        // When both bounds are equal, the size is fixed and the child is not asked. Otherwise the
        // child's intrinsic height is clamped, so with bounds 40..100 a height of 120 gives 100 and
        // 20 gives 40.
        if (n2 == this.maxWidth) {
            return n2;
        }
        int n4 = measurable.maxIntrinsicHeight(n);
        int n5 = this.minWidth;
        int n6 = this.maxWidth;
        if (n4 < n5) {
            n4 = n5;
        }
        if (n4 > n6) {
            return n6;
        }
        return n4;
    }

    @Override
    public final boolean isResolutionDeferred() {
        return false;
    }

    @Override
    public final void onInitializeNode() {
        Options options = (Options)ComposeUtilsKt.readCompositionLocal(this, ServiceKey.OPTIONS);
        this.resolvedStyle = StringResources.resolveStyle(this.style, ContextChecks.requireOwner(this).layoutDirection);
        TypefaceFamily fontFamily = this.getResolvedStyle().spanStyle.fontFamily;
        TypefaceWeight weight = this.getResolvedStyle().spanStyle.fontWeight;
        // Missing font attributes fall back to the default weight and the fixed style and
        // synthesis values shown, so createTextLayout always gets concrete arguments.
        TypefaceWeight fontWeight = weight == null ? TypefaceWeight.DEFAULT : weight;
        TypefaceStyle fontStyle = this.getResolvedStyle().spanStyle.fontStyle;
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        TypefaceSynthesis fontSynthesis = this.getResolvedStyle().spanStyle.fontSynthesis;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        this.layoutCache = ((FontFactory)options).createTextLayout(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
        // The observer is registered after layoutCache is set; onObservationChanged only
        // re-registers once a cache exists.
        EpgIndexDao.observe(this, new StyleObserver(this, (byte)0));
        this.needsMeasure = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.layoutCache = null;
        this.needsMeasure = false;
    }

    @Override
    public final void onObservationChanged() {
        if (this.layoutCache != null) {
            EpgIndexDao.observe(this, new StyleObserver(this, (byte)1));
        }
        this.needsMeasure = true;
        EpgIndexDao.invalidate(this);
    }

    public final void computeBounds(ConfigurableFactory configurableFactory, TextStyleSpec textStyle, Options options) {
        LineLayout textLayout = TextMeasureUtil.measure(textStyle, configurableFactory, options, 3, true).layout;
        float f = textLayout.getLineWidth(0);
        float f2 = textLayout.getLineWidth(1);
        float f3 = textLayout.getLineWidth(2);
        this.minWidth = FlowUtils.roundToPixels(f, f2, f3, this.useMinRounding ? 1 : 0, 1);
        this.maxWidth = FlowUtils.roundToPixels(f, f2, f3, this.maxLimit, Integer.MAX_VALUE);
    }

    public final void updateMeasureBounds(LayoutNodeBase xg) {
        if (this.needsMeasure) {
            this.computeBounds(xg, this.getResolvedStyle(), (Options)ComposeUtilsKt.readCompositionLocal(this, ServiceKey.OPTIONS));
            this.needsMeasure = false;
        }
        // These clamps write back into the fields, so after any intrinsic query measure sees the
        // clamped values.
        int n = this.minWidth;
        this.minWidth = n >= 0 ? n : 0;
        int n2 = this.maxWidth;
        this.maxWidth = n2 == -1 ? Integer.MAX_VALUE : n2;
    }

    public final TextStyleSpec getResolvedStyle() {
        TextStyleSpec textStyle = this.resolvedStyle;
        if (textStyle == null) {
            // Thrown when called before onAttach or onInitializeNode, or after onDetach.
            throw MiscUtils.newIllegalStateException("Resolved style is not set.");
        }
        return textStyle;
    }

    @Override
    public final void onInvalidate() {
        this.needsMeasure = true;
        EpgIndexDao.invalidate(this);
    }

    @Override
    public final MeasureOutcome measure(ConfigurableFactory measureScope, MeasurableItem measurable, long l) {
        if (this.needsMeasure) {
            this.computeBounds(measureScope, this.getResolvedStyle(), (Options)ComposeUtilsKt.readCompositionLocal(this, ServiceKey.OPTIONS));
            this.needsMeasure = false;
        }
        int n = this.minWidth;
        // A -1 bound falls back to the incoming min or max height; other bounds are coerced into
        // the incoming range, e.g. bounds 40..100 with constraints 0..80 give 40..80. A min
        // already clamped from -1 to 0 coerces to the incoming min height, which is the same
        // outcome.
        int n2 = n != -1 ? EpgIndexDao.coerceIn(n, ConstraintBits.minHeight(l), ConstraintBits.maxHeight(l)) : ConstraintBits.minHeight(l);
        int n3 = this.maxWidth;
        int n4 = n3 != -1 ? EpgIndexDao.coerceIn(n3, ConstraintBits.minHeight(l), ConstraintBits.maxHeight(l)) : ConstraintBits.maxHeight(l);
        MeasuredChild placeable = measurable.measure(ConstraintBits.copy(l, 0, 0, n2, n4, 3));
        int width = placeable.width;
        int height = placeable.height;
        // Reports the child's own size with no alignment lines and places the child through
        // PlaceContent.
        PlaceContent placeContent = new PlaceContent(placeable, (byte)2);
        return measureScope.create(width, height, EmptyList2.INSTANCE, placeContent);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeBase xg, MeasurableItem measurable, int n) {
        // Recomputes stale bounds first, so the clamp below uses current values.
        this.updateMeasureBounds(xg);
        int n2 = this.minWidth;
        int n3 = this.maxWidth;
        // Same clamp as maxIntrinsicHeight, applied to the child's min intrinsic height.
        if (n2 == n3) {
            return n3;
        }
        int n4 = measurable.intrinsicHeight(n);
        int n5 = this.minWidth;
        int n6 = this.maxWidth;
        if (n4 < n5) {
            n4 = n5;
        }
        if (n4 > n6) {
            return n6;
        }
        return n4;
    }
}
