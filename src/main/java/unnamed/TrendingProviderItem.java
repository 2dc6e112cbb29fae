/*
 * Holds a fixed entry for a trending list: its own id, a source id, an optional category, a media
 * type, a name, an optional year, an optional remote id and a sort order. Equality, hashing and
 * the text form cover all eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.model.MediaType;

public final class TrendingProviderItem {

    public final long id;
    public final long sourceId;
    /**
     * categoryId, year and remoteId are the nullable fields. equals matches them with areEqual,
     * and hashCode counts null as 0.
     */
    public final Long categoryId;
    public final MediaType mediaType;
    /**
     * hashCode dereferences name and mediaType, so both must be non-null.
     */
    public final String name;
    public final Integer year;
    public final String remoteId;
    public final int sortOrder;

    public TrendingProviderItem(long id, long sourceId, Long categoryId, MediaType mediaType, String name, Integer year, String remoteId, int sortOrder) {
        this.id = id;
        this.sourceId = sourceId;
        this.categoryId = categoryId;
        this.mediaType = mediaType;
        this.name = name;
        this.year = year;
        this.remoteId = remoteId;
        this.sortOrder = sortOrder;
    }

    public final long getId() {
        return this.id;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingProviderItem)) {
            return false;
        }
        TrendingProviderItem item = (TrendingProviderItem) obj;
        // mediaType is compared by identity and the other fields by value, with null matching
        // null.
        if (this.id != item.id || this.sourceId != item.sourceId || !Intrinsics.areEqual(this.categoryId, item.categoryId) || this.mediaType != item.mediaType || !Intrinsics.areEqual(this.name, item.name) || !Intrinsics.areEqual(this.year, item.year) || !Intrinsics.areEqual(this.remoteId, item.remoteId) || this.sortOrder != item.sortOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields by 31 in declaration order and adds sortOrder last without multiplying. For
        // example, id 1 gives 1 * 31 = 31, and sourceId 2 then gives (2 + 31) * 31 = 1023.
        int hashCode = Long.hashCode(this.id) * 31;
        int h = (Long.hashCode(this.sourceId) + hashCode) * 31;
        Long category = this.categoryId;
        int h1 = (h + (category == null ? 0 : category.hashCode())) * 31;
        int h2 = (this.mediaType.hashCode() + h1) * 31;
        int h3 = (this.name.hashCode() + h2) * 31;
        Integer num = this.year;
        int h4 = (h3 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.remoteId;
        int h5 = (h4 + (str != null ? str.hashCode() : 0)) * 31;
        return Integer.hashCode(this.sortOrder) + h5;
    }

    @Override
    public final String toString() {
        // Output reads like "TrendingProviderItem(id=1, sourceId=2, categoryId=null, …)", with
        // null fields printed as null.
        StringBuilder sb = new StringBuilder("TrendingProviderItem(id=");
        sb.append(this.id);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", remoteId=");
        sb.append(this.remoteId);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(")");
        return sb.toString();
    }
}
