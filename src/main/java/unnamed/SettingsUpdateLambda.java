/*
 * Packs many coroutine bodies into one two-argument suspend lambda, picked by a byte tag. Most
 * bodies update preferences through a preference editor; others launch or swap a playback job, run
 * a blocking action, match names, prefetch channels, load subtitles or query a subtitle API. An
 * instance is first built holding its captured values. invoke then calls create, which builds a
 * fresh instance of the same tag bound to the call's receiver and continuation, and runs
 * invokeSuspend on it. Each body passes its incoming result to throwOnFailure before acting, and
 * any throwable leaving a body is rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import sun.misc.Unsafe;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.metadata.MetadataMode;
import tv.own.owntv.core.settings.SettingsRepository;
import tv.own.owntv.core.settings.SubtitleStyle;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.AnimationLevel;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.features.customize.CustomizeVisibilityFilter;
import tv.own.owntv.player.HudDialog;

/**
 * Behaviour depends entirely on $tag: invoke, create and invokeSuspend each switch on the same tag
 * values, so adding a body means adding a matching case to all three.
 */
public final class SettingsUpdateLambda extends SuspendLambda implements Function2 {
    /**
     * Tags 0 to 28 have their own cases and every other value falls to the default, which create
     * turns into 29.
     */
    public final byte $tag;
    /**
     * Value captured when the lambda was built, such as a store, an enum choice or a list; the
     * type it is cast to depends on the tag.
     */
    public final Object local;
    /**
     * Either the receiver handed to create (a preference editor, scope or entry) or, for
     * two-capture tags, the second captured value; left mutable because create assigns it after
     * construction.
     */
    public Object argument;

    /**
     * Builds a receiver-taking instance; argument stays null until create fills it.
     */
    public SettingsUpdateLambda(byte b, Continuation continuation, Object obj) {
        super(2, continuation);
        this.$tag = b;
        this.local = obj;
    }

    /**
     * Builds a two-capture instance, setting argument here so that create can later copy it into
     * the fresh instance.
     */
    public SettingsUpdateLambda(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.$tag = b;
        this.argument = obj;
        this.local = obj2;
    }

