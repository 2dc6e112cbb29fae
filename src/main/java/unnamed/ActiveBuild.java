/*
 * Holds one immutable progress snapshot for a trending build of a single source: the source id and
 * name, the current stage, and fifteen int counters for candidates, preparation, checks, targets,
 * matches and seasons. A fresh snapshot comes from the two-argument constructor. Each later step
 * makes a new one through copyWith, which keeps the source identity and replaces the stage and
 * every counter. equals and hashCode cover all eighteen fields, so snapshots behave as values, and
 * toString prints every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.sync.TrendingActivityTracker$Stage;

/**
 * All fields are public and final, so a snapshot never changes after construction. Progress moves
 * forward only by building a replacement object.
 */
public final class ActiveBuild {
    public final int candidates;
    public final int finalItems;
    public final int matched;
    public final int movieCandidates;
    public final int movieChecked;
    public final int movieMatches;
    /**
     * Starts at 10 in the two-argument constructor. seriesTarget and every other counter start at
     * 0.
     */
    public final int movieTarget;
    public final int preparationProcessed;
    public final int preparationTotal;
    public final int seasonsProcessed;
    public final int seasonsTotal;
    public final int seriesCandidates;
    public final int seriesChecked;
    public final int seriesMatches;
    public final int seriesTarget;
    /**
     * Has no getter below, so callers read this public field directly. copyWith carries it over
     * unchanged.
     */
    public final long sourceId;
    public final String sourceName;
    public final TrendingActivityTracker$Stage stage;

    /**
     * Starting snapshot: stage STARTING, movieTarget 10 and zero for the other fourteen counters.
     * The literals are positional, so the eighth one after the stage is the one that lands in
     * movieTarget.
     */
    public ActiveBuild(long sourceId, String sourceName) {
        this(sourceId, sourceName, TrendingActivityTracker$Stage.STARTING, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * The counter parameters come in a different order from the field declarations. Callers of
     * copyWith and this constructor must pass values by position exactly as listed here.
     */
    public ActiveBuild(long sourceId, String sourceName, TrendingActivityTracker$Stage stage, int candidates, int movieCandidates, int seriesCandidates, int preparationProcessed, int preparationTotal, int movieChecked, int seriesChecked, int movieTarget, int seriesTarget, int finalItems, int matched, int movieMatches, int seriesMatches, int seasonsProcessed, int seasonsTotal) {
        // Throws NullPointerException for a null stage, so every snapshot has a stage. sourceName
        // gets no such check in this constructor.
        stage.getClass();
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.stage = stage;
        this.candidates = candidates;
        this.movieCandidates = movieCandidates;
        this.seriesCandidates = seriesCandidates;
        this.preparationProcessed = preparationProcessed;
        this.preparationTotal = preparationTotal;
        this.movieChecked = movieChecked;
        this.seriesChecked = seriesChecked;
        this.movieTarget = movieTarget;
        this.seriesTarget = seriesTarget;
        this.finalItems = finalItems;
        this.matched = matched;
        this.movieMatches = movieMatches;
        this.seriesMatches = seriesMatches;
        this.seasonsProcessed = seasonsProcessed;
        this.seasonsTotal = seasonsTotal;
    }

    // Copies the source id and name of the given build and takes every other value from the arguments.
    public static ActiveBuild copyWith(ActiveBuild build, TrendingActivityTracker$Stage stage, int candidates, int movieCandidates, int seriesCandidates, int preparationProcessed, int preparationTotal, int movieChecked, int seriesChecked, int movieTarget, int seriesTarget, int finalItems, int matched, int movieMatches, int seriesMatches, int seasonsProcessed, int seasonsTotal) {
        long sourceId = build.sourceId;
        String sourceName = build.sourceName;
        // Rejects a null source name carried by the copied build, and then a null stage, before
        // any new snapshot is made.
        sourceName.getClass();
        stage.getClass();
        return new ActiveBuild(sourceId, sourceName, stage, candidates, movieCandidates, seriesCandidates, preparationProcessed, preparationTotal, movieChecked, seriesChecked, movieTarget, seriesTarget, finalItems, matched, movieMatches, seriesMatches, seasonsProcessed, seasonsTotal);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveBuild)) {
            return false;
        }
        ActiveBuild build = (ActiveBuild) other;
        // Source names are compared with Intrinsics.areEqual, which treats two nulls as equal. The
        // stage is compared by reference, which is enough for enum constants, and each counter is
        // compared as a plain int.
        return this.sourceId == build.sourceId && Intrinsics.areEqual(this.sourceName, build.sourceName) && this.stage == build.stage && this.candidates == build.candidates && this.movieCandidates == build.movieCandidates && this.seriesCandidates == build.seriesCandidates && this.preparationProcessed == build.preparationProcessed && this.preparationTotal == build.preparationTotal && this.movieChecked == build.movieChecked && this.seriesChecked == build.seriesChecked && this.movieTarget == build.movieTarget && this.seriesTarget == build.seriesTarget && this.finalItems == build.finalItems && this.matched == build.matched && this.movieMatches == build.movieMatches && this.seriesMatches == build.seriesMatches && this.seasonsProcessed == build.seasonsProcessed && this.seasonsTotal == build.seasonsTotal;
    }

