/*
 * Collects values into a caller-supplied HashSet, with the behaviour chosen by a kind byte. Kind 0
 * deduplicates trending candidates by their (type, tmdbId) pair. Any other kind gathers strings.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.HashSet;
import tv.own.owntv.core.metadata.MetadataType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectorFunction implements Function1 {
    /**
     * Only 0 is told apart in invoke; every other value takes the string branch.
     */
    public final byte kind;
    public final HashSet collected;

    public CollectorFunction(HashSet hashSet, byte b) {
        this.kind = b;
        this.collected = hashSet;
    }

    /**
     * Kind 0 adds a (type, tmdbId) pair and returns false for duplicates. Other kinds skip null
     * strings and strings for which StringsKt.isBlank is true.
     */
    @Override
    public final Object invoke(Object obj) {
        HashSet hashSet;
        byte b = this.kind;
        hashSet = this.collected;
        switch (b) {
            case 0:
                TrendingCandidate trendingCandidate = (TrendingCandidate) obj;
                trendingCandidate.getClass();
                MetadataType type = trendingCandidate.type;
                Integer tmdbId = trendingCandidate.tmdbId;
                // Pair equality compares both parts, so candidates that differ only in fields
                // other than type and tmdbId count as the same entry.
                return hashSet.add(new Pair(type, tmdbId));
            default:
                String str = (String) obj;
                if (str != null && !StringsKt.isBlank(str)) {
                    hashSet.add(str);
                }
                return Unit.INSTANCE;
        }
    }
}
