package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * One class backs two composable bodies, picked by kind. Kind 0 draws the panel width settings
 * screen and kind 1 draws one channel row. The field names follow kind 0, so under kind 1 they
 * hold the values listed in the second constructor.
 */
public final class PanelWidthSettings implements Function3 {
    public final byte kind;
    public final Object map;
    public final Object settingsState;
    public final Object navigation;
    public final Object colors;
    public final Object layout;
    public final MutableState panelWidth;
    public final Object selectedSection;

    /**
     * Kind 0. The focus requester map, list state, toggle, colors, layout state and the two
     * mutable states are stored for k.
     */
    public PanelWidthSettings(Map map, eh5 scrollState, Function0 valueSupplier, fd4 typography, ScopeHolder2 layoutState, MutableState panelWidth, MutableState selectedSection) {
        this.kind = 0;
        this.map = map;
        this.settingsState = scrollState;
        this.navigation = valueSupplier;
        this.colors = typography;
        this.layout = layoutState;
        this.panelWidth = panelWidth;
        this.selectedSection = selectedSection;
    }

    /**
     * Kind 1. Here map holds the selection, settingsState the rating set, selectedSection the
     * second action and panelWidth the mutable state.
     */
    public PanelWidthSettings(ChannelSelection channelSelection, Set set, ChannelRef channelRef, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 action, Function1 action2, MutableState mutableState) {
        this.kind = 1;
        this.map = channelSelection;
        this.settingsState = set;
        this.navigation = channelRef;
        this.colors = focusRequester;
        this.layout = action;
        this.selectedSection = action2;
        this.panelWidth = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = 4;
        Object marker = Composer.Companion.getEmpty();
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
                Function0 onToggle = (Function0) obj7;
                fd4 colors = (fd4) obj6;
                ScopeHolder2 layoutState = (ScopeHolder2) obj5;
                MutableState panelWidth = this.panelWidth;
                MutableState selectedSection = (MutableState) obj4;
                wv boxScope = (wv) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                boxScope.getClass();
                // When bits 1-2 are zero, the caller left boxScope's change state open, so the
                // composer is asked: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? i2 : 2;
                }
                // The body runs unless the masked flags equal 18, which means every input was
                // reported unchanged. In that case U() skips the group.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    // The 24 units come off the box height, so 600 gives 576. This value feeds the
                    // default widths and the width dialog.
                    float maxHeight = boxScope.d() - 24;
                    Modifier4 fillModifier = ContainerBox.create(ModifiersKt.fillSize, null, null, composer, 6, 7);
                    boolean zChanged = composer.changedInstance(itemFocusRequesters);
                    Object objRememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when the focus requester map changes, or on first
                    // use when the slot still holds the marker.
                    if (zChanged || objRememberedValue == marker) {
                        objRememberedValue = new LiveSectionAction(itemFocusRequesters, (byte) 2);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Modifier4 modifierPadding = Objects2.padding(dr7.Y(CursorColumns.focusable(Closer2.onEvent(fillModifier, (Function1) objRememberedValue)), sectionListState, true), 40.0f, 28.0f);
                    ColumnPolicy columnPolicy = DefaultsHolder3.rememberDefaults(new SpacedArrangement(2.0f, new Logger2((byte) 0)), Alignment3.DEFAULT_ALIGNMENT, composer, 6);
                    int compositionHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier4 modifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                    DefaultsHolder4.defaultValue.getClass();
                    // A node is created on first composition (S set) and reused after that. The
                    // updates below must follow this step.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_LAYOUT, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_NODE, composer, compositionLocalMapCurrentCompositionLocalScope);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_HASH, composer, Integer.valueOf(compositionHash));
                    ComposeUtilsKt2.recordNode(composer, Alignment3.INIT);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    SettingsComponents.renderSection(StringResources_androidKt.stringResource(R.string.settings_panel_width, composer, 0), onToggle, null, composer, 0, 4);
                    Modifier gridCells = Modifier.EMPTY;
                    String fillMaxSize = ComposeText.textAfterSpacer(4.0f, R.string.settings_panel_width_screen_description, composer, composer, gridCells);
                    TextStyleSpec color = ((ThemeValues) composer.consume(ThemeLocal.local)).textStyle;
                    SettingsText.render(fillMaxSize, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 65530);
                    SpacerKt.Spacer(ModifiersKt.paddingAll(gridCells, 16.0f), composer, 0);
                    // In the CINEMATIC VOD layout, non-LIVE rows show the details height in place
                    // of a preview or poster size.
                    boolean z2 = SnapshotStateKt.collectAsState(layoutState.vodLayout, null, composer, 0, 1).getValue() == SettingsRepository$VodLayout.CINEMATIC;
                    // Every a0 group start must be closed by a matching p call, as on 121.
                    composer.startReplaceGroup(694067606);
                    Iterable values = PanelSection.getEntries();
                    int capacity = Maps.capacityFor(CollectionUtils.sizeOf(values, 10));
                    // The map never starts below 16 buckets.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    Iterator listIterator = values.iterator();
                    while (listIterator.hasNext()) {
                        Object next = listIterator.next();
                        PanelSection panelSection = (PanelSection) next;
                        panelSection.getClass();
                        // The section heights are read up front, one per section in entry order,
                        // so that the summaries below can look them up.
                        linkedHashMap.put(next, Integer.valueOf(((Number) SnapshotStateKt.collectAsState((Flow2) Maps.lookup(panelSection, layoutState.sectionHeights), null, composer, 0, 1).getValue()).intValue()));
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(694073986);
                    for (PanelSection itemKey : (Iterable<PanelSection>) PanelSection.getEntries()) {
                        State enabledState = SnapshotStateKt.collectAsState((Flow2) Maps.lookup(itemKey, layoutState.sectionEnabled), null, composer, 0, 1);
                        PanelWidths widths = (PanelWidths) SnapshotStateKt.collectAsState((Flow2) Maps.lookup(itemKey, layoutState.panelWidths), null, composer, 0, 1).getValue();
                        // A section with no stored widths falls back to defaults derived from
                        // maxHeight.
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
                            // Any section other than LIVE, MOVIES or SERIES is reported, and k
                            // returns null at once.
                            default:
                                Logger2.reportUnexpected();
                                return null;
                        }
                        String title = ShellFlowCombiner.sectionTitle(itemKey, composer);
                        Integer maxWidth = widths2.width;
                        Integer valueOf = widths2.maxWidth;
                        String widthLabel;
                        if (z2 && itemKey != PanelSection.LIVE) {
                            widthLabel = ComposeText.textWithKey(composer, -19770457, R.string.settings_panel_width_details_height, composer, false);
                        } else {
                            composer.startReplaceGroup(-19650642);
                            widthLabel = StringResources_androidKt.stringResource(itemKey == PanelSection.LIVE ? R.string.settings_panel_width_preview : R.string.settings_panel_width_poster, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The arguments are width, max width, label and a height. In cinematic
                        // mode a non-LIVE row takes the height from linkedHashMap; every other row
                        // takes previewHeight.
                        String summary = StringResources_androidKt.stringResource(R.string.settings_panel_width_summary, new Object[]{maxWidth, valueOf, widthLabel, Integer.valueOf(z2 && itemKey != PanelSection.LIVE ? ((Number) Maps.lookup(itemKey, linkedHashMap)).intValue() : widths2.previewHeight)}, composer, 0);
                        String status = StringResources_androidKt.stringResource(((Boolean) enabledState.getValue()).booleanValue() ? R.string.settings_live_latency_custom : R.string.settings_subtitle_default, composer, 0);
                        boolean fillMaxSize2 = ((Boolean) enabledState.getValue()).booleanValue();
                        Modifier4 itemModifier = ComposeUtilsKt.withFocusRequester(gridCells, (androidx.compose.ui.focus.FocusRequester) Maps.lookup(itemKey, itemFocusRequesters));
                        // Keying on the section ordinal gives each row its own remembered select
                        // action.
                        boolean zChanged2 = composer.changedInstance(itemFocusRequesters) | composer.changed(itemKey.ordinal());
                        Object this$0 = composer.rememberedValue();
                        if (zChanged2 || this$0 == marker) {
                            SelectSectionAction propertyAction = new SelectSectionAction(itemFocusRequesters, itemKey, panelWidth, selectedSection, (byte) 17);
                            composer.updateRememberedValue(propertyAction);
                            this$0 = propertyAction;
                        }
                        SettingsComponents.renderItem(icon, title, summary, status, fillMaxSize2, true, null, null, null, null, false, null, null, null, itemModifier, (Function0) this$0, composer, 196608, 0, 16320);
                    }
                    BindingUtils.spacer(composer, false, gridCells, 12.0f, composer);
                    SettingsComponents.renderLabel(0, composer, StringResources_androidKt.stringResource(R.string.settings_how_it_works, composer, 0));
                    String fillMaxSize3 = StringResources_androidKt.stringResource(R.string.settings_panel_width_help, Arrays.copyOf(SettingsComponents.helpArgs, 0), composer, 0);
                    TextStyleSpec helpStyle = ((ThemeValues) composer.consume(ThemeLocal.local)).textStyle;
                    long textColor = colors.j;
                    SettingsText.render(fillMaxSize3, Objects2.padding(gridCells, 16.0f, 6.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 48, 0, 65528);
                    composer.endNode();
                    // The two branches use different group keys, so the composer can tell the
                    // dialog-shown and dialog-hidden structures apart.
                    PanelSection panelSection2 = (PanelSection) selectedSection.getValue();
                    if (panelSection2 == null) {
                        composer.startReplaceGroup(1744921855);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744921856);
                        Object fillMaxSize4 = composer.rememberedValue();
                        if (fillMaxSize4 == marker) {
                            // No key is checked here, so the dismiss action is created once and
                            // then reused.
                            fillMaxSize4 = new HudDialogAction(selectedSection, (byte) 0);
                            composer.updateRememberedValue(fillMaxSize4);
                        }
                        ShellFlowCombiner.renderPanelWidth(panelSection2, maxHeight, layoutState, (Function0) fillMaxSize4, composer, 3584);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ChannelSelection selection = (ChannelSelection) obj9;
                Set ratings = (Set) obj8;
                ChannelRef selectedChannel = (ChannelRef) obj7;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) obj6;
                Function1 action = (Function1) obj5;
                Function1 action2 = (Function1) obj4;
                MutableState this$03 = this.panelWidth;
                ComposeScope2 lazyScope = (ComposeScope2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyScope.getClass();
                // Kind 1 uses the same skip rule: a masked value of 16 means nothing changed.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ChannelSearchResult channelSearchResult = selection.result;
                    String epgTime = FileResolver.displayName(channelSearchResult.channel);
                    OwnTVIcon liveTv = OwnTVIcon.LIVE_TV;
                    String contentDescription = channelSearchResult.channel.title;
                    String channelLabel = ShellFlowCombiner.channelLabel(channelSearchResult, composer2);
                    boolean zContains = ratings.contains(channelSearchResult.channel.id);
                    // Only the row that equals selectedChannel receives the focus requester.
                    androidx.compose.ui.focus.FocusRequester focusRequester2 = selection.equals(selectedChannel) ? focusRequester : null;
                    boolean zChanged3 = composer2.changedInstance(selection);
                    Object itemKey2 = composer2.rememberedValue();
                    if (zChanged3 || itemKey2 == marker) {
                        itemKey2 = new Banner(selection, this$03, (byte) 4);
                        composer2.updateRememberedValue(itemKey2);
                    }
                    Function0 valueSupplier3 = (Function0) itemKey2;
                    // Each click callback is rebuilt when its action or the selection changes.
                    boolean zChanged4 = composer2.changed(action) | composer2.changedInstance(selection);
                    Object itemKey3 = composer2.rememberedValue();
                    if (zChanged4 || itemKey3 == marker) {
                        itemKey3 = new ChannelClickAction(action, selection, (byte) 0);
                        composer2.updateRememberedValue(itemKey3);
                    }
                    Function0 valueSupplier4 = (Function0) itemKey3;
                    boolean zChanged5 = composer2.changed(action2) | composer2.changedInstance(selection);
                    Object itemKey4 = composer2.rememberedValue();
                    if (zChanged5 || itemKey4 == marker) {
                        itemKey4 = new ChannelClickAction(action2, selection, (byte) 1);
                        composer2.updateRememberedValue(itemKey4);
                    }
                    ShellFlowCombiner.renderChannelRow(epgTime, liveTv, contentDescription, channelLabel, zContains, focusRequester2, valueSupplier3, valueSupplier4, (Function0) itemKey4, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
