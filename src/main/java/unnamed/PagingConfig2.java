/*
 * Paging sizes in which mask bits mark arguments to replace with defaults. Bit 2 sets
 * prefetchDistance to pageSize, bit 8 sets initialLoadSize to 3 * pageSize, and bit 16 makes
 * maxSize unbounded.
 */
package unnamed;

public final class PagingConfig2 {
    public final int pageSize;
    public final int prefetchDistance;
    public final int initialLoadSize;
    public final int maxSize;

    public PagingConfig2(int pageSize, int prefetchDist, int initialLoadSize, int maxSize, int mask) {
        if ((mask & 2) != 0) {
            prefetchDist = pageSize;
        }
        if ((mask & 8) != 0) {
            initialLoadSize = pageSize * 3;
        }
        if ((mask & 16) != 0) {
            maxSize = Integer.MAX_VALUE;
        }
        this.pageSize = pageSize;
        this.prefetchDistance = prefetchDist;
        this.initialLoadSize = initialLoadSize;
        this.maxSize = maxSize;
        // Checked only when maxSize is bounded; for example, pageSize 20 with prefetch 20 needs a
        // maxSize of at least 60.
        if (maxSize != Integer.MAX_VALUE && maxSize < (pageSize + (prefetchDist * 2))) {
            throw new IllegalArgumentException(new StringBuilder("Maximum size must be at least pageSize + 2*prefetchDist, pageSize=").append(pageSize).append(", prefetchDist=").append(prefetchDist).append(", maxSize=").append(maxSize).toString());
        }
    }
}
