/*
 * Returns the first AdvertisedQuality from getEntries() whose getRank() equals qualityRank,
 * checking entries in order, and UNKNOWN when none matches.
 */
package unnamed;

import java.util.Iterator;
import tv.own.owntv.core.trending.AdvertisedQuality;

public final class AdvertisedQualityLookup {
    public static AdvertisedQuality getAdvertisedQualityFromRank(int qualityRank) {
        Iterator iterator = AdvertisedQuality.getEntries().iterator();
        AdvertisedQuality advertisedQuality = null;
        while (iterator.hasNext()) {
            AdvertisedQuality candidate = (AdvertisedQuality) iterator.next();
            if (candidate.getRank() == qualityRank) {
                advertisedQuality = candidate;
                break;
            }
        }
        // A null here means the loop found no rank match.
        if (advertisedQuality == null) {
            return AdvertisedQuality.UNKNOWN;
        }
        return advertisedQuality;
    }
}
