/*
 * An immutable value type whose equals, hashCode and toString cover query, year and isOverride, in
 * that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cleaned search query plus an optional year and an override flag.
 */
public final class ResolvedQuery {
    public final String query;
    public final Integer year;
    public final boolean isOverride;

    public ResolvedQuery(String query, Integer year, boolean isOverride) {
        this.query = query;
        this.year = year;
        this.isOverride = isOverride;
    }

    public final String getQuery() {
        return this.query;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final boolean isOverride() {
        return this.isOverride;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only other ResolvedQuery instances can be equal, so a null or any other type returns
        // false.
        if (!(other instanceof ResolvedQuery)) return false;
        ResolvedQuery left = (ResolvedQuery) other;
        // query and year are compared with Intrinsics.areEqual, and isOverride by value.
        return Intrinsics.areEqual(this.query, left.query) && Intrinsics.areEqual(this.year, left.year) && this.isOverride == left.isOverride;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (query*31 + year)*31 + isOverride, with a null year counted as 0.
        // For example, a query hash of 10, year 2000 and false give (310 + 2000)*31 + 1237 =
        // 72847. A null query throws here, although equals accepts it.
        return (((this.query.hashCode() * 31) + (this.year == null ? 0 : this.year.hashCode())) * 31) + Boolean.hashCode(this.isOverride);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResolvedQuery(query=").append(this.query);
        sb.append(", year=").append(this.year);
        sb.append(", isOverride=").append(this.isOverride).append(")");
        return sb.toString();
    }
}
