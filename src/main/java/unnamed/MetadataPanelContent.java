/*
 * Compose body for the metadata panel of one movie. Each pass derives display flags from the
 * movie, the filter state, the enrichment id set and the metadata mode, then builds or reuses one
 * action object per callback. It passes everything to ScopeWriter.renderMetadataPanel. Actions
 * live in composer slots and are rebuilt only when the inputs they capture change. The scope state
 * is shared by nearly every action.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tv.own.owntv.core.metadata.MetadataMode;

public final class MetadataPanelContent implements Function2 {
    public final MovieEntity input;
    public final boolean showDetails;
    public final MetadataCacheEntity metadataSource;
    public final PlayerViewModel metadataActions;
    public final MutableState playerState;
    public final MutableState trackState;
    public final boolean hardwareDecode;
    public final TextTracker deviceInfo;
    public final String title;
    public final String subtitle;
    /**
     * Its value is a Set checked for the movie's id.
     */
    public final ContentState2 enrichFlowA;
    /**
     * Its value is a MetadataMode whose enrich flag gates all metadata-dependent output.
     */
    public final ContentState2 metadataMode;
    public final MutableState scope;
    public final MutableState dispatcher;
    public final MutableState mediaFlow;
    public final MutableState flowB;
    public final MutableState flowC;
    public final MutableState flowD;
    public final MutableState flowE;
    /**
     * Its value is a List; only its emptiness is used, to decide whether a section action exists.
     */
    public final MutableState listFlow;
    public final MutableState flowF;

    public MetadataPanelContent(MovieEntity input, boolean showDetails, MetadataCacheEntity metadataSource, PlayerViewModel metadataActions, MutableState playerState, MutableState trackState, boolean hardwareDecode, TextTracker deviceInfo, String title, String subtitle, ContentState2 enrichFlowA, ContentState2 metadataMode, MutableState scope, MutableState dispatcher, MutableState mediaFlow, MutableState flowB, MutableState flowC, MutableState flowD, MutableState flowE, MutableState listFlow, MutableState flowF) {
        this.input = input;
        this.showDetails = showDetails;
        this.metadataSource = metadataSource;
        this.metadataActions = metadataActions;
        this.playerState = playerState;
        this.trackState = trackState;
        this.hardwareDecode = hardwareDecode;
        this.deviceInfo = deviceInfo;
        this.title = title;
        this.subtitle = subtitle;
        this.enrichFlowA = enrichFlowA;
        this.metadataMode = metadataMode;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.mediaFlow = mediaFlow;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
        this.flowE = flowE;
        this.listFlow = listFlow;
        this.flowF = flowF;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        boolean filtered;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Passes bit 0 of changed and whether the low two bits differ from 2; when shouldExecute
        // refuses, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MovieEntity movie = this.input;
            String name = movie.name;
            boolean enriched = ((Set) this.enrichFlowA.getValue()).contains(movie.id);
            MutableState playerState = this.playerState;
            // True for a CategoryFilter2 or CustomId filter, or for a filter equal to
            // CategoryFilter.INSTANCE; false for every other ContentFilter, including
            // HistoryFilter.
            if (!(((ContentFilter) playerState.getValue()) instanceof CategoryFilter2)) {
                if (!(((ContentFilter) playerState.getValue()) instanceof CustomId) && !Objects2.areEqual((ContentFilter) playerState.getValue(), CategoryFilter.INSTANCE)) {
                    filtered = false;
                } else {
                    filtered = true;
                }
            } else {
                filtered = true;
            }
            boolean history = Objects2.areEqual((ContentFilter) playerState.getValue(), HistoryFilter.INSTANCE);
            ContentState2 metadataMode = this.metadataMode;
            // hasMetadata and trailerKey both require the enrich flag and a non-null cache entry;
            // trailerKey is null whenever either is missing.
            boolean hasMetadata = ((MetadataMode) metadataMode.getValue()).getEnrich() && this.metadataSource != null;
            boolean enrich = ((MetadataMode) metadataMode.getValue()).getEnrich();
            MetadataCacheEntity metadata = this.metadataSource;
            String trailerKey = (!enrich || metadata == null) ? null : metadata.trailerKey;
            boolean showEnriched = ((MetadataMode) metadataMode.getValue()).getEnrich();
            ValueSupplier2 sectionAction = null;
            // Each block fetches a slot, and it builds a new action and stores it with updateSlot
            // when any captured input changed or the slot holds NoValue.EMPTY; otherwise it reuses
            // the stored action.
            boolean movieChanged = composer.hasChanged(movie);
            Object resetSlot = composer.nextSlot();
            TypeTag empty = NoValue.EMPTY;
            MutableState scope = this.scope;
            if (movieChanged || resetSlot == empty) {
                resetSlot = new ResetStateAction(movie, scope, this.dispatcher, (byte) 0);
                composer.updateSlot(resetSlot);
            }
            ValueSupplier2 resetAction = (ValueSupplier2) resetSlot;
            PlayerViewModel actions = this.metadataActions;
            // The change checks are joined with | rather than ||, so every hasChanged call runs on
            // each pass even after one returns true.
            boolean firstLaunchChanged = composer.hasInstanceChanged(actions) | composer.hasChanged(movie);
            Object firstLaunchSlot = composer.nextSlot();
            if (firstLaunchChanged || firstLaunchSlot == empty) {
                // ScopeLaunchAction is built four times with the same inputs and the same change
                // keys, told apart only by its final byte, 0 to 3.
                firstLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 0);
                composer.updateSlot(firstLaunchSlot);
            }
            ValueSupplier2 firstScopeAction = (ValueSupplier2) firstLaunchSlot;
            boolean showDetails = this.showDetails;
            // Adds showDetails to the keys because Job2 captures it.
            boolean jobChanged = composer.hasFlagChanged(showDetails) | composer.hasInstanceChanged(actions) | composer.hasChanged(movie);
            Object jobSlot = composer.nextSlot();
            if (jobChanged || jobSlot == empty) {
                jobSlot = new Job2(showDetails, actions, movie, scope);
                composer.updateSlot(jobSlot);
            }
            ValueSupplier2 jobAction = (ValueSupplier2) jobSlot;
            // Also keyed on playerState, which PlaybackHandler captures alongside the shared
            // scope.
            boolean playbackChanged = composer.hasInstanceChanged(actions) | composer.hasChanged(movie) | composer.hasChanged(playerState);
            Object playbackSlot = composer.nextSlot();
            if (playbackChanged || playbackSlot == empty) {
                PlaybackHandler playbackHandler = new PlaybackHandler(actions, movie, scope, playerState, (byte) 13);
                playbackSlot = playbackHandler;
                composer.updateSlot(playbackSlot);
            }
            ValueSupplier2 playbackAction = (ValueSupplier2) playbackSlot;
            boolean syncStateChanged = composer.hasChanged(playerState) | composer.hasInstanceChanged(actions);
            MutableState trackState = this.trackState;
            // Rebuilt when playerState, actions, trackState or movie change; mediaFlow, flowB,
            // flowC and scope are captured but are not part of the change keys.
            boolean syncChanged = syncStateChanged | composer.hasChanged(trackState) | composer.hasChanged(movie);
            Object syncSlot = composer.nextSlot();
            if (syncChanged || syncSlot == empty) {
                SyncHandler syncHandler = new SyncHandler(actions, movie, playerState, this.mediaFlow, trackState, this.flowB, this.flowC, scope, (byte) 1);
                syncSlot = syncHandler;
                composer.updateSlot(syncSlot);
            }
            ValueSupplier2 syncAction = (ValueSupplier2) syncSlot;
            boolean secondLaunchChanged = composer.hasInstanceChanged(actions) | composer.hasChanged(movie);
            Object secondLaunchSlot = composer.nextSlot();
            if (secondLaunchChanged || secondLaunchSlot == empty) {
                secondLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 1);
                composer.updateSlot(secondLaunchSlot);
            }
            ValueSupplier2 secondScopeAction = (ValueSupplier2) secondLaunchSlot;
            boolean thirdLaunchChanged = composer.hasInstanceChanged(actions) | composer.hasChanged(movie);
            Object thirdLaunchSlot = composer.nextSlot();
            if (thirdLaunchChanged || thirdLaunchSlot == empty) {
                thirdLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 2);
                composer.updateSlot(thirdLaunchSlot);
            }
            ValueSupplier2 thirdScopeAction = (ValueSupplier2) thirdLaunchSlot;
            // Keyed on the decoder flag, device info, title, actions and movie, which are all
            // captured by TrackHandler.
            boolean trackChanged = composer.hasFlagChanged(this.hardwareDecode) | composer.hasChanged(this.deviceInfo) | composer.hasChanged(this.title) | composer.hasInstanceChanged(actions) | composer.hasChanged(movie);
            Object trackSlot = composer.nextSlot();
            if (trackChanged || trackSlot == empty) {
                TrackHandler trackHandler = new TrackHandler(this.hardwareDecode, this.deviceInfo, this.title, actions, movie, scope, (byte) 0);
                trackSlot = trackHandler;
                composer.updateSlot(trackSlot);
            }
            ValueSupplier2 trackAction = (ValueSupplier2) trackSlot;
            boolean fourthLaunchChanged = composer.hasInstanceChanged(actions) | composer.hasChanged(movie);
            Object fourthLaunchSlot = composer.nextSlot();
            if (fourthLaunchChanged || fourthLaunchSlot == empty) {
                fourthLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 3);
                composer.updateSlot(fourthLaunchSlot);
            }
            ValueSupplier2 fourthScopeAction = (ValueSupplier2) fourthLaunchSlot;
            // SubtitleHandler captures device info, subtitle, actions, movie and scope; the first
            // four plus movie form its keys.
            boolean subtitleChanged = composer.hasChanged(this.deviceInfo) | composer.hasChanged(this.subtitle) | composer.hasInstanceChanged(actions) | composer.hasChanged(movie);
            Object subtitleSlot = composer.nextSlot();
            if (subtitleChanged || subtitleSlot == empty) {
                SubtitleHandler subtitleHandler = new SubtitleHandler(this.deviceInfo, this.subtitle, actions, movie, scope);
                subtitleSlot = subtitleHandler;
                composer.updateSlot(subtitleSlot);
            }
            ValueSupplier2 subtitleAction = (ValueSupplier2) subtitleSlot;
            // Keyed only on the movie, so a new flowD state alone does not rebuild this reset
            // action.
            boolean flowResetChanged = composer.hasChanged(movie);
            Object flowResetSlot = composer.nextSlot();
            if (flowResetChanged || flowResetSlot == empty) {
                flowResetSlot = new ResetStateAction(movie, scope, this.flowD, (byte) 1);
                composer.updateSlot(flowResetSlot);
            }
            ValueSupplier2 flowResetAction = (ValueSupplier2) flowResetSlot;
            Object stateSlot = composer.nextSlot();
            // Built only when the slot is empty and never rebuilt, so it keeps the scope and flowE
            // seen on that first pass.
            if (stateSlot == empty) {
                stateSlot = new StateUpdateAction(scope, this.flowE, (byte) 11);
                composer.updateSlot(stateSlot);
            }
            Action action = (Action) stateSlot;
            // The two branches open groups with different keys and share the endGroup below, so
            // the section slot is read only inside the non-empty branch's group.
            if (((List) this.listFlow.getValue()).isEmpty()) {
                composer.startGroup(-1398369174);
            } else {
                composer.startGroup(-1398400266);
                Object sectionSlot = composer.nextSlot();
                if (sectionSlot == empty) {
                    // Also created once, capturing flowF; when the list is empty no slot is read
                    // and sectionAction stays null.
                    sectionSlot = new SectionHandler(this.flowF, (byte) 14);
                    composer.updateSlot(sectionSlot);
                }
                sectionAction = (ValueSupplier2) sectionSlot;
            }
            composer.endGroup(false);
            Object closeSlot = composer.nextSlot();
            // Close action created once with the scope and reused on every later pass.
            if (closeSlot == empty) {
                closeSlot = new SectionHandler(scope, (byte) 15);
                composer.updateSlot(closeSlot);
            }
            // Argument order must match renderMetadataPanel's parameters; sectionAction is the
            // only one that can be null here.
            ScopeWriter.renderMetadataPanel(name, enriched, showDetails, filtered, history, hasMetadata, trailerKey, showEnriched, resetAction, firstScopeAction, jobAction, playbackAction, syncAction, secondScopeAction, thirdScopeAction, trackAction, fourthScopeAction, subtitleAction, flowResetAction, action, sectionAction, (ValueSupplier2) closeSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
