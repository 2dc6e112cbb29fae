/*
 * Runs one of thirty suspend bodies, chosen by kind. Each body is a small resumable state machine
 * that keeps its captured values in owner and payload. invoke first calls create, which builds a
 * fresh instance carrying the same kind and captured values and stores the invoke value in owner
 * or payload. invoke then calls invokeSuspend on that copy. On its first entry a body starts its
 * work and sets invoked just before a suspending call; when resumed, it skips ahead to the code
 * after that call. The companion's resolveNext serves network service discovery for kind 23,
 * starting one resolution at a time from a shared queue.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.SystemClock
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.player.PlayerFailureReason
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several two-argument suspend lambdas merged into one class; [kind] selects the body.
 */
class LambdaContinuation : ArityContinuation, SuspendInvokable {
  /**
   * Fixed for each instance; create passes it on unchanged, except that any value outside 0 to 28
   * produces a copy of kind 29.
   */
  @JvmField val kind: Byte
  /**
   * Second captured value; for kind 1 it is the value handed to create, which the body reads as a
   * SqlConnection.
   */
  @JvmField var payload: Any? = null
  /**
   * First captured value, or the invoke value for kinds 2, 5, 6, 13, 15, 22, 23 and 29; several
   * bodies set it to null before suspending, kind 1 reuses it to keep its iterator across
   * suspensions, and kind 29 reads it as the HttpResult.
   */
  @JvmField var owner: Any? = null

  /** Set once the body has suspended; kind 6 uses it instead to pick the focus target. */
  @JvmField var invoked: Boolean = false

