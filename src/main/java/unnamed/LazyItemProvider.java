package unnamed;

/**
 * Copy of foundation's LazyLayoutSemanticState (the lazy layouts' semantics: collection info and
 * scrollToItem); the program uses foundation's own.
 */
public interface LazyItemProvider {
    int getCount();

    androidx.compose.ui.semantics.CollectionInfo getConstraints();

    float getDensity();

    int getFirstVisibleIndex();

    float getSpacing();

    /**
     * Takes a continuation, so the item may be delivered later.
     */
    Object provideItem(int i, kotlin.coroutines.Continuation delayRetryContinuation);
}
