/*
 * A pagination status that only records whether the end of pagination was reached. equals and
 * hashCode depend on that flag alone, so a new instance equals whichever of ENDED or NOT_ENDED has
 * the same flag.
 */
package unnamed;

public final class NotLoadingState extends LoadStatus {
    public static final NotLoadingState ENDED = new NotLoadingState(true);
    public static final NotLoadingState NOT_ENDED = new NotLoadingState(false);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NotLoadingState) {
            if (this.endOfPaginationReached == ((NotLoadingState) obj).endOfPaginationReached) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }

    public NotLoadingState(boolean z) {
        super(z);
    }
}
