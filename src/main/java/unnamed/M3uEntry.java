/*
 * Immutable record for one playlist entry: its name, stream URL, artwork, grouping, guide ids,
 * catch-up settings, request headers, DRM settings and manifest type. equals and hashCode cover
 * all fourteen fields, so two entries are equal only when every field matches, and toString prints
 * the fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.Set;
import tv.own.owntv.core.player.ManifestType;

public final class M3uEntry {
    public final String catchup;
    public final Integer catchupDays;
    public final String catchupSource;
    public final DrmConfig drm;
    public final Map headers;
    public final ManifestType manifestType;
    public final String name;
    public final String streamUrl;
    public final String type;
    public final String logo;
    public final String groupTitle;
    public final String tvgId;
    public final Integer tvgChno;
    public final String tvgType;

    static {
        // Reading this static field makes the JVM initialize DrmConfig whenever M3uEntry is
        // initialized; the value read is discarded.
        Set set = DrmConfig.schemes;
    }

    /**
     * Parameters come in a different order from the field declarations: name, streamUrl, logo,
     * groupTitle, tvgId, tvgChno, type, tvgType, catchup, catchupSource, catchupDays, headers,
     * drm, manifestType. Only name is null-checked here.
     */
    public M3uEntry(String str, String str2, String str3, String str4, String str5, Integer num, String str6, String str7, String str8, String str9, Integer num2, Map map, DrmConfig drmConfig, ManifestType manifestType) {
        str.getClass();
        this.name = str;
        this.streamUrl = str2;
        this.logo = str3;
        this.groupTitle = str4;
        this.tvgId = str5;
        this.tvgChno = num;
        this.type = str6;
        this.tvgType = str7;
        this.catchup = str8;
        this.catchupSource = str9;
        this.catchupDays = num2;
        this.headers = map;
        this.drm = drmConfig;
        this.manifestType = manifestType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof M3uEntry) {
                M3uEntry m3uEntry = (M3uEntry) obj;
                // name and the nullable fields use Intrinsics.areEqual, which accepts nulls, but
                // streamUrl and headers call equals directly and so must not be null; manifestType
                // is compared by reference.
                if (Intrinsics.areEqual(this.name, m3uEntry.name) && this.streamUrl.equals(m3uEntry.streamUrl) && Intrinsics.areEqual(this.logo, m3uEntry.logo) && Intrinsics.areEqual(this.groupTitle, m3uEntry.groupTitle) && Intrinsics.areEqual(this.tvgId, m3uEntry.tvgId) && Intrinsics.areEqual(this.tvgChno, m3uEntry.tvgChno) && Intrinsics.areEqual(this.type, m3uEntry.type) && Intrinsics.areEqual(this.tvgType, m3uEntry.tvgType) && Intrinsics.areEqual(this.catchup, m3uEntry.catchup) && Intrinsics.areEqual(this.catchupSource, m3uEntry.catchupSource) && Intrinsics.areEqual(this.catchupDays, m3uEntry.catchupDays) && this.headers.equals(m3uEntry.headers) && Intrinsics.areEqual(this.drm, m3uEntry.drm) && this.manifestType == m3uEntry.manifestType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and folds in streamUrl; each later field adds its hash,
        // or 0 when null, and the total is multiplied by 31 before the next field, with no
        // multiply after the last one.
        int d = EpgKeyFormat.hashStep(this.streamUrl, this.name.hashCode() * 31, 31);
        String str = this.logo;
        int i = (d + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.groupTitle;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tvgId;
        int i3 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.tvgChno;
        int i4 = (i3 + (num == null ? 0 : num.hashCode())) * 31;
        String str4 = this.type;
        int i5 = (i4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.tvgType;
        int i6 = (i5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.catchup;
        int i7 = (i6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.catchupSource;
        int i8 = (i7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num2 = this.catchupDays;
        int i9 = (i8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        // headers has no null guard, just as in its direct equals call.
        int a = (this.headers.hashCode() + i9) * 31;
        DrmConfig drmConfig = this.drm;
        int i10 = (a + (drmConfig == null ? 0 : drmConfig.hashCode())) * 31;
        ManifestType manifestType = this.manifestType;
        return i10 + (manifestType != null ? manifestType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output reads like M3uEntry(name=..., streamUrl=..., ...), with null fields printed as
        // "null".
        StringBuilder s = new StringBuilder("M3uEntry(name=").append(this.name).append(", streamUrl=").append(this.streamUrl).append(", logo=");
        s.append(this.logo).append(", groupTitle=").append(this.groupTitle).append(", tvgId=");
        s.append(this.tvgId);
        s.append(", tvgChno=");
        s.append(this.tvgChno);
        s.append(", type=");
        s.append(this.type).append(", tvgType=").append(this.tvgType).append(", catchup=");
        s.append(this.catchup).append(", catchupSource=").append(this.catchupSource).append(", catchupDays=");
        s.append(this.catchupDays);
        s.append(", headers=");
        s.append(this.headers);
        s.append(", drm=");
        s.append(this.drm);
        s.append(", manifestType=");
        s.append(this.manifestType);
        s.append(")");
        return s.toString();
    }
}
