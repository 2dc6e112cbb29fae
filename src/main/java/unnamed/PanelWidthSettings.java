/*
 * A Compose content lambda with two bodies, chosen by the kind set in the constructor. Kind 0
 * draws the panel width settings screen: a titled, padded column that lists each panel section
 * with its width summary and enabled status, then a help text, and while a section is selected,
 * the width editor for it. Kind 1 draws one channel row with its label, a flag for whether the
 * channel is in the ratings set, an optional focus requester and three remembered actions. Both
 * bodies get the scope, the composer and the change-flags int through k, and return the unit
 * value.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.settings.PanelSection;
import tv.own.owntv.core.settings.SettingsRepository$VodLayout;
import tv.own.owntv.features.settings.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * The six Object fields are shared by both kinds. Each constructor puts its own argument types
 * into the same slots, and k casts them back according to kind.
 */
public final class PanelWidthSettings implements y42 {
    public final byte kind;
    public final Object map;
    public final Object settingsState;
    public final Object navigation;
    public final Object colors;
    public final Object layout;
    public final x14 panelWidth;
    public final Object selectedSection;

    public PanelWidthSettings(Map map, eh5 scrollState, ValueSupplier2 valueSupplier, fd4 typography, ScopeHolder2 layoutState, x14 panelWidth, x14 selectedSection) {
        // Kind 0: selectedSection holds the chosen PanelSection or null, and is read at the end of
        // k to decide whether the editor is composed.
        this.kind = 0;
        this.map = map;
        this.settingsState = scrollState;
        this.navigation = valueSupplier;
        this.colors = typography;
        this.layout = layoutState;
        this.panelWidth = panelWidth;
        this.selectedSection = selectedSection;
    }

    public PanelWidthSettings(ChannelSelection channelSelection, Set set, ChannelRef channelRef, cz1 focusRequester, Action action, Action action2, x14 mutableState) {
        // Kind 1 puts the second action in selectedSection and the mutable state in panelWidth, so
        // k reads those slots with these types.
        this.kind = 1;
        this.map = channelSelection;
        this.settingsState = set;
        this.navigation = channelRef;
        this.colors = focusRequester;
        this.layout = action;
        this.selectedSection = action2;
        this.panelWidth = mutableState;
    }

