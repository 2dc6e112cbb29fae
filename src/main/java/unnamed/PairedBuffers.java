package unnamed;

public final class PairedBuffers {
    /**
     * Each instance owns two separate lists created with it; the final fields are never
     * reassigned.
     */
    public final ItemList committed = new ItemList();
    public final ItemList pending = new ItemList();
}
