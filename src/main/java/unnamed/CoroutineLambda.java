/*
 * Packs fourteen unrelated suspend lambda bodies into one class, picked by the kind byte. invoke
 * casts the incoming scope, asks create for a fresh instance bound to the given continuation, and
 * runs that instance's invokeSuspend with the unit value. Only kinds 0 and 9 pass that result
 * back; the rest return unit. create keeps kind and arg, and either stores the scope as receiver
 * or, for kinds 2, 3, 5, 6, 7 and 12, reuses the receiver fixed at construction. invokeSuspend
 * switches on kind again, and every body first rethrows a failed resume value before it reads or
 * updates state.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.own.owntv.MainActivity;
import tv.own.owntv.core.model.HomeTrendingStyle;
import tv.own.owntv.core.nav.MainSection;

/**
 * Every instance passes arity 2 to the base, and the kind byte is final, so one instance always
 * runs the same body.
 */
public final class CoroutineLambda extends ArityContinuation implements TwoArgFunction {
    // selects which lambda body this instance runs
    public final byte kind;
    /**
     * Captured value, cast per kind to the type the body needs, such as a view model, state
     * holder, Long or update checker; create passes it unchanged to the new instance.
     */
    public final Object arg;
    /**
     * For most kinds create sets this to the scope passed into invoke; for kinds 2, 3, 5, 6, 7 and
     * 12 the four-argument constructor supplies it and create copies it.
     */
    public Object receiver;

