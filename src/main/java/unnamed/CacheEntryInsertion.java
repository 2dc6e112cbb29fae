/*
 * Adds one EPG channel entry to a shared LinkedHashMap, keyed by the trimmed, lower-cased channel
 * key, and does nothing if that key is already there. invoke builds a fresh instance that carries
 * the same map and timestamp, sets the three string arguments on it and runs invokeSuspend with
 * Unit right away; the body never suspends.
 */
package unnamed;

import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.jvm.functions.Function4;

public final class CacheEntryInsertion extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String key;
    public String title;
    public String url;
    public final LinkedHashMap entries;
    public final long timestamp;

    public CacheEntryInsertion(LinkedHashMap linkedHashMap, long j, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.entries = linkedHashMap;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        CacheEntryInsertion insertion = new CacheEntryInsertion(this.entries, this.timestamp, continuation);
        insertion.key = str;
        insertion.title = str2;
        insertion.url = str3;
        Unit unit = Unit.INSTANCE;
        insertion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.key;
        String str2 = this.title;
        String str3 = this.url;
        kotlin.ResultKt.throwOnFailure(obj);
        // The key is normalised before lookup, so "  BBC One " and "bbc one" share one entry;
        // Locale.ROOT keeps the lower-casing the same whatever the device locale is.
        String string2 = kotlin.text.StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
        string2.getClass();
        LinkedHashMap linkedHashMap = this.entries;
        // The first insert for a normalised key wins, and later duplicates are dropped.
        if (linkedHashMap.get(string2) == null) {
            // title may be null, and its normalised form then stays null, while the normalised key
            // is always computed.
            String normalizedTitle = str2 != null ? TextMatcher.normalize(str2) : null;
            linkedHashMap.put(string2, new EpgChannelEntity(this.timestamp, string2, str2, str3, normalizedTitle, TextMatcher.normalize(string2)));
        }
        return Unit.INSTANCE;
    }
}
