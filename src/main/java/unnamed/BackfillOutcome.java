/*
 * Immutable tally of a backfill run: pages fetched, rows inserted, failed categories, pending
 * categories and whether the run paused. plus merges two tallies so that partial results can be
 * summed. equals, hashCode and toString each cover all five fields.
 */
package unnamed;

public final class BackfillOutcome {
    public final int pagesFetched;
    public final int inserted;
    public final int failedCategories;
    public final boolean paused;
    public final int pendingCategories;

    /**
     * Zero counts and not paused, which makes this the identity value for plus.
     */
    public BackfillOutcome() {
        this(false, 0, 0, 0, 0);
    }

    public BackfillOutcome(boolean paused, int pagesFetched, int inserted, int failedCategories, int pendingCategories) {
        this.pagesFetched = pagesFetched;
        this.inserted = inserted;
        this.failedCategories = failedCategories;
        this.paused = paused;
        this.pendingCategories = pendingCategories;
    }

    /**
     * Adds each count and ORs the paused flags. For example, (paused=false, 2 pages, 10 inserted,
     * 1 failed, 0 pending) plus (true, 3, 5, 0, 4) gives (true, 5, 15, 1, 4). Counts are added as
     * int, so very large totals wrap.
     */
    public final BackfillOutcome plus(BackfillOutcome o) {
        int pages = o.pagesFetched + this.pagesFetched;
        int insertedTotal = o.inserted + this.inserted;
        int failed = o.failedCategories + this.failedCategories;
        return new BackfillOutcome(this.paused || o.paused, pages, insertedTotal, failed,
                this.pendingCategories + o.pendingCategories);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackfillOutcome)) {
            return false;
        }
        BackfillOutcome other = (BackfillOutcome) o;
        return this.pagesFetched == other.pagesFetched && this.inserted == other.inserted
                && this.failedCategories == other.failedCategories && this.paused == other.paused
                && this.pendingCategories == other.pendingCategories;
    }

    /**
     * Folds the fields with multiplier 31 in the order pagesFetched, inserted, failedCategories,
     * paused, pendingCategories, which is not the constructor's argument order. Equal outcomes
     * always hash alike, because equals compares the same five fields.
     */
    public int hashCode() {
        int pagesHash = Integer.hashCode(this.pagesFetched) * 31;
        int insertedHash = (Integer.hashCode(this.inserted) + pagesHash) * 31;
        int pausedHash = (Boolean.hashCode(this.paused) + (Integer.hashCode(this.failedCategories) + insertedHash) * 31) * 31;
        return Integer.hashCode(this.pendingCategories) + pausedHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BackfillOutcome(pagesFetched=").append(this.pagesFetched).append(", inserted=").append(this.inserted).append(", failedCategories=");
        builder.append(this.failedCategories).append(", paused=").append(this.paused)
                .append(", pendingCategories=");
        return builder.append(this.pendingCategories).append(")").toString();
    }
}
