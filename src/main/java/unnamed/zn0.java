package unnamed;

import java.util.List;

/** An R8-merged holder of outlined static helpers: x: a list without its null elements (Kotlin filterNotNull). */
public final class zn0 {
    private zn0() {
    }

    public static List x(List list) {
        return kotlin.collections.CollectionsKt.filterNotNull(list);
    }
}
