/*
 * Holds two fixed lists of delay choices, built once in the static initializer. The long list
 * drops 5 and adds 120.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class DelayPresets {

    public static final List<Integer> SHORT_DELAYS;
    public static final List<Integer> LONG_DELAYS;

    static {
        Integer[] numArr = {5, 10, 15, 30, 60};
        SHORT_DELAYS = ArraysKt.asList(numArr);
        LONG_DELAYS = ArraysKt.asList(new Integer[]{10, 15, 30, 60, 120});
    }
}
