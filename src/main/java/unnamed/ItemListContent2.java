/*
 * Emits one lazy-list row per call, in one of three layouts chosen by the constructor that built
 * the object: channel rows, recording headers and recording rows, or episode cards. invoke takes
 * the item scope, the row index, the UiComposer and the changed flags. It widens those flags with
 * the composer's own change checks, then either emits the row or skips its group. The constructors
 * store differently typed arguments in shared fields and each branch casts them back, so the field
 * names say little about what a variant holds. Row callbacks are kept in composer slots and
 * rebuilt only when the values they capture change.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.features.recordings.RecordingComposables;
import tv.own.owntv.features.recordings.RecordingHeader;

public final class ItemListContent2 implements FourArgFunction {
    /**
     * Set by the constructor to 0, 1 or 2. Values 0 and 1 each select their own branch; any other
     * value selects the episode branch.
     */
    public final byte variant;
    /**
     * Read by get with the row index, so an index outside the list throws.
     */
    public final List items;
    /**
     * The focus target for the selected row in variants 0 and 1; the HomeViewModel in variant 2.
     */
    public final Object selectedStyle;
    /**
     * The ChannelGroupLoader in variant 0, the boxed initial recording id (which may be null) in
     * variant 1, and the play Action in variant 2.
     */
    public final Object host;
    /**
     * The fallback focus target in variants 0 and 1; in variant 2, a Callback2 that returns each
     * card's modifier from the index and the episode.
     */
    public final Object unselectedStyle;
    /**
     * A state holding the set of pinned channel ids in variant 0, the MediaViewModel in variant 1,
     * and a state holding a map from episode id to metadata in variant 2.
     */
    public final Object state;
    /**
     * A map from channel id to EpgRefreshItem in variant 0; passed to the click action in variant
     * 1; a map from episode id to PlaybackProgress in variant 2.
     */
    public final ContentState2 playingState;
    /**
     * The holder given to the second channel toggle in variant 0, the play callback in variant 1,
     * and a state holding the focused episode id in variant 2.
     */
    public final Object callbacks;
    /**
     * The selected channel or recording id as a nullable Long in variants 0 and 1; the set of
     * completed episode ids in variant 2.
     */
    public final MutableHolder selectedIdState;
    /**
     * This holder and the next are only passed on to the row lambdas and are never read in this
     * class.
     */
    public final MutableHolder onClickFirst;
    public final MutableHolder onClickSecond;

    /**
     * Variant 0, channel rows; the fourth holder goes to callbacks, not to onClickSecond.
     */
    public ItemListContent2(List list, ChannelGroupLoader channelGroupLoader, FocusTarget focusRequester, FocusTarget focusRequester2, ContentState2 contentState2, ContentState2 contentState22, MutableHolder mutableState, MutableHolder mutableState2, MutableHolder mutableState3, MutableHolder mutableState4) {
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
     * Variant 1, recording rows; the Long becomes host and is compared with recording ids to
     * choose the fallback focus.
     */
    public ItemListContent2(List list, FocusTarget focusRequester, Long l, FocusTarget focusRequester2, MediaViewModel mediaViewModel, ContentState2 contentState2, ValueSupplier2 valueSupplier2, MutableHolder mutableState, MutableHolder mutableState2, MutableHolder mutableState3) {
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
     * Variant 2, episode cards; the HomeViewModel lands in selectedStyle and the card-modifier
     * callback in unselectedStyle.
     */
    public ItemListContent2(List list, Action action, HomeViewModel homeViewModel, Callback2 function2, ContentState2 contentState2, MutableHolder mutableState, ContentState2 contentState22, ContentState2 contentState23, MutableHolder mutableState2, MutableHolder mutableState3) {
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

    /**
     * The fields are copied to locals once; in every branch, selectedIdState is read through its
     * ContentState2 type.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte variant = this.variant;
        Modifier3 modifier = Modifier2.EMPTY;
        ContentState2 playingState = this.playingState;
        VoidResult unit = VoidResult.INSTANCE;
        Object unselectedStyle = this.unselectedStyle;
        Object callbacks = this.callbacks;
        Object state = this.state;
        ContentState2 selectedIdState = this.selectedIdState;
        List items = this.items;
        Object host = this.host;
        Object selectedStyle = this.selectedStyle;
        switch (variant) {
            case 0: {
                ComposeScope scope = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                ChannelGroupLoader channelLoader = (ChannelGroupLoader) host;
                int dirty;
                // When both bits of mask 6 are clear, the caller has not said whether the scope
                // changed, so the composer is asked and 4 (changed) or 2 (same) is recorded. The
                // index gets the same treatment in mask 0x30, with 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when dirty & 0x93 is 146, that is with 2, 16
                // and 128 set and 1 clear. For changed = 128 with scope and index unchanged, dirty
                // = 128 | 2 | 16 = 146. For changed = 0 it is 18, so the row is always emitted.
                if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
                    ChannelItem channel = (ChannelItem) items.get(index);
                    composer.startGroup(1134634502);
                    long channelId = channel.id;
                    // The work-status flow is rebuilt only when the channel id changes, so a row
                    // that now shows another channel observes that channel's tag.
                    boolean idChanged = composer.changedLong(channelId);
                    Object syncStatusFlow = composer.nextSlot();
                    if (idChanged || syncStatusFlow == NoValue.EMPTY) {
                        Context context = channelLoader.scope.context;
                        WorkLaunchConfig workConfig = WorkLaunchConfig.from(context);
                        // The tag joins the epg-sync-source- prefix with the channel id, and the
                        // flow watches work info with that tag on the task executor's dispatcher.
                        String tag = StringJoins.prefixed(channelId, "epg-sync-source-");
                        Flow3 workFlow = MiscUtils3.observeWorkFlow(workConfig.store.workInfoQueries(), workConfig.taskExecutor.dispatcher, tag);
                        syncStatusFlow = FlowStates.stateOf(new StatefulCoroutineRunner(workFlow, (byte) 6));
                        composer.updateRememberedValue(syncStatusFlow);
                    }
                    // Holds InitialValueDefaults.INSTANCE until the flow emits; its value is read
                    // as the ChannelLoadState.
                    ContentState2 syncStatus = UiBasics.collectAsState((Flow3) syncStatusFlow, InitialValueDefaults.INSTANCE, composer, 48);
                    // The long id is boxed for the map lookup, and a missing entry falls back to
                    // EpgRefreshItem.DEFAULT.
                    EpgRefreshItem epgRefreshItem = (EpgRefreshItem) ((Map) playingState.getValue()).get(channelId);
                    EpgRefreshItem epgRefreshItem2 = epgRefreshItem == null ? EpgRefreshItem.DEFAULT : epgRefreshItem;
                    // The non-short-circuit | makes both changedInstance checks run every time.
                    boolean loaderChanged = composer.changedInstance(channelLoader) | composer.changedInstance(channel);
                    Object refreshAction = composer.nextSlot();
                    if (loaderChanged || refreshAction == NoValue.EMPTY) {
                        refreshAction = new ChannelGroupLambda(channelLoader, channel, null, (byte) 4);
                        composer.updateRememberedValue(refreshAction);
                    }
                    Action onRefresh = (Action) refreshAction;
                    ChannelLoadState loadState = (ChannelLoadState) syncStatus.getValue();
                    // A channel counts as pinned when its id is in the set held by state.
                    boolean isPinned = ((Set) ((ContentState2) state).getValue()).contains(channelId);
                    Long selectedId = (Long) selectedIdState.getValue();
                    // The selected channel gets selectedStyle. With no match, only index 0 gets
                    // unselectedStyle: with a null selected id, row 0 takes the fallback target
                    // and row 3 gets none.
                    if (selectedId == null || channelId != selectedId.longValue()) {
                        if (index == 0) {
                            modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) unselectedStyle);
                        }
                    } else {
                        modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) selectedStyle);
                    }
                    boolean channelChanged = composer.changedInstance(channel);
                    // This is (dirty & 0x70) ^ 0x30, since & binds tighter than ^. With 32 set,
                    // (dirty & 0x30) == 32 rebuilds at once. With 16 alone the result is 32, so
                    // the index counts as unchanged. The composer is consulted only when 0x40 is
                    // set: 64 | 16 gives 80 ^ 48 = 96.
                    int indexBits = dirty & 0x70 ^ 0x30;
                    // The click and long-click lambdas capture channel, index and loader, so a
                    // change to any of them rebuilds both; bytes 0 and 1 pick the action.
                    boolean clickChanged = channelChanged | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | composer.changedInstance(channelLoader);
                    Object onClick = composer.nextSlot();
                    if (clickChanged || onClick == NoValue.EMPTY) {
                        onClick = new ChannelActionLambda(channel, index, channelLoader, this.selectedIdState, this.onClickFirst, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ValueSupplier2 onClickAction = (ValueSupplier2) onClick;
                    boolean longClickChanged = composer.changedInstance(channel) | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | composer.changedInstance(channelLoader);
                    Object onLongClick = composer.nextSlot();
                    if (longClickChanged || onLongClick == NoValue.EMPTY) {
                        onLongClick = new ChannelActionLambda(channel, index, channelLoader, this.selectedIdState, this.onClickFirst, (byte) 1);
                        composer.updateRememberedValue(onLongClick);
                    }
                    ValueSupplier2 onLongClickAction = (ValueSupplier2) onLongClick;
                    // The toggles do not capture the loader, so only channel or index changes
                    // rebuild them; the first toggle gets onClickSecond and the second gets the
                    // callbacks holder.
                    boolean firstToggleChanged = composer.changedInstance(channel) | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32);
                    Object firstToggle = composer.nextSlot();
                    if (firstToggleChanged || firstToggle == NoValue.EMPTY) {
                        firstToggle = new ChannelToggleLambda(channel, index, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 0);
                        composer.updateRememberedValue(firstToggle);
                    }
                    ValueSupplier2 firstToggleAction = (ValueSupplier2) firstToggle;
                    boolean secondToggleChanged = composer.changedInstance(channel) | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32);
                    Object secondToggle = composer.nextSlot();
                    if (secondToggleChanged || secondToggle == NoValue.EMPTY) {
                        secondToggle = new ChannelToggleLambda(channel, index, this.selectedIdState, this.onClickFirst, (MutableHolder) callbacks, (byte) 1);
                        composer.updateRememberedValue(secondToggle);
                    }
                    ValueSupplier2 secondToggleAction = (ValueSupplier2) secondToggle;
                    EpgRefreshItem defaultItem = EpgRefreshItem.DEFAULT;
                    ChannelRows.ChannelRow(channel, epgRefreshItem2, onRefresh, loadState, isPinned, modifier, onClickAction, onLongClickAction, firstToggleAction, secondToggleAction, composer, 0);
                    // Closes the group opened for this row; a skipped row never opens one.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                ValueSupplier2 onPlay = (ValueSupplier2) callbacks;
                MediaViewModel viewModel = (MediaViewModel) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
                    RecordingListItem item = (RecordingListItem) items.get(index);
                    // Headers and recordings each open an inner group with its own key inside this
                    // outer group.
                    composer.startGroup(-1648764594);
                    if (item instanceof RecordingHeader) {
                        composer.startGroup(-330279940);
                        RecordingHeader recordingHeader = (RecordingHeader) item;
                        RecordingComposables.RecordingHeaderRow(recordingHeader.group, recordingHeader.count, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // Any entry that is neither a header nor a RecordingItem ends the pass
                        // with the exception built by ComposeHelpers.unexpectedGroup.
                        if (!(item instanceof RecordingItem)) {
                            throw ComposeHelpers.unexpectedGroup(-330280619, composer, false);
                        }
                        composer.startGroup(-1648622088);
                        Recording recording = ((RecordingItem) item).recording;
                        long recordingId = recording.id;
                        Long selectedId = (Long) selectedIdState.getValue();
                        // The selected recording gets selectedStyle. Otherwise, a recording whose
                        // id equals the Long in host gets unselectedStyle, and a null host gives
                        // no focus target.
                        if (selectedId == null || recordingId != selectedId.longValue()) {
                            long id = recording.id;
                            Long initialId = (Long) host;
                            if (initialId != null && id == initialId.longValue()) {
                                modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) unselectedStyle);
                            }
                        } else {
                            modifier = ComposeUtilsKt.applyCursorStyle(modifier, (FocusTarget) selectedStyle);
                        }
                        // The click action captures the view model, the recording, the playing
                        // state and the play callback, so a change to any of the four rebuilds it.
                        boolean recordingInstanceChanged = composer.changedInstance(viewModel) | composer.changedInstance(recording);
                        ContentState2 currentPlayingState = this.playingState;
                        boolean clickChanged = recordingInstanceChanged | composer.changed(currentPlayingState) | composer.changed(onPlay);
                        Object onClick = composer.nextSlot();
                        if (clickChanged || onClick == NoValue.EMPTY) {
                            onClick = new RecordingClickAction(viewModel, recording, onPlay, currentPlayingState, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        ValueSupplier2 onClickAction = (ValueSupplier2) onClick;
                        boolean recordingChanged = composer.changedInstance(recording);
                        // The same index test as in the channel branch.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean firstChanged = recordingChanged | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object firstAction = composer.nextSlot();
                        if (firstChanged || firstAction == NoValue.EMPTY) {
                            // The four RecordingActionLambda kinds, bytes 0 to 3, share the same
                            // keys: recording, index and view model. The fourth is cast where it
                            // is passed to RecordingItemRow.
                            firstAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        ValueSupplier2 firstActionHandler = (ValueSupplier2) firstAction;
                        boolean secondChanged = composer.changedInstance(recording) | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object secondAction = composer.nextSlot();
                        if (secondChanged || secondAction == NoValue.EMPTY) {
                            secondAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        ValueSupplier2 secondActionHandler = (ValueSupplier2) secondAction;
                        boolean thirdChanged = composer.changedInstance(recording) | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object thirdAction = composer.nextSlot();
                        if (thirdChanged || thirdAction == NoValue.EMPTY) {
                            thirdAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 2);
                            composer.updateRememberedValue(thirdAction);
                        }
                        ValueSupplier2 thirdActionHandler = (ValueSupplier2) thirdAction;
                        boolean fourthChanged = composer.changedInstance(recording) | (indexBits > 32 && composer.changedInt(index) || (dirty & 0x30) == 32) | composer.changedInstance(viewModel);
                        Object fourthAction = composer.nextSlot();
                        if (fourthChanged || fourthAction == NoValue.EMPTY) {
                            fourthAction = new RecordingActionLambda(recording, index, viewModel, this.selectedIdState, this.onClickFirst, this.onClickSecond, (byte) 3);
                            composer.updateRememberedValue(fourthAction);
                        }
                        RecordingComposables.RecordingItemRow(recording, modifier, onClickAction, firstActionHandler, secondActionHandler, thirdActionHandler, (ValueSupplier2) fourthAction, composer, 0);
                        composer.endGroup(false);
                    }
                    // Closes the outer group after whichever inner group ran.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for variant 2, the only other value the constructors set.
            default: {
                ComposeScope scope = (ComposeScope) obj;
                int index = ((Number) obj2).intValue();
                UiComposer composer = (UiComposer) obj3;
                int changed = ((Number) obj4).intValue();
                HomeViewModel viewModel = (HomeViewModel) selectedStyle;
                Action onClick = (Action) host;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
                    EpisodeEntity episode = (EpisodeEntity) items.get(index);
                    composer.startGroup(-628921701);
                    Map progressMap = (Map) playingState.getValue();
                    long episodeId = episode.id;
                    // Looked up by the boxed episode id; the result may be null.
                    PlaybackProgress progress = (PlaybackProgress) progressMap.get(episodeId);
                    // An episode counts as completed when its id is in the set held by
                    // selectedIdState.
                    boolean isPlaybackCompleted = ((Set) selectedIdState.getValue()).contains(episodeId);
                    MetadataCacheEntity metadata = (MetadataCacheEntity) ((Map) ((ContentState2) state).getValue()).get(episodeId);
                    Long focusedId = (Long) ((ContentState2) callbacks).getValue();
                    // Focused only when the focused id is non-null and equal to this episode's id.
                    boolean isFocused = focusedId != null && episodeId == focusedId.longValue();
                    Float progressFraction;
                    if (progress != null) {
                        // Completed episodes and non-positive durations drop the progress, which
                        // also keeps the division below from ever dividing by zero.
                        if (isPlaybackCompleted || progress.durationMs <= 0L) {
                            progress = null;
                        }
                        if (progress != null) {
                            // Position over duration, clamped to 0..1: 30000 of 120000 ms gives
                            // 0.25, and 130000 of 120000 gives 1.0.
                            progressFraction = MathUtils.coerceIn((float) progress.positionMs / progress.durationMs, 0.0F, 1.0F);
                        } else {
                            progressFraction = null;
                        }
                    } else {
                        progressFraction = null;
                    }
                    // The play action is rebuilt when the Action or the episode changes, the
                    // select action when the view model or the episode changes, and the focus
                    // action only when the episode does.
                    boolean playChanged = composer.changed(onClick) | composer.changedInstance(episode);
                    Object onPlay = composer.nextSlot();
                    if (playChanged || onPlay == NoValue.EMPTY) {
                        onPlay = new EpisodeProgressLambda(onClick, episode, (byte) 1);
                        composer.updateRememberedValue(onPlay);
                    }
                    ValueSupplier2 onPlayAction = (ValueSupplier2) onPlay;
                    boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(episode);
                    Object onSelect = composer.nextSlot();
                    if (selectChanged || onSelect == NoValue.EMPTY) {
                        onSelect = new EpisodeClickLambda(viewModel, episode, (byte) 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    ValueSupplier2 onSelectAction = (ValueSupplier2) onSelect;
                    boolean episodeChanged = composer.changedInstance(episode);
                    Object onFocusChanged = composer.nextSlot();
                    if (episodeChanged || onFocusChanged == NoValue.EMPTY) {
                        onFocusChanged = new EpisodeFocusLambda(episode, this.onClickFirst, this.onClickSecond, (byte) 1);
                        composer.updateRememberedValue(onFocusChanged);
                    }
                    // The card modifier is produced on every pass by calling unselectedStyle with
                    // the boxed index and the episode.
                    Engine.EpisodeCard(episode, metadata, isFocused, isPlaybackCompleted, progressFraction, onPlayAction, onSelectAction,
                            (ValueSupplier2) onFocusChanged, (Modifier3) ((Callback2) unselectedStyle).invoke(index, episode), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
