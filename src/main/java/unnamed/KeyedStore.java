package unnamed;

/**
 * Adds keyed get and flush to the zs2 and Action contracts.
 */
public interface KeyedStore extends zs2, Action {

    Object get(Object obj);

    void flush();
}
