package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifiersKt {
    /**
     * These shared instances serve the 1.0f fraction. Any other fraction allocates a new FillSpec.
     */
    public static final FillSpec fillWidth = new FillSpec(Direction.Horizontal, 1.0f);
    public static final FillSpec fillHeight = new FillSpec(Direction.Vertical, 1.0f);
    public static final FillSpec fillSize;
    public static final WrapSpec fillSizeStart;
    public static final WrapSpec fillSizeEnd;

    static {
        Direction direction;
        fillSize = new FillSpec(direction = Direction.Both, 1.0f);
        ShapeKey shapeKey = StateEqualityPolicy.startKey;
        // The start and end variants both use Direction.Both and pass their key twice.
        fillSizeStart = new WrapSpec(direction, new ComposeLambda(shapeKey, (byte) 12), shapeKey);
        ShapeKey shapeKey2 = StateEqualityPolicy.endKey;
        fillSizeEnd = new WrapSpec(direction, new ComposeLambda(shapeKey2, (byte) 12), shapeKey2);
    }

    public static final Modifier fillHeight(Modifier gt, float f) {
        return gt.then(f == 1.0f ? fillHeight : new FillSpec(Direction.Vertical, f));
    }

    public static final Modifier fillWidth(Modifier gt, float f) {
        return gt.then(f == 1.0f ? fillWidth : new FillSpec(Direction.Horizontal, f));
    }

    /**
     * FloatSizeSpec arguments run start, top, end, bottom. For example, paddingSymmetric(8, 4)
     * gives 8, 4, 8, 4.
     */
    public static final Modifier paddingAll(Modifier gt, float f) {
        return gt.then(new FloatSizeSpec(f, f, f, f, true));
    }

    public static final Modifier paddingHorizontal(Modifier gt, float f) {
        return gt.then(new FloatSizeSpec(f, 0.0f, f, 0.0f, true, 10));
    }

    public static final Modifier paddingStartEnd(Modifier gt, float f, float f1) {
        return gt.then(new FloatSizeSpec(f, 0.0f, f1, 0.0f, true, 10));
    }

    public static final Modifier paddingSymmetric(Modifier gt, float f, float f1) {
        return gt.then(new FloatSizeSpec(f, f1, f, f1, true));
    }

    public static final Modifier paddingVertical(Modifier gt, float f) {
        return gt.then(new FloatSizeSpec(0.0f, f, 0.0f, f, true, 5));
    }

    /**
     * Builds a standalone spec instead of chaining onto a modifier, which is why the flag is
     * false.
     */
    public static final Modifier symmetricPadding(float f, float f1) {
        return new FloatSizeSpec(f, f1, f, f1, false);
    }

    public static final Modifier emptyModifier() {
        return new DefaultSize();
    }

    public static final Modifier paddingStartEndOnly(float f) {
        return new FloatSizeSpec(f, 0.0f, f, 0.0f, false, 10);
    }

    // Bits of the mask mark the arguments that take their default value
    public static Modifier paddingStartEnd$default(float f, float f1, int i, Modifier gt) {
        // Example: a mask of 2 with f = 8 calls paddingStartEnd(gt, 8, NaN).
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
     * The first value has no mask bit and is always kept. A mask of 6 yields (f, NaN, NaN, f3).
     * Unlike the other chained helpers, this passes false.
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
        return gt.then(new FloatSizeSpec(f, f1, f2, f3, false));
    }

    public static final Modifier paddingTopBottom(Modifier gt, float f, float f2) {
        return gt.then(new FloatSizeSpec(0.0f, f, 0.0f, f2, true, 5));
    }
}
