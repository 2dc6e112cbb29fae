/*
 * Holds six optional template fields, any of which may be null: media and initialization strings,
 * timescale, duration, start number and a timeline list. merge lays one spec over another field by
 * field, and equality, hash and text form cover all six fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TemplateSpec {
    public final Long duration;
    public final String initialization;
    public final String media;
    public final Long startNumber;
    public final List timeline;
    public final Long timescale;

    public TemplateSpec(String str, String str2, Long l, Long l2, Long l3, List list) {
        this.media = str;
        this.initialization = str2;
        this.timescale = l;
        this.duration = l2;
        this.startNumber = l3;
        this.timeline = list;
    }

    /**
     * Each field of the argument wins when it is non-null, and a null falls back to this spec's
     * value. Example: this has media "a" and timescale 1000, the argument has media null and
     * timescale 90000; the result has media "a" and timescale 90000. The timeline list is shared
     * by reference, not copied.
     */
    public final TemplateSpec merge(TemplateSpec templateSpec) {
        String str = templateSpec.media;
        if (str == null) {
            str = this.media;
        }
        String str2 = str;
        String str3 = templateSpec.initialization;
        String str4 = str3;
        if (str3 == null) {
            str4 = this.initialization;
        }
        String str5 = str4;
        Long l = templateSpec.timescale;
        Long l2 = l;
        if (l == null) {
            l2 = this.timescale;
        }
        Long l3 = l2;
        Long l4 = templateSpec.duration;
        Long l5 = l4;
        if (l4 == null) {
            l5 = this.duration;
        }
        Long l6 = l5;
        Long l7 = templateSpec.startNumber;
        Long l8 = l7;
        if (l7 == null) {
            l8 = this.startNumber;
        }
        Long l9 = l8;
        List list = templateSpec.timeline;
        List list2 = list;
        if (list == null) {
            list2 = this.timeline;
        }
        return new TemplateSpec(str2, str5, l3, l6, l9, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateSpec)) {
            return false;
        }
        TemplateSpec templateSpec = (TemplateSpec) obj;
        // Two specs are equal only when all six fields match, with two nulls counting as a match.
        if (!Intrinsics.areEqual(this.media, templateSpec.media) || !Intrinsics.areEqual(this.initialization, templateSpec.initialization) || !Intrinsics.areEqual(this.timescale, templateSpec.timescale) || !Intrinsics.areEqual(this.duration, templateSpec.duration) || !Intrinsics.areEqual(this.startNumber, templateSpec.startNumber) || !Intrinsics.areEqual(this.timeline, templateSpec.timeline)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a running hash with factor 31, and a null field adds 0; a spec whose fields are all
     * null hashes to 0.
     */
    @Override
    public final int hashCode() {
        int iHashCode = 0;
        String str = this.media;
        int iHashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.initialization;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.timescale;
        int iHashCode4 = (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.duration;
        int iHashCode5 = (iHashCode4 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.startNumber;
        int iHashCode6 = (iHashCode5 + (l3 == null ? 0 : l3.hashCode())) * 31;
        List list = this.timeline;
        if (list != null) {
            iHashCode = list.hashCode();
        }
        return iHashCode6 + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TemplateSpec(media=");
        sb.append(this.media);
        sb.append(", initialization=");
        sb.append(this.initialization);
        sb.append(", timescale=");
        sb.append(this.timescale);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", startNumber=");
        sb.append(this.startNumber);
        sb.append(", timeline=");
        sb.append(this.timeline);
        sb.append(")");
        return sb.toString();
    }
}
