/*
 * Packs up to five captured objects with a kind byte and runs one of many UI actions when a() is
 * called, each returning id7.a. The kind decides how the five slots are cast and used. Most
 * actions first update state such as flags, errors or selections, then hand work to a view model,
 * often by starting a coroutine on its scope through dr7.N. The constructors differ only in how
 * their parameters map to the slots, so a caller must fill the slots its kind reads.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.settings.PanelSection;
import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;

public final class ViewModelAction implements h42 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The order differs from the parameters: obj goes to third and callback to second.
     */
    public ViewModelAction(cl7 viewModel, Object obj, h42 callback, x14 mutableState, x14 mutableState2, byte b) {
        this.kind = b;
        this.first = viewModel;
        this.third = obj;
        this.second = callback;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    public ViewModelAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Here callback goes to second, channelEntity to third, obj to fourth and state to fifth,
     * matching how kinds 8 to 10 read them.
     */
    public ViewModelAction(ChannelsViewModel channelsViewModel, ChannelEntity channelEntity, Object obj, h42 callback, kj6 state, byte b) {
        this.kind = b;
        this.first = channelsViewModel;
        this.third = channelEntity;
        this.fourth = obj;
        this.second = callback;
        this.fifth = state;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        id7 unit = id7.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                ((mx4) first).o((h42) second, (qx4) third, (String) fourth, (pv2) fifth);
                return unit;
            case 1: {
                ImportViewModel importViewModel = (ImportViewModel) first;
                x14 mutableState = (x14) second;
                x14 mutableState2 = (x14) third;
                kj6 state = (x14) fourth;
                kj6 state2 = (x14) fifth;
                // Both flags are set before the coroutine is started, so they change at once
                // rather than when it runs.
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(Boolean.TRUE);
                Set set = (Set) state.getValue();
                Set set2 = (Set) state2.getValue();
                // getClass() throws NullPointerException if either set is null, before anything is
                // launched.
                set.getClass();
                set2.getClass();
                // Both sets are read once here and handed to the CoroutineStep started on the
                // scope that el7.a gives for the view model.
                dr7.N(el7.a(importViewModel), null, null, new CoroutineStep(importViewModel, set, null, set2, null, (byte) 1), 3);
                return unit;
            }
            case 2: {
                ImportViewModel importViewModel = (ImportViewModel) first;
                File file = (File) second;
                x14 mutableState = (x14) third;
                kj6 state = (x14) fourth;
                kj6 state2 = (x14) fifth;
                // Kind 2 clears this state and imports the given file with the same two sets.
                mutableState.setValue(null);
                Set set = (Set) state.getValue();
                Set set2 = (Set) state2.getValue();
                set.getClass();
                set2.getClass();
                dr7.N(el7.a(importViewModel), null, null, new ImportFileStep(importViewModel, file, set, null, set2, null, (byte) 1), 3);
                return unit;
            }
            case 3: {
                RenameViewModel renameViewModel = (RenameViewModel) first;
                kj6 rulesState = (x14) second;
                x14 errorState = (x14) third;
                kj6 state = (x14) fourth;
                kj6 state2 = (x14) fifth;
                ArrayList arrayList = new ArrayList();
                // Rules with an expression are always kept; other non-ADD rules are kept only if
                // Mapper finds values for them, and empty ones are dropped without an error.
                for (RenameRule rule : (List<RenameRule>) rulesState.getValue()) {
                    if (rule.expression != null) {
                        arrayList.add(rule);
                        continue;
                    }
                    if (rule.action != RenameRules$Action.ADD) {
                        if (!Mapper.valuesOf(rule).isEmpty()) {
                            arrayList.add(rule);
                        }
                        continue;
                    }
                    // An ADD rule must carry exactly one value
                    if (Mapper.valuesOf(rule).size() != 1) {
                        // One bad ADD rule stops the whole save: for an expression rule, a non-ADD
                        // rule without values and an ADD rule with two values, the first is kept,
                        // the second dropped, and the third sets this error and returns before
                        // anything is stored.
                        errorState.setValue(Integer.valueOf(R.string.settings_bulk_rename_add_single_value_error));
                        return unit;
                    }
                    arrayList.add(rule);
                }
                // An empty result, including an empty rule list, reports that a rule is required
                // instead of saving.
                if (arrayList.isEmpty()) {
                    errorState.setValue(Integer.valueOf(R.string.settings_bulk_rename_rule_required));
                } else {
                    errorState.setValue(null);
                    // Only the kept rules are stored, with the two option flags, and both are set
                    // before the coroutine on renameViewModel.scope is started with s61.a.
                    RenameState renameState = new RenameState((Boolean) state.getValue(), (Boolean) state2.getValue());
                    renameViewModel.getClass();
                    renameViewModel.rules.l(null, arrayList);
                    renameViewModel.options.l(null, renameState);
                    dr7.N(renameViewModel.scope, s61.a, null, new CoroutineStep(renameViewModel, null), 2);
                }
                return unit;
            }
            case 4: {
                ReviewViewModel reviewViewModel = (ReviewViewModel) first;
                ChannelEntity channelEntity = (ChannelEntity) second;
                x42 callback = (x42) third;
                x14 mutableState = (x14) fourth;
                kj6 state = (x14) fifth;
                // Kind 4 clears this state, records the channel id on the view model and passes
                // the programme held in the current CacheSnapshot.
                mutableState.setValue(null);
                reviewViewModel.lastChannelId = channelEntity.id;
                callback.l(channelEntity, ((CacheSnapshot) state.getValue()).programme);
                return unit;
            }
            case 5: {
                ReviewViewModel reviewViewModel = (ReviewViewModel) first;
                ChannelEntity channelEntity = (ChannelEntity) second;
                x42 callback = (x42) third;
                EpgProgrammeEntity programme = (EpgProgrammeEntity) fourth;
                ((x14) fifth).setValue(null);
                reviewViewModel.lastChannelId = channelEntity.id;
                callback.l(channelEntity, programme);
                return unit;
            }
            case 6: {
                x42 callback = (x42) first;
                h42 onDone = (h42) second;
                kj6 draftState = (x14) third;
                x14 errorState = (x14) fourth;
                kj6 state = (x14) fifth;
                // An invalid draft only raises the error flag; the callback and then onDone run
                // only for a valid one.
                if (!((SourceDraft) draftState.getValue()).isValid()) {
                    errorState.setValue(Boolean.TRUE);
                } else {
                    Boolean bool = (Boolean) state.getValue();
                    // Unboxing throws NullPointerException if the state holds null, before the
                    // callback is reached.
                    bool.booleanValue();
                    callback.l(bool, (SourceDraft) draftState.getValue());
                    onDone.a();
                }
                return unit;
            }
            case 7: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) first;
                ChannelEntity channelEntity = (ChannelEntity) second;
                tb6 map = (tb6) third;
                kj6 state = (x14) fourth;
                kj6 filterState = (x14) fifth;
                nj6 menuVisible = channelsViewModel.menuVisible;
                Boolean bool = Boolean.TRUE;
                menuVisible.getClass();
                // Kind 7 sets the menu flag and the selected channel on the view model, then, only
                // when state is true, stores the channel id in map under the current
                // ContentFilter.
                menuVisible.l(null, bool);
                nj6 selectedChannel = channelsViewModel.selectedChannel;
                selectedChannel.getClass();
                selectedChannel.l(null, channelEntity);
                if (((Boolean) state.getValue()).booleanValue()) {
                    map.put((ContentFilter) filterState.getValue(), channelEntity.id);
                }
                return unit;
            }
            case 8: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) first;
                ChannelEntity channelEntity = (ChannelEntity) third;
                g03 stateList = (g03) fourth;
                h42 onDone = (h42) second;
                kj6 state = (kj6) fifth;
                // Kinds 8 and 9 assign groups and run onDone only when state is false, so onDone
                // is skipped while it is true.
                channelsViewModel.assignGroups(channelEntity, jb0.l0(stateList.c().n));
                if (!((Boolean) state.getValue()).booleanValue()) {
                    onDone.a();
                }
                return unit;
            }
            case 9: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) first;
                ChannelEntity channelEntity = (ChannelEntity) third;
                h42 onDone = (h42) second;
                x14 mutableState = (x14) fourth;
                kj6 state = (kj6) fifth;
                mutableState.setValue(null);
                // Kind 9 clears mutableState first and assigns bf1.l instead of the chosen groups.
                channelsViewModel.assignGroups(channelEntity, bf1.l);
                if (!((Boolean) state.getValue()).booleanValue()) {
                    onDone.a();
                }
                return unit;
            }
            case 10: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) first;
                ChannelEntity channelEntity = (ChannelEntity) third;
                EpgProgrammeEntity programme = (EpgProgrammeEntity) fourth;
                h42 onDone = (h42) second;
                ((x14) fifth).setValue(null);
                channelsViewModel.openProgramme(channelEntity, programme);
                // Unlike kinds 8 and 9, onDone runs every time, after the programme is opened.
                onDone.a();
                return unit;
            }
            case 11: {
                ChannelsViewModel channelsViewModel = (ChannelsViewModel) first;
                ChannelEntity channelEntity = (ChannelEntity) second;
                x14 mutableState = (x14) third;
                x14 mutableState2 = (x14) fourth;
                kj6 filterState = (x14) fifth;
                mutableState.setValue(null);
                mutableState2.setValue(Boolean.TRUE);
                ContentFilter contentFilter = (ContentFilter) filterState.getValue();
                contentFilter.getClass();
                // The filter is read when the action runs and passed with the channel to the kind
                // 5 CoroutineStateMachine, after both states are updated.
                dr7.N(el7.a(channelsViewModel), null, null, new CoroutineStateMachine(channelsViewModel, contentFilter, channelEntity, null, (byte) 5), 3);
                return unit;
            }
            case 12: {
                SeekViewModel seekViewModel = (SeekViewModel) first;
                ProfileEntity profileEntity = (ProfileEntity) second;
                ProfilesViewModel profilesViewModel = (ProfilesViewModel) third;
                kj6 currentProfileId = (kj6) fourth;
                x14 mutableState = (x14) fifth;
                long id = profileEntity.id;
                long longValue = ((Number) currentProfileId.getValue()).longValue();
                seekViewModel.getClass();
                // The seek position is cleared only when the profile acted on is the current one;
                // the ActionCoroutine starts either way, and mutableState is cleared right after
                // it is launched.
                if (id == longValue) {
                    seekViewModel.position.setValue(null);
                }
                dr7.N(el7.a(profilesViewModel), null, null, new ActionCoroutine(profilesViewModel, profileEntity, null, (byte) 10), 3);
                mutableState.setValue(null);
                return unit;
            }
            case 13: {
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) first;
                h42 onBack = (h42) second;
                x14 searchActive = (x14) third;
                x14 mutableState = (x14) fourth;
                x14 selectedSource = (x14) fifth;
                // Back handling goes in order: an active search is ended first, else a selected
                // source is cleared, and only when neither applies does onBack run; one call does
                // only one of these.
                if (((Boolean) searchActive.getValue()).booleanValue()) {
                    searchActive.setValue(Boolean.FALSE);
                    mutableState.setValue(null);
                    scopeHolder2.clearSearch();
                    ks2 job = scopeHolder2.searchJob;
                    if (job != null) {
                        // Any running search job gets h(null) and the field is set to null, so no
                        // old job stays referenced.
                        job.h(null);
                    }
                    scopeHolder2.searchJob = null;
                    scopeHolder2.searchInput.l();
                } else if (((SourceEntity) selectedSource.getValue()) != null) {
                    selectedSource.setValue(null);
                } else {
                    onBack.a();
                }
                return unit;
            }
            case 14: {
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) first;
                x14 mutableState = (x14) second;
                x14 mutableState2 = (x14) third;
                x14 mutableState3 = (x14) fourth;
                x14 mutableState4 = (x14) fifth;
                // Kind 14 resets both string states to empty, starts fetches of kinds 12 and 5
                // with an empty query, resets searchState to SearchState.INSTANCE and sets the
                // last two flags to false.
                mutableState.setValue("");
                mutableState2.setValue("");
                dr7.N(el7.a(scopeHolder2), null, null, new FetchContinuation6(scopeHolder2, "", null, (byte) 12), 3);
                dr7.N(el7.a(scopeHolder2), null, null, new FetchContinuation6(scopeHolder2, "", null, (byte) 5), 3);
                nj6 searchState = scopeHolder2.searchState;
                searchState.getClass();
                searchState.l(null, SearchState.INSTANCE);
                Boolean bool = Boolean.FALSE;
                mutableState3.setValue(bool);
                mutableState4.setValue(bool);
                return unit;
            }
            case 15: {
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) first;
                LoginRequest loginRequest = (LoginRequest) second;
                kj6 usernameState = (x14) third;
                kj6 passwordState = (x14) fourth;
                x14 mutableState = (x14) fifth;
                // The typed credentials are copied into scopeHolder2 before the request coroutine
                // is started on the scope of loginRequest.
                scopeHolder2.setUsername((String) usernameState.getValue());
                scopeHolder2.setPassword((String) passwordState.getValue());
                mutableState.setValue(Boolean.FALSE);
                dr7.N(el7.a(loginRequest), null, null, new ScreenStateInitializer(loginRequest, null, (byte) 1), 3);
                return unit;
            }
            case 16: {
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) first;
                PanelSection panelSection = (PanelSection) third;
                h42 onDone = (h42) second;
                kj6 state = (x14) fourth;
                kj6 widthsState = (x14) fifth;
                // Both values are read once here; onDone runs right after the layout task is
                // started and does not wait for it.
                boolean booleanValue = ((Boolean) state.getValue()).booleanValue();
                PanelWidths panelWidths = (PanelWidths) widthsState.getValue();
                scopeHolder2.getClass();
                // getClass() throws NullPointerException if the widths state holds null.
                panelWidths.getClass();
                dr7.N(el7.a(scopeHolder2), null, null, new PanelLayoutTask(scopeHolder2, panelSection, booleanValue, panelWidths, null, (byte) 4), 3);
                onDone.a();
                return unit;
            }
            default: {
                j42 presetSetter = (j42) first;
                j42 amountSetter = (j42) second;
                j42 disabledSetter = (j42) third;
                j42 enabledSetter = (j42) fourth;
                j42 surfacesSetter = (j42) fifth;
                // The default kind resets the glass settings: the BALANCED preset, the amount from
                // ol3.Q(55.0f), false and true for the third and fourth setters, and the default
                // surface set.
                GlassPreset glassPreset = GlassPreset.BALANCED;
                presetSetter.b(glassPreset);
                amountSetter.b(ol3.Q(55.0f));
                disabledSetter.b(Boolean.FALSE);
                enabledSetter.b(Boolean.TRUE);
                Set<GlassSurface> surfaces = GlassRenderer.defaultSurfaces;
                surfaces.getClass();
                glassPreset.getClass();
                // Bit mask of the enabled surfaces, one bit per ordinal
                int mask = 0;
                for (GlassSurface glassSurface : surfaces) {
                    // For example surfaces with ordinals 0 and 3 give 1 | 8 = 9; Java masks the
                    // shift count to five bits, so each ordinal gets its own bit only below 32.
                    mask |= 1 << glassSurface.ordinal();
                }
                surfacesSetter.b(Integer.valueOf(mask));
                return unit;
            }
        }
    }
}
