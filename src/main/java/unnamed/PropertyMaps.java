/*
 * Puts every entry of one rk3 map into another and returns the result. If the target's l flag is
 * clear, the entries go into the copy returned by b() instead, and a() is called on the receiving
 * map first.
 */
package unnamed;

import java.util.AbstractMap;

public final class PropertyMaps {
    public static rk3 copyAndPutAll(Object map1, Object map2) {
        rk3 target = (rk3) map1;
        AbstractMap source = (rk3) map2;
        // With an empty source the original target comes back untouched: no copy is made and a()
        // is not called.
        if (!source.isEmpty()) {
            if (!target.l) target = target.b();
            target.a();
            if (!source.isEmpty()) target.putAll(source);
        }
        return target;
    }
}
