/*
 * Pairs a coil Image with the extras map returned by toImmutableMap, and gives the pair value
 * equality, hashing and a readable form.
 */
package unnamed;

import java.util.Map;
import coil3.Image;
import coil3.util.Collections_jvmCommonKt;
import java.util.Objects;

public final class ImageValue {
    public final Map extras;
    public final Image image;

    public ImageValue(
        final Image image,
        final Map metadata) {
        this.image = image;
        // The field holds the result of toImmutableMap, not the caller's map argument.
        this.extras = Collections_jvmCommonKt.toImmutableMap(metadata);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageValue)) return false;
        final ImageValue other = (ImageValue) obj;
        return Objects.equals(this.image, other.image) && Objects.equals(this.extras, other.extras);
    }

    @Override
    public int hashCode() {
        // Follows the same two fields that equals compares. For example, an image hash of 2 and an
        // extras hash of 5 give 2 * 31 + 5 = 67.
        return this.extras.hashCode() + this.image.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
