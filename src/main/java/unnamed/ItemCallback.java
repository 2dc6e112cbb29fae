package unnamed;

/**
 * Callback for changes to a list, plus the item equality test used with it.
 */
public interface ItemCallback   {

    void   onItemChanged(ReadOnlyCollection   list);

    boolean   areItemsEqual(Object   first,   Object   second);
}
