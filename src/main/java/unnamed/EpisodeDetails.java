/*
 * Immutable value holder for one episode's name, overview, still image path, air date and rating.
 * Any of these may be null. It provides value-based equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDetails {
    public final String name;
    public final String overview;
    public final String stillPath;
    public final String airDate;
    public final Double rating;

    public EpisodeDetails(String name, String overview, String stillPath, String airDate, Double rating) {
        this.name = name;
        this.overview = overview;
        this.stillPath = stillPath;
        this.airDate = airDate;
        this.rating = rating;
    }

    public final String getAirDate() {
        return this.airDate;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final String getStillPath() {
        return this.stillPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeDetails)) {
            return false;
        }
        EpisodeDetails episodeDetails = (EpisodeDetails) obj;
        // Compares all five fields with null-aware equality, so two instances whose fields are all
        // null are equal.
        return Intrinsics.areEqual(this.name, episodeDetails.name) && Intrinsics.areEqual(this.overview, episodeDetails.overview) && Intrinsics.areEqual(this.stillPath, episodeDetails.stillPath) && Intrinsics.areEqual(this.airDate, episodeDetails.airDate) && Intrinsics.areEqual(this.rating, episodeDetails.rating);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Folds the fields in declaration order as
        // (((h(name)*31+h(overview))*31+h(stillPath))*31+h(airDate))*31+h(rating), with a null
        // field counting as 0; with every field null the result is 0.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String overview = this.overview;
        int overviewHash = (nameHash + (overview == null ? 0 : overview.hashCode())) * 31;
        String stillPath = this.stillPath;
        int stillHash = (overviewHash + (stillPath == null ? 0 : stillPath.hashCode())) * 31;
        String airDate = this.airDate;
        int airDateHash = (stillHash + (airDate == null ? 0 : airDate.hashCode())) * 31;
        Double rating = this.rating;
        // Double equality and hashing use the value's bit pattern, so ratings of 0.0 and -0.0
        // count as different.
        return airDateHash + (rating != null ? rating.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, for example EpisodeDetails(name=Pilot,
        // overview=null, stillPath=null, airDate=null, rating=null).
        StringBuilder builder = new StringBuilder("EpisodeDetails(name=").append(this.name).append(", overview=").append(this.overview).append(", stillPath=");
        builder.append(this.stillPath).append(", airDate=").append(this.airDate).append(", rating=");
        return builder.append(this.rating).append(")").toString();
    }
}
