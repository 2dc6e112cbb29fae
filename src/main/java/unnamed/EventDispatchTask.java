/*
 * Runnable that holds one target and one argument and, when run, performs the action chosen by the
 * action byte. Each case casts the target and argument to the types it needs, so a task built with
 * mismatched objects fails with ClassCastException only when run. The cases do these jobs: pass a
 * payload to an EventTarget; swap the video surface of a spherical view; apply pathway clones from
 * a content-steering manifest; forward video size, errors and payloads to the player; release a
 * wake lock on a separate thread; and notify registry listeners of state, message, progress or
 * error events.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.PowerManager;
import android.view.Surface;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventDispatchTask implements Runnable {

    /**
     * Values 0 to 10 each have their own case; every other value runs the error-notification
     * default.
     */
    public final byte action;
    public final Object target;
    public final Object argument;

    public EventDispatchTask(Object target, Object argument, byte action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((EventTarget) this.target).handle((EventPayload) this.argument);
                return;
            case 1:
                SphericalVideoView videoView = (SphericalVideoView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                int staticFlags = SphericalVideoView.surfaceFlags;
                SurfaceTexture oldSurfaceTexture = videoView.surfaceTexture;
                Surface oldSurface = videoView.surface;
                // The new surface is installed and handed to every listener's player before the
                // old texture and surface are released, so no player is left drawing to a released
                // surface.
                Surface newSurface = new Surface(surfaceTexture);
                videoView.surfaceTexture = surfaceTexture;
                videoView.surface = newSurface;
                for (PlayerComponentListener surfaceListener : (CopyOnWriteArrayList<PlayerComponentListener>) videoView.surfaceListeners) {
                    surfaceListener.player.setVideoSurface(newSurface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 2:
                SteeringCallback steeringCallback = (SteeringCallback) this.target;
                SteeringManifest manifest = (SteeringManifest) this.argument;
                ValueHolder managerHolder = ((SteeringLoader) steeringCallback.owner).managerHolder;
                managerHolder.getClass();
                PathwayManager pathwayManager = (PathwayManager) managerHolder.value;
                // Steering can only be applied once the pathway manager is prepared; otherwise
                // checkState throws.
                Dispatch.checkState(pathwayManager.prepared);
                ImmutableItemList pathwayClones = manifest.pathwayClones;
                HashSet knownPathways = pathwayManager.knownPathwayIds;
                ItemListIterator cloneIterator = pathwayClones.listIterator(0);
                while (cloneIterator.hasNext()) {
                    PathwayClone clone = (PathwayClone) cloneIterator.next();
                    String baseId = clone.baseId;
                    UriReplacement replacement = clone.uriReplacement;
                    String cloneId = clone.cloneId;
                    // A clone is built only when its base pathway is known and its clone id is
                    // not. Adding cloneId below makes later manifests skip the same clone.
                    if (knownPathways.contains(baseId) && !knownPathways.contains(cloneId)) {
                        ListBuilder clonedUris = new ListBuilder(4);
                        ListBuilder sourceUris = new ListBuilder(4);
                        ImmutableItemList variants = pathwayManager.variants;
                        UriMap perVariantUris = replacement.perVariantUris;
                        int variantCount = variants.size();
                        int variantIndex = 0;
                        while (variantIndex < variantCount) {
                            Object item = variants.get(variantIndex);
                            variantIndex++;
                            VariantEntry variant = (VariantEntry) item;
                            // Each variant must have a URI for the base pathway; getClass throws
                            // NullPointerException when it is missing.
                            Uri sourceUri = (Uri) variant.pathwayUris.get(baseId);
                            String stableId = variant.descriptor.stableId;
                            sourceUri.getClass();
                            Uri clonedUri;
                            // An explicit URI for the variant's stableId wins; otherwise the clone
                            // URI is derived from the source URI and the replacement rules.
                            if (perVariantUris.containsKey(stableId)) {
                                clonedUri = (Uri) perVariantUris.get(stableId);
                                clonedUri.getClass();
                            } else {
                                clonedUri = PathwayManager.buildClonedUri(sourceUri, replacement).build();
                            }
                            // Both lists grow together, so index i of clonedUris is the clone of
                            // index i of sourceUris; the checkState below depends on this.
                            if (clonedUri != null) {
                                clonedUris.add(clonedUri);
                                sourceUris.add(sourceUri);
                            }
                        }
                        // The same URI pairs are applied to the video, audio and subtitle
                        // renditions.
                        PathwayManager.cloneRenditions(clone, pathwayManager.videoRenditions, clonedUris, sourceUris);
                        PathwayManager.cloneRenditions(clone, pathwayManager.audioRenditions, clonedUris, sourceUris);
                        PathwayManager.cloneRenditions(clone, pathwayManager.subtitleRenditions, clonedUris, sourceUris);
                        knownPathways.add(cloneId);
                        ValueHolder trackerHolder = pathwayManager.trackerHolder;
                        BuiltList newUris = clonedUris.build();
                        BuiltList oldUris = sourceUris.build();
                        HashMap bundlesByUri = ((PlaylistBundleTracker) trackerHolder.value).bundlesByUri;
                        Dispatch.checkState(newUris.count == oldUris.count);
                        for (int uriIndex = 0; uriIndex < newUris.count; uriIndex++) {
                            // Each bundle is found by its old URI. It then gets the new URI under
                            // cloneId, a UriEntry that is created or extended with cloneId, and a
                            // second bundlesByUri key for the new URI.
                            PlaylistBundle bundle = (PlaylistBundle) bundlesByUri.get(oldUris.get(uriIndex));
                            bundle.getClass();
                            Uri uri = (Uri) newUris.get(uriIndex);
                            bundle.variant.pathwayUris.put(cloneId, uri);
                            HashMap entriesByUri = bundle.entriesByUri;
                            UriEntry uriEntry = (UriEntry) entriesByUri.get(uri);
                            if (uriEntry == null) {
                                entriesByUri.put(uri, new UriEntry(bundle.context, uri, cloneId));
                            } else {
                                uriEntry.pathwayIds.add(cloneId);
                            }
                            bundlesByUri.put(uri, bundle);
                        }
                    }
                }
                // The manifest's TTL is stored before the reload is scheduled.
                pathwayManager.steeringTtl = manifest.ttl;
                pathwayManager.scheduleReload(-9223372036854775807L);
                return;
            case 3:
                ListenerRelay sizeRelay = (ListenerRelay) this.target;
                VideoSizeInfo videoSize = (VideoSizeInfo) this.argument;
                PlayerComponentListener sizeListener = sizeRelay.componentListener;
                String sizeTag = PlatformInfo.tag;
                // The new video size goes to the player's listeners as event 25.
                sizeListener.player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                return;
            case 4:
                ListenerRelay errorRelay = (ListenerRelay) this.target;
                Exception exc = (Exception) this.argument;
                PlayerComponentListener errorListener = errorRelay.componentListener;
                String errorTag = PlatformInfo.tag;
                AnalyticsDispatcher analyticsDispatcher = errorListener.player.analyticsDispatcher;
                EventStamp eventStamp = analyticsDispatcher.createEventStamp();
                // The error is sent through the analytics dispatcher with an event stamp created
                // just before.
                analyticsDispatcher.dispatch(eventStamp, 1030, new ErrorEventTask(eventStamp, exc, (byte) 1));
                return;
            case 5:
                ListenerRelay payloadRelay = (ListenerRelay) this.target;
                PlaybackPayload payload = (PlaybackPayload) this.argument;
                PlayerComponentListener payloadListener = payloadRelay.componentListener;
                String payloadTag = PlatformInfo.tag;
                payloadListener.player.payloadSink.accept(payload);
                return;
            case 6:
                WakeLockTask wakeLockTask = (WakeLockTask) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                WakeLockHolder wakeLockHolder = wakeLockTask.holder;
                // Nothing happens unless the flag is set; the release itself runs on a new thread
                // named ExoPlayer:WakeLockManager.
                if (!atomicBoolean.get()) {
                    return;
                }
                Thread thread = new Thread(new EventDispatchTask(wakeLockHolder, atomicBoolean, (byte) 7), "ExoPlayer:WakeLockManager");
                thread.start();
                return;
            case 7:
                WakeLockHolder releaseHolder = (WakeLockHolder) this.target;
                AtomicBoolean releaseFlag = (AtomicBoolean) this.argument;
                // The flag is checked again under the holder's lock, so if it was cleared after
                // the thread started, no release happens; a null wake lock is skipped.
                synchronized (releaseHolder) {
                    if (releaseFlag.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) releaseHolder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 8:
                ListenerNotifier stateNotifier = (ListenerNotifier) this.target;
                StateChange stateChange = (StateChange) this.argument;
                ListenerRegistry stateRegistry = stateNotifier.source;
                // Each listener gets the registry instance together with the state change.
                for (RegistryListener listener : stateRegistry.getListeners()) {
                    listener.onStateChanged(stateRegistry.getInstance(), stateChange);
                }
                return;
            case 9:
                ListenerNotifier messageNotifier = (ListenerNotifier) this.target;
                String message = (String) this.argument;
                ListenerRegistry messageRegistry = messageNotifier.source;
                for (RegistryListener listener : messageRegistry.getListeners()) {
                    listener.onMessage(messageRegistry.getInstance(), message);
                }
                return;
            case 10:
                ListenerNotifier progressNotifier = (ListenerNotifier) this.target;
                ProgressUpdate progressUpdate = (ProgressUpdate) this.argument;
                ListenerRegistry progressRegistry = progressNotifier.source;
                for (RegistryListener listener : progressRegistry.getListeners()) {
                    listener.onProgress(progressRegistry.getInstance(), progressUpdate);
                }
                return;
            // Handles action 11 and every unlisted value, delivering an ErrorReport to each
            // listener.
            default:
                ListenerNotifier errorNotifier = (ListenerNotifier) this.target;
                ErrorReport errorReport = (ErrorReport) this.argument;
                ListenerRegistry errorRegistry = errorNotifier.source;
                for (RegistryListener listener : errorRegistry.getListeners()) {
                    listener.onError(errorRegistry.getInstance(), errorReport);
                }
                return;
        }
    }
}
