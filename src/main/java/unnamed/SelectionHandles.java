package unnamed;

public final class SelectionHandles {
    public final cz1 endHandle;
    public final cz1 startHandle;

    /**
     * first becomes startHandle and second becomes endHandle.
     */
    public SelectionHandles(cz1 first, cz1 second) {
        this.startHandle = first;
        this.endHandle = second;
    }
}
