/*
 * Renders the settings body inside a card as two panels: a width-capped group list, and beside it
 * a results column whose header and body switch between search mode and browsing the selected
 * group. The boolean queryBlank, taken from the query state, drives the list dimming, the header
 * texts, the count text and which of three bodies appears. Callback objects for both panels are
 * kept in composer slots read with O and stored with j0, and each is rebuilt only when its inputs
 * report a change or the slot holds yg0.a.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.shell.components.SettingsComponents;

public final class SettingsResultsContent implements y42 {
    public final ThemeColors colors;
    public final a03 modifier;
    /**
     * The list is read with jb0.q0 at index.g(), and the l field of the resulting pj4 is the
     * selected SettingsGroup.
     */
    public final List items;
    public final cl4 index;
    public final x14 query;
    public final cz1 onItemClick;
    /**
     * matches feeds the count and the empty check while searching. pinnedItems feeds them
     * otherwise, for the quick group and every other group alike.
     */
    public final List matches;
    public final List pinnedItems;
    public final a03 contentModifier;
    public final x14 selectedState;
    public final x14 expandedState;
    public final cz1 onSettingClick;
    /**
     * expandedState's value goes to ResultsHeader and the state itself to ClearHandler.
     * selectedState, onResetClick and onSelectClick go only to SearchResultsAction.
     */
    public final x14 onResetClick;
    public final x14 onSelectClick;

    public SettingsResultsContent(ThemeColors colors, a03 modifier, List items, cl4 index, x14 query, cz1 onItemClick, List matches, List pinnedItems, a03 contentModifier, x14 selectedState, x14 expandedState, cz1 onSettingClick, x14 onResetClick, x14 onSelectClick) {
        this.colors = colors;
        this.modifier = modifier;
        this.items = items;
        this.index = index;
        this.query = query;
        this.onItemClick = onItemClick;
        this.matches = matches;
        this.pinnedItems = pinnedItems;
        this.contentModifier = contentModifier;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.onSettingClick = onSettingClick;
        this.onResetClick = onResetClick;
        this.onSelectClick = onSelectClick;
    }

    public static SettingsResultsContent create(ThemeColors colors, a03 modifier, List items, cl4 index, x14 query, cz1 onItemClick, List matches, List pinnedItems, a03 contentModifier, x14 selectedState, x14 expandedState, cz1 onSettingClick, x14 onResetClick, x14 onSelectClick) {
        return new SettingsResultsContent(colors, modifier, items, index, query, onItemClick, matches, pinnedItems, contentModifier, selectedState, expandedState, onSettingClick, onResetClick, onSelectClick);
    }

    @Override
    public final Object k(Object p1, Object composer, Object ignoredComposable) {
        wv $this$GlassCard = (wv) p1;
        r52 $this$SettingsGlassCard = (r52) composer;
        int $changed = (Integer) ignoredComposable;
        kd1 sharedContent = SettingsComponents.defaultContent;
        $this$GlassCard.getClass();
        if (($changed & 6) == 0) $changed |= $this$SettingsGlassCard.f($this$GlassCard) ? 4 : 2;
        // When R returns false, U is called and the method returns id7.a at once, emitting
        // nothing.
        if (!$this$SettingsGlassCard.R($changed & 1, ($changed & 0x13) != 18)) {
            $this$SettingsGlassCard.U();
            return id7.a;
        }
        // Takes the smaller of groupListMaxWidth and 34% of d(). With d() at 1000 the cap is 340,
        // so a max width of 300 is kept and 400 is cut to 340.
        ia1 resultsWidth = new ia1(SettingsMetrics.groupListMaxWidth).compareTo(new ia1($this$GlassCard.d() * 0.34F)) > 0 ? new ia1($this$GlassCard.d() * 0.34F) : new ia1(SettingsMetrics.groupListMaxWidth);
        // Same rule at 22% with resultsMaxWidth: with d() at 1000 any value above 220 becomes 220.
        // The result is later handed to SearchResultsAction as itemWidth.
        ia1 maxResultsHeight = new ia1(SettingsMetrics.resultsMaxWidth).compareTo(new ia1($this$GlassCard.d() * 0.22F)) > 0 ? new ia1($this$GlassCard.d() * 0.22F) : new ia1(SettingsMetrics.resultsMaxWidth);
        ou1 resetDiagnostics = x96.c;
        zd5 settingsDiagnostics = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, $this$SettingsGlassCard, 6);
        int $changed$iv$iv = Long.hashCode($this$SettingsGlassCard.T);
        dn4 current$iv$iv = $this$SettingsGlassCard.l();
        gt3 modifier$iv$iv = ol3.J($this$SettingsGlassCard, resetDiagnostics);
        sg0.d.getClass();
        // d0 starts the outer container, and S chooses between k(fw2.e0) and m0. The ve6 calls
        // then store its arrangement, locals, hash and modifier. This container and the results
        // column started below are both left open until the two p(true) calls at the end.
        $this$SettingsGlassCard.d0();
        if ($this$SettingsGlassCard.S) {
            $this$SettingsGlassCard.k(fw2.e0);
        } else {
            $this$SettingsGlassCard.m0();
        }
        ve6.f(y5.F, $this$SettingsGlassCard, settingsDiagnostics);
        ve6.f(y5.E, $this$SettingsGlassCard, current$iv$iv);
        ve6.f(y5.G, $this$SettingsGlassCard, Integer.valueOf($changed$iv$iv));
        ve6.e($this$SettingsGlassCard, y5.H);
        ve6.f(y5.D, $this$SettingsGlassCard, modifier$iv$iv);
        nd5 panelShape = SettingsMetrics.panelShape;
        // The query value must be a String for the cast. hasModifier is the negation of
        // queryBlank, and it is what the cached actions receive.
        boolean queryBlank = km6.Q((String) this.query.getValue());
        boolean hasModifier = !queryBlank;

        // Group list panel, dimmed while a search query is active.
        gt3 groupListModifier = wq2.m(ix6.z(x96.b(x96.o(dt3.b, resultsWidth.l), 1.0F), !queryBlank ? 0.4F : 1.0F), panelShape);
        // The group list gets a glass surface in colors.surface and a 1.0 border in colors.border,
        // both shaped by panelShape. Padding of 8, 10, 8 and 8 follows, after listStateModifier
        // links the panel to modifier.
        gt3 groupListCard = h54.j(GlassModifiers.glassSurface(groupListModifier, GlassSurface.CARDS, this.colors.surface, panelShape, 0.0F, null, null, false, $this$SettingsGlassCard, 3120, 120), 1.0F, this.colors.border, panelShape);
        gt3 groupListPadded = wq2.R(SettingsComponents.listStateModifier(groupListCard, this.modifier, $this$SettingsGlassCard), 8.0F, 10.0F, 8.0F, 8.0F);
        boolean focusChanged = $this$SettingsGlassCard.g(hasModifier);
        Object focusAction = $this$SettingsGlassCard.O();
        // EnabledFocusAction is rebuilt only when g(hasModifier) returns true or the slot holds
        // yg0.a. Otherwise the stored instance is reused.
        if (focusChanged || focusAction == yg0.a) {
            focusAction = new EnabledFocusAction(hasModifier, this.onItemClick, (byte) 6);
            $this$SettingsGlassCard.j0(focusAction);
        }
        gt3 groupListFinal = ad5.q(ol3.z(groupListPadded, (j42) focusAction));
        // The single | makes both the items and the index checks run on every pass.
        boolean itemsChanged = $this$SettingsGlassCard.h(this.items) | $this$SettingsGlassCard.f(this.index);
        Object groupListItems = $this$SettingsGlassCard.O();
        if (itemsChanged || groupListItems == yg0.a) {
            groupListItems = new GroupListItems(this.items, this.index, this.onItemClick, (byte) 24);
            $this$SettingsGlassCard.j0(groupListItems);
        }
        // Emits the group list with the cached GroupListItems as its content and modifier as its
        // second argument.
        wq2.b(groupListFinal, this.modifier, null, null, null, null, false, null, (j42) groupListItems, $this$SettingsGlassCard, 0, 508);
        // A null from jb0.q0 leaves selectedGroup null. The title and summary then fall back to
        // empty strings.
        pj4 selectedPair = (pj4) jb0.q0(this.index.g(), this.items);
        SettingsGroup selectedGroup;
        if (selectedPair != null) {
            selectedGroup = (SettingsGroup) selectedPair.l;
        } else {
            selectedGroup = null;
        }

        // Results panel.
        gt3 resultsCard = h54.j(GlassModifiers.glassSurface(wq2.m(x96.b(new xw2(1.0F, true), 1.0F), panelShape), GlassSurface.CARDS, this.colors.surface, panelShape, 0.0F, null, null,
                false, $this$SettingsGlassCard, 3120, 120), 1.0F, this.colors.border, panelShape);
        // The results column uses xw2(1.0F, true) and full height, with the same glass and border
        // treatment as the group list. rc0.a supplies its column policy.
        tc0 columnPolicy = rc0.a(fh.c, y5.y, $this$SettingsGlassCard, 0);
        int columnHash = Long.hashCode($this$SettingsGlassCard.T);
        dn4 columnLocals = $this$SettingsGlassCard.l();
        gt3 columnModifier = ol3.J($this$SettingsGlassCard, resultsCard);
        $this$SettingsGlassCard.d0();
        if ($this$SettingsGlassCard.S) {
            $this$SettingsGlassCard.k(fw2.e0);
        } else {
            $this$SettingsGlassCard.m0();
        }
        ve6.f(y5.F, $this$SettingsGlassCard, columnPolicy);
        ve6.f(y5.E, $this$SettingsGlassCard, columnLocals);
        wb4.t(columnHash, $this$SettingsGlassCard, y5.G, $this$SettingsGlassCard, y5.H);
        ve6.f(y5.D, $this$SettingsGlassCard, columnModifier);
        // The summary starts as "" so it stays empty when the selected group has no description.
        String str2 = "";
        String str;
        // While searching, the title is the settings_results_title resource. Otherwise it is
        // selectedGroup.title, falling back to "" when the group or its title is null.
        if (!queryBlank) {
            str = wb4.m($this$SettingsGlassCard, 980339564, R.string.settings_results_title, $this$SettingsGlassCard, false);
        } else {
            $this$SettingsGlassCard.a0(980341638);
            $this$SettingsGlassCard.p(false);
            if (selectedGroup != null) {
                str = selectedGroup.title;
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
        }
        // The summary follows the same split, using settings_results_summary while searching and
        // the group's description otherwise.
        if (!queryBlank) {
            str2 = wb4.m($this$SettingsGlassCard, 980343598, R.string.settings_results_summary, $this$SettingsGlassCard, false);
        } else {
            $this$SettingsGlassCard.a0(980345798);
            $this$SettingsGlassCard.p(false);
            String description;
            if (selectedGroup != null) {
                description = selectedGroup.description;
            } else {
                description = null;
            }
            if (description != null) {
                str2 = description;
            }
        }
        String str3;
        // The count text has three cases. While searching with 3 matches, settings_match_count is
        // formatted for 3. When wq2.h matches the group id to "group_quick" with 5 pinned items,
        // settings_pinned_count is formatted for 5. Any other group also uses the pinnedItems
        // size, with settings_setting_count.
        if (!queryBlank) {
            $this$SettingsGlassCard.a0(980348729);
            str3 = hm6.e(R.plurals.settings_match_count, this.matches.size(), new Object[]{Integer.valueOf(this.matches.size())}, $this$SettingsGlassCard);
            $this$SettingsGlassCard.p(false);
        } else if (wq2.h(selectedGroup != null ? selectedGroup.id : null, "group_quick")) {
            $this$SettingsGlassCard.a0(980353592);
            str3 = hm6.e(R.plurals.settings_pinned_count, this.pinnedItems.size(), new Object[]{Integer.valueOf(this.pinnedItems.size())}, $this$SettingsGlassCard);
            $this$SettingsGlassCard.p(false);
        } else {
            $this$SettingsGlassCard.a0(980357689);
            str3 = hm6.e(R.plurals.settings_setting_count, this.pinnedItems.size(), new Object[]{Integer.valueOf(this.pinnedItems.size())}, $this$SettingsGlassCard);
            $this$SettingsGlassCard.p(false);
        }
        // expandedState's value must be a Boolean for this cast.
        SettingsComponents.ResultsHeader(str, str2, str3, (Boolean) this.expandedState.getValue(), $this$SettingsGlassCard, 0);
        // Three bodies are possible: a no-match message while searching with zero matches, an
        // empty-state hint when not searching and pinnedItems is empty, and the results list in
        // every other case.
        if (!queryBlank && this.matches.isEmpty()) {
            $this$SettingsGlassCard.a0(326599792);
            // The query text goes through km6.l0 and toString before it is inserted into the
            // no-match message.
            String stringResource6 = hm6.h(R.string.settings_no_settings_match, new Object[]{km6.l0((String) this.query.getValue()).toString()}, $this$SettingsGlassCard);
            long fontSize = im6.d(13);
            long textColor = this.colors.secondaryText;
            gt3 modifierP4 = wq2.P(dt3.b, 18.0F, 12.0F);
            nz6.b(stringResource6, modifierP4, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SettingsGlassCard, 3120, 0, 131056);
            $this$SettingsGlassCard.p(false);
        } else if (queryBlank && this.pinnedItems.isEmpty()) {
            $this$SettingsGlassCard.a0(327026879);
            gt3 modifierP42 = wq2.P(dt3.b, 18.0F, 16.0F);
            tc0 resetDiagnostics2 = rc0.a(fh.c, y5.y, $this$SettingsGlassCard, 0);
            int $changed$iv$iv2 = Long.hashCode($this$SettingsGlassCard.T);
            dn4 current$iv$iv2 = $this$SettingsGlassCard.l();
            gt3 modifier$iv$iv2 = ol3.J($this$SettingsGlassCard, modifierP42);
            $this$SettingsGlassCard.d0();
            if ($this$SettingsGlassCard.S) {
                $this$SettingsGlassCard.k(fw2.e0);
            } else {
                $this$SettingsGlassCard.m0();
            }
            ve6.f(y5.F, $this$SettingsGlassCard, resetDiagnostics2);
            ve6.f(y5.E, $this$SettingsGlassCard, current$iv$iv2);
            wb4.t($changed$iv$iv2, $this$SettingsGlassCard, y5.G, $this$SettingsGlassCard, y5.H);
            ve6.f(y5.D, $this$SettingsGlassCard, modifier$iv$iv2);
            nz6.b(hm6.g(R.string.settings_quick_empty_title, $this$SettingsGlassCard), null, this.colors.primaryText, im6.d(14), y02.p, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SettingsGlassCard, 199680, 0, 131026);
            nz6.b(hm6.g(R.string.settings_quick_empty_hint, $this$SettingsGlassCard), wq2.S(dt3.b, 0.0F, 4.0F, 0.0F, 0.0F, 13), this.colors.secondaryText, im6.c(12.5), null, null, 0L, null, im6.d(17), 0, false, 0, 0, null, null, $this$SettingsGlassCard, 3120, 6, 130032);
            $this$SettingsGlassCard.p(true);
            $this$SettingsGlassCard.p(false);
        } else {
            $this$SettingsGlassCard.a0(328098890);
            gt3 modifier = SettingsComponents.listStateModifier(uc0.a(x96.e(dt3.b, 1.0F), 1.0F), this.contentModifier, $this$SettingsGlassCard);
            // ClearHandler is created only while the slot holds yg0.a, and no inputs are checked.
            // It therefore keeps the expandedState it captured on the first pass.
            Object it$iv = $this$SettingsGlassCard.O();
            if (it$iv == yg0.a) {
                it$iv = new ClearHandler(this.expandedState, (byte) 28);
                $this$SettingsGlassCard.j0(it$iv);
            }
            gt3 requestFocus = wq2.K(modifier, (j42) it$iv);
            // ToggleAction is rebuilt only when g(hasModifier) returns true or the slot holds
            // yg0.a.
            boolean toggleChanged = $this$SettingsGlassCard.g(hasModifier);
            Object it$iv2 = $this$SettingsGlassCard.O();
            if (toggleChanged || it$iv2 == yg0.a) {
                it$iv2 = new ToggleAction(hasModifier, this.onItemClick);
                $this$SettingsGlassCard.j0(it$iv2);
            }
            gt3 modifier$iv = ad5.q(wq2.M(requestFocus, (j42) it$iv2));
            bh4 verticalArrangement = new bh4(10.0F, 4.0F, 10.0F, 12.0F);
            ch horizontalAlignment = new ch(4.0F, new yg((byte) 0));
            // The checks are joined with a single | rather than ||, so every comparison call runs
            // on each pass whatever the earlier results were.
            boolean resultsChanged = $this$SettingsGlassCard.g(hasModifier) | $this$SettingsGlassCard.h(this.matches);
            float itemWidth = maxResultsHeight.l;
            resultsChanged = resultsChanged | $this$SettingsGlassCard.c(itemWidth) | $this$SettingsGlassCard.h(this.pinnedItems) | $this$SettingsGlassCard.f(selectedGroup);
            resultsChanged = resultsChanged | $this$SettingsGlassCard.f(this.selectedState);
            Object searchResultsAction = $this$SettingsGlassCard.O();
            if (resultsChanged || searchResultsAction == yg0.a) {
                // SearchResultsAction receives hasModifier, both lists, itemWidth, selectedGroup
                // and all three callbacks, so a change to any checked input rebuilds it.
                searchResultsAction = new SearchResultsAction(hasModifier, this.matches, this.pinnedItems, itemWidth, selectedGroup, this.onSettingClick, this.selectedState, this.onResetClick, this.onSelectClick);
                $this$SettingsGlassCard.j0(searchResultsAction);
            }
            // Emits the results list with a bh4(10, 4, 10, 12) arrangement, 4.0 item spacing and
            // the cached action as content.
            wq2.b(modifier$iv, this.contentModifier, verticalArrangement, horizontalAlignment, null, null, false, null, (j42) searchResultsAction, $this$SettingsGlassCard, 24576, 488);
            $this$SettingsGlassCard.p(false);
        }
        // These two p(true) calls end the results column and the outer container started earlier.
        $this$SettingsGlassCard.p(true);
        $this$SettingsGlassCard.p(true);
        return id7.a;
    }
}
