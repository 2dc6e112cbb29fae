/*
 * Immutable description of a remote device: name, app version, payload version, device id and
 * session password. It is compared, hashed and printed over all five fields.
 */
package unnamed;

public final class RemoteDevice {
    public final String name;
    public final String appVersion;
    public final int payloadVersion;
    public final String deviceId;
    public final String sessionPassword;

    public RemoteDevice(String string, String string2, int n, String string3, String string4) {
        this.name = string;
        this.appVersion = string2;
        this.payloadVersion = n;
        this.deviceId = string3;
        this.sessionPassword = string4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RemoteDevice) {
                RemoteDevice remoteDevice = (RemoteDevice)object;
                // The string fields must be non-null; payloadVersion is compared by value.
                if (this.name.equals(remoteDevice.name) && this.appVersion.equals(remoteDevice.appVersion) && this.payloadVersion == remoteDevice.payloadVersion && this.deviceId.equals(remoteDevice.deviceId) && this.sessionPassword.equals(remoteDevice.sessionPassword)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 fold in declaration order: ((((name*31 + appVersion)*31 + payloadVersion)*31
        // + deviceId)*31 + sessionPassword, where each term is that field's hash.
        int n = this.name.hashCode() * 31;
        int n2 = (this.appVersion.hashCode() + n) * 31;
        int n3 = (Integer.hashCode(this.payloadVersion) + n2) * 31;
        int n4 = (this.deviceId.hashCode() + n3) * 31;
        return this.sessionPassword.hashCode() + n4;
    }

    @Override
    public final String toString() {
        // Prints every field, sessionPassword included, in declaration order.
        return new StringBuilder("RemoteDevice(name=").append(this.name).append(", appVersion=").append(this.appVersion).append(", payloadVersion=").append(this.payloadVersion)
                .append(", deviceId=").append(this.deviceId).append(", sessionPassword=").append(this.sessionPassword).append(")").toString();
    }
}
