/*
 * A composable lambda that draws a circular progress indicator in one of two ways, chosen by
 * variant. Variant 0 wraps the indicator in a box sized from a packed width and height when a size
 * is given, and otherwise hands the modifier straight to the indicator. Variant 1 delegates to
 * FloatConstants.drawIndicator with the same size and modifier.
 */
package unnamed;

public final class SizedLambda implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    /**
     * Width and height packed into one long, read back with PackedSizes.widthOf and heightOf.
     */
    public final long size;

    public SizedLambda(long size, Modifier modifier) {
        this.variant = 0;
        this.size = size;
        this.modifier = modifier;
    }

    /**
     * This constructor selects variant 1, and the order in which it assigns fields does not
     * matter.
     */
    public SizedLambda(int flags, long size, Modifier modifier) {
        this.variant = 1;
        this.modifier = modifier;
        this.size = size;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        long size = this.size;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                int intValue = changed.intValue();
                // A false result means nothing changed, so the current group is skipped.
                if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = this.modifier;
                    // both packed dimensions NaN means no size was given
                    if (size != 9205357640488583168L) {
                        // In the sized branch the modifier goes to the box, and the indicator
                        // receives null.
                        composer.startReplaceableGroup(-1244013944);
                        // The box modifier adds size constraints taken from the packed width and
                        // height.
                        Modifier sized = SizeModifiers.sizeIn(modifier, PackedSizes.widthOf(size), PackedSizes.heightOf(size), 0.0f, 0.0f, 12);
                        MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(StateEqualityPolicy.indicatorBoxAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeRoot currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        Modifier materializeModifier = Closer2.materializeModifier(composer, sized);
                        BoxDefaults.defaultValue.getClass();
                        composer.endDefaults();
                        // The box node is created on first composition and reused afterwards, and
                        // each setter then writes only values that changed.
                        if (composer.inserting) {
                            composer.createNode(ViewState.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setMeasurePolicy, composer, boxPolicy);
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setLocalScope, composer, currentCompositionLocalScope);
                        Integer keyHashValue = Integer.valueOf(keyHash);
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setKeyHash, composer, keyHashValue);
                        ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.applyKeyHash);
                        ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.setModifier, composer, materializeModifier);
                        Indicators.circularIndicator(null, composer, 0, 1);
                        // The first end closes the box node and the second closes the branch
                        // group.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Without a size there is no box, and the indicator takes the modifier
                        // itself.
                        composer.startReplaceableGroup(-1243644858);
                        Indicators.circularIndicator(modifier, composer, 0, 0);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                changed.intValue();
                // Forwards the size and modifier with changed flags from updateChangedFlags(7).
                FloatConstants.drawIndicator(Bits.updateChangedFlags(7), size, composer, this.modifier);
                return unit;
        }
    }
}
