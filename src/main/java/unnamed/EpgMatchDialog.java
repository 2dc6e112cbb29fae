/*
 * Renders a dialog for picking the guide channel to match, as a Compose content lambda with two
 * variants chosen by a byte. The default variant draws a 0.75 scrim and uses a fresh variant-0
 * copy of the same captured values as its content; variant 0 lays out the panel itself. The panel
 * reads the search text and the resolved channel list from shared MutableState. It writes typed
 * queries back through a remembered updater and calls the close, clear and selection callbacks
 * from its buttons and list. Whether epgTitle is null decides both the prompt wording and whether
 * a clear button appears.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import android.content.res.Configuration;
import com.guidetv.app.direct.R;
import java.util.List;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every captured value for both variants. Only the variant byte decides which body invoke
 * runs, so the default variant can rebuild itself as variant 0 from these same fields.
 */
public final class EpgMatchDialog implements Function2 {
    /**
     * 0 builds the panel; any other value wraps the panel in the scrim.
     */
    public final byte variant;
    /**
     * Selection callback received as onSelect. It is passed into the remembered list content and
     * is one of that content's rebuild keys.
     */
    public final Function1 $arrowUp;
    public final String $channelName;
    public final Function0 $onClearMatch;
    public final Function0 $onClose;
    /**
     * Resolved channels state; its list may be null, which the panel draws as a spinner.
     */
    public final MutableState $resolvedChannels$delegate;
    /**
     * Current search text; the search field shows it and writes changes back through a remembered
     * updater.
     */
    public final MutableState $searchText$delegate;
    /**
     * Focus requester attached to the search field.
     */
    public final FocusRequester $this_focusRequester;
    /**
     * Focus requester handed to the channel list content.
     */
    public final FocusRequester $this_focusRequester1;
    public final fd4 $titleColor;
    public final String epgTitle;

