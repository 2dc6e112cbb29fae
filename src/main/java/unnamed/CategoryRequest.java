/*
 * Immutable value key that names a category by source id, media type and remote category id.
 * equals, hashCode and toString all use the same three fields, so two requests with equal fields
 * behave as one key in hashed collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.model.MediaType;

public final class CategoryRequest {

    public final long sourceId;

    public final MediaType mediaType;

    public final String categoryRemoteId;

    public CategoryRequest(long sourceId, MediaType mediaType, String categoryRemoteId) {
        // The getClass calls throw a NullPointerException for a null media type or category id
        // before any field is assigned, so hashCode can later use both fields without null checks.
        mediaType.getClass();
        categoryRemoteId.getClass();
        this.sourceId = sourceId;
        this.mediaType = mediaType;
        this.categoryRemoteId = categoryRemoteId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryRequest)) {
            return false;
        }
        CategoryRequest request = (CategoryRequest)other;
        if (this.sourceId != request.sourceId) {
            return false;
        }
        // MediaType is an enum (ProfileSources switches on its constants), so comparing by
        // reference is enough here.
        if (this.mediaType != request.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryRemoteId, request.categoryRemoteId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so equal requests always
        // get equal hashes.
        int _hash = Long.hashCode(this.sourceId);
        _hash = _hash * 31 + this.mediaType.hashCode();
        _hash = _hash * 31 + this.categoryRemoteId.hashCode();
        return _hash;
    }

    @Override
    public final String toString() {
        // The printed label reads Request, not the class name.
        StringBuilder sb = new StringBuilder("Request(sourceId=");
        sb.append(this.sourceId);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        return sb.append(", categoryRemoteId=").append(this.categoryRemoteId).append(")").toString();
    }
}
