/*
 * Binds a receiver to a byte id and, when invoked, runs the command that id selects on that
 * receiver, so the pair can be passed wherever a ValueSupplier2 is expected. Each constructor
 * hands FunctionRef the receiver plus a method name and JVM-style signature, and several derive
 * that name from the id through the lookup helpers. invoke switches on the id alone and casts the
 * receiver to the type each case needs, so ids and receiver types must stay paired as the
 * constructors pair them. Most cases return Unit.INSTANCE. Ids 22 and 23 return lists and 25
 * returns an Integer, matching the return types channelCommandSignature describes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.customize.MoveKind;
import tv.own.owntv.core.player.EnginePreference;
import tv.own.owntv.core.settings.SettingsRepository$SortMode;

public final class CommandRef extends FunctionRef implements ValueSupplier2 {
    public final byte id;

    /**
     * General form: every argument goes to FunctionRef unchanged, and b becomes the id that invoke
     * dispatches on.
     */
    public CommandRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = b;
    }

    /**
     * Player commands take their name from playerCommandName(b), and the signature appends ()V, so
     * b 8 records moveDown and moveDown()V.
     */
    public CommandRef(PlayerViewModel viewModel, byte b) {
        super(0, viewModel, PlayerViewModel.class, playerCommandName(b), playerCommandName(b) + "()V", 0);
        this.id = b;
    }

    /**
     * Always uses id 27, which is the MpvPlayer engine-switch case in invoke.
     */
    public CommandRef(MpvPlayer mpvPlayer) {
        super(0, mpvPlayer, MpvPlayer.class, "toggleVodEngine", "toggleVodEngine()V", 0);
        this.id = (byte) 27;
    }

    /**
     * The recorded name is stopRemoteListener whatever b is, but invoke still dispatches on b, so
     * any of the Controller ids 4, 5, 6, 17 and 18 fits this receiver.
     */
    public CommandRef(Controller viewModel, byte b) {
        super(0, viewModel, Controller.class, "stopRemoteListener", "stopRemoteListener()V", 0);
        this.id = b;
    }

    /**
     * Because the parameter is Object, an argument statically typed as ChannelsViewModel binds to
     * the more specific constructor below instead. Here b 29 records dismissTimeshiftResume and
     * any other b records resumeTimeshift.
     */
    public CommandRef(Object receiver, byte b) {
        super(0, receiver, ChannelsViewModel.class,
                (b == 29) ? "dismissTimeshiftResume" : "resumeTimeshift",
                (b == 29) ? "dismissTimeshiftResume()V" : "resumeTimeshift()V", 0);
        this.id = b;
    }

    /**
     * Channel commands take their name from channelCommandName(b) and their return type from
     * channelCommandSignature(b), so b 25 records currentCatchupWindowSec()I.
     */
    public CommandRef(ChannelsViewModel viewModel, byte b) {
        super(0, viewModel, ChannelsViewModel.class, channelCommandName(b),
                channelCommandName(b) + channelCommandSignature(b), 0);
        this.id = b;
    }

    /**
     * Ids 8 to 14 have their own names, and every other id, such as 7, falls back to moveUp.
     */
    private static String playerCommandName(byte b) {
        switch (b) {
            case 8:  return "moveDown";
            case 9:  return "commitMove";
            case 10: return "cancelMove";
            case 11: return "moveCategoryUp";
            case 12: return "moveCategoryDown";
            case 13: return "commitCategoryMove";
            case 14: return "cancelCategoryMove";
            default: return "moveUp";
        }
    }

    /**
     * Ids 20 to 26 map to their own names, and any other id, such as 19, falls back to rewindLive.
     */
    private static String channelCommandName(byte b) {
        switch (b) {
            case 20: return "forwardLive";
            case 21: return "goToLive";
            case 22: return "timeshiftGaps";
            case 23: return "currentJumpOptions";
            case 24: return "previousChannel";
            case 25: return "currentCatchupWindowSec";
            case 26: return "toggleForceMpv";
            default: return "rewindLive";
        }
    }

    /**
     * Gives each id's return type: 22 and 23 return a List, 25 returns an int and all others
     * return void.
     */
    private static String channelCommandSignature(byte b) {
        if (b == 22 || b == 23) {
            return "()Ljava/util/List;";
        }
        return (b == 25) ? "()I" : "()V";
    }

    @Override
    public final Object invoke() {
        // Each case casts receiver to the type its id expects, so a mismatched pairing raises
        // ClassCastException before any work is done.
        byte id = this.id;
        // Stays 0 for case 25 unless a catchup level is found.
        int result = 0;
        // Stays null when there is no timeshift buffer, and case 22 then returns an empty list
        // instead.
        Object gaps = null;
        switch (id) {
            // Ids 0 and 1 both start the SubtitleLoader, while id 2 calls load with null.
            case 0:
                ((SubtitleLoader) this.receiver).start();
                return Unit.INSTANCE;
            case 1:
                ((SubtitleLoader) this.receiver).start();
                return Unit.INSTANCE;
            case 2:
                ((SubtitleLoader) this.receiver).load(null);
                return Unit.INSTANCE;
            case 3: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // Launches a SettingsTask in the view model's scope and returns at once without
                // waiting for it.
                Coroutines.launch(ViewModelScopes.of(settingsViewModel), null, null, new SettingsTask(settingsViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                Controller controller = (Controller) this.receiver;
                SourceEntity source = controller.source;
                // With no stored source nothing is launched, so this id does nothing until a
                // source is set.
                if (source != null) {
                    Coroutines.launch(ViewModelScopes.of(controller), null, null, new SourceTask(source, controller, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Controller controller = (Controller) this.receiver;
                // Clearing source before publishing NoneState means a later id 4 finds no source
                // and launches nothing.
                controller.source = null;
                controller.stateFlow.update(null, NoneState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6:
                ((Controller) this.receiver).stopRemoteListener();
                return Unit.INSTANCE;
            case 7: {
                // Swaps the selected item with the one before it on a copy of the list, then
                // publishes an order pointing at the moved item. Example: items [A, B, C] at index
                // 2 become [A, C, B] at index 1, and index 0 leaves everything unchanged.
                LastValueFlow flow = ((PlayerViewModel) this.receiver).categoryOrder;
                CategoryOrder order = (CategoryOrder) flow.getValue();
                if (order != null) {
                    int index = order.index;
                    List items = order.items;
                    if (index != 0) {
                        ArrayList list = new ArrayList(items);
                        int target = index - 1;
                        list.set(target, items.get(index));
                        list.set(index, items.get(target));
                        flow.update(null, CategoryOrder.copy(order, list, target));
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                LastValueFlow flow = ((PlayerViewModel) this.receiver).categoryOrder;
                CategoryOrder order = (CategoryOrder) flow.getValue();
                if (order != null) {
                    int index = order.index;
                    List items = order.items;
                    // Mirror of id 7 toward the end of the list: [A, B, C] at index 0 becomes [B,
                    // A, C] at index 1, and the last index is left alone.
                    if (index != items.size() - 1) {
                        ArrayList list = new ArrayList(items);
                        int target = index + 1;
                        list.set(target, items.get(index));
                        list.set(index, items.get(target));
                        flow.update(null, CategoryOrder.copy(order, list, target));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                LastValueFlow flow = playerViewModel.categoryOrder;
                CategoryOrder order = (CategoryOrder) flow.getValue();
                if (order != null) {
                    // The edit state is cleared before the commit is launched with the captured
                    // order, so a repeated call finds null and launches nothing.
                    flow.set(null);
                    playerViewModel.categoryCommitOrder = null;
                    Coroutines.launch(ViewModelScopes.of(playerViewModel), null, null, new CommitTask(playerViewModel, order, null, (byte) 18), 3);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                // Discards the edit, then launches a SortModeTask with the saved mode unless that
                // mode is PLAYLIST. The saved mode is cleared in both cases.
                playerViewModel.categoryOrder.set(null);
                SettingsRepository$SortMode sortMode = playerViewModel.categoryCommitOrder;
                if (sortMode != null) {
                    playerViewModel.categoryCommitOrder = null;
                    if (sortMode != SettingsRepository$SortMode.PLAYLIST) {
                        Coroutines.launch(ViewModelScopes.of(playerViewModel), null, null, new SortModeTask(playerViewModel, sortMode, null, (byte) 28), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LastValueFlow flow = ((PlayerViewModel) this.receiver).categoryPositions;
                CategoryPositions positions = (CategoryPositions) flow.getValue();
                if (positions != null) {
                    // move may yield null, and in that case the flow keeps its current positions.
                    CategoryPositions moved = positions.move(MoveKind.UP);
                    if (moved != null) {
                        flow.update(null, moved);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LastValueFlow flow = ((PlayerViewModel) this.receiver).categoryPositions;
                CategoryPositions positions = (CategoryPositions) flow.getValue();
                if (positions != null) {
                    // Same as id 11, but with MoveKind.DOWN.
                    CategoryPositions moved = positions.move(MoveKind.DOWN);
                    if (moved != null) {
                        flow.update(null, moved);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                LastValueFlow flow = playerViewModel.categoryPositions;
                CategoryPositions positions = (CategoryPositions) flow.getValue();
                if (positions != null) {
                    // Clears the positions before handing the captured snapshot to the commit
                    // task, so a second call before the task runs finds null and launches nothing.
                    flow.set(null);
                    Coroutines.launch(ViewModelScopes.of(playerViewModel), null, null, new CommitTask(playerViewModel, positions, null, (byte) 17), 3);
                }
                return Unit.INSTANCE;
            }
            // Id 14 drops the position edit without committing anything.
            case 14:
                ((PlayerViewModel) this.receiver).categoryPositions.set(null);
                return Unit.INSTANCE;
            case 15: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                // Ids 15 and 16 differ only in the byte passed to ReorderTask: 0 here, 1 below.
                Coroutines.launch(ViewModelScopes.of(playerViewModel), null, null, new ReorderTask((byte) 0, null, playerViewModel), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                Coroutines.launch(ViewModelScopes.of(playerViewModel), null, null, new ReorderTask((byte) 1, null, playerViewModel), 3);
                return Unit.INSTANCE;
            }
            case 17:
                ((Controller) this.receiver).stopRemoteListener();
                return Unit.INSTANCE;
            case 18:
                ((Controller) this.receiver).stopRemoteListener();
                return Unit.INSTANCE;
            case 19: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                // Id 19 moves by the current zapIndex value and id 20 by its negation, so zapIndex
                // 1 gives +1 here and -1 below.
                channelsViewModel.moveToAdjacentChannel(((Number) channelsViewModel.zapIndex.flow.getValue()).intValue());
                return Unit.INSTANCE;
            }
            case 20: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                channelsViewModel.moveToAdjacentChannel(-((Number) channelsViewModel.zapIndex.flow.getValue()).intValue());
                return Unit.INSTANCE;
            }
            case 21:
                ((ChannelsViewModel) this.receiver).refreshChannelList();
                return Unit.INSTANCE;
            case 22: {
                TimeshiftBuffer buffer = ((ChannelsViewModel) this.receiver).playback.timeshift;
                if (buffer != null) {
                    // The segment snapshot and all gap arithmetic run while holding buffer.lock,
                    // so no other block synchronized on that lock runs in between.
                    synchronized (buffer.lock) {
                        // Pair up consecutive segments.
                        Iterator iterator = CollectionUtils.toList(buffer.segments).iterator();
                        Iterable pairs;
                        // Fewer than two segments yield no pairs. Otherwise [s0, s1, s2] gives the
                        // pairs (s0, s1) and (s1, s2).
                        if (!iterator.hasNext()) {
                            pairs = EmptyList.INSTANCE;
                        } else {
                            ArrayList list = new ArrayList();
                            Object previous = iterator.next();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                list.add(new ValuePair(previous, next));
                                previous = next;
                            }
                            pairs = list;
                        }
                        ArrayList ranges = new ArrayList();
                        for (ValuePair pair : (Iterable<ValuePair>) pairs) {
                            TimeshiftSegment first = (TimeshiftSegment) pair.first;
                            TimeshiftSegment second = (TimeshiftSegment) pair.second;
                            // A gap is recorded only when the later segment is marked afterGap and
                            // starts after the earlier one ends. Example: first.startMs 1000 with
                            // duration 4000 ends at 5000, and a second segment starting at 7000
                            // gives TimeRange(5000, 6999).
                            long end = first.startMs + buffer.durationOf(first);
                            TimeRange gap;
                            if (second.afterGap) {
                                long start = second.startMs;
                                if (start > end) {
                                    if (start <= Long.MIN_VALUE) {
                                        gap = TimeRange.EMPTY;
                                    } else {
                                        gap = new TimeRange(end, start - 1L);
                                    }
                                } else {
                                    gap = null;
                                }
                            } else {
                                gap = null;
                            }
                            if (gap != null) {
                                ranges.add(gap);
                            }
                        }
                        gaps = ranges;
                    }
                }
                // With no buffer the result is EmptyList.INSTANCE. With a buffer it is an
                // ArrayList, possibly empty.
                return gaps == null ? EmptyList.INSTANCE : gaps;
            }
            case 23: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                // Without a current channel the options list is empty; otherwise the tuner
                // supplies it.
                ChannelEntity value = (ChannelEntity) channelsViewModel.currentChannel.getValue();
                return (value != null)
                        ? channelsViewModel.tuner.getAvailableLevels(value)
                        : EmptyList.INSTANCE;
            }
            case 24:
                ((ChannelsViewModel) this.receiver).previousChannel();
                return Unit.INSTANCE;
            case 25: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                ChannelEntity value = (ChannelEntity) channelsViewModel.currentChannel.getValue();
                if (value != null) {
                    Tuner tuner = channelsViewModel.tuner;
                    // Returns 0 when there is no current channel or the tuner reports no catchup
                    // support. Otherwise it returns the tuner's max level, boxed by invoke's
                    // Object return.
                    if (tuner.supportsCatchup(value)) {
                        result = tuner.getMaxLevel(value);
                    }
                }
                return result;
            }
            case 26: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                PlaybackController playback = channelsViewModel.playback;
                // Acts only when the engine is not locked and either the tuner has no active level
                // or a seek state is present. It also requires a current channel whose archive is
                // null.
                if (!(Boolean) channelsViewModel.engineLocked.getValue()
                        && (channelsViewModel.tuner.activeLevel.getValue() == null || playback.seekState.flow.getValue() != null)) {
                    ChannelEntity current = playback.current;
                    if (current != null && current.archive == null) {
                        boolean exoActive = (Boolean) playback.exoActive.getValue();
                        TimeshiftBuffer buffer = playback.timeshift;
                        // While timeshifting, the current position is translated through
                        // buffer.locate and stored as resumePosition before playback restarts.
                        if (buffer != null && playback.isTimeshifting()) {
                            Number position = playback.currentPosition();
                            if (position != null) {
                                playback.resumePosition = buffer.locate(position.longValue());
                            }
                        }
                        // The log names the engine being switched to, the opposite of exoActive,
                        // while the PlayRequest carries the current exoActive value.
                        PlaybackController.log("engine toggle '" + current.name + "' -> " + (exoActive ? "mpv" : "exoplayer"));
                        playback.play(new PlayRequest(current, exoActive, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MpvPlayer mpvPlayer = (MpvPlayer) this.receiver;
                // Does nothing while busy or without a url. Otherwise it switches away from
                // whichever engine is active, and does nothing if ExoPlayer is not active and no
                // mpv handle exists.
                if (!mpvPlayer.busy) {
                    String url = mpvPlayer.url;
                    if (url != null) {
                        if (mpvPlayer.exoActive) {
                            // The position is read before stopCurrentEngine runs, and it is later
                            // handed to the seek task.
                            long position = mpvPlayer.currentPositionMs();
                            TrackInfo selected = null;
                            // Finds the first selected track, then a TrackOption with the same id.
                            // A match is kept as mpvTrack; otherwise the track's index is kept,
                            // with a negative index stored as null. With no selected track,
                            // neither field changes.
                            for (Object track : (Iterable) mpvPlayer.tracks.getValue()) {
                                if (((TrackInfo) track).selected) {
                                    selected = (TrackInfo) track;
                                    break;
                                }
                            }
                            TrackOption option = null;
                            if (selected != null) {
                                ArrayList options = mpvPlayer.trackOptions;
                                int size = options.size();
                                for (int index = 0; index < size; index++) {
                                    TrackOption candidate = (TrackOption) options.get(index);
                                    if (Checks.areEqual(candidate.id, selected.id)) {
                                        option = candidate;
                                        break;
                                    }
                                }
                            }
                            if (option != null) {
                                mpvPlayer.selection.mpvTrack = option;
                            } else if (selected != null) {
                                TrackSelection selection = mpvPlayer.selection;
                                int trackIndex = selected.index;
                                Integer boxedIndex = trackIndex;
                                selection.mpvTrackIndex = trackIndex < 0 ? null : boxedIndex;
                            }
                            mpvPlayer.selection.useExo = false;
                            mpvPlayer.selection.exoOverride = null;
                            mpvPlayer.stopCurrentEngine();
                            mpvPlayer.selection.prepared = false;
                            mpvPlayer.enginePreference = EnginePreference.MPV_FIRST;
                            mpvPlayer.switching.update(null, Boolean.TRUE);
                            // Both tasks are launched on the player's scope with the same url, and
                            // the seek task also carries the captured position.
                            Coroutines.launch(mpvPlayer.scope, null, null, new VodTask(mpvPlayer, url, null, (byte) 0), 3);
                            Coroutines.launch(mpvPlayer.scope, null, null, new VodSeekTask(mpvPlayer, url, position, null, (byte) 2), 3);
                        } else if (mpvPlayer.mpvHandle != null) {
                            // Resumes from mpv's position when exoState.hasPosition is set and
                            // that position is above 0, otherwise from the stored start. Example:
                            // hasPosition true with mpv at 12000 gives 12000, while mpv at 0 falls
                            // back to exoState.startPositionMs.
                            long startPosition = mpvPlayer.exoState.hasPosition && ((Number) mpvPlayer.mpvPositionMs.getValue()).longValue() > 0L
                                    ? ((Number) mpvPlayer.mpvPositionMs.getValue()).longValue() : mpvPlayer.exoState.startPositionMs;
                            TrackInfo selected = null;
                            for (Object track : (Iterable) mpvPlayer.tracks.getValue()) {
                                if (((TrackInfo) track).selected) {
                                    selected = (TrackInfo) track;
                                    break;
                                }
                            }
                            TrackSelection selection = mpvPlayer.selection;
                            TrackOption option = null;
                            if (selected != null) {
                                ArrayList options = mpvPlayer.trackOptions;
                                int size = options.size();
                                for (int index = 0; index < size; index++) {
                                    TrackOption candidate = (TrackOption) options.get(index);
                                    if (Checks.areEqual(candidate.id, selected.id)) {
                                        option = candidate;
                                        break;
                                    }
                                }
                            }
                            selection.exoTrack = option;
                            // When a matching TrackOption was stored, selected is cleared so
                            // ExoStart receives null. Without a match, ExoStart gets the raw
                            // TrackInfo.
                            if (mpvPlayer.selection.exoTrack != null) {
                                selected = null;
                            }
                            mpvPlayer.selection.useExo = true;
                            mpvPlayer.selection.restoreTracks = true;
                            mpvPlayer.pendingSeek = null;
                            mpvPlayer.selection.prepared = false;
                            mpvPlayer.enginePreference = EnginePreference.EXO_FIRST;
                            // The generation is incremented and captured for ExoStart. The
                            // progress and watchdog jobs are then cancelled before the ExoPlayer
                            // state fields are reset for the new start.
                            mpvPlayer.exoGeneration++;
                            int generation = mpvPlayer.exoGeneration;
                            Cancellable progressJob = mpvPlayer.progressJob;
                            if (progressJob != null) {
                                progressJob.cancel(null);
                            }
                            Cancellable watchdogJob = mpvPlayer.watchdogJob;
                            if (watchdogJob != null) {
                                watchdogJob.cancel(null);
                            }
                            mpvPlayer.exoState.ended = false;
                            mpvPlayer.exoError.set(null);
                            mpvPlayer.switching.update(null, Boolean.TRUE);
                            mpvPlayer.exoState.error = null;
                            mpvPlayer.exoState.startPositionMs = startPosition;
                            mpvPlayer.exoState.started = false;
                            Coroutines.launch(mpvPlayer.scope, null, null, new VodTask(mpvPlayer, url, null, (byte) 1), 3);
                            // ExoStart receives the captured generation only after every state
                            // field is reset and the VodTask is launched.
                            mpvPlayer.startExo(new ExoStart(generation, mpvPlayer, selected, url));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.receiver;
                PlaybackController playback = channelsViewModel.playback;
                // Seeks only when a resume position exists, clearing the prompt first. With no
                // value the prompt is left as it is.
                Long value = (Long) channelsViewModel.timeshiftResume.flow.getValue();
                if (value != null) {
                    playback.setResumePrompt(null);
                    playback.seekTo(value);
                }
                return Unit.INSTANCE;
            }
            // Any id not listed above, including 29 from the Object constructor, only clears the
            // resume prompt.
            default:
                ((ChannelsViewModel) this.receiver).playback.setResumePrompt(null);
                return Unit.INSTANCE;
        }
    }
}
