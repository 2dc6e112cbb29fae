package unnamed;

import com.google.common.math.IntMath;
import java.math.RoundingMode;

/**
 * Outlined static helpers (R8 merged holder) from several libraries. The integer math is guava's
 * IntMath with the rounding mode its callers name beside the call: log2 exact (UNNECESSARY, so a
 * length that is not a power of two throws ArithmeticException), divide rounding up (CEILING).
 */
public final class CursorQuery {
    private CursorQuery() {
    }

    public static int log2(int x) {
        return IntMath.log2(x, RoundingMode.UNNECESSARY);
    }

    public static int divide(int p, int q) {
        return IntMath.divide(p, q, RoundingMode.CEILING);
    }

    /**
     * Reads back an EpgRefreshSetting from its key text ("HOURS_6", "MANUAL:14"). An unknown mode
     * name gives EpgRefreshSetting.DEFAULT; a missing or malformed day count keeps 7 days.
     */
    public static EpgRefreshSetting parseItem(String text) {
        String name = kotlin.text.StringsKt.substringBefore(text, ':', text);
        tv.own.owntv.core.settings.EpgAutoRefresh mode;
        try {
            mode = tv.own.owntv.core.settings.EpgAutoRefresh.valueOf(name);
        } catch (IllegalArgumentException e) {
            return EpgRefreshSetting.DEFAULT;
        }
        Integer days = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringAfter(text, ':', ""));
        return new EpgRefreshSetting(mode, days != null ? days.intValue() : EpgRefreshSetting.DEFAULT.manualDays);
    }

    /**
     * The media item's DRM for a playlist entry's DrmConfig: its scheme (widevine, playready or
     * clearkey; another gives null) and, when the license is a URL, that license server.
     * multiSession allows key rotation across sessions.
     */
    public static androidx.media3.common.MediaItem.DrmConfiguration toDrmInitData(DrmConfig drm, boolean multiSession) {
        String scheme = drm.scheme != null ? drm.scheme.toLowerCase(java.util.Locale.ROOT) : "";
        java.util.UUID uuid;
        switch (scheme) {
            case "widevine":
                uuid = androidx.media3.common.C.WIDEVINE_UUID;
                break;
            case "playready":
                uuid = androidx.media3.common.C.PLAYREADY_UUID;
                break;
            case "clearkey":
                uuid = androidx.media3.common.C.CLEARKEY_UUID;
                break;
            default:
                return null;
        }
        androidx.media3.common.MediaItem.DrmConfiguration.Builder builder = new androidx.media3.common.MediaItem.DrmConfiguration.Builder(uuid);
        String license = drm.license;
        if (license != null && (license.startsWith("http://") || license.startsWith("https://"))) {
            builder.setLicenseUri(license);
        }
        builder.setMultiSession(multiSession);
        return builder.build();
    }
}
