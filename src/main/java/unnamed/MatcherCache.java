/*
 * A LinkedHashMap whose cacheType byte decides which key and value classes lookups accept and how
 * many entries are kept before the eldest is dropped. For types 0, 1 and 4, a key or value of the
 * wrong class gets null, false or the default without querying the map, and other types pass
 * straight through. matcher uses the map as a Pattern-to-Matcher cache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MatcherCache extends LinkedHashMap {
    public static final int DEFAULT_TYPE = 0;
    public final byte cacheType;

    /**
     * The caller chooses capacity, load factor and access order. When accessOrder is true, the
     * entry dropped by removeEldestEntry is the least recently accessed one.
     */
    public MatcherCache(int initialCapacity, float loadFactor, boolean accessOrder, byte type) {
        super(initialCapacity, loadFactor, accessOrder);
        this.cacheType = type;
    }

    public MatcherCache(byte type) {
        // This constructor is always access ordered, so eviction drops the least recently used
        // entry. Type 4 starts with capacity 256 and every other type with 64.
        super(type == 4 ? 256 : 64, 0.75f, true);
        this.cacheType = type;
    }

    public final Matcher matcher(Pattern pattern, String str) {
        // A cached Matcher is reused: reset(str) rebinds it to the new input and clears its match
        // state, so callers sharing a Pattern share one Matcher. Under types 0, 1 and 4, get
        // rejects a Pattern key, so each call builds and puts a new Matcher.
        Matcher matcher = (Matcher) get(pattern);
        if (matcher == null) {
            Matcher newMatcher = pattern.matcher(str);
            put(pattern, newMatcher);
            return newMatcher;
        }
        matcher.reset(str);
        return matcher;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return switch (this.cacheType) {
            // For the typed cases, a key of the wrong class returns false without touching the
            // map.
            case 0 -> obj instanceof String ? super.containsKey((String) obj) : false;
            case 1 -> obj instanceof String ? super.containsKey((String) obj) : false;
            case 4 -> obj instanceof Long ? super.containsKey((Long) obj) : false;
            default -> super.containsKey(obj);
        };
    }

    @Override
    public final boolean containsValue(Object obj) {
        return switch (this.cacheType) {
            case 0 -> obj instanceof String ? super.containsValue((String) obj) : false;
            // Type 1 holds List values, while types 0 and 4 hold Strings.
            case 1 -> obj instanceof List ? super.containsValue((List) obj) : false;
            case 4 -> obj instanceof String ? super.containsValue((String) obj) : false;
            default -> super.containsValue(obj);
        };
    }

    @Override
    public final Object get(Object obj) {
        return switch (this.cacheType) {
            case 0 -> obj instanceof String ? (String) super.get((String) obj) : null;
            case 1 -> obj instanceof String ? (List) super.get((String) obj) : null;
            case 4 -> obj instanceof Long ? (String) super.get((Long) obj) : null;
            default -> super.get(obj);
        };
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return switch (this.cacheType) {
            case 0 -> obj instanceof String ? (String) super.getOrDefault((String) obj, (String) obj2) : obj2;
            case 1 -> obj instanceof String ? (List) super.getOrDefault((String) obj, (List) obj2) : obj2;
            case 4 -> obj instanceof Long ? (String) super.getOrDefault((Long) obj, (String) obj2) : obj2;
            default -> super.getOrDefault(obj, obj2);
        };
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        return switch (this.cacheType) {
            // Both the key and the value must have the expected classes, otherwise nothing is
            // removed.
            case 0 -> (obj instanceof String && (obj2 instanceof String)) && super.remove((String) obj, (String) obj2);
            case 1 -> (obj instanceof String && (obj2 instanceof List)) && super.remove((String) obj, (List) obj2);
            case 4 -> (obj instanceof Long && (obj2 instanceof String)) && super.remove((Long) obj, (String) obj2);
            default -> super.remove(obj, obj2);
        };
    }

    @Override
    public final Object remove(Object obj) {
        return switch (this.cacheType) {
            case 0 -> obj instanceof String ? (String) super.remove((String) obj) : null;
            case 1 -> obj instanceof String ? (List) super.remove((String) obj) : null;
            case 4 -> obj instanceof Long ? (String) super.remove((Long) obj) : null;
            default -> super.remove(obj);
        };
    }

    // Each cache type has its own size limit
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // LinkedHashMap calls this after each put, and returning true removes the eldest entry.
        // For example, type 1 keeps at most 240 entries, so the 241st put evicts the oldest or
        // least recently accessed one. Types 2 and 3 cap at 4 and 32, and all others at 2000.
        switch (this.cacheType) {
            case 0:
                return super.size() > 4096;
            case 1:
                return super.size() > 240;
            case 2:
                return size() > 4;
            case 3:
                return size() > 32;
            default:
                return super.size() > 2000;
        }
    }
}
