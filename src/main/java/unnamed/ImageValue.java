package unnamed;

import java.util.Map;

public final class ImageValue {
    public final Map extras;
    public final ErrorHandler image;

    public ImageValue(
        final ErrorHandler image,
        final Map metadata) {
        this.image = image;
        // extras comes from Collections3.unmodifiableCopy instead of the caller's map.
        this.extras = Collections3.unmodifiableCopy(metadata);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageValue)) return false;
        final ImageValue other = (ImageValue) obj;
        return Objects2.equal(this.image, other.image) && Objects2.equal(this.extras, other.extras);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. A null image would fail here.
        return this.extras.hashCode() + this.image.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
