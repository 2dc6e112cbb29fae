/*
 * Two container formats, each pairing a file extension written without a dot with its MIME type:
 * TS uses ts and video/mp2t, and FMP4 uses mp4 and video/mp4.
 */
package tv.own.owntv.core.timeshift;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TimeshiftSession$Container {
    TS("ts", "video/mp2t"),
    FMP4("mp4", "video/mp4");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String extension;
    private final String mimeType;

    TimeshiftSession$Container(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Has no leading dot, so a file name needs the dot added before it.
     */
    public final String getExtension() {
        return extension;
    }

    public final String getMimeType() {
        return mimeType;
    }
}
