/*
 * Maps android.util.JsonToken ordinals to case numbers for a switch: BEGIN_OBJECT gives 1,
 * BEGIN_ARRAY gives 2, and every other token gives 0.
 */
package unnamed;

import android.util.JsonToken;

public abstract class JsonTokenSwitchMap2 {
    public static final int[] $SwitchMap$android$util$JsonToken;

    static {
        int[] map = new int[JsonToken.values().length];
        // Each store is guarded, so a missing enum constant leaves its slot at 0 and class
        // initialization still succeeds.
        try {
            map[JsonToken.BEGIN_OBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JsonToken.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$util$JsonToken = map;
    }
}
