/*
 * Packs many unrelated deferred jobs into one Runnable. Each constructor stores two captured
 * objects and a kind code. run() casts first and second to the types that kind expects and
 * performs that job. The jobs cover audio routing, player state handoff, playlist refreshes, media
 * metrics reporting, network type detection, log and error file upkeep, and mpv teardown. Some
 * jobs post another instance, such as kind 4 posting kind 5, so one object can start a chain. A
 * kind paired with the wrong argument types fails only when run() casts them, with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;

import dev.jdtech.mpv.MPVLib;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * Runnable holding two captured values; {@code kind} selects the action that is run on them.
 */
public final class DeferredAction3
    implements Runnable {

    /**
     * Chooses the branch in run(). Any value without its own case, including values above 28, runs
     * the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller picks the kind, and first and second must match the casts in
     * that kind's branch of run().
     */
    public DeferredAction3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 25 job that invokes the action with the mpv instance. The player argument is
     * not stored.
     */
    public DeferredAction3(MpvPlayer player, Action action, MPVLib mpv) {
        kind = 25;
        first = action;
        second = mpv;
    }

    /**
     * Builds a kind 27 job that deletes the stored playback error file and then releases the
     * latch.
     */
    public DeferredAction3(CountDownLatch latch, Context context) {
        kind = 27;
        ExecutorService executor = PlaybackErrorLog.executor;
        first = latch;
        second = context;
    }

    /**
     * Every branch works only on first, second and objects reachable from them, plus a few
     * statics. No branch changes this object's fields.
     */
    @Override
    public final void run() {
        byte k = kind;
        // Locals shared by kinds 12 and 23. Each path overwrites the ones it needs.
        long startPositionUs = -9223372036854775807L;
        int networkType = 0;
        boolean reportDiscontinuity = true;
        switch (k) {
            case 0: {
                TranslationSync.apply((TranslationManager) first, (LongSparseArray) second);
                break;
            }
            // Caches the system AudioManager in a static. The signal is opened only after the
            // static is set, so anything waiting on the signal sees it filled in.
            case 1: {
                Context context = (Context) first;
                ConditionSignal signal = (ConditionSignal) second;
                AppStatics.audioManager = (AudioManager) context.getSystemService("audio");
                signal.open();
                break;
            }
            // Sends analytics event 1013 for the current reading period with a kind 21 listener
            // event, then drops the player's audio stats.
            case 2: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) first;
                synchronized ((DecoderStats) second) {
                }
                PlayerComponentListener listener = dispatcher.componentListener;
                String tag = PlatformInfo.TAG;
                PlayerEngine player = listener.player;
                AnalyticsDispatcher analytics = player.analytics;
                analytics.sendEvent(analytics.eventTimeFor((PeriodId) analytics.periodTracker.readingPeriod), 1013, new ListenerEvent((byte) 21));
                player.audioStats = null;
                break;
            }
            // Passes the new audio output configuration to the player's config listener.
            case 3: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) first;
                AudioOutputConfig config = (AudioOutputConfig) second;
                PlayerComponentListener listener = dispatcher.componentListener;
                String tag = PlatformInfo.TAG;
                listener.player.audioConfigListener.onConfigured(config);
                break;
            }
            // Reads the routed device where this job runs, then posts a kind 5 job with that
            // device to the monitor's handler.
            case 4: {
                RoutingMonitor monitor = (RoutingMonitor) first;
                AudioDeviceInfo routedDevice = ((AudioRouting) second).getRoutedDevice();
                // A null routed device posts nothing, so kind 5 never sees a null device.
                if (routedDevice != null) {
                    ((Handler) monitor.handler).post(new DeferredAction3(monitor, routedDevice, (byte) 5));
                }
                break;
            }
            case 5: {
                RoutingMonitor monitor = (RoutingMonitor) first;
                AudioDeviceInfo device = (AudioDeviceInfo) second;
                // Acts only when a listener is set and the device differs from the watcher's last
                // one. A repeated routing callback for the same device therefore causes no update.
                if ((RouteListener) monitor.listener != null) {
                    CapabilityWatcher watcher = ((AudioOutput) ((ValueHolder) monitor.owner).value).capabilityWatcher;
                    if (watcher != null && !device.equals(watcher.routedDevice)) {
                        watcher.routedDevice = device;
                        Context context = watcher.context;
                        OutputAttributes attributes = watcher.attributes;
                        List devices = watcher.devices();
                        CapabilitySet defaults = OutputCapabilities.DEFAULT;
                        // Registering a null receiver returns the current sticky HDMI plug intent
                        // without subscribing. That intent, the attributes, the device and the
                        // device list rebuild the capability set.
                        watcher.update(OutputCapabilities.fromIntent(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, device, devices));
                    }
                }
                break;
            }
            case 6: {
                StateStore store = (StateStore) first;
                // The store's state is replaced with the transform's result before the notifier is
                // built, so the notifier carries the new value.
                Object state = store.state = ((StateTransform) second).apply(store.state);
                StateNotifier notifier = new StateNotifier(store, state, (byte) 1);
                LooperHandler looperHandler = (LooperHandler) store.notifyHandler;
                // The notifier is posted only while the handler's looper thread is alive.
                // Otherwise the change is stored but never announced.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(notifier);
                }
                break;
            }
            // Stops the work whose id is the UUID's string form.
            case 7: {
                WorkRunner runner = (WorkRunner) first;
                String id = ((UUID) second).toString();
                WorkOps.stopWork(runner, id);
                break;
            }
            case 8: {
                Iterable listeners = (List) first;
                ResultHolder holder = (ResultHolder) second;
                // Every listener gets the same holder.result, in list order.
                for (ResultListener listener : (Iterable<ResultListener>) listeners) {
                    listener.onResult(holder.result);
                }
                break;
            }
            case 9: {
                SessionReference reference = (SessionReference) first;
                TrackFormat format = (TrackFormat) second;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager has a nonzero prepareCount and the
                // reference is not released. Otherwise the reference gets no session and is not
                // added to references.
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // Fails here if the manager has no playback looper.
                    looper.getClass();
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    manager.references.add(reference);
                }
                break;
            }
            case 10: {
                PlaylistRefresher refresher = (PlaylistRefresher) first;
                Uri uri = (Uri) second;
                // loadPending is cleared whether or not a load follows.
                refresher.loadPending = false;
                // Loads only when this refresher's URL is the tracker's primary URL, or when
                // loadAlways is set.
                if (refresher.playlistUrl.equals(refresher.tracker.primaryUrl) || refresher.loadAlways) {
                    refresher.load(uri);
                }
                break;
            }
            case 11: {
                ListenerRef ref = (ListenerRef) first;
                FrameInfo info = (FrameInfo) second;
                ((VideoListenerHost) ref.target).listener.onFrameInfo(info);
                break;
            }
            case 12: {
                PlayerEngine player = (PlayerEngine) first;
                PlaybackStateUpdate update = (PlaybackStateUpdate) second;
                // Acks are counted down across updates, and only the update that brings
                // pendingAcks to 0 is applied. For example, 3 pending and an update with 2 acks
                // leaves 1, and nothing is applied yet.
                int pendingAcks = player.pendingAcks -= update.operationAcks;
                // A discontinuity from a deferred update stays pending until the update that does
                // apply, which then reports it.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.hasPendingDiscontinuity = true;
                }
                if (pendingAcks == 0) {
                    MediaTimeline timeline = update.playbackState.timeline;
                    boolean wasEmpty = player.playbackState.timeline.isEmpty();
                    int windowIndex = -1;
                    // The timeline has just become empty, so the masking window index and position
                    // are reset.
                    if (!wasEmpty && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((MultiSourceTimeline) timeline).timelines);
                        // Each child timeline goes to the source holder at the same index.
                        // checkState requires the two counts to match.
                        CoreUtils.checkState(timelines.size() == player.sourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((SourceHolder) player.sourceHolders.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    if (player.hasPendingDiscontinuity) {
                        boolean bothEmpty = update.playbackState.timeline.isEmpty() && player.playbackState.timeline.isEmpty();
                        boolean samePeriod = update.playbackState.periodId.matches(player.playbackState.periodId);
                        boolean samePosition = update.playbackState.discontinuityPositionUs == player.playbackState.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period matches and the discontinuity position equals the current
                        // position.
                        if (bothEmpty || samePeriod && samePosition) {
                            reportDiscontinuity = false;
                        }
                        if (reportDiscontinuity) {
                            windowIndex = player.currentWindowIndex();
                            // For a non-ad period in a non-empty timeline, the period's offset in
                            // its window is added. For example, 2000000 µs into a period that
                            // starts 5000000 µs into its window gives 7000000. Otherwise the raw
                            // discontinuity position is used.
                            if (!timeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                PlaybackSnapshot state = update.playbackState;
                                PeriodId periodId = state.periodId;
                                long positionUs = state.discontinuityPositionUs;
                                Object uid = periodId.uid;
                                TimelinePeriod period = player.scratchPeriod;
                                timeline.periodByUid(uid, period);
                                startPositionUs = positionUs + period.positionInWindowUs;
                            } else {
                                startPositionUs = update.playbackState.discontinuityPositionUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity, nothing is reported and the start
                        // position and window index are passed as their defaults.
                        startPositionUs = -9223372036854775807L;
                        windowIndex = -1;
                        reportDiscontinuity = false;
                    }
                    // The pending flag is cleared here so the same discontinuity is not reported
                    // again with a later update.
                    player.hasPendingDiscontinuity = false;
                    player.applyPlaybackState(update.playbackState, 1, reportDiscontinuity, player.pendingDiscontinuityReason, startPositionUs, windowIndex);
                }
                break;
            }
            case 13: {
                RequestQueue queue = (RequestQueue) first;
                String id = (String) second;
                // checkState requires the queue to be started before any id is removed.
                CoreUtils.checkState(queue.started);
                queue.pendingIds.remove(id);
                // A restart happens only when an item is current. Removing an id from an idle
                // queue just drops it.
                if (queue.current != null) {
                    queue.restart(-9223372036854775807L);
                }
                break;
            }
            case 14: {
                PlaylistLoader loader = (PlaylistLoader) first;
                PlaylistRequest request = (PlaylistRequest) second;
                ValueHolder holder = loader.callbackHolder;
                Uri uri = request.uri;
                PlaylistBundle bundle = (PlaylistBundle) ((PlaylistCallback) holder.value).tracker.bundles.get(uri);
                // Refreshes the bundle tracked for the request's URI. A URI with no bundle is
                // ignored.
                if (bundle != null) {
                    bundle.refresh(true, uri);
                }
                break;
            }
            case 15: {
                File file = (File) first;
                String line = (String) second;
                // Any failure while trimming or appending is swallowed, so a logging error never
                // reaches the caller.
                try {
                    // Once the file is past the size limit, keep only its last 500 lines.
                    if (file.exists() && file.length() > LogLimits.maxBytes) {
                        Charset charset = TextCharsets.DEFAULT;
                        // Collects every line of the file. If reading throws, the reader is closed
                        // before the error is rethrown.
                        ArrayList lines = new ArrayList<>();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
                        try {
                            for (Iterator iterator = ((LineIterable) CoreUtils.lines(reader)).iterator(); iterator.hasNext();) {
                                String text = (String) iterator.next();
                                lines.add(text);
                            }
                        } catch (Throwable t) {
                            CloseUtils.closeAfterError(reader, t);
                            throw t;
                        }
                        reader.close();
                        // Rewrites the file with the kept lines joined by newlines plus a trailing
                        // newline, so the append below starts on a fresh line.
                        FileText.overwrite(file, ListOps.join(ListOps.lastItems(500, lines), "\n", null, null, null, 62).concat("\n"));
                    }
                    String entry = line.concat("\n");
                    Charset charset = TextCharsets.DEFAULT;
                    // Opens in append mode, so the new entry goes after the existing or
                    // just-trimmed content.
                    FileOutputStream stream = new FileOutputStream(file, true);
                    try {
                        FileText.write(stream, entry, charset);
                    } catch (Throwable t) {
                        CloseUtils.closeAfterError(stream, t);
                        throw t;
                    }
                    stream.close();
                } catch (Throwable ignored) {
                }
                break;
            }
            // Kinds 16 to 20 each pass one metrics object to the matching report method of the
            // reporter's session.
            case 16: {
                MetricsReporter reporter = (MetricsReporter) first;
                TrackChangeEvent event = (TrackChangeEvent) second;
                reporter.session.reportTrackChangeEvent(event);
                break;
            }
            case 17: {
                MetricsReporter reporter = (MetricsReporter) first;
                NetworkEvent event = (NetworkEvent) second;
                reporter.session.reportNetworkEvent(event);
                break;
            }
            case 18: {
                MetricsReporter reporter = (MetricsReporter) first;
                PlaybackErrorEvent event = (PlaybackErrorEvent) second;
                reporter.session.reportPlaybackErrorEvent(event);
                break;
            }
            case 19: {
                MetricsReporter reporter = (MetricsReporter) first;
                PlaybackMetrics metrics = (PlaybackMetrics) second;
                reporter.session.reportPlaybackMetrics(metrics);
                break;
            }
            case 20: {
                MetricsReporter reporter = (MetricsReporter) first;
                PlaybackStateEvent event = (PlaybackStateEvent) second;
                reporter.session.reportPlaybackStateEvent(event);
                break;
            }
            // Passes the player event to the consumer.
            case 21: {
                ((EventConsumer) first).accept((PlayerEvent) second);
                break;
            }
            case 22: {
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) first;
                Context context = (Context) second;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Subscribes a kind 1 BroadcastHandler to connectivity change broadcasts for the
                // monitor.
                context.registerReceiver(new BroadcastHandler(monitor, (byte) 1), filter);
                break;
            }
            case 23: {
                BroadcastHandler receiver = (BroadcastHandler) first;
                Context context = (Context) second;
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) receiver.owner;
                // A missing ConnectivityManager leaves the network type at 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Map the active network to a network type code; stays 0 when it can't be read.
                detect: {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            // Without permission to read the active network, the type stays 0.
                            break detect;
                        }
                        // No active network, or one that is not connected, gives 1.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // Type 1 gives 2, type 6 gives 5, type 9 gives 7, and any other type
                            // except 0, 4 and 5 gives 8. Types 0, 4 and 5 fall through to the
                            // subtype switch.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break detect;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break detect;
                                        }
                                        networkType = 7;
                                        break detect;
                                    }
                                    networkType = 5;
                                    break detect;
                                }
                            }
                            // The subtype decides the remaining types. For example, subtypes 1 and
                            // 2 give 3, 13 gives 5, 18 gives 2, and unlisted subtypes give 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 gives 9 only on API 29 and up. Below that it
                                    // stays 0.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On API 31 and up, a result of 5 is not reported here. A DisplayInfoCallback for
                // the monitor is registered with the monitor's executor and then unregistered.
                // Only if that throws is 5 reported directly.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                        telephonyManager.registerTelephonyCallback(monitor.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        monitor.updateNetworkType(5);
                    }
                } else {
                    monitor.updateNetworkType(networkType);
                }
                break;
            }
            // Resumes the pending continuation on the given dispatcher with UnitValue.VALUE.
            case 24: {
                ((PendingContinuation) first).resumeOn((TaskDispatcher) second, UnitValue.VALUE);
                break;
            }
            case 25: {
                Action outer = (Action) first;
                MPVLib obs = (MPVLib) second;
                // Any exception from the action is swallowed, so a failing mpv call never
                // propagates out of run().
                try {
                    outer.invoke(obs);
                } catch (Throwable ignored) {
                }
                break;
            }
            case 26: {
                MpvPlayer outer = (MpvPlayer) first;
                MPVLib m = (MPVLib) second;
                // A null mpv instance is skipped. Otherwise the player is removed as an observer
                // before mpv is destroyed, and any failure is swallowed.
                if (m != null) {
                    try {
                        m.removeObserver(outer);
                        m.destroy();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 27: {
                ExecutorService executor = PlaybackErrorLog.executor;
                CountDownLatch latch = (CountDownLatch) first;
                Context context = (Context) second;
                // A failed delete is swallowed, so the countDown below is always reached and a
                // thread waiting on the latch is released.
                try {
                    new File(context.getFilesDir(), "playback_errors.json").delete();
                } catch (Throwable ignored) {
                }
                latch.countDown();
                break;
            }
            case 28: {
                PlaybackErrorEntry entry = (PlaybackErrorEntry) first;
                Context context = (Context) second;
                ExecutorService executor = PlaybackErrorLog.executor;
                try {
                    Object stored;
                    try {
                        // A read failure becomes a FailureResult, so the list starts empty instead
                        // of the entry being lost.
                        stored = PlaybackErrorLog.readEntries(context);
                    } catch (Throwable t) {
                        stored = new FailureResult(t);
                    }
                    // Append the entry and keep only the 25 most recent ones.
                    Collection collection = (Collection) (Outcome.errorOf(stored) != null ? EmptyItems.INSTANCE : stored);
                    // For example, 25 stored entries plus this one keep the newest 25 and drop the
                    // oldest.
                    ArrayList entries = new ArrayList<>(collection);
                    entries.add(entry);
                    PlaybackErrorLog.writeEntries(context, ListOps.lastItems(25, entries));
                } catch (Throwable ignored) {
                }
                break;
            }
            default: {
                WorkProcessor processor = (WorkProcessor) first;
                WorkKey key = (WorkKey) second;
                // Calls every listener under the processor's lock, reporting the key as executed
                // with false. The size is read once before the loop.
                synchronized (processor.lock) {
                    ArrayList listeners = processor.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ExecutionCallback) listener).onExecuted(key, false);
                    }
                }
                break;
            }
        }
    }
}
