/*
 * Maps an axis input through the target's curve and stores the sign of the result in its positive
 * and negative flags. A NaN input returns 0 and leaves both flags unchanged.
 */
package unnamed;

public final class AxisDirectionMapper implements FloatFunction {
    public final AxisState target;

    public AxisDirectionMapper(AxisState axisState) {
        this.target = axisState;
    }

    @Override
    public final float map(float origin) {
        if (Float.isNaN(origin)) {
            return 0.0f;
        }
        AxisState axisState = this.target;
        float mapped = ((Number) axisState.curve.apply(origin)).floatValue();
        axisState.positive.setValue(mapped > 0.0f);
        axisState.negative.setValue(mapped < 0.0f);
        return mapped;
    }
}
