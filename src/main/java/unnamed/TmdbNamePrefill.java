/*
 * Immutable title, optional year and override flag, with value equality, hashing and text form
 * over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TmdbNamePrefill {
    public final boolean hasOverride;
    public final Integer year;
    public final String title;

    public TmdbNamePrefill(String title, Integer year, boolean hasOverride) {
        // A null title throws NullPointerException here; year may be null.
        title.getClass();
        this.title = title;
        this.year = year;
        this.hasOverride = hasOverride;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbNamePrefill)) {
            return false;
        }
        TmdbNamePrefill tmdbNamePrefill = (TmdbNamePrefill) obj;
        if (!Intrinsics.areEqual(this.title, tmdbNamePrefill.title) || !Intrinsics.areEqual(this.year, tmdbNamePrefill.year) || this.hasOverride != tmdbNamePrefill.hasOverride) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        Integer year = this.year;
        // Computes (title hash * 31 + year hash) * 31 + flag hash. A null year adds 0, and the
        // flag adds 1231 for true or 1237 for false.
        return Boolean.hashCode(this.hasOverride) + ((titleHash + (year == null ? 0 : year.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TmdbNamePrefill(title=");
        sb.append(this.title);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", hasOverride=");
        return sb.append(this.hasOverride).append(")").toString();
    }
}
