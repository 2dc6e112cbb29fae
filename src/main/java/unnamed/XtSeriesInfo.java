/*
 * Holds the episode list of a series with value semantics: two instances are equal, and hash
 * alike, when their lists are equal element by element in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class XtSeriesInfo {
    public final List episodes;

    public XtSeriesInfo(ArrayList arrayList) {
        // getClass rejects null with a NullPointerException. The list is kept by reference, not
        // copied.
        arrayList.getClass();
        this.episodes = arrayList;
    }

    public final List getEpisodes() {
        return this.episodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof XtSeriesInfo) {
            XtSeriesInfo xtSeriesInfo = (XtSeriesInfo) obj;
            if (this.episodes.equals(xtSeriesInfo.episodes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "XtSeriesInfo(episodes=" + this.episodes + ")";
    }
}
