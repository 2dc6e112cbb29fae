/*
 * Shared singleton view built over EmptyBackingMap.INSTANCE with 0. asMap and getWriteMap both
 * return the inherited writeMap.
 */
package unnamed;

import java.util.Map;

public final class EmptyStore extends MultimapView {
    public static final EmptyStore INSTANCE;

    @Override
    public final Map asMap() {
        return writeMap;
    }

    @Override
    public final EmptyBackingMap getWriteMap() {
        return writeMap;
    }

    static {
        INSTANCE = new EmptyStore(EmptyBackingMap.INSTANCE, 0);
    }

    public EmptyStore(EmptyBackingMap map, int i) {
        super(map, i);
    }
}
