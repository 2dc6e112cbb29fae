/*
 * Value pair of an ImageVector and an int of config flags, with equality, hashing and toString
 * over both.
 */
package unnamed;

public final class ImageVectorEntry {
    public final androidx.compose.ui.graphics.vector.ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(androidx.compose.ui.graphics.vector.ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    public final int getConfigFlags() {
        return this.configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry entry = (ImageVectorEntry) other;
        // imageVector must be non-null: equals and hashCode call methods on it and would throw
        // NullPointerException.
        return this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags;
    }

    @Override
    public final int hashCode() {
        // Computes imageVector hash * 31 + configFlags. For example, hash 10 with flags 3 gives
        // 313.
        return Integer.hashCode(this.configFlags) + this.imageVector.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
