/*
 * Looks up a display name for a channel in three tables, tried in turn: the exact overrides map, a
 * prefix table keyed by the part of the key after the first colon, and a genre table keyed by the
 * normalized channel name. The last two tables are built only when first read.
 */
package unnamed;

import java.util.Map;

public final class ChannelNameResolver {
    public final SynchronizedLazy genreMappings;
    public final Map overrides;
    public final SynchronizedLazy prefixMappings;

    public ChannelNameResolver(Map map) {
        map.getClass();
        this.overrides = map;
        MappingLoader prefixLoader = new MappingLoader(this, (byte) 0);
        this.prefixMappings = new SynchronizedLazy(prefixLoader);
        MappingLoader genreLoader = new MappingLoader(this, (byte) 1);
        this.genreMappings = new SynchronizedLazy(genreLoader);
    }

    public final String resolve(ChannelEntity channel) {
        channel.getClass();
        String str = channel.name;
        Map map = this.overrides;
        // An empty overrides map turns off every lookup, including the lazy tables, which are then
        // never built.
        if (map.isEmpty()) {
            return null;
        }
        long j = channel.sourceId;
        String str2 = channel.remoteId;
        if (str2 == null) {
            str2 = str;
        }
        String key = StringBuilders.joinKey(j, ":", str2);
        String str3 = (String) map.get(key);
        if (str3 != null) {
            return str3;
        }
        // Drops the part of the key up to the first ':', so the source id plays no part in this
        // lookup.
        String str4 = (String) ((Map) this.prefixMappings.getValue()).get(StringUtils.afterFirst(key, ':', ""));
        if (str4 != null) {
            return str4;
        }
        Map map2 = (Map) this.genreMappings.getValue();
        TextMatcher matcher = TextMatcher.INSTANCE;
        return (String) map2.get(matcher.normalize(str));
    }
}
