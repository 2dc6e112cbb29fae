/*
 * Action whose behaviour is chosen by kind. Kind 0 forwards a pointer's packed value to handle
 * with EventKind.POINTER. Every other kind converts a Measurement, emits it and then consumes it.
 * Each call returns UnitValue.INSTANCE.
 */
package unnamed;

public final class TypedCallback implements Action {
    public final byte kind;
    public final UpdateInfo handler;

    public TypedCallback(UpdateInfo updateInfo, byte b) {
        this.kind = b;
        this.handler = updateInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        UpdateInfo updateInfo = this.handler;
        switch (this.kind) {
            case 0:
                // The argument must be a PointerOffset here; any other type throws
                // ClassCastException.
                updateInfo.handle(((PointerOffset) obj).packedValue, EventKind.POINTER);
                return unit;
            case 1:
                Measurement measurement = (Measurement) obj;
                updateInfo.emit(ObjectUtils.convert(measurement, false));
                // Consuming comes after emit, so the handler receives the converted value before
                // the measurement is marked consumed.
                measurement.consume();
                break;
            // Any kind other than 0 or 1 behaves exactly like kind 1.
            default:
                Measurement measurement2 = (Measurement) obj;
                updateInfo.emit(ObjectUtils.convert(measurement2, false));
                measurement2.consume();
                break;
        }
        return unit;
    }
}
