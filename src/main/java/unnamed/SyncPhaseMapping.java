/*
 * Builds a table from SyncPhase ordinals to case numbers: LIVE 1, MOVIES 2 and SERIES 3, with
 * every other constant left at 0.
 */
package unnamed;

import tv.own.owntv.core.sync.SyncPhase;

public abstract class SyncPhaseMapping
{
    public static final int[] $SwitchMap$tv$own$owntv$core$sync$SyncPhase;

    static {
        int[] is = new int[SyncPhase.values().length];
        // If a constant is absent from SyncPhase at run time, the NoSuchFieldError is ignored and
        // its slot stays 0.
        try {
            is[SyncPhase.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SyncPhase.MOVIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SyncPhase.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$own$owntv$core$sync$SyncPhase = is;
    }
}
