/*
 * Value object for one stream variant: URI, bandwidth, optional height and optional audio group,
 * with field-wise equals, hashCode and toString. uri is dereferenced in equals and hashCode, so it
 * must not be null; height and audioGroup may be.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Variant {
    public final long bandwidth;
    public final String uri;
    public final Integer height;
    public final String audioGroup;

    public Variant(String uri, long bandwidth, Integer height, String audioGroup) {
        this.uri = uri;
        this.bandwidth = bandwidth;
        this.height = height;
        this.audioGroup = audioGroup;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Variant) {
                Variant variant = (Variant) obj;
                // Intrinsics.areEqual treats two nulls as equal, so variants without height or
                // audio group can still match.
                if (this.uri.equals(variant.uri) && this.bandwidth == variant.bandwidth && Intrinsics.areEqual(this.height, variant.height) && Intrinsics.areEqual(this.audioGroup, variant.audioGroup)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds uri and then bandwidth by DataClassFormat.hash; height and audioGroup follow with
        // factor 31, each contributing 0 when null.
        int hash = DataClassFormat.hash(this.bandwidth, this.uri.hashCode() * 31, 31);
        Integer height = this.height;
        int hashCode = (hash + (height == null ? 0 : height.hashCode())) * 31;
        String group = this.audioGroup;
        return hashCode + (group != null ? group.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Variant(uri=" + this.uri + ", bandwidth=" + this.bandwidth + ", height=" + this.height + ", audioGroup=" + this.audioGroup + ")";
    }
}
