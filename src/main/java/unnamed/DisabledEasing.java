/*
 * Wraps an OverscrollFunction so that it yields 0 while the shared disabledFlag state holds true,
 * and otherwise passes all three arguments to the delegate unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class DisabledEasing implements OverscrollFunction {
    public final MutableState disabledFlag;
    public final OverscrollFunction delegate;

    public DisabledEasing(MutableState disabledFlag, OverscrollFunction delegate) {
        this.disabledFlag = disabledFlag;
        this.delegate = delegate;
    }

    @Override
    public final float evaluate(float offset, float size, float containerSize) {
        // The flag is read on every call, so a change applies to the next evaluation.
        if ((Boolean) this.disabledFlag.getValue()) {
            return 0.0F;
        }

        return this.delegate.evaluate(offset, size, containerSize);
    }
}
