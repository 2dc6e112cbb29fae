/*
 * Runs one of three actions chosen by the kind byte and reads the untyped arg1 and arg2 through
 * casts that depend on kind, so kind must match the argument types or invoke throws
 * ClassCastException. Kind 0 draws a gradient in a layer shifted by limit. Kind 1 draws a stroke
 * and then a brush sized by limit. Any other kind clamps an animated value to limit and hands the
 * change to a consumer. Every branch returns Unit.
 */
package unnamed;

public final class FunctionAction implements Action {
    public final byte kind;
    public final float limit;
    public final Object arg1;
    public final Object arg2;

    public FunctionAction(float limit, Object arg1, Object arg2, byte kind) {
        this.kind = kind;
        this.limit = limit;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public FunctionAction(BackgroundFill stroke, StripFill brush, float limit) {
        kind = 1;
        this.arg1 = stroke;
        this.arg2 = brush;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        float value = 0.0F;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        float limit = this.limit;
        switch (kind) {
            case 0: {
                Gradient gradient = (Gradient)arg1;
                BlendModeColorFilter2 filter = (BlendModeColorFilter2)arg2;
                DrawScope scope = (DrawScope)input;
                scope.prepare();
                LayerState layer = scope.owner.layer;
                long version = layer.saveVersion();
                layer.canvas().begin();
                try {
                    TypedDelegate delegate = (TypedDelegate)layer.target;
                    delegate.translate(limit, 0.0F);
                    CanvasHandle canvas = ((LayerState)delegate.delegate).canvas();
                    canvas.moveTo(Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                    canvas.reset();
                    canvas.moveTo(-Float.intBitsToFloat(0), -Float.intBitsToFloat(0));
                    DrawScope3.drawWithFilter(scope, gradient, 0.0F, filter, 46);
                } finally {
                    // The finally block closes the layer with the version saved before drawing,
                    // even when drawing throws.
                    ComposeText.endLayer(layer, version);
                }
                return unit;
            }
            case 1: {
                BackgroundFill stroke = (BackgroundFill)arg1;
                StripFill brush = (StripFill)arg2;
                DrawScope scope = (DrawScope)input;
                scope.getClass();
                DrawScope3.drawAt(scope, stroke, 0L, 0L, 0.0F, null, 126);
                scope.prepare();
                // Packs two floats into one long: the high 32 bits keep the upper float of the
                // owner's packed size and the low 32 bits hold limit. The mask stops a negative
                // int from filling the high word. For an upper float of 200 and a limit of 4, the
                // result is the bits of 200f shifted up, OR the bits of 4f.
                DrawScope3.drawAt(scope, brush, 0L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.owner.packedSize() >> 32))) << 32 | Float.floatToRawIntBits(limit) & 4294967295L, 0.0F, null, 122);
                return unit;
            }
            default: {
                Ref ref = (Ref)arg1;
                ValueHolder holder = (ValueHolder)arg2;
                AnimatedValue state = (AnimatedValue)input;
                // A positive limit caps the state value from above and a negative one from below;
                // a zero limit leaves value at 0. With limit 10 and state 14, value becomes 10.
                if (limit > 0.0F) {
                    value = ((Number) state.valueState.getValue()).floatValue();
                    if (value > limit) {
                        value = limit;
                    }
                } else if (limit < 0.0F) {
                    value = ((Number) state.valueState.getValue()).floatValue();
                    if (value < limit) {
                        value = limit;
                    }
                }
                float delta = value - ref.value;
                // Commits when the consumer takes a different amount than delta or when clamping
                // changed the value. For ref 6 and value 10, delta is 4, and a consumer returning
                // 3 triggers commit; ref still moves by the full delta.
                if (delta != ((DeltaConsumer)holder.delegate).apply(delta) || value != ((Number) state.valueState.getValue()).floatValue()) {
                    state.commit();
                }
                ref.value += delta;
                return unit;
            }
        }
    }
}
