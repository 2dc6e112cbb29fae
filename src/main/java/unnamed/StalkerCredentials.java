/*
 * A value object holding one source's connection details: id, portal URL, mac, user agent and
 * device identity. Equality, hash and string form are built from all five fields, and only
 * userAgent may be null in hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StalkerCredentials {
    public final long sourceId;
    public final String portalUrl;
    public final String mac;
    public final String userAgent;
    public final DeviceIdentity deviceIdentity;

    public StalkerCredentials(long sourceId, String portalUrl, String mac, String userAgent, DeviceIdentity deviceIdentity) {
        // A null portalUrl is rejected at construction by the getClass call.
        portalUrl.getClass();
        this.sourceId = sourceId;
        this.portalUrl = portalUrl;
        this.mac = mac;
        this.userAgent = userAgent;
        this.deviceIdentity = deviceIdentity;
    }

    public final DeviceIdentity getDeviceIdentity() {
        return this.deviceIdentity;
    }

    public final String getMac() {
        return this.mac;
    }

    public final String getPortalUrl() {
        return this.portalUrl;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StalkerCredentials)) {
            return false;
        }
        StalkerCredentials stalkerCredentials = (StalkerCredentials) obj;
        // mac and deviceIdentity are dereferenced directly, so both must be non-null. portalUrl
        // and userAgent go through Intrinsics.areEqual.
        return this.sourceId == stalkerCredentials.sourceId && Intrinsics.areEqual(this.portalUrl, stalkerCredentials.portalUrl) && this.mac.equals(stalkerCredentials.mac) && Intrinsics.areEqual(this.userAgent, stalkerCredentials.userAgent) && this.deviceIdentity.equals(stalkerCredentials.deviceIdentity);
    }

    @Override
    public final int hashCode() {
        // The first three fields are folded in declaration order with multiplier 31, followed by
        // userAgent and then deviceIdentity. A null mac or portalUrl throws here.
        int hash = (this.mac.hashCode() + (this.portalUrl.hashCode() + Long.hashCode(this.sourceId) * 31) * 31) * 31;
        // A null userAgent contributes 0. This matches equals, where two null user agents compare
        // equal through Intrinsics.areEqual.
        String userAgent = this.userAgent;
        return this.deviceIdentity.hashCode() + ((hash + (userAgent == null ? 0 : userAgent.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        long sourceId = this.sourceId;
        String portalUrl = this.portalUrl;
        // Fields are printed in constructor order, and a null mac or userAgent prints as null.
        StringBuilder builder = new StringBuilder("StalkerCredentials(sourceId=").append(sourceId).append(", portalUrl=").append(portalUrl);
        builder.append(", mac=").append(this.mac).append(", userAgent=").append(this.userAgent);
        builder.append(", deviceIdentity=");
        builder.append(this.deviceIdentity);
        builder.append(")");
        return builder.toString();
    }
}
