/*
 * Immutable pair of a series id and its season count; two rows are equal only when both values
 * match.
 */
package unnamed;

public final class SeriesSeasonCountRow {
    public final long seriesId;
    public final int seasonCount;

    public SeriesSeasonCountRow(long seriesId, int seasonCount) {
        this.seriesId = seriesId;
        this.seasonCount = seasonCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesSeasonCountRow)) {
            return false;
        }
        SeriesSeasonCountRow seriesSeasonCountRow = (SeriesSeasonCountRow) other;
        if (this.seriesId != seriesSeasonCountRow.seriesId) {
            return false;
        }
        return this.seasonCount == seriesSeasonCountRow.seasonCount;
    }

    @Override
    public final int hashCode() {
        // Combines the two as seriesHash * 31 + seasonHash. For seriesId 2 and seasonCount 3,
        // Long.hashCode gives 2, so the result is 2 * 31 + 3 = 65.
        return Integer.hashCode(this.seasonCount) + (Long.hashCode(this.seriesId) * 31);
    }

    @Override
    public final String toString() {
        return "SeriesSeasonCountRow(seriesId=" + this.seriesId + ", seasonCount=" + this.seasonCount + ")";
    }
}
