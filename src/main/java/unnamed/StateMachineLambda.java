/*
 * Callback class that bundles 29 numbered cases and a default behind one Action, selected by
 * caseId. Each case casts captured1, captured2 and input to its own types, so an instance only
 * works with the caseId it was built with. The cases cover page loading, lowering a lifecycle
 * observer, layout placement, database inserts, view-model and state-flow updates, mpv surface and
 * subtitle setup, touch routing, shutdown recording, recording progress and fling velocity.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.Surface;

import androidx.work.WorkerParameters;

import dev.jdtech.mpv.MPVLib;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.recording.RecordingWorker;
import tv.own.owntv.features.more.MoreRowHandler;

public final class StateMachineLambda implements Action {
   /**
    * captured1 and captured2 have no fixed type; the case chosen by caseId decides the casts, and
    * a mismatch throws ClassCastException.
    */
   public final byte caseId;
   public final Object captured1;
   public final Object captured2;

   public StateMachineLambda(Object captured1, Object captured2, byte caseId) {
      this.caseId = caseId;
      this.captured1 = captured1;
      this.captured2 = captured2;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.caseId) {
         // The input is the page number; gridState.getItemSize(page) gives the count passed to
         // pageLoader.load and the end of the range starting at 0.
         case 0: {
            PagedGridOwner grid = (PagedGridOwner) captured1;
            PageLoader pageLoader = (PageLoader) captured2;
            int page = (Integer) input;

            int itemCount = grid.gridState.itemCount;
            int itemSize = grid.gridState.getItemSize(page);
            return pageLoader.load(
                  page,
                  grid.getRange(0, itemSize),
                  0,
                  itemSize,
                  pageLoader.options
            );
         }

         // The input is a map entry of observer to its ObserverState; the loop keeps going while
         // that state compares above registry.h and registry.f is false.
         case 1: {
            LifecycleRegistry registry = (LifecycleRegistry) captured1;
            DefaultLifecycleOwner lifecycleOwner = (DefaultLifecycleOwner) captured2;

            Map.Entry entry = (Map.Entry) input;
            LifecycleObserver observer = (LifecycleObserver) entry.getKey();
            ObserverState observerState = (ObserverState) entry.getValue();

            // Steps the observer down one state at a time while it is still registered.
            while (observerState.state.compareTo(registry.h) > 0
                  && !registry.f) {
               ObserverList observerList = registry.b;
               observerList.getClass();
               observer.getClass();
               ObserverSet observerSet = (ObserverSet) observerList.map;
               // Checked on every pass, so an observer removed from observerList.map between steps
               // gets no further events.
               if (!observerSet.contains(observer)) {
                  break;
               }

               LifecycleEvent event;
               // Ordinals 2, 3 and 4 map to ON_DESTROY, ON_STOP and ON_PAUSE; for example a state
               // at ordinal 4 receives ON_PAUSE.
               switch (observerState.state.ordinal()) {
                  case 2:
                     event = LifecycleEvent.ON_DESTROY;
                     break;
                  case 3:
                     event = LifecycleEvent.ON_STOP;
                     break;
                  case 4:
                     event = LifecycleEvent.ON_PAUSE;
                     break;
                  default:
                     event = null;
                     break;
               }
               // A state with no downward event logs a warning and returns null instead of Unit,
               // ending the walk.
               if (event == null) {
                  Logger.warn(observerState.state, "no event down from ");
                  return null;
               }

               ArrayList arrayList = registry.g;
               // registry.g receives event.a() before dispatch and is passed to
               // CollectionAppender.compact after it, bracketing the observer's callback.
               arrayList.add(event.a());

               observerState.dispatch(lifecycleOwner, event);

               CollectionAppender.compact(arrayList);
            }

            return Unit.INSTANCE;
         }

         // DelayKt.K yields pairs of a Placeable and an optional ValueSupplier2 for the
         // measurables under config.constraints; a null list places nothing.
         case 2: {
            List measurables = (List) captured1;
            MeasureConfig config = (MeasureConfig) captured2;

            Notifier scope = (Notifier) input;

            ArrayList placeables = DelayKt.K(measurables, config.constraints);
            if (placeables != null) {
               for (int i = 0, size = placeables.size(); i < size; i++) {
                  Pair2 pair = (Pair2) placeables.get(i);
                  Placeable place = (Placeable) pair.first;
                  ValueSupplier2 supplier = (ValueSupplier2) pair.second;

                  // A missing supplier places at packed position 0L.
                  Notifier.place(
                        scope,
                        place,
                        supplier != null ? ((PackedSize) supplier.get3()).packedValue : 0L
                  );
               }
            }
            return Unit.INSTANCE;
         }

         // Hands a SyncCoroutine for the view model, channel and input index to BuildersKt.N with
         // the view model's scope; this case then returns Unit.
         case 3: {
            ChannelsViewModel viewModel = (ChannelsViewModel) captured1;
            ChannelEntity channel = (ChannelEntity) captured2;

            Integer index = (Integer) input;

            BuildersKt.N(
                  ScopeProvider.scopeOf(viewModel),
                  null,
                  null,
                  new SyncCoroutine(viewModel, channel, index, null, (byte) 8),
                  3
            );
            return Unit.INSTANCE;
         }

         // filterFlow's previous value is saved in selectedProgram only while selectedChannel is
         // still null, so with filters A then B, selectedProgram keeps the value from before A.
         // The returned ResetAction wraps the view model.
         case 4: {
            ChannelsViewModel viewModel = (ChannelsViewModel) captured1;
            ContentFilter filter = (ContentFilter) captured2;

            ((Marker) input).getClass();

            StateFlow2 flow2 = viewModel.filterFlow;
            if (viewModel.selectedChannel == null) {
               viewModel.selectedProgram = (ContentFilter) flow2.getValue();
            }
            viewModel.selectedChannel = filter;

            flow2.update(null, filter);

            return new ResetAction(viewModel, (byte) 7);
         }

         // Cases 5, 6, 19, 20 and 21 write their captured values through an adapter on the
         // database passed as input; input must be non-null.
         case 5: {
            MetadataCacheDao dao = (MetadataCacheDao) captured1;
            ArrayList arrayList = (ArrayList) captured2;
            Database db = (Database) input;

            db.getClass();
            dao.deleteAdapter.insertAll(db, arrayList);

            return Unit.INSTANCE;
         }

         case 6: {
            MetadataCacheDao dao = (MetadataCacheDao) captured1;
            MetadataCacheEntity entity = (MetadataCacheEntity) captured2;
            Database db = (Database) input;

            db.getClass();
            dao.deleteAdapter.insert(db, entity);

            return Unit.INSTANCE;
         }

         // Unlike cases 5 and 6, this one writes through insertAdapter instead of deleteAdapter.
         case 7: {
            MetadataCacheDao dao = (MetadataCacheDao) captured1;
            MetadataMatchEntity entity = (MetadataMatchEntity) captured2;
            Database db = (Database) input;

            db.getClass();
            dao.insertAdapter.insert(db, entity);

            return Unit.INSTANCE;
         }

         // Installs a MoreRowHandler over the row map and controller as the Focusable's handler.
         case 8: {
            Map rowMap = (Map) captured1;
            MutableState controller = (MutableState) captured2;

            Focusable scope = (Focusable) input;
            scope.getClass();

            scope.setHandler(new MoreRowHandler(rowMap, controller));
            return Unit.INSTANCE;
         }

         // Same save-once pattern as case 4 on sheetState: activeSheet keeps sheetState's value
         // from before the first pendingSheet was set.
         case 9: {
            PlayerViewModel viewModel = (PlayerViewModel) captured1;
            ContentFilter filter = (ContentFilter) captured2;

            ((Marker) input).getClass();

            StateFlow2 flow2 = viewModel.sheetState;
            if (viewModel.pendingSheet == null) {
               viewModel.activeSheet = (ContentFilter) flow2.getValue();
            }
            viewModel.pendingSheet = filter;

            flow2.update(null, filter);

            return new ResetAction(viewModel, (byte) 9);
         }

         // Adds a StoreEntry pairing the raw input with the captured item to scope.entries.
         case 10: {
            Store scope = (Store) captured1;
            Item tab = (Item) captured2;

            scope.entries.add(new StoreEntry(input, tab));
            return Unit.INSTANCE;
         }

         // Both offsets are converted with scope.toPx; relative chooses placeRelative, otherwise
         // placeAbsolute with the same x and y.
         case 11: {
            BorderSpec spec = (BorderSpec) captured1;
            Placeable placeable = (Placeable) captured2;

            Notifier scope = (Notifier) input;
            if (spec.relative) {
               Notifier.placeRelative(
                     scope,
                     placeable,
                     scope.toPx(spec.offsetX),
                     scope.toPx(spec.offsetY)
               );
            } else {
               Notifier.placeAbsolute(
                     scope,
                     placeable,
                     scope.toPx(spec.offsetX),
                     scope.toPx(spec.offsetY)
               );
            }

            return Unit.INSTANCE;
         }

         case 12: {
            SizeSpec spec = (SizeSpec) captured1;
            Placeable placeable = (Placeable) captured2;

            Notifier scope = (Notifier) input;

            // The packed value holds w in the high 32 bits and h in the low 32; for example
            // 0x0000000A00000014 gives w=10 and h=20.
            long size = ((PackedSize) spec.offset.invoke(scope)).packedValue;
            long w = (size >> 32);
            long h = (size & 0xFFFFFFFFL);

            if (spec.relative) Notifier.placeRelativeAt(scope, placeable, (int) w, (int) h);
            else Notifier.placeWithDefaults(
                  scope,
                  placeable,
                  (int) w,
                  (int) h,
                  null,
                  12
            );

            return Unit.INSTANCE;
         }

         // Attaching the surface may fail silently; force-window and the player's video output are
         // still set afterwards.
         case 13: {
            MpvPlayer player = (MpvPlayer) captured1;
            Surface surface = (Surface) captured2;

            MPVLib mpvLib = (MPVLib) input;

            mpvLib.getClass();

            try {
               mpvLib.attachSurface(surface);
            } catch (Throwable t) {
            }

            mpvLib.setOptionString("force-window", "yes");

            mpvLib.setPropertyString("vo", player.getVideoOutput());
            return Unit.INSTANCE;
         }

         case 14: {
            MpvPlayer player = (MpvPlayer) captured1;
            ArrayList sidToExternalSub = (ArrayList) captured2;

            Unit unit = Unit.INSTANCE;

            MPVLib mpvLib = (MPVLib) input;
            mpvLib.getClass();

            // The current sid is saved, with "no" when mpv returns null, so it can be restored
            // after new subtitles are added.
            String string = mpvLib.getPropertyString("sid");
            if (string == null) string = "no";

            Iterable tracks = (Iterable) player.subtitleTracksState.getValue();

            ArrayList listSid = new ArrayList(CollectionUtils.sizeOrDefault(tracks, 10));
            for (Object t : tracks) {
               listSid.add(((TrackOption) t).label);
            }

            // Captured tracks are matched by title against existing labels; with labels {English}
            // and titles English and French, only French is added.
            Set sidSet = ListUtils.toSet(listSid);
            ArrayList newTracks = new ArrayList();

            for (Object o : sidToExternalSub) {
               TrackId track = (TrackId) o;
               if (!sidSet.contains(track.title)) {
                  newTracks.add(track);
               }
            }

            // When every captured title already exists, mpv and both state flows are left
            // unchanged.
            if (!newTracks.isEmpty()) {
               for (Object o : newTracks) {
                  TrackId track = (TrackId) o;
                  // Each sub-add passes the url, the "auto" flag, the title as track title and an
                  // empty language.
                  mpvLib.command(new String[]{"sub-add", track.url, "auto", track.title, ""});
               }

               // Adding subtitles can change the selection, so the previous one is restored.
               mpvLib.setPropertyString("sid", string);

               // A null sid becomes -1; each refreshed track is marked selected only when its
               // mpvId equals this value.
               Integer i = mpvLib.getPropertyInt("sid");
               int activeInt = i != null ? i : -1;

               Iterable refreshed = player.readTracks("sub");
               ArrayList af = new ArrayList<>(CollectionUtils.sizeOrDefault(refreshed, 10));

               for (Object t : refreshed) {
                  TrackOption track = (TrackOption) t;

                  boolean selected = track.mpvId == activeInt;

                  af.add(TrackOption.withSelected(track, selected));
               }

               // Both the list and its count come from the refreshed tracks, not from the tracks
               // just added.
               player.subtitleTracksState.update(null, af);
               player.subtitleCountState.update(null, af.size());
            }

            return unit;
         }

         // Stores a runner for the view model in controller.runner and returns a ResetAction on
         // the controller.
         case 15: {
            PlaybackSessionController controller = (PlaybackSessionController) captured1;
            ChannelsViewModel viewModel = (ChannelsViewModel) captured2;

            ((Marker) input).getClass();

            controller.runner = new ViewModelActionRunner(viewModel, (byte) 7);
            return new ResetAction(controller, (byte) 12);
         }

         // A null or negative corId leaves timer.state unchanged; otherwise SetsKt.f0 is applied
         // to the current set with corId and the result stored. A Disposable3 over the same
         // captures is returned either way.
         case 16: {
            Long corId = (Long) captured1;
            SleepTimer timer = (SleepTimer) captured2;

            ((Marker) input).getClass();
            if (corId != null) {
               long corId2 = corId.longValue();
               StateFlow2 stateFlow2 = timer.state;
               if (corId2 >= 0) {
                  stateFlow2.update(null, SetsKt.f0((Set) stateFlow2.getValue(), corId2));

                  Objects.toString(stateFlow2.getValue());
               }
            }

            return new Disposable3(corId, timer, (byte) 2);
         }

         // Gives the resource a toggle action over the state and returns a ResetAction on the
         // resource.
         case 17: {
            Resource resource = (Resource) captured1;
            MutableState state = (MutableState) captured2;
            ((Marker) input).getClass();
            resource.toggleAction = new ToggleFlagAction(state, (byte) 14);
            return new ResetAction(resource, (byte) 11);
         }

         // A null channel id throws at getClass before the map is changed.
         case 18: {
            ChannelIdMap sectionMap = (ChannelIdMap) captured1;
            MainSection section = (MainSection) captured2;

            Integer channelId = (Integer) input;

            channelId.getClass();

            sectionMap.put(section, channelId);

            return Unit.INSTANCE;
         }

         // Same adapter pattern as case 5; the captured list is written in one insertAll call.
         case 19: {
            OrderStoreImpl store = (OrderStoreImpl) captured1;
            List prefs = (List) captured2;

            Database db = (Database) input;
            db.getClass();

            store.adapter.insertAll(db, prefs);

            return Unit.INSTANCE;
         }

         case 20: {
            OrderStoreImpl store = (OrderStoreImpl) captured1;
            PlaybackPrefsEntity prefs = (PlaybackPrefsEntity) captured2;

            Database db = (Database) input;
            db.getClass();

            store.adapter.insert(db, prefs);

            return Unit.INSTANCE;
         }

         case 21: {
            PlaybackQuirksDaoImpl dao = (PlaybackQuirksDaoImpl) captured1;
            PlaybackQuirkEntity quirk = (PlaybackQuirkEntity) captured2;

            Database db = (Database) input;
            db.getClass();

            dao.insertAdapter.insert(db, quirk);

            return Unit.INSTANCE;
         }

         // Hands an AnimatedGroup1 for the store and input host to BuildersKt.N on the captured
         // scope.
         case 22: {
            CoroutineScope scope = (CoroutineScope) captured1;
            ArchiveHostStore store = (ArchiveHostStore) captured2;

            String host = (String) input;

            BuildersKt.N(
                  scope, null, null,
                  new AnimatedGroup1(store, host, null, (byte) 10),
                  3
            );
            return Unit.INSTANCE;
         }

         // The ActivityResult only has to be non-null; the state is reloaded from controller.get3
         // whatever the result holds.
         case 23: {
            StateSource controller = (StateSource) captured1;
            MutableState state = (MutableState) captured2;

            ((ActivityResult) input).getClass();

            state.setValue(controller.get3());
            return Unit.INSTANCE;
         }

         case 24: {
            RoutingListener listener = (RoutingListener) captured1;
            TouchSource routeFor = (TouchSource) captured2;

            // Events after ACTION_DOWN still reach the handler, but its return value is ignored
            // and listener.state is left as set on ACTION_DOWN.
            MotionEvent event = (MotionEvent) input;
            // The decision taken on ACTION_DOWN holds for the rest of the gesture.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
               listener.state = ((Boolean) ((ComposeViewAction) routeFor.getHandler()).invoke(event)).booleanValue()
                     ? DispatchState.Dispatching
                     : DispatchState.NotDispatching;
            } else {
               ((ComposeViewAction) routeFor.getHandler()).invoke(event);
            }
            return Unit.INSTANCE;
         }

         case 25: {
            Typography typography = (Typography) captured1;
            ActiveSlotTracker state = (ActiveSlotTracker) captured2;

            LazyListScope scope = (LazyListScope) input;
            scope.getClass();

            // The list holds the values of MathUtils.range(-1, 10); one lazy item is emitted per
            // value, keyed by ItemKeys and drawn by ItemBuilder.
            List days = ListUtils.toMutableList(MathUtils.range(-1, 10));

            scope.items(
                  days.size(),
                  null,
                  new ItemKeys(days, (byte) 22),
                  new Composable(
                        802480018, true,
                        new ItemBuilder(days, typography, state, (byte) 3)
                  )
            );

            return Unit.INSTANCE;
         }

         case 26: {
            ShutdownState shutdownState = (ShutdownState) captured1;
            Throwable errorException = (Throwable) captured2;

            Throwable shutdownError = (Throwable) input;

            // With errorException null, any shutdownError is dropped and error is set to null; the
            // error and the ShutDown status are both written under the lock.
            synchronized (shutdownState.lock) {
               // A cancellation is not recorded as a suppressed cause.
               if (errorException != null && shutdownError != null) {
                  if (shutdownError instanceof CancellationException) shutdownError = null;
                  if (shutdownError != null) {
                     CursorQuery.addSuppressed(errorException, shutdownError);
                  }
               }

               shutdownState.error = errorException;

               StateFlow2 stateFlow2 = shutdownState.state;
               ShutdownStatus status = ShutdownStatus.ShutDown;

               stateFlow2.update(null, status);
            }

            return Unit.INSTANCE;
         }

         // Publishes the update in the recording-state map keyed by u.id, then forwards u to the
         // captured action.
         case 27: {
            RecordingDownloader downloader = (RecordingDownloader) captured1;
            StateMachineLambda action = (StateMachineLambda) captured2;

            RecordingUpdate u = (RecordingUpdate) input;
            ScopedState scopedState = downloader.recordingStates;

            scopedState.getClass();
            u.getClass();

            StateFlow2 stateFlow2 = scopedState.scope;

            Map prev = (Map) stateFlow2.getValue();

            Long key = u.id;
            prev.getClass();

            Map optimizedMayBePut = null;
            // An empty map becomes an immutable single-entry map; otherwise a LinkedHashMap copy
            // is used, so an existing id keeps its position and only its value changes.
            if (prev.isEmpty()) {
               optimizedMayBePut = Collections.singletonMap(key, u);
               optimizedMayBePut.getClass();
            } else {
               AbstractMap mutableMap = new LinkedHashMap(prev);
               mutableMap.put(key, u);
               optimizedMayBePut = mutableMap;
            }

            stateFlow2.update(null, optimizedMayBePut);
            action.invoke(u);

            return Unit.INSTANCE;
         }

         case 28: {
            LongHolder lastLive = (LongHolder) captured1;
            RecordingWorker worker = (RecordingWorker) captured2;
            Context context = worker.a;
            RecordingUpdate live = (RecordingUpdate) input;

            live.getClass();

            // The foreground notification is refreshed at most every 5 seconds.
            long now = System.currentTimeMillis();
            // With a refresh at 10000 ms, an update at 15000 ms is skipped, since the gap must
            // exceed 5000, and one at 15001 ms refreshes; lastLive is set before the attempt, so a
            // failed refresh also waits.
            if (now - lastLive.value > 5000L) {
               lastLive.value = now;

               try {
                  ForegroundInfo info = ComposableHelper.createForegroundInfo(context, live, worker.h);

                  WorkerParameters params = worker.b;
                  WorkProgressUpdater2 updater = params.i;

                  UUID id = params.a;

                  SerialExecutor serialExecutor = updater.taskExecutor.serialExecutor;

                  ForegroundUpdate executionTask = new ForegroundUpdate(updater, id, info, context, (byte) 3);

                  serialExecutor.getClass();

                  // The foreground update is queued on the work manager's serial executor under
                  // the name setForegroundAsync; any exception while building or queuing it is
                  // swallowed.
                  Closer2.execute(new ExecutorDispatchTask(
                        serialExecutor, "setForegroundAsync", executionTask,
                        (byte) 1
                  ));

               } catch (Throwable th) {
               }
            }

            return Unit.INSTANCE;
         }

         default: {
            FloatInput callback = (FloatInput) captured1;
            NestedFlingController flingController = (NestedFlingController) captured2;

            TimeOffset offset = (TimeOffset) input;
            // direction is -1 when offset.flag is set and 1 otherwise.
            float direction = offset.flag ? -1f : 1f;

            long velocity = offset.timeUs;

            // The packed timeUs value goes through Offset.a with mode 1 for horizontal and 2
            // otherwise; Offset.f then combines it with direction before callback.consume.
            if (flingController.orientation == Orientation.Horizontal) {
               velocity = Offset.a(velocity, 0f, 1);
            } else {
               velocity = Offset.a(velocity, 0f, 2);
            }

            callback.consume(Offset.f(velocity, direction), 1);

            return Unit.INSTANCE;
         }
      }
   }
}
