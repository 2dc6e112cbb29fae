/*
 * Immutable description of one stream to start. It requires a non-null URL and metadata, and
 * carries a muted flag plus optional user agent, preroll seconds, live-buffer override, HTTP
 * headers, DRM config, manifest type and direct source. Each field has a getter. equals, hashCode
 * and toString cover all ten fields in declaration order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request to start playback.
 */
public final class TunedRequest {
    public final String url;
    public final boolean muted;
    public final MediaMetadata2 meta;
    public final String userAgent;
    /**
     * Optional preroll override in seconds.
     */
    public final Integer prerollSecs;
    /**
     * Live buffer override.
     */
    public final OverrideSeconds liveBufferOverride;
    public final String httpHeaders;
    public final String drmConfig;
    public final String manifestType;
    public final String directSource;

    public TunedRequest(String url, boolean muted, MediaMetadata2 meta, String userAgent, Integer prerollSecs, OverrideSeconds liveBufferOverride, String httpHeaders, String drmConfig, String manifestType, String directSource, int flags) {
        // A null url or meta throws NullPointerException here, so both are non-null for the
        // object's lifetime.
        url.getClass();
        meta.getClass();
        this.url = url;
        this.muted = muted;
        this.meta = meta;
        this.userAgent = userAgent;
        this.prerollSecs = prerollSecs;
        this.liveBufferOverride = liveBufferOverride;
        this.httpHeaders = httpHeaders;
        this.drmConfig = drmConfig;
        this.manifestType = manifestType;
        this.directSource = directSource;
    }

    public final String getDirectSource() {
        return this.directSource;
    }

    public final String getDrmConfig() {
        return this.drmConfig;
    }

    public final String getHttpHeaders() {
        return this.httpHeaders;
    }

    public final OverrideSeconds getLiveBufferOverride() {
        return this.liveBufferOverride;
    }

    public final String getManifestType() {
        return this.manifestType;
    }

    public final MediaMetadata2 getMeta() {
        return this.meta;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final Integer getPrerollSecs() {
        return this.prerollSecs;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Equal only when every field matches. muted is compared by value and the rest through
     * Intrinsics.areEqual, so two null optional fields count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TunedRequest) {
            TunedRequest otherTunedRequest = (TunedRequest)other;
            if (!Intrinsics.areEqual(this.url, otherTunedRequest.url)) {
                return false;
            }
            // Checks stop at the first field that differs, going from muted through meta and the
            // optional fields to directSource.
            return this.muted != otherTunedRequest.muted ? false : (!Intrinsics.areEqual(this.meta, otherTunedRequest.meta) ? false : (!Intrinsics.areEqual(this.userAgent, otherTunedRequest.userAgent) ? false : (!Intrinsics.areEqual(this.prerollSecs, otherTunedRequest.prerollSecs) ? false : (!Intrinsics.areEqual(this.liveBufferOverride, otherTunedRequest.liveBufferOverride) ? false : (!Intrinsics.areEqual(this.httpHeaders, otherTunedRequest.httpHeaders) ? false : (!Intrinsics.areEqual(this.drmConfig, otherTunedRequest.drmConfig) ? false : (!Intrinsics.areEqual(this.manifestType, otherTunedRequest.manifestType) ? false : Intrinsics.areEqual(this.directSource, otherTunedRequest.directSource))))))));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash 31-style: each step adds one field's hash and multiplies by 31. muted is
        // folded in through DataClassFormat.hash, and null optional fields add 0.
        int result = DataClassFormat.hash(this.url.hashCode() * 31, 31, this.muted);
        result = (this.meta.hashCode() + result) * 31;
        String userAgent = this.userAgent;
        result = (result + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        Integer prerollSecs = this.prerollSecs;
        result = (result + (prerollSecs == null ? 0 : prerollSecs.hashCode())) * 31;
        OverrideSeconds override = this.liveBufferOverride;
        int overrideHash;
        Integer secs;
        // The override contributes only its secs value. It adds 0 when there is no override or its
        // secs is null.
        if (override != null && (secs = override.secs) != null) {
            overrideHash = secs.hashCode();
        } else {
            overrideHash = 0;
        }
        result = (result + overrideHash) * 31;
        String httpHeaders = this.httpHeaders;
        result = (result + (httpHeaders == null ? 0 : httpHeaders.hashCode())) * 31;
        String drmConfig = this.drmConfig;
        result = (result + (drmConfig == null ? 0 : drmConfig.hashCode())) * 31;
        String manifestType = this.manifestType;
        result = (result + (manifestType == null ? 0 : manifestType.hashCode())) * 31;
        String directSource = this.directSource;
        // The last field is added without a further multiply by 31.
        return result + (directSource != null ? directSource.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TunedRequest(url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", muted=");
        stringBuilder.append(this.muted);
        stringBuilder.append(", meta=");
        stringBuilder.append(this.meta);
        stringBuilder.append(", userAgent=");
        stringBuilder.append(this.userAgent);
        stringBuilder.append(", prerollSecs=");
        stringBuilder.append(this.prerollSecs);
        stringBuilder.append(", liveBufferOverride=");
        stringBuilder.append(this.liveBufferOverride);
        stringBuilder.append(", httpHeaders=");
        // The last four fields are appended through DataClassFormat helpers, which take each value
        // together with the label that follows it, and the closing parenthesis.
        DataClassFormat.append(stringBuilder, this.httpHeaders, ", drmConfig=", this.drmConfig, ", manifestType=");
        return DataClassFormat.finish(stringBuilder, this.manifestType, ", directSource=", this.directSource, ")");
    }
}
