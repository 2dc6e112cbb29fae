/*
 * Wraps one ActiveEpgSync as a DownloadWrapper value. The constructor rejects null through
 * getClass, and equality, hashing and the "Epg(sync=...)" string all delegate to the wrapped sync.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpgSync implements DownloadWrapper {

    public final ActiveEpgSync sync;

    public EpgSync(ActiveEpgSync sync) {
        sync.getClass();
        this.sync = sync;
    }

    public final ActiveEpgSync getSync() {
        return this.sync;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EpgSync)) {
            return false;
        } else {
            EpgSync another = (EpgSync) other;
            if (!Intrinsics.areEqual(this.sync, another.sync)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.sync.hashCode();
    }

    @Override
    public final String toString() {
        String obj = this.sync.toString();
        return "Epg(sync=" + obj + ")";
    }
}
