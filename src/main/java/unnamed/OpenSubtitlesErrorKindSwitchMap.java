/*
 * Maps each ErrorKind constant's ordinal to a fixed case number from 1 to 5, so that a switch over
 * the enum can index this table. Any slot left at 0 matches no case.
 */
package unnamed;

import tv.own.owntv.features.settings.OpenSubtitlesViewModel$ErrorKind;

public abstract class OpenSubtitlesErrorKindSwitchMap {
    public static final int[] $SwitchMap$tv$own$owntv$features$settings$OpenSubtitlesViewModel$ErrorKind;

    static {
        int[] iArr = new int[OpenSubtitlesViewModel$ErrorKind.values().length];
        // Each entry is set in its own try block. If the enum at runtime lacks that constant, only
        // that entry is skipped and the rest are still filled.
        try {
            iArr[OpenSubtitlesViewModel$ErrorKind.EMPTY_CREDENTIALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OpenSubtitlesViewModel$ErrorKind.INVALID_CREDENTIALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OpenSubtitlesViewModel$ErrorKind.SERVER_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OpenSubtitlesViewModel$ErrorKind.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OpenSubtitlesViewModel$ErrorKind.REFRESH_NETWORK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$features$settings$OpenSubtitlesViewModel$ErrorKind = iArr;
    }
}
