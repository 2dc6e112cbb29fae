package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of ChannelNameResolver's fallback tables from its overrides (keyed
 * "sourceId:remoteId-or-name"): kind 0 keys each override by the part after the first ':', so an
 * override set on one source also matches the same channel id on another; kind 1 keys it by that
 * part normalised (TextMatcher), so it matches a channel of the same name. The first override
 * wins a key.
 */
public final class MappingLoader implements Function0 {
    public final ChannelNameResolver owner;
    public final byte kind;

    public MappingLoader(ChannelNameResolver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap table = new LinkedHashMap();
        for (Iterator it = this.owner.overrides.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String rest = StringUtils.afterFirst((String) entry.getKey(), ':', "");
            String key = this.kind == 0 ? rest : TextMatcher.INSTANCE.normalize(rest);
            if (!table.containsKey(key)) {
                table.put(key, entry.getValue());
            }
        }
        return table;
    }
}
