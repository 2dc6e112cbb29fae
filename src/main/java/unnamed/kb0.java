package unnamed;

/**
 * R8-merged holder; Y(iterable, default) is kotlin's collectionSizeOrDefault (the size of a
 * Collection, else the default), used for list capacities.
 */
public final class kb0 {
    private kb0() {
    }

    public static int Y(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
