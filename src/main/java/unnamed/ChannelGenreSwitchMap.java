/*
 * Builds a lookup table from each ChannelGenre ordinal to a case number from 1 to 18. A switch
 * over a genre can then branch on small fixed integers that do not depend on the order in which
 * the enum declares its constants.
 */
package unnamed;

import tv.own.owntv.ui.components.ChannelGenre;

public abstract class ChannelGenreSwitchMap {
    /**
     * Indexed by ordinal(); slots for genres not assigned below stay 0.
     */
    public static final int[] $SwitchMap$tv$own$owntv$ui$components$ChannelGenre;

    static {
        // Sized from values() at run time, so the table covers every constant the loaded enum
        // actually has.
        int[] iArr = new int[ChannelGenre.values().length];
        try {
            // Each assignment sits in its own try block, so a constant missing from the loaded
            // enum raises NoSuchFieldError only for that entry. Its slot is left at 0 and the rest
            // of the table is still filled.
            iArr[ChannelGenre.ADULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.SPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.NEWS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.RELIGIOUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.ANIME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.KIDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.MUSIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.DOCUMENTARY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.SCIFI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.HORROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.ROMANCE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.COMEDY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.ACTION.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.DRAMA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.ENTERTAINMENT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.MOVIES.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.SERIES.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChannelGenre.OTHER.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after every entry has been attempted.
        $SwitchMap$tv$own$owntv$ui$components$ChannelGenre = iArr;
    }
}
