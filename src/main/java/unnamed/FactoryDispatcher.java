package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Each kind selects one two-argument body. p0 and p1 are cast to different types per kind, so
 * arguments that do not match the kind throw ClassCastException.
 */
public final class FactoryDispatcher implements Function2 {
    public final byte kind;

    public FactoryDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Returned by every kind that ends with break rather than returning a value.
        Unit unit = Unit.INSTANCE;
        // Kinds 14 and 26 return this null in place of an empty map.
        Map absent = null;
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                // These getClass calls are null checks: a null scope or params throws before any
                // lookup.
                scope.getClass();
                params.getClass();
                // Each dependency is looked up by class with a null qualifier. The argument order
                // must match the ChannelsViewModel constructor parameter order.
                return new ChannelsViewModel((Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (ChannelDao2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelDao2.class), null, null),
                        (ConfigSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null),
                        (EpisodeRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpisodeRepository.class), null, null),
                        (ApiClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiClient.class), null, null),
                        (BackupSyncRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupSyncRepository.class), null, null),
                        (DelaySource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelaySource.class), null, null),
                        (CacheProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (CategoryApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryApi.class), null, null),
                        (CatalogRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null),
                        (CategoryDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null),
                        (AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (ContentRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null),
                        (MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null),
                        (PlayerSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSession.class), null, null),
                        (UrlCacheRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UrlCacheRepository.class), null, null),
                        (MediaRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null),
                        (MediaSender) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MediaSender.class), null, null),
                        (EpgRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgRepository.class), null, null),
                        (EpgCacheManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgCacheManager.class), null, null),
                        (EventBus) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class), null, null),
                        (RecordingManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingManager.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                // Same lookup pattern as kind 0, with 33 dependencies in the Controller
                // constructor order.
                return new Controller((DelaySource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelaySource.class), null, null),
                        (CacheProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null),
                        (UserDataSync) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDataSync.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (AnalyticsLogger) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null),
                        (EpgSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgSource.class), null, null),
                        (ChannelDao2) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelDao2.class), null, null),
                        (ConfigSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null),
                        (CatalogRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogRepository.class), null, null),
                        (ContentLoader) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentLoader.class), null, null),
                        (BackupSyncRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupSyncRepository.class), null, null),
                        (EpgCacheManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgCacheManager.class), null, null),
                        (RecordingRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingRepository.class), null, null),
                        (CategoryDao) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null),
                        (ChannelRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelRepository.class), null, null),
                        (HttpClient) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HttpClient.class), null, null),
                        (ThemeManager) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ThemeManager.class), null, null),
                        (CollectOwner) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CollectOwner.class), null, null),
                        (RateLimiter) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RateLimiter.class), null, null),
                        (MainInfoRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainInfoRepository.class), null, null),
                        (EpgStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgStore.class), null, null),
                        (CategoryApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryApi.class), null, null),
                        (PlaylistChecker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaylistChecker.class), null, null),
                        (CompanionServerController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CompanionServerController.class), null, null),
                        (PlaybackUrlRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackUrlRepository.class), null, null),
                        (UrlCacheRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UrlCacheRepository.class), null, null),
                        (ArchiveHostStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArchiveHostStore.class), null, null),
                        (RemoteGateway) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RemoteGateway.class), null, null),
                        (ChunkedDispatcher) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChunkedDispatcher.class), null, null),
                        (MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null),
                        (PlayerSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSession.class), null, null),
                        (PreviewPlayerPool) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreviewPlayerPool.class), null, null),
                        (SyncEngine) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncEngine.class), null, null));
            }
            case 2: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Example: changed = 3 passes true as the second argument, and changed = 2 passes
                // false. When R returns false, U is called and nothing else happens.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Identical to kind 2.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                // Kinds 4, 6 and 7 each set one property, and the target must be a ViewState.
                DefaultsHolder4 target = (DefaultsHolder4) p0;
                Modifier modifier = (Modifier) p1;
                ((ViewState) target).setModifier(modifier);
                break;
            }
            // Applies new composition locals in this order: density, then layout direction, then
            // clock, then a notification to nodes carrying kind bit 0x8000.
            case 5: {
                DefaultsHolder4 target = (DefaultsHolder4) p0;
                LocalsMap locals = (LocalsMap) p1;
                ViewState view = (ViewState) target;
                view.compositionLocals = locals;
                ListOwner nodes = view.nodes;
                RequestFactory densityKey = LocalKeys.density;
                ComposeRoot root = (ComposeRoot) locals;
                root.getClass();
                view.setDensity((DensityScope) CursorColumns.read(root, densityKey));
                RequestFactory directionKey = LocalKeys.layoutDirection;
                ComposeRoot directionRoot = (ComposeRoot) locals;
                pv2 direction = (pv2) CursorColumns.read(directionRoot, directionKey);
                // Invalidation runs only when the direction really changes. It covers
                // measurements, the parent's layer (or the owner at the root), the view's own
                // layers, and then every node in the chain.
                if (view.layoutDirection != direction) {
                    view.layoutDirection = direction;
                    view.invalidateMeasurements();
                    ViewState parent = view.getParentNode();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        ViewSource owner = view.owner;
                        if (owner != null) {
                            ((DragDropHost) owner).invalidate();
                        }
                    }

                    view.invalidateLayers();

                    for (DisplayNode child = nodes.head; child != null; child = child.child) {
                        child.onLayoutDirectionChanged();
                    }
                }

                view.setClock((Clock) CursorColumns.read(directionRoot, LocalKeys.clock));
                DisplayNode entry = nodes.head;
                // The aggregate bit is set only when this node or one after it has kind 0x8000.
                // Without it, the whole walk is skipped.
                if ((entry.aggregateChildKindSet & 0x8000) != 0) {
                    for (; entry != null; entry = entry.child) {
                        if ((entry.kindSet & 0x8000) != 0) {
                            DisplayNode current = entry;
                            NodeStack stack = null;
                            // Depth-first walk through delegates. The 16-slot stack is allocated
                            // only when a node has more than one matching delegate.
                            while (current != null) {
                                if (current instanceof LocalsAwareNode) {
                                    DisplayNode consumer = current.node;
                                    // A detached consumer is only flagged with
                                    // awaitingInvalidation, so it is handled once it is attached.
                                    if (consumer.attached) {
                                        NodeInvalidation.invalidate(consumer);
                                    } else {
                                        consumer.awaitingInvalidation = true;
                                    }
                                } else if ((current.kindSet & 0x8000) != 0 && current instanceof OverscrollFlingDriver) {
                                    DisplayNode delegate = ((OverscrollFlingDriver) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x8000) != 0) {
                                            // The first match becomes current directly. From the
                                            // second match on, the pending current and each
                                            // further delegate are pushed onto the stack.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeStack(new DisplayNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited next without using the stack
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the stack once the current one
                                // is done.
                                current = Bits.pop(stack);
                            }
                        }
                        // Stops early as soon as no later node in the chain carries bit 0x8000.
                        if ((entry.aggregateChildKindSet & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                break;
            }
            case 6: {
                DefaultsHolder4 target = (DefaultsHolder4) p0;
                Painter2 painter = (Painter2) p1;
                ((ViewState) target).setPainter(painter);
                break;
            }
            case 7: {
                DefaultsHolder4 target = (DefaultsHolder4) p0;
                int value = (Integer) p1;
                ((ViewState) target).keyHash = value;
                break;
            }
            case 8: {
                boolean value = (Boolean) p0;
                ContextElement element = (ContextElement) p1;
                // Returns the boolean unchanged and ignores the element.
                return value;
            }
            case 9:
                // Kinds 9 and 10 behave identically.
                return ((CoroutineContext) p0).B((ContextElement) p1);
            case 10:
                return ((CoroutineContext) p0).B((ContextElement) p1);
            case 11: {
                UpdateMessage message = (UpdateMessage) p0;
                Throwable cause = (Throwable) p1;
                message.getClass();
                Cancellable ack = message.ack;
                // A null cause is replaced, so the ack always completes with an error and never
                // with a value.
                Throwable failure = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                ack.complete(new CompletedWithError(failure, false));
                break;
            }
            case 12:
                return kotlin.jvm.internal.Intrinsics.areEqual(p0, p1);
            case 13: {
                StateSaveScope scope = (StateSaveScope) p0;
                // Saved as a two-element list in the order index, offset. For example, index 3 and
                // offset 120 save as [3, 120].
                Integer[] position = new Integer[2];
                ChannelSource source = (ChannelSource) p1;
                position[0] = source.getIndex();
                position[1] = source.getOffset();
                return ComposeUtilsKt.listOf(position);
            }
            case 14: {
                StateSaveScope scope = (StateSaveScope) p0;
                Map saved = ((StateRegistry) p1).snapshot();
                // An empty snapshot saves null, so nothing is stored.
                return !saved.isEmpty() ? saved : absent;
            }
            case 15: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new ContentHost((SubtitleService) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SubtitleService.class), null, null),
                        (ProfileRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        (MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new StatelessService();
            }
            case 17: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return FileResolver.provide(scope);
            }
            case 18: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return FileResolver.provideAlternate(scope);
            }
            case 19: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new PreviewPlayerPool(new TaskDispatcher2(scope, (byte) 4));
            }
            case 20: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new HeroPreviewPlayer(DelayKt.androidContext(scope),
                        (IdleConnectionReaper) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IdleConnectionReaper.class), null, null),
                        (AppDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null),
                        new SwitchTask(scope, (byte) 17));
            }
            case 21: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new MemoryPressureController((MpvPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null),
                        (PlayerSession) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlayerSession.class), null, null),
                        (PreviewPlayerPool) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreviewPlayerPool.class), null, null),
                        (HeroPreviewPlayer) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeroPreviewPlayer.class), null, null));
            }
            case 22: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new PlaybackSessionController(DelayKt.androidContext(scope));
            }
            case 23: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                return new ContextBoundStore(DelayKt.androidContext(scope));
            }
            case 24: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p1;
                scope.getClass();
                params.getClass();
                // The PlayerHandle is fetched under the MpvPlayer key, so that registration must
                // also be a PlayerHandle.
                return new Resource(((PlaybackSessionController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackSessionController.class), null, null)).session,
                        (ContextBoundStore) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextBoundStore.class), null, null),
                        (PlayerHandle) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null));
            }
            case 25: {
                int value = (Integer) p0;
                ContextElement element = (ContextElement) p1;
                // Adds one per element, for example 2 becomes 3.
                return value + 1;
            }
            // Refreshes saver.values from each store's snapshot. An empty snapshot removes its key
            // so stale entries do not survive.
            case 26: {
                StateSaveScope scope = (StateSaveScope) p0;
                BundleStateSaver saver = (BundleStateSaver) p1;
                Map values = saver.values;
                ScatterTable holder = saver.holder;
                Object[] keys = holder.keys;
                Object[] stores = holder.values;
                long[] metadata = holder.metadata;
                // The final metadata word is never scanned. With a two-word array, only group 0 is
                // visited.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    // walks the occupied slots of the table, eight per metadata word
                    while (true) {
                        long word = metadata[group];
                        // The right-hand constant equals 0x8080808080808080L. A word is skipped
                        // when every one of its eight bytes has the top bit set and the low bit
                        // clear.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for each group before lastGroup and 7 for lastGroup. For
                            // example, with lastGroup 1, group 0 scans 8 slots and group 1 scans
                            // 7.
                            int slots = 8 - (~(group - lastGroup) >>> 31);

                            for (int slot = 0; slot < slots; slot++) {
                                // A low byte below 128 marks an occupied slot.
                                if ((word & 0xffL) < 128L) {
                                    // index = group * 8 + slot. For example, group 2 and slot 5
                                    // give index 21.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map snapshot = ((SettingsStore) stores[index]).snapshot();
                                    if (snapshot.isEmpty()) {
                                        values.remove(key);
                                    } else {
                                        values.put(key, snapshot);
                                    }
                                }

                                word >>= 8;
                            }

                            // Only lastGroup has fewer than 8 slots, so this ends the walk.
                            if (slots != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        group++;
                    }
                }

                return !values.isEmpty() ? values : absent;
            }
            case 27: {
                StateSaveScope scope = (StateSaveScope) p0;
                // Returns the value unchanged.
                return p1;
            }
            case 28: {
                Object[] parts = new Object[2];
                StateSaveScope scope = (StateSaveScope) p0;
                Failure failure = (Failure) p1;
                parts[0] = failure.key;
                // Saved as the list [key, saved value].
                parts[1] = Savers.save(failure.value, Savers.AUTO, scope);
                return ComposeUtilsKt.asList(parts);
            }
            default: {
                StateSaveScope scope = (StateSaveScope) p0;
                // Any kind above 28 reads field a.
                return ((rx6) p1).a;
            }
        }

        return unit;
    }
}
