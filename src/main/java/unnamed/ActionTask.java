/*
 * Runs one of thirty small UI, data or scheduling actions behind a single ValueSupplier2, chosen
 * by the kind byte set at construction. The two untyped slots, first and second, hold that
 * action's inputs, and get casts them to the types its branch expects. Kinds 0 to 28 each have
 * their own branch, and any other value falls to the default branch. Most branches return
 * Unit.INSTANCE after a side effect. Kinds 0, 9, 13, 14 and 20 return a computed value instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.brand.AppRestartActivity;
import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.customize.RenameRules$Placement;
import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.features.settings.DeleteSubtitlesViewModel$Section;

public final class ActionTask implements ValueSupplier2 {
    /**
     * Selects the branch in get. It never changes after construction, so one instance always
     * performs the same action.
     */
    public final byte kind;
    /**
     * Input slots whose meaning depends on kind. A slot that does not hold the type its branch
     * casts to makes get throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments are taken in first, second, kind order, while the fields are assigned kind first.
     */
    public ActionTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 15, so get unregisters networkCallback from connectivityManager. The job argument
     * is not stored.
     */
    public ActionTask(ChannelJob job, ConnectivityManager connectivityManager, NetworkListener networkCallback) {
        this.kind = 15;
        this.first = connectivityManager;
        this.second = networkCallback;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        switch(kind) {
            case 0: {
                // Hands the motion event to the handler and returns whatever the dispatch returns.
                return MotionHandler.dispatch((MotionHandler)this.first, (MotionEvent)this.second);
            }
            case 1: {
                // Refreshes accessibility state after a scroll. Each axis delta is the range's
                // current value minus the last one recorded, and it is 0 when the axis or its
                // previous value is missing. For example, a last vertical value of 10 and a
                // current value of 25 give deltaY 15, which triggers the refresh.
                ScrollObserver observer = (ScrollObserver)this.first;
                ViewHolderHost delegate = (ViewHolderHost)this.second;
                ScrollAxisRange horizontal = observer.horizontalRange;
                ScrollAxisRange vertical = observer.verticalRange;
                Float lastX = observer.lastHorizontal;
                Float lastY = observer.lastVertical;
                float deltaX = horizontal != null && lastX != null ? ((Number)horizontal.value.get()).floatValue() - lastX.floatValue() : 0.0f;
                float deltaY = vertical != null && lastY != null ? ((Number)vertical.value.get()).floatValue() - lastY.floatValue() : 0.0f;
                // When neither axis moved, the bounds, invalidation and onScroll work is skipped,
                // but the last values below are still recorded.
                if(deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId = delegate.toVirtualId(observer.nodeId);
                    LayoutInfo focused = (LayoutInfo)delegate.nodes().get(delegate.focusedId);
                    if(focused != null) {
                        // An IllegalStateException from a bounds lookup is swallowed, so a stale
                        // focused node does not stop the hovered node or the scrolled node from
                        // being handled.
                        try {
                            NodeInfo focusedInfo = delegate.focusedInfo;
                            if(focusedInfo != null) {
                                focusedInfo.setBounds(delegate.boundsOf(focused));
                            }
                        }
                        catch(IllegalStateException e) {
                        }
                    }
                    LayoutInfo hovered = (LayoutInfo)delegate.nodes().get(delegate.hoveredId);
                    if(hovered != null) {
                        try {
                            NodeInfo hoveredInfo = delegate.hoveredInfo;
                            if(hoveredInfo != null) {
                                hoveredInfo.setBounds(delegate.boundsOf(hovered));
                            }
                        }
                        catch(IllegalStateException e) {
                        }
                    }
                    delegate.view.invalidate();
                    // Ranges are stored and onScroll is called only when the scrolled node has an
                    // item that carries a ViewState.
                    LayoutInfo scrolled = (LayoutInfo)delegate.nodes().get(virtualId);
                    if(scrolled != null) {
                        ItemInfo item = scrolled.item;
                        if(item != null) {
                            ViewState node = item.node;
                            if(node != null) {
                                if(horizontal != null) {
                                    delegate.horizontalRanges.put(virtualId, horizontal);
                                }
                                if(vertical != null) {
                                    delegate.verticalRanges.put(virtualId, vertical);
                                }
                                delegate.onScroll(node);
                            }
                        }
                    }
                }
                // Recording the current values on every call makes the first call only set the
                // baseline, because with no previous value both deltas are 0.
                if(horizontal != null) {
                    observer.lastHorizontal = (Float)horizontal.value.get();
                }
                if(vertical != null) {
                    observer.lastVertical = (Float)vertical.value.get();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((ValueHolder)this.first).value = ((ValueSupplier2)this.second).get();
                return Unit.INSTANCE;
            }
            case 3: {
                ((Action)this.first).apply(((AppIcon)this.second));
                return Unit.INSTANCE;
            }
            case 4: {
                // Walks down the ContextWrapper chain until it reaches an Activity. If the chain
                // ends first, activity stays null and nothing happens.
                Context context = (Context)this.first;
                AppIcon icon = (AppIcon)this.second;
                Activity activity = null;
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    // Throws NullPointerException if a wrapper's base context is null, instead of
                    // looping on null.
                    context.getClass();
                }
                if (activity != null) {
                    AppIconManager.setIcon(activity, icon);
                    // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK. The restart activity receives
                    // this process id and the flattened component for the chosen icon.
                    // finishAffinity then closes this task's activities.
                    Intent restartIntent = new Intent(activity, AppRestartActivity.class).putExtra("pid", android.os.Process.myPid()).putExtra("component", AppIconManager.componentFor(activity, icon).flattenToString()).addFlags(0x10000000);
                    activity.startActivity(restartIntent);
                    activity.finishAffinity();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                List ids = (List)this.first;
                // Toggles select-all by size alone. With 3 ids and 3 selected the selection
                // becomes empty, and with 2 selected it becomes all 3 ids.
                MutableState4 selected = (MutableState4)this.second;
                selected.setValue(((Set)selected.getValue()).size() == ids.size() ? EmptySet.INSTANCE : CollectionUtils.toSet(ids));
                return Unit.INSTANCE;
            }
            case 6: {
                SelectionState selection = (SelectionState)this.first;
                ImportViewModel importViewModel = (ImportViewModel)this.second;
                Set ids = selection.selection;
                // With no selected ids the import is not started.
                if(ids != null) {
                    importViewModel.importFiles(selection.source, ids, null, selection.options);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                ValidityFilter preparation = (ValidityFilter)this.first;
                ResultDispatcher2 dispatcher = (ResultDispatcher2)this.second;
                ListenerSet listeners = preparation.listeners;
                // The removal and the emptiness check happen under the listener set's lock.
                // onEmpty runs only when this call removed the dispatcher and that left the set
                // empty.
                synchronized(listeners.lock) {
                    if(listeners.entries.remove(dispatcher) && listeners.entries.isEmpty()) {
                        listeners.onEmpty();
                    }
                }

                return Unit.INSTANCE;
            }
            case 8: {
                Message2 message = (Message2)this.first;
                MutableState4 state = (MutableState4)this.second;
                // Writes the message only when its selection range or composition differs from the
                // stored one, which avoids a state write for an identical value.
                if(!SelectionUtils.rangesEqual(message.selection, ((Message2)state.getValue()).selection) || !Objects2.equal(message.composition, ((Message2)state.getValue()).composition)) {
                    state.setValue(message);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // Returns fallback when windowState is null. Otherwise every listener, in order,
                // edits a Recorder seeded with the current value. The result is stored back and
                // returned if it is non-null. With no listeners the stored value stays as it was.
                ItemWindowState windowState = (ItemWindowState)this.first;
                Failure fallback = (Failure)this.second;
                if(windowState != null) {
                    SnapshotStateList listeners = windowState.listeners;
                    boolean empty = listeners.isEmpty();
                    Failure current = windowState.value;
                    if(!empty) {
                        Recorder recorder = new Recorder(current);
                        int size = listeners.size();
                        for(int i = 0; i < size; ++i) {
                            ((Action)listeners.get(i)).apply(recorder);
                        }

                        current = recorder.result;
                    }

                    windowState.value = current;
                    if(current != null) {
                        fallback = current;
                    }
                }

                return fallback;
            }
            case 10: {
                MutableState4 rules = (MutableState4)this.first;
                ((ActiveSlotTracker)this.second).select(((List)rules.getValue()).size());
                rules.setValue(CollectionUtils.plus(((List)rules.getValue()), new RenameRule(RenameRules$Action.ADD, RenameRules$Placement.PREFIX, null, null, 24)));
                return Unit.INSTANCE;
            }
            case 11: {
                WorkLaunchConfig launcher = (WorkLaunchConfig)this.first;
                UUID id = (UUID)this.second;
                CacheTracker database = launcher.database;
                database.getClass();
                // The database transaction runs the deferred update for this id, and the
                // schedulers are invoked only after runInTransaction returns.
                database.runInTransaction(new DeferredAction3(launcher, id, ((byte)7)));
                WorkSchedulerHelper.schedule(launcher.configuration, launcher.database, launcher.schedulers);
                return Unit.INSTANCE;
            }
            case 12: {
                String workName = (String)this.first;
                WorkLaunchConfig launcher = (WorkLaunchConfig)this.second;
                WorkDatabase database = launcher.database;
                database.getClass();
                // Same order as kind 11, but the transaction works on the named work.
                database.runInTransaction(new TransactionRunner(database, workName, launcher, ((byte)0)));
                WorkSchedulerHelper.schedule(launcher.configuration, database, launcher.schedulers);
                return Unit.INSTANCE;
            }
            case 13: {
                Source source = (Source)this.first;
                TypeToken token = (TypeToken)this.second;
                // Wraps the source and token pair in a single-entry result.
                return ComposeUtilsKt.singletonMap(new Pair2(source, token));
            }
            case 14: {
                // Finds where key sits in the composer's slot table and returns the path to it.
                // Groups are scanned in order. A group matches if its object key is key, or is a
                // ScopeRef whose value is key, compared by identity. Otherwise each slot of the
                // group is tested the same way. The first match wins.
                ComposerSearch search = (ComposerSearch)this.first;
                Object key = this.second;
                Composer composer = search.composer;
                ObjectMap slotTable = composer.slotTable;
                SlotReader reader = slotTable.openReader();
                ObjectLocation location = null;
                try {
                    int nextGroup;
                    groups: for(int group = 0; group < slotTable.groupsSize; group = nextGroup) {
                        if(reader.hasObjectKey(group)) {
                            Object groupKey = reader.groupObjectKey(group);
                            int matches;
                            if(groupKey != key) {
                                ScopeRef ref;
                                if(groupKey instanceof ScopeRef) {
                                    ref = (ScopeRef)groupKey;
                                }
                                else {
                                    ref = null;
                                }
                                if((ref != null ? ref.value : null) != key) {
                                    matches = 0;
                                }
                                else {
                                    matches = 1;
                                }
                            }
                            else {
                                matches = 1;
                            }
                            if(matches != 0) {
                                location = new ObjectLocation(group, null);
                                break;
                            }
                        }

                        int[] groupData = reader.groups;
                        int slotStart = PagerKt.slotAnchor(group, groupData);
                        nextGroup = group + 1;
                        // A group's slot count is the next group's slot anchor, kept at offset 4
                        // of that group's five-int record, or slotsSize for the last group, minus
                        // this group's anchor. For example, anchors 10 and 14 give 4 slots.
                        int slotCount = (nextGroup < reader.groupsCount ? groupData[nextGroup * 5 + 4] : reader.slotsSize) - slotStart;
                        for(int slot = 0; slot < slotCount; ++slot) {
                            Object value = reader.groupGet(group, slot);
                            int matches;
                            if(value != key) {
                                ScopeRef ref;
                                if(value instanceof ScopeRef) {
                                    ref = (ScopeRef)value;
                                }
                                else {
                                    ref = null;
                                }
                                if((ref != null ? ref.value : null) != key) {
                                    matches = 0;
                                }
                                else {
                                    matches = 1;
                                }
                            }
                            else {
                                matches = 1;
                            }
                            if(matches != 0) {
                                location = new ObjectLocation(group, slot);
                                break groups;
                            }
                        }
                    }
                }
                finally {
                    // The reader is closed even when a lookup throws, before a second reader is
                    // opened below.
                    reader.close();
                }

                List path;
                if(location != null) {
                    int group = location.group;
                    Integer slot = location.slot;
                    SlotReader pathReader = slotTable.openReader();
                    ArrayList trace;
                    try {
                        trace = SlotUtils.collectPath(pathReader, group, slot);
                    }
                    finally {
                        pathReader.close();
                    }

                    // The collected trace is followed by the composer's parent trace. When nothing
                    // matched the path is empty, but the trace info is still returned.
                    path = CollectionUtils.plusAll(trace, composer.parentTrace());
                }
                else {
                    path = EmptyList.INSTANCE;
                }

                return new SearchResult(path, composer.traceInfo);
            }
            case 15: {
                ConnectivityManager connectivityManager = (ConnectivityManager)this.first;
                NetworkListener networkCallback = (NetworkListener)this.second;
                // A null manager means nothing was registered. Any throwable from unregistering,
                // such as the platform's IllegalArgumentException for a callback that is not
                // registered, is ignored.
                if(connectivityManager != null) {
                    try {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                    catch(Throwable ignored) {
                    }
                }

                return Unit.INSTANCE;
            }
            case 16: {
                ContentMenu menu = (ContentMenu)this.first;
                ((MutableState4)this.second).setValue(menu);
                return Unit.INSTANCE;
            }
            case 17: {
                SourceSelectionViewModel viewModel = (SourceSelectionViewModel)this.first;
                MutableState4 state = (MutableState4)this.second;
                // Cancels the pending load before clearing the selection state.
                viewModel.loader.cancel();
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                SourceSelectionViewModel viewModel = (SourceSelectionViewModel)this.first;
                CustomizeItemRow itemRow = (CustomizeItemRow)this.second;
                // The new enabled value is the inverse of the row's current one. The update is
                // launched only while a category is selected.
                boolean enabled = !itemRow.enabled;
                CategoryItem category = (CategoryItem)viewModel.selectedCategory.getValue();
                if(category != null) {
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new WorkSchedulerCoroutine(viewModel, category, itemRow, enabled, null), 3);
                }

                return Unit.INSTANCE;
            }
            case 19: {
                ((Action)this.first).apply(((ActiveSlotTracker)this.second).current());
                return Unit.INSTANCE;
            }
            case 20: {
                // Reads the current draw scope from the supplier, asks the playlist for its offset
                // there, and returns it packed into a long inside a Wrapper.
                long packed = CursorColumns.toPackedLong(((Playlist)this.first).offsetOf((DrawScope2)((ValueSupplier2)this.second).get()));
                return new Wrapper(packed);
            }
            case 21: {
                ContextMenuItem menuItem = (ContextMenuItem)this.first;
                Tag tag = (Tag)this.second;
                menuItem.action.apply(tag);
                return Unit.INSTANCE;
            }
            case 22: {
                SubtitlesCleanupViewModel viewModel = (SubtitlesCleanupViewModel)this.first;
                DeleteSubtitlesViewModel$Section section = (DeleteSubtitlesViewModel$Section)this.second;
                section.getClass();
                MutableFlow selectedSection = viewModel.selectedSection;
                selectedSection.getClass();
                // The selected section is updated before the coroutine starts, so the launched
                // work sees the new section.
                selectedSection.update(null, section);
                CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new CoroutineStateMachine(((byte)27), null, viewModel), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                ResultState result = (ResultState)this.first;
                ((MutableState4)this.second).setValue(result);
                return Unit.INSTANCE;
            }
            case 24: {
                ContentState2 ruleState = (MutableState4)this.first;
                ReviewViewModel reviewViewModel = (ReviewViewModel)this.second;
                RecordingRuleEntity rule = (RecordingRuleEntity)ruleState.getValue();
                if(rule != null) {
                    // Nothing is launched while no rule is loaded.
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(reviewViewModel), null, null, new LambdaContinuation(reviewViewModel, rule, null, ((byte)4)), 3);
                }

                return Unit.INSTANCE;
            }
            case 25: {
                ((ValueHolder)this.first).value = ComposeUtilsKt.observe(((ObservableHost)this.second), ObservableDefaults.DEFAULT);
                return Unit.INSTANCE;
            }
            case 26: {
                ((ValueHolder)this.first).value = ((ChannelFilterScope)this.second).currentValue();
                return Unit.INSTANCE;
            }
            case 27: {
                ((NodeRenderer)this.first).render(((DisplayNode)this.second));
                return Unit.INSTANCE;
            }
            case 28: {
                ((Action)this.first).apply(((WatchNextItem)this.second));
                return Unit.INSTANCE;
            }
            default: {
                // Also handles every kind outside 0 to 28. It launches work with the inverse of
                // the current boolean state.
                SettingsDevViewModel viewModel = (SettingsDevViewModel)this.first;
                boolean enabled = !(Boolean)((ContentState2)this.second).getValue();
                CoroutineLauncher.launch(ScopeProvider.scopeOf(viewModel), null, null, new ScheduledTaskContinuation(((byte)0), null, viewModel, enabled), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
