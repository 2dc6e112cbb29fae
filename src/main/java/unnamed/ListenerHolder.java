package unnamed;

/**
 * Holds an f11 listener container and an active flag that starts false.
 */
public final class ListenerHolder {
    public boolean active = false;
    public final f11 listeners = new f11();
    public final ie1 getIterator;

    public ListenerHolder(ie1 doMove) {
        this.getIterator = doMove;
    }
}
