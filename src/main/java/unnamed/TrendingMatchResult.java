/*
 * A value object holding a selections list, two longs named as lookup times in milliseconds, and a
 * fallback count. equals and hashCode cover all four fields. toString prints them in a fixed
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TrendingMatchResult {
    public final int ftsFallbacks;
    public final List selections;
    public final long exactLookupMs;
    public final long ftsLookupMs;

    public TrendingMatchResult(List list, long exactLookupMs, long ftsLookupMs, int ftsFallbacks) {
        // A null list fails here with a NullPointerException. The other arguments are primitives.
        list.getClass();
        this.selections = list;
        this.exactLookupMs = exactLookupMs;
        this.ftsLookupMs = ftsLookupMs;
        this.ftsFallbacks = ftsFallbacks;
    }

    public final List getSelections() {
        return this.selections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingMatchResult)) {
            return false;
        }
        TrendingMatchResult trendingMatchResult = (TrendingMatchResult) obj;
        // Intrinsics.areEqual compares the lists with equals and tolerates null, so distinct lists
        // with equal contents match.
        return Intrinsics.areEqual(this.selections, trendingMatchResult.selections) && this.exactLookupMs == trendingMatchResult.exactLookupMs && this.ftsLookupMs == trendingMatchResult.ftsLookupMs && this.ftsFallbacks == trendingMatchResult.ftsFallbacks;
    }

    @Override
    public final int hashCode() {
        // For example, an empty list (hash 1), both times 0 and fallbacks 2 give ((31 + 0) * 31 +
        // 0) * 31 + 2 = 29793.
        return Integer.hashCode(this.ftsFallbacks) + (Long.hashCode(this.ftsLookupMs) + (Long.hashCode(this.exactLookupMs) + this.selections.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrendingMatchResult(selections=");
        sb.append(this.selections);
        sb.append(", exactLookupMs=");
        sb.append(this.exactLookupMs);
        sb.append(", ftsLookupMs=").append(this.ftsLookupMs).append(", ftsFallbacks=");
        // For example: TrendingMatchResult(selections=[], exactLookupMs=3, ftsLookupMs=7,
        // ftsFallbacks=1).
        return sb.append(this.ftsFallbacks).append(")").toString();
    }
}
