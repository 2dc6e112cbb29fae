package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.features.recordings.RecordingComposables;
import tv.own.owntv.features.recordings.RecordingHeader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

/**
 * One item-content function serving three lists, chosen by variant: 0 channels, 1 recordings, 2
 * episodes. Fields hold different types per constructor, so each branch casts them to its own
 * types.
 */
public final class ItemListContent2 implements Function4 {
    public final byte variant;
    public final List items;
    public final Object selectedStyle;
    public final Object host;
    public final Object unselectedStyle;
    public final Object state;
    public final State playingState;
    public final Object callbacks;
    public final MutableHolder selectedIdState;
    public final MutableHolder onClickFirst;
    public final MutableHolder onClickSecond;

    /**
     * Variant 0. host is the channel loader, and both styles are focus requesters. playingState
     * maps ids to refresh items, state holds pinned ids, and callbacks is the holder given to the
     * second toggle.
     */
    public ItemListContent2(List list, ChannelGroupLoader channelGroupLoader, FocusTarget focusRequester, FocusTarget focusRequester2, State contentState2, State contentState22, MutableHolder mutableState, MutableHolder mutableState2, MutableHolder mutableState3, MutableHolder mutableState4) {
        this.variant = (byte) 0;
        this.items = list;
        this.host = channelGroupLoader;
        this.selectedStyle = focusRequester;
        this.unselectedStyle = focusRequester2;
        this.playingState = contentState2;
        this.state = contentState22;
        this.selectedIdState = mutableState;
        this.onClickFirst = mutableState2;
        this.onClickSecond = mutableState3;
        this.callbacks = mutableState4;
    }

    /**
     * Variant 1. host is a possibly null recording id used for initial focus, state is the view
     * model, and callbacks is the play callback.
     */
    public ItemListContent2(List list, FocusTarget focusRequester, Long l, FocusTarget focusRequester2, MediaViewModel mediaViewModel, State contentState2, Function0 valueSupplier2, MutableHolder mutableState, MutableHolder mutableState2, MutableHolder mutableState3) {
        this.variant = (byte) 1;
        this.items = list;
        this.selectedStyle = focusRequester;
        this.host = l;
        this.unselectedStyle = focusRequester2;
        this.state = mediaViewModel;
        this.playingState = contentState2;
        this.callbacks = valueSupplier2;
        this.selectedIdState = mutableState;
        this.onClickFirst = mutableState2;
        this.onClickSecond = mutableState3;
    }

