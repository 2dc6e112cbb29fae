package unnamed;

public interface ItemProvider {
    /**
     * Looked up by position. The interface sets no rule for out-of-range indexes.
     */
    SpringFactory get(int index);
}
