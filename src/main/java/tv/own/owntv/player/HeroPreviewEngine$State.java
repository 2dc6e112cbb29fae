package tv.own.owntv.player;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * State of the hero preview engine.
 */
public enum HeroPreviewEngine$State {

    /**
     * Declaration order fixes ordinal(): IDLE is 0 and ERROR is 3.
     */
    IDLE,

    LOADING,

    PLAYING,

    ERROR;

    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
