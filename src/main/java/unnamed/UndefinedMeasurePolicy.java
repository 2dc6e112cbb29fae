/*
 * Measures layout children when kind is 0 and throws for any other kind. With no children the
 * layout takes the minimum width and height of the constraints, with one it takes that child's
 * size, and with several it measures each against the same constraints and keeps the largest width
 * and height seen. The shared UNDEFINED instance has kind 0, so it follows the measuring path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends MeasurePolicyBase {
    /**
     * The message goes only to the superclass constructor; the kind 0 passed here is what decides
     * how measure behaves.
     */
    public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public UndefinedMeasurePolicy(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final Result measure(ConfigurableFactory measureScope, List measurables, long constraints) {
        Result result;
        switch (kind) {
            case 0:
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                switch (measurables.size()) {
                    case 0:
                        result = measureScope.create(Constraints.minWidth(constraints), Constraints.minHeight(constraints), emptyList, new MeasureBlock((byte) 14));
                        return result;
                    case 1:
                        Placeable placeableMeasure = ((IntrinsicMeasurable) measurables.get(0)).measure(constraints);
                        result = measureScope.create(ConstraintHelpers.fixedWidth(constraints, placeableMeasure.width), ConstraintHelpers.fixedHeight(constraints, placeableMeasure.height), emptyList, new SwitchAction(placeableMeasure, (byte) 4));
                        return result;
                    default:
                        ArrayList arrayList = new ArrayList(measurables.size());
                        int size = measurables.size();
                        int iMax = 0;
                        int iMax2 = 0;
                        // Width and height maxima are tracked separately, e.g. children of 100x40
                        // and 60x80 give 100x80, which then pass to fixedWidth and fixedHeight.
                        for (int i = 0; i < size; i++) {
                            Placeable placeableMeasure2 = ((IntrinsicMeasurable) measurables.get(i)).measure(constraints);
                            iMax = Math.max(placeableMeasure2.width, iMax);
                            iMax2 = Math.max(placeableMeasure2.height, iMax2);
                            arrayList.add(placeableMeasure2);
                        }
                        // All placeables are handed to the callback in the order they were
                        // measured.
                        result = measureScope.create(ConstraintHelpers.fixedWidth(constraints, iMax), ConstraintHelpers.fixedHeight(constraints, iMax2), emptyList, new CallbackDispatcher(arrayList, (byte) 23));
                        return result;
                }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