  /**
   * Only create uses this, with arity 2; it fixes kind 1 and leaves payload to be set by the
   * caller.
   */
  constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
    kind = 1
  }

  /**
   * Arity is always 2 here; invoked starts false, so the new instance runs its body from the
   * start.
   */
  constructor(owner: Any?, payload: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
    this.kind = kind
    this.owner = owner
    this.payload = payload
  }

  /**
   * owner stays null until create assigns the invoke value to it.
   */
  constructor(kind: Byte, completion: Continuation<Any?>?, payload: Any?) : super(2, completion) {
    this.kind = kind
    this.payload = payload
  }

  /**
   * For kind 6, invoked means nothing about suspension: true focuses the pair's second target and
   * false its first, and create copies the flag so every copy keeps that choice.
   */
  constructor(invoked: Boolean, focusPair: FocusPair, completion: Continuation<Any?>?) : super(2, completion) {
    kind = 6
    this.invoked = invoked
    this.payload = focusPair
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(first: Any?, second: Any?): Any? {
    // The second argument is the completion and the first is the value create stores, so each call
    // runs on a fresh copy and leaves this instance's fields untouched.
    val created = create(second as Continuation<Any?>?, first) as LambdaContinuation
    return when (kind.toInt()) {
      // Kind 6 completes with Unit no matter what its body returns.
      6 -> {
        created.invokeSuspend(Unit)
        Unit
      }
      // These bodies never complete on their own.
      14, 16, 17 -> {
        created.invokeSuspend(Unit)
        COROUTINE_SUSPENDED
      }
      else -> created.invokeSuspend(Unit)
    }
  }

  /**
   * Except for kind 6, the copy starts with invoked false; kinds that have no value slot ignore
   * value.
   */
  override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
    return when (kind.toInt()) {
      0 -> LambdaContinuation(owner as SettingsStore, payload as SettingSelector, completion, 0.toByte())
      1 -> {
        val created = LambdaContinuation(2, completion)
        created.payload = value
        created
      }
      2 -> {
        val created = LambdaContinuation(2.toByte(), completion, payload as Set<*>)
        created.owner = value
        created
      }
      3 -> LambdaContinuation(owner as LibraryRepository, payload as TvChannel, completion, 3.toByte())
      4 -> LambdaContinuation(owner as LibraryRepository, payload as FavoriteEntry, completion, 4.toByte())
      5 -> {
        val created = LambdaContinuation(5.toByte(), completion, payload as ObservableSource)
        created.owner = value
        created
      }
      6 -> {
        val created = LambdaContinuation(invoked, payload as FocusPair, completion)
        created.owner = value
        created
      }
      7 -> LambdaContinuation(owner as PlaybackController, payload as DataHolder, completion, 7.toByte())
      8 -> LambdaContinuation(owner as PagerController, payload as MutableValue, completion, 8.toByte())
      9 -> LambdaContinuation(owner as MediaRepository, payload as MovieItem, completion, 9.toByte())
      10 -> LambdaContinuation(owner as MediaRepository, payload as SeriesItem, completion, 10.toByte())
      11 -> LambdaContinuation(owner as FocusTarget, payload as FocusTarget, completion, 11.toByte())
      12 -> LambdaContinuation(owner as SearchController, payload as String, completion, 12.toByte())
      13 -> {
        val created = LambdaContinuation(13.toByte(), completion, payload as GuideRepository)
        created.owner = value
        created
      }
      14 -> LambdaContinuation(owner as ViewStateHolder, payload as StateListener, completion, 14.toByte())
      15 -> {
        val created = LambdaContinuation(15.toByte(), completion, payload as SettingsViewModel)
        created.owner = value
        created
      }
      16 -> LambdaContinuation(owner as LiveViewModel, payload as GuideRepository, completion, 16.toByte())
      17 -> LambdaContinuation(owner as PlayerHost, payload as LiveSupervisor, completion, 17.toByte())
      18 -> LambdaContinuation(owner as SuspendInvokable, payload as LiveSupervisor, completion, 18.toByte())
      19 -> LambdaContinuation(owner as LiveSupervisor, payload as TvChannel, completion, 19.toByte())
      20 -> LambdaContinuation(owner as LiveViewModel, payload as SortRequest, completion, 20.toByte())
      21 -> LambdaContinuation(owner as LiveViewModel, payload as SortMode, completion, 21.toByte())
      22 -> {
        val created = LambdaContinuation(22.toByte(), completion, payload as LiveViewModel)
        created.owner = value
        created
      }
      23 -> {
        val created = LambdaContinuation(23.toByte(), completion, payload as LanDiscovery)
        created.owner = value
        created
      }
      24 -> LambdaContinuation(owner as FocusTarget, payload as ScrollRequest, completion, 24.toByte())
      25 -> LambdaContinuation(owner as ProfilesViewModel, payload as ProfileRef, completion, 25.toByte())
      26 -> LambdaContinuation(owner as MutableValue, payload as InputTracker, completion, 26.toByte())
      27 -> LambdaContinuation(owner as VodViewModel, payload as SortRequest, completion, 27.toByte())
      28 -> LambdaContinuation(owner as VodViewModel, payload as SortMode, completion, 28.toByte())
      else -> {
        val created = LambdaContinuation(29.toByte(), completion, payload as NetworkLoader)
        created.owner = value
        created
      }
    }
  }

  /**
   * First entry with invoked false: the body runs up to a suspending call, sets invoked just
   * before it, and returns COROUTINE_SUSPENDED if the call suspends. The later resume takes the
   * invoked branch. If the call finishes at once, the body carries on within the same invocation.
   * Every entry passes result through CoroutineSupport.throwIfFailure before doing anything else.
   */
  override fun invokeSuspend(result: Any?): Any? {
    return when (kind.toInt()) {
      0 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val updates = (owner as SettingsStore).updates
          val selector = payload as SettingSelector
          // Maps the store's updates through SettingValueLambda with the captured selector and
          // collects all of them into a ValueSink; Unit is returned only once that collection
          // finishes.
          val mapped = Flows.transform(updates, SettingValueLambda(1.toByte(), null, selector))
          val sink = ValueSink(2, null, 3.toByte())
          invoked = true
          if (FlowCollection.collectAll(mapped, sink, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      1 -> {
        val connection = payload as SqlConnection
        val indexes: Iterator<*>
        if (invoked) {
          // On resume, continues with the saved iterator, so names already handled are not ensured
          // again.
          indexes = owner as Iterator<*>
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          // First entry: iterates the names Lookup.require returns for the epg_programmes key.
          indexes = (Lookup.require("epg_programmes", OwnTVDatabase.EXPECTED_NON_UNIQUE_INDEXES) as Iterable<*>).iterator()
        }
        while (indexes.hasNext()) {
          val index = indexes.next() as String
          // Both values are saved before every ensure call so a resume can continue the loop; with
          // three names and a suspension on the second, the resume goes straight to hasNext and
          // handles the third.
          payload = connection
          owner = indexes
          invoked = true
          if (IndexRepair.ensure(connection, index, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      2 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          // The transaction is the invoke argument that create stored in owner.
          val transaction = owner as TransactionScope
          val ids = payload as Set<*>
          val binder = StatementBinder(ids, 2.toByte())
          // Cleared before suspending because the body no longer reads it.
          owner = null
          invoked = true
          // Under SQLite's INSERT OR IGNORE, ids that already have a row are skipped, so repeating
          // the same set adds nothing.
          if (transaction.execute("INSERT OR IGNORE INTO `epg_keep_history` VALUES (?)", binder, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      3 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
          // Kinds 3, 9, 10, 20 and 27 complete with the resumed value itself as their result.
          result
        } else {
          CoroutineSupport.throwIfFailure(result)
          val channelDao = (owner as LibraryRepository).channelDao
          val id = (payload as TvChannel).id
          // The result of findById is returned directly, either the value itself or
          // COROUTINE_SUSPENDED.
          invoked = true
          (channelDao as ChannelDaoImpl).findById(id, this)
        }
      }
      4 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val favoritesDao = (owner as LibraryRepository).favoritesDao
          val entry = payload as FavoriteEntry
          invoked = true
          // Runs the favorites write on AppDispatchers.io and waits for it.
          if (Coroutines.runWith(AppDispatchers.io, FavoriteWriteLambda(entry, favoritesDao, null, 2.toByte()), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      5 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val collector = owner as ValueCollector
          val source = payload as ObservableSource
          // Forwards every value from the source into the collector given to invoke.
          val bridge = CollectorBridge(collector, 14.toByte())
          owner = null
          invoked = true
          if (source.collect(bridge, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      6 -> {
        // Kind 6 never suspends, so it runs start to finish in a single entry.
        CoroutineSupport.throwIfFailure(result)
        val focusPair = payload as FocusPair
        try {
          // Any exception from tryFocus is discarded, so the body always ends with Unit.
          FocusTarget.tryFocus(if (invoked) focusPair.second else focusPair.first)
        } catch (e: Throwable) {
        }
        Unit
      }
      7 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          // Waits for the first playback state that passes both PlaybackPredicate checks. The
          // DataHolder is set to true only after first returns, on either the direct path or the
          // resumed path.
          val states = (owner as PlaybackController).states()
          val filter = PlaybackPredicate(2, null, 0.toByte())
          val filtered = CombinedFlow(states, filter, 1.toByte())
          val predicate = PlaybackPredicate(2, null, 1.toByte())
          invoked = true
          if (FlowTerminal.first(filtered, predicate, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        (payload as DataHolder).value = true
        Unit
      }
      8 -> {
        val index = payload as MutableValue
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          // A negative index skips scrolling, so -1 finishes at once with Unit.
          if ((index.value as Number).toInt() >= 0) {
            val pager = owner as PagerController
            val page = (index.value as Number).toInt()
            invoked = true
            if (pager.scrollToPage(page, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
        }
        Unit
      }
      9 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
          result
        } else {
          CoroutineSupport.throwIfFailure(result)
          val repository = owner as MediaRepository
          val item = payload as MovieItem
          invoked = true
          repository.loadMovieDetails(item, this)
        }
      }
      10 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
          result
        } else {
          CoroutineSupport.throwIfFailure(result)
          val repository = owner as MediaRepository
          val item = payload as SeriesItem
          invoked = true
          repository.loadSeriesDetails(item, this)
        }
      }
      11 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          invoked = true
          // Waits a fixed 80 ms before focusing; the fallback target is tried only when tryFocus
          // on the primary returns false.
          if (Delays.sleep(80L, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        val primary = owner as FocusTarget
        val fallback = payload as FocusTarget
        if (!FocusTarget.tryFocus(primary)) {
          FocusTarget.tryFocus(fallback)
        }
        Unit
      }
      12 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val history = (owner as SearchController).history
          val query = payload as String
          invoked = true
          // Stores the query in the controller's search history.
          if (history.record(query, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      13 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val snapshot = owner as GuideSnapshot
          val store = (payload as GuideRepository).store
          invoked = true
          // Writes the snapshot inside a transaction on the store's database.
          if (store.database.withTransaction(GuideWriteLambda(store, snapshot, null, 8.toByte()), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      14 -> {
        if (invoked) {
          // Kind 14 never resumes normally; a resume throws what Failures.nothingReturned builds
          // from result.
          throw Failures.nothingReturned(result)
        }
        CoroutineSupport.throwIfFailure(result)
        val holder = owner as ViewStateHolder
        val listener = payload as StateListener
        invoked = true
        // The return value of bind is ignored and the body always reports COROUTINE_SUSPENDED.
        StateBinding.bind(holder, listener, this)
        COROUTINE_SUSPENDED
      }
      15 -> {
        // Reload failures are ignored.
        if (invoked) {
          try {
            CoroutineSupport.throwIfFailure(result)
          } catch (e: Throwable) {
          }
        } else {
          CoroutineSupport.throwIfFailure(result)
          val viewModel = payload as SettingsViewModel
          // Also covers exceptions thrown directly by the settings getter or by reload before it
          // suspends.
          try {
            val settings = viewModel.settings
            owner = null
            invoked = true
            if (settings.reload(this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          } catch (e: Throwable) {
          }
        }
        Unit
      }
      16 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          // Time until the next whole minute on the epoch clock; at 12,345 ms past a minute it
          // waits 60000 - 12345 = 47655 ms.
          val wait = 60000L - System.currentTimeMillis() % 60000L
          invoked = true
          if (Delays.sleep(wait, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        // Refreshes the visible channels at the start of every minute.
        do {
          val viewModel = owner as LiveViewModel
          // Takes an ArrayList snapshot of the visible channels; when it is empty, no refresh is
          // launched.
          val channels = Lists.toArrayList((payload as GuideRepository).currentState().visibleChannels)
          if (!channels.isEmpty()) {
            // The previous refresh job is cancelled first, so only the newest launched refresh is
            // left running.
            viewModel.refreshJob?.cancel(null)
            viewModel.refreshJob = Coroutines.launch(ScopeProvider.scopeOf(viewModel), null, null, ChannelRefreshLambda(viewModel, channels, null, 1.toByte()), 3)
          }
          // Recomputed on each pass, so the time spent refreshing does not push later refreshes
          // off the minute. The loop exits only when sleep suspends, and the resume enters it
          // again.
          val wait = 60000L - System.currentTimeMillis() % 60000L
          invoked = true
        } while (Delays.sleep(wait, this) !== COROUTINE_SUSPENDED)
        COROUTINE_SUSPENDED
      }
      17 -> {
        if (invoked) {
          // Kind 17 never resumes normally; a resume throws what Failures.nothingReturned builds
          // from result.
          throw Failures.nothingReturned(result)
        }
        CoroutineSupport.throwIfFailure(result)
        val core = (owner as PlayerHost).core
        val relay = EventRelay(payload as LiveSupervisor, 7.toByte())
        invoked = true
        // Sends the player's events to the supervisor through the relay; the return value of
        // collect is ignored.
        core.events.collect(relay, this)
        COROUTINE_SUSPENDED
      }
      18 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val action = owner as SuspendInvokable
          val supervisor = payload as LiveSupervisor
          invoked = true
          // Calls the captured action with the supervisor as its argument.
          if (action.invoke(supervisor, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      19 -> {
        val channel = payload as TvChannel
        val supervisor = owner as LiveSupervisor
        val tuneState = supervisor.tuneState
        // This body has no invoked branch, so every entry, resumes included, runs the checks again
        // from the top.
        CoroutineSupport.throwIfFailure(result)
        var name = channel.name
        // Waits until the tuning deadline passes or another channel is tuned.
        while (true) {
          val streamUrl = channel.streamUrl
          name = channel.name
          // Stops waiting once the tune state points to a different URL than this channel's.
          if (tuneState.currentUrl != streamUrl) {
            break
          }
          // Without a deadline the body ends quietly, with no report.
          val deadline = tuneState.deadline ?: return Unit
          // For a deadline of 5,000 and elapsedRealtime at 3,200, it sleeps 1,800 ms and then
          // checks again.
          val remaining = deadline - SystemClock.elapsedRealtime()
          if (remaining <= 0L) {
            break
          }
          invoked = true
          if (Delays.sleep(remaining, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        val streamUrl = channel.streamUrl
        // Gives up only while this channel is still the one tuned and the supervisor is either
        // waiting for a picture or retrying it; otherwise it ends with Unit.
        if (tuneState.currentUrl != streamUrl || !supervisor.isWaitingForPicture(channel) && !supervisor.isRetrying(channel)) {
          return Unit
        }
        // Integer division turns a pictureTimeoutMs of 15,500 into 15.
        val reason = TextFormat.surround(supervisor.pictureTimeoutMs / 1000L, "no picture within ", "s of tuning")
        LiveSupervisor.log("'" + name + "' \u2014 giving up: " + reason)
        // Reports the failure together with the current foreground flag and the LIVE_NO_FALLBACK
        // reason.
        supervisor.failureReporter.report(supervisor.foregroundState.value as Boolean, PlayerFailureReason.LIVE_NO_FALLBACK, "'" + name + "': " + reason)
        // Cancels the picture watch, retry, buffer watch and fallback jobs before giveUp runs.
        supervisor.pictureWatchJob?.cancel(null)
        supervisor.retryJob?.cancel(null)
        supervisor.bufferWatchJob?.cancel(null)
        supervisor.fallbackJob?.cancel(null)
        supervisor.giveUp(channel, reason)
        Unit
      }
      20 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
          result
        } else {
          CoroutineSupport.throwIfFailure(result)
          val sortModes = (owner as LiveViewModel).sortModes
          // Kinds 20 and 27 differ only in the view model they read and the byte given to
          // SortModeFilter.
          val filter = SortModeFilter(payload as SortRequest, null, 0.toByte())
          invoked = true
          FlowTerminal.first(sortModes, filter, this)
        }
      }
      21 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val settings = (owner as LiveViewModel).settings
          val sortMode = payload as SortMode
          invoked = true
          // Saves the chosen mode as the live sort setting.
          if (settings.setLiveSortMode(sortMode, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      22 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val channel = owner as TvChannel
          val viewModel = payload as LiveViewModel
          // Launches the channel-open work and then waits for that job to finish.
          val job = viewModel.jobLauncher.launch(ChannelOpenLambda(viewModel, channel, null, 5.toByte()))
          owner = null
          invoked = true
          if (job.join(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      23 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val channel = owner as ChannelJob
          val manager = (payload as LanDiscovery).nsdManager
          // Without a manager the channel is closed at once and nothing waits for it.
          if (manager == null) {
            channel.close(null)
          } else {
            // The queue and the resolving flag are shared by the discovery listener and every
            // resolve listener through resolveNext.
            val pending = TaskQueue()
            val resolving = DataHolder()
            val listener = NsdDiscoveryListener(pending, channel, resolving, manager)
            // If starting discovery throws, the channel is closed, but the code still reaches
            // awaitClose with the stop action.
            val failure = runCatching {
              manager.discoverServices("_owntv._tcp.", NsdManager.PROTOCOL_DNS_SD, listener)
            }.exceptionOrNull()
            if (failure != null) {
              channel.close(null)
            }
            val stop = StopDiscoveryAction(channel, manager, listener)
            owner = null
            invoked = true
            // Passes the channel and StopDiscoveryAction to awaitClose and waits on it.
            if (CoroutineSupport.awaitClose(channel, stop, this) === COROUTINE_SUSPENDED) {
              return COROUTINE_SUSPENDED
            }
          }
        }
        Unit
      }
      24 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val target = owner as FocusTarget
          val request = payload as ScrollRequest
          invoked = true
          // Brings the target into view for the given scroll request, passing 0 as the third
          // argument.
          if (FocusScroll.bringIntoView(target, request, 0, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      25 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val repository = (owner as ProfilesViewModel).repository
          val id = (payload as ProfileRef).id
          invoked = true
          // Deletes the profile row with the captured profile's id.
          if (repository.dao.delete(id, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      26 -> {
        val ready = owner as MutableValue
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          // If the value is already true, the body returns before polling starts.
          if (ready.value as Boolean) {
            return Unit
          }
          invoked = true
          if (Delays.sleep(100L, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        // Becomes ready once no input arrived for more than 300 ms.
        do {
          // Polls every 100 ms; with the last input at 1,000 and the time now 1,350, the gap of
          // 350 exceeds 300 and ready becomes true.
          if (System.currentTimeMillis() - (payload as InputTracker).lastInputMillis() > 300L) {
            ready.value = true
          }
          if (ready.value as Boolean) {
            return Unit
          }
          invoked = true
        } while (Delays.sleep(100L, this) !== COROUTINE_SUSPENDED)
        COROUTINE_SUSPENDED
      }
      27 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
          result
        } else {
          CoroutineSupport.throwIfFailure(result)
          val sortModes = (owner as VodViewModel).sortModes
          val filter = SortModeFilter(payload as SortRequest, null, 1.toByte())
          invoked = true
          FlowTerminal.first(sortModes, filter, this)
        }
      }
      28 -> {
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val settings = (owner as VodViewModel).settings
          val sortMode = payload as SortMode
          invoked = true
          if (settings.setVodSortMode(sortMode, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        Unit
      }
      else -> {
        // Kind 29, the kind every value outside 0 to 28 resolves to.
        val loader = payload as NetworkLoader
        val response = owner as HttpResult
        var loaded = result
        if (invoked) {
          CoroutineSupport.throwIfFailure(result)
        } else {
          CoroutineSupport.throwIfFailure(result)
          val body = response.body
          if (body == null) {
            Checks.illegalState("body == null")
            return null
          }
          // The response stays in owner so its headers can still be read after readSource resumes.
          owner = response
          invoked = true
          loaded = loader.readSource(body, this)
          if (loaded === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        val source = loaded as SourceData
        // The MIME type comes from the loader's URL and the response's Content-Type header.
        val mimeType = NetworkLoader.mimeTypeFor(loader.url, response.headers.contentType())
        // The result is marked with DataOrigin.NETWORK.
        LoadedSource(source, mimeType, DataOrigin.NETWORK)
      }
    }
  }

  companion object {
    /** Resolves the next queued service unless a resolution is already running. */
    @JvmStatic
    fun resolveNext(queue: TaskQueue, channel: ChannelJob, flag: DataHolder, manager: NsdManager) {
      // While a resolution is running, queued services wait for a later call.
      if (flag.value) return
      // An empty queue leaves the flag unchanged and starts nothing.
      val next = (if (queue.isEmpty()) null else queue.removeFirst()) as NsdServiceInfo?
      if (next == null) return
      // The flag is set before resolveService, so later calls return early until the flag is
      // cleared.
      flag.value = true
      // The resolve listener gets the same queue, channel, flag and manager it needs to call
      // resolveNext again.
      manager.resolveService(next, NsdResolveListener(queue, channel, flag, manager))
    }
  }
}
