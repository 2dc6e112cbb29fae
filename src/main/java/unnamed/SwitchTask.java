/*
 * Zero-argument producer that runs one of thirty small, unrelated tasks against a single untyped
 * payload, picked by a kind byte fixed at construction. Each case casts the payload to the type it
 * expects, so pairing a kind with the wrong payload fails with ClassCastException only when
 * produce runs. Several cases return UnitValue.INSTANCE after a side effect, and the others return
 * a looked-up or newly built object. Any throwable, including checked ones, leaves produce
 * unwrapped.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class SwitchTask implements Producer {
    /**
     * Selects the case in produce, and every value above 28 runs the default subtitles-directory
     * branch.
     */
    public final byte kind;
    public final Object payload;

    public SwitchTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object produce() {
        try {
            switch (this.kind) {
                case 0:
                    return ((Iterable) this.payload).iterator();
                case 1:
                    Producer callback = ((CacheState) this.payload).callback;
                    // A missing callback is skipped, yet the case still reports TRUE.
                    if (callback != null) {
                        callback.produce();
                    }
                    return Boolean.TRUE;
                case 2:
                    HostView hostView = (HostView) this.payload;
                    // When PackedSize.areEqual(0L, 0L) is true, the metrics come from the view
                    // itself; otherwise they come from the density of the view's context.
                    boolean sameSize = PackedSize.areEqual(0L, 0L);
                    View view = hostView.view;
                    return sameSize ? ViewMetrics.fromView(view) : FileResolver.fromDensity(CursorColumns.density(view.getContext()));
                case 3:
                    File lockedFile = (File) this.payload;
                    // The removal runs under ActiveFileRegistry.lock, so it cannot interleave with
                    // other code holding that lock. The key is the absolute path, so files must be
                    // registered in that same form to be removed.
                    synchronized (ActiveFileRegistry.lock) {
                        ActiveFileRegistry.activeKeys.remove(lockedFile.getAbsolutePath());
                    }
                    return UnitValue.INSTANCE;
                case 4:
                    ((ChannelFilterScope) this.payload).refresh();
                    return UnitValue.INSTANCE;
                case 5:
                    FrameworkDatabaseHelper frameworkDatabaseHelper = (FrameworkDatabaseHelper) this.payload;
                    String name = frameworkDatabaseHelper.databaseName;
                    SQLiteOpenHelper openHelper;
                    // With a null name or useNoBackup false, databaseName is passed on unchanged.
                    // Otherwise the database file is placed, by absolute path, under the context's
                    // no-backup files directory.
                    if (name == null || !frameworkDatabaseHelper.useNoBackup) {
                        openHelper = new DatabaseOpenHelper(frameworkDatabaseHelper.context, frameworkDatabaseHelper.databaseName, new TypedDelegate((byte) 13), frameworkDatabaseHelper.callback, frameworkDatabaseHelper.enabled);
                    } else {
                        Context context = frameworkDatabaseHelper.context;
                        context.getClass();
                        // requireNonNull turns a null no-backup directory into a
                        // NullPointerException rather than letting File fall back to a bare
                        // relative name.
                        openHelper = new DatabaseOpenHelper(frameworkDatabaseHelper.context, new File(Objects.requireNonNull(context.getNoBackupFilesDir()), name).getAbsolutePath(), new TypedDelegate((byte) 13), frameworkDatabaseHelper.callback, frameworkDatabaseHelper.enabled);
                    }
                    openHelper.setWriteAheadLoggingEnabled(frameworkDatabaseHelper.writeAheadLoggingRequested);
                    return openHelper;
                case 6:
                    return ((ComposeHost) this.payload).currentValue();
                case 7:
                    return (List) this.payload;
                case 8:
                    return TopBarComponents.getDensityScale(((ScopeOwner) this.payload).current());
                case 9:
                    // Fetches the input method manager from the context of the layer's view, and
                    // getClass throws NullPointerException if the service lookup returns null.
                    Object systemService = ((View) ((LayerState) this.payload).view).getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                case 10:
                    CacheTracker cacheTracker = ((TableInvalidationFlows) this.payload).database;
                    // Yields TRUE unless the tracker is in compatibility mode and its database is
                    // not open internally.
                    return Boolean.valueOf(!cacheTracker.inCompatibilityMode() || cacheTracker.isOpenInternal$room_runtime());
                case 11:
                    NodeDelegate nodeDelegate = ((ViewState) this.payload).delegate;
                    // Marks measurement as pending and also dirties the lookahead state when one
                    // exists; a null lookahead state is skipped.
                    nodeDelegate.measureState.pending = true;
                    LookaheadState lookaheadState = nodeDelegate.lookaheadState;
                    if (lookaheadState != null) {
                        lookaheadState.markDirty();
                    }
                    return UnitValue.INSTANCE;
                case 12:
                    ManagedValuesStore store = (ManagedValuesStore) ((StoreOwner) this.payload).holder.value;
                    // A released store is left alone, and entering an unreleased store twice
                    // fails. entered is set only after enter() returns, so a throwing enter leaves
                    // the flag false.
                    if (!store.released) {
                        if (store.entered) {
                            ThrowHelper.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enter();
                        store.entered = true;
                    }
                    return UnitValue.INSTANCE;
                case 13:
                    return ((NestedFlingHelper) this.payload).scope;
                case 14:
                    return ((DrawLayerNode) this.payload).requireLayer();
                case 15:
                    return new BackCallbackHandle((BackCallbackController) this.payload);
                case 16:
                    PendingCall pendingCall = (PendingCall) this.payload;
                    return pendingCall.function.apply(pendingCall.argument);
                case 17:
                    // Resolves the MpvPlayer from the registry by class, with a null second
                    // argument, and reports whether it has a source. A null lookup result throws
                    // NullPointerException here.
                    return ((MpvPlayer) ((ComponentRegistry) this.payload).get(JvmClassMapping.classOf(MpvPlayer.class), null)).hasSource();
                case 18:
                    File preferencesSource = (File) ((FileSource) this.payload).produceFile();
                    File preferencesFile = null;
                    // Only a file whose extension is exactly preferences_pb is returned, as an
                    // absolute file; any other extension is reported through Errors.failWith.
                    if (FileUtils.extension(preferencesSource).equals("preferences_pb")) {
                        preferencesFile = preferencesSource.getAbsoluteFile();
                        preferencesFile.getClass();
                    } else {
                        Errors.failWith("File extension for file: ", preferencesSource, " does not match required extension for Preferences file: preferences_pb");
                    }
                    return preferencesFile;
                case 19:
                    PositionedDispatcher positionedDispatcher = (PositionedDispatcher) this.payload;
                    // pending is cleared before dispatch, and the finally block ends the
                    // OnPositionedDispatch trace section even when dispatch throws.
                    positionedDispatcher.pending = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionedDispatcher.dispatch();
                        return UnitValue.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                case 20:
                    ((Runnable) this.payload).run();
                    return UnitValue.INSTANCE;
                case 21:
                    return ((Callable) this.payload).call();
                case 22:
                    LazyValue lazyValue = (LazyValue) this.payload;
                    ValueMapper mapper = lazyValue.mapper;
                    Object value = lazyValue.value;
                    // A null value is reported through Errors.fail and never reaches the mapper.
                    if (value != null) {
                        return mapper.dispatch(lazyValue, value);
                    }
                    Errors.fail("Value should be initialized");
                    return null;
                case 23:
                    StateSaver stateSaver = ((SavedStateRegistryOwnerImpl) this.payload).savedStateController;
                    if (stateSaver == null) {
                        return null;
                    }
                    // State is saved into a fresh empty bundle, and null is returned when nothing
                    // was written, so callers get either null or a non-empty bundle. A missing
                    // controller also yields null.
                    Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                    stateSaver.performSave(bundle);
                    if (BundleChecks.isBundleEmpty(bundle)) {
                        return null;
                    }
                    return bundle;
                case 24:
                    LifecycleHost trackSource = (TrackSource) this.payload;
                    // Each call registers another RestoreStateObserver on the source's lifecycle.
                    trackSource.lifecycle().addObserver(new RestoreStateObserver(trackSource, (byte) 0));
                    return UnitValue.INSTANCE;
                case 25:
                    OverscrollNode overscrollNode = (OverscrollNode) this.payload;
                    OverscrollConfig config = (OverscrollConfig) ComposeUtilsKt.readCompositionLocal(overscrollNode, OverscrollLocals.configuration);
                    overscrollNode.config = config;
                    Overscroll overscroll = null;
                    // The overscroll is rebuilt from the current configuration on every run, and a
                    // null configuration clears both fields.
                    if (config != null) {
                        overscroll = new Overscroll(config.context, config.density, config.color, config.padding);
                    }
                    overscrollNode.overscroll = overscroll;
                    return UnitValue.INSTANCE;
                case 26:
                    return new ChannelNameResolver(((SectionCustomizations) this.payload).epgMatches);
                case 27:
                    StateChangeObserver observer = (StateChangeObserver) this.payload;
                    // Each pass runs under observer.lock. Because the lock is reentrant, the
                    // sending flag is what stops a nested call on the same thread from starting a
                    // second pass. The do-while repeats the pass each time drainChanges() returns
                    // true.
                    do {
                        synchronized (observer.lock) {
                            if (!observer.sending) {
                                observer.sending = true;
                                try {
                                    ObjectVector scopes = observer.scopes;
                                    Object[] scopeContent = scopes.content;
                                    int scopeCount = scopes.size;
                                    for (int scopeIndex = 0; scopeIndex < scopeCount; scopeIndex++) {
                                        ObservedScope scope = (ObservedScope) scopeContent[scopeIndex];
                                        HashedSet changed = scope.changed;
                                        Action onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] setMetadata = changed.metadata;
                                        // Index of the last metadata word visited; metadata arrays
                                        // of fewer than two words are skipped entirely.
                                        int lastSetGroup = setMetadata.length - 2;
                                        if (lastSetGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = setMetadata[group];
                                                // Skip groups of eight slots that hold no element.
                                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Every group except the last yields 8. For the last
                                                    // group, group minus lastSetGroup is 0, ~0 is -1,
                                                    // and -1 >>> 31 is 1, giving 7. For group 2 with
                                                    // lastSetGroup 5, -3 inverts to 2, which shifts to
                                                    // 0, giving 8.
                                                    int slotCount = 8 - ((~(group - lastSetGroup)) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // Each metadata byte describes one slot. Only bytes
                                                        // below 128 send their element to onChanged, and
                                                        // shifting the word right by 8 exposes the next
                                                        // slot's byte.
                                                        if ((word & 255) < 128) {
                                                            onChanged.apply(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // A partial slot count happens only on the last
                                                    // group, so the walk ends there.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastSetGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each scope's changed set is emptied only after all its
                                        // callbacks for this pass have run.
                                        changed.clear();
                                    }
                                } finally {
                                    // Resetting in finally means an exception from a callback does
                                    // not leave sending stuck true and block later passes.
                                    observer.sending = false;
                                }
                            }
                        }
                    } while (observer.drainChanges());
                    return UnitValue.INSTANCE;
                case 28:
                    SubcomposeState subcomposeState = ((DefaultSubcomposeOwner) this.payload).requireState();
                    ViewState root = subcomposeState.root;
                    int childCount = ((ChildrenList) root.children()).vector.size;
                    // Work happens only when the root's child count differs from the recorded
                    // childCount, and this case does not update the recorded count.
                    if (subcomposeState.childCount != childCount) {
                        HashedMap nodes = subcomposeState.nodes;
                        Object[] nodeValues = nodes.values;
                        long[] mapMetadata = nodes.metadata;
                        int lastMapGroup = mapMetadata.length - 2;
                        if (lastMapGroup >= 0) {
                            int mapGroup = 0;
                            while (true) {
                                long mapWord = mapMetadata[mapGroup];
                                // Skip groups of eight slots that hold no entry.
                                if (((((~mapWord) << 7) & mapWord) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Same eight-slot walk as case 27, here setting forceRecompose
                                    // on every SlotState present in nodes.
                                    int mapSlotCount = 8 - ((~(mapGroup - lastMapGroup)) >>> 31);
                                    for (int mapSlot = 0; mapSlot < mapSlotCount; mapSlot++) {
                                        if ((mapWord & 255) < 128) {
                                            ((SlotState) nodeValues[(mapGroup << 3) + mapSlot]).forceRecompose = true;
                                        }
                                        mapWord >>= 8;
                                    }
                                    if (mapSlotCount != 8) {
                                        break;
                                    }
                                }
                                if (mapGroup == lastMapGroup) {
                                    break;
                                }
                                mapGroup++;
                            }
                        }
                        // With a lookahead root, a lookahead remeasure is requested unless
                        // root.delegate.measurePending is set. Otherwise a normal remeasure is
                        // requested unless the root is currently measuring.
                        if (root.lookaheadRoot != null) {
                            if (!root.delegate.measurePending) {
                                ViewState.requestLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isMeasuring()) {
                            ViewState.requestRemeasure(root, false, 7);
                        }
                    }
                    return UnitValue.INSTANCE;
                default:
                    // Creates a subtitles folder under the app's files directory and returns it.
                    // The result of mkdirs is ignored, so an existing folder and a folder that
                    // cannot be created both return the same File.
                    File filesDir = ((SubtitleService) this.payload).context.getFilesDir();
                    File subtitlesDir = new File(filesDir, "subtitles");
                    subtitlesDir.mkdirs();
                    return subtitlesDir;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