    /**
     * Variant 2. host is the play action, and unselectedStyle is called with (index, episode) to
     * build the card modifier. playingState maps ids to progress, selectedIdState holds completed
     * ids, state maps ids to metadata, and callbacks holds the focused id.
     */
    public ItemListContent2(List list, Function1 action, HomeViewModel homeViewModel, Callback2 function2, State contentState2, MutableHolder mutableState, State contentState22, State contentState23, MutableHolder mutableState2, MutableHolder mutableState3) {
        this.variant = (byte) 2;
        this.items = list;
        this.host = action;
        this.selectedStyle = homeViewModel;
        this.unselectedStyle = function2;
        this.playingState = contentState2;
        this.selectedIdState = mutableState;
        this.state = contentState22;
        this.callbacks = contentState23;
        this.onClickFirst = mutableState2;
        this.onClickSecond = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte variant = this.variant;
        Modifier modifier = Modifier.EMPTY;
        State playingState = this.playingState;
        VoidResult unit = VoidResult.INSTANCE;
        Object unselectedStyle = this.unselectedStyle;
        Object callbacks = this.callbacks;
        Object state = this.state;
        State selectedIdState = this.selectedIdState;
        List items = this.items;
        Object host = this.host;
        Object selectedStyle = this.selectedStyle;
        switch (variant) {
            case 0: {
                ComposeScope scope = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                ChannelGroupLoader channelLoader = (ChannelGroupLoader) host;
                int dirty;
                // Fills the scope bits (4 changed, 2 unchanged) and the index bits (32 changed, 16
                // unchanged), but only where the caller left them 0.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The mask 0x93 keeps bits 0, 1, 4 and 7. The item can be skipped only when these
                // equal 146 (2 + 16 + 128): scope and index unchanged, bit 7 set, bit 0 clear.
                if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                    ChannelItem channel = (ChannelItem) items.get(index);
                    composer.startReplaceGroup(1134634502);
                    long channelId = channel.id;
                    boolean idChanged = composer.changed(channelId);
                    Object syncStatusFlow = composer.rememberedValue();
                    // Rebuilt only when the channel id changes. The work tag is built from the id
                    // and the "epg-sync-source-" prefix, so each row observes only its own
                    // channel's work entries.
                    if (idChanged || syncStatusFlow == Composer.Companion.getEmpty()) {
                        Context context = channelLoader.scope.context;
                        WorkLaunchConfig workConfig = WorkLaunchConfig.from(context);
                        String tag = StringJoins.prefixed(channelId, "epg-sync-source-");
                        Flow3 workFlow = MiscUtils3.observeWorkFlow(workConfig.store.workInfoQueries(), workConfig.taskExecutor.dispatcher, tag);
                        syncStatusFlow = FlowStates.stateOf(new StatefulCoroutineRunner(workFlow, (byte) 6));
                        composer.updateRememberedValue(syncStatusFlow);
                    }
                    State syncStatus = UiBasics.collectAsState((Flow3) syncStatusFlow, InitialValueDefaults.INSTANCE, composer, 48);
                    EpgRefreshItem epgRefreshItem = (EpgRefreshItem) ((Map) playingState.getValue()).get(channelId);
                    // Channels without a map entry fall back to EpgRefreshItem.DEFAULT, so the row
                    // never receives null.
                    EpgRefreshItem epgRefreshItem2 = epgRefreshItem == null ? EpgRefreshItem.DEFAULT : epgRefreshItem;
                    boolean loaderChanged = composer.changedInstance(channelLoader) | composer.changedInstance(channel);
                    Object refreshAction = composer.rememberedValue();
                    if (loaderChanged || refreshAction == Composer.Companion.getEmpty()) {
                        refreshAction = new ChannelGroupLambda(channelLoader, channel, null, (byte) 4);
                        composer.updateRememberedValue(refreshAction);
                    }
                    Function1 onRefresh = (Function1) refreshAction;
                    ChannelLoadState loadState = (ChannelLoadState) syncStatus.getValue();
                    boolean isPinned = ((Set) ((State) state).getValue()).contains(channelId);
                    Long selectedId = (Long) selectedIdState.getValue();
                    // The selected channel gets the selected requester. Otherwise only row 0 gets
                    // the other requester, even when some other channel is selected, and the
                    // remaining rows get none.
                    if (selectedId == null || channelId != selectedId.longValue()) {
                        if (index == 0) {
                            modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) unselectedStyle);
                        }
                    } else {
                        modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) selectedStyle);
                    }
                    boolean channelChanged = composer.changedInstance(channel);
                    // Index-change test shared by the lambdas below. The masked index bits equal
                    // to 32 count as changed without asking the composer, and 16 counts as
                    // unchanged. A value of 0, or any value with bit 6 set, gives indexBits above
                    // 32 and asks the composer. For example, 0x00 gives 0x30 (48), which asks.
                    int indexBits = dirty & 0x70 ^ 0x30;
                    // Each handler has its own slot and is rebuilt when the channel, the index or
                    // the loader changes. The two toggles below do not depend on the loader.
                    boolean clickChanged = channelChanged | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(channelLoader);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ChannelActionLambda(channel, index, channelLoader, this.selectedIdState, this.onClickFirst, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onClickAction = (Function0) onClick;
                    boolean longClickChanged = composer.changedInstance(channel) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(channelLoader);
                    Object onLongClick = composer.rememberedValue();
                    if (longClickChanged || onLongClick == Composer.Companion.getEmpty()) {
                        onLongClick = new ChannelActionLambda(channel, index, channelLoader, this.selectedIdState, this.onClickFirst, (byte) 1);
                        composer.updateRememberedValue(onLongClick);
                    }
                    Function0 onLongClickAction = (Function0) onLongClick;
                    boolean firstToggleChanged = composer.changedInstance(channel) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object firstToggle = composer.rememberedValue();
                    if (firstToggleChanged || firstToggle == Composer.Companion.getEmpty()) {
                        firstToggle = new ChannelToggleLambda(channel, index, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 0);
                        composer.updateRememberedValue(firstToggle);
                    }
                    Function0 firstToggleAction = (Function0) firstToggle;
                    boolean secondToggleChanged = composer.changedInstance(channel) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32);
                    Object secondToggle = composer.rememberedValue();
                    if (secondToggleChanged || secondToggle == Composer.Companion.getEmpty()) {
                        // The second toggle writes to the callbacks holder where the first writes
                        // to onClickSecond. Everything else it captures is the same.
                        secondToggle = new ChannelToggleLambda(channel, index, this.selectedIdState, this.onClickFirst, (MutableHolder) callbacks, (byte) 1);
                        composer.updateRememberedValue(secondToggle);
                    }
                    Function0 secondToggleAction = (Function0) secondToggle;
                    EpgRefreshItem defaultItem = EpgRefreshItem.DEFAULT;
                    ChannelRows.ChannelRow(channel, epgRefreshItem2, onRefresh, loadState, isPinned, modifier, onClickAction, onLongClickAction, firstToggleAction, secondToggleAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function0 onPlay = (Function0) callbacks;
                MediaViewModel viewModel = (MediaViewModel) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                    RecordingListItem item = (RecordingListItem) items.get(index);
                    composer.startReplaceGroup(-1648764594);
                    // Header and item rows open groups with different keys, so an index that
                    // switches type does not reuse the other type's slots. Any other item type
                    // throws.
                    if (item instanceof RecordingHeader) {
                        composer.startReplaceGroup(-330279940);
                        RecordingHeader recordingHeader = (RecordingHeader) item;
                        RecordingComposables.RecordingHeaderRow(recordingHeader.group, recordingHeader.count, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if (!(item instanceof RecordingItem)) {
                            throw ComposeHelpers.unexpectedGroup(-330280619, composer, false);
                        }
                        composer.startReplaceGroup(-1648622088);
                        Recording recording = ((RecordingItem) item).recording;
                        long recordingId = recording.id;
                        Long selectedId = (Long) selectedIdState.getValue();
                        // The selected recording gets the selected requester. Otherwise only the
                        // recording whose id equals host gets the other requester, and a null host
                        // gives focus to none.
                        if (selectedId == null || recordingId != selectedId.longValue()) {
                            long id = recording.id;
                            Long initialId = (Long) host;
                            if (initialId != null && id == initialId.longValue()) {
                                modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) unselectedStyle);
                            }
                        } else {
                            modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) selectedStyle);
                        }
                        boolean recordingInstanceChanged = composer.changedInstance(viewModel) | composer.changedInstance(recording);
                        State currentPlayingState = this.playingState;
                        // The click handler also depends on the playing state and onPlay. The four
                        // action handlers depend only on the recording, the index and the view
                        // model.
                        boolean clickChanged = recordingInstanceChanged | composer.changed(currentPlayingState) | composer.changed(onPlay);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new RecordingClickAction(viewModel, recording, onPlay, currentPlayingState, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        boolean recordingChanged = composer.changedInstance(recording);
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean firstChanged = recordingChanged | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == Composer.Companion.getEmpty()) {
                            // The four action handlers differ only in the trailing byte, from 0 to
                            // 3. Each occupies its own slot in this fixed order.
                            firstAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 firstActionHandler = (Function0) firstAction;
                        boolean secondChanged = composer.changedInstance(recording) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == Composer.Companion.getEmpty()) {
                            secondAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function0 secondActionHandler = (Function0) secondAction;
                        boolean thirdChanged = composer.changedInstance(recording) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object thirdAction = composer.rememberedValue();
                        if (thirdChanged || thirdAction == Composer.Companion.getEmpty()) {
                            thirdAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 2);
                            composer.updateRememberedValue(thirdAction);
                        }
                        Function0 thirdActionHandler = (Function0) thirdAction;
                        boolean fourthChanged = composer.changedInstance(recording) | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object fourthAction = composer.rememberedValue();
                        if (fourthChanged || fourthAction == Composer.Companion.getEmpty()) {
                            fourthAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 3);
                            composer.updateRememberedValue(fourthAction);
                        }
                        RecordingComposables.RecordingItemRow(recording, modifier, onClickAction, firstActionHandler, secondActionHandler, thirdActionHandler, (Function0) fourthAction, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer item group that was opened before the type check.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope scope = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                HomeViewModel viewModel = (HomeViewModel) selectedStyle;
                Function1 onClick = (Function1) host;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                    EpisodeEntity episode = (EpisodeEntity) items.get(index);
                    composer.startReplaceGroup(-628921701);
                    Map progressMap = (Map) playingState.getValue();
                    long episodeId = episode.id;
                    PlaybackProgress progress = (PlaybackProgress) progressMap.get(episodeId);
                    // Episodes in this set are treated as completed, and completed episodes never
                    // show a progress fraction.
                    boolean isPlaybackCompleted = ((Set) selectedIdState.getValue()).contains(episodeId);
                    MetadataCacheEntity metadata = (MetadataCacheEntity) ((Map) ((State) state).getValue()).get(episodeId);
                    Long focusedId = (Long) ((State) callbacks).getValue();
                    // Focused only when the held id is non-null and equals this episode's id.
                    boolean isFocused = focusedId != null && episodeId == focusedId.longValue();
                    Float progressFraction;
                    if (progress != null) {
                        // A duration of zero or less yields no fraction, which also avoids
                        // dividing by zero. For example, position 30000 over duration 120000 gives
                        // 0.25, and a position past the duration is clamped to 1.
                        if (isPlaybackCompleted || progress.durationMs <= 0L) {
                            progress = null;
                        }
                        if (progress != null) {
                            progressFraction = kotlin.ranges.RangesKt.coerceIn((float) progress.positionMs / progress.durationMs, 0.0F, 1.0F);
                        } else {
                            progressFraction = null;
                        }
                    } else {
                        progressFraction = null;
                    }
                    boolean playChanged = composer.changed(onClick) | composer.changedInstance(episode);
                    Object onPlay = composer.rememberedValue();
                    if (playChanged || onPlay == Composer.Companion.getEmpty()) {
                        onPlay = new EpisodeProgressLambda(onClick, episode, (byte) 1);
                        composer.updateRememberedValue(onPlay);
                    }
                    Function0 onPlayAction = (Function0) onPlay;
                    boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(episode);
                    Object onSelect = composer.rememberedValue();
                    if (selectChanged || onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new EpisodeClickLambda(viewModel, episode, (byte) 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    Function0 onSelectAction = (Function0) onSelect;
                    boolean episodeChanged = composer.changedInstance(episode);
                    Object onFocusChanged = composer.rememberedValue();
                    if (episodeChanged || onFocusChanged == Composer.Companion.getEmpty()) {
                        onFocusChanged = new EpisodeFocusLambda(episode, this.onClickFirst, this.onClickSecond, (byte) 1);
                        composer.updateRememberedValue(onFocusChanged);
                    }
                    // The card modifier comes from calling unselectedStyle on every pass; unlike
                    // the handlers, it is not remembered.
                    Engine.EpisodeCard(episode, metadata, isFocused, isPlaybackCompleted, progressFraction, onPlayAction, onSelectAction,
                            (Function0) onFocusChanged, (Modifier) ((Callback2) unselectedStyle).invoke(index, episode), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
