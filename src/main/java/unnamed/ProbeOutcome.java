package unnamed;

/**
 * The app's copy of DataStore's read-state base (androidx.datastore.core.State): the outcomes a
 * data store's state holder moves through ({@link UnsetInt} before the first read,
 * {@link FailedCallbackResult} after a failed one), each with the version it was read at. Kept as
 * its own class: the library's State cannot be extended from Java (its constructor is private).
 */
public abstract class ProbeOutcome {
    public final int version;

    public ProbeOutcome(int version) {
        this.version = version;
    }

    public final int getVersion() {
        return this.version;
    }
}
