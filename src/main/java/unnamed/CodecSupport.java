/*
 * Decides whether a codec name is hardware-accelerated, caching each answer under the lowercase
 * name. The checks run in a fixed order, and the first that matches wins: the cache, then software
 * prefixes (false), then a ".sw." substring (false), then hardware prefixes (true), and last a
 * lazily built registry map. Blank names and names that nothing matches give null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class CodecSupport {
    public static final ConcurrentHashMap codecCache = new ConcurrentHashMap();
    /**
     * These are checked before hardwarePrefixes because names such as "omx.google.x" also start
     * with "omx.", and they must come out false rather than true.
     */
    public static final List softwarePrefixes = kotlin.collections.ArraysKt.asList(new String[]{"omx.google.", "c2.android.", "c2.google.", "omx.ffmpeg.", "arc."});
    public static final List hardwarePrefixes = kotlin.collections.ArraysKt.asList(new String[]{"omx.", "c2."});
    /**
     * The map is built once, on the first lookup that gets past every prefix rule.
     */
    public static final SynchronizedLazy codecRegistry = new SynchronizedLazy(new DecoderAccelerationMap());

    public static Boolean isHardwareAccelerated(String str) {
        str.getClass();
        // Blank input returns null at once and is never cached.
        if (!kotlin.text.StringsKt.isBlank(str)) {
            // Locale.ROOT keeps cache keys and prefix matches the same on any device locale.
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            ConcurrentHashMap concurrentHashMap = codecCache;
            Boolean bool = (Boolean) concurrentHashMap.get(lowerCase);
            if (bool != null) {
                return bool;
            }
            List list = softwarePrefixes;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (kotlin.text.StringsKt.startsWith(lowerCase, (String) it.next(), false)) {
                        bool = Boolean.FALSE;
                        break;
                    }
                }
            }
            if (bool == null) {
                // For example, "omx.foo.sw.dec" misses every software prefix but is still classed
                // false here.
                if (kotlin.text.StringsKt.contains(lowerCase, ".sw.", false)) {
                    bool = Boolean.FALSE;
                } else {
                    List list2 = hardwarePrefixes;
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            if (kotlin.text.StringsKt.startsWith(lowerCase, (String) it2.next(), false)) {
                                bool = Boolean.TRUE;
                                break;
                            }
                        }
                    }
                    if (bool == null) {
                        bool = (Boolean) ((Map) codecRegistry.getValue()).get(lowerCase);
                    }
                }
            }
            // A null answer is not stored, so an unknown name repeats every check and the registry
            // lookup on each call.
            if (bool != null) {
                concurrentHashMap.put(lowerCase, bool);
                return bool;
            }
        }
        return null;
    }
}
