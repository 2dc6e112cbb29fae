package unnamed;

/**
 * Holds a Format and a DrmSessionReference. It has no equals or hashCode, so pairs compare by identity.
 */
public final class ResourcePair {
    public final androidx.media3.common.Format first;
    public final androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference second;

    public ResourcePair(androidx.media3.common.Format event4, androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference resource) {
        this.first = event4;
        this.second = resource;
    }
}
