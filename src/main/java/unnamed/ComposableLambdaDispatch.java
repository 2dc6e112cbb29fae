/*
 * Implements one two-argument callback whose behaviour is chosen by the `kind` byte. Each case
 * casts `receiver` and both arguments to the types that case expects. Most cases are composable
 * wrappers: `p0` is the composer, `p1` is an Integer flags value that is only null-checked, and
 * the case calls one render function with `ContextChecks.changedFlags` of a fixed constant. The
 * remaining cases handle changed-key sets, measurement offsets, string formatting, EPG progress
 * throttling and rectangle comparison. A kind that does not match its receiver type fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.settings.SettingsRepository$VodLayout;
import tv.own.owntv.features.downloads.DownloadGroupLoader;
import tv.own.owntv.features.more.MoreSections;
import tv.own.owntv.features.recordings.RecordingComposables;
import tv.own.owntv.features.shell.components.SettingsComponents;

public final class ComposableLambdaDispatch implements x42
{
    /**
     * Selects the branch in `l`; 0 to 28 have their own cases and any other value runs the default
     * change-observer branch.
     */
    public final byte kind;
    public final Object receiver;
    
    public ComposableLambdaDispatch(final Object receiver, final byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
    
    /**
     * The int argument is not stored, so this builds the same object as the two-argument
     * constructor.
     */
    public ComposableLambdaDispatch(final Object receiver, final int n, final byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
    
    @Override
    public final Object l(final Object p0, final Object p1) {
        // Every case returns `id7.a` except case 1 (a Boolean), case 3 (a label String) and case
        // 22 (a formatted String).
        switch (this.kind) {
            default: {
                // Default case: `p0` is the set of changed keys, and the observer's `waiter` is
                // resumed if any key it watches is in that set.
                final ChangeObserver changeObserver = (ChangeObserver)this.receiver;
                final Set set = (Set)p0;
                final Task task = (Task)p1;
                Item pending = null;
                synchronized (changeObserver.lock) {
                    final MutableKeySet observedKeys = changeObserver.observedKeys;
                    // Without a key table, the plain `observed` iterable is checked against the
                    // set instead.
                    if (observedKeys == null) {
                        if (IterableChecks.containsAny((Iterable)set, changeObserver.observed)) {
                            pending = changeObserver.waiter;
                        }
                    }
                    else {
                        final Object[] keys = observedKeys.keys;
                        final long[] metadata = observedKeys.metadata;
                        // Each metadata long packs eight one-byte control bytes, one per slot.
                        // `lastGroup` is the index of the last long scanned, so an array shorter
                        // than two longs is not scanned at all.
                        final int lastGroup = metadata.length - 2;
                        // visit every occupied slot until one of its keys is in the changed set
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan: while (true) {
                                long slots = metadata[group];
                                // `-9187201950435737472L` equals `0x8080808080808080`. A group is
                                // skipped only when all eight of its bytes have the high bit set
                                // and the low bit clear.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // `count` is 8 for every group before `lastGroup` and 7 for
                                    // `lastGroup` itself. For example, with lastGroup = 2, groups
                                    // 0 and 1 scan 8 slots each and group 2 scans 7.
                                    final int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // key sits at index group * 8 + slot.
                                        if ((slots & 0xffL) < 128L && set.contains(keys[(group << 3) + slot])) {
                                            pending = changeObserver.waiter;
                                            break scan;
                                        }
                                        // Shifts the next slot's control byte into the low eight
                                        // bits.
                                        slots >>= 8;
                                    }
                                    // Only the last group has a count below 8, so this ends the
                                    // scan after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // The waiter is resumed after the lock is released, so its continuation does not
                // run while holding `changeObserver.lock`.
                if (pending != null) {
                    pending.resume(id7.a);
                }
                return id7.a;
            }
            case 28: {
                final SettingsRepository$VodLayout settingsRepository$VodLayout = (SettingsRepository$VodLayout)this.receiver;
                final r52 composer = (r52)p0;
                ((Integer)p1).getClass();
                // The incoming flags are discarded and `changedFlags(1)` is passed on. The other
                // render cases follow the same pattern, except case 16 (9) and case 0 (7).
                final int changedFlags2 = ContextChecks.changedFlags(1);
                SettingsComponents.VodLayoutPreview(settingsRepository$VodLayout, composer, changedFlags2);
                return id7.a;
            }
            case 27: {
                final HomeViewModel homeViewModel = (HomeViewModel)this.receiver;
                final boolean booleanValue = (boolean)p0;
                final boolean booleanValue2 = (boolean)p1;
                final SeriesEntity seriesEntity = (SeriesEntity)homeViewModel.currentSeries.getValue();
                // With no current series nothing is launched; otherwise a TimeoutLambda carrying
                // both flags is started in the view model's scope.
                if (seriesEntity != null) {
                    dr7.N(ScopeProvider.scopeFor(homeViewModel), null, null, new TimeoutLambda(homeViewModel, seriesEntity, booleanValue, booleanValue2, null), 3);
                    return id7.a;
                }
                return id7.a;
            }
            case 26: {
                final LongHolder longHolder = (LongHolder)this.receiver;
                final Measurement measurement = (Measurement)p0;
                final n74 offset = (n74)p1;
                // Consumes the measurement, then records the offset's packed `a` value in the
                // shared holder.
                measurement.consume();
                longHolder.value = offset.a;
                return id7.a;
            }
            case 25: {
                final RecordingEntity recordingEntity = (RecordingEntity)this.receiver;
                final r52 composer2 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags3 = ContextChecks.changedFlags(1);
                RecordingComposables.EntryRow(recordingEntity, composer2, changedFlags3);
                return id7.a;
            }
            case 24: {
                final RecordingStorageInfo recordingStorageInfo = (RecordingStorageInfo)this.receiver;
                final r52 composer3 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags4 = ContextChecks.changedFlags(1);
                RecordingComposables.StorageInfo(recordingStorageInfo, composer3, changedFlags4);
                return id7.a;
            }
            case 23: {
                final ContentBlock contentBlock = (ContentBlock)this.receiver;
                final r52 composer4 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags5 = ContextChecks.changedFlags(1);
                contentBlock.renderContent(changedFlags5, composer4);
                return id7.a;
            }
            case 22: {
                final Context context = (Context)this.receiver;
                final int intValue = (int)p0;
                final Collection copy = (List)p1;
                copy.getClass();
                final Object[] array = copy.toArray(new Object[0]);
                // `p0` is a string resource id and `p1` is its format arguments. For example, id
                // with list ["A", 3] becomes getString(id, "A", 3); an empty list gives a call
                // with no arguments.
                final String string = context.getString(intValue, Arrays.copyOf(array, array.length));
                string.getClass();
                return string;
            }
            case 21: {
                final SleepTimerModel sleepTimerModel = (SleepTimerModel)this.receiver;
                final r52 composer5 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags6 = ContextChecks.changedFlags(1);
                PlayerSettingsKt.SleepTimerSetting(sleepTimerModel, composer5, changedFlags6);
                return id7.a;
            }
            case 20: {
                final Integer value = (Integer)this.receiver;
                final r52 composer6 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags7 = ContextChecks.changedFlags(1);
                ObjectUtils.renderValue(value, composer6, changedFlags7);
                return id7.a;
            }
            case 19: {
                final ProxyStatus proxyStatus = (ProxyStatus)this.receiver;
                final r52 composer7 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags8 = ContextChecks.changedFlags(1);
                ProxySettingsKt.ProxyStatusText(proxyStatus, composer7, changedFlags8);
                return id7.a;
            }
            case 18: {
                final Store store = (Store)this.receiver;
                final Set set = (Set)p0;
                final Task task = (Task)p1;
                final ValueHolder valueHolder = new ValueHolder();
                synchronized (store.lock) {
                    final KeySet table = store.table;
                    // The ActionRunner receives every occupied key, and afterwards
                    // `valueHolder.value` may hold a List of items to resume. `wb7.h` is called
                    // with it before the scan.
                    final ActionRunner actionRunner = new ActionRunner(set, store, valueHolder, (byte)19);
                    wb7.h(1, actionRunner);
                    final Object[] keys = table.keys;
                    final long[] metadata = table.metadata;
                    final int lastGroup = metadata.length - 2;
                    // visit every occupied slot of the table
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // This uses the same group-skipping and 8-or-7 slot counting as the
                            // default case, but every occupied key is passed on rather than
                            // stopping at the first match.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                final int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        actionRunner.accept(keys[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    final List list = (List)valueHolder.value;
                    if (list != null) {
                        // Unlike the default case, these items are resumed while `store.lock` is
                        // still held.
                        for (int size = list.size(), i = 0; i < size; ++i) {
                            final Item item = (Item)list.get(i);
                            item.resume(id7.a);
                        }
                    }
                    return id7.a;
                }
            }
            case 17: {
                final MoreItem moreItem = (MoreItem)this.receiver;
                final r52 composer8 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags9 = ContextChecks.changedFlags(1);
                MoreSections.actionRow(moreItem, composer8, changedFlags9);
                return id7.a;
            }
            case 16: {
                final SyncSnapshot syncSnapshot = (SyncSnapshot)this.receiver;
                final r52 composer9 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags10 = ContextChecks.changedFlags(9);
                MoreSections.syncDevices(syncSnapshot, composer9, changedFlags10);
                return id7.a;
            }
            case 15: {
                final LookupState lookupState = (LookupState)this.receiver;
                final r52 composer10 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags11 = ContextChecks.changedFlags(1);
                MetadataSettingsKt.LookupStatus(lookupState, composer10, changedFlags11);
                return id7.a;
            }
            case 14: {
                final UpdateInfo updateInfo = (UpdateInfo)this.receiver;
                final Measurement measurement2 = (Measurement)p0;
                updateInfo.updatePosition(((n74)p1).a);
                return id7.a;
            }
            case 13: {
                final MetaChip metaChip = (MetaChip)this.receiver;
                final r52 composer11 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags12 = ContextChecks.changedFlags(1);
                ShellFlowCombiner.renderMetaChip(metaChip, composer11, changedFlags12);
                return id7.a;
            }
            case 12: {
                final EpgData epgData = (EpgData)this.receiver;
                final r52 composer12 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags13 = ContextChecks.changedFlags(1);
                TvComposeUtilsKt.NowNextRow(epgData, EmptyModifier.INSTANCE, composer12, changedFlags13);
                return id7.a;
            }
            case 11: {
                final PendingValue pendingValue = (PendingValue)this.receiver;
                final StateHolder stateHolder = (StateHolder)p0;
                final StateHolder stateHolder2 = (StateHolder)p1;
                stateHolder.getClass();
                stateHolder2.getClass();
                // The pending value is applied to each holder independently, using PREPEND for the
                // first and APPEND for the second. A holder's listener is notified only when its
                // own value changes.
                if (FileResolver.shouldUpdate(pendingValue, stateHolder.value, yc3.PREPEND)) {
                    stateHolder.value = pendingValue;
                    stateHolder.listener.update(pendingValue);
                }
                if (FileResolver.shouldUpdate(pendingValue, stateHolder2.value, yc3.APPEND)) {
                    stateHolder2.value = pendingValue;
                    stateHolder2.listener.update(pendingValue);
                }
                return id7.a;
            }
            case 10: {
                final GuideWidthShares guideWidthShares = (GuideWidthShares)this.receiver;
                final r52 composer13 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags14 = ContextChecks.changedFlags(1);
                ShellFlowCombiner.renderShares(guideWidthShares, composer13, changedFlags14);
                return id7.a;
            }
            case 9: {
                final r52 composer14 = (r52)p0;
                final int intValue3 = (int)p1;
                if (composer14.R(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    throw null;
                }
                // When `R` returns false, `U` is called and the case returns the unit value.
                composer14.U();
                return id7.a;
            }
            case 8: {
                final EpgSyncProgress epgSyncProgress = (EpgSyncProgress)this.receiver;
                final int intValue4 = (int)p0;
                final int intValue5 = (int)p1;
                epgSyncProgress.currentChannels = intValue4;
                epgSyncProgress.currentProgrammes = intValue5;
                // `pending` is set on every call, even when no report is sent.
                epgSyncProgress.pending = true;
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final long lastSyncTime = epgSyncProgress.lastSyncTime;
                // The first call, with lastSyncTime 0, always reports. After that a report needs
                // at least 750 ms elapsed and a changed count. For example, last report at 10,000
                // ms: a call at 10,500 is skipped, and a call at 10,800 with new counts reports.
                if (lastSyncTime == 0L || (elapsedRealtime - lastSyncTime >= 750L && (epgSyncProgress.currentChannels != epgSyncProgress.lastChannels || epgSyncProgress.currentProgrammes != epgSyncProgress.lastProgrammes))) {
                    epgSyncProgress.reportProgress(elapsedRealtime);
                }
                return id7.a;
            }
            case 7: {
                final x42 function2 = (x42)this.receiver;
                final Integer n = (Integer)p0;
                // Unboxing both Integers makes a null argument fail here with a
                // NullPointerException before the call is forwarded.
                n.intValue();
                final Integer n2 = (Integer)p1;
                n2.intValue();
                function2.l(n, n2);
                return id7.a;
            }
            case 6: {
                final DownloadGroupState downloadGroupState = (DownloadGroupState)this.receiver;
                final r52 composer15 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags15 = ContextChecks.changedFlags(1);
                DownloadGroupLoader.load(downloadGroupState, composer15, changedFlags15);
                return id7.a;
            }
            case 5: {
                final DnsTestState dnsTestState = (DnsTestState)this.receiver;
                final r52 composer16 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags16 = ContextChecks.changedFlags(1);
                DnsSettingsKt.showDnsTestStatus(dnsTestState, composer16, changedFlags16);
                return id7.a;
            }
            case 4: {
                final SheetContentView sheetContentView = (SheetContentView)this.receiver;
                final r52 composer17 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags17 = ContextChecks.changedFlags(1);
                sheetContentView.renderContent(changedFlags17, composer17);
                return id7.a;
            }
            case 3: {
                final ContextMenuItem contextMenuItem = (ContextMenuItem)this.receiver;
                final r52 composer18 = (r52)p0;
                ((Integer)p1).getClass();
                // The label read is wrapped in a group opened by `a0` and closed by `p(false)`,
                // and the label itself is returned.
                composer18.a0(666084174);
                final String label = contextMenuItem.label;
                composer18.p(false);
                return label;
            }
            case 2: {
                final LayoutScope layoutScope = (LayoutScope)this.receiver;
                final r52 composer19 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags18 = ContextChecks.changedFlags(1);
                CursorQuery.render(layoutScope, composer19, changedFlags18);
                return id7.a;
            }
            case 1: {
                final MultiDispatcher multiDispatcher = (MultiDispatcher)this.receiver;
                final RectF rectF = (RectF)p0;
                final RectF rectF2 = (RectF)p1;
                final u85 pointF = Closer2.toPointF(rectF);
                final u85 pointF2 = Closer2.toPointF(rectF2);
                final boolean b2;
                // The dispatcher's own kind chooses the test: kind 11 uses `g` on the two points,
                // and any other kind uses `a` with the first point's `b()`.
                switch (multiDispatcher.kind) {
                    case 11: {
                        b2 = pointF.g(pointF2);
                        break;
                    }
                    default: {
                        b2 = pointF2.a(pointF.b());
                        break;
                    }
                }
                return b2;
            }
            case 0: {
                final cz1 focusRequester = (cz1)this.receiver;
                final r52 composer20 = (r52)p0;
                ((Integer)p1).getClass();
                final int changedFlags19 = ContextChecks.changedFlags(7);
                Engine.attachFocus(focusRequester, composer20, changedFlags19);
                return id7.a;
            }
        }
    }
}
