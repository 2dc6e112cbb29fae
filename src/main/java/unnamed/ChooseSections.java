/*
 * Value type pairing a Device with a SyncDirection as an Endpoint. Equality, hash and text form
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.sync.local.SyncDirection;

/**
 * Selection of sections to sync with a device in the given direction.
 */
public final class ChooseSections implements Endpoint {
    public final Device device;
    public final SyncDirection direction;

    public ChooseSections(Device device, SyncDirection described) {
        // getClass throws NullPointerException for a null device or direction, so neither field is
        // ever null.
        device.getClass();
        described.getClass();
        this.device = device;
        this.direction = described;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseSections)) {
            return false;
        }
        ChooseSections chooseSections = (ChooseSections) obj;
        if (!Intrinsics.areEqual(this.device, chooseSections.device)) {
            return false;
        }
        // Direction is compared with != (identity), while device goes through areEqual, which is a
        // null-safe equals.
        if (this.direction != chooseSections.direction) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is device.hashCode() * 31 + direction.hashCode(), built from the same two fields
        // equals compares.
        return (this.device.hashCode() * 31) + this.direction.hashCode();
    }

    public final String toString() {
        return "ChooseSections(device=" + this.device + ", direction=" + this.direction + ")";
    }
}
