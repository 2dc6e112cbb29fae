package unnamed;

/**
 * The base of the app's read-only Kotlin iterators: remove is not supported. (R8 merged an
 * outlined helper into this class too; its callers are not settled yet.)
 */
public abstract class IteratorBase {
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
