/*
 * Implements one two-argument function whose behaviour is chosen by the kind byte fixed at
 * construction. Kinds 0, 1 and 15 to 24 build objects from a ComponentRegistry, resolving each
 * dependency by its Kotlin class. Kinds 2 to 7 update composition or ViewState nodes. Kinds 8, 9,
 * 10 and 25 take an accumulator and a ContextElement. Kind 11 fails a pending DataStore update,
 * and kind 12 tests equality. Kinds 13, 14, 26 to 28 and the default turn values into saveable
 * forms. Cases that break instead of returning give back id7.a.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.CancellationException;

public final class FactoryDispatcher implements x42 {
    /**
     * Selects the case in l; any value outside 0 to 28, including a negative value of the signed
     * byte, falls to the default branch.
     */
    public final byte kind;

    public FactoryDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object p0, Object p1) {
        id7 unit = id7.a;
        // Returned by cases 14 and 26 when there is nothing to save, so those cases yield null
        // rather than an empty map.
        Map absent = null;
        switch (this.kind) {
            case 0: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                // Both arguments must be non-null: getClass throws NullPointerException before any
                // dependency is resolved. Every registry case below makes the same check.
                scope.getClass();
                params.getClass();
                // Each get resolves one dependency by Kotlin class with a null second argument.
                // The 23 lookups follow the ChannelsViewModel constructor's parameter order, and a
                // cast throws ClassCastException if the registered object has another type.
                return new ChannelsViewModel((Context) scope.get(JvmClassMapping.kotlinClass(Context.class), null),
                        (ChannelDao2) scope.get(JvmClassMapping.kotlinClass(ChannelDao2.class), null),
                        (ConfigSource) scope.get(JvmClassMapping.kotlinClass(ConfigSource.class), null),
                        (EpisodeRepository) scope.get(JvmClassMapping.kotlinClass(EpisodeRepository.class), null),
                        (ApiClient) scope.get(JvmClassMapping.kotlinClass(ApiClient.class), null),
                        (BackupSyncRepository) scope.get(JvmClassMapping.kotlinClass(BackupSyncRepository.class), null),
                        (DelaySource) scope.get(JvmClassMapping.kotlinClass(DelaySource.class), null),
                        (CacheProvider) scope.get(JvmClassMapping.kotlinClass(CacheProvider.class), null),
                        (AppDatabase) scope.get(JvmClassMapping.kotlinClass(AppDatabase.class), null),
                        (CategoryApi) scope.get(JvmClassMapping.kotlinClass(CategoryApi.class), null),
                        (CatalogRepository) scope.get(JvmClassMapping.kotlinClass(CatalogRepository.class), null),
                        (CategoryDao) scope.get(JvmClassMapping.kotlinClass(CategoryDao.class), null),
                        (AnalyticsLogger) scope.get(JvmClassMapping.kotlinClass(AnalyticsLogger.class), null),
                        (ContentRepository) scope.get(JvmClassMapping.kotlinClass(ContentRepository.class), null),
                        (MpvPlayer) scope.get(JvmClassMapping.kotlinClass(MpvPlayer.class), null),
                        (PlayerSession) scope.get(JvmClassMapping.kotlinClass(PlayerSession.class), null),
                        (UrlCacheRepository) scope.get(JvmClassMapping.kotlinClass(UrlCacheRepository.class), null),
                        (MediaRepository) scope.get(JvmClassMapping.kotlinClass(MediaRepository.class), null),
                        (MediaSender) scope.get(JvmClassMapping.kotlinClass(MediaSender.class), null),
                        (EpgRepository) scope.get(JvmClassMapping.kotlinClass(EpgRepository.class), null),
                        (EpgCacheManager) scope.get(JvmClassMapping.kotlinClass(EpgCacheManager.class), null),
                        (EventBus) scope.get(JvmClassMapping.kotlinClass(EventBus.class), null),
                        (RecordingManager) scope.get(JvmClassMapping.kotlinClass(RecordingManager.class), null));
            }
            case 1: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // Same pattern as case 0, with thirty-three lookups in the Controller
                // constructor's parameter order.
                return new Controller((DelaySource) scope.get(JvmClassMapping.kotlinClass(DelaySource.class), null),
                        (CacheProvider) scope.get(JvmClassMapping.kotlinClass(CacheProvider.class), null),
                        (UserDataSync) scope.get(JvmClassMapping.kotlinClass(UserDataSync.class), null),
                        (AppDatabase) scope.get(JvmClassMapping.kotlinClass(AppDatabase.class), null),
                        (AnalyticsLogger) scope.get(JvmClassMapping.kotlinClass(AnalyticsLogger.class), null),
                        (EpgSource) scope.get(JvmClassMapping.kotlinClass(EpgSource.class), null),
                        (ChannelDao2) scope.get(JvmClassMapping.kotlinClass(ChannelDao2.class), null),
                        (ConfigSource) scope.get(JvmClassMapping.kotlinClass(ConfigSource.class), null),
                        (CatalogRepository) scope.get(JvmClassMapping.kotlinClass(CatalogRepository.class), null),
                        (ContentLoader) scope.get(JvmClassMapping.kotlinClass(ContentLoader.class), null),
                        (BackupSyncRepository) scope.get(JvmClassMapping.kotlinClass(BackupSyncRepository.class), null),
                        (EpgCacheManager) scope.get(JvmClassMapping.kotlinClass(EpgCacheManager.class), null),
                        (RecordingRepository) scope.get(JvmClassMapping.kotlinClass(RecordingRepository.class), null),
                        (CategoryDao) scope.get(JvmClassMapping.kotlinClass(CategoryDao.class), null),
                        (ChannelRepository) scope.get(JvmClassMapping.kotlinClass(ChannelRepository.class), null),
                        (HttpClient) scope.get(JvmClassMapping.kotlinClass(HttpClient.class), null),
                        (ThemeManager) scope.get(JvmClassMapping.kotlinClass(ThemeManager.class), null),
                        (CollectOwner) scope.get(JvmClassMapping.kotlinClass(CollectOwner.class), null),
                        (RateLimiter) scope.get(JvmClassMapping.kotlinClass(RateLimiter.class), null),
                        (MainInfoRepository) scope.get(JvmClassMapping.kotlinClass(MainInfoRepository.class), null),
                        (EpgStore) scope.get(JvmClassMapping.kotlinClass(EpgStore.class), null),
                        (CategoryApi) scope.get(JvmClassMapping.kotlinClass(CategoryApi.class), null),
                        (PlaylistChecker) scope.get(JvmClassMapping.kotlinClass(PlaylistChecker.class), null),
                        (CompanionServerController) scope.get(JvmClassMapping.kotlinClass(CompanionServerController.class), null),
                        (PlaybackUrlRepository) scope.get(JvmClassMapping.kotlinClass(PlaybackUrlRepository.class), null),
                        (UrlCacheRepository) scope.get(JvmClassMapping.kotlinClass(UrlCacheRepository.class), null),
                        (ArchiveHostStore) scope.get(JvmClassMapping.kotlinClass(ArchiveHostStore.class), null),
                        (RemoteGateway) scope.get(JvmClassMapping.kotlinClass(RemoteGateway.class), null),
                        (ChunkedDispatcher) scope.get(JvmClassMapping.kotlinClass(ChunkedDispatcher.class), null),
                        (MpvPlayer) scope.get(JvmClassMapping.kotlinClass(MpvPlayer.class), null),
                        (PlayerSession) scope.get(JvmClassMapping.kotlinClass(PlayerSession.class), null),
                        (PreviewPlayerPool) scope.get(JvmClassMapping.kotlinClass(PreviewPlayerPool.class), null),
                        (SyncEngine) scope.get(JvmClassMapping.kotlinClass(SyncEngine.class), null));
            }
            case 2: {
                r52 composer = (r52) p0;
                int changed = (Integer) p1;
                // Cases 2 and 3 are identical: R receives the low bit of changed and whether the
                // two low bits differ from 2, and U is called only when R returns false. For
                // example, changed 2 passes 0 and false, and changed 3 passes 1 and true.
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                }
                break;
            }
            case 3: {
                r52 composer = (r52) p0;
                int changed = (Integer) p1;
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                }
                break;
            }
            case 4: {
                DefaultsHolder4 target = (DefaultsHolder4) p0;
                Modifier3 modifier = (Modifier3) p1;
                ((ViewState) target).setModifier(modifier);
                break;
            }
            case 5: {
                DefaultsHolder4 target = (DefaultsHolder4) p0;
                LocalsMap locals = (LocalsMap) p1;
                ViewState view = (ViewState) target;
                // The new locals are stored first, and density, layout direction and clock are
                // then read from them, so all three follow the latest map.
                view.compositionLocals = locals;
                ListOwner nodes = view.nodes;
                RequestFactory densityKey = LocalKeys.density;
                ComposeRoot root = (ComposeRoot) locals;
                root.getClass();
                view.setDensity((DensityScope) CursorColumns.read(root, densityKey));
                RequestFactory directionKey = LocalKeys.layoutDirection;
                ComposeRoot directionRoot = (ComposeRoot) locals;
                pv2 direction = (pv2) CursorColumns.read(directionRoot, directionKey);
                // Only an actual change of direction triggers invalidation, in this order:
                // measurements, then the parent's layer or, with no parent, the owner, then this
                // node's layers, and finally every node in the list from head, which is told about
                // the new direction.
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
                // head must be non-null, because its aggregate kind set is read before any null
                // check.
                DisplayNode entry = nodes.head;
                // The whole walk is skipped when head's aggregate set lacks bit 0x8000; otherwise
                // each entry whose own kind set has the bit is searched.
                if ((entry.aggregateChildKindSet & 0x8000) != 0) {
                    for (; entry != null; entry = entry.child) {
                        if ((entry.kindSet & 0x8000) != 0) {
                            DisplayNode current = entry;
                            NodeStack stack = null;
                            while (current != null) {
                                // An attached consumer is invalidated at once; a detached one is
                                // only flagged with awaitingInvalidation.
                                if (current instanceof LocalsAwareNode) {
                                    DisplayNode consumer = current.node;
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
                                // After a node is handled, or when it has no matching delegate,
                                // the next node comes from Bits.pop(stack), which may be given a
                                // null stack if nothing was pushed; the inner loop ends once this
                                // yields null.
                                current = Bits.pop(stack);
                            }
                        }
                        // The walk stops after the first entry whose aggregate set lacks the bit
                        // and returns id7.a at once.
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
                // Returns the boolean unchanged and ignores the element, so applying it once per
                // element keeps the starting value.
                return value;
            }
            case 9:
                // Cases 9 and 10 make the same call: the element is passed to the receiver's B,
                // and its result is returned.
                return ((ho0) p0).B((ContextElement) p1);
            case 10:
                return ((ho0) p0).B((ContextElement) p1);
            case 11: {
                UpdateMessage message = (UpdateMessage) p0;
                Throwable cause = (Throwable) p1;
                message.getClass();
                Cancellable ack = message.ack;
                // When the cause is null, a new CancellationException with a fixed message is
                // used; otherwise the given Throwable is passed on. Either way, ack is completed
                // with a CompletedWithError holding it. The message must be non-null.
                Throwable failure = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                ack.complete(new CompletedWithError(failure, false));
                break;
            }
            case 12:
                // Returns the boxed result of Objects2.areEqual on both arguments.
                return Objects2.areEqual(p0, p1);
            case 13: {
                StateSaveScope scope = (StateSaveScope) p0;
                Integer[] position = new Integer[2];
                ChannelSource source = (ChannelSource) p1;
                // Saves the source as a two-element list of index and offset; for example, index 5
                // and offset 120 give [5, 120].
                position[0] = source.getIndex();
                position[1] = source.getOffset();
                return ComposeUtilsKt.listOf(position);
            }
            case 14: {
                StateSaveScope scope = (StateSaveScope) p0;
                // An empty snapshot becomes null instead of an empty map, as in case 26.
                Map saved = ((StateRegistry) p1).snapshot();
                return !saved.isEmpty() ? saved : absent;
            }
            case 15: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // Four lookups in the ContentHost constructor's parameter order.
                return new ContentHost((SubtitleService) scope.get(JvmClassMapping.kotlinClass(SubtitleService.class), null),
                        (ProfileRepository) scope.get(JvmClassMapping.kotlinClass(ProfileRepository.class), null),
                        (AppDatabase) scope.get(JvmClassMapping.kotlinClass(AppDatabase.class), null),
                        (MpvPlayer) scope.get(JvmClassMapping.kotlinClass(MpvPlayer.class), null));
            }
            case 16: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // Needs nothing from the registry; each call returns a new StatelessService.
                return new StatelessService();
            }
            case 17: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // Cases 17 and 18 pass the whole registry to FileResolver, through provide and
                // provideAlternate respectively.
                return FileResolver.provide(scope);
            }
            case 18: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                return FileResolver.provideAlternate(scope);
            }
            case 19: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // Takes no resolved dependency directly, only a TaskDispatcher2 built over the
                // registry with kind 4.
                return new PreviewPlayerPool(new TaskDispatcher2(scope, (byte) 4));
            }
            case 20: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // The context comes from DelayKt.androidContext rather than from a class lookup,
                // and the last argument is a SwitchTask over the same registry with kind 17.
                return new HeroPreviewPlayer(DelayKt.androidContext(scope),
                        (IdleConnectionReaper) scope.get(JvmClassMapping.kotlinClass(IdleConnectionReaper.class), null),
                        (AppDatabase) scope.get(JvmClassMapping.kotlinClass(AppDatabase.class), null),
                        new SwitchTask(scope, (byte) 17));
            }
            case 21: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // Resolves both players, the preview pool and HeroPreviewPlayer, in constructor
                // order.
                return new MemoryPressureController((MpvPlayer) scope.get(JvmClassMapping.kotlinClass(MpvPlayer.class), null),
                        (PlayerSession) scope.get(JvmClassMapping.kotlinClass(PlayerSession.class), null),
                        (PreviewPlayerPool) scope.get(JvmClassMapping.kotlinClass(PreviewPlayerPool.class), null),
                        (HeroPreviewPlayer) scope.get(JvmClassMapping.kotlinClass(HeroPreviewPlayer.class), null));
            }
            case 22: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                return new PlaybackSessionController(DelayKt.androidContext(scope));
            }
            case 23: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                return new ContextBoundStore(DelayKt.androidContext(scope));
            }
            case 24: {
                ComponentRegistry scope = (ComponentRegistry) p0;
                ComponentParams params = (ComponentParams) p1;
                scope.getClass();
                params.getClass();
                // The session is read from the resolved PlaybackSessionController. The
                // PlayerHandle argument is looked up under the MpvPlayer class and then cast, so
                // the object registered for MpvPlayer must also implement PlayerHandle.
                return new Resource(((PlaybackSessionController) scope.get(JvmClassMapping.kotlinClass(PlaybackSessionController.class), null)).session,
                        (ContextBoundStore) scope.get(JvmClassMapping.kotlinClass(ContextBoundStore.class), null),
                        (PlayerHandle) scope.get(JvmClassMapping.kotlinClass(MpvPlayer.class), null));
            }
            case 25: {
                int value = (Integer) p0;
                ContextElement element = (ContextElement) p1;
                // Adds one to the integer and ignores the element; starting from 0 and applying it
                // once per element of a three-element sequence gives 3.
                return value + 1;
            }
            case 26: {
                StateSaveScope scope = (StateSaveScope) p0;
                BundleStateSaver saver = (BundleStateSaver) p1;
                Map values = saver.values;
                ScatterTable holder = saver.holder;
                Object[] keys = holder.keys;
                Object[] stores = holder.values;
                long[] metadata = holder.metadata;
                // Each long in metadata packs eight one-byte slot markers. lastGroup is the index
                // of the last word to scan, and a table with fewer than two words scans nothing.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    // walks the occupied slots of the table, eight per metadata word
                    while (true) {
                        long word = metadata[group];
                        // The literal equals 0x8080808080808080L, so a word is skipped only when
                        // each of its eight bytes has its top bit set and its lowest bit clear;
                        // any other word is scanned slot by slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // slots is 8 for every word before the last and 7 for the last. When
                            // group equals lastGroup, ~0 is -1 and -1 >>> 31 is 1; otherwise the
                            // difference is negative, its complement is non-negative and the shift
                            // gives 0. For example, three words give lastGroup 1, so word 0 is
                            // scanned for 8 slots and word 1 for 7.
                            int slots = 8 - (~(group - lastGroup) >>> 31);

                            for (int slot = 0; slot < slots; slot++) {
                                // A byte below 128 has its top bit clear and marks an occupied
                                // slot whose key and store sit at group * 8 + slot; for example,
                                // slot 3 of word 1 is index 11.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map snapshot = ((SettingsStore) stores[index]).snapshot();
                                    // The saver's own values map is edited in place: a key whose
                                    // store snapshot is empty is removed, and any other key gets
                                    // the fresh snapshot.
                                    if (snapshot.isEmpty()) {
                                        values.remove(key);
                                    } else {
                                        values.put(key, snapshot);
                                    }
                                }

                                // Moves the next slot's byte into the low eight bits.
                                word >>= 8;
                            }

                            // A count below 8 occurs only on the last word, so the scan ends
                            // there.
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

                // Returns null when no store produced any values.
                return !values.isEmpty() ? values : absent;
            }
            case 27: {
                StateSaveScope scope = (StateSaveScope) p0;
                // Returns p1 as it is and ignores the scope.
                return p1;
            }
            case 28: {
                Object[] parts = new Object[2];
                StateSaveScope scope = (StateSaveScope) p0;
                Failure failure = (Failure) p1;
                parts[0] = failure.key;
                // Produces a two-element list of the key and its value after Savers.save with the
                // AUTO saver in the same scope.
                parts[1] = Savers.save(failure.value, Savers.AUTO, scope);
                return ComposeUtilsKt.asList(parts);
            }
            default: {
                StateSaveScope scope = (StateSaveScope) p0;
                // Any other kind casts p1 to rx6 and returns its a field; an argument of another
                // type throws ClassCastException.
                return ((rx6) p1).a;
            }
        }

        return unit;
    }
}
