/*
 * Lookup table from android.util.JsonToken ordinals to case numbers 1 to 6, for use in an int
 * switch. Tokens not listed, such as END_ARRAY, map to 0.
 */
package unnamed;

import android.util.JsonToken;

public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$android$util$JsonToken;

    static {
        int[] map = new int[JsonToken.values().length];
        // Each entry is guarded. A token constant missing at runtime just leaves its slot at 0 and
        // does not fail class initialization.
        try {
            map[JsonToken.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.BEGIN_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.BEGIN_OBJECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.BOOLEAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$util$JsonToken = map;
    }
}