    /**
     * Casts obj to the receiver type its tag expects, builds a fresh instance with create, then
     * starts its body with Unit as the incoming result. Tags 1, 2, 3, 5, 8 and 9 hand back
     * whatever invokeSuspend returned. Every other tag discards that result and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$tag) {
            case (byte) 0:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 1:
                return ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 2:
                return ((SettingsUpdateLambda) create((Continuation) obj2, (CustomizeEntry) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 3:
                return ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 4:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 5:
                return ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 6:
                ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 7:
                ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 8:
                return ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 9:
                return ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case (byte) 10:
                ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 11:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 12:
                ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 13:
                ((SettingsUpdateLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 14:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 15:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 16:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 17:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 18:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 19:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 20:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 21:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 22:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 23:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 24:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 25:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 26:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 27:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case (byte) 28:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SettingsUpdateLambda) create((Continuation) obj2, (PreferenceEditor) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Returns a new instance of the same tag with the given continuation. For tags 3, 6, 7, 8, 9,
     * 10, 12 and 13 it copies both captured values and ignores obj. Every other tag keeps local
     * and stores obj as the new argument.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SettingsUpdateLambda settingsUpdateLambda;
        byte b = this.$tag;
        Object obj2 = this.local;
        switch (b) {
            case (byte) 0:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 0, continuation, (ArchiveHostStore) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 1:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 1, continuation, (PlaybackJobHolder) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 2:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 2, continuation, (CustomizeVisibilityFilter) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 3:
                return new SettingsUpdateLambda((List) this.argument, (ArrayList) obj2, continuation, (byte) 3);
            case (byte) 4:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 4, continuation, (UrlCacheRepository) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 5:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 5, continuation, (BlockingAction) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 6:
                return new SettingsUpdateLambda((ChannelsViewModel) this.argument, (ArrayList) obj2, continuation, (byte) 6);
            case (byte) 7:
                return new SettingsUpdateLambda((SubtitleLoader) this.argument, (MutableState) obj2, continuation, (byte) 7);
            case (byte) 8:
                return new SettingsUpdateLambda((AppLocaleManager) this.argument, (String) obj2, continuation, (byte) 8);
            case (byte) 9:
                return new SettingsUpdateLambda((HashMap) this.argument, (Api) obj2, continuation, (byte) 9);
            case (byte) 10:
                return new SettingsUpdateLambda((ChannelsViewModel) this.argument, (MutableState) obj2, continuation, (byte) 10);
            case (byte) 11:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 11, continuation, (ValueHolder) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 12:
                return new SettingsUpdateLambda((HudCallback) this.argument, (MutableState) obj2, continuation, (byte) 12);
            case (byte) 13:
                return new SettingsUpdateLambda((MediaPlayerControls) this.argument, (MutableState) obj2, continuation, (byte) 13);
            case (byte) 14:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 14, continuation, (AppDatabase) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 15:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 15, continuation, (AccentColor) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 16:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 16, continuation, (AnimationLevel) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 17:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 17, continuation, (AppIcon) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 18:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 18, continuation, (SettingsRepository.CatchupPlayer) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 19:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 19, continuation, (SettingsRepository.CatchupTimezone) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 20:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 20, continuation, (PaletteSettings) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 21:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 21, continuation, (GlassPreset) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 22:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 22, continuation, (MetadataMode) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 23:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 23, continuation, (SettingsRepository.NavMenuMode) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 24:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 24, continuation, (List) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 25:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 25, continuation, (RemoteShortcutBinding) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 26:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 26, continuation, (SettingsRepository.ResumeMode) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 27:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 27, continuation, (SettingsRepository.GuideSort) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            case (byte) 28:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 28, continuation, (AppFontFamily) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
            // Any tag not matched above, including 29, is rebuilt as tag 29, so the default body
            // of invokeSuspend runs for it.
            default:
                settingsUpdateLambda = new SettingsUpdateLambda((byte) 29, continuation, (SubtitleStyle.Position) obj2);
                settingsUpdateLambda.argument = obj;
                return settingsUpdateLambda;
        }
    }

    /**
     * Runs the body for $tag against local and argument; obj is the result passed in on
     * resumption, and throwOnFailure rethrows it if it holds a failure before the body does its
     * work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            PreferenceEditor preferenceEditor;
            CoroutineScope coroutineScope;
            byte b = this.$tag;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.local;
            switch (b) {
                case (byte) 0:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // Deletes the entry under the store's hostsPreference key.
                    preferenceEditor.remove(((ArchiveHostStore) obj2).hostsPreference);
                    return unit;
                case (byte) 1: {
                    ResultKt.throwOnFailure(obj);
                    coroutineScope = (CoroutineScope) this.argument;
                    PlaybackJobHolder holder = (PlaybackJobHolder) obj2;
                    // Takes the current job out of the holder, leaving the slot empty, and passes
                    // it to the new coroutine, which receives both that previous job and the
                    // holder.
                    Job previous = (Job) holder.job.getAndSet(null);
                    AtomicReference job = holder.job;
                    LaunchedJob launched = BuildersKt.launch$default(coroutineScope, null, null, new PlaybackCoroutine(previous, holder, null, (byte) 4), 3);
                    // keep the new job only if the slot is still empty
                    while (true) {
                        boolean stored;
                        // If another caller filled the slot after getAndSet, the compare fails and
                        // the result is false, so the job just launched is not stored; if the slot
                        // reads empty after a failed compare, the loop retries.
                        if (job.compareAndSet(null, launched)) {
                            stored = true;
                        } else {
                            if (job.get() == null) {
                                continue;
                            }
                            stored = false;
                        }
                        // Returned boxed through invoke; true means this call's job now occupies
                        // the slot.
                        return stored;
                    }
                }
                case (byte) 2: {
                    CustomizeEntry entry = (CustomizeEntry) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // The result is the filter's verdict on the entry's hidden flag.
                    return ((CustomizeVisibilityFilter) obj2).accepts(entry.hidden);
                }
                case (byte) 3: {
                    ResultKt.throwOnFailure(obj);
                    Iterable names = (List) this.argument;
                    ArrayList candidates = (ArrayList) obj2;
                    // Presized from the names list; the output keeps the names' order with one
                    // best candidate per name, so ["x", "y"] yields [bestMatch(x), bestMatch(y)].
                    ArrayList matches = new ArrayList<>(CollectionUtils.sizeOrDefault(names, 10));
                    for (String name : (Iterable<String>) names) {
                        matches.add(TextMatcher.bestMatch(name, candidates));
                    }
                    return matches;
                }
                case (byte) 4:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // Sets the repository's movedFlagStore key to TRUE; nothing in these bodies
                    // clears it again.
                    preferenceEditor.put(((UrlCacheRepository) obj2).movedFlagStore, Boolean.TRUE);
                    return unit;
                case (byte) 5: {
                    coroutineScope = (CoroutineScope) this.argument;
                    ResultKt.throwOnFailure(obj);
                    CoroutineContext context = coroutineScope.getCoroutineContext();
                    BlockingAction blocking = (BlockingAction) obj2;
                    try {
                        // never taken; lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCoroutine blockingCoroutine = new BlockingCoroutine();
                        // The blocking coroutine is tied to this scope's context before the action
                        // runs, and the returned handle is kept in cancelHandle.
                        blockingCoroutine.cancelHandle = ContextChecks.attachContext(ContextChecks.prepareContext(context), blockingCoroutine);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.unsafe;
                            long offset = BlockingCoroutine.stateOffset;
                            // State 0 is confirmed with a compare-and-swap that writes the same
                            // value and retries if the field changed in between. States 2 and 3
                            // also let the action run. Any other state goes to
                            // throwUnexpectedState.
                            int state = unsafe.getIntVolatile(blockingCoroutine, offset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingCoroutine.throwUnexpectedState(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blockingCoroutine, offset, state, 0)) {
                                continue;
                            }
                            try {
                                // The action's return value becomes the body's result, and finish
                                // runs whether run returns or throws.
                                return blocking.run();
                            } finally {
                                blockingCoroutine.finish();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt becomes a CancellationException with the interrupt as its
                        // cause, so callers see cancellation instead of a checked exception.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case (byte) 6:
                    ResultKt.throwOnFailure(obj);
                    ((ChannelsViewModel) this.argument).prefetchMissing((ArrayList) obj2);
                    return unit;
                case (byte) 7:
                    ResultKt.throwOnFailure(obj);
                    ((SubtitleLoader) this.argument).load();
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                    return unit;
                case (byte) 8:
                    ResultKt.throwOnFailure(obj);
                    // commit's boolean is returned, boxed, as the body's result, so the caller
                    // learns whether the language was saved.
                    return Boolean.valueOf(((AppLocaleManager) this.argument).prefs.edit().putString("ui_language", (String) obj2).commit());
                case (byte) 9:
                    ResultKt.throwOnFailure(obj);
                    // Builds the query by joining the map's entries with "&", each formatted by
                    // the tagged function, then issues a GET to /subtitles on the subtitle API
                    // host. Two entries give /subtitles?e1&e2.
                    return ((Api) obj2).request("GET", "/subtitles?".concat(ListUtils.join((Iterable) ((HashMap) this.argument).entrySet(), "&", null, null, new TaggedFunction((byte) 20), 30)), "api.opensubtitles.com", null, null);
                case (byte) 10:
                    ResultKt.throwOnFailure(obj);
                    ((ChannelsViewModel) this.argument).prefetchMissing((List) ((MutableState) obj2).getValue());
                    return unit;
                case (byte) 11: {
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    PreferenceKey nameKey = DeviceStore.nameKey;
                    String storedName = (String) preferenceEditor.get(nameKey);
                    String name = null;
                    // A stored name that is non-null and not blank wins and is copied into the
                    // holder. Otherwise the holder's value is written back as the stored name, so
                    // a stored "  " is overwritten just like a missing one.
                    if (storedName != null && !StringUtils.isBlank(storedName)) {
                        name = storedName;
                    }
                    ValueHolder holder = (ValueHolder) obj2;
                    if (name == null) {
                        preferenceEditor.set(nameKey, holder.value);
                    } else {
                        holder.value = name;
                    }
                    return unit;
                }
                case (byte) 12:
                    ResultKt.throwOnFailure(obj);
                    // The callback fires only while the state holds a dialog other than NONE.
                    if (((HudDialog) ((MutableState) obj2).getValue()) != HudDialog.NONE) {
                        ((HudCallback) this.argument).run();
                    }
                    return unit;
                case (byte) 13:
                    ResultKt.throwOnFailure(obj);
                    // resetSession runs only when the captured flag currently reads true.
                    if (((Boolean) ((MutableState) obj2).getValue()).booleanValue()) {
                        ((MediaPlayerControls) this.argument).resetSession();
                    }
                    return unit;
                case (byte) 14: {
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // Runs the one-time migration only while the done flag is not TRUE; a missing
                    // flag counts as not done.
                    if (!Intrinsics.areEqual(preferenceEditor.get(SettingsKeys.refreshMigrationDone), Boolean.TRUE)) {
                        Map autoRefresh = AppDatabase.parseMap((String) preferenceEditor.get(SettingsKeys.playlistAutoRefresh));
                        Set sourceIds = EmptySet.INSTANCE;
                        Set set = (Set) preferenceEditor.get(SettingsKeys.refreshSourceIds);
                        if (set != null) {
                            sourceIds = set;
                        }
                        // Seeds auto-refresh only when the parsed auto-refresh map is empty and
                        // there are source ids; ids {"a", "b"} become
                        // {"a":"STARTUP","b":"STARTUP"}.
                        if (autoRefresh.isEmpty() && !((Collection) sourceIds).isEmpty()) {
                            Iterable ids = (Iterable) sourceIds;
                            int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(ids, 10));
                            // Capacity is never below 16.
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            Map startupRefresh = new LinkedHashMap<>(initialCapacity);
                            for (String sourceId : (Iterable<String>) ids) {
                                startupRefresh.put(sourceId, "STARTUP");
                            }
                            preferenceEditor.put(SettingsKeys.playlistAutoRefresh, new JSONObject(startupRefresh).toString());
                        }
                        // The flag is set even when nothing was seeded, so later runs skip the
                        // migration.
                        preferenceEditor.put(SettingsKeys.refreshMigrationDone, Boolean.TRUE);
                    }
                    return unit;
                }
                case (byte) 15:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // Enum choices are stored by name(), so renaming a constant leaves values
                    // already saved unmatched.
                    preferenceEditor.put(SettingsKeys.accentColor, ((AccentColor) obj2).name());
                    // Clears the custom accent value whenever a preset accent is chosen.
                    preferenceEditor.put(SettingsKeys.accentCustom, "");
                    return unit;
                case (byte) 16:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.animationLevel, ((AnimationLevel) obj2).name());
                    return unit;
                case (byte) 17:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.appIcon, ((AppIcon) obj2).name());
                    return unit;
                case (byte) 18:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.catchupPlayer, ((SettingsRepository.CatchupPlayer) obj2).name());
                    return unit;
                case (byte) 19:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.catchupTimezone, ((SettingsRepository.CatchupTimezone) obj2).name());
                    return unit;
                case (byte) 20: {
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    PaletteSettings palette = (PaletteSettings) obj2;
                    // Each percentage goes through clamp before storing: font size with bounds 60
                    // and 140, popup font size and popup size with 50 and 120. For example, 200
                    // becomes 140, and a popup value of 30 becomes 50.
                    AtomicUtils.emitInteger(MathUtils.clamp(palette.fontSizePercent, 60, 140), preferenceEditor, SettingsKeys.fontSizePercent);
                    AtomicUtils.emitInteger(MathUtils.clamp(palette.popupFontSizePercent, 50, 120), preferenceEditor, SettingsKeys.popupFontSizePercent);
                    AtomicUtils.emitInteger(MathUtils.clamp(palette.popupSizePercent, 50, 120), preferenceEditor, SettingsKeys.popupSizePercent);
                    preferenceEditor.put(SettingsKeys.mainFontFamily, palette.mainFontFamily.name());
                    preferenceEditor.put(SettingsKeys.popupFontFamily, palette.popupFontFamily.name());
                    return unit;
                }
                case (byte) 21:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.glassPreset, ((GlassPreset) obj2).name());
                    return unit;
                case (byte) 22:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.metadataMode, ((MetadataMode) obj2).name());
                    // Writes the mode and its enrich flag together so the two keys stay in step.
                    preferenceEditor.put(SettingsKeys.metadataEnabled, ((MetadataMode) obj2).getEnrich());
                    return unit;
                case (byte) 23:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.navMenuMode, ((SettingsRepository.NavMenuMode) obj2).name());
                    return unit;
                case (byte) 24:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // Stores the pinned list as one comma-joined string, so ["a", "b"] is saved as
                    // "a,b".
                    preferenceEditor.put(SettingsKeys.settingsQuickPinned, ListUtils.join((List) obj2, ",", null, null, null, 62));
                    return unit;
                case (byte) 25: {
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    PreferenceKey bindingsKey = SettingsKeys.remoteShortcutBindings;
                    Iterable bindings;
                    // Defaults are used only when the key was never written; a key that is present
                    // but reads null parses as an empty set instead.
                    if (preferenceEditor.values.containsKey(bindingsKey)) {
                        Set set = (Set) preferenceEditor.get(bindingsKey);
                        bindings = RemoteShortcutBindings.parse((Collection) (set != null ? set : EmptySet.INSTANCE));
                    } else {
                        bindings = RemoteShortcutBindings.DEFAULTS;
                    }
                    RemoteShortcutBinding binding = (RemoteShortcutBinding) obj2;
                    // replace any binding with the same key by the new one
                    ArrayList others = new ArrayList<>();
                    for (Object item : bindings) {
                        if (!((RemoteShortcutBinding) item).getKey().equals(binding.getKey())) {
                            others.add(item);
                        }
                    }
                    // The new binding is appended last, so setting key K on [A, K-old, B] stores
                    // [A, B, K-new].
                    preferenceEditor.set(bindingsKey, RemoteShortcutBindings.serialize(ListUtils.plus(others, binding)));
                    return unit;
                }
                case (byte) 26:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.resumeMode, ((SettingsRepository.ResumeMode) obj2).name());
                    return unit;
                case (byte) 27:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    preferenceEditor.put(SettingsKeys.sortGuide, ((SettingsRepository.GuideSort) obj2).name());
                    return unit;
                case (byte) 28:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // A null font removes the key rather than storing a name.
                    if (obj2 == null) {
                        preferenceEditor.remove(SettingsKeys.subFont);
                    } else {
                        preferenceEditor.put(SettingsKeys.subFont, ((AppFontFamily) obj2).name());
                    }
                    return unit;
                default:
                    preferenceEditor = (PreferenceEditor) this.argument;
                    ResultKt.throwOnFailure(obj);
                    // The position is stored by its getKey value, not by its enum name.
                    preferenceEditor.put(SettingsKeys.subPosition, ((SubtitleStyle.Position) obj2).getKey());
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Any throwable from a body, checked or not, leaves with its original type.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
