/*
 * Orders objects by a list of key extractors, earlier ones taking priority.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class CompositeComparator implements Comparator {
    public final Function1[] keyExtractors;

    public CompositeComparator(Function1[] actionArr) {
        this.keyExtractors = actionArr;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        for (Function1 action2 : this.keyExtractors) {
            // Kotlin's compareValues ranks a null key before any non-null one; the first nonzero
            // result wins, e.g. keys (1, "b") and (1, "a") tie on the first and give a positive
            // result on the second. With no extractors every pair compares equal.
            int compareValues = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) action2.invoke(obj), (Comparable) action2.invoke(obj2));
            if (compareValues != 0) {
                return compareValues;
            }
        }
        return 0;
    }
}
