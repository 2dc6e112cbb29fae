package unnamed;

/**
 * Supplies a key and takes Releasable objects to attach.
 */
public interface NamedSink {
    public abstract String getKey();

    public abstract void attach(Releasable releasable);
}
