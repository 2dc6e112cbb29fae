/*
 * Zero-argument task whose id selects one of thirty actions on two stored objects, each cast to
 * the types that action needs; any unlisted id runs the default regex match. The actions include:
 * handing a value to an Action; HTTP/2 connection work such as receiving a stream, merging
 * settings and the listener call that follows; and language loading. Others check channel state,
 * stop service discovery, tear down or start sync, release the players, launch coroutines, and run
 * a one-time guard. Case 2 schedules a case-3 task on the connection's queue to deliver the merged
 * settings. Most cases return Unit; a few return a computed value.
 */
package unnamed;

import android.net.nsd.NsdManager;

import java.io.IOException;
import java.util.Collection;
import java.util.regex.Matcher;

import tv.own.owntv.MainActivity;
import tv.own.owntv.core.model.HomeLiveRowMode;
import tv.own.owntv.core.player.MiniPlayerPosition;
import tv.own.owntv.player.ZoomMode;

public final class SwitchTask2 implements ValueSupplier2 {
    public final Object first;
    public final Object second;

    // Selects which action get3() runs on first and second.
    public final byte id;

    /**
     * The caller must pair id with objects of the types that case casts to; a mismatch surfaces as
     * ClassCastException only when get3 runs.
     */
    public SwitchTask2(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the id-10 task that stops service discovery; the job argument is not stored.
     */
    public SwitchTask2(ChannelJob job, NsdManager manager, NsdDiscoveryListener listener) {
        this.id = 10;
        this.first = manager;
        this.second = listener;
    }

    @Override
    public final Object get3() {
        switch (this.id) {
            case 0: {
                Action action = (Action) this.first;
                HomeLiveRowMode mode = (HomeLiveRowMode) this.second;
                action.perform(mode);
                return Unit.INSTANCE;
            }
            case 1: {
                ConnectionHandle connection = (ConnectionHandle) this.first;
                Http2Stream stream = (Http2Stream) this.second;
                try {
                    // An IOException from the listener is logged and the stream is closed with
                    // PROTOCOL_ERROR. A second IOException from the close is dropped, so the task
                    // still ends normally.
                    connection.listener.onStreamReceived(stream);
                } catch (IOException e) {
                    Platform platform = Platform.INSTANCE;
                    Platform.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.name);
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TaskDispatcher3 taskDispatcher3 = (TaskDispatcher3) this.first;
                Settings swSettings = (Settings) this.second;
                ValueHolder merged = new ValueHolder();
                ConnectionHandle connection = (ConnectionHandle) taskDispatcher3.connection;
                Http2Stream[] streamsToNotify = null;
                long delta = 0L;
                // Locks are taken writer first, then connection. The connection lock is released
                // before applySettings runs, while the writer lock covers both steps.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings peerSettings = connection.peerSettings;
                        Settings result = new Settings();
                        peerSettings.getClass();
                        // Merge step: every setting the peer had is copied, then each setting
                        // present in swSettings overrides it. Bit i of mask marks values[i] as
                        // present.
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & peerSettings.mask) != 0) {
                                result.set(i, peerSettings.values[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if (((1 << i) & swSettings.mask) != 0) {
                                result.set(i, swSettings.values[i]);
                            }
                        }
                        merged.value = result;
                        // If the initial window size goes from 100 to 150, delta is 50, and every
                        // open stream's windowSize grows by 50.
                        delta = initialWindowSize(result) - initialWindowSize(peerSettings);
                        // Open streams are copied to an array under the lock, and their windows
                        // are adjusted after both locks are released.
                        if (delta != 0 && !connection.streams.isEmpty()) {
                            Collection streamsCollection = connection.streams.values();
                            streamsToNotify = (Http2Stream[]) streamsCollection.toArray(new Http2Stream[0]);
                        }
                        Settings newSettings = (Settings) merged.value;
                        newSettings.getClass();
                        connection.peerSettings = newSettings;
                        // The listener is notified later by a case-3 task on the connection's
                        // queue, which reads the merged settings from the holder.
                        TaskRunner.schedule(connection.taskQueue, connection.name + " onSettings", new SwitchTask2(connection, merged, (byte) 3));
                    }
                    try {
                        connection.writer.applySettings((Settings) merged.value);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close(errorCode, errorCode, e);
                    }
                }
                if (streamsToNotify != null) {
                    for (Http2Stream stream : streamsToNotify) {
                        synchronized (stream) {
                            stream.windowSize += delta;
                            // Only a grown window wakes threads waiting on the stream; a shrink
                            // just lowers windowSize.
                            if (delta > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ConnectionHandle connection = (ConnectionHandle) this.first;
                ValueHolder settings = (ValueHolder) this.second;
                connection.listener.onSettings(connection, (Settings) settings.value);
                return Unit.INSTANCE;
            }
            case 4: {
                LanguageViewModel languageViewModel = (LanguageViewModel) this.first;
                ValueSupplier2 callback = (ValueSupplier2) this.second;
                languageViewModel.fetchLanguage("");
                callback.get3();
                return Unit.INSTANCE;
            }
            case 5: {
                LanguageViewModel languageViewModel = (LanguageViewModel) this.first;
                LanguageOption option = (LanguageOption) this.second;
                languageViewModel.fetchLanguage(option.code);
                return Unit.INSTANCE;
            }
            case 6: {
                DerivedSnapshotState derivedSnapshotState = (DerivedSnapshotState) this.first;
                GridController gridController = (GridController) this.second;
                // Reads the derived state, then builds an item provider over the grid's current
                // window range.
                ListViewModel lazyLayoutProvider = (ListViewModel) derivedSnapshotState.getValue();
                return new LazyItemProvider2(gridController, lazyLayoutProvider, new WindowRange((IntRange2) ((SeekWindow) gridController.layout.window).getValue(), lazyLayoutProvider));
            }
            case 7: {
                ChannelEntity item = (ChannelEntity) this.first;
                MutableState isChannelPinnedState = (MutableState) this.second;
                ChannelEntity pinnedChannel = (ChannelEntity) isChannelPinnedState.getValue();
                // True only when a channel is pinned and its id equals the item's id; when nothing
                // is pinned, the result is false.
                return (pinnedChannel != null && pinnedChannel.id == item.id) ? true : false;
            }
            case 8: {
                ContentState2 lastPlayedState = (ContentState2) this.first;
                ChannelEntity item = (ChannelEntity) this.second;
                Long lastPlayedChannelId = (Long) lastPlayedState.getValue();
                // True only when a last-played id exists and equals the item's id.
                return (lastPlayedChannelId != null && lastPlayedChannelId.longValue() == item.id) ? true : false;
            }
            case 9: {
                PlayerController playerController = (PlayerController) this.first;
                ChannelEntity item = (ChannelEntity) this.second;
                return playerController.accept(item);
            }
            case 10: {
                NsdManager manager = (NsdManager) this.first;
                NsdDiscoveryListener callback = (NsdDiscoveryListener) this.second;
                try {
                    // Any throw from stopServiceDiscovery is dropped, such as the
                    // IllegalArgumentException for a listener that is not registered.
                    manager.stopServiceDiscovery(callback);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SubtitleLoader subtitleLoader = (SubtitleLoader) this.first;
                ChooseDirectionEvent choose = (ChooseDirectionEvent) this.second;
                Device device = choose.device;
                // A null device throws NullPointerException before anything is launched or
                // cleared.
                device.getClass();
                BuildersKt.launch$default(ScopeProvider.scopeFor(subtitleLoader), null, null, new LambdaContinuation(subtitleLoader, device, null, (byte) 25), 3);
                subtitleLoader.clear();
                return Unit.INSTANCE;
            }
            case 12: {
                SubtitleLoader subtitleLoader = (SubtitleLoader) this.first;
                SubtitleRequest req = (SubtitleRequest) this.second;
                Device deviceByName = subtitleLoader.findDevice(req);
                // Both paths cancel pending work first. An unknown device publishes the raw host
                // and port, and a found device publishes a ChooseDirectionEvent for it.
                if (deviceByName == null) {
                    String host = req.host;
                    int port = req.port;
                    Cancellable pending = subtitleLoader.pending;
                    if (pending != null) {
                        pending.cancel(null);
                    }
                    PinAddress pinAddress = new PinAddress(host, port);
                    subtitleLoader.publish(pinAddress);
                } else {
                    Cancellable pending = subtitleLoader.pending;
                    if (pending != null) {
                        pending.cancel(null);
                    }
                    ChooseDirectionEvent event = new ChooseDirectionEvent(deviceByName);
                    subtitleLoader.publish(event);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SubtitleLoader subtitleLoader = (SubtitleLoader) this.first;
                ValueSupplier2 fallback = (ValueSupplier2) this.second;
                if (subtitleLoader.currentSource() != null) {
                    subtitleLoader.clear();
                } else {
                    fallback.get3();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DeviceSlot slot = (DeviceSlot) this.first;
                SubtitleLoader controller = (SubtitleLoader) this.second;
                // A non-null slot tears sync down: the service is unregistered when a manager and
                // listener exist, the server is stopped, state is reset to INITIAL and the session
                // is cleared. A null slot starts loading instead.
                if (slot != null) {
                    BackupSyncController backupSyncController = controller.syncController;
                    ServiceRegistration registration = backupSyncController.registration;
                    NsdManager nsdManager = registration.nsdManager;
                    if (nsdManager != null) {
                        NsdRegistrationListener listener = registration.listener;
                        if (listener != null) {
                            try {
                                nsdManager.unregisterService(listener);
                            } catch (Throwable ignored) {
                            }
                        }
                        // listener is cleared whenever a manager exists, even if unregisterService
                        // threw.
                        registration.listener = null;
                    }
                    backupSyncController.server.stop();
                    backupSyncController.state = SyncState.INITIAL;
                    backupSyncController.session = null;
                } else {
                    controller.setLoading(true);
                    BuildersKt.launch$default(ScopeProvider.scopeFor(controller), null, null, new BackupCoroutine(controller, null, (byte) 1), 3);
                    Cancellable job = controller.job;
                    // The second coroutine starts only if no earlier job is still active, so
                    // repeated calls keep one such job; the first one is launched on every call.
                    if (job == null || !job.isActive()) {
                        controller.job = BuildersKt.launch$default(ScopeProvider.scopeFor(controller), null, null, new BackupCoroutine(controller, null, (byte) 2), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Both players and the session are released, and the players' callbacks are
                // dropped, before the current item is cleared and released is set.
                MainActivity mainActivity = (MainActivity) this.first;
                SeekViewModel viewModel = (SeekViewModel) this.second;
                ((MpvPlayer) mainActivity.mpvPlayer.getValue()).release();
                ((MpvPlayer) mainActivity.mpvPlayer.getValue()).callback = null;
                ((VideoPlayer) mainActivity.videoPlayer.getValue()).release();
                ((VideoPlayer) mainActivity.videoPlayer.getValue()).callback = null;
                ((PlayerSession) mainActivity.playerSession.getValue()).release();
                viewModel.currentItem.setValue(null);
                viewModel.released.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                SourceEntity source = (SourceEntity) this.first;
                MutableState savedSource$delegate = (MutableState) this.second;
                savedSource$delegate.setValue(source);
                return Unit.INSTANCE;
            }
            case 17: {
                MediaTaskDispatcher mediaTaskDispatcher = (MediaTaskDispatcher) this.first;
                LayoutScope layoutScope = (LayoutScope) this.second;
                Density density = ContextChecks.requireDensity(layoutScope).density;
                // Resets the cache, then takes the next counter value. Each index adds a third:
                // index 3 gives about 1.0, which is passed to Closer2.toDp.
                layoutScope.cache.reset();
                int nodeIndex = layoutScope.counter.next();
                mediaTaskDispatcher.getClass();
                return Closer2.toDp(((float) nodeIndex) * 0.33333334f);
            }
            case 18: {
                ScopeHolder2 scopeHolder = (ScopeHolder2) this.first;
                MiniPlayerPosition position = (MiniPlayerPosition) this.second;
                BuildersKt.launch$default(ScopeProvider.scopeFor(scopeHolder), null, null, new CoroutineRunner(scopeHolder, position, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 19: {
                PreviewManager previewManager = (PreviewManager) this.first;
                MutableState addMenuVisible$delegate = (MutableState) this.second;
                addMenuVisible$delegate.setValue(null);
                previewManager.addEmptySlot();
                SnapshotStateList slots = previewManager.slots;
                int lastIndex = slots.size() - 1;
                // After a slot is added, the last index is selected; the range check skips
                // selection when the list is empty and lastIndex is -1.
                if (lastIndex >= 0 && lastIndex < slots.size()) {
                    previewManager.focusTracker.select(lastIndex);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Stoppable onBack = (Stoppable) this.first;
                ValueSupplier2 callback = (ValueSupplier2) this.second;
                // onBack is cast to StopHolder to stop it, and the callback runs whether or not
                // onBack was null.
                if (onBack != null) {
                    ((StopHolder) onBack).stop();
                }
                callback.get3();
                return Unit.INSTANCE;
            }
            case 21: {
                Flag2 guard = (Flag2) this.first;
                DeferredAction4 block = (DeferredAction4) this.second;
                // handled makes the block run at most once per guard; later calls do nothing.
                if (!guard.handled) {
                    guard.handled = true;
                    block.run();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                PlayerViewModel viewModel = (PlayerViewModel) this.first;
                MovieEntity movie = (MovieEntity) this.second;
                BuildersKt.launch$default(ScopeProvider.scopeFor(viewModel), null, null, new MovieUpdater(viewModel, movie, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                MpvPlayer player = (MpvPlayer) this.first;
                ChannelsViewModel viewModel = (ChannelsViewModel) this.second;
                // reattachSurface runs outside the try, so its exceptions propagate. Only a
                // refresh failure is caught and returned as Failure3 inside Result3.
                player.reattachSurface();
                Object outcome;
                try {
                    viewModel.catchupRepo.refresh();
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    outcome = new Failure3(t);
                }
                return new Result3(outcome);
            }
            case 24: {
                AppUpdater updater = (AppUpdater) this.first;
                MutableState downloadInProgress$delegate = (MutableState) this.second;
                // The in-progress flag is cleared before finishUpdate runs.
                downloadInProgress$delegate.setValue(false);
                updater.finishUpdate();
                return Unit.INSTANCE;
            }
            case 25: {
                ChannelsViewModel vm = (ChannelsViewModel) this.first;
                MutableState playerReady$delegate = (MutableState) this.second;
                StateFlow2 liveFlag = vm.liveFlag;
                liveFlag.setValue(null, false);
                playerReady$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            // Cases 26 to 28, like case 0, only hand the stored value to the action.
            case 26: {
                Action action = (Action) this.first;
                TrackOption option = (TrackOption) this.second;
                action.perform(option);
                return Unit.INSTANCE;
            }
            case 27: {
                Action action = (Action) this.first;
                ZoomMode mode = (ZoomMode) this.second;
                action.perform(mode);
                return Unit.INSTANCE;
            }
            case 28: {
                Action action = (Action) this.first;
                Integer myHashCode = (Integer) this.second;
                action.perform(myHashCode);
                return Unit.INSTANCE;
            }
            default: {
                // Any id not listed above, including negative ids, lands here: the pattern is run
                // over input starting at position 0 through findMatchAt.
                PatternWrapper regex = (PatternWrapper) this.first;
                CharSequence input = (CharSequence) this.second;
                Matcher matcher = regex.pattern.matcher(input);
                return AppHelpersKt.findMatchAt(matcher, 0, input);
            }
        }
    }

    // Setting id 7 is the initial window size; 65535 is the HTTP/2 default when it is not set.
    private static long initialWindowSize(Settings settings) {
        // Example: with bit 7 set in mask and values[7] equal to 100, the result is 100; without
        // bit 7 the result is 65535.
        return ((1 << 7) & settings.mask) != 0 ? (long) settings.values[7] : 65535L;
    }
}
