package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * The DRM a playlist entry declares (M3uEntry.drm): the scheme, one of {@link #schemes}, and the
 * license server URL or key. Equality compares both fields.
 */
public final class DrmConfig {
    /** The DRM schemes a playlist entry may name. */
    public static final Set<String> schemes = Set.of("widevine", "playready", "clearkey");

    public final String scheme;
    public final String license;

    public DrmConfig(String scheme, String license) {
        this.scheme = scheme;
        this.license = license;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrmConfig drm)) return false;
        return Objects.equals(scheme, drm.scheme) && Objects.equals(license, drm.license);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(scheme) * 31 + Objects.hashCode(license);
    }

    @Override
    public String toString() {
        return "DrmConfig(scheme=" + scheme + ", license=" + license + ")";
    }
}
