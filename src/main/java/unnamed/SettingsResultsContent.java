package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.shell.components.SettingsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the settings glass card: a group list panel and a results panel. The results header
 * and body switch between search mode (queryBlank false) and browsing the selected group.
 */
public final class SettingsResultsContent implements Function3 {
    public final ThemeColors colors;
    public final a03 modifier;
    public final List items;
    public final cl4 index;
    public final MutableState query;
    public final androidx.compose.ui.focus.FocusRequester onItemClick;
    public final List matches;
    public final List pinnedItems;
    public final a03 contentModifier;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final androidx.compose.ui.focus.FocusRequester onSettingClick;
    public final MutableState onResetClick;
    public final MutableState onSelectClick;

    public SettingsResultsContent(ThemeColors colors, a03 modifier, List items, cl4 index, MutableState query, androidx.compose.ui.focus.FocusRequester onItemClick, List matches, List pinnedItems, a03 contentModifier, MutableState selectedState, MutableState expandedState, androidx.compose.ui.focus.FocusRequester onSettingClick, MutableState onResetClick, MutableState onSelectClick) {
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

    public static SettingsResultsContent create(ThemeColors colors, a03 modifier, List items, cl4 index, MutableState query, androidx.compose.ui.focus.FocusRequester onItemClick, List matches, List pinnedItems, a03 contentModifier, MutableState selectedState, MutableState expandedState, androidx.compose.ui.focus.FocusRequester onSettingClick, MutableState onResetClick, MutableState onSelectClick) {
        return new SettingsResultsContent(colors, modifier, items, index, query, onItemClick, matches, pinnedItems, contentModifier, selectedState, expandedState, onSettingClick, onResetClick, onSelectClick);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object ignoredComposable) {
        wv $this$GlassCard = (wv) p1;
        Composer $this$SettingsGlassCard = (Composer) composer;
        int $changed = (Integer) ignoredComposable;
        ProvidableCompositionLocal sharedContent = SettingsComponents.defaultContent;
        $this$GlassCard.getClass();
        // Bits of $changed are filled in from f(p1) only when the caller left both bits of mask 6
        // clear: 4 when f returns true, 2 otherwise.
        if (($changed & 6) == 0) $changed |= $this$SettingsGlassCard.changed($this$GlassCard) ? 4 : 2;
        // When R returns false, nothing below runs and Unit.INSTANCE is returned at once, so neither panel
        // is built on that pass.
        if (!(($changed & 0x13) != 18 || !$this$SettingsGlassCard.getSkipping())) {
            $this$SettingsGlassCard.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Group list width is the smaller of groupListMaxWidth and 34% of d(). With d() at 1000
        // and a larger maximum, the width is 340.
        ia1 resultsWidth = new ia1(SettingsMetrics.groupListMaxWidth).compareTo(new ia1($this$GlassCard.d() * 0.34F)) > 0 ? new ia1($this$GlassCard.d() * 0.34F) : new ia1(SettingsMetrics.groupListMaxWidth);
        // Same cap at 22%: with d() at 1000 this gives 220 unless resultsMaxWidth is smaller. The
        // value is used below as itemWidth.
        ia1 maxResultsHeight = new ia1(SettingsMetrics.resultsMaxWidth).compareTo(new ia1($this$GlassCard.d() * 0.22F)) > 0 ? new ia1($this$GlassCard.d() * 0.22F) : new ia1(SettingsMetrics.resultsMaxWidth);
        Modifier resetDiagnostics = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        MeasurePolicy settingsDiagnostics = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), $this$SettingsGlassCard, 6);
        int $changed$iv$iv = $this$SettingsGlassCard.getCompoundKeyHash();
        CompositionLocalMap current$iv$iv = $this$SettingsGlassCard.getCurrentCompositionLocalMap();
        Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier($this$SettingsGlassCard, resetDiagnostics);
        ComposeUiNode.Companion.getClass();
        $this$SettingsGlassCard.startReusableNode();
        if ($this$SettingsGlassCard.getInserting()) {
            $this$SettingsGlassCard.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            $this$SettingsGlassCard.useNode();
        }
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $this$SettingsGlassCard, settingsDiagnostics);
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $this$SettingsGlassCard, current$iv$iv);
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $this$SettingsGlassCard, Integer.valueOf($changed$iv$iv));
        ComposeUtilsKt2.recordNode($this$SettingsGlassCard, y5.H);
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $this$SettingsGlassCard, modifier$iv$iv);
        nd5 panelShape = SettingsMetrics.panelShape;
        // queryBlank drives every branch below. hasModifier is its negation and is the value the
        // stored actions capture.
        boolean queryBlank = kotlin.text.StringsKt.isBlank((String) this.query.getValue());
        boolean hasModifier = !queryBlank;

        // Group list panel, dimmed while a search query is active.
        Modifier groupListModifier = wq2.m(ix6.z(SizeKt.fillMaxHeight(SizeModifiersKt.width(Modifier.Companion, resultsWidth.l), 1.0F), !queryBlank ? 0.4F : 1.0F), panelShape);
        Modifier groupListCard = h54.j(GlassModifiers.glassSurface(groupListModifier, GlassSurface.CARDS, this.colors.surface, panelShape, 0.0F, null, null, false, $this$SettingsGlassCard, 3120, 120), 1.0F, this.colors.border, panelShape);
        Modifier groupListPadded = wq2.R(SettingsComponents.listStateModifier(groupListCard, this.modifier, $this$SettingsGlassCard), 8.0F, 10.0F, 8.0F, 8.0F);
        // The stored focus action is rebuilt only when hasModifier changes or O() returns yg0.a.
        // Otherwise the earlier instance is reused.
        boolean focusChanged = $this$SettingsGlassCard.changed(hasModifier);
        Object focusAction = $this$SettingsGlassCard.rememberedValue();
        if (focusChanged || focusAction == Composer.Companion.getEmpty()) {
            focusAction = new EnabledFocusAction(hasModifier, this.onItemClick, (byte) 6);
            $this$SettingsGlassCard.updateRememberedValue(focusAction);
        }
        Modifier groupListFinal = ad5.q(ol3.z(groupListPadded, (Function1) focusAction));
        // Single | keeps both checks evaluated on every pass; || would skip f(index) when the
        // items check is already true.
        boolean itemsChanged = $this$SettingsGlassCard.changedInstance(this.items) | $this$SettingsGlassCard.changed(this.index);
        Object groupListItems = $this$SettingsGlassCard.rememberedValue();
        // A new GroupListItems is stored when items or index changes, or when nothing is stored
        // yet.
        if (itemsChanged || groupListItems == Composer.Companion.getEmpty()) {
            groupListItems = new GroupListItems(this.items, this.index, this.onItemClick, (byte) 24);
            $this$SettingsGlassCard.updateRememberedValue(groupListItems);
        }
        wq2.b(groupListFinal, this.modifier, null, null, null, null, false, null, (Function1) groupListItems, $this$SettingsGlassCard, 0, 508);
        // selectedPair is null when jb0.q0 finds nothing for index.g(). selectedGroup then stays
        // null and the header falls back to empty text.
        pj4 selectedPair = (pj4) jb0.q0(this.index.g(), this.items);
        SettingsGroup selectedGroup;
        if (selectedPair != null) {
            selectedGroup = (SettingsGroup) selectedPair.l;
        } else {
            selectedGroup = null;
        }

        // Results panel.
        Modifier resultsCard = h54.j(GlassModifiers.glassSurface(wq2.m(SizeKt.fillMaxHeight(new xw2(1.0F, true), 1.0F), panelShape), GlassSurface.CARDS, this.colors.surface, panelShape, 0.0F, null, null,
                false, $this$SettingsGlassCard, 3120, 120), 1.0F, this.colors.border, panelShape);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $this$SettingsGlassCard, 0);
        int columnHash = $this$SettingsGlassCard.getCompoundKeyHash();
        CompositionLocalMap columnLocals = $this$SettingsGlassCard.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier($this$SettingsGlassCard, resultsCard);
        $this$SettingsGlassCard.startReusableNode();
        if ($this$SettingsGlassCard.getInserting()) {
            $this$SettingsGlassCard.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            $this$SettingsGlassCard.useNode();
        }
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $this$SettingsGlassCard, columnPolicy);
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $this$SettingsGlassCard, columnLocals);
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $this$SettingsGlassCard, Integer.valueOf(columnHash));
        ComposeUtilsKt2.recordNode($this$SettingsGlassCard, y5.H);
        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $this$SettingsGlassCard, columnModifier);
        String str2 = "";
        String str;
        // In search mode the title is the fixed results string. Otherwise it is the selected
        // group's title, or "" when there is no group or its title is null.
        if (!queryBlank) {
            str = wb4.m($this$SettingsGlassCard, 980339564, R.string.settings_results_title, $this$SettingsGlassCard, false);
        } else {
            // Each branch pairs an a0 call carrying its own constant with one p(false), so the
            // calls stay balanced whichever branch runs.
            $this$SettingsGlassCard.startReplaceGroup(980341638);
            $this$SettingsGlassCard.endReplaceGroup();
            if (selectedGroup != null) {
                str = selectedGroup.title;
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
        }
        // str2 starts as "" and keeps that value when the selected group has no description.
        if (!queryBlank) {
            str2 = wb4.m($this$SettingsGlassCard, 980343598, R.string.settings_results_summary, $this$SettingsGlassCard, false);
        } else {
            $this$SettingsGlassCard.startReplaceGroup(980345798);
            $this$SettingsGlassCard.endReplaceGroup();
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
        if (!queryBlank) {
            $this$SettingsGlassCard.startReplaceGroup(980348729);
            // The size is passed both as the quantity and as the format argument; with 3 matches,
            // both are 3.
            str3 = StringResources_androidKt.pluralStringResource(R.plurals.settings_match_count, this.matches.size(), new Object[]{Integer.valueOf(this.matches.size())}, $this$SettingsGlassCard, 0);
            $this$SettingsGlassCard.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(selectedGroup != null ? selectedGroup.id : null, "group_quick")) {
            $this$SettingsGlassCard.startReplaceGroup(980353592);
            str3 = StringResources_androidKt.pluralStringResource(R.plurals.settings_pinned_count, this.pinnedItems.size(), new Object[]{Integer.valueOf(this.pinnedItems.size())}, $this$SettingsGlassCard, 0);
            $this$SettingsGlassCard.endReplaceGroup();
        } else {
            $this$SettingsGlassCard.startReplaceGroup(980357689);
            str3 = StringResources_androidKt.pluralStringResource(R.plurals.settings_setting_count, this.pinnedItems.size(), new Object[]{Integer.valueOf(this.pinnedItems.size())}, $this$SettingsGlassCard, 0);
            $this$SettingsGlassCard.endReplaceGroup();
        }
        SettingsComponents.ResultsHeader(str, str2, str3, (Boolean) this.expandedState.getValue(), $this$SettingsGlassCard, 0);
        // Three body states: search with no matches shows a message built from the query; a blank
        // query with no pinned items shows the empty title and hint; everything else shows the
        // list.
        if (!queryBlank && this.matches.isEmpty()) {
            $this$SettingsGlassCard.startReplaceGroup(326599792);
            String stringResource6 = StringResources_androidKt.stringResource(R.string.settings_no_settings_match, new Object[]{kotlin.text.StringsKt.trim((String) this.query.getValue()).toString()}, $this$SettingsGlassCard, 0);
            long fontSize = im6.d(13);
            long textColor = this.colors.secondaryText;
            Modifier modifierP4 = wq2.P(Modifier.Companion, 18.0F, 12.0F);
            MaterialTextKt.materialText(stringResource6, modifierP4, textColor, fontSize, null, null, 0L, 0, 0L, 0, false, 0, 0, null, null, 131056, $this$SettingsGlassCard, 0, 0);
            $this$SettingsGlassCard.endReplaceGroup();
        } else if (queryBlank && this.pinnedItems.isEmpty()) {
            $this$SettingsGlassCard.startReplaceGroup(327026879);
            Modifier modifierP42 = wq2.P(Modifier.Companion, 18.0F, 16.0F);
            MeasurePolicy resetDiagnostics2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $this$SettingsGlassCard, 0);
            int $changed$iv$iv2 = $this$SettingsGlassCard.getCompoundKeyHash();
            CompositionLocalMap current$iv$iv2 = $this$SettingsGlassCard.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv2 = ComposedModifierKt.materializeModifier($this$SettingsGlassCard, modifierP42);
            $this$SettingsGlassCard.startReusableNode();
            if ($this$SettingsGlassCard.getInserting()) {
                $this$SettingsGlassCard.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $this$SettingsGlassCard.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $this$SettingsGlassCard, resetDiagnostics2);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $this$SettingsGlassCard, current$iv$iv2);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $this$SettingsGlassCard, Integer.valueOf($changed$iv$iv2));
            ComposeUtilsKt2.recordNode($this$SettingsGlassCard, y5.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $this$SettingsGlassCard, modifier$iv$iv2);
            MaterialTextKt.materialText(StringResources_androidKt.stringResource(R.string.settings_quick_empty_title, $this$SettingsGlassCard, 0), null, this.colors.primaryText, im6.d(14), y02.p, null, 0L, 0, 0L, 0, false, 0, 0, null, null, 131026, $this$SettingsGlassCard, 0, 0);
            MaterialTextKt.materialText(StringResources_androidKt.stringResource(R.string.settings_quick_empty_hint, $this$SettingsGlassCard, 0), wq2.S(Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), this.colors.secondaryText, im6.c(12.5), null, null, 0L, 0, im6.d(17), 0, false, 0, 0, null, null, 130032, $this$SettingsGlassCard, 0, 0);
            // p(true) pairs with the d0() of the column opened in this branch, then p(false) pairs
            // with a0(327026879). Swapping them breaks that pairing.
            $this$SettingsGlassCard.endNode();
            $this$SettingsGlassCard.endReplaceGroup();
        } else {
            $this$SettingsGlassCard.startReplaceGroup(328098890);
            Modifier modifier = SettingsComponents.listStateModifier(uc0.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), this.contentModifier, $this$SettingsGlassCard);
            Object it$iv = $this$SettingsGlassCard.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                // Stored only when nothing is stored yet, so it keeps the expandedState it was
                // first built with.
                it$iv = new ClearHandler(this.expandedState, (byte) 28);
                $this$SettingsGlassCard.updateRememberedValue(it$iv);
            }
            Modifier requestFocus = wq2.K(modifier, (Function1) it$iv);
            boolean toggleChanged = $this$SettingsGlassCard.changed(hasModifier);
            Object it$iv2 = $this$SettingsGlassCard.rememberedValue();
            if (toggleChanged || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = new ToggleAction(hasModifier, this.onItemClick);
                $this$SettingsGlassCard.updateRememberedValue(it$iv2);
            }
            Modifier modifier$iv = ad5.q(wq2.M(requestFocus, (Function1) it$iv2));
            bh4 verticalArrangement = new bh4(10.0F, 4.0F, 10.0F, 12.0F);
            ch horizontalAlignment = new ch(4.0F, new yg((byte) 0));
            // SearchResultsAction is rebuilt when hasModifier, matches, itemWidth, pinnedItems,
            // selectedGroup or selectedState changes, or when nothing is stored yet.
            boolean resultsChanged = $this$SettingsGlassCard.changed(hasModifier) | $this$SettingsGlassCard.changedInstance(this.matches);
            // Despite its name, itemWidth comes from maxResultsHeight, the 22% cap computed above.
            float itemWidth = maxResultsHeight.l;
            resultsChanged = resultsChanged | $this$SettingsGlassCard.changed(itemWidth) | $this$SettingsGlassCard.changedInstance(this.pinnedItems) | $this$SettingsGlassCard.changed(selectedGroup);
            resultsChanged = resultsChanged | $this$SettingsGlassCard.changed(this.selectedState);
            Object searchResultsAction = $this$SettingsGlassCard.rememberedValue();
            if (resultsChanged || searchResultsAction == Composer.Companion.getEmpty()) {
                searchResultsAction = new SearchResultsAction(hasModifier, this.matches, this.pinnedItems, itemWidth, selectedGroup, this.onSettingClick, this.selectedState, this.onResetClick, this.onSelectClick);
                $this$SettingsGlassCard.updateRememberedValue(searchResultsAction);
            }
            wq2.b(modifier$iv, this.contentModifier, verticalArrangement, horizontalAlignment, null, null, false, null, (Function1) searchResultsAction, $this$SettingsGlassCard, 24576, 488);
            $this$SettingsGlassCard.endReplaceGroup();
        }
        // These two p(true) calls pair first with the d0() of the results column, then with the
        // d0() of the outer layout, innermost first.
        $this$SettingsGlassCard.endNode();
        $this$SettingsGlassCard.endNode();
        return Unit.INSTANCE;
    }
}
