/*
 * Value pair of a trending snapshot and a series entity, exposed through getSnapshot and
 * getSeries. Two instances are equal only when both fields are equal, and hashCode combines the
 * same two fields, so the pair stays consistent as a set or map key.
 */
package unnamed;

public final class SnapshotSeries implements TrendingItemMatch
{
    public final SeriesEntity series;
    public final TrendingItemEntity snapshot;
    
    public SnapshotSeries(final TrendingItemEntity snapshot, final SeriesEntity series) {
        this.snapshot = snapshot;
        this.series = series;
    }
    
    @Override
    public final TrendingItemEntity getSnapshot() {
        return this.snapshot;
    }
    
    public final SeriesEntity getSeries() {
        return this.series;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SnapshotSeries) {
            final SnapshotSeries snapshotSeries = (SnapshotSeries)o;
            if (this.snapshot.equals(snapshotSeries.snapshot) && this.series.equals(snapshotSeries.series)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // For example, a snapshot hash of 2 and a series hash of 5 give 2 * 31 + 5 = 67; large
        // values wrap as int arithmetic does.
        return this.snapshot.hashCode() * 31 + this.series.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Series(snapshot=");
        sb.append(this.snapshot);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(")");
        return sb.toString();
    }
}
