package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;
import tv.own.owntv.core.metadata.MetadataMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Composable content for the metadata panel. All captured values arrive through the constructor,
 * and invoke rebuilds only the handlers whose inputs changed.
 */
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
    public final State enrichFlowA;
    public final State metadataMode;
    public final MutableState scope;
    public final MutableState dispatcher;
    public final MutableState mediaFlow;
    public final MutableState flowB;
    public final MutableState flowC;
    public final MutableState flowD;
    public final MutableState flowE;
    public final MutableState listFlow;
    public final MutableState flowF;

    public MetadataPanelContent(MovieEntity input, boolean showDetails, MetadataCacheEntity metadataSource, PlayerViewModel metadataActions, MutableState playerState, MutableState trackState, boolean hardwareDecode, TextTracker deviceInfo, String title, String subtitle, State enrichFlowA, State metadataMode, MutableState scope, MutableState dispatcher, MutableState mediaFlow, MutableState flowB, MutableState flowC, MutableState flowD, MutableState flowE, MutableState listFlow, MutableState flowF) {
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
        // Runs the body unless the change bits mark the arguments as unchanged and the composer
        // allows skipping. Otherwise the whole group is skipped below.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            MovieEntity movie = this.input;
            String name = movie.name;
            boolean enriched = ((Set) this.enrichFlowA.getValue()).contains(movie.id);
            MutableState playerState = this.playerState;
            // Filtered is true for CategoryFilter2, CustomId or CategoryFilter.INSTANCE, and false
            // for any other filter.
            if (!(((ContentFilter) playerState.getValue()) instanceof CategoryFilter2)) {
                if (!(((ContentFilter) playerState.getValue()) instanceof CustomId) && !Intrinsics.areEqual((ContentFilter) playerState.getValue(), CategoryFilter.INSTANCE)) {
                    filtered = false;
                } else {
                    filtered = true;
                }
            } else {
                filtered = true;
            }
            boolean history = Intrinsics.areEqual((ContentFilter) playerState.getValue(), HistoryFilter.INSTANCE);
            State metadataMode = this.metadataMode;
            // Metadata counts as present only when enrich mode is on and a cache entity was
            // passed. A cached entity is ignored while enrich is off.
            boolean hasMetadata = ((MetadataMode) metadataMode.getValue()).getEnrich() && this.metadataSource != null;
            boolean enrich = ((MetadataMode) metadataMode.getValue()).getEnrich();
            MetadataCacheEntity metadata = this.metadataSource;
            // No trailer key is offered unless enrich mode is on and the cache entity is non-null.
            String trailerKey = (!enrich || metadata == null) ? null : metadata.trailerKey;
            boolean showEnriched = ((MetadataMode) metadataMode.getValue()).getEnrich();
            Function0 sectionAction = null;
            // Each handler below is kept in a positional composer slot. It is rebuilt only when
            // one of its own inputs changed or the slot is still empty. The nextSlot calls must
            // keep the same order on every pass, or handlers land in the wrong slots.
            boolean movieChanged = composer.changed(movie);
            Object resetSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState scope = this.scope;
            if (movieChanged || resetSlot == empty) {
                resetSlot = new ResetStateAction(movie, scope, this.dispatcher, (byte) 0);
                composer.updateRememberedValue(resetSlot);
            }
            Function0 resetAction = (Function0) resetSlot;
            PlayerViewModel actions = this.metadataActions;
            // The non-short-circuit | makes every hasChanged call run on each pass, so the
            // sequence of composer calls does not depend on which input changed.
            boolean firstLaunchChanged = composer.changedInstance(actions) | composer.changed(movie);
            Object firstLaunchSlot = composer.rememberedValue();
            if (firstLaunchChanged || firstLaunchSlot == empty) {
                // The byte tag tells apart the four ScopeLaunchAction instances (0 to 3). Each
                // needs its own tag and its own slot.
                firstLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 0);
                composer.updateRememberedValue(firstLaunchSlot);
            }
            Function0 firstScopeAction = (Function0) firstLaunchSlot;
            boolean showDetails = this.showDetails;
            boolean jobChanged = composer.changed(showDetails) | composer.changedInstance(actions) | composer.changed(movie);
            Object jobSlot = composer.rememberedValue();
            if (jobChanged || jobSlot == empty) {
                jobSlot = new Job2(showDetails, actions, movie, scope);
                composer.updateRememberedValue(jobSlot);
            }
            Function0 jobAction = (Function0) jobSlot;
            // Playback also depends on the filter state, so a filter change rebuilds it.
            boolean playbackChanged = composer.changedInstance(actions) | composer.changed(movie) | composer.changed(playerState);
            Object playbackSlot = composer.rememberedValue();
            if (playbackChanged || playbackSlot == empty) {
                PlaybackHandler playbackHandler = new PlaybackHandler(actions, movie, scope, playerState, (byte) 13);
                playbackSlot = playbackHandler;
                composer.updateRememberedValue(playbackSlot);
            }
            Function0 playbackAction = (Function0) playbackSlot;
            boolean syncStateChanged = composer.changed(playerState) | composer.changedInstance(actions);
            MutableState trackState = this.trackState;
            boolean syncChanged = syncStateChanged | composer.changed(trackState) | composer.changed(movie);
            Object syncSlot = composer.rememberedValue();
            if (syncChanged || syncSlot == empty) {
                SyncHandler syncHandler = new SyncHandler(actions, movie, playerState, this.mediaFlow, trackState, this.flowB, this.flowC, scope, (byte) 1);
                syncSlot = syncHandler;
                composer.updateRememberedValue(syncSlot);
            }
            Function0 syncAction = (Function0) syncSlot;
            boolean secondLaunchChanged = composer.changedInstance(actions) | composer.changed(movie);
            Object secondLaunchSlot = composer.rememberedValue();
            if (secondLaunchChanged || secondLaunchSlot == empty) {
                secondLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 1);
                composer.updateRememberedValue(secondLaunchSlot);
            }
            Function0 secondScopeAction = (Function0) secondLaunchSlot;
            boolean thirdLaunchChanged = composer.changedInstance(actions) | composer.changed(movie);
            Object thirdLaunchSlot = composer.rememberedValue();
            if (thirdLaunchChanged || thirdLaunchSlot == empty) {
                thirdLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 2);
                composer.updateRememberedValue(thirdLaunchSlot);
            }
            Function0 thirdScopeAction = (Function0) thirdLaunchSlot;
            // Besides actions and movie, the track handler is rebuilt when the hardware decode
            // flag, device info or title changes.
            boolean trackChanged = composer.changed(this.hardwareDecode) | composer.changed(this.deviceInfo) | composer.changed(this.title) | composer.changedInstance(actions) | composer.changed(movie);
            Object trackSlot = composer.rememberedValue();
            if (trackChanged || trackSlot == empty) {
                TrackHandler trackHandler = new TrackHandler(this.hardwareDecode, this.deviceInfo, this.title, actions, movie, scope, (byte) 0);
                trackSlot = trackHandler;
                composer.updateRememberedValue(trackSlot);
            }
            Function0 trackAction = (Function0) trackSlot;
            boolean fourthLaunchChanged = composer.changedInstance(actions) | composer.changed(movie);
            Object fourthLaunchSlot = composer.rememberedValue();
            if (fourthLaunchChanged || fourthLaunchSlot == empty) {
                fourthLaunchSlot = new ScopeLaunchAction(actions, movie, scope, (byte) 3);
                composer.updateRememberedValue(fourthLaunchSlot);
            }
            Function0 fourthScopeAction = (Function0) fourthLaunchSlot;
            boolean subtitleChanged = composer.changed(this.deviceInfo) | composer.changed(this.subtitle) | composer.changedInstance(actions) | composer.changed(movie);
            Object subtitleSlot = composer.rememberedValue();
            if (subtitleChanged || subtitleSlot == empty) {
                SubtitleHandler subtitleHandler = new SubtitleHandler(this.deviceInfo, this.subtitle, actions, movie, scope);
                subtitleSlot = subtitleHandler;
                composer.updateRememberedValue(subtitleSlot);
            }
            Function0 subtitleAction = (Function0) subtitleSlot;
            boolean flowResetChanged = composer.changed(movie);
            Object flowResetSlot = composer.rememberedValue();
            if (flowResetChanged || flowResetSlot == empty) {
                // Same reset action class as above with tag 1, but it targets flowD and is keyed
                // only on the movie.
                flowResetSlot = new ResetStateAction(movie, scope, this.flowD, (byte) 1);
                composer.updateRememberedValue(flowResetSlot);
            }
            Function0 flowResetAction = (Function0) flowResetSlot;
            // There is no change check here, so this action is built once for the life of the slot
            // and kept across movie changes.
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
                stateSlot = new StateUpdateAction(scope, this.flowE, (byte) 11);
                composer.updateRememberedValue(stateSlot);
            }
            Function1 action = (Function1) stateSlot;
            // Separate group keys for the empty and non-empty list keep the branch's slot apart.
            // sectionAction stays null while the list is empty.
            if (((List) this.listFlow.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1398369174);
            } else {
                composer.startReplaceGroup(-1398400266);
                Object sectionSlot = composer.rememberedValue();
                if (sectionSlot == empty) {
                    sectionSlot = new SectionHandler(this.flowF, (byte) 14);
                    composer.updateRememberedValue(sectionSlot);
                }
                sectionAction = (Function0) sectionSlot;
            }
            // Closes whichever group the branch above started.
            composer.endReplaceGroup();
            // Built once, like the state action, and never rebuilt when inputs change.
            Object closeSlot = composer.rememberedValue();
            if (closeSlot == empty) {
                closeSlot = new SectionHandler(scope, (byte) 15);
                composer.updateRememberedValue(closeSlot);
            }
            // Renders the panel with every derived flag and remembered handler. The trailing 0
            // passes no change bits.
            ScopeWriter.renderMetadataPanel(name, enriched, showDetails, filtered, history, hasMetadata, trailerKey, showEnriched, resetAction, firstScopeAction, jobAction, playbackAction, syncAction, secondScopeAction, thirdScopeAction, trackAction, fourthScopeAction, subtitleAction, flowResetAction, action, sectionAction, (Function0) closeSlot, composer, 0);
        } else {
            // Nothing to recompose, so the composer skips past this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
