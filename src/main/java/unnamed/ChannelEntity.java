/*
 * Holds one channel row as nineteen final fields and gives it value semantics: equals and hashCode
 * cover every field, including id and contentHash, and toString prints them all in declaration
 * order. The full constructor stores each value as given after requiring name and streamUrl to be
 * non-null. The shorter constructor fixes id and contentHash at 0 and can null out six optional
 * strings through a bit mask. copy$default builds a changed copy that may replace id, name,
 * epgChannelId and contentHash while carrying every other field over.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelEntity {
    /**
     * Always 0L when built with the masked constructor; since equals compares it, an entity built
     * that way never equals one with another id.
     */
    public final long id;
    public final long sourceId;
    public final Long categoryId;
    public final String name;
    public final String logoUrl;
    public final String streamUrl;
    public final String epgChannelId;
    public final Integer number;
    public final String remoteId;
    public final int sortOrder;
    public final boolean catchup;
    public final int catchupDays;
    public final String catchupSource;
    public final String catchupType;
    public final String httpHeaders;
    public final String drmConfig;
    public final String manifestType;
    public final String directSource;
    /**
     * Part of equality and hashing; the masked constructor stores 0, and copy$default can swap it
     * for a new value while keeping the other fields.
     */
    public final int contentHash;

    /**
     * name and streamUrl must be non-null: getClass() on them throws NullPointerException before
     * any field is set; every other reference argument is stored as given, null included.
     */
    public ChannelEntity(long id, long sourceId, Long categoryId, String name, String logoUrl, String streamUrl, String epgChannelId, Integer number, String remoteId, int sortOrder, boolean catchup, int catchupDays, String catchupSource, String catchupType, String httpHeaders, String drmConfig, String manifestType, String directSource, int contentHash) {
        name.getClass();
        streamUrl.getClass();
        this.id = id;
        this.sourceId = sourceId;
        this.categoryId = categoryId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.streamUrl = streamUrl;
        this.epgChannelId = epgChannelId;
        this.number = number;
        this.remoteId = remoteId;
        this.sortOrder = sortOrder;
        this.catchup = catchup;
        this.catchupDays = catchupDays;
        this.catchupSource = catchupSource;
        this.catchupType = catchupType;
        this.httpHeaders = httpHeaders;
        this.drmConfig = drmConfig;
        this.manifestType = manifestType;
        this.directSource = directSource;
        this.contentHash = contentHash;
    }

    /**
     * Each flag bit replaces one argument with null: 4096 catchupSource, 8192 catchupType, 16384
     * httpHeaders, 32768 drmConfig, 65536 manifestType, 131072 directSource; no other bit is read.
     * For example mask 12288 (4096 + 8192) stores null for catchupSource and catchupType and keeps
     * the other four. id and contentHash are always 0.
     */
    public ChannelEntity(long sourceId, Long categoryId, String name, String logoUrl, String streamUrl, String epgChannelId, Integer number, String remoteId, int sortOrder, boolean catchup, int catchupDays, String catchupSource, String catchupType, String httpHeaders, String drmConfig, String manifestType, String directSource, int mask) {
        this(0L, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup, catchupDays, (mask & 4096) != 0 ? null : catchupSource, (mask & 8192) != 0 ? null : catchupType, (mask & 16384) != 0 ? null : httpHeaders, (mask & 32768) != 0 ? null : drmConfig, (mask & 65536) != 0 ? null : manifestType, (mask & 131072) != 0 ? null : directSource, 0);
    }

    // Each set bit in mask keeps the entity's current value instead of the given one.
    public static ChannelEntity copy$default(ChannelEntity channelEntity, long id, String name, String epgChannelId, int contentHash, int mask) {
        // Only bits 1 (id), 8 (name), 64 (epgChannelId) and 262144 (contentHash) are tested; the
        // other fifteen fields are always copied from channelEntity. For example mask 262145 (1 +
        // 262144) keeps id and contentHash and takes name and epgChannelId from the arguments.
        long newId = (mask & 1) != 0 ? channelEntity.id : id;
        long sourceId = channelEntity.sourceId;
        Long categoryId = channelEntity.categoryId;
        String newName = (mask & 8) != 0 ? channelEntity.name : name;
        String logoUrl = channelEntity.logoUrl;
        String streamUrl = channelEntity.streamUrl;
        String newEpgChannelId = (mask & 64) != 0 ? channelEntity.epgChannelId : epgChannelId;
        Integer number = channelEntity.number;
        String remoteId = channelEntity.remoteId;
        int sortOrder = channelEntity.sortOrder;
        boolean catchup = channelEntity.catchup;
        int catchupDays = channelEntity.catchupDays;
        String catchupSource = channelEntity.catchupSource;
        String catchupType = channelEntity.catchupType;
        String httpHeaders = channelEntity.httpHeaders;
        String drmConfig = channelEntity.drmConfig;
        String manifestType = channelEntity.manifestType;
        String directSource = channelEntity.directSource;
        int newContentHash = (mask & 262144) != 0 ? channelEntity.contentHash : contentHash;
        // A null channelEntity has already failed on the field reads above; a null name passed
        // without bit 8 throws NullPointerException here, matching the primary constructor's rule.
        channelEntity.getClass();
        newName.getClass();
        streamUrl.getClass();
        return new ChannelEntity(newId, sourceId, categoryId, newName, logoUrl, streamUrl, newEpgChannelId, number, remoteId, sortOrder, catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, newContentHash);
    }

    /**
     * Compares all nineteen fields and stops at the first mismatch; boxed and String fields go
     * through Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEntity)) {
            return false;
        }
        ChannelEntity channelEntity = (ChannelEntity) obj;
        if (this.id != channelEntity.id) {
            return false;
        }
        if (this.sourceId != channelEntity.sourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, channelEntity.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, channelEntity.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, channelEntity.streamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgChannelId, channelEntity.epgChannelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, channelEntity.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteId, channelEntity.remoteId) || this.sortOrder != channelEntity.sortOrder || this.catchup != channelEntity.catchup || this.catchupDays != channelEntity.catchupDays || !Intrinsics.areEqual(this.catchupSource, channelEntity.catchupSource) || !Intrinsics.areEqual(this.catchupType, channelEntity.catchupType) || !Intrinsics.areEqual(this.httpHeaders, channelEntity.httpHeaders) || !Intrinsics.areEqual(this.drmConfig, channelEntity.drmConfig) || !Intrinsics.areEqual(this.manifestType, channelEntity.manifestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directSource, channelEntity.directSource)) {
            return false;
        }
        return this.contentHash == channelEntity.contentHash;
    }

    /**
     * Folds the same nineteen fields in the same order that equals compares them, multiplying the
     * running value by 31 between fields; a null nullable field contributes 0. Some steps go
     * through DataClassFormat.hash with the running value and 31 as arguments.
     */
    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        int hashLong = DataClassFormat.hash(this.sourceId, hashCode, 31);
        Long categoryId = this.categoryId;
        int nameHash = DataClassFormat.hash(this.name, (hashLong + (categoryId != null ? categoryId.hashCode() : 0)) * 31, 31);
        String logoUrl = this.logoUrl;
        int streamUrlHash = DataClassFormat.hash(this.streamUrl, (nameHash + (logoUrl != null ? logoUrl.hashCode() : 0)) * 31, 31);
        String epgChannelId = this.epgChannelId;
        int hashCode2 = (streamUrlHash + (epgChannelId != null ? epgChannelId.hashCode() : 0)) * 31;
        Integer number = this.number;
        int hashCode3 = (hashCode2 + (number != null ? number.hashCode() : 0)) * 31;
        String remoteId = this.remoteId;
        // sortOrder, catchup and catchupDays are folded by three nested DataClassFormat.hash
        // calls, innermost first, right after remoteId.
        int catchupHash = DataClassFormat.hash(this.catchupDays, DataClassFormat.hash(DataClassFormat.hash(this.sortOrder, (hashCode3 + (remoteId != null ? remoteId.hashCode() : 0)) * 31, 31), 31, this.catchup), 31);
        String catchupSource = this.catchupSource;
        int hashCode4 = (catchupHash + (catchupSource != null ? catchupSource.hashCode() : 0)) * 31;
        String catchupType = this.catchupType;
        int hashCode5 = (hashCode4 + (catchupType != null ? catchupType.hashCode() : 0)) * 31;
        String httpHeaders = this.httpHeaders;
        int hashCode6 = (hashCode5 + (httpHeaders != null ? httpHeaders.hashCode() : 0)) * 31;
        String drmConfig = this.drmConfig;
        int hashCode7 = (hashCode6 + (drmConfig != null ? drmConfig.hashCode() : 0)) * 31;
        String manifestType = this.manifestType;
        int hashCode8 = (hashCode7 + (manifestType != null ? manifestType.hashCode() : 0)) * 31;
        String directSource = this.directSource;
        // contentHash is added last without a further multiply by 31; int overflow wraps silently
        // throughout.
        return Integer.hashCode(this.contentHash) + ((hashCode8 + (directSource != null ? directSource.hashCode() : 0)) * 31);
    }

    /**
     * Prints fields in declaration order as name=value pairs inside ChannelEntity(...); values
     * appended directly with StringBuilder.append show a null as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = DataClassFormat.start(this.id, "ChannelEntity(id=", ", sourceId=");
        builder.append(this.sourceId);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        DataClassFormat.append(builder, ", name=", this.name, ", logoUrl=", this.logoUrl);
        DataClassFormat.append(builder, ", streamUrl=", this.streamUrl, ", epgChannelId=", this.epgChannelId);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", remoteId=");
        builder.append(this.remoteId);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(", catchup=");
        builder.append(this.catchup);
        builder.append(", catchupDays=");
        builder.append(this.catchupDays);
        builder.append(", catchupSource=");
        builder.append(this.catchupSource);
        DataClassFormat.append(builder, ", catchupType=", this.catchupType, ", httpHeaders=", this.httpHeaders);
        DataClassFormat.append(builder, ", drmConfig=", this.drmConfig, ", manifestType=", this.manifestType);
        builder.append(", directSource=");
        builder.append(this.directSource);
        builder.append(", contentHash=");
        builder.append(this.contentHash);
        builder.append(")");
        return builder.toString();
    }
}
