/*
 * Value pair of a listening flag and a device list. Two snapshots are equal when the flags match
 * and the lists are equal by Intrinsics.areEqual, which also treats two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SyncSnapshot {

    public final boolean listening;

    public final List devices;

    public SyncSnapshot(List list, boolean listening) {
        this.listening = listening;
        this.devices = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncSnapshot)) {
            return false;
        }
        SyncSnapshot snapshot = (SyncSnapshot) other;
        return this.listening == snapshot.listening && Intrinsics.areEqual(this.devices, snapshot.devices);
    }

    @Override
    public final int hashCode() {
        // The flag's Boolean hash, 1231 for true or 1237 for false, is multiplied by 31 and added
        // to the list's hash.
        return this.devices.hashCode() + (Boolean.hashCode(this.listening) * 31);
    }

    @Override
    public final String toString() {
        return "SyncSnapshot(listening=" + this.listening + ", devices=" + this.devices + ')';
    }
}
