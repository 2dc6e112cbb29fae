/*
 * Immutable record of a media item placed on a TV provider surface for a profile, with playback
 * position, duration, engagement and publish times. The full constructor checks that surface and
 * mediaType are not null, and the short one fills in defaults from a bit mask. copy$default builds
 * a changed copy that always keeps the id. equals, hashCode and toString cover all eleven fields
 * in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.tv.TvProviderSurface;

public final class TvProviderProgramEntity {
    public final long id;
    public final long profileId;
    public final TvProviderSurface surface;
    public final MediaType mediaType;
    public final long groupId;
    public final long targetItemId;
    /**
     * The only nullable field, a boxed Long. Equality and hashing treat null on their own terms.
     */
    public final Long providerProgramId;
    public final long lastPositionMs;
    public final long durationMs;
    public final long lastEngagementAt;
    public final long lastPublishedAt;

    public TvProviderProgramEntity(long j, long j2, TvProviderSurface tvProviderSurface, MediaType mediaType, long j3, long j4, Long l7, long j8, long j9, long j10, long j11) {
        // getClass throws NullPointerException on a null surface or mediaType before any field is
        // set.
        tvProviderSurface.getClass();
        mediaType.getClass();
        this.id = j;
        this.profileId = j2;
        this.surface = tvProviderSurface;
        this.mediaType = mediaType;
        this.groupId = j3;
        this.targetItemId = j4;
        this.providerProgramId = l7;
        this.lastPositionMs = j8;
        this.durationMs = j9;
        this.lastEngagementAt = j10;
        this.lastPublishedAt = j11;
    }

    public TvProviderProgramEntity(long j, TvProviderSurface tvProviderSurface, MediaType mediaType, long j2, long j3, Long l7, int i) {
        // id, lastPositionMs and durationMs start at 0, and lastEngagementAt is the current time.
        // Bit 64 forces providerProgramId to null. Bit 1024 sets lastPublishedAt to the current
        // time, and otherwise it is 0. For example, i = 1088 gives a null program id and both
        // times set to now, read in two calls that can differ by a millisecond.
        this(0L, j, tvProviderSurface, mediaType, j2, j3, (i & 64) != 0 ? null : l7, 0L, 0L, System.currentTimeMillis(), (i & 1024) != 0 ? System.currentTimeMillis() : 0L);
    }

    /**
     * Copies the entity, keeping its id; each bit of the mask keeps the existing value of the matching field.
     */
    public static TvProviderProgramEntity copy$default(TvProviderProgramEntity tvProviderProgramEntity, long j2, TvProviderSurface tvProviderSurface, MediaType mediaType, long j3, long j4, Long l7, long j7, long j8, long j9, long j10, int i) {
        // Only bits 2 to 256 are read, and they keep profileId through durationMs. The last two
        // times always come from j9 and j10 whatever the mask, so a copy with i = 510 changes only
        // those two times.
        long j11 = tvProviderProgramEntity.id;
        long j12 = (i & 2) != 0 ? tvProviderProgramEntity.profileId : j2;
        TvProviderSurface tvProviderSurface2 = (i & 4) != 0 ? tvProviderProgramEntity.surface : tvProviderSurface;
        MediaType mediaType2 = (i & 8) != 0 ? tvProviderProgramEntity.mediaType : mediaType;
        long j13 = (i & 16) != 0 ? tvProviderProgramEntity.groupId : j3;
        long j14 = (i & 32) != 0 ? tvProviderProgramEntity.targetItemId : j4;
        Long l9 = (i & 64) != 0 ? tvProviderProgramEntity.providerProgramId : l7;
        long j15 = (i & 128) != 0 ? tvProviderProgramEntity.lastPositionMs : j7;
        long j16 = (i & 256) != 0 ? tvProviderProgramEntity.durationMs : j8;
        // The source entity, surface and mediaType are checked for null before the copy is built.
        tvProviderProgramEntity.getClass();
        tvProviderSurface2.getClass();
        mediaType2.getClass();
        return new TvProviderProgramEntity(j11, j12, tvProviderSurface2, mediaType2, j13, j14, l9, j15, j16, j9, j10);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // surface and mediaType are compared by identity with !=, while providerProgramId goes
        // through Intrinsics.areEqual, which accepts nulls.
        if (!(obj instanceof TvProviderProgramEntity) || this.id != ((TvProviderProgramEntity) obj).id || this.profileId != ((TvProviderProgramEntity) obj).profileId || this.surface != ((TvProviderProgramEntity) obj).surface || this.mediaType != ((TvProviderProgramEntity) obj).mediaType || this.groupId != ((TvProviderProgramEntity) obj).groupId || this.targetItemId != ((TvProviderProgramEntity) obj).targetItemId || !Intrinsics.areEqual(this.providerProgramId, ((TvProviderProgramEntity) obj).providerProgramId) || this.lastPositionMs != ((TvProviderProgramEntity) obj).lastPositionMs || this.durationMs != ((TvProviderProgramEntity) obj).durationMs || this.lastEngagementAt != ((TvProviderProgramEntity) obj).lastEngagementAt || this.lastPublishedAt != ((TvProviderProgramEntity) obj).lastPublishedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31. A null providerProgramId adds 0, and
        // the last field is added without a final multiply.
        int hashCode = Long.hashCode(this.id) * 31;
        int hashCode2 = DataClassFormat.hash(this.profileId, hashCode, 31);
        int hashCode3 = (this.surface.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.mediaType.hashCode() + hashCode3) * 31;
        int hashCode5 = DataClassFormat.hash(this.groupId, hashCode4, 31);
        int hashCode6 = DataClassFormat.hash(this.targetItemId, hashCode5, 31);
        Long l7 = this.providerProgramId;
        int hashCode7 = (hashCode6 + (l7 == null ? 0 : l7.hashCode())) * 31;
        int hashCode8 = DataClassFormat.hash(this.lastPositionMs, hashCode7, 31);
        int hashCode9 = DataClassFormat.hash(this.durationMs, hashCode8, 31);
        int hashCode10 = DataClassFormat.hash(this.lastEngagementAt, hashCode9, 31);
        return Long.hashCode(this.lastPublishedAt) + hashCode10;
    }

    @Override
    public final String toString() {
        // The result reads "TvProviderProgramEntity(id=…, profileId=…, …, lastPublishedAt=…)",
        // with DataClassFormat helpers writing some separator and value pairs together.
        StringBuilder sbNewLongBuilder =
                DataClassFormat.start(
                        this.id,
                        "TvProviderProgramEntity(id=",
                        ", profileId="
                );
        sbNewLongBuilder.append(this.profileId);
        sbNewLongBuilder.append(", surface=");
        sbNewLongBuilder.append(this.surface);
        sbNewLongBuilder.append(", mediaType=");
        sbNewLongBuilder.append(this.mediaType);
        sbNewLongBuilder.append(", groupId=");
        sbNewLongBuilder.append(this.groupId);
        DataClassFormat.append(
                sbNewLongBuilder,
                ", targetItemId=",
                this.targetItemId,
                ", providerProgramId="
        );
        sbNewLongBuilder.append(this.providerProgramId);
        sbNewLongBuilder.append(", lastPositionMs=");
        sbNewLongBuilder.append(this.lastPositionMs);
        DataClassFormat.append(
                sbNewLongBuilder,
                ", durationMs=",
                this.durationMs,
                ", lastEngagementAt="
        );
        return DataClassFormat.finish(
                sbNewLongBuilder.append(this.lastEngagementAt),
                ", lastPublishedAt=",
                this.lastPublishedAt,
                ")"
        );
    }
}
