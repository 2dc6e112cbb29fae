/*
 * Decides which main sections to show from three counts and three channel lists. invoke builds a
 * new instance that shares the lists, stores that call's counts in it, and runs invokeSuspend
 * directly. A content section appears only when its list is non-empty and its count is positive.
 * HOME is always added, LIVE_TV and EPG are added together, and DOWNLOADS is added when movies or
 * series appear.
 */
package unnamed;

import java.util.ArrayList;

import tv.own.owntv.core.nav.MainSection;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class SectionsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Per-call inputs copied in by invoke before invokeSuspend reads them.
     */
    public int liveCount;
    public int movieCount;
    public int seriesCount;
    public final ArrayList liveChannels;
    public final ArrayList movieChannels;
    public final ArrayList seriesChannels;

    @Override
    public final Object invoke(Object live, Object movies, Object series, Object continuation) {
        // Each value must be a Number, or a ClassCastException is thrown.
        int liveCount = ((Number) live).intValue();
        int movieCount = ((Number) movies).intValue();
        int seriesCount = ((Number) series).intValue();
        SectionsCollector collector = new SectionsCollector(liveChannels, movieChannels, seriesChannels, (kotlin.coroutines.Continuation) continuation);
        collector.liveCount = liveCount;
        collector.movieCount = movieCount;
        collector.seriesCount = seriesCount;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int liveCount = this.liveCount;
        int movieCount = this.movieCount;
        int seriesCount = this.seriesCount;
        // Rethrows if the resumed result holds a failure.
        kotlin.ResultKt.throwOnFailure(result);
        MainSection.Companion.getClass();
        boolean hasLive;
        // Example: a non-empty live list with count 3, an empty movie list with count 5, and a
        // non-empty series list with count 2 yield HOME, LIVE_TV, EPG, SERIES and DOWNLOADS.
        if (!this.liveChannels.isEmpty() && liveCount > 0) {
            hasLive = true;
        } else {
            hasLive = false;
        }

        boolean hasMovies;
        if (!this.movieChannels.isEmpty() && movieCount > 0) {
            hasMovies = true;
        } else {
            hasMovies = false;
        }

        boolean hasSeries = true;
        if (this.seriesChannels.isEmpty() || seriesCount <= 0) {
            hasSeries = false;
        }

        java.util.Set sections = kotlin.collections.SetsKt.createSetBuilder();
        sections.add(MainSection.HOME);
        if (hasLive) {
            sections.add(MainSection.LIVE_TV);
            sections.add(MainSection.EPG);
        }

        if (hasMovies) {
            sections.add(MainSection.MOVIES);
        }

        if (hasSeries) {
            sections.add(MainSection.SERIES);
        }

        // Live content alone does not add DOWNLOADS.
        if (hasMovies || hasSeries) {
            sections.add(MainSection.DOWNLOADS);
        }

        return kotlin.collections.SetsKt.build(sections);
    }

    public SectionsCollector(ArrayList liveChannels, ArrayList movieChannels, ArrayList seriesChannels, kotlin.coroutines.Continuation continuation) {
        // Arity 4 matches invoke's three values plus the continuation.
        super(4, continuation);
        this.liveChannels = liveChannels;
        this.movieChannels = movieChannels;
        this.seriesChannels = seriesChannels;
    }
}
