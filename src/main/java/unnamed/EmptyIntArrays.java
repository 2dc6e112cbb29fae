/*
 * Delegates to FlowUtils.createIntArraySet on every call and returns its Set.
 */
package unnamed;

import java.util.Set;

public abstract class EmptyIntArrays {
    public static Set<int[]> emptyIntArraySet() {
        return FlowUtils.createIntArraySet();
    }
}