    /**
     * Leaves receiver null; create fills it with the scope right after construction.
     */
    public CoroutineLambda(byte kind, Resumable continuation, Object arg) {
        super(2, continuation);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Fixes receiver at construction, for the kinds whose body ignores the invoke scope.
     */
    public CoroutineLambda(Object receiver, Object arg, Resumable continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    /**
     * The scope is cast here only to check its type for the kind. It reaches the body through
     * create as the receiver, or is dropped for the kinds that keep their own receiver.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        UnitValue done = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ProbeOutcome outcome = (ProbeOutcome) scope;
                    // Kind 0 returns the Boolean produced by its body instead of unit.
                    return ((CoroutineLambda) create((Resumable) continuation, outcome)).invokeSuspend(done);
                }
            case 1:
                {
                    DnsUiState uiState = (DnsUiState) scope;
                    ((CoroutineLambda) create((Resumable) continuation, uiState)).invokeSuspend(done);
                    return done;
                }
            case 2:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
            case 3:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
            case 4:
                {
                    EmitValue event = (EmitValue) scope;
                    ((CoroutineLambda) create((Resumable) continuation, event)).invokeSuspend(done);
                    return done;
                }
            case 5:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
            case 6:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
            case 7:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
            case 8:
                {
                    ChannelState channelState = (ChannelState) scope;
                    ((CoroutineLambda) create((Resumable) continuation, channelState)).invokeSuspend(done);
                    return done;
                }
            case 9:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    // Kind 9 returns whatever the awaited work produced.
                    return ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                }
            case 10:
                {
                    Set set = (Set) scope;
                    ((CoroutineLambda) create((Resumable) continuation, set)).invokeSuspend(done);
                    return done;
                }
            case 11:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
            case 12:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
            default:
                {
                    TaskScope taskScope = (TaskScope) scope;
                    ((CoroutineLambda) create((Resumable) continuation, taskScope)).invokeSuspend(done);
                    return done;
                }
        }
    }

    /**
     * Always builds a new instance, so each invocation gets its own receiver and continuation;
     * this instance is not modified.
     */
    @Override
    public final Resumable create(Resumable continuation, Object scope) {
        byte kind = this.kind;
        Object captured = this.arg;
        switch (kind) {
            case 0:
                {
                    CoroutineLambda lambda = new CoroutineLambda((byte) 0, continuation, (ProbeOutcome) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
            case 1:
                {
                    CoroutineLambda lambda = new CoroutineLambda((byte) 1, continuation, (DnsResolver) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
            case 2:
                return new CoroutineLambda((StateHolder) this.receiver, (StateHolder) captured, continuation, (byte) 2);
            case 3:
                return new CoroutineLambda((Action) this.receiver, (ContentState2) captured, continuation, (byte) 3);
            case 4:
                {
                    CoroutineLambda lambda = new CoroutineLambda((byte) 4, continuation, (ChannelsViewModel) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
            case 5:
                return new CoroutineLambda((MainActivity) this.receiver, (StateHolder) captured, continuation, (byte) 5);
            case 6:
                return new CoroutineLambda((SeekViewModel) this.receiver, (Long) captured, continuation, (byte) 6);
            case 7:
                return new CoroutineLambda((SettingsViewModel) this.receiver, (StateHolder) captured, continuation, (byte) 7);
            case 8:
                {
                    CoroutineLambda lambda = new CoroutineLambda((byte) 8, continuation, (ChannelRepository) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
            case 9:
                {
                    CoroutineLambda lambda = new CoroutineLambda((byte) 9, continuation, (TwoArgFunction) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
            case 10:
                {
                    CoroutineLambda lambda = new CoroutineLambda((byte) 10, continuation, (SettingsViewModel) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
            case 11:
                {
                    CoroutineLambda lambda = new CoroutineLambda((byte) 11, continuation, (FocusTarget) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
            case 12:
                return new CoroutineLambda((ObservableList) this.receiver, (StateHolder) captured, continuation, (byte) 12);
            default:
                {
                    // The fallback branch always produces kind 13, so any kind outside 0 to 12
                    // maps to the update check.
                    CoroutineLambda lambda = new CoroutineLambda((byte) 13, continuation, (UpdateChecker) captured);
                    lambda.receiver = scope;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                {
                    ResultChecks.throwOnFailure(resumeValue);
                    ProbeOutcome outcome = (ProbeOutcome) this.receiver;
                    // True only for a RankedOutcome whose rank is at most the captured one's.
                    // Ranks 2 against 3 and 3 against 3 give true, 4 against 3 gives false, and
                    // any other outcome type gives false.
                    return outcome instanceof RankedOutcome
                            && ((RankedOutcome) outcome).rank <= ((RankedOutcome) (ProbeOutcome) this.arg).rank;
                }
            case 1:
                {
                    DnsUiState uiState = (DnsUiState) this.receiver;
                    ResultChecks.throwOnFailure(resumeValue);
                    ((DnsResolver) this.arg).resolverConfig = uiState;
                    ((DnsResolver) this.arg).cache.invalidate();
                    return UnitValue.INSTANCE;
                }
            case 2:
                ResultChecks.throwOnFailure(resumeValue);
                // Only the POSTERS style forces the flag to false; any other style leaves the
                // holder as it is.
                if (((HomeUiState) ((StateHolder) this.arg).getValue()).trendingStyle.current() == HomeTrendingStyle.POSTERS) {
                    ((StateHolder) this.receiver).setValue(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 3:
                {
                    ResultChecks.throwOnFailure(resumeValue);
                    Action action = (Action) this.receiver;
                    Boolean value = (Boolean) ((ContentState2) this.arg).getValue();
                    // Forwards the holder's current Boolean to the action on every run.
                    action.accept(value);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    EmitValue event = (EmitValue) this.receiver;
                    ResultChecks.throwOnFailure(resumeValue);
                    // A count of zero or less does nothing. Otherwise the body clears the player
                    // cache and raises the reload counter by one, so 4 becomes 5. It then empties
                    // pendingUpdates while holding that list's lock and sets the zap list to
                    // NoItems.
                    if (event.count > 0) {
                        ((ChannelsViewModel) this.arg).playerRepo.cache.clear();
                        ValueFlow counter = ((ChannelsViewModel) this.arg).reloadCount;
                        int i = ((Number) counter.getValue()).intValue() + 1;
                        counter.updateState(null, new Integer(i));
                        ChannelsViewModel viewModel = (ChannelsViewModel) this.arg;
                        synchronized (viewModel.pendingUpdates) {
                            viewModel.pendingUpdates.clear();
                        }
                        ValueFlow zapList = viewModel.zapListCache;
                        NoItems empty = NoItems.INSTANCE;
                        zapList.updateState(null, empty);
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    ResultChecks.throwOnFailure(resumeValue);
                    ContentState2 state = (StateHolder) this.arg;
                    int flag = MainActivity.DEFAULT_FLAG;
                    // Unboxing requires the holder to contain a non-null Boolean.
                    boolean keepScreenOn = (Boolean) state.getValue();
                    Activity activity = (MainActivity) this.receiver;
                    // 128 is FLAG_KEEP_SCREEN_ON
                    if (keepScreenOn) {
                        activity.getWindow().addFlags(128);
                    } else {
                        activity.getWindow().clearFlags(128);
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    ResultChecks.throwOnFailure(resumeValue);
                    MutableValue position = ((SeekViewModel) this.receiver).position;
                    Long target = (Long) this.arg;
                    // Position is cleared only when both the target and the current position are
                    // non-null and differ. A target of 5000 with a position of 3000 gives null;
                    // equal values keep the position.
                    if (target != null && (Long) position.getValue() != null) {
                        Long value = (Long) position.getValue();
                        long longValue = target;
                        if (value == null || value.longValue() != longValue) {
                            position.setValue(null);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    ResultChecks.throwOnFailure(resumeValue);
                    ContentState2 state = (StateHolder) this.arg;
                    int flag = MainActivity.DEFAULT_FLAG;
                    Long value = (Long) state.getValue();
                    // Null counts as -1, so only a value of zero or more triggers the throttled
                    // refresh: 0 does, while null and -5 do not.
                    if ((value != null ? value.longValue() : -1L) >= 0L) {
                        ((SettingsViewModel) this.receiver).refreshThrottled(true);
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    // Same shape as kind 1: after rethrowing any failure, the receiver becomes the
                    // repository state and the repository's store is invalidated.
                    ChannelState channelState = (ChannelState) this.receiver;
                    ResultChecks.throwOnFailure(resumeValue);
                    ((ChannelRepository) this.arg).state = channelState;
                    ((ChannelRepository) this.arg).store.invalidate();
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    ResultChecks.throwOnFailure(resumeValue);
                    // The dispatcher is taken from the scope's context under DISPATCHER_KEY and
                    // used both to launch the wrapped function and to await it.
                    ContextElement element = ((TaskScope) this.receiver).getContext().get(StateEqualityPolicy.DISPATCHER_KEY);
                    UniqueInstantId dispatcher = (UniqueInstantId) element;
                    ResultHolder holder = new ResultHolder();
                    // The captured function runs in a BridgeLambda launched on RootScope with the
                    // UNDISPATCHED constant, and holder receives its outcome.
                    TaskLauncher.launch(RootScope.INSTANCE, dispatcher, TypingStatusEmitUseCase.UNDISPATCHED, new BridgeLambda(holder, (TwoArgFunction) this.arg, null, (byte) 15));
                    Object result;
                    // blocks until the launched work has produced a result, retrying when interrupted
                    while (!holder.isDone()) {
                        try {
                            // lets the checked catch below compile
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // The first runIn call that finishes without interruption returns its
                            // value directly.
                            result = FlowUtils.runIn(dispatcher, new AwaitLambda(holder, null, (byte) 3));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    // Reached only when holder is already done before any await, in which case its
                    // stored result is returned.
                    result = holder.getResult();
                    return result;
                }
            case 10:
                {
                    UnitValue done = UnitValue.INSTANCE;
                    Set visible = (Set) this.receiver;
                    ResultChecks.throwOnFailure(resumeValue);
                    ValueFlow mainSection = ((SettingsViewModel) this.arg).mainSection;
                    MainSection value = (MainSection) mainSection.getValue();
                    // SETTINGS, SEARCH and MORE stay selected even when absent from the visible
                    // set; any other hidden section is replaced.
                    if (!visible.contains(value) && value != MainSection.SETTINGS && value != MainSection.SEARCH
                            && value != MainSection.MORE) {
                        Object found = null;
                        // Picks the first visible section in browseOrder and falls back to
                        // SETTINGS if none is visible; with browseOrder A, B, C and only C
                        // visible, C is chosen.
                        Iterator iterator = MainSection.browseOrder.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (visible.contains((MainSection) next)) {
                                found = next;
                                break;
                            }
                        }
                        MainSection section = (MainSection) found;
                        mainSection.set(section == null ? MainSection.SETTINGS : section);
                        return done;
                    }
                    return done;
                }
            case 11:
                {
                    ResultChecks.throwOnFailure(resumeValue);
                    FocusTarget target = (FocusTarget) this.arg;
                    // Any throwable from the focus request is swallowed, so this body always
                    // completes with unit.
                    try {
                        FocusTarget.request(target);
                    } catch (Throwable e) {}
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    ObservableList list = (ObservableList) this.receiver;
                    UnitValue done = UnitValue.INSTANCE;
                    ResultChecks.throwOnFailure(resumeValue);
                    HistoryEntry value = (HistoryEntry) ((StateHolder) this.arg).getValue();
                    // A null value leaves the list unchanged.
                    if (value != null) {
                        // added only when no entry with the same keys is present yet
                        scan: {
                            // An empty list skips the scan, and the value is added directly.
                            if (list == null || !list.isEmpty()) {
                                ListIterator iterator = list.listIterator();
                                HistoryEntry entry;
                                // Stepping past the last entry breaks out of scan to the add.
                                // Finding an entry whose primaryKey and secondaryKey both match
                                // returns without adding.
                                do {
                                    ListCursor cursor = (ListCursor) iterator;
                                    if (!cursor.hasNext()) {
                                        break scan;
                                    }
                                    entry = (HistoryEntry) cursor.next();
                                } while (entry.primaryKey != value.primaryKey || entry.secondaryKey != value.secondaryKey);
                                return done;
                            }
                        }
                        list.add(value);
                    }
                    return done;
                }
            default:
                {
                    // checks the latest release and publishes the resulting update status
                    UnitValue done = UnitValue.INSTANCE;
                    ResultChecks.throwOnFailure(resumeValue);
                    UpdateChecker checker = (UpdateChecker) this.arg;
                    ValueFlow status = checker.status;
                    Object outcome;
                    // Breaking out of failed wraps the caught throwable as a FailureResult;
                    // breaking out of finished skips that wrapping and leaves unit as the outcome.
                    finished: {
                        Throwable failure;
                        failed: {
                            HttpResponse response;
                            try {
                                String customUrl = UpdateSettings.getReleaseUrl();
                                // A blank custom release URL falls back to the GitHub
                                // latest-release endpoint for the configured repository.
                                String url = TextOps.isBlank(customUrl) ? "https://api.github.com/repos/" + UpdateSettings.getRepository() + "/releases/latest"
                                        : customUrl;
                                RequestBuilder builder = new RequestBuilder((byte) 3);
                                builder.url(url);
                                builder.header("Accept", "application/vnd.github+json");
                                builder.header("User-Agent", "OwnTV");
                                HttpRequest request = new HttpRequest(builder);
                                WebClient client = checker.httpClient;
                                // A failure while building or executing the request goes straight
                                // to failure, with no response to close.
                                response = new HttpCall(client, request).execute();
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            try {
                                // A non-success status, blank body, unparsable JSON, missing or
                                // blank tag, missing assets or no usable asset each throw, and
                                // each ends in UpdateFailed.
                                if (!response.isSuccessful) {
                                    throw new HttpStatusException(response.code);
                                }
                                String text = response.body.readText();
                                if (TextOps.isBlank(text)) {
                                    throw new InvalidReleaseException();
                                }
                                Object parsed;
                                try {
                                    parsed = new JSONObject(text);
                                } catch (Throwable t) {
                                    parsed = new FailureResult(t);
                                }
                                // A JSON parsing failure is captured as a FailureResult and turned
                                // into InvalidReleaseException here.
                                if (Results.exceptionOf(parsed) != null) {
                                    throw new InvalidReleaseException();
                                }
                                JSONObject release = (JSONObject) parsed;
                                String tag = release.optString("tag_name");
                                // A tag such as v1.4.2 becomes 1.4.2. A missing tag reads as
                                // empty, and a version that is blank after the prefix is removed
                                // counts as invalid.
                                String version = TextOps.removePrefix(tag, "v");
                                if (TextOps.isBlank(version)) {
                                    version = null;
                                }
                                if (version == null) {
                                    throw new InvalidReleaseException();
                                }
                                String notes = release.optString("body");
                                // Release notes are cut to at most 16000 characters.
                                String trimmedNotes = TextOps.take(16000, notes);
                                JSONArray assets = release.optJSONArray("assets");
                                if (assets == null) {
                                    throw new InvalidReleaseException();
                                }
                                String[] abis = Build.SUPPORTED_ABIS;
                                // Only the first supported ABI is checked, and an empty ABI list
                                // counts as not x86_64.
                                boolean isX86 = Objects2.areEqual(abis.length == 0 ? null : abis[0], "x86_64");
                                IndexRange indices = MathUtils.rangeUntil(0, assets.length());
                                // Indices 0 to assets.length() - 1 are mapped by AssetLambda and
                                // then by AbiLambda with the x86_64 flag. Only the first resulting
                                // element is taken, and a missing or null one throws
                                // NoMatchingAssetException.
                                TransformedSequence urls = SequenceOps.transform(SequenceOps.transform(new RangeSequence(indices), new AssetLambda(assets, (byte) 5)), new AbiLambda((byte) 2, isX86));
                                TransformedIterator iterator = new TransformedIterator(urls);
                                String assetUrl = (String) (!iterator.hasNext() ? null : iterator.next());
                                if (assetUrl == null) {
                                    throw new NoMatchingAssetException();
                                }
                                ReleaseInfo info = new ReleaseInfo(version, trimmedNotes, assetUrl);
                                // A newer version publishes UpdateAvailable with the version,
                                // notes and asset URL; otherwise the status becomes UpToDate.
                                if (UpdateChecker.isNewer(version, checker.currentVersion)) {
                                    UpdateAvailable available = new UpdateAvailable(info);
                                    status.updateState(null, available);
                                } else {
                                    UpToDate upToDate = UpToDate.INSTANCE;
                                    status.updateState(null, upToDate);
                                }
                            } catch (Throwable t) {
                                try {
                                    // On any failure while handling the response, the response is
                                    // closed with the throwable attached, then the throwable is
                                    // rethrown and recorded as the failure.
                                    Closeables.closeFinally(response, t);
                                    throw t;
                                } catch (Throwable t2) {
                                    failure = t2;
                                    break failed;
                                }
                            }
                            try {
                                // A close failure after a successful check also counts as a
                                // failure, so UpdateFailed replaces the status already published.
                                response.close();
                                outcome = done;
                                break finished;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        outcome = new FailureResult(failure);
                    }
                    Throwable error = Results.exceptionOf(outcome);
                    if (error != null) {
                        error.getMessage();
                        // Any recorded failure is described by UpdateChecker.describeError and
                        // published as UpdateFailed; the body still returns unit.
                        UpdateFailed failed = new UpdateFailed(UpdateChecker.describeError(error, true));
                        status.updateState(null, failed);
                    }
                    return done;
                }
        }
    }
}
