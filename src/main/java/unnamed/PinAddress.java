/*
 * Value type holding a non-null address and a port; equality and hashing use both, and toString
 * labels the value EnterPin.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PinAddress implements Endpoint {
    public final String address;
    public final int port;

    public PinAddress(String str, int i) {
        // A null address throws NullPointerException here, at construction.
        str.getClass();
        this.address = str;
        this.port = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinAddress)) {
            return false;
        }
        PinAddress pinAddress = (PinAddress) obj;
        return Intrinsics.areEqual(this.address, pinAddress.address) && this.port == pinAddress.port;
    }

    /**
     * Example: address hash h and port 80 give h * 31 + 80.
     */
    public final int hashCode() {
        return Integer.hashCode(this.port) + (this.address.hashCode() * 31);
    }

    public final String toString() {
        return "EnterPin(address=" + this.address + ", port=" + this.port + ")";
    }
}
