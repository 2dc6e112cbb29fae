/*
 * Holds a fixed record of one recording job. It names the profile, source and channel; the stream
 * URL and headers; two time pairs; and the job's status, failure, output file, byte count and
 * timestamps. The scheduling constructor makes new jobs in the SCHEDULED state. copy rebuilds a
 * record with a new id and chosen status, failure, path or update time, while the channel, stream
 * and schedule fields carry over. Equality and hashing cover all 24 fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import tv.own.owntv.core.model.RecordingFailure;
import tv.own.owntv.core.model.RecordingStatus;

public final class RecordingEntity {
    /**
     * The scheduling constructor leaves this 0. copy takes it from its argument, never from the
     * source record.
     */
    public final long id;
    public final long profileId;
    public final long sourceId;
    public final long channelId;
    public final String channelName;
    public final String channelIconUrl;
    public final String epgChannelId;
    public final String streamUrl;
    public final String httpHeaders;
    public final String title;
    public final String description;
    /**
     * Two separate time pairs are kept: programme start/stop and start/stop. No constructor
     * relates them or checks their order.
     */
    public final long programmeStartMs;
    public final long programmeStopMs;
    public final long startMs;
    public final long stopMs;
    public final RecordingStatus status;
    public final RecordingFailure failure;
    public final String filePath;
    /**
     * Starts at 0, and copy resets it to 0 unless mask bit 262144 keeps the source's count.
     */
    public final long bytes;
    /**
     * startedAt, endedAt and ruleId are nullable boxed longs. The scheduling constructor stores
     * null for the first two.
     */
    public final Long startedAt;
    public final Long endedAt;
    public final Long ruleId;
    public final long createdAt;
    public final long updatedAt;

    /**
     * Stores every field as given, without checks. The scheduling constructor and copy both build
     * through here.
     */
    public RecordingEntity(long id, long profileId, long sourceId, long channelId, String channelName, String channelIconUrl, String epgChannelId, String streamUrl, String httpHeaders, String title, String description, long programmeStartMs, long programmeStopMs, long startMs, long stopMs, RecordingStatus status, RecordingFailure failure, String filePath, long bytes, Long startedAt, Long endedAt, Long ruleId, long createdAt, long updatedAt) {
        this.id = id;
        this.profileId = profileId;
        this.sourceId = sourceId;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelIconUrl = channelIconUrl;
        this.epgChannelId = epgChannelId;
        this.streamUrl = streamUrl;
        this.httpHeaders = httpHeaders;
        this.title = title;
        this.description = description;
        this.programmeStartMs = programmeStartMs;
        this.programmeStopMs = programmeStopMs;
        this.startMs = startMs;
        this.stopMs = stopMs;
        this.status = status;
        this.failure = failure;
        this.filePath = filePath;
        this.bytes = bytes;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.ruleId = ruleId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Builds a new scheduled job with id 0, status SCHEDULED, failure NONE, no file path, zero
     * bytes, no start or end stamp, and created and updated times from the clock. Only mask bit
     * 2097152 is read, and it sets ruleId to null; mask 0 keeps the given ruleId. The two clock
     * reads are separate calls, so createdAt and updatedAt can differ by a millisecond.
     */
    public RecordingEntity(long profileId, long sourceId, long channelId, String channelName, String channelIconUrl, String epgChannelId, String streamUrl, String httpHeaders, String title, String description, long programmeStartMs, long programmeStopMs, long startMs, long stopMs, Long ruleId, int mask) {
        this(0L, profileId, sourceId, channelId, channelName, channelIconUrl, epgChannelId, streamUrl, httpHeaders, title, description, programmeStartMs, programmeStopMs, startMs, stopMs, RecordingStatus.SCHEDULED, RecordingFailure.NONE, null, 0L, null, null, (mask & 2097152) != 0 ? null : ruleId, System.currentTimeMillis(), System.currentTimeMillis());
    }

    /**
     * Uses the given id and, by default, the given status, failure, filePath and updatedAt; mask
     * bits 32768, 65536, 131072 and 8388608 keep the source's value for each instead. bytes,
     * startedAt and endedAt take no arguments: they reset to 0 and null unless bits 262144, 524288
     * and 1048576 keep them. ruleId, createdAt and every channel, stream and time field always
     * come from the source. For example, mask 0 turns a record with 500 bytes into one with 0
     * bytes, no timestamps, and the new status, failure, path and update time.
     */
    public static RecordingEntity copy(RecordingEntity entity, long id, RecordingStatus status, RecordingFailure failure, String filePath, long updatedAt, int mask) {
        RecordingStatus status2 = (mask & 32768) != 0 ? entity.status : status;
        RecordingFailure failure2 = (mask & 65536) != 0 ? entity.failure : failure;
        String filePath2 = (mask & 131072) != 0 ? entity.filePath : filePath;
        long bytes = (mask & 262144) != 0 ? entity.bytes : 0L;
        Long startedAt = (mask & 524288) != 0 ? entity.startedAt : null;
        Long endedAt = (mask & 1048576) != 0 ? entity.endedAt : null;
        if ((mask & 8388608) != 0) {
            updatedAt = entity.updatedAt;
        }
        return new RecordingEntity(id, entity.profileId, entity.sourceId, entity.channelId, entity.channelName, entity.channelIconUrl, entity.epgChannelId, entity.streamUrl, entity.httpHeaders, entity.title, entity.description, entity.programmeStartMs, entity.programmeStopMs, entity.startMs, entity.stopMs, status2, failure2, filePath2, bytes, startedAt, endedAt, entity.ruleId, entity.createdAt, updatedAt);
    }

    public final long getChannelId() {
        return this.channelId;
    }

    public final long getId() {
        return this.id;
    }

    public final long getProgrammeStartMs() {
        return this.programmeStartMs;
    }

    public final RecordingStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingEntity)) {
            return false;
        }
        RecordingEntity recordingEntity = (RecordingEntity) obj;
        // Compares every field. Nullable ones go through areEqual so two nulls match, and the
        // status and failure enums are compared by identity.
        if (this.id != recordingEntity.id || this.profileId != recordingEntity.profileId || this.sourceId != recordingEntity.sourceId || this.channelId != recordingEntity.channelId || !Intrinsics.areEqual(this.channelName, recordingEntity.channelName) || !Intrinsics.areEqual(this.channelIconUrl, recordingEntity.channelIconUrl) || !Intrinsics.areEqual(this.epgChannelId, recordingEntity.epgChannelId) || !Intrinsics.areEqual(this.streamUrl, recordingEntity.streamUrl) || !Intrinsics.areEqual(this.httpHeaders, recordingEntity.httpHeaders) || !Intrinsics.areEqual(this.title, recordingEntity.title) || !Intrinsics.areEqual(this.description, recordingEntity.description) || this.programmeStartMs != recordingEntity.programmeStartMs || this.programmeStopMs != recordingEntity.programmeStopMs || this.startMs != recordingEntity.startMs || this.stopMs != recordingEntity.stopMs || this.status != recordingEntity.status || this.failure != recordingEntity.failure || !Intrinsics.areEqual(this.filePath, recordingEntity.filePath) || this.bytes != recordingEntity.bytes || !Intrinsics.areEqual(this.startedAt, recordingEntity.startedAt) || !Intrinsics.areEqual(this.endedAt, recordingEntity.endedAt) || !Intrinsics.areEqual(this.ruleId, recordingEntity.ruleId) || this.createdAt != recordingEntity.createdAt) {
            return false;
        }
        return this.updatedAt == recordingEntity.updatedAt;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them. Nullable fields marked with
        // explicit null checks add 0 when null.
        int hashCode = Long.hashCode(this.id) * 31;
        int h = DataClassFormat.hash(this.profileId, hashCode, 31);
        h = DataClassFormat.hash(this.sourceId, h, 31);
        h = DataClassFormat.hash(this.channelId, h, 31);
        h = DataClassFormat.hash(this.channelName, h, 31);
        h = (h + (this.channelIconUrl == null ? 0 : this.channelIconUrl.hashCode())) * 31;
        h = (h + (this.epgChannelId == null ? 0 : this.epgChannelId.hashCode())) * 31;
        h = DataClassFormat.hash(this.streamUrl, h, 31);
        h = (h + (this.httpHeaders == null ? 0 : this.httpHeaders.hashCode())) * 31;
        h = DataClassFormat.hash(this.title, h, 31);
        h = (h + (this.description == null ? 0 : this.description.hashCode())) * 31;
        h = DataClassFormat.hash(this.programmeStartMs, h, 31);
        h = DataClassFormat.hash(this.programmeStopMs, h, 31);
        h = DataClassFormat.hash(this.startMs, h, 31);
        h = DataClassFormat.hash(this.stopMs, h, 31);
        h = (this.status.hashCode() + h) * 31;
        h = (this.failure.hashCode() + h) * 31;
        h = (h + (this.filePath == null ? 0 : this.filePath.hashCode())) * 31;
        h = DataClassFormat.hash(this.bytes, h, 31);
        h = (h + (this.startedAt == null ? 0 : this.startedAt.hashCode())) * 31;
        h = (h + (this.endedAt == null ? 0 : this.endedAt.hashCode())) * 31;
        h = (h + (this.ruleId == null ? 0 : this.ruleId.hashCode())) * 31;
        h = DataClassFormat.hash(this.createdAt, h, 31);
        return Long.hashCode(this.updatedAt) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassFormat.start(this.id, "RecordingEntity(id=", ", profileId=");
        sb.append(this.profileId);
        DataClassFormat.append(sb, ", sourceId=", this.sourceId, ", channelId=");
        sb.append(this.channelId);
        sb.append(", channelName=");
        sb.append(this.channelName);
        DataClassFormat.append(sb, ", channelIconUrl=", this.channelIconUrl, ", epgChannelId=", this.epgChannelId);
        DataClassFormat.append(sb, ", streamUrl=", this.streamUrl, ", httpHeaders=", this.httpHeaders);
        DataClassFormat.append(sb, ", title=", this.title, ", description=", this.description);
        DataClassFormat.append(sb, ", programmeStartMs=", this.programmeStartMs, ", programmeStopMs=");
        sb.append(this.programmeStopMs);
        DataClassFormat.append(sb, ", startMs=", this.startMs, ", stopMs=");
        sb.append(this.stopMs);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", filePath=");
        sb.append(this.filePath);
        DataClassFormat.append(sb, ", bytes=", this.bytes, ", startedAt=");
        return DataClassFormat.finish(sb.append(this.startedAt).append(", endedAt=").append(this.endedAt).append(", ruleId=").append(this.ruleId)
                .append(", createdAt=").append(this.createdAt), ", updatedAt=", this.updatedAt, ")");
    }
}
