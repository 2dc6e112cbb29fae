/*
 * Forwards each long that differs from lastValue to sink as a boxed value, then records it so that
 * repeats are dropped; isDeferred always reports true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongValueNode extends DisplayNode implements SizeChangeSink {
    public long lastValue;
    public Function1 sink;

    @Override
    public final boolean isDeferred() {
        return true;
    }

    @Override
    public final void updateValue(long value) {
        if (!LongValue.equal(lastValue, value)) {
            sink.invoke(LongValue.box(value));
            lastValue = value;
        }
    }
}
