/*
 * Holds three lookup tables, indexed by enum ordinal, that map the listed constants of HomeRow,
 * HomeLiveRowMode and LauncherWatchNextType to small case numbers starting at 1. Each table is
 * sized to its enum's values() length, so every ordinal has a slot. Constants not listed keep the
 * default 0. Each store is wrapped in a NoSuchFieldError catch, so a constant that cannot be
 * resolved at run time leaves its slot 0 instead of failing class initialization.
 */
package unnamed;

import tv.own.owntv.core.launcher.LauncherWatchNextType;
import tv.own.owntv.core.model.HomeLiveRowMode;
import tv.own.owntv.core.model.HomeRow;

public abstract class RowModeSwitchMaps {
    public static final /* synthetic */ int[] $SwitchMap$tv$own$owntv$core$model$HomeRow;
    public static final /* synthetic */ int[] $SwitchMap$tv$own$owntv$core$model$HomeLiveRowMode;
    public static final /* synthetic */ int[] $SwitchMap$tv$own$owntv$core$launcher$LauncherWatchNextType;

    static {
        // HomeRow: TRENDING is 1, HERO is 2, RECENT_CHANNELS is 3, FAVORITE_CHANNELS is 4,
        // CONTINUE_MOVIES is 5 and CONTINUE_SERIES is 6.
        int[] iArr = new int[HomeRow.values().length];
        try {
            iArr[HomeRow.TRENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HomeRow.HERO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[HomeRow.RECENT_CHANNELS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[HomeRow.FAVORITE_CHANNELS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[HomeRow.CONTINUE_MOVIES.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[HomeRow.CONTINUE_SERIES.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$tv$own$owntv$core$model$HomeRow = iArr;
        // HomeLiveRowMode: CARDS is 1 and ON_NOW is 2.
        int[] iArr2 = new int[HomeLiveRowMode.values().length];
        try {
            iArr2[HomeLiveRowMode.CARDS.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[HomeLiveRowMode.ON_NOW.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$tv$own$owntv$core$model$HomeLiveRowMode = iArr2;
        // LauncherWatchNextType: NEXT is 1 and CONTINUE is 2.
        int[] iArr3 = new int[LauncherWatchNextType.values().length];
        try {
            iArr3[LauncherWatchNextType.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[LauncherWatchNextType.CONTINUE.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$tv$own$owntv$core$launcher$LauncherWatchNextType = iArr3;
    }
}
