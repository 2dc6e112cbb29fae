package tv.own.owntv.core.nav;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The top-level sections of the main screen. The browse sections (HOME to DOWNLOADS) appear in
 * the sidebar when their content exists and the user has not hidden them; SEARCH, SETTINGS and
 * MORE are always reachable.
 */
public enum MainSection {
    HOME,
    LIVE_TV,
    EPG,
    MOVIES,
    SERIES,
    DOWNLOADS,
    SEARCH,
    SETTINGS,
    MORE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    /** The browse sections in the order the sidebar lists them. */
    public static final List<MainSection> browseOrder =
            Collections.unmodifiableList(java.util.Arrays.asList(HOME, LIVE_TV, EPG, MOVIES, SERIES, DOWNLOADS));

    /** Every browse section; the sidebar shows these minus the hidden ones. */
    public static final Set<MainSection> allBrowse = Collections.unmodifiableSet(new LinkedHashSet<>(browseOrder));

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The Companion object; its members are the static fields above. */
    public static final class Companion {
        Companion() {
        }
    }
}
