/*
 * Holds two state flows: a map from build id to ActiveBuild and an optional value that starts as
 * null, each exposed as a read-only flow. update replaces the entry of one existing build with a
 * copy carrying the new stage and any counts that were supplied. It then publishes a fresh map, so
 * collectors of activeBuildsFlow see the change. An id with no entry is ignored and emits nothing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import tv.own.owntv.core.sync.TrendingActivityTracker$Stage;
import kotlinx.coroutines.flow.Flow;

public final class TrendingProgrammeStore {

    /**
     * Keys are Long ids; each update replaces the whole map rather than changing it in place.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow activeBuilds = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());

    public final kotlinx.coroutines.flow.MutableStateFlow optionalState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /**
     * Read-only view for collectors; writes go only through activeBuilds.
     */
    public final Flow activeBuildsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.activeBuilds);

    public final Flow optionalStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.optionalState);

    // Updates the build with the given id; a bit set in mask means the matching value was not passed.
    public static void update(TrendingProgrammeStore store, long id, TrendingActivityTracker$Stage stage, Integer candidates, Integer movieCandidates, Integer seriesCandidates, Integer preparationProcessed, Integer preparationTotal, Integer movieChecked, Integer seriesChecked, Integer movieTarget, Integer seriesTarget, Integer finalItems, Integer matched, Integer movieMatches, Integer seriesMatches, Integer seasonsProcessed, Integer seasonsTotal, int mask) {
        // Bits 4 to 65536 match the fifteen counts in parameter order; bits 1 and 2 are not
        // checked, so stage is always applied. With mask 68 (4 + 64), candidates and
        // preparationTotal keep their current values.
        Integer candidatesValue = (mask & 4) != 0 ? null : candidates;
        Integer movieCandidatesValue = (mask & 8) != 0 ? null : movieCandidates;
        Integer seriesCandidatesValue = (mask & 16) != 0 ? null : seriesCandidates;
        Integer preparationProcessedValue = (mask & 32) != 0 ? null : preparationProcessed;
        Integer preparationTotalValue = (mask & 64) != 0 ? null : preparationTotal;
        Integer movieCheckedValue = (mask & 128) != 0 ? null : movieChecked;
        Integer seriesCheckedValue = (mask & 256) != 0 ? null : seriesChecked;
        Integer movieTargetValue = (mask & 512) != 0 ? null : movieTarget;
        Integer seriesTargetValue = (mask & 1024) != 0 ? null : seriesTarget;
        Integer finalItemsValue = (mask & 2048) != 0 ? null : finalItems;
        Integer matchedValue = (mask & 4096) != 0 ? null : matched;
        Integer movieMatchesValue = (mask & 8192) != 0 ? null : movieMatches;
        Integer seriesMatchesValue = (mask & 16384) != 0 ? null : seriesMatches;
        Integer seasonsProcessedValue = (32768 & mask) != 0 ? null : seasonsProcessed;
        Integer seasonsTotalValue = (mask & 65536) != 0 ? null : seasonsTotal;
        kotlinx.coroutines.flow.MutableStateFlow builds = store.activeBuilds;
        // The id is boxed to Long for the lookup, matching the key type used by the put below.
        ActiveBuild activeBuild = (ActiveBuild) ((Map) builds.getValue()).get(id);
        // An unknown id leaves the map and both flows unchanged.
        if (activeBuild == null) {
            return;
        }
        Map value = (Map) builds.getValue();
        Long key = id;
        // A count is also kept when its argument is null even with its mask bit clear, because
        // both cases reach the current-value fallback.
        ActiveBuild updated = ActiveBuild.copyWith(activeBuild, stage, candidatesValue != null ? candidatesValue.intValue() : activeBuild.getCandidates(), movieCandidatesValue != null ? movieCandidatesValue.intValue() : activeBuild.getMovieCandidates(), seriesCandidatesValue != null ? seriesCandidatesValue.intValue() : activeBuild.getSeriesCandidates(), preparationProcessedValue != null ? preparationProcessedValue.intValue() : activeBuild.getPreparationProcessed(), preparationTotalValue != null ? preparationTotalValue.intValue() : activeBuild.getPreparationTotal(), movieCheckedValue != null ? movieCheckedValue.intValue() : activeBuild.getMovieChecked(), seriesCheckedValue != null ? seriesCheckedValue.intValue() : activeBuild.getSeriesChecked(), movieTargetValue != null ? movieTargetValue.intValue() : activeBuild.getMovieTarget(), seriesTargetValue != null ? seriesTargetValue.intValue() : activeBuild.getSeriesTarget(), finalItemsValue != null ? finalItemsValue.intValue() : activeBuild.getFinalItems(), matchedValue != null ? matchedValue.intValue() : activeBuild.getMatched(), movieMatchesValue != null ? movieMatchesValue.intValue() : activeBuild.getMovieMatches(), seriesMatchesValue != null ? seriesMatchesValue.intValue() : activeBuild.getSeriesMatches(), seasonsProcessedValue != null ? seasonsProcessedValue.intValue() : activeBuild.getSeasonsProcessed(), seasonsTotalValue != null ? seasonsTotalValue.intValue() : activeBuild.getSeasonsTotal());
        Map map;
        // A new map is built each time: a singleton when the read map is empty, otherwise a
        // LinkedHashMap copy where put replaces the entry and keeps its position.
        if (value.isEmpty()) {
            map = Collections.singletonMap(key, updated);
        } else {
            AbstractMap copy = new LinkedHashMap<>(value);
            copy.put(key, updated);
            map = copy;
        }
        // A MutableStateFlow only emits when the new map differs from the old one by equals, so an
        // update that changes nothing is not delivered.
        builds.setValue(map);
    }
}
