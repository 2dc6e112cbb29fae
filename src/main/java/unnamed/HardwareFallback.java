/*
 * Wraps a resolution string as an ArrayResult value, and equality, hash and text all come from
 * that one field.
 */
package unnamed;

public final class HardwareFallback implements ArchiveResult {
    public final String resolution;

    public HardwareFallback(String resolution) {
        this.resolution = resolution;
    }

    /**
     * Two instances are equal exactly when their resolutions are equal. A null resolution makes
     * equals and hashCode throw NullPointerException, except when an object is compared with
     * itself.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HardwareFallback) {
                HardwareFallback other = (HardwareFallback) o;
                if (resolution.equals(other.resolution)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return resolution.hashCode();
    }

    @Override
    public final String toString() {
        return "HardwareFallback(resolution=" + resolution + ")";
    }
}
