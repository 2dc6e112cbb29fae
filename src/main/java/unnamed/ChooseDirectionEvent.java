/*
 * Event carrying one Device, whose equality, hash and text all come from that device alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseDirectionEvent implements Endpoint {
    public final Device device;

    public ChooseDirectionEvent(Device device) {
        this.device = device;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChooseDirectionEvent)) {
            return false;
        }
        ChooseDirectionEvent other = (ChooseDirectionEvent) o;
        return Intrinsics.areEqual(device, other.device);
    }

    @Override
    public final int hashCode() {
        // Equal devices give equal hashes, which matches equals.
        return device.hashCode();
    }

    @Override
    public final String toString() {
        return "ChooseDirection(device=" + device + ")";
    }
}
