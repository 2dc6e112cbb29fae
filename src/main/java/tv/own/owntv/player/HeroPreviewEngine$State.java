/*
 * Lists the four states of the hero preview engine in declaration order, with an entries list
 * built once from values().
 */
package tv.own.owntv.player;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * State of the hero preview engine.
 */
public enum HeroPreviewEngine$State {

    IDLE,

    LOADING,

    PLAYING,

    ERROR;

    /**
     * getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