    public final int getCandidates() {
        return this.candidates;
    }

    public final int getFinalItems() {
        return this.finalItems;
    }

    public final int getMatched() {
        return this.matched;
    }

    public final int getMovieCandidates() {
        return this.movieCandidates;
    }

    public final int getMovieChecked() {
        return this.movieChecked;
    }

    public final int getMovieMatches() {
        return this.movieMatches;
    }

    public final int getMovieTarget() {
        return this.movieTarget;
    }

    public final int getPreparationProcessed() {
        return this.preparationProcessed;
    }

    public final int getPreparationTotal() {
        return this.preparationTotal;
    }

    public final int getSeasonsProcessed() {
        return this.seasonsProcessed;
    }

    public final int getSeasonsTotal() {
        return this.seasonsTotal;
    }

    public final int getSeriesCandidates() {
        return this.seriesCandidates;
    }

    public final int getSeriesChecked() {
        return this.seriesChecked;
    }

    public final int getSeriesMatches() {
        return this.seriesMatches;
    }

    public final int getSeriesTarget() {
        return this.seriesTarget;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final TrendingActivityTracker$Stage getStage() {
        return this.stage;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with the multiply-by-31 scheme. It starts from
        // Long.hashCode(sourceId), then for each next field multiplies the running value by 31 and
        // adds that field's hash, ending with seasonsTotal added unmultiplied. Ints hash to
        // themselves, so two snapshots that differ only by seasonsTotal 4 versus 5 differ in hash
        // by exactly 1. sourceName is dereferenced here, so a null name throws.
        return Integer.hashCode(this.seasonsTotal) + (Integer.hashCode(this.seasonsProcessed) + (Integer.hashCode(this.seriesMatches) + (Integer.hashCode(this.movieMatches) + (Integer.hashCode(this.matched) + (Integer.hashCode(this.finalItems) + (Integer.hashCode(this.seriesTarget) + (Integer.hashCode(this.movieTarget) + (Integer.hashCode(this.seriesChecked) + (Integer.hashCode(this.movieChecked) + (Integer.hashCode(this.preparationTotal) + (Integer.hashCode(this.preparationProcessed) + (Integer.hashCode(this.seriesCandidates) + (Integer.hashCode(this.movieCandidates) + (Integer.hashCode(this.candidates) + (this.stage.hashCode() + (this.sourceName.hashCode() + Long.hashCode(this.sourceId) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints the fields as name=value in constructor parameter order, wrapped in
        // ActiveBuild(...).
        StringBuilder sb = new StringBuilder("ActiveBuild(sourceId=").append(this.sourceId).append(", sourceName=").append(this.sourceName);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", candidates=");
        sb.append(this.candidates);
        sb.append(", movieCandidates=").append(this.movieCandidates).append(", seriesCandidates=").append(this.seriesCandidates);
        sb.append(", preparationProcessed=").append(this.preparationProcessed).append(", preparationTotal=").append(this.preparationTotal);
        sb.append(", movieChecked=").append(this.movieChecked).append(", seriesChecked=").append(this.seriesChecked);
        sb.append(", movieTarget=").append(this.movieTarget).append(", seriesTarget=").append(this.seriesTarget);
        sb.append(", finalItems=").append(this.finalItems).append(", matched=").append(this.matched);
        sb.append(", movieMatches=").append(this.movieMatches).append(", seriesMatches=").append(this.seriesMatches);
        sb.append(", seasonsProcessed=").append(this.seasonsProcessed).append(", seasonsTotal=").append(this.seasonsTotal);
        return sb.append(")").toString();
    }
}
