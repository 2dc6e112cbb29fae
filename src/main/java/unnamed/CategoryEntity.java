/*
 * Immutable record of a category: its id, owning source id, media type, name, optional remote id
 * and sort order. Equality compares all six fields, and the hash and text form are built from the
 * same fields in the same order. Construction rejects a null media type or name, while remoteId
 * may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import tv.own.owntv.core.model.MediaType;

public final class CategoryEntity {
    public final long id;
    public final long sourceId;
    public final MediaType mediaType;
    public final String name;
    public final String remoteId;
    public final int sortOrder;

    public CategoryEntity(long id, long sourceId, MediaType mediaType, String name, String remoteId, int sortOrder) {
        // Each getClass call throws NullPointerException when its argument is null; remoteId has
        // no such check.
        mediaType.getClass();
        name.getClass();
        this.id = id;
        this.sourceId = sourceId;
        this.mediaType = mediaType;
        this.name = name;
        this.remoteId = remoteId;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity other = (CategoryEntity) o;
        if (id != other.id) {
            return false;
        }
        if (sourceId != other.sourceId) {
            return false;
        }
        // Media types are compared by identity, not through equals.
        if (mediaType != other.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteId, other.remoteId)) {
            return false;
        }
        return sortOrder == other.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field is mixed in. A null remoteId adds 0.
        int result = Long.hashCode(id) * 31;
        int withSource = DataClassFormat.hash(sourceId, result, 31);
        int withType = (mediaType.hashCode() + withSource) * 31;
        int withName = DataClassFormat.hash(name, withType, 31);
        String remoteId = this.remoteId;
        int withRemote = (withName + (remoteId == null ? 0 : remoteId.hashCode())) * 31;
        return Integer.hashCode(sortOrder) + withRemote;
    }

    @Override
    public final String toString() {
        // After the shared prefix, the code appends sourceId, mediaType, name and remoteId, and
        // closes with sortOrder and a parenthesis.
        StringBuilder builder = DataClassFormat.start(id, "CategoryEntity(id=", ", sourceId=");
        builder.append(sourceId);
        builder.append(", mediaType=");
        builder.append(mediaType);
        DataClassFormat.append(builder, ", name=", name, ", remoteId=", remoteId);
        return builder.append(", sortOrder=").append(sortOrder).append(")").toString();
    }
}
