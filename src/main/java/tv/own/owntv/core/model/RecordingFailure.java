package tv.own.owntv.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Why a recording failed, NONE while it has not. The `recordings.failure` column holds the
 * constant name (read back with valueOf).
 */
public enum RecordingFailure {
    NONE,
    STREAM_UNAVAILABLE,
    NO_CONNECTION,
    NETWORK,
    NO_SPACE,
    ENCRYPTED,
    DRM_PROTECTED,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
