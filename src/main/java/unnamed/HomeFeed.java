/*
 * Immutable value grouping the lists, map, string and three result objects that feed a home
 * screen. The constructor checks all eleven arguments for null, and equals, hashCode and toString
 * cover every field in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HomeFeed {
    public final List trendingItems;
    public final String trendingPreferredLanguage;
    public final Map trendingSeasonCounts;
    public final List heroItems;
    public final List continueMovies;
    public final List continueSeries;
    public final List recentLive;
    public final List favoriteLive;
    public final ResultWrapper2 config;
    public final ResultRecord recentGuide;
    public final ResultRecord favoriteGuide;

    public HomeFeed(List trendingItems, String trendingPreferredLanguage, Map trendingSeasonCounts, List heroItems, List continueMovies, List continueSeries, List recentLive, List favoriteLive, ResultWrapper2 config, ResultRecord recentGuide, ResultRecord favoriteGuide) {
        // Each getClass() throws NullPointerException for a null argument, so no partly filled
        // feed is ever built. The first null in parameter order decides where construction fails.
        trendingItems.getClass();
        trendingPreferredLanguage.getClass();
        trendingSeasonCounts.getClass();
        heroItems.getClass();
        continueMovies.getClass();
        continueSeries.getClass();
        recentLive.getClass();
        favoriteLive.getClass();
        config.getClass();
        recentGuide.getClass();
        favoriteGuide.getClass();
        // References are stored as passed, without copying. If a caller later mutates one of these
        // lists or the map, the getters, equals and hashCode all see the change.
        this.trendingItems = trendingItems;
        this.trendingPreferredLanguage = trendingPreferredLanguage;
        this.trendingSeasonCounts = trendingSeasonCounts;
        this.heroItems = heroItems;
        this.continueMovies = continueMovies;
        this.continueSeries = continueSeries;
        this.recentLive = recentLive;
        this.favoriteLive = favoriteLive;
        this.config = config;
        this.recentGuide = recentGuide;
        this.favoriteGuide = favoriteGuide;
    }

    /**
     * Like every getter here, it returns the stored reference itself, not a copy.
     */
    public final ResultWrapper2 getConfig() {
        return this.config;
    }

    public final List getContinueMovies() {
        return this.continueMovies;
    }

    public final List getContinueSeries() {
        return this.continueSeries;
    }

    public final ResultRecord getFavoriteGuide() {
        return this.favoriteGuide;
    }

    public final List getFavoriteLive() {
        return this.favoriteLive;
    }

    public final List getHeroItems() {
        return this.heroItems;
    }

    public final ResultRecord getRecentGuide() {
        return this.recentGuide;
    }

    public final List getRecentLive() {
        return this.recentLive;
    }

    public final List getTrendingItems() {
        return this.trendingItems;
    }

    public final String getTrendingPreferredLanguage() {
        return this.trendingPreferredLanguage;
    }

    public final Map getTrendingSeasonCounts() {
        return this.trendingSeasonCounts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeed)) {
            return false;
        }
        HomeFeed homeFeed = (HomeFeed) obj;
        // Intrinsics.areEqual also copes with null, though the constructor already rules nulls
        // out. Lists and the map compare by content through their own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trendingItems, homeFeed.trendingItems) || !kotlin.jvm.internal.Intrinsics.areEqual(this.trendingPreferredLanguage, homeFeed.trendingPreferredLanguage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.trendingSeasonCounts, homeFeed.trendingSeasonCounts) || !kotlin.jvm.internal.Intrinsics.areEqual(this.heroItems, homeFeed.heroItems) || !kotlin.jvm.internal.Intrinsics.areEqual(this.continueMovies, homeFeed.continueMovies) || !kotlin.jvm.internal.Intrinsics.areEqual(this.continueSeries, homeFeed.continueSeries) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recentLive, homeFeed.recentLive) || !kotlin.jvm.internal.Intrinsics.areEqual(this.favoriteLive, homeFeed.favoriteLive) || !kotlin.jvm.internal.Intrinsics.areEqual(this.config, homeFeed.config) || !kotlin.jvm.internal.Intrinsics.areEqual(this.recentGuide, homeFeed.recentGuide) || !kotlin.jvm.internal.Intrinsics.areEqual(this.favoriteGuide, homeFeed.favoriteGuide)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds h = h*31 + next field in field order. The running value and 31 go to
        // MiscUtils.hashString and MiscUtils.hashList for the string and list fields, while the
        // map, config and guide hashes are added directly.
        int i = this.trendingItems.hashCode() * 31;
        int d = MiscUtils.hashString(this.trendingPreferredLanguage, i, 31);
        int b = MiscUtils.hashList(MiscUtils.hashList(MiscUtils.hashList(MiscUtils.hashList(MiscUtils.hashList((this.trendingSeasonCounts.hashCode() + d) * 31, 31, this.heroItems), 31, this.continueMovies), 31, this.continueSeries), 31, this.recentLive), 31, this.favoriteLive);
        int i1 = (this.config.hashCode() + b) * 31;
        int i2 = (this.recentGuide.hashCode() + i1) * 31;
        // The last field is added without a final multiply by 31.
        return this.favoriteGuide.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // Concatenation calls toString on every list and the map, so the output grows with their
        // contents.
        return "HomeFeed(trendingItems=" + this.trendingItems + ", trendingPreferredLanguage=" + this.trendingPreferredLanguage + ", trendingSeasonCounts=" + this.trendingSeasonCounts + ", heroItems=" + this.heroItems + ", continueMovies=" + this.continueMovies + ", continueSeries=" + this.continueSeries + ", recentLive=" + this.recentLive + ", favoriteLive=" + this.favoriteLive + ", config=" + this.config + ", recentGuide=" + this.recentGuide + ", favoriteGuide=" + this.favoriteGuide + ")";
    }
}
