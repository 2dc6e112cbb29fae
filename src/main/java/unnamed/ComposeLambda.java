/*
 * Bundles twelve numbered lambda bodies plus a default into one x42 class. kind is set by either
 * constructor and picks which body l() runs on its two arguments; captured is the single object
 * that body uses. Several bodies drive a composer (r52): they draw content or skip it. Case 7
 * resolves three view models, turns their flows into state, registers keyed effects and then calls
 * AppTheme. The other bodies fold modifiers, route an object to a dispatcher's handlers, validate
 * list items for saving, queue changed values under a lock, walk a job's parent chain, and merge
 * notification sets with compare-and-set.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import tv.own.owntv.MainActivity;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.AnimationLevel;
import tv.own.owntv.core.theme.ThemeMode;

public final class ComposeLambda implements x42 {
    public final byte kind;
    public final Object captured;

    /**
     * The int argument is ignored; both constructors keep only kind and captured, so they build
     * identical objects.
     */
    public ComposeLambda(Object obj, int i, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    public ComposeLambda(Object obj, byte b) {
        this.kind = b;
        this.captured = obj;
    }

    @Override
    public final Object l(Object arg1, Object arg2) {
        byte b = this.kind;
        Object obj = null;
        switch (b) {
            case 0:
                u container = (u) this.captured;
                r52 composer = (r52) arg1;
                int changed = (Integer) arg2;
                // R gets bit 0 of changed and whether its low two bits differ from 2: changed = 2
                // gives R(0, false), and changed = 3 gives R(1, true). When R returns false,
                // container.a is skipped and U() runs instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    container.a(0, composer);
                } else {
                    composer.U();
                }
                return id7.a;
            case 1:
                rh5 node = (rh5) this.captured;
                float deltaX = (Float) arg1;
                float deltaY = (Float) arg2;
                // dr7.N receives the node's J0(), two nulls, a new s1 carrying the node and both
                // deltas, and 3; the lambda then returns true.
                dr7.N(node.J0(), null, null, new s1(node, deltaX, deltaY, null), 3);
                return Boolean.TRUE;
            case 2:
                tg0 content = (tg0) this.captured;
                r52 composer2 = (r52) arg1;
                // arg2 is unused here and in case 5; content is called with vq2.j0(1) and the
                // composer.
                content.a(vq2.j0(1), composer2);
                return id7.a;
            case 3:
                r52 composerImpl = (r52) this.captured;
                gt3 mod = (gt3) arg1;
                gt3 element = (et3) arg2;
                // Only xg0 elements are rewritten. Their factory h is invoked with dt3.b, the
                // composer and 0, and the result is passed through ol3.I before mod.d folds it in.
                // Any other element is folded in unchanged.
                if (element instanceof xg0) {
                    y42 factory = ((xg0) element).h;
                    element = ol3.I(composerImpl, (gt3) factory.k(dt3.b, composerImpl, 0));
                }
                return mod.d(element);
            case 4:
                v95 dispatcher = (v95) this.captured;
                if (arg2 instanceof ig0) {
                    ig0 rememberObserver = (ig0) arg2;
                    s14 observerSet = dispatcher.h;
                    // The observer set is created on first use and stored in dispatcher.h for
                    // later calls.
                    if (observerSet == null) {
                        s14 emptySet = dg5.a;
                        observerSet = new s14();
                        dispatcher.h = observerSet;
                    }
                    observerSet.k(rememberObserver);
                    dispatcher.f.b(rememberObserver);
                }
                // These checks are separate ifs, not else-if, so an object that matches more than
                // one type gets every matching call.
                if (arg2 instanceof w52) {
                    dispatcher.e((w52) arg2);
                }
                if (arg2 instanceof i65) {
                    ((i65) arg2).c();
                }
                return id7.a;
            case 5:
                jo2 content2 = (jo2) this.captured;
                r52 composer3 = (r52) arg1;
                content2.a(vq2.j0(1), composer3);
                return id7.a;
            case 6:
                x42 function2 = (x42) this.captured;
                ye5 listScope = (ye5) arg1;
                // function2 builds the list. When the scope has a saver, each non-null item must
                // pass its d(): for [a, null, b] with d(b) false, the error names index 2. Null
                // items, or a null saver, skip the check.
                List list = (List) function2.l(listScope, arg2);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        cf5 saver = listScope.m;
                        if (saver != null && !saver.d(item)) {
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list yields null rather than an empty copy; otherwise a new ArrayList
                // copy is returned.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            case 7:
                MainActivity mainActivity = (MainActivity) this.captured;
                r52 composer4 = (r52) arg1;
                int changed4 = (Integer) arg2;
                int flag = MainActivity.DEFAULT_FLAG;
                id7 unit = id7.a;
                vm6 emptyMarker = yg0.a;
                // Same skip rule as case 0: when R returns false, only U() runs and none of the
                // setup below happens.
                if (!composer4.R(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.U();
                    return unit;
                }
                // Slot pattern used throughout this case: O() reads the current slot, and a value
                // is built and written with j0 only when the slot still holds yg0.a or a tracked
                // input changed. Here it logs first-composition and stores unit.
                if (composer4.O() == emptyMarker) {
                    AudioUtil.logRealtime("first-composition");
                    composer4.j0(unit);
                }
                kj6 started = wb7.q(((MpvPlayer) mainActivity.lazyFirst.getValue()).startedFlow, composer4);
                Boolean startedValue = (Boolean) started.getValue();
                // Both checks use | rather than ||, so f and h are each called even when the first
                // already reports a change.
                boolean startedChanged = composer4.f(started) | composer4.h(mainActivity);
                Object startedEffect = composer4.O();
                if (startedChanged || startedEffect == emptyMarker) {
                    startedEffect = new CoroutineLambda(mainActivity, started, null, (byte) 5);
                    composer4.j0(startedEffect);
                }
                dr7.d((x42) startedEffect, composer4, startedValue);
                // Each of the three view-model lookups needs a non-null of3.a result; a null one
                // leads to yg.q with the LocalViewModelStoreOwner message, and l() returns null.
                ml7 storeOwner = of3.a(composer4);
                if (storeOwner != null) {
                    bp0 resolveBackground = z45.A(storeOwner);
                    mg5 koinScope = pt2.a(composer4);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) z45.Y(d95.a(SettingsViewModel.class), ((of0) storeOwner).e(), resolveBackground, koinScope);
                    x14 themeMode = wb7.q(settingsViewModel.themeModeFlow, composer4);
                    kj6 accentColor = wb7.q(settingsViewModel.accentColorFlow, composer4);
                    kj6 sourceUrl = wb7.q(settingsViewModel.sourceUrlFlow, composer4);
                    kj6 searchQuery = wb7.q(settingsViewModel.searchQueryFlow, composer4);
                    kj6 sortOrder = wb7.q(settingsViewModel.sortOrderFlow, composer4);
                    x14 dimAlpha = wb7.q(settingsViewModel.dimAlphaFlow, composer4);
                    x14 columnRange = wb7.q(settingsViewModel.columnRangeFlow, composer4);
                    x14 animationLevel = wb7.q(settingsViewModel.animationLevelFlow, composer4);
                    x14 subtitle = wb7.q(settingsViewModel.subtitleFlow, composer4);
                    x14 subtitleStyle = wb7.q(settingsViewModel.subtitleStyleFlow, composer4);
                    x14 columnCount = wb7.q(settingsViewModel.columnCountFlow, composer4);
                    x14 title = wb7.q(settingsViewModel.titleFlow, composer4);
                    x14 summary = wb7.q(settingsViewModel.summaryFlow, composer4);
                    x14 connectionState = wb7.q(settingsViewModel.connectionStateFlow, composer4);
                    x14 density = wb7.q(settingsViewModel.densityFlow, composer4);
                    x14 lastSeen = wb7.q(settingsViewModel.lastSeenFlow, composer4);
                    x14 pendingAction = wb7.q(settingsViewModel.pendingActionFlow, composer4);
                    x14 loading = wb7.q(settingsViewModel.loadingFlow, composer4);
                    x14 mainSection = wb7.q(settingsViewModel.mainSectionFlow, composer4);
                    x14 browseSection = wb7.q(settingsViewModel.browseSectionFlow, composer4);
                    x14 selection = wb7.q(settingsViewModel.selectionFlow, composer4);
                    x14 appId = wb7.q(settingsViewModel.appIdFlow, composer4);
                    ml7 storeOwner2 = of3.a(composer4);
                    if (storeOwner2 != null) {
                        bp0 resolveBackground2 = z45.A(storeOwner2);
                        mg5 koinScope2 = pt2.a(composer4);
                        kj6 profilesFlow = wb7.q(((ProfilesViewModel) z45.Y(d95.a(ProfilesViewModel.class), ((of0) storeOwner2).e(), resolveBackground2, koinScope2)).profiles, composer4);
                        ProfilesState profilesState = (ProfilesState) profilesFlow.getValue();
                        ProfilesLoaded loadedState = profilesState instanceof ProfilesLoaded ? (ProfilesLoaded) profilesState : null;
                        List profiles = loadedState != null ? loadedState.profiles : null;
                        // When profiles are not loaded, or the loaded list is null, bf1.l is used
                        // in its place.
                        if (profiles == null) {
                            profiles = bf1.l;
                        }
                        boolean loaded = (ProfilesState) profilesFlow.getValue() instanceof ProfilesLoaded;
                        ml7 storeOwner3 = of3.a(composer4);
                        if (storeOwner3 != null) {
                            bp0 resolveBackground3 = z45.A(storeOwner3);
                            mg5 koinScope3 = pt2.a(composer4);
                            SeekViewModel seekViewModel = (SeekViewModel) z45.Y(d95.a(SeekViewModel.class), ((of0) storeOwner3).e(), resolveBackground3, koinScope3);
                            // These three values are read directly with getValue(), not through
                            // wb7.q like the settings flows.
                            Long position = (Long) seekViewModel.positionFlow.getValue();
                            boolean ready = (Boolean) seekViewModel.readyFlow.getValue();
                            boolean seeking = (Boolean) seekViewModel.seekingFlow.getValue();
                            Long selected = (Long) selection.getValue();
                            // A negative selection counts as known; otherwise it must match a listed profile.
                            boolean selectionKnown;
                            if (selected == null) {
                                selectionKnown = false;
                            } else if (selected < 0L) {
                                selectionKnown = true;
                            } else {
                                selectionKnown = false;
                                // With selected 5 and profile ids 3 and 5, the loop stops at the
                                // second entry with true; an empty list leaves the value false.
                                for (Object entry : profiles) {
                                    if (((ProfileEntity) entry).id == selected.longValue()) {
                                        selectionKnown = true;
                                        break;
                                    }
                                }
                            }
                            // This effect is rebuilt when the view model or the selected id
                            // changes, and is keyed on selected.
                            boolean seekChanged = composer4.h(seekViewModel) | composer4.f(selected);
                            Object seekEffect = composer4.O();
                            if (seekChanged || seekEffect == emptyMarker) {
                                seekEffect = new CoroutineLambda(seekViewModel, selected, null, (byte) 6);
                                composer4.j0(seekEffect);
                            }
                            dr7.d((x42) seekEffect, composer4, selected);
                            // hasSelection is only the key of the next effect; the effect itself
                            // is rebuilt whenever selected changes.
                            Boolean hasSelection = selected != null;
                            boolean selectionChanged = composer4.f(selected);
                            Object selectionEffect = composer4.O();
                            if (selectionChanged || selectionEffect == emptyMarker) {
                                selectionEffect = new EffectLambda((byte) 2, null, selected);
                                composer4.j0(selectionEffect);
                            }
                            dr7.d((x42) selectionEffect, composer4, hasSelection);
                            // autoSelect is true whenever seeking is set; otherwise it is true
                            // only when profiles have loaded and SourceInfo.shouldAutoSelect
                            // accepts the list.
                            boolean autoSelect = (loaded && SourceInfo.shouldAutoSelect(profiles)) || seeking;
                            // Both ids must be present and equal: selected 7 with position 7 gives
                            // true, and a null position gives false.
                            boolean isPlaying = selected != null && position != null && position.longValue() == selected.longValue();
                            ProfilesState currentState = (ProfilesState) profilesFlow.getValue();
                            ProfilesLoaded currentLoaded = currentState instanceof ProfilesLoaded ? (ProfilesLoaded) currentState : null;
                            // profilesFlow is read again here, and null, not bf1.l, is passed when
                            // profiles are not loaded.
                            boolean selectionShown = SourceInfo.isSelectionShown(currentLoaded != null ? currentLoaded.profiles : null, selected, position, autoSelect);
                            // The back handler is enabled only while seeking and not yet ready.
                            boolean backEnabled = seeking && !ready;
                            boolean backChanged = composer4.h(seekViewModel) | composer4.f(selected);
                            Object onBack = composer4.O();
                            if (backChanged || onBack == emptyMarker) {
                                onBack = new ActionLambda(seekViewModel, selected, (byte) 9);
                                composer4.j0(onBack);
                            }
                            yu.a(backEnabled, (h42) onBack, composer4, 0, 0);
                            Boolean loadedKey = loaded;
                            boolean loadedChanged = composer4.g(loaded);
                            Object loadEffect = composer4.O();
                            if (loadedChanged || loadEffect == emptyMarker) {
                                // This effect is keyed on loaded and rebuilt only when that
                                // boolean changes.
                                loadEffect = new ProfilesLoadCoroutine(loaded, null);
                                composer4.j0(loadEffect);
                            }
                            dr7.d((x42) loadEffect, composer4, loadedKey);
                            // The key is true only when a selection exists and profiles have
                            // loaded; the effect is rebuilt when that flag or the activity
                            // changes.
                            boolean selectedAndLoaded = selected != null && loaded;
                            Boolean workerKey = selectedAndLoaded;
                            boolean workerChanged = composer4.g(selectedAndLoaded) | composer4.h(mainActivity);
                            Object workerEffect = composer4.O();
                            if (workerChanged || workerEffect == emptyMarker) {
                                workerEffect = new WorkerLambda(selectedAndLoaded, mainActivity, null);
                                composer4.j0(workerEffect);
                            }
                            dr7.d((x42) workerEffect, composer4, workerKey);
                            // selection is read again here; the sync effect is keyed on this value
                            // and rebuilt when the selection state or the settings view model
                            // changes.
                            Long selectionValue = (Long) selection.getValue();
                            boolean selectionSyncChanged = composer4.f(selection) | composer4.h(settingsViewModel);
                            Object selectionSync = composer4.O();
                            if (selectionSyncChanged || selectionSync == emptyMarker) {
                                selectionSync = new CoroutineLambda(settingsViewModel, selection, null, (byte) 7);
                                composer4.j0(selectionSync);
                            }
                            dr7.d((x42) selectionSync, composer4, selectionValue);
                            // The third argument is true when the night bits of
                            // Configuration.uiMode (mask 0x30) equal UI_MODE_NIGHT_YES (32). The
                            // four PaletteSettings parts come from four separate reads of
                            // columnRange, and the content lambda receives every collected state
                            // plus the derived flags.
                            ThemeKt.AppTheme((ThemeMode) themeMode.getValue(), (AccentColor) accentColor.getValue(),
                                    (((Configuration) composer4.j(n8.a)).uiMode & 0x30) == 32, (String) sourceUrl.getValue(),
                                    (String) searchQuery.getValue(), ((Number) sortOrder.getValue()).intValue(),
                                    (AnimationLevel) animationLevel.getValue(), ((PaletteSettings) columnRange.getValue()).first(),
                                    ((PaletteSettings) columnRange.getValue()).second(), ((PaletteSettings) columnRange.getValue()).third(),
                                    ((PaletteSettings) columnRange.getValue()).fourth(),
                                    ry0.P(-1264896332,
                                    new MainContent(animationLevel, subtitle, subtitleStyle, dimAlpha, columnRange, mainActivity, loaded,
                                    ready, seekViewModel, selectionKnown, autoSelect, isPlaying, selectionShown, settingsViewModel, selection,
                                    mainSection, browseSection, themeMode, columnCount, title, summary, connectionState, density, lastSeen,
                                    pendingAction, loading, appId), composer4), composer4, 0);
                            return unit;
                        }
                        yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    } else {
                        yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    yg.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return null;
            case 8:
                p65 recomposer = (p65) this.captured;
                Set changedSet = (Set) arg1;
                // The check and the queueing run under recomposer.c; the q10 call below runs after
                // the lock is released, and only when y() returned non-null.
                synchronized (recomposer.c) {
                    // While the state orders before Idle, nothing is queued and obj stays null, so
                    // no i() call follows.
                    if (((l65) recomposer.u.getValue()).compareTo(l65.Idle) >= 0) {
                        s14 pending = recomposer.h;
                        // For eg5 sets, the backing s14 arrays are scanned directly instead of
                        // iterating the set.
                        if (changedSet instanceof eg5) {
                            s14 source = ((eg5) changedSet).l;
                            long[] metadata = source.a;
                            Object[] values = source.b;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long group = metadata[groupIndex];
                                    // Each long in metadata covers eight slots, one byte each, and
                                    // the group is shifted right eight bits per slot. A group is
                                    // skipped when this test equals the constant; otherwise only
                                    // slots whose byte is below 128 are read, from
                                    // values[groupIndex * 8 + slot].
                                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Every group before lastIndex gets 8 slots and the one at
                                        // lastIndex gets 7. With metadata of length 3, lastIndex
                                        // is 1: group 0 gets 8 - 0, group 1 gets 8 - 1, and the
                                        // break then ends the scan.
                                        int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((group & 255) < 128) {
                                                Object changedValue = values[(groupIndex << 3) + slot];
                                                // A tj6 value is queued only when its e(1) returns
                                                // true, and any other value is always queued; the
                                                // plain-set branch below applies the same rule.
                                                if (!(changedValue instanceof tj6) || ((tj6) changedValue).e(1)) {
                                                    pending.a(changedValue);
                                                }
                                            }
                                            group >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            for (Object next : changedSet) {
                                if (next instanceof tj6 && !((tj6) next).e(1)) {
                                    continue;
                                }
                                pending.a(next);
                            }
                        }
                        obj = recomposer.y();
                    }
                }
                if (obj != null) {
                    ((q10) obj).i(id7.a);
                }
                return id7.a;
            case 9:
                le5 collector = (le5) this.captured;
                int count = (Integer) arg1;
                fo0 contextElement = (fo0) arg2;
                go0 key = contextElement.getKey();
                // collectElement is the collector's own element under the same key, looked up
                // through collector.p.
                fo0 collectElement = collector.p.G(key);
                // For the y5.b0 key, the emitting job's chain is walked upward through ng5 parents
                // until it reaches collectJob or a job that is not ng5. A null parent handle ends
                // the walk with obj null.
                if (key == y5.b0) {
                    bs2 collectJob = (bs2) collectElement;
                    bs2 emissionJob = (bs2) contextElement;
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ng5)) {
                            obj = emissionJob;
                            break;
                        }
                        h90 parentHandle = (h90) rh.a.getObjectVolatile((ng5) emissionJob, ks2.m);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // An emission from collectJob itself or from any ng5 descendant passes. If
                    // both jobs are null, obj also equals collectJob, so the check passes without
                    // incrementing count.
                    if (obj != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + obj + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (contextElement != collectElement) {
                    // A mismatch under any other key sets count to Integer.MIN_VALUE, and later
                    // increments leave it far below zero, so any mismatch keeps the final count
                    // negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            case 10:
                vb6 observer = (vb6) this.captured;
                Set scopes = (Set) arg1;
                AtomicReference atomicReference = observer.b;
                retry:
                while (true) {
                    // Compare-and-set loop: the merged value is built from the snapshot current.
                    // If the swap fails and the reference has moved on, the merge restarts from
                    // the new value; if it still holds current, only the swap is retried.
                    Object current = atomicReference.get();
                    Collection updated;
                    // A null holder takes scopes as is, and a Set is combined with scopes through
                    // h54.B. A List is passed with h54.A(scopes) to jb0.z0. Any other content
                    // reports Unexpected notification and returns null.
                    if (current == null) {
                        updated = (Collection) scopes;
                    } else if (current instanceof Set) {
                        updated = h54.B(new Set[]{(Set) current, scopes});
                    } else if (!(current instanceof List)) {
                        ah0.b("Unexpected notification");
                        yg.o();
                        return obj;
                    } else {
                        updated = jb0.z0((Collection) current, h54.A(scopes));
                    }
                    while (!atomicReference.compareAndSet(current, updated)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // Only after a successful swap, and only when observer.b() is true, is a new
                    // pb0 for the observer handed to observer.a.b.
                    if (observer.b()) {
                        observer.a.b(new pb0(observer, (byte) 27));
                    }
                    return id7.a;
                }
            case 11:
                u1 slotHolder = (u1) this.captured;
                slotHolder.b(arg1);
                return id7.a;
            default:
                ft shape = (ft) this.captured;
                cq2 shapeSize = (cq2) arg1;
                pv2 layoutDirection = (pv2) arg2;
                // The shape's a() is called with 0L, the size's a and the layout direction, and
                // its result is wrapped in a new vp2.
                return new vp2(shape.a(0L, shapeSize.a, layoutDirection));
        }
    }
}
