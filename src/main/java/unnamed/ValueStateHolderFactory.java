/*
 * Creates and updates ValueStateHolder nodes that carry this factory's ValueSource. createFrame
 * builds a holder with the value and attaches an observer wrapping a MultiFunction3 bound to that
 * holder. handleFrame only rewrites the state on an existing holder. Equality compares the value
 * by identity, so two factories match only for the same ValueSource instance.
 */
package unnamed;

final class ValueStateHolderFactory extends AbstractFrameHandler {
    public final ValueSource value;

    public ValueStateHolderFactory(ValueSource valueSource) {
        value = valueSource;
    }

    @Override
    public final DisplayNode createFrame() {
        ValueStateHolder valueStateHolder = new ValueStateHolder();
        valueStateHolder.state = value;
        MultiFunction3 multiFunction3 = new MultiFunction3(valueStateHolder, (byte) 2);
        MiscObserver miscObserver = new MiscObserver();
        miscObserver.function = multiFunction3;
        valueStateHolder.addObserver(miscObserver);
        return valueStateHolder;
    }

    @Override
    public final void handleFrame(DisplayNode displayNode) {
        ((ValueStateHolder) displayNode).state = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValueStateHolderFactory) && value == ((ValueStateHolderFactory) obj).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
