/*
 * Maps quality tiers to display labels and numeric ranks. The rank rises by one per tier, from
 * UNKNOWN at 0 to EIGHT_K at 5, so it also matches each constant's ordinal.
 */
package tv.own.owntv.core.trending;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import unnamed.AdvertisedQualityLookup;

/**
 * Advertised picture quality labels, ordered low → high via [rank].
 */
public enum AdvertisedQuality {
    UNKNOWN(null, 0),
    SD("SD", 1),
    HD("720p HD", 2),
    FHD("1080p FHD", 3),
    UHD("4K UHD", 4),
    EIGHT_K("8K", 5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final AdvertisedQualityLookup Companion = new AdvertisedQualityLookup();
    /**
     * Null only for UNKNOWN, which has no display label.
     */
    private final String label;

    /**
     * Comparing ranks orders qualities; for example, FHD with rank 3 outranks HD with rank 2.
     */
    private final int rank;

    AdvertisedQuality(String label, int rank) {
        this.label = label;
        this.rank = rank;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final int getRank() {
        return rank;
    }
}
