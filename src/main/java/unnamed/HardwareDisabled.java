/*
 * Value object carrying a resolution string as one kind of ArchiveResult; equality and hash code
 * depend only on that string, so two instances with the same resolution are interchangeable as map
 * or set keys.
 */
package unnamed;

public final class HardwareDisabled implements ArchiveResult {
    public final String resolution;

    public HardwareDisabled(String resolution) {
        this.resolution = resolution;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HardwareDisabled) || !this.resolution.equals(((HardwareDisabled) obj).resolution)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.resolution.hashCode();
    }

    public final String toString() {
        return "HardwareDisabled(resolution=" + this.resolution + ")";
    }
}
