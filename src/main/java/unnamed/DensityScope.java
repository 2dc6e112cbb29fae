/*
 * Converts between pixels, dp and sp for a given density and font scale. Dp and pixels scale
 * linearly by density. Sp goes through dp: at font scales of 1.03 and above it uses a per-scale
 * lookup entry when one exists, and plain font-scale scaling otherwise. Sizes are two floats
 * packed into a long, with width in the high 32 bits.
 */
package unnamed;

public interface DensityScope {

    float getDensity();

    float getFontScale();

    default float toDp(int px) {
        // E.g. 300 px at density 2 gives 150 dp.
        return px / getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        // Both infinities map to Integer.MAX_VALUE; a NaN rounds to 0 through Math.round.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toDpFloat(float px) {
        return px / getDensity();
    }

    default long toSp(float px) {
        return toSpFloat(toDpFloat(px));
    }

    default float toDp(long sp) {

        // A value of another unit type only triggers a warning; the conversion still runs on its
        // raw value.
        if (!TextUnit.rawEquals(TextUnitValues.typeOf(sp), 4294967296L)) {
            Diagnostics.warn("Only Sp can convert to Px");
        }

        var table = FontScaleLookup.table;

        if (getFontScale() >= 1.03F) {
            FontScaleEntry entry = FontScaleLookup.lookup(getFontScale());
            return entry == null
                    ? TextUnitValues.valueOf(sp) * getFontScale()
                    : entry.toDp(TextUnitValues.valueOf(sp));
        }

        // Below 1.03 the scale is linear; e.g. 14 sp at font scale 1.0 gives 14 dp.
        return TextUnitValues.valueOf(sp) * getFontScale();
    }

    default float toPx(long sp) {
        if (!(TextUnit.rawEquals(TextUnitValues.typeOf(sp), 4294967296L))) {
            Diagnostics.warn("Only Sp can convert to Px");
        }
        float dp = toDp(sp);
        return toPx(dp);
    }

    default long toSpFloat(float dp) {
        var table = FontScaleLookup.table;
        if (getFontScale() >= 1.03F) {
            FontScaleEntry entry = FontScaleLookup.lookup(getFontScale());
            return entry == null
                    ? InlineValueUtils.packWithFloat(4294967296L, dp / getFontScale())
                    : InlineValueUtils.packWithFloat(4294967296L, entry.toSp(dp));
        }
        // Dividing by the font scale inverts the linear case of toDp(long), and the result is
        // packed with the same unit type that method checks for.
        return InlineValueUtils.packWithFloat(4294967296L, dp / getFontScale());
    }

    // 9205357640488583168L packs (NaN, NaN) and marks an unspecified size
    default long toDpSize(long packedPxSize) {

        if (packedPxSize != 9205357640488583168L) {

            float width = toDpFloat(
                    Float.intBitsToFloat((int) (packedPxSize >> 32))
            );

            float height = toDpFloat(
                    Float.intBitsToFloat((int) (packedPxSize & 0xffffffffL))
            );

            // E.g. 200 by 100 px at density 2 repacks as 100 by 50 dp.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }

        return 9205357640488583168L;
    }

    default long toPxSize(long packedDpSize) {

        if (packedDpSize != 9205357640488583168L) {

            float width = toPx(
                    PackedFloats.first(packedDpSize)
            );

            float height = toPx(
                    PackedFloats.second(packedDpSize)
            );

            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }

        return 9205357640488583168L;
    }

}
