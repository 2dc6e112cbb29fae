/*
 * Immutable value type for a parsed DASH manifest. It holds a representations list, the dynamic
 * and content-protection flags, and four optional millisecond timings. equals, hashCode and
 * toString cover all seven fields and accept null timings. It also holds a compiled pattern for
 * ISO 8601 durations.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DashManifest {
    /**
     * Groups 1 to 6 capture years, months, days, hours, minutes and seconds. Each group is
     * optional, only seconds may have a decimal fraction, and a leading minus sign sits outside
     * the groups. For "PT1H30M", group 4 is "1", group 5 is "30" and the rest are null. A bare "P"
     * also matches, with every group null.
     */
    public static final kotlin.text.Regex ISO_DURATION_PATTERN = new kotlin.text.Regex("-?P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?)?");
    public final boolean contentProtected;
    public final boolean dynamic;
    public final Long mediaPresentationDurationMs;
    public final Long availabilityStartTimeMs;
    public final Long minimumUpdatePeriodMs;
    /**
     * Must not be null, because equals and hashCode call methods on it directly.
     */
    public final ArrayList representations;
    public final Long timeShiftBufferDepthMs;

    public DashManifest(ArrayList representations, boolean dynamic, Long minimumUpdatePeriodMs, Long availabilityStartTimeMs, Long timeShiftBufferDepthMs, Long mediaPresentationDurationMs, boolean contentProtected) {
        this.representations = representations;
        this.dynamic = dynamic;
        this.minimumUpdatePeriodMs = minimumUpdatePeriodMs;
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.mediaPresentationDurationMs = mediaPresentationDurationMs;
        this.contentProtected = contentProtected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashManifest)) {
            return false;
        }
        DashManifest dashManifest = (DashManifest) obj;
        // The list is compared element by element in order. The nullable timings compare by value,
        // and two nulls count as equal.
        if (this.representations.equals(dashManifest.representations) && this.dynamic == dashManifest.dynamic && Intrinsics.areEqual(this.minimumUpdatePeriodMs, dashManifest.minimumUpdatePeriodMs) && Intrinsics.areEqual(this.availabilityStartTimeMs, dashManifest.availabilityStartTimeMs) && Intrinsics.areEqual(this.timeShiftBufferDepthMs, dashManifest.timeShiftBufferDepthMs) && Intrinsics.areEqual(this.mediaPresentationDurationMs, dashManifest.mediaPresentationDurationMs) && this.contentProtected == dashManifest.contentProtected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int c = DataClassFormat.hash(this.representations.hashCode() * 31, 31, this.dynamic);
        Long l = this.minimumUpdatePeriodMs;
        int i = 0;
        // A null timing adds 0 before the next multiply by 31, so a null and a Long whose hash is
        // 0 hash alike.
        int hashCode = (c + (l == null ? 0 : l.hashCode())) * 31;
        l = this.availabilityStartTimeMs;
        hashCode = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        l = this.timeShiftBufferDepthMs;
        hashCode = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        l = this.mediaPresentationDurationMs;
        if (l != null) {
            i = l.hashCode();
        }
        // contentProtected is added last, with no further multiply.
        return Boolean.hashCode(this.contentProtected) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DashManifest(representations=");
        stringBuilder.append(this.representations);
        stringBuilder.append(", dynamic=");
        stringBuilder.append(this.dynamic);
        stringBuilder.append(", minimumUpdatePeriodMs=");
        stringBuilder.append(this.minimumUpdatePeriodMs);
        stringBuilder.append(", availabilityStartTimeMs=");
        stringBuilder.append(this.availabilityStartTimeMs);
        stringBuilder.append(", timeShiftBufferDepthMs=");
        stringBuilder.append(this.timeShiftBufferDepthMs);
        stringBuilder.append(", mediaPresentationDurationMs=");
        stringBuilder.append(this.mediaPresentationDurationMs);
        stringBuilder.append(", contentProtected=");
        return DataClassFormat.finish(stringBuilder, this.contentProtected, ")");
    }
}
