package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Kotlin's EmptyMap (kotlin.collections.EmptyMap, internal to the standard library:
 * the map emptyMap() returns), under the name the Java copies use: the empty alignment-line map of
 * MeasureScope.layout, empty extras. INSTANCE, EMPTY, EMPTY_MAP and l are the one shared instance.
 * Read-only: put throws UnsupportedOperationException.
 */
public final class EmptyList2 extends AbstractMap<Object, Object> implements Serializable {
    public static final EmptyList2 INSTANCE = new EmptyList2();
    public static final EmptyList2 EMPTY = INSTANCE;
    public static final EmptyList2 EMPTY_MAP = INSTANCE;
    public static final EmptyList2 l = INSTANCE;

    private EmptyList2() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
