/*
 * Adapts an IntrinsicMeasurable so that measuring it gives a fixed size built from its intrinsic
 * measurements. Intrinsic queries and parentData pass straight to the wrapped measurable. measure
 * reads the dimension (width or height) and the mode (max or not) from the two enum fields. It
 * asks the wrapped measurable for that intrinsic and fills the other axis from the constraints.
 * The kind byte only chooses which of three enum families the fields are cast to, and it is passed
 * on as the tag of the SizeResult.
 */
package unnamed;

public final class IntrinsicSizeWrapper implements IntrinsicMeasurable {
    /**
     * 0 uses IntrinsicDimension and IntrinsicMode, 1 uses the B variants, and any other value uses
     * the C variants. Enum fields from another family make measure throw ClassCastException.
     */
    public final byte kind;
    public final IntrinsicMeasurable measurable;
    /**
     * Only compared with the Max constant of its family, so any other value gives the min
     * intrinsic.
     */
    public final Enum intrinsicType;
    /**
     * Only compared with Width of its family, so any other value takes the height path.
     */
    public final Enum dimensionType;

    public IntrinsicSizeWrapper(IntrinsicMeasurable intrinsicMeasurable, Enum r1, Enum r2, byte b) {
        this.kind = b;
        this.measurable = intrinsicMeasurable;
        this.intrinsicType = r1;
        this.dimensionType = r2;
    }

    /**
     * Every branch here and in the other intrinsic queries makes the same call, so kind has no
     * effect on them.
     */
    @Override
    public final int minIntrinsicWidth(int i) {
        switch (kind) {
            case 0:
                return measurable.minIntrinsicWidth(i);
            case 1:
                return measurable.minIntrinsicWidth(i);
            default:
                return measurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (kind) {
            case 0:
                return measurable.maxIntrinsicWidth(i);
            case 1:
                return measurable.maxIntrinsicWidth(i);
            default:
                return measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (kind) {
            case 0:
                return measurable.minIntrinsicHeight(i);
            case 1:
                return measurable.minIntrinsicHeight(i);
            default:
                return measurable.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (kind) {
            case 0:
                return measurable.maxIntrinsicHeight(i);
            case 1:
                return measurable.maxIntrinsicHeight(i);
            default:
                return measurable.maxIntrinsicHeight(i);
        }
    }

    /**
     * parentData is likewise forwarded unchanged for every kind.
     */
    @Override
    public final Object parentData() {
        switch (kind) {
            case 0:
                return measurable.parentData();
            case 1:
                return measurable.parentData();
            default:
                return measurable.parentData();
        }
    }

    @Override
    public final Placeable measure(long j) {
        byte dataType = kind;
        Enum intrinsicType = this.intrinsicType;
        Enum dimensionType = this.dimensionType;
        IntrinsicMeasurable measurable = this.measurable;
        // Extent used for the axis that isn't measured when the constraint on that axis is
        // unbounded.
        int i = 32767;
        switch (dataType) {
            case 0:
                IntrinsicDimension intrinsicDimension = (IntrinsicDimension) dimensionType;
                IntrinsicMode width = (IntrinsicMode) intrinsicType;
                // Width case: the width is the intrinsic width at the constraint's max height, and
                // the height is that max height when bounded. For example, bounded maxHeight 100
                // with mode Max and maxIntrinsicWidth(100) = 40 gives SizeResult(40, 100). An
                // unbounded height gives (40, 32767).
                if (intrinsicDimension == IntrinsicDimension.Width) {
                    int iB0_2 = width == IntrinsicMode.Max ? measurable.maxIntrinsicWidth(Constraints.maxHeight(j)) : measurable.minIntrinsicWidth(Constraints.maxHeight(j));
                    if (Constraints.hasBoundedHeight(j)) {
                        i = Constraints.maxHeight(j);
                    }
                    return new SizeResult(iB0_2, i, (byte) 0);
                }
                // Height case mirrors it: the intrinsic height is queried at the max width, and
                // the width is that max width, or 32767 when unbounded.
                int iF4 = width == IntrinsicMode.Max ? measurable.maxIntrinsicHeight(Constraints.maxWidth(j)) : measurable.minIntrinsicHeight(Constraints.maxWidth(j));
                if (Constraints.hasBoundedWidth(j)) {
                    i = Constraints.maxWidth(j);
                }
                return new SizeResult(i, iF4, (byte) 0);
            // Same computation as kind 0, using the B enum family and tag 1 on the result.
            case 1:
                IntrinsicDimensionB intrinsicDimensionB = (IntrinsicDimensionB) dimensionType;
                IntrinsicModeB width2 = (IntrinsicModeB) intrinsicType;
                if (intrinsicDimensionB == IntrinsicDimensionB.Width) {
                    int iB0_3 = width2 == IntrinsicModeB.Max ? measurable.maxIntrinsicWidth(Constraints.maxHeight(j)) : measurable.minIntrinsicWidth(Constraints.maxHeight(j));
                    if (Constraints.hasBoundedHeight(j)) {
                        i = Constraints.maxHeight(j);
                    }
                    return new SizeResult(iB0_3, i, (byte) 1);
                }
                int iF5 = width2 == IntrinsicModeB.Max ? measurable.maxIntrinsicHeight(Constraints.maxWidth(j)) : measurable.minIntrinsicHeight(Constraints.maxWidth(j));
                if (Constraints.hasBoundedWidth(j)) {
                    i = Constraints.maxWidth(j);
                }
                return new SizeResult(i, iF5, (byte) 1);
            // Same again for every kind other than 0 and 1, using the C enums and tag 2.
            default:
                IntrinsicDimensionC intrinsicDimensionC = (IntrinsicDimensionC) dimensionType;
                IntrinsicModeC width3 = (IntrinsicModeC) intrinsicType;
                if (intrinsicDimensionC == IntrinsicDimensionC.Width) {
                    int iB0_4 = width3 == IntrinsicModeC.Max ? measurable.maxIntrinsicWidth(Constraints.maxHeight(j)) : measurable.minIntrinsicWidth(Constraints.maxHeight(j));
                    if (Constraints.hasBoundedHeight(j)) {
                        i = Constraints.maxHeight(j);
                    }
                    return new SizeResult(iB0_4, i, (byte) 2);
                }
                int iF6 = width3 == IntrinsicModeC.Max ? measurable.maxIntrinsicHeight(Constraints.maxWidth(j)) : measurable.minIntrinsicHeight(Constraints.maxWidth(j));
                if (Constraints.hasBoundedWidth(j)) {
                    i = Constraints.maxWidth(j);
                }
                return new SizeResult(i, iF6, (byte) 2);
        }
    }
}
