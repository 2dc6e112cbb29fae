/*
 * Maps each Map.Entry to an EntryWrapper paired with the stored converter, which must be an
 * EntryConverter or apply throws ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class EntryMapper implements Mapper {
    public final Object converter;

    public EntryMapper(Object obj) {
        this.converter = obj;
    }

    @Override
    public Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        EntryConverter converter = (EntryConverter) this.converter;
        // A null entry throws NullPointerException here, before any wrapper is built.
        entry.getClass();
        return new EntryWrapper(entry, converter);
    }
}
