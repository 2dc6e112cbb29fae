/*
 * Immutable value object over eight fields, with field-by-field equality, a matching hash and a
 * readable string form, each covering the fields in declaration order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class LiveRequest {

    /**
     * meta is the only field dereferenced without a null check in equals and hashCode, so it must
     * not be null.
     */
    public final MediaMetadata2 meta;
    public final String userAgent;
    public final Integer prerollSecs;
    public final OverrideSeconds liveBuffer;
    public final String httpHeaders;
    public final String drmConfig;
    public final String manifestType;
    public final String directSource;

    public LiveRequest(MediaMetadata2 meta, String userAgent, Integer prerollSecs, OverrideSeconds liveBuffer, String httpHeaders, String drmConfig, String manifestType, String directSource) {
        this.meta = meta;
        this.userAgent = userAgent;
        this.prerollSecs = prerollSecs;
        this.liveBuffer = liveBuffer;
        this.httpHeaders = httpHeaders;
        this.drmConfig = drmConfig;
        this.manifestType = manifestType;
        this.directSource = directSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveRequest)) return false;
        LiveRequest o = (LiveRequest) other;
        // The remaining fields use areEqual, which treats two nulls as equal.
        if (!meta.equals(o.meta)) return false;
        if (!Intrinsics.areEqual(userAgent, o.userAgent)) return false;
        if (!Intrinsics.areEqual(prerollSecs, o.prerollSecs)) return false;
        if (!Intrinsics.areEqual(liveBuffer, o.liveBuffer)) return false;
        if (!Intrinsics.areEqual(httpHeaders, o.httpHeaders)) return false;
        if (!Intrinsics.areEqual(drmConfig, o.drmConfig)) return false;
        if (!Intrinsics.areEqual(manifestType, o.manifestType)) return false;
        return Intrinsics.areEqual(directSource, o.directSource);
    }

    @Override
    public final int hashCode() {
        // Folds each field in as result * 31 + its hash, with null contributing 0; for example, a
        // null userAgent turns a meta hash h into 31h.
        int result = meta.hashCode();
        result = result * 31 + (userAgent == null ? 0 : userAgent.hashCode());
        result = result * 31 + (prerollSecs == null ? 0 : prerollSecs.hashCode());
        // liveBuffer contributes the hash of its secs field rather than its own hash, and 0 when
        // either liveBuffer or secs is null.
        result = result * 31 + (liveBuffer == null || liveBuffer.secs == null ? 0 : liveBuffer.secs.hashCode());
        result = result * 31 + (httpHeaders == null ? 0 : httpHeaders.hashCode());
        result = result * 31 + (drmConfig == null ? 0 : drmConfig.hashCode());
        result = result * 31 + (manifestType == null ? 0 : manifestType.hashCode());
        return result * 31 + (directSource == null ? 0 : directSource.hashCode());
    }

    @Override
    public final String toString() {
        // Produces LiveRequest(meta=..., userAgent=..., ...) with each field printed through
        // StringBuilder.append, so a null field shows as the text null.
        StringBuilder sb = new StringBuilder("LiveRequest(meta=");
        sb.append(meta);
        sb.append(", userAgent=");
        sb.append(userAgent);
        sb.append(", prerollSecs=");
        sb.append(prerollSecs);
        sb.append(", liveBuffer=");
        sb.append(liveBuffer);
        sb.append(", httpHeaders=");
        sb.append(httpHeaders);
        sb.append(", drmConfig=");
        sb.append(drmConfig);
        sb.append(", manifestType=");
        sb.append(manifestType);
        sb.append(", directSource=");
        sb.append(directSource);
        sb.append(")");
        return sb.toString();
    }
}
