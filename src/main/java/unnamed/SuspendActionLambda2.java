/*
 * Packs many unrelated one-argument callbacks into one Action class. The kind byte set by the
 * constructor selects which branch of invoke runs, and four untyped slots hold the captured values
 * that branch casts back. Constructors differ mainly in which slot each argument lands in, so
 * every branch depends on the exact slot layout its constructor used. Branches variously set
 * Remote state holders, launch work through dr7.N on a coroutine scope, or register lazy-list
 * items.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tv.own.owntv.MainActivity;
import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.customize.MoveKind;
import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.features.customize.CustomizeVisibilityFilter;
import tv.own.owntv.features.settings.SettingsFocusHandler;
import unnamed.ShellComponents;
import tv.own.owntv.player.HudDialog;
import tv.own.owntv.ui.components.BrowseMode;

public final class SuspendActionLambda2 implements Action {
    /**
     * Selects the branch of invoke: 0 to 23 each have a case, and any other value falls to the
     * default branch that installs a settings focus handler.
     */
    public final byte kind;
    /**
     * The four slots are untyped, and each branch casts them to the types its constructor stored.
     * An instance built with one kind but another branch's layout fails with ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 15 layout: the first supplier goes to third and always runs, the second goes to first
     * for negative indexes, the third goes to second for non-negative ones, and the tracker goes
     * to fourth.
     */
    public SuspendActionLambda2(ValueSupplier2 valueSupplier2, ValueSupplier2 valueSupplier22, ValueSupplier2 valueSupplier23, ActiveSlotTracker activeSlotTracker) {
        this.kind = (byte) 15;
        this.third = valueSupplier2;
        this.first = valueSupplier22;
        this.second = valueSupplier23;
        this.fourth = activeSlotTracker;
    }

    /**
     * Caller-chosen kind with the first Remote in fourth, obj in first, the second Remote in
     * second and obj2 in third.
     */
    public SuspendActionLambda2(Remote remote, Object obj, Remote remote2, Object obj2, byte b) {
        this.kind = b;
        this.fourth = remote;
        this.first = obj;
        this.second = remote2;
        this.third = obj2;
    }

    /**
     * Kind 16 layout for the PIN check: view model in second, profile in third, success action in
     * first, error flag in fourth.
     */
    public SuspendActionLambda2(ProfilesViewModel profilesViewModel, ProfileEntity profileEntity, Action action, Remote remote) {
        this.kind = (byte) 16;
        this.second = profilesViewModel;
        this.third = profileEntity;
        this.first = action;
        this.fourth = remote;
    }

    /**
     * Caller-chosen kind; the three Remotes land in fourth, second and third, in that order.
     */
    public SuspendActionLambda2(Object obj, Remote remote, Remote remote2, Remote remote3, byte b) {
        this.kind = b;
        this.first = obj;
        this.fourth = remote;
        this.second = remote2;
        this.third = remote3;
    }

    /**
     * Caller-chosen kind; the kj6 state goes to third and the Remote to fourth.
     */
    public SuspendActionLambda2(Object obj, Object obj2, Remote remote, kj6 state, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.fourth = remote;
        this.third = state;
    }

    public SuspendActionLambda2(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 10 layout: optional size list in first, counter in second, the list that bounds the
     * counter in third, and layout in fourth.
     */
    public SuspendActionLambda2(ArrayList arrayList, Counter counter, List list, int i, nx2 layout) {
        this.kind = (byte) 10;
        this.first = arrayList;
        this.second = counter;
        this.third = list;
        this.fourth = layout;
    }

    /**
     * Kind 20 layout: the row list in second, settings state in third, colors in fourth and the
     * row action in first.
     */
    public SuspendActionLambda2(List list, SettingsState settingsState, AppColors appColors, Action action) {
        this.kind = (byte) 20;
        this.second = list;
        this.third = settingsState;
        this.fourth = appColors;
        this.first = action;
    }

    /**
     * Kind 22 layout: scope in first, focus requester in second, success supplier in third, and
     * last-success flag in fourth.
     */
    public SuspendActionLambda2(ValueSupplier2 valueSupplier2, ro0 scope, Remote remote, cz1 focusRequester) {
        this.kind = (byte) 22;
        this.third = valueSupplier2;
        this.first = scope;
        this.fourth = remote;
        this.second = focusRequester;
    }

    /**
     * The Object cast rules out the constructor that takes a Remote first, so this resolves to the
     * (Object, Remote, Remote, Remote, byte) form. That gives remote to first, remote2 to fourth,
     * remote3 to second and remote4 to third, which is the layout case 18 reads.
     */
    public static SuspendActionLambda2 ofStates(Remote remote, Remote remote2, Remote remote3, Remote remote4) {
        return new SuspendActionLambda2((Object) remote, remote2, remote3, remote4, (byte) 18);
    }

    /**
     * Builds a kind 19 callback. Case 19 reads first as the source, which may be null, and second
     * as the holder whose override it sets.
     */
    public static SuspendActionLambda2 ofSpecialStates(SourceEntity sourceEntity, ScopeHolder2 scopeHolder2, Remote remote, Remote remote2) {
        return new SuspendActionLambda2(sourceEntity, scopeHolder2, remote, remote2, (byte) 19);
    }

    /**
     * Returns id7.a for most kinds; kind 2 returns a SuspendResult and kind 5 returns a list of
     * ids or null.
     */
    @Override
    public final Object invoke(Object obj) {
        id7 unit = id7.a;
        switch (this.kind) {
            case 0:
                AppIcon appIcon = (AppIcon) obj;
                // The action always receives the picked icon. The comparison with the icon in
                // second is by reference: a different icon is stored in fourth, while re-picking
                // the same one runs the supplier in third instead.
                Action action = (Action) this.first;
                AppIcon appIcon2 = (AppIcon) this.second;
                action.invoke(appIcon);
                if (appIcon != appIcon2) {
                    ((Remote) this.fourth).setValue(appIcon);
                } else {
                    ((ValueSupplier2) this.third).get3();
                }
                return unit;
            case 1:
                // Clears the fourth flag first, then either records the file in third when
                // browsing folders or starts an import of it on the view model's scope.
                File file = (File) obj;
                ((Remote) this.fourth).setValue(Boolean.FALSE);
                if (((BrowseMode) ((Remote) this.second).getValue()) == BrowseMode.FOLDER) {
                    ((Remote) this.third).setValue(file);
                } else {
                    ImportViewModel importViewModel = (ImportViewModel) this.first;
                    dr7.N(ScopeProvider.getScope(importViewModel), null, null, new ImportSuspendLambda(importViewModel, file, null, (byte) 1), 3);
                }
                return unit;
            case 2:
                TextLayoutState textLayoutState = (TextLayoutState) this.first;
                // Nothing is rewired unless the state is pending, but a SuspendResult of kind 1 is
                // returned either way.
                if (textLayoutState.isPending()) {
                    Converter converter = textLayoutState.converter;
                    StatusHandler statusHandler = textLayoutState.onSuccess;
                    StatusHandler statusHandler2 = textLayoutState.onFailure;
                    // The holder is handed to the runner empty and filled only after onError
                    // returns, so the runner sees the ActiveService only if it reads the holder
                    // later.
                    ValueHolder valueHolder = new ValueHolder();
                    ActionRunner actionRunner = new ActionRunner(converter, statusHandler, valueHolder, (byte) 29);
                    AtomicRefHolder atomicRefHolder = (AtomicRefHolder) this.second;
                    PlayerListener2 playerListener2 = atomicRefHolder.loader;
                    playerListener2.onError((Message2) this.third, (PlayerError) this.fourth, actionRunner, statusHandler2);
                    // The same ActiveService is published to the atomic reference, the holder and
                    // the state, so all three point at one instance.
                    ActiveService activeService = new ActiveService(atomicRefHolder, playerListener2);
                    atomicRefHolder.reference.set(activeService);
                    valueHolder.value = activeService;
                    textLayoutState.activeService = activeService;
                }
                return new SuspendResult((byte) 1);
            case 3:
                int intValue = ((Integer) obj).intValue();
                // The picked int is passed to the cache action and also carried into the launched
                // lambda, together with the callbacks in second.
                ClearCacheAction clearCacheAction = new ClearCacheAction((PlaybackGate) this.third, intValue, (Map) this.fourth, null);
                dr7.N((ro0) this.first, null, null, new CacheSuspendLambda(clearCacheAction, (Callbacks) this.second, intValue, null), 3);
                return unit;
            case 4:
                String str = (String) obj;
                // Picks the first enum entry for which wq2.h(name, str) holds. With no such entry
                // the filter stays as it was, yet the sync launch and the reset of the fourth flag
                // below still run.
                CustomizeVisibilityFilter filter = null;
                Iterator entries = CustomizeVisibilityFilter.getEntries().iterator();
                while (entries.hasNext()) {
                    CustomizeVisibilityFilter entry = (CustomizeVisibilityFilter) entries.next();
                    if (wq2.h(entry.name(), str)) {
                        filter = entry;
                        break;
                    }
                }
                if (filter != null) {
                    StateFlow2 stateFlow2 = ((SourceSelectionViewModel) this.first).visibilityFilter;
                    stateFlow2.invoke(null, filter);
                    ((SourceSelectionViewModel) this.first).listController.notifyChanged();
                }
                dr7.N((ro0) this.second, null, null, new SyncRunner((Callbacks) this.third, null, (byte) 0), 3);
                ((Remote) this.fourth).setValue(Boolean.FALSE);
                return unit;
            case 5:
                List list = (List) obj;
                Iterator it = list.iterator();
                // Finds the index of the fourth name. When that name is absent, the loop copies
                // i4, still -1, into i3, so this loop must run before the second one. Example:
                // names [A, B, C, D] with fourth D and second B give i3 3 and i4 1.
                int i3 = 0;
                int i4 = -1;
                while (true) {
                    if (!it.hasNext()) {
                        i3 = i4;
                        break;
                    }
                    if (wq2.h(((Pair2) it.next()).name, (String) this.fourth)) {
                        break;
                    }
                    i3++;
                }
                Iterator it2 = list.iterator();
                int i5 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (wq2.h(((Pair2) it2.next()).name, (String) this.second)) {
                        i4 = i5;
                        break;
                    }
                    i5++;
                }
                // If either name is missing, the branch returns null and leaves the controller
                // untouched.
                if (i3 < 0 || i4 < 0) {
                    return null;
                }
                SyncController syncController = ((SourceSelectionViewModel) this.first).listController;
                String str2 = (String) this.second;
                ((StateFlow2) syncController.errorState).invoke(null, str2);
                // The range is ordered with min and max, so moving up or down uses the same span;
                // for the example above moveRange gets 1 and 3. The result is mapped to the ids of
                // the moved pairs as Longs, or null when moveRange yields null.
                ArrayList moveRange = SourceInfo.moveRange(list, Math.min(i3, i4), Math.max(i3, i4), (MoveKind) this.third);
                if (moveRange != null) {
                    ArrayList arrayList = new ArrayList(kb0.Y(moveRange, 10));
                    int size = moveRange.size();
                    int i = 0;
                    while (i < size) {
                        arrayList.add(Long.valueOf(((Number) ((Pair2) moveRange.get(i)).id).longValue()));
                        i++;
                    }
                    return arrayList;
                }
                return null;
            case 6:
                String str3 = (String) obj;
                // Same flow as kind 4, but on a Client's filter and notifier and with sync runner
                // kind 2.
                CustomizeVisibilityFilter filter2 = null;
                Iterator entries2 = CustomizeVisibilityFilter.getEntries().iterator();
                while (entries2.hasNext()) {
                    CustomizeVisibilityFilter entry2 = (CustomizeVisibilityFilter) entries2.next();
                    if (wq2.h(entry2.name(), str3)) {
                        filter2 = entry2;
                        break;
                    }
                }
                if (filter2 != null) {
                    StateFlow2 stateFlow22 = ((Client) this.first).filterFlow;
                    stateFlow22.invoke(null, filter2);
                    ((Client) this.first).notifier.notifyChanged();
                }
                dr7.N((ro0) this.second, null, null, new SyncRunner((Callbacks) this.third, null, (byte) 2), 3);
                ((Remote) this.fourth).setValue(Boolean.FALSE);
                return unit;
            case 7:
                String str4 = (String) obj;
                // Selecting the value already held in fourth clears the selection and second. Any
                // other value sets the third flag instead, including when fourth holds null.
                if (str4.equals((String) ((Remote) this.fourth).getValue())) {
                    ((Client) this.first).clearSelection(str4);
                    ((Remote) this.second).setValue(null);
                } else {
                    ((Remote) this.third).setValue(Boolean.TRUE);
                }
                return unit;
            case 8:
                AnimationFrame animationFrame = (AnimationFrame) obj;
                // The delta is taken against the stored value in first before that value is
                // overwritten, so these lines must keep their order. Example: stored 4 and current
                // 10 give a delta of 6; if uz2.a returns 5.4 the gap is 0.6, above 0.5, and the
                // frame's apply runs.
                float floatValue = ((Number) animationFrame.valueState.getValue()).floatValue() - ((z85) this.first).l;
                float advance = ((uz2) this.second).a(floatValue);
                ((z85) this.first).l = ((Number) animationFrame.valueState.getValue()).floatValue();
                ((z85) this.third).l = ((Number) animationFrame.owner.timeline.valueAt(animationFrame.time)).floatValue();
                if (Math.abs(floatValue - advance) > 0.5f) {
                    animationFrame.apply();
                }
                return unit;
            case 9:
                lz2 lazyListScope = (lz2) obj;
                // Emits a header item, then one item per language with keys and content built from
                // the same list, so the item count follows the list size at call time.
                LanguageHeader languageHeader = new LanguageHeader((String) this.second, (LanguageViewModel) this.first, (ValueSupplier2) this.third, (cz1) this.fourth);
                lz2.X(lazyListScope, "", new ag0(-1994024742, true, languageHeader), 2);
                List list2 = ((LanguageViewModel) this.first).languages;
                ActionFunction actionFunction = new ActionFunction((byte) 7);
                int size2 = list2.size();
                lazyListScope.Y(size2, new ItemKeyFunction(actionFunction, list2, (byte) 28), new ItemKeys(list2, (byte) 16), new ag0(802480018, true, new ItemBlock(list2, (String) this.second, (LanguageViewModel) this.first, (ValueSupplier2) this.third, (cz1) this.fourth)));
                return unit;
            case 10:
                Measurements measurements = (Measurements) obj;
                ItemCounter itemCounter = measurements.items;
                // A null item counter gives a count of 0, so the sum is 0 and is still recorded.
                int count = itemCounter != null ? itemCounter.getCount() : 0;
                int i6 = 0;
                for (int i7 = 0; i7 < count; i7++) {
                    // Example: a packed size of (100 << 32) | 40 adds 40 for a vertical layout and
                    // 100 otherwise.
                    nx2 layout = (nx2) this.fourth;
                    // Sums the main-axis part of each packed item size.
                    i6 += layout.r == ec4.Vertical ? (int) (measurements.packedSize(i7) & 4294967295L) : (int) (measurements.packedSize(i7) >> 32);
                }
                List sizes = (List) this.first;
                if (sizes != null) {
                    sizes.add(Integer.valueOf(i6));
                }
                // The counter advances only while it differs from the size of the list in third,
                // so a counter starting at or below that size stops there.
                Counter counter = (Counter) this.second;
                int i8 = counter.value;
                List list3 = (List) this.third;
                if (i8 != list3.size()) {
                    counter.value = i8 + 1;
                }
                return unit;
            case 11:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                int i9 = MainActivity.DEFAULT_FLAG;
                // Width comes from the high 32 bits and height from the low 32 bits of the draw
                // size, each read as an int and widened to float.
                float width = (int) (drawScope2.getPackedSize() >> 32);
                float height = (int) (drawScope2.getPackedSize() & 4294967295L);
                // Packs width and height as raw float bits into one long.
                long packed = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                ((Remote) this.fourth).setValue(new v96(packed));
                // The packed size is read back from fourth after being stored there, then handed
                // to the tracker.
                long j = ((v96) ((Remote) this.fourth).getValue()).a;
                float density = ((q41) this.second).b();
                // The kj6 value is treated as a percentage, scaled by density and floored at 0.1.
                // Example: 150 with density 2 gives 3.0, while 0 gives 0.0 and is raised to 0.1.
                float scaled = ((Number) ((kj6) this.third).getValue()).intValue() / 100.0f * density;
                FlingTracker flingTracker = (FlingTracker) this.first;
                flingTracker.size = j;
                flingTracker.density = scaled < 0.1f ? 0.1f : scaled;
                return unit;
            case 12:
                AnimationFrame animationFrame2 = (AnimationFrame) obj;
                // A near-zero delta skips straight to the a4.b check. Otherwise, if computeDelta
                // leaves a remainder that is not near zero, the frame is applied and the method
                // returns early. When the remainder is near zero, the delta is added to the stored
                // total before that check.
                float floatValue2 = ((Number) animationFrame2.valueState.getValue()).floatValue() - ((z85) this.first).l;
                if (!PlayerUtils.isNearZero(floatValue2)) {
                    if (!PlayerUtils.isNearZero(floatValue2 - ((FlingDecay) this.second).computeDelta((FloatInput) this.third, floatValue2))) {
                        animationFrame2.apply();
                        return unit;
                    }
                    ((z85) this.first).l += floatValue2;
                }
                if ((Boolean) ((a4) this.fourth).b(((z85) this.first).l)) {
                    animationFrame2.apply();
                }
                return unit;
            case 13:
                ResultState resultState = (ResultState) obj;
                // Starts the removal for this stream id, then drops every entry with that id from
                // the list in fourth, duplicates included. Emptying the list resets second to
                // false and third to null.
                long j2 = resultState.streamId;
                dr7.N(ScopeProvider.getScope((PlayerViewModel) this.first), null, null, new EpgSuspendLambda((PlayerViewModel) this.first, j2, null, (byte) 4), 3);
                Iterable<ResultState> iterable = (List) ((Remote) this.fourth).getValue();
                ArrayList arrayList3 = new ArrayList();
                for (ResultState resultState2 : iterable) {
                    if (resultState2.streamId != j2) {
                        arrayList3.add(resultState2);
                    }
                }
                ((Remote) this.fourth).setValue(arrayList3);
                if (((List) ((Remote) this.fourth).getValue()).isEmpty()) {
                    ((Remote) this.second).setValue(Boolean.FALSE);
                    ((Remote) this.third).setValue(null);
                }
                return unit;
            case 14:
                RemoteShortcutAction remoteShortcutAction = (RemoteShortcutAction) obj;
                // Three shortcuts open the HUD on a specific dialog by setting fourth and second.
                // The playback-info toggle flips the boolean in third, and every other action goes
                // to the environment's dispatch.
                switch (remoteShortcutAction) {
                    case OPEN_SUBTITLE_CONTROLS:
                        ((Remote) this.fourth).setValue(Boolean.TRUE);
                        ((Remote) this.second).setValue(HudDialog.SUBS);
                        break;
                    case OPEN_AUDIO_CONTROLS:
                        ((Remote) this.fourth).setValue(Boolean.TRUE);
                        ((Remote) this.second).setValue(HudDialog.AUDIO);
                        break;
                    case OPEN_ASPECT_CONTROLS:
                        ((Remote) this.fourth).setValue(Boolean.TRUE);
                        ((Remote) this.second).setValue(HudDialog.ZOOM);
                        break;
                    case TOGGLE_PLAYBACK_INFO:
                        Object obj2 = this.third;
                        ((Remote) obj2).setValue(Boolean.valueOf(true ^ ((Boolean) ((Remote) obj2).getValue()).booleanValue()));
                        break;
                    default:
                        ((RemoteShortcutEnvironment) this.first).dispatch.invoke(remoteShortcutAction);
                        break;
                }
                return unit;
            case 15:
                int intValue2 = ((Integer) obj).intValue();
                ((ValueSupplier2) this.third).get3();
                ValueSupplier2 chosen = (ValueSupplier2) (intValue2 >= 0 ? this.second : this.first);
                if (chosen != null) {
                    chosen.get3();
                }
                ActiveSlotTracker tracker = (ActiveSlotTracker) this.fourth;
                tracker.setCount(tracker.getCount() + 1);
                return unit;
            case 16:
                String str5 = (String) obj;
                ProfilesViewModel profilesViewModel = (ProfilesViewModel) this.second;
                ProfileEntity profileEntity = (ProfileEntity) this.third;
                // A PIN match launches the profile task with a callback wrapping the action in
                // first; a mismatch only raises the error flag in fourth.
                if (PlayerUtils.verifyPin(str5, profileEntity.password)) {
                    ProfileCallback profileCallback = new ProfileCallback((Action) this.first, profileEntity, (byte) 0);
                    dr7.N(ScopeProvider.getScope(profilesViewModel), null, null, new CoroutineTask(profilesViewModel, profileEntity, profileCallback, null, (byte) 13), 3);
                } else {
                    ((Remote) this.fourth).setValue(Boolean.TRUE);
                }
                return unit;
            case 17:
                ResultState resultState3 = (ResultState) obj;
                long j3 = resultState3.streamId;
                // Same removal as kind 13, but on the home view model with lambda kind 6.
                dr7.N(ScopeProvider.getScope((HomeViewModel) this.first), null, null, new EpgSuspendLambda((HomeViewModel) this.first, j3, null, (byte) 6), 3);
                Iterable<ResultState> iterable2 = (List) ((Remote) this.fourth).getValue();
                ArrayList arrayList4 = new ArrayList();
                for (ResultState resultState4 : iterable2) {
                    if (resultState4.streamId != j3) {
                        arrayList4.add(resultState4);
                    }
                }
                ((Remote) this.fourth).setValue(arrayList4);
                if (((List) ((Remote) this.fourth).getValue()).isEmpty()) {
                    ((Remote) this.second).setValue(Boolean.FALSE);
                    ((Remote) this.third).setValue(null);
                }
                return unit;
            case 18:
                String str6 = (String) obj;
                ShellStyle shellStyle = ShellComponents.DEFAULT_STYLE;
                Object found = null;
                // Matches against the string form of each source id, and the first source with
                // that id wins. No match stores null in first and false in second; third is set to
                // false in both cases.
                Iterator it3 = ((List) ((Remote) this.fourth).getValue()).iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    if (wq2.h(String.valueOf(((SourceEntity) next).id), str6)) {
                        found = next;
                        break;
                    }
                }
                ((Remote) this.first).setValue((SourceEntity) found);
                ((Remote) this.second).setValue(((SourceEntity) ((Remote) this.first).getValue()) != null);
                ((Remote) this.third).setValue(Boolean.FALSE);
                return unit;
            case 19:
                String str7 = (String) obj;
                ShellStyle shellStyle2 = ShellComponents.DEFAULT_STYLE;
                SourceEntity sourceEntity = (SourceEntity) this.first;
                // A null source skips the override, though fourth is still set true and third
                // false.
                if (sourceEntity != null) {
                    long j4 = sourceEntity.id;
                    ScopeHolder2 scopeHolder2 = (ScopeHolder2) this.second;
                    // Empty input clears the override. MANUAL input stores the parsed number with
                    // the label MANUAL, and any other string is passed as the label with no
                    // number.
                    if (str7.equals("")) {
                        scopeHolder2.setOverride(null, j4, null);
                    } else if (sm6.y(str7, "MANUAL:", false)) {
                        // A manual value falls back to 0 when the suffix is not a number.
                        Integer manual = sm6.A(km6.W(str7, "MANUAL:"));
                        scopeHolder2.setOverride(manual != null ? manual.intValue() : 0, j4, "MANUAL");
                    } else {
                        scopeHolder2.setOverride(null, j4, str7);
                    }
                }
                ((Remote) this.fourth).setValue(Boolean.TRUE);
                ((Remote) this.third).setValue(Boolean.FALSE);
                return unit;
            case 20:
                lz2 lazyListScope2 = (lz2) obj;
                List list4 = (List) this.second;
                // Registers one settings row per entry, with keys and content built from the list
                // in second.
                lazyListScope2.Y(list4.size(), new KeyEventMapper(new RowMapperDispatcher((byte) 8), list4, (byte) 14), new ItemFactory(list4, (byte) 3), new ag0(802480018, true, new SettingsListItemContent(list4, (SettingsState) this.third, (AppColors) this.fourth, (Action) this.first)));
                return unit;
            case 21:
                lz2 lazyListScope3 = (lz2) obj;
                List list5 = (List) this.first;
                RowMapperDispatcher rowMapperDispatcher = new RowMapperDispatcher((byte) 15);
                int size3 = list5.size();
                KeyEventMapper keyEventMapper = new KeyEventMapper(rowMapperDispatcher, list5, (byte) 15);
                ItemFactory itemFactory = new ItemFactory(list5, (byte) 4);
                // The same list is passed as both list arguments of ItemBlock.
                ItemBlock itemBlock = new ItemBlock(list5, list5, (cz1) this.second, (AppColors) this.third, (Remote) this.fourth);
                lazyListScope3.Y(size3, keyEventMapper, itemFactory, new ag0(802480018, true, itemBlock));
                return unit;
            case 22:
                Result2 result2 = (Result2) obj;
                // The launch fires only on a change from not-successful to successful, because the
                // previous flag in fourth is read before it is overwritten. Example: previous
                // false with success launches; previous true with success does not, though the
                // supplier in third still runs.
                boolean shouldLaunch = false;
                if (result2.isSuccess() && !((Boolean) ((Remote) this.fourth).getValue()).booleanValue()) {
                    shouldLaunch = true;
                }
                ((Remote) this.fourth).setValue(Boolean.valueOf(result2.isSuccess()));
                if (result2.isSuccess()) {
                    ((ValueSupplier2) this.third).get3();
                }
                if (shouldLaunch) {
                    dr7.N((ro0) this.first, null, null, new CoroutineLambda((byte) 11, null, (cz1) this.second), 3);
                }
                return unit;
            case 23:
                // Launches the target task only once the result is no longer active and the kj6
                // flag in second is true.
                if (!((Result2) obj).isActive() && ((Boolean) ((kj6) this.second).getValue()).booleanValue()) {
                    dr7.N((ro0) this.first, null, null, new TargetSuspendLambda((TargetState) this.third, (TargetItem) this.fourth, null, (byte) 3), 3);
                }
                return unit;
            default:
                // Reached by any kind outside 0 to 23; installs a settings focus handler built
                // from fourth, first, second and third.
                FocusHandlerScope focusHandlerScope = (FocusHandlerScope) obj;
                focusHandlerScope.setHandler(new SettingsFocusHandler((Remote) this.fourth, (Map) this.first, (Remote) this.second, (cz1) this.third));
                return unit;
        }
    }
}
