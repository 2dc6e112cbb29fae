/*
 * Holds string-keyed entries in insertion order, either empty or copied from an Extras map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderedParams {
    public final LinkedHashMap entries;

    public OrderedParams() {
        super();
        this.entries = new LinkedHashMap();
    }

    public OrderedParams(Extras extras) {
        super();
        Map data = extras.data;
        // Fails at once with a NullPointerException when the Extras map is null.
        data.getClass();
        this.entries = new LinkedHashMap(data);
    }
}
