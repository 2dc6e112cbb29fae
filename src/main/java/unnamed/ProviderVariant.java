/*
 * Immutable value that describes one provider entry for a picker: the source item plus title,
 * signature, year, language, quality and capabilities. equals and hashCode cover all seven fields
 * and treat year and language as nullable. getDisplayTitle chooses which label of the item is
 * shown.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import tv.own.owntv.core.trending.AdvertisedQuality;

/**
 * A single provider row reduced to the fields the picker renders.
 */
public final class ProviderVariant {
    /**
     * Source item; getDisplayTitle reads its remoteId and name.
     */
    public final TrendingProviderItem item;
    public final String canonicalTitle;
    public final String titleSignature;
    /**
     * year and language may be null, and equals and hashCode allow for that; the other fields are
     * dereferenced directly.
     */
    public final Integer year;
    public final String language;
    public final AdvertisedQuality quality;
    public final List capabilities;

    public ProviderVariant(TrendingProviderItem item, String canonicalTitle, String titleSignature, Integer year,
            String language, AdvertisedQuality quality, List capabilities) {
        this.item = item;
        this.canonicalTitle = canonicalTitle;
        this.titleSignature = titleSignature;
        this.year = year;
        this.language = language;
        this.quality = quality;
        this.capabilities = capabilities;
    }

    public final String getCanonicalTitle() {
        return canonicalTitle;
    }

    public final List getCapabilities() {
        return capabilities;
    }

    public final TrendingProviderItem getItem() {
        return item;
    }

    public final String getLanguage() {
        return language;
    }

    public final AdvertisedQuality getQuality() {
        return quality;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProviderVariant) {
                ProviderVariant other = (ProviderVariant) o;
                // quality is compared by reference; the other object fields are compared with
                // equals or Intrinsics.areEqual.
                if (item.equals(other.item) && Intrinsics.areEqual(canonicalTitle, other.canonicalTitle)
                        && Intrinsics.areEqual(titleSignature, other.titleSignature) && Intrinsics.areEqual(year, other.year)
                        && Intrinsics.areEqual(language, other.language) && quality == other.quality
                        && capabilities.equals(other.capabilities)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /** The item's remote id unless it is missing or blank, otherwise its name. */
    public final String getDisplayTitle() {
        TrendingProviderItem item = this.item;
        String remoteId = item.remoteId;
        // A blank remote id also falls back, e.g. "  " gives the item's name.
        if (remoteId != null && !StringsKt.isBlank(remoteId)) {
            return remoteId;
        }
        return item.name;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order that matches equals; a null year or language adds
        // 0.
        int result = item.hashCode() * 31;
        int withTitle = (canonicalTitle.hashCode() + result) * 31;
        int withSignature = (titleSignature.hashCode() + withTitle) * 31;
        Integer year = this.year;
        int withYear = (withSignature + (year == null ? 0 : year.hashCode())) * 31;
        String language = this.language;
        int withLanguage = (withYear + (language != null ? language.hashCode() : 0)) * 31;
        int withQuality = (quality.hashCode() + withLanguage) * 31;
        return capabilities.hashCode() + withQuality;
    }

    @Override
    public final String toString() {
        // Lists every field, including titleSignature and year, which have no getters here.
        return "ProviderVariant(item=" + item + ", canonicalTitle=" + canonicalTitle + ", titleSignature="
                + titleSignature + ", year=" + year + ", language=" + language + ", quality=" + quality
                + ", capabilities=" + capabilities + ")";
    }
}