    /**
     * obj is the scope, obj2 the composer and obj3 the change flags. Both kinds return the unit
     * value when they finish normally.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        id7 unit = id7.a;
        int i2 = 4;
        Marker marker = NoValue.EMPTY;
        Object obj4 = this.selectedSection;
        Object obj5 = this.layout;
        Object obj6 = this.colors;
        Object obj7 = this.navigation;
        Object obj8 = this.settingsState;
        Object obj9 = this.map;
        switch (i) {
            case 0:
                Map itemFocusRequesters = (Map) obj9;
                eh5 sectionListState = (eh5) obj8;
                ValueSupplier2 onToggle = (ValueSupplier2) obj7;
                fd4 colors = (fd4) obj6;
                ScopeHolder2 layoutState = (ScopeHolder2) obj5;
                x14 panelWidth = this.panelWidth;
                x14 selectedSection = (x14) obj4;
                wv boxScope = (wv) obj;
                r52 composer = (r52) obj2;
                int intValue = ((Integer) obj3).intValue();
                boxScope.getClass();
                // When bits under mask 6 are clear, the scope's change state is not yet known. It
                // is looked up through composer.f, which ORs in 4 if that reports true and 2
                // otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(boxScope) ? i2 : 2;
                }
                // composer.R gets the force bit (flags & 1) and whether the flags differ from 18
                // under mask 19. If it returns false, the whole body is skipped and composer.U
                // runs instead.
                if (composer.R(intValue & 1, (intValue & 19) != 18)) {
                    // maxHeight is the scope's d() value minus 24. It bounds the default widths
                    // and is passed to the editor.
                    float maxHeight = boxScope.d() - 24;
                    Modifier4 fillModifier = ContainerBox.create(ModifiersKt.fillSize, null, null, composer, 6, 7);
                    boolean zChanged = composer.h(itemFocusRequesters);
                    Object objRememberedValue = composer.O();
                    // The modifier action is rebuilt only when composer.h reports the
                    // focus-requester map changed or the slot still holds the empty marker. The
                    // new value is then passed to j0.
                    if (zChanged || objRememberedValue == marker) {
                        objRememberedValue = new LiveSectionAction(itemFocusRequesters, (byte) 2);
                        composer.j0(objRememberedValue);
                    }
                    Modifier4 modifierPadding = Objects2.padding(dr7.Y(CursorColumns.focusable(Closer2.onEvent(fillModifier, (Action) objRememberedValue)), sectionListState, true), 40.0f, 28.0f);
                    ColumnPolicy columnPolicy = DefaultsHolder3.rememberDefaults(new SpacedArrangement(2.0f, new Logger2((byte) 0)), Alignment3.DEFAULT_ALIGNMENT, composer, 6);
                    int compositionHash = Long.hashCode(composer.T);
                    ComposeRoot compositionLocalMapCurrentCompositionLocalScope = composer.l();
                    Modifier4 modifier = Closer2.materialize(composer, modifierPadding);
                    DefaultsHolder4.defaultValue.getClass();
                    composer.d0();
                    // When composer.S is true a node is created from ViewState.nodeFactory,
                    // otherwise m0 is called. The policy, local scope, hash and modifier are then
                    // applied through updateIfChanged.
                    if (composer.S) {
                        composer.k(ViewState.nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_LAYOUT, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_NODE, composer, compositionLocalMapCurrentCompositionLocalScope);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_HASH, composer, Integer.valueOf(compositionHash));
                    ComposeUtilsKt2.recordNode(composer, Alignment3.INIT);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_MODIFIER, composer, modifier);
                    SettingsComponents.renderSection(StringResources.getString(R.string.settings_panel_width, composer), onToggle, null, composer, 0, 4);
                    Modifier3 gridCells = Modifier3.EMPTY;
                    String fillMaxSize = ComposeText.textAfterSpacer(4.0f, R.string.settings_panel_width_screen_description, composer, composer, gridCells);
                    TextStyleSpec color = ((ThemeValues) composer.j(ThemeLocal.local)).textStyle;
                    SettingsText.render(fillMaxSize, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 65530);
                    wb7.b(composer, ModifiersKt.paddingAll(gridCells, 16.0f));
                    // The cinematic VOD layout changes the Movies and Series summaries from a
                    // width label with previewHeight to a height label with the stored section
                    // height.
                    boolean z2 = wb7.q(layoutState.vodLayout, composer).getValue() == SettingsRepository$VodLayout.CINEMATIC;
                    composer.a0(694067606);
                    Iterable values = PanelSection.getEntries();
                    int capacity = Maps.capacityFor(CollectionUtils.sizeOf(values, 10));
                    // The map starts with at least 16 buckets, whatever capacityFor returns.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    Iterator listIterator = values.iterator();
                    while (listIterator.hasNext()) {
                        Object next = listIterator.next();
                        PanelSection panelSection = (PanelSection) next;
                        panelSection.getClass();
                        // Every section's current height is collected from its flow in
                        // sectionHeights before the item loop, so each summary below can look its
                        // height up by section.
                        linkedHashMap.put(next, Integer.valueOf(((Number) wb7.q((Flow2) Maps.lookup(panelSection, layoutState.sectionHeights), composer).getValue()).intValue()));
                    }
                    composer.p(false);
                    composer.a0(694073986);
                    for (PanelSection itemKey : (Iterable<PanelSection>) PanelSection.getEntries()) {
                        ContentState2 enabledState = wb7.q((Flow2) Maps.lookup(itemKey, layoutState.sectionEnabled), composer);
                        PanelWidths widths = (PanelWidths) wb7.q((Flow2) Maps.lookup(itemKey, layoutState.panelWidths), composer).getValue();
                        // A section with no stored widths falls back to defaults built from the
                        // section and maxHeight.
                        PanelWidths widths2 = widths == null ? ObjectUtils.defaultWidths(itemKey, maxHeight) : widths;
                        OwnTVIcon icon;
                        switch (itemKey) {
                            case LIVE:
                                icon = OwnTVIcon.LIVE_TV;
                                break;
                            case MOVIES:
                                icon = OwnTVIcon.MOVIES;
                                break;
                            case SERIES:
                                icon = OwnTVIcon.SERIES;
                                break;
                            // Any section other than LIVE, MOVIES or SERIES is reported and ends
                            // the whole body with null instead of the unit value.
                            default:
                                Logger2.reportUnexpected();
                                return null;
                        }
                        String title = ShellFlowCombiner.sectionTitle(itemKey, composer);
                        Integer maxWidth = widths2.width;
                        Integer valueOf = widths2.maxWidth;
                        String widthLabel;
                        // Non-LIVE sections under the cinematic layout use the details-height
                        // label. Otherwise LIVE uses the preview label and the others use the
                        // poster label.
                        if (z2 && itemKey != PanelSection.LIVE) {
                            widthLabel = ComposeText.textWithKey(composer, -19770457, R.string.settings_panel_width_details_height, composer, false);
                        } else {
                            composer.a0(-19650642);
                            widthLabel = StringResources.getString(itemKey == PanelSection.LIVE ? R.string.settings_panel_width_preview : R.string.settings_panel_width_poster, composer);
                            composer.p(false);
                        }
                        // The format arguments are widths2.width, widths2.maxWidth, the label and
                        // a number. For example, MOVIES under the cinematic layout with a
                        // collected height of 300 gets 300. LIVE, or any section outside that
                        // layout, gets widths2.previewHeight.
                        String summary = StringResources.formatString(R.string.settings_panel_width_summary, new Object[]{maxWidth, valueOf, widthLabel, Integer.valueOf(z2 && itemKey != PanelSection.LIVE ? ((Number) Maps.lookup(itemKey, linkedHashMap)).intValue() : widths2.previewHeight)}, composer);
                        // The enabled flag picks the custom or default status text and is also
                        // passed to renderItem.
                        String status = StringResources.getString(((Boolean) enabledState.getValue()).booleanValue() ? R.string.settings_live_latency_custom : R.string.settings_subtitle_default, composer);
                        boolean fillMaxSize2 = ((Boolean) enabledState.getValue()).booleanValue();
                        Modifier4 itemModifier = ComposeUtilsKt.withFocusRequester(gridCells, (cz1) Maps.lookup(itemKey, itemFocusRequesters));
                        // The click action is keyed on both the requester map and the section
                        // ordinal, so each section row keeps its own SelectSectionAction.
                        boolean zChanged2 = composer.h(itemFocusRequesters) | composer.d(itemKey.ordinal());
                        Object this$0 = composer.O();
                        if (zChanged2 || this$0 == marker) {
                            SelectSectionAction propertyAction = new SelectSectionAction(itemFocusRequesters, itemKey, panelWidth, selectedSection, (byte) 17);
                            composer.j0(propertyAction);
                            this$0 = propertyAction;
                        }
                        SettingsComponents.renderItem(icon, title, summary, status, fillMaxSize2, true, null, null, null, null, false, null, null, null, itemModifier, (ValueSupplier2) this$0, composer, 196608, 0, 16320);
                    }
                    BindingUtils.spacer(composer, false, gridCells, 12.0f, composer);
                    SettingsComponents.renderLabel(0, composer, StringResources.getString(R.string.settings_how_it_works, composer));
                    String fillMaxSize3 = StringResources.formatString(R.string.settings_panel_width_help, Arrays.copyOf(SettingsComponents.helpArgs, 0), composer);
                    TextStyleSpec helpStyle = ((ThemeValues) composer.j(ThemeLocal.local)).textStyle;
                    long textColor = colors.j;
                    SettingsText.render(fillMaxSize3, Objects2.padding(gridCells, 16.0f, 6.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 48, 0, 65528);
                    composer.p(true);
                    // The editor is composed only while selectedSection holds a section. Clearing
                    // that state removes it on the next recomposition.
                    PanelSection panelSection2 = (PanelSection) selectedSection.getValue();
                    if (panelSection2 == null) {
                        composer.a0(1744921855);
                        composer.p(false);
                    } else {
                        composer.a0(1744921856);
                        Object fillMaxSize4 = composer.O();
                        // Only the marker is checked here, with no change key, so the first
                        // HudDialogAction created for this slot is reused afterwards.
                        if (fillMaxSize4 == marker) {
                            fillMaxSize4 = new HudDialogAction(selectedSection, (byte) 0);
                            composer.j0(fillMaxSize4);
                        }
                        ShellFlowCombiner.renderPanelWidth(panelSection2, maxHeight, layoutState, (ValueSupplier2) fillMaxSize4, composer, 3584);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            default:
                ChannelSelection selection = (ChannelSelection) obj9;
                Set ratings = (Set) obj8;
                ChannelRef selectedChannel = (ChannelRef) obj7;
                cz1 focusRequester = (cz1) obj6;
                Action action = (Action) obj5;
                Action action2 = (Action) obj4;
                x14 this$03 = this.panelWidth;
                ComposeScope2 lazyScope = (ComposeScope2) obj;
                r52 composer2 = (r52) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyScope.getClass();
                // This skip check uses mask 17 against 16, and unlike kind 0 it does not look up
                // the scope's change state first.
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ChannelSearchResult channelSearchResult = selection.result;
                    String epgTime = FileResolver.displayName(channelSearchResult.channel);
                    OwnTVIcon liveTv = OwnTVIcon.LIVE_TV;
                    String contentDescription = channelSearchResult.channel.title;
                    String channelLabel = ShellFlowCombiner.channelLabel(channelSearchResult, composer2);
                    boolean zContains = ratings.contains(channelSearchResult.channel.id);
                    // Only the row whose selection equals selectedChannel gets the focus
                    // requester. Every other row gets null.
                    cz1 focusRequester2 = selection.equals(selectedChannel) ? focusRequester : null;
                    boolean zChanged3 = composer2.h(selection);
                    Object itemKey2 = composer2.O();
                    // The Banner action is keyed on selection alone, so a different panelWidth
                    // state does not rebuild it.
                    if (zChanged3 || itemKey2 == marker) {
                        itemKey2 = new Banner(selection, this$03, (byte) 4);
                        composer2.j0(itemKey2);
                    }
                    ValueSupplier2 valueSupplier3 = (ValueSupplier2) itemKey2;
                    // Both click actions are keyed on their action and on the selection. Variant
                    // byte 0 marks the first action and 1 the second.
                    boolean zChanged4 = composer2.f(action) | composer2.h(selection);
                    Object itemKey3 = composer2.O();
                    if (zChanged4 || itemKey3 == marker) {
                        itemKey3 = new ChannelClickAction(action, selection, (byte) 0);
                        composer2.j0(itemKey3);
                    }
                    ValueSupplier2 valueSupplier4 = (ValueSupplier2) itemKey3;
                    boolean zChanged5 = composer2.f(action2) | composer2.h(selection);
                    Object itemKey4 = composer2.O();
                    if (zChanged5 || itemKey4 == marker) {
                        itemKey4 = new ChannelClickAction(action2, selection, (byte) 1);
                        composer2.j0(itemKey4);
                    }
                    ShellFlowCombiner.renderChannelRow(epgTime, liveTv, contentDescription, channelLabel, zContains, focusRequester2, valueSupplier3, valueSupplier4, (ValueSupplier2) itemKey4, composer2, 48);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
