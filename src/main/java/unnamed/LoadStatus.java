package unnamed;

/**
 * Copy of paging's LoadState (its constructor is private there), the base of the copied
 * NotLoadingState: a load state carries whether the end of pagination was reached in its
 * direction. The program uses paging's own load states.
 */
public abstract class LoadStatus {
    public final boolean endOfPaginationReached;

    public LoadStatus(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }

    public final boolean getEndOfPaginationReached() {
        return this.endOfPaginationReached;
    }
}
