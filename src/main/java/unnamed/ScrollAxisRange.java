package unnamed;

public final class ScrollAxisRange {
    public final ValueSupplier2 value;
    public final ValueSupplier2 maxValue;

    public ScrollAxisRange(ValueSupplier2 value, ValueSupplier2 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both suppliers are invoked on every call, so the text shows current values.
        // reverseScrolling always prints false.
        Object currentValue = this.value.get3();
        Object currentMaxValue = this.maxValue.get3();
        return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=false)";
    }
}
