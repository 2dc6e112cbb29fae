/*
 * Zero-argument function returning the ScrollState's current maximum scroll value. Case 0 and
 * every other kind both read getMaxValue, so kind does not affect the result.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

public final class ItemCountProvider implements Function0 {
    public final byte kind;
    public final ScrollState scrollState;
    public ItemCountProvider(ScrollState scrollState, byte kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }
    @Override
    public final Object invoke() {
        byte v = this.kind;
        ScrollState scrollState = this.scrollState;
        int value;
        switch (v) {
            case 0:
                value = scrollState.getMaxValue();
                break;
            default:
                value = scrollState.getMaxValue();
                break;
        }
        // The int is autoboxed to Integer because invoke returns Object.
        return value;
    }
}
