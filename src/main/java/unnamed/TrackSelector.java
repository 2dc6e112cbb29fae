/*
 * Holds track-selection parameters for a media player and static helpers that choose which track
 * group and tracks each renderer plays. The helpers write into a SelectionDefinition array indexed
 * by renderer, where null means nothing is selected for that renderer, and read per-renderer track
 * types and group arrays from MappedTracks. parameters is the active set published through
 * applyParameters, which sends message 10 to the renderers' handler on change; lastParameters is
 * updated separately by setParameters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelector {
    public static final TrackOrdering COMPARATOR;
    public PlaybackController renderers;
    public BandwidthEstimator bandwidthMeter;
    public volatile Thread playbackThread;
    public PlayerHost info;
    public Boolean audioCapabilitiesSupported;
    public final Context appContext;
    public final TrackSelectionCallback listener;
    public SelectionParameters parameters;
    public SelectionParameters lastParameters;
    public AudioCapabilityInfo audioCapabilities;

    static {
        MultiComparator multiComparator = new MultiComparator((byte)5);
        COMPARATOR = new ComparatorWrapper(multiComparator);
    }

    /**
     * Keeps the application context, or null when none is given, and starts both parameter fields
     * from SelectionParameters.DEFAULT.
     */
    public TrackSelector(Context context) {
        TrackSelectionCallback callback = new TrackSelectionCallback((byte)2);
        SelectionParameters selectionParameters = SelectionParameters.DEFAULT;
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.listener = callback;
        if (selectionParameters == null) {
            selectionParameters.getClass();
            SelectionParametersBuilder builder = new SelectionParametersBuilder(selectionParameters);
            builder.apply(selectionParameters);
            selectionParameters = new SelectionParameters(builder);
        }
        this.parameters = selectionParameters;
        this.lastParameters = selectionParameters;
        this.audioCapabilities = AudioCapabilityInfo.DEFAULT;
        // Channel-count constraints depend on a Context, so only a warning is logged when it is
        // missing.
        if (selectionParameters.constrainAudioChannelCount && context == null) {
            CacheUtils.warn("Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
    }

    /**
     * For each renderer, looks up its map in mapsByKey keyed by the renderer's group array: a key
     * with a null value clears that renderer's selection, while a non-null value reports an
     * unsupported case and returns, leaving later renderers unchanged.
     */
    public static void disableTrackOverrides(MappedTracks mappedTracks, SelectionParameters selectionParameters, SelectionDefinition[] definitions) {
        int rendererCount = mappedTracks.rendererCount;
        for (int i2 = 0; i2 < rendererCount; i2++) {
            TrackGroupList groups = mappedTracks.trackGroupArrays[i2];
            Map map = (Map)selectionParameters.mapsByKey.get(i2);
            if (map != null && map.containsKey(groups)) {
                Map map2 = (Map)selectionParameters.mapsByKey.get(i2);
                if (map2 != null && map2.get(groups) != null) {
                    Logger2.reportUnsupported();
                    return;
                } else {
                    definitions[i2] = null;
                }
            }
        }
    }

    /**
     * Clears a renderer's selection when its index is set in enabledKeys or its track type is in
     * disabledTrackTypes; other entries keep their values.
     */
    public static void disableUnsupportedTracks(MappedTracks mappedTracks, SelectionParameters selectionParameters, SelectionDefinition[] definitions) {
        for (int i = 0; i < mappedTracks.rendererCount; i++) {
            int i2 = mappedTracks.trackTypes[i];
            if (selectionParameters.enabledKeys.get(i) || selectionParameters.disabledTrackTypes.contains(i2)) {
                definitions[i] = null;
            }
        }
    }

    /**
     * Overrides from every renderer's groups and from the unmapped groups are merged into one map
     * keyed by track type before any renderer is assigned.
     */
    public static void selectOtherTracks(MappedTracks mappedTracks, SelectionParameters selectionParameters, SelectionDefinition[] definitions) {
        int i = mappedTracks.rendererCount;
        TrackGroupList[] groupArrays = mappedTracks.trackGroupArrays;
        HashMap hashMap = new HashMap();
        for (int i2 = 0; i2 < i; i2++) {
            collectTrackCandidates(groupArrays[i2], selectionParameters, hashMap);
        }
        collectTrackCandidates(mappedTracks.unmappedGroups, selectionParameters, hashMap);
        for (int i3 = 0; i3 < i; i3++) {
            TrackIndexSet trackIndexSet = (TrackIndexSet)hashMap.get(mappedTracks.trackTypes[i3]);
            if (trackIndexSet != null) {
                TrackGroupEntry trackGroup = trackIndexSet.trackGroup;
                AbstractCollection indices = trackIndexSet.trackIndices;
                // A renderer with an override for its type gets that group and indices only if the
                // indices are non-empty and the group is in its own array, otherwise null;
                // renderers whose type has no override keep their entry.
                definitions[i3] = (indices.isEmpty() || groupArrays[i3].indexOf(trackGroup) == -1) ? null : new SelectionDefinition(trackGroup, TvComposeUtilsKt.toIntArray(indices));
            }
        }
    }

    // Keeps one override per track type, preferring one that selects tracks over an empty one.
    public static void collectTrackCandidates(TrackGroupList groups, PlaybackConfig playbackConfiguration, HashMap hashMap) {
        // Example: overrides for one type met in the order empty then {0, 2} keep {0, 2}; in the
        // order {0, 2} then {1} they also keep {0, 2}, since only an empty existing entry is
        // replaced.
        for (int i = 0; i < groups.length; i++) {
            TrackGroupEntry group = groups.get(i);
            TrackIndexSet override = (TrackIndexSet)playbackConfiguration.overrides.get(group);
            if (override != null) {
                TrackGroupEntry trackGroup = override.trackGroup;
                TrackIndexSet existing = (TrackIndexSet)hashMap.get(trackGroup.type);
                if (existing == null || (existing.trackIndices.isEmpty() && !override.trackIndices.isEmpty())) {
                    hashMap.put(trackGroup.type, override);
                }
            }
        }
    }

    /**
     * Returns the first non-null selection whose group has the given type, paired with its
     * renderer index, or null when none matches.
     */
    public static Pair findSelectedTrack(SelectionDefinition[] selectedTrackIndices, int trackType) {
        for (int i = 0; i < selectedTrackIndices.length; i++) {
            SelectionDefinition definition = selectedTrackIndices[i];
            if (definition != null && definition.group.type == trackType) {
                return Pair.create(definition, i);
            }
        }
        return null;
    }

    /**
     * Returns the position of the first preferred language found among the format's labels, so
     * preferred [en, fr] with a fr label gives 1; no match gives Integer.MAX_VALUE so such formats
     * sort after all matches.
     */
    public static int findPreferredIndex(Event4 format, FixedList preferredLanguages) {
        for (int i = 0; i < preferredLanguages.size(); i++) {
            for (int i2 = 0; i2 < format.labels.size(); i2++) {
                if (((FormatLabel) format.labels.get(i2)).language.equals(preferredLanguages.get(i))) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Scores the fit of the format's language: 4 for an exact non-empty match, 3 when one
     * normalized tag prefixes the other (en and en-US), 2 when only the part before the first
     * hyphen matches (en-GB and en-US), 1 when the format's language is undetermined and that is
     * allowed, else 0.
     */
    public static int scoreLanguage(Event4 format, String requestedLanguage, boolean allowUndetermined) {
        if (!TextUtils.isEmpty(requestedLanguage) && requestedLanguage.equals(format.language)) {
            return 4;
        }
        requestedLanguage = normalizeLanguage(requestedLanguage);
        String normalizeLanguage = normalizeLanguage(format.language);
        if (normalizeLanguage != null && requestedLanguage != null) {
            if (!normalizeLanguage.startsWith(requestedLanguage) && !requestedLanguage.startsWith(normalizeLanguage)) {
                String str = AudioUtil.DEFAULT_STRING;
                return normalizeLanguage.split("-", 2)[0].equals(requestedLanguage.split("-", 2)[0]) ? 2 : 0;
            }
            return 3;
        }
        if (allowUndetermined && normalizeLanguage == null) {
            return 1;
        }
        return 0;
    }

    /**
     * Empty, null and und all become null, so later checks treat them as undetermined.
     */
    public static String normalizeLanguage(String language) {
        if (TextUtils.isEmpty(language) || TextUtils.equals(language, "und")) {
            return null;
        }
        return language;
    }

    /**
     * Scans every track of every group, keeping those isSupported accepts; a track replaces the
     * current best only when strictly better on supported, then preferred, so ties keep the
     * earliest. Returns a single-track selection, or null when nothing qualifies.
     */
    public static SelectionDefinition selectBestTrack(TrackGroupList trackGroups, int[][] formatSupport, SelectionParameters parameters) {
        parameters.preferences.getClass();
        TrackGroupEntry bestGroup = null;
        TrackPriorityComparable bestTrack = null;
        int i2 = 0;
        for (int i3 = 0; i3 < trackGroups.length; i3++) {
            TrackGroupEntry group = trackGroups.get(i3);
            int[] support = formatSupport[i3];
            for (int i5 = 0; i5 < group.length; i5++) {
                if (FormatSupport.isSupported(support[i5], parameters.allowExceedingCapabilities)) {
                    TrackPriorityComparable formatPriority = new TrackPriorityComparable(group.formats[i5], support[i5]);
                    if (bestTrack == null || CompareChain.ACTIVE.compareBooleans(formatPriority.supported, bestTrack.supported).compareBooleans(formatPriority.preferred, bestTrack.preferred).result() > 0) {
                        bestGroup = group;
                        i2 = i5;
                        bestTrack = formatPriority;
                    }
                }
            }
        }
        if (bestGroup == null) {
            return null;
        }
        return new SelectionDefinition(bestGroup, i2);
    }

    /**
     * For renderers of trackType, turns each group's tracks into candidates; eligibility 0 is
     * skipped, 1 forms a set alone, and 2 starts an adaptive set. The comparator picks the best
     * set, returned with the renderer index of its first track, or null when no set exists.
     */
    public static Pair selectVideoOrAudio(int trackType, MappedTracks trackGroups, int[][][] formatsAndSupport, TrackInfoFactory trackFormatSelector, Comparator comparator) {
        ArrayList arrayList = new ArrayList();
        int rendererCount = trackGroups.rendererCount;
        for (int i2 = 0; i2 < rendererCount; i2++) {
            if (trackType == trackGroups.trackTypes[i2]) {
                TrackGroupList groups = trackGroups.trackGroupArrays[i2];
                for (int i3 = 0; i3 < groups.length; i3++) {
                    TrackGroupEntry group = groups.get(i3);
                    IndexedList candidates = trackFormatSelector.create(i2, group, formatsAndSupport[i2][i3]);
                    int groupLength = group.length;
                    boolean[] grouped = new boolean[groupLength];
                    for (int i4 = 0; i4 < groupLength; i4++) {
                        TrackCandidate candidate = (TrackCandidate)candidates.get(i4);
                        int eligibility = candidate.eligibility();
                        if (!grouped[i4] && eligibility != 0) {
                            AbstractCollection collection;
                            if (eligibility == 1) {
                                collection = FixedList.of(candidate);
                            } else {
                                // Gather the later tracks that can be adapted together with this one.
                                ArrayList adaptive = new ArrayList();
                                adaptive.add(candidate);
                                for (int i6 = i4 + 1; i6 < groupLength; i6++) {
                                    TrackCandidate other = (TrackCandidate)candidates.get(i6);
                                    if (other.eligibility() == 2 && candidate.isCompatibleWith(other)) {
                                        adaptive.add(other);
                                        // Marked tracks do not start their own set: eligibilities
                                        // [2, 2, 1] with tracks 0 and 1 compatible give the sets
                                        // {0, 1} and {2}.
                                        grouped[i6] = true;
                                    }
                                }
                                collection = adaptive;
                            }
                            arrayList.add(collection);
                        }
                    }
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        List list = (List)Collections.max(arrayList, comparator);
        int[] iArr = new int[list.size()];
        for (int i7 = 0; i7 < list.size(); i7++) {
            iArr[i7] = ((TrackCandidate)list.get(i7)).trackIndex;
        }
        TrackCandidate first = (TrackCandidate)list.get(0);
        return Pair.create(new SelectionDefinition(first.group, iArr), first.rendererIndex);
    }

    /**
     * Starts a builder from the active parameters; a null field throws here.
     */
    public final SelectionParametersBuilder buildParameters() {
        SelectionParameters selectionParameters = this.parameters;
        selectionParameters.getClass();
        return new SelectionParametersBuilder(selectionParameters);
    }

    /**
     * Updates only lastParameters and notifies nobody: null is ignored, a SelectionParameters is
     * stored as is, and any other config is applied on top of the previous lastParameters.
     */
    public final void setParameters(PlaybackConfig parameters) {
        if (parameters == null) {
            return;
        }
        if (parameters instanceof SelectionParameters) {
            this.lastParameters = (SelectionParameters)parameters;
            return;
        }
        SelectionParametersBuilder builder = new SelectionParametersBuilder(this.lastParameters);
        builder.apply(parameters);
        this.lastParameters = new SelectionParameters(builder);
    }

    public final void setParametersFromBuilder(SelectionParametersBuilder parameters) {
        applyParameters(new SelectionParameters(parameters));
    }

    /**
     * Applies the given config on top of the active parameters and publishes the result through
     * applyParameters.
     */
    public final void mergeParameters(PlaybackConfig parameters) {
        if (parameters instanceof SelectionParameters) {
            applyParameters((SelectionParameters)parameters);
        }
        SelectionParametersBuilder builder = new SelectionParametersBuilder(this.parameters);
        builder.apply(parameters);
        applyParameters(new SelectionParameters(builder));
    }

    public final void applyParameters(SelectionParameters parameters) {
        // The comparison runs before assignment, so the warning and message 10 go out only when
        // the new parameters differ; equal ones still replace the reference without notice.
        boolean equals = this.parameters.equals(parameters);
        this.parameters = parameters;
        if (!equals) {
            if (parameters.constrainAudioChannelCount && this.appContext == null) {
                CacheUtils.warn("Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            PlaybackController controller = this.renderers;
            if (controller != null) {
                controller.handler.obtain(10, parameters).send();
            }
        }
    }
}