    /**
     * Parameter order differs from field order. The default variant depends on this order when it
     * copies itself, passing the fields in exactly this sequence.
     */
    public EpgMatchDialog(fd4 colors, String epgTitle, String channelName, FocusRequester searchFocus, Function1 onSelect, MutableState searchText, MutableState resolvedChannels, FocusRequester listFocus, Function0 onClose, Function0 onClearMatch, byte b) {
        this.variant = b;
        this.$titleColor = colors;
        this.epgTitle = epgTitle;
        this.$channelName = channelName;
        this.$this_focusRequester = searchFocus;
        this.$arrowUp = onSelect;
        this.$searchText$delegate = searchText;
        this.$resolvedChannels$delegate = resolvedChannels;
        this.$this_focusRequester1 = listFocus;
        this.$onClose = onClose;
        this.$onClearMatch = onClearMatch;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two bits equal 2 (no argument changed) and the
                // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Modifier rootModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                    // The root box centers its only child, the panel.
                    Alignment boxAlign = Alignment.Companion.getCenter();
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlign, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    // Every layout node below follows the same sequence: start a reusable node,
                    // create it on first insertion or reuse it otherwise, then push measure
                    // policy, locals, key hash and modifier. Each one must be matched by an
                    // endNode later.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setter functions are fetched once here and reused for every nested
                    // node.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, keyHashValue);
                    Function1 applyKeyHash = ComposeUtilsKt2.NODE_CHECK;
                    NodeUpdater.apply(composer, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
                    // The channel list takes the screen height minus the dialog chrome, kept within 140..240.
                    float availableHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp - 260.0F;
                    // For example, a 720dp-high screen gives 460, which is clamped to 240; a 360dp
                    // screen gives 100, which is raised to 140; 480dp gives 220, which is kept as
                    // is.
                    float listHeight = RangesKt.coerceIn(availableHeight, 140.0F, 240.0F);
                    Modifier panelModifier = mo0.s(384.0F, 16.0F, 14.0F, null, null, composer, 56);
                    Alignment.Horizontal startAlign = Alignment.Companion.getStart();
                    Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    // The panel is a top-aligned, start-aligned column: title, prompt, then the
                    // row that holds search, results and buttons.
                    MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
                    int panelKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
                    Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, panelPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, panelLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(panelKeyHash));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, panelMaterialized);
                    String title = StringResources_androidKt.stringResource(R.string.content_match_epg, composer, 0);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                    fd4 colors = this.$titleColor;
                    MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    Modifier modifier = Modifier.Companion;
                    Spacers.spacer(composer, SizeModifiersKt.height(modifier, 2.0F));
                    String epgTitle = this.epgTitle;
                    String channelName = this.$channelName;
                    String prompt;
                    // A non-null epgTitle selects the prompt that formats both channelName and
                    // epgTitle; null selects the prompt that formats channelName alone.
                    if (epgTitle != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between branches replaces the text's slots instead of reusing
                        // the other branch's.
                        composer.startReplaceGroup(-1074860121);
                        prompt = StringResources_androidKt.stringResource(R.string.content_epg_match_prompt_current, new Object[]{channelName, epgTitle}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1074731843);
                        prompt = StringResources_androidKt.stringResource(R.string.content_epg_match_prompt, new Object[]{channelName}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    MaterialTextKt.materialText(prompt, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                    // Row below the prompt: a weighted content column on the left, then a
                    // fixed-width button column.
                    Modifier rowModifier = ComposeText.spacerThenFillWidth(modifier, 12.0F, composer, modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    // Weight 1 with fill lets the content column take all the row width left after
                    // the 10-wide spacer and the 110-wide buttons column.
                    Modifier weighted = ComposeText.setModifierThenWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
                    int contentKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, contentPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, contentLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(contentKeyHash));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, contentMaterialized);
                    MutableState searchState = this.$searchText$delegate;
                    String query = (String) searchState.getValue();
                    String placeholder = StringResources_androidKt.stringResource(R.string.content_search_guide_channels, composer, 0);
                    // The search field fills the width and carries the first focus requester.
                    Modifier searchModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier, 1.0F), this.$this_focusRequester);
                    GlassSurface surface = GlassSurface.DIALOGS;
                    // The query updater is remembered once. It is created only while the slot is
                    // still empty and then reused on every recomposition, because its only input
                    // is the search state.
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    if (remembered == empty) {
                        remembered = new SearchQueryUpdater(searchState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onQueryChange = (Function1) remembered;
                    State queryState = searchState;
                    ContentToolbar.searchField(query, onQueryChange, searchModifier, placeholder, surface, composer, 24624, 0);
                    // The channel list is read from the resolved-channels state. Null, empty and
                    // non-empty lists lead to three branches, each with its own group key.
                    List list = (List) ValueHelpers.spacedValue(modifier, 12.0F, composer, this.$resolvedChannels$delegate);
                    // Null is shown as an 80-high, full-width box with a centered spinner, reusing
                    // the root box's center alignment.
                    if (list == null) {
                        composer.startReplaceGroup(1951188882);
                        Modifier loadingModifier = SizeModifiersKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 80.0F);
                        MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlign, false);
                        int loadingKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                        Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, loadingPolicy);
                        ComposeUtilsKt2.updateIfChanged(setLocals, composer, loadingLocals);
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(loadingKeyHash));
                        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, loadingMaterialized);
                        LoadingIndicators.spinner(null, 28, 0L, composer, 48, 5);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (list.isEmpty()) {
                        composer.startReplaceGroup(357469750);
                        String message;
                        // With a blank query, an empty result shows the no-EPG-data text; with a
                        // non-blank query, the query is formatted into the no-guide-channels text.
                        if (TextOps.isBlank((String) queryState.getValue())) {
                            message = ComposeText.groupedString(composer, 1951195441, R.string.content_no_epg_data, composer, false);
                        } else {
                            composer.startReplaceGroup(1951197054);
                            message = StringResources_androidKt.stringResource(R.string.content_no_guide_channels, new Object[]{(String) queryState.getValue()}, composer, 0);
                            composer.endReplaceGroup();
                        }
                        TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        MaterialTextKt.materialText(message, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, captionStyle, 65530, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1951205488);
                        // Results get the fixed listHeight, so a long list scrolls within that
                        // height.
                        Modifier listModifier = SizeModifiersKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), listHeight);
                        Arrangement.HorizontalOrVertical spacing = LayoutElements.spacedBy(6.0F);
                        boolean listChanged = composer.changedInstance(list);
                        Function1 onSelect = this.$arrowUp;
                        // changedInstance checks the list by identity, so a new list with equal
                        // items still rebuilds the content. A changed selection callback or color
                        // object also rebuilds it; otherwise the remembered content is reused.
                        boolean invalid = listChanged | composer.changed(onSelect) | composer.changed(colors);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new ChannelListContent(list, this.$this_focusRequester1, onSelect, colors, (byte) 1);
                            composer.updateRememberedValue(content);
                        }
                        // The list is fixed at listHeight and uses a 6 spacing arrangement.
                        // (Compose 1.7's LazyColumn has no overscroll parameter: content is its ninth, so bit 256 stays clear.)
                        LazyDslKt.LazyColumn(listModifier, null, null, false, spacing, null, null, false, (Function1) content, composer, 24576, 238);
                        composer.endReplaceGroup();
                    }
                    // Closes the content column that was opened before the search field.
                    composer.endNode();
                    Spacers.spacer(composer, SizeModifiersKt.width(modifier, 10.0F));
                    Modifier buttonsModifier = SizeModifiersKt.width(modifier, 110.0F);
                    // Buttons stack with 8 spacing in a 110-wide column; the Close button is
                    // always shown and calls onClose.
                    MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(LayoutElements.spacedBy(8.0F), startAlign, composer, 6);
                    int buttonsKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, buttonsPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonsLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(buttonsKeyHash));
                    ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonsMaterialized);
                    String closeLabel = StringResources_androidKt.stringResource(R.string.content_close, composer, 0);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    Modifier closeModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    er2.g(closeLabel, this.$onClose, closeModifier, style, null, false, false, null, false, composer, 3456, 496);
                    // Clear match appears under the same non-null epgTitle test that picked the
                    // prompt, and it calls onClearMatch.
                    if (epgTitle != null) {
                        composer.startReplaceGroup(-2033742304);
                        String clearLabel = StringResources_androidKt.stringResource(R.string.content_clear_match, composer, 0);
                        Modifier clearModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                        er2.g(clearLabel, this.$onClearMatch, clearModifier, style, null, false, false, null, false, composer, 3456, 496);
                    } else {
                        // The empty group keeps this startReplaceGroup and the shared
                        // endReplaceGroup below balanced when no clear button is drawn.
                        composer.startReplaceGroup(-2033600076);
                    }
                    composer.endReplaceGroup();
                    // Closes, in order, the buttons column, the row, the panel column and the root
                    // box, mirroring the order in which they were opened.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    // The scrim's content is a composable lambda that wraps a new variant-0
                    // instance with the same captured values, so the panel is drawn over the
                    // scrim.
                    DialogScrims.scrim(0.75F,
                            DelayKt.composableLambda(389853659,
                            new EpgMatchDialog(this.$titleColor, this.epgTitle, this.$channelName, this.$this_focusRequester, this.$arrowUp, this.$searchText$delegate, this.$resolvedChannels$delegate, this.$this_focusRequester1, this.$onClose, this.$onClearMatch, (byte) 0), composer2),
                            composer2, 54, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
