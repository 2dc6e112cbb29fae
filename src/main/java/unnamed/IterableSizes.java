package unnamed;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault for Java callers. */
public final class IterableSizes {
    private IterableSizes() {
    }

    /** The iterable's size when it is a Collection, else the given default (a capacity hint). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
