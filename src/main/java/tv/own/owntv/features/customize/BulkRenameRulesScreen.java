/*
 * Composes the bulk-rename rules dialog: a centered box with a column holding the title, the
 * description, a height-capped list of rule rows and an add button, two option toggles, an
 * optional message and a cancel/apply row. Each rule row has buttons for its action, placement and
 * value, plus a remove button. The first three write a (rule index, RuleField) pair into the
 * shared selectedField state through RuleFieldSelectAction. On the next composition this method
 * reads that pair and composes the matching picker or text dialog after the box. Click handlers
 * are kept in the composer's slot table, so their call order must stay fixed.
 */
package tv.own.owntv.features.customize;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SizeModifiersKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import unnamed.MaterialTextKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import unnamed.ComposeUtilsKt2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.customize.RenameRules$AutoLabel;
import tv.own.owntv.core.customize.RenameRules$Placement;
import tv.own.owntv.features.settings.SelectionDialogs;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

import unnamed.AddRuleAction;
import unnamed.ApplyRulesAction;
import unnamed.BulkRenameCallbacks;
import unnamed.CallbackAction;
import unnamed.RemoveRuleAction;
import unnamed.RenameRule;
import unnamed.RuleUpdateAction;
import unnamed.TextInputDialogs;
import unnamed.ToggleStateAction;
import unnamed.TvComposeUtilsKt;
import unnamed.ad5;
import unnamed.LayoutElements;
import androidx.compose.runtime.MutableIntState;
import unnamed.dr7;
import unnamed.e4;
import unnamed.fd4;
import unnamed.h54;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.mo0;
import kotlin.Pair;
import unnamed.wb4;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.y5;
import unnamed.yg;
import unnamed.zf3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the bulk-rename rules dialog: one row per rule, the option toggles,
 * the cancel/apply buttons and the picker dialog of the currently selected rule field.
 */
public final class BulkRenameRulesScreen implements Function2 {
    /**
     * Its members i, j and A are passed in as an argument to the title, description and message
     * text calls.
     */
    public final fd4 typography;
    /**
     * Attached to the add-rule button so that focus can be moved onto it.
     */
    public final FocusRequester addRuleModifier;
    public final MutableState rules;
    /**
     * FocusRequesters indexed by rule position; row i gets entry i only while i is below the
     * list's size.
     */
    public final List ruleModifiers;
    /**
     * Holds a Pair of (rule index, RuleField) while a picker is open, or null when none is.
     * RuleFieldSelectAction writes it, and the end of invoke reads it to choose the dialog.
     */
    public final MutableState selectedField;
    /**
     * Handed unchanged to both the add-rule and remove-rule actions; this class never reads it.
     */
    public final MutableIntState ruleRemover;
    /**
     * Boolean state that picks both the label resource and the button style of the trim-spaces
     * toggle.
     */
    public final MutableState trimSpaces;
    public final MutableState ignoreCase;
    /**
     * Nullable Integer read as a string resource id for the message line; it is also passed to the
     * apply action.
     */
    public final MutableState matchCount;
    /**
     * Used by the cancel and apply actions; both are rebuilt whenever a different instance is
     * passed in.
     */
    public final BulkRenameCallbacks callbacks;

    public BulkRenameRulesScreen(fd4 typography, FocusRequester addRuleModifier, MutableState rules, List ruleModifiers, MutableState selectedField, MutableIntState ruleRemover, MutableState trimSpaces, MutableState ignoreCase, MutableState matchCount, BulkRenameCallbacks callbacks) {
        this.typography = typography;
        this.addRuleModifier = addRuleModifier;
        this.rules = rules;
        this.ruleModifiers = ruleModifiers;
        this.selectedField = selectedField;
        this.ruleRemover = ruleRemover;
        this.trimSpaces = trimSpaces;
        this.ignoreCase = ignoreCase;
        this.matchCount = matchCount;
        this.callbacks = callbacks;
    }

    /**
     * p1 is the Composer and p2 holds the change bit flags from the caller.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // These node setters are fetched once and reused for every layout node emitted below: the
        // root box, the column, the list, each rule row, the options row and the buttons row.
        Function2 componentModifierFactory = ComposeUiNode.Companion.getSetModifier();
        Function1 appModifierFactory = y5.H;
        Function2 densityFactory = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 viewContextFactory = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 rootFactory = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. Otherwise everything is composed again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Modifier rootModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
            // A box policy with center alignment, so the dialog column sits in the middle of the
            // full-size root.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            // On first insertion a new layout node is created; on recomposition the existing one
            // is reused. The policy, locals, key hash and modifier are then written only if they
            // differ. Every startReusableNode must be matched by exactly one endNode.
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(rootFactory, composer, rootPolicy);
            ComposeUtilsKt2.updateIfChanged(viewContextFactory, composer, rootLocals);
            ComposeUtilsKt2.updateIfChanged(densityFactory, composer, Integer.valueOf(rootHash));
            ComposeUtilsKt2.recordNode(composer, appModifierFactory);
            ComposeUtilsKt2.updateIfChanged(componentModifierFactory, composer, rootMaterialized);

            Modifier dialogModifier = mo0.s(760.0F, 0.0F, 24.0F, null, null, composer, 58);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The column stacks the dialog's children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, dialogModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(rootFactory, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(viewContextFactory, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(densityFactory, composer, Integer.valueOf(columnHash));
            ComposeUtilsKt2.recordNode(composer, appModifierFactory);
            ComposeUtilsKt2.updateIfChanged(componentModifierFactory, composer, columnMaterialized);

            String title = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_rules_title, composer, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            // The title uses the titleLarge style from the Material3 typography provided through
            // composition locals.
            TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge();
            fd4 typography = this.typography;
            MaterialTextKt.materialText(title, null, typography.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
            Modifier modifier = Modifier.Companion;
            String description = wb4.j(4.0F, R.string.settings_bulk_rename_rules_description, composer, composer, modifier);
            TextStyle descriptionStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium();
            MaterialTextKt.materialText(description, null, typography.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65530, composer, 0, 0);
            // Leaves a gap of 14 between the description and the rule list.
            SpacerKt.Spacer(SizeModifiersKt.height(modifier, 14.0F), composer, 0);

            // Scrollable list of the rule rows
            Modifier listModifier = dr7.Y(SizeModifiersKt.heightIn(0.0F, 300.0F, 1, modifier), dr7.V(composer), true);
            // Rule rows are spaced 8 apart. The modifier passed here comes from heightIn with
            // bounds 0 and 300, so the list stops growing at 300.
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(LayoutElements.spacedBy(8.0F), start, composer, 6);
            int listHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(rootFactory, composer, listPolicy);
            ComposeUtilsKt2.updateIfChanged(viewContextFactory, composer, listLocals);
            ComposeUtilsKt2.updateIfChanged(densityFactory, composer, Integer.valueOf(listHash));
            ComposeUtilsKt2.recordNode(composer, appModifierFactory);
            ComposeUtilsKt2.updateIfChanged(componentModifierFactory, composer, listMaterialized);
            // Group around all rule rows, closed by the composer.endReplaceGroup() after the loop.
            composer.startReplaceGroup(592453744);
            // The rule list is read once per composition. Reading a MutableState during
            // composition makes a later change to the rules trigger recomposition.
            MutableState rules = this.rules;
            Iterator iterator = ((List) rules.getValue()).iterator();
            int index = 0;
            MutableState selectedField = this.selectedField;
            MutableIntState ruleRemover = this.ruleRemover;
            // rememberedValue returns this sentinel when its slot has never been filled, which
            // marks the first composition.
            Object empty = Composer.Companion.getEmpty();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index starts at 0 and only increments, so it can be negative only after int
                // overflow. That branch always ends in a throw.
                if (index < 0) {
                    h54.T();
                    throw null;
                }
                RenameRule rule = (RenameRule) item;
                Modifier rowBase = ad5.q(SizeKt.fillMaxWidth(modifier, 1.0F));
                List ruleModifiers = this.ruleModifiers;
                // With three rules but only two requesters, the third row gets the plain modifier
                // and no focus requester.
                Modifier rowModifier = rowBase.then(index < ruleModifiers.size() ? FocusRequesterModifierKt.focusRequester(modifier, (FocusRequester) ruleModifiers.get(index)) : modifier);
                Alignment.Vertical ruleRowAlignment = Alignment.Companion.getCenterVertically();
                // Children of a row are centered vertically and spaced 6 apart.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(6.0F), ruleRowAlignment, composer, 54);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(rootFactory, composer, rowPolicy);
                ComposeUtilsKt2.updateIfChanged(viewContextFactory, composer, rowLocals);
                ComposeUtilsKt2.updateIfChanged(densityFactory, composer, Integer.valueOf(rowHash));
                ComposeUtilsKt2.recordNode(composer, appModifierFactory);
                ComposeUtilsKt2.updateIfChanged(componentModifierFactory, composer, rowMaterialized);

                // ADD shows the add label and any other action shows the remove label. A
                // down-pointing triangle is passed along with the label.
                String actionText = zf3.d(StringResources_androidKt.stringResource(rule.action == RenameRules$Action.ADD ? R.string.settings_bulk_rename_action_add
                        : R.string.settings_bulk_rename_action_remove, composer, 0), " \u25be");
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                Modifier actionModifier = SizeModifiersKt.width(modifier, 120.0F);
                // The callback captures the row index, so it is rebuilt when the index stored at
                // this slot position changes. For example, after rule 0 is removed, the former
                // rule 1 composes at index 0 and gets a fresh callback carrying 0.
                boolean actionChanged = composer.changed(index);
                Object actionClick = composer.rememberedValue();
                if (actionChanged || actionClick == empty) {
                    // Selector 0 makes the click open the type picker for this row.
                    actionClick = new RuleFieldSelectAction(index, selectedField, (byte) 0);
                    composer.updateRememberedValue(actionClick);
                }
                TvComposeUtilsKt.TvActionButton(actionText, (Function0) actionClick, actionModifier, style, null, false, false, null, false, composer, 3456, 496);

                // PREFIX shows the "before" label and any other placement shows "after".
                String placementText = zf3.d(StringResources_androidKt.stringResource(rule.placement == RenameRules$Placement.PREFIX ? R.string.settings_bulk_rename_before
                        : R.string.settings_bulk_rename_after, composer, 0), " \u25be");
                Modifier placementModifier = SizeModifiersKt.width(modifier, 120.0F);
                boolean placementChanged = composer.changed(index);
                Object placementClick = composer.rememberedValue();
                if (placementChanged || placementClick == empty) {
                    // Selector 1 targets the placement picker.
                    placementClick = new RuleFieldSelectAction(index, selectedField, (byte) 1);
                    composer.updateRememberedValue(placementClick);
                }
                TvComposeUtilsKt.TvActionButton(placementText, (Function0) placementClick, placementModifier, style, null, false, false, null, false, composer, 3456, 496);

                // An auto label replaces the typed value in the value button
                RenameRules$AutoLabel autoLabel = rule.autoLabel;
                String valueText = null;
                // The two branches use different group keys so their slot contents do not mix when
                // a rule gains or loses an auto label.
                if (autoLabel == null) {
                    composer.startReplaceGroup(291161223);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(291161224);
                    int autoLabelRes;
                    switch (autoLabel) {
                        case COUNTRY_PROVIDER:
                            autoLabelRes = R.string.settings_bulk_rename_auto_country_provider;
                            break;
                        case QUALITY_CODEC:
                            autoLabelRes = R.string.settings_bulk_rename_auto_quality_codec;
                            break;
                        case EMOJI_SYMBOLS:
                            autoLabelRes = R.string.settings_bulk_rename_auto_emoji_symbols;
                            break;
                        default:
                            yg.j();
                            return null;
                    }
                    // The auto label's resource text is shown instead of the rule's own value.
                    valueText = StringResources_androidKt.stringResource(autoLabelRes, composer, 0);
                    composer.endReplaceGroup();
                }
                // valueText is still null only when there is no auto label, so the typed value is
                // used then.
                if (valueText == null) {
                    composer.startReplaceGroup(291760671);
                    valueText = rule.value;
                    // If the typed value is blank, the example string is shown in its
                    // place.
                    if (kotlin.text.StringsKt.isBlank(valueText)) {
                        valueText = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_value_example, composer, 0);
                    }
                } else {
                    composer.startReplaceGroup(563581216);
                }
                composer.endReplaceGroup();
                // A weight of 1 with fill set lets the value button take the width left after the
                // two 120-wide buttons and the remove button.
                LayoutWeightElement valueModifier = new LayoutWeightElement(1.0F, true);
                boolean valueChanged = composer.changed(index);
                Object valueClick = composer.rememberedValue();
                if (valueChanged || valueClick == empty) {
                    // Selector 2 targets the value text dialog.
                    valueClick = new RuleFieldSelectAction(index, selectedField, (byte) 2);
                    composer.updateRememberedValue(valueClick);
                }
                TvComposeUtilsKt.TvActionButton(valueText, (Function0) valueClick, valueModifier, style, null, false, false, null, false, composer, 3072, 496);

                boolean removeChanged = composer.changed(index);
                Object removeClick = composer.rememberedValue();
                if (removeChanged || removeClick == empty) {
                    // The remove action gets this row's index together with the rules and
                    // ruleRemover states.
                    removeClick = new RemoveRuleAction(index, rules, ruleRemover);
                    composer.updateRememberedValue(removeClick);
                }
                // The remove button has no modifier, so its size comes from the button's defaults.
                TvComposeUtilsKt.TvActionButton("\u2715", (Function0) removeClick, null, style, null, false, false, null, false, composer, 3078, 500);
                // Closes this rule's row node.
                composer.endNode();
                index = nextIndex;
            }
            // Closes the group opened before the loop around all rule rows.
            composer.endReplaceGroup();
            String addAnother = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_add_another_rule, composer, 0);
            OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            // The add button fills the width and carries addRuleModifier so focus can be sent to
            // it.
            Modifier addModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier, 1.0F), this.addRuleModifier);
            Object addClick = composer.rememberedValue();
            // With no change check, the instance made on first composition is kept for good,
            // together with the states it captured then.
            if (addClick == empty) {
                addClick = new AddRuleAction(rules, ruleRemover);
                composer.updateRememberedValue(addClick);
            }
            TvComposeUtilsKt.TvActionButton(addAnother, (Function0) addClick, addModifier, style, null, false, false, null, false, composer, 3120, 496);
            // Closes the list column, so the add button is the last child inside the height-capped
            // list.
            composer.endNode();
            SpacerKt.Spacer(SizeModifiersKt.height(modifier, 12.0F), composer, 0);

            // Option toggles
            Arrangement.HorizontalOrVertical optionsSpacing = LayoutElements.spacedBy(10.0F);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            // Options row: the two toggles are aligned to the top and spaced 10 apart.
            MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(optionsSpacing, rowAlignment, composer, 6);
            int optionsHash = composer.getCompoundKeyHash();
            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(rootFactory, composer, optionsPolicy);
            ComposeUtilsKt2.updateIfChanged(viewContextFactory, composer, optionsLocals);
            ComposeUtilsKt2.updateIfChanged(densityFactory, composer, Integer.valueOf(optionsHash));
            ComposeUtilsKt2.recordNode(composer, appModifierFactory);
            ComposeUtilsKt2.updateIfChanged(componentModifierFactory, composer, optionsMaterialized);
            MutableState trimSpaces = this.trimSpaces;
            // When trimSpaces is true, the label switches to its selected variant.
            String trimSpacesText = StringResources_androidKt.stringResource(((Boolean) trimSpaces.getValue()).booleanValue()
                    ? R.string.settings_bulk_rename_trim_spaces_selected : R.string.settings_bulk_rename_trim_spaces, composer, 0);
            Object trimSpacesAction = composer.rememberedValue();
            // Remembered once, because the captured state object keeps the same identity and only
            // its value changes.
            if (trimSpacesAction == empty) {
                trimSpacesAction = new ToggleStateAction(trimSpaces, (byte) 25);
                composer.updateRememberedValue(trimSpacesAction);
            }
            // The toggle renders PRIMARY while on and SECONDARY while off. The same rule applies
            // to the ignore-case toggle below.
            TvComposeUtilsKt.TvActionButton(trimSpacesText, (Function0) trimSpacesAction, null, ((Boolean) trimSpaces.getValue()).booleanValue() ? OwnTVButtonStyle.PRIMARY : style, null,
                    false, false, null, false, composer, 48, 500);
            MutableState ignoreCase = this.ignoreCase;
            String ignoreCaseText = StringResources_androidKt.stringResource(((Boolean) ignoreCase.getValue()).booleanValue()
                    ? R.string.settings_bulk_rename_ignore_case_selected : R.string.settings_bulk_rename_ignore_case, composer, 0);
            Object ignoreCaseAction = composer.rememberedValue();
            if (ignoreCaseAction == empty) {
                ignoreCaseAction = new ToggleStateAction(ignoreCase, (byte) 26);
                composer.updateRememberedValue(ignoreCaseAction);
            }
            TvComposeUtilsKt.TvActionButton(ignoreCaseText, (Function0) ignoreCaseAction, null, ((Boolean) ignoreCase.getValue()).booleanValue() ? OwnTVButtonStyle.PRIMARY : style, null,
                    false, false, null, false, composer, 48, 500);
            // Closes the options row.
            composer.endNode();

            // Message string resource, shown only when set
            State matchCount = this.matchCount;
            // The state's value is used in the same argument position as the description's
            // resource id above.
            Number messageRes = (Integer) matchCount.getValue();
            // When it is null, an empty group with its own key stands in, so nothing is shown and
            // the slots stay aligned with the non-null branch.
            if (messageRes == null) {
                composer.startReplaceGroup(1637367233);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1637367234);
                String messageText = wb4.j(6.0F, messageRes.intValue(), composer, composer, modifier);
                TextStyle messageStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                MaterialTextKt.materialText(messageText, null, typography.A, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, messageStyle, 65530, composer, 0, 0);
                composer.endReplaceGroup();
            }

            // Cancel / apply buttons
            Modifier buttonsModifier = wb4.h(modifier, 16.0F, composer, modifier, 1.0F);
            // Buttons row: cancel and apply are spaced 12 apart and reuse the top alignment of the
            // options row.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(LayoutElements.spacedBy(12.0F), rowAlignment, composer, 6);
            int buttonsHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(rootFactory, composer, buttonsPolicy);
            ComposeUtilsKt2.updateIfChanged(viewContextFactory, composer, buttonsLocals);
            ComposeUtilsKt2.updateIfChanged(densityFactory, composer, Integer.valueOf(buttonsHash));
            ComposeUtilsKt2.recordNode(composer, appModifierFactory);
            ComposeUtilsKt2.updateIfChanged(componentModifierFactory, composer, buttonsMaterialized);
            String cancel = StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0);
            BulkRenameCallbacks callbacks = this.callbacks;
            // changedInstance compares by identity, so a new callbacks object rebuilds the cancel
            // action.
            boolean cancelChanged = composer.changedInstance(callbacks);
            Object cancelClick = composer.rememberedValue();
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new CallbackAction(callbacks, (byte) 8);
                composer.updateRememberedValue(cancelClick);
            }
            TvComposeUtilsKt.TvActionButton(cancel, (Function0) cancelClick, null, style, null, false, false, null, false, composer, 3072, 500);
            String applyLabel = e4.f(1.0F, true, composer, R.string.settings_bulk_rename_apply, composer);
            boolean applyChanged = composer.changedInstance(callbacks);
            Object applyClick = composer.rememberedValue();
            if (applyChanged || applyClick == empty) {
                // The apply action takes the rules, the message state and both toggles, so the
                // callback receives the options as they are at click time.
                applyClick = new ApplyRulesAction(callbacks, rules, matchCount, trimSpaces, ignoreCase, (byte) 3);
                composer.updateRememberedValue(applyClick);
            }
            // No style is passed here, so apply uses the button's default style while cancel is
            // SECONDARY.
            TvComposeUtilsKt.TvActionButton(applyLabel, (Function0) applyClick, null, null, null, false, false, null, false, composer, 0, 508);
            // Closes the buttons row. The next two calls close the dialog column and then the root
            // box, so the picker below is composed outside the box layout.
            composer.endNode();
            composer.endNode();
            composer.endNode();

            // Picker dialog of the selected rule field
            Pair selection = (Pair) selectedField.getValue();
            RuleField field = null;
            // A null selection leaves field null, which composes no dialog.
            if (selection != null) {
                field = (RuleField) selection.getSecond();
            }
            if (field == null) {
                composer.startReplaceGroup(1635611921);
                composer.endReplaceGroup();
            } else {
                // Each picker gets its own replace group key, so switching between type, placement
                // and value pickers does not reuse another picker's slots.
                switch (field) {
                    case TYPE: {
                        composer.startReplaceGroup(1635539085);
                        String typeTitle = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_rule_type, composer, 0);
                        Pair[] typeOptions = new Pair[2];
                        String addLabel = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_action_add, composer, 0);
                        // The option keys match the enum constant names, and the current rule's
                        // action is passed in the same form via name().
                        typeOptions[0] = new Pair("ADD", addLabel);
                        String removeLabel = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_action_remove, composer, 0);
                        typeOptions[1] = new Pair("REMOVE", removeLabel);
                        List typeList = h54.B(typeOptions);
                        List currentRules = (List) rules.getValue();
                        Pair current = (Pair) selectedField.getValue();
                        // The index from the pair is used with get directly, so it must still
                        // point at an existing rule. An index past the end would throw
                        // IndexOutOfBoundsException.
                        String selectedType = ((RenameRule) currentRules.get(((Number) current.getFirst()).intValue())).action.name();
                        Object onSelect = composer.rememberedValue();
                        if (onSelect == empty) {
                            // The selection handler captures selectedField and rules, whose
                            // identities stay fixed, so it is created only once.
                            onSelect = new RuleUpdateAction(selectedField, rules, (byte) 5);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 onSelectType = (Function1) onSelect;
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            // The dismiss action receives selectedField.
                            onDismiss = new ToggleStateAction(selectedField, (byte) 22);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // SelectionDialog is given the title, the two options, the current key,
                        // the selection handler and the dismiss action.
                        SelectionDialogs.SelectionDialog(typeTitle, typeList, selectedType, onSelectType, (Function0) onDismiss, false, null, null, null, null, null, composer, 27648, 0, 2016);
                        composer.endReplaceGroup();
                        break;
                    }
                    case PLACEMENT: {
                        composer.startReplaceGroup(1635566735);
                        String whereTitle = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_where, composer, 0);
                        Pair[] placementOptions = new Pair[2];
                        String beforeLabel = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_before, composer, 0);
                        placementOptions[0] = new Pair("PREFIX", beforeLabel);
                        String afterLabel = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_after, composer, 0);
                        placementOptions[1] = new Pair("SUFFIX", afterLabel);
                        // The placement keys PREFIX and SUFFIX follow the same name-matching rule
                        // as the type keys.
                        List placementList = h54.B(placementOptions);
                        List currentRules = (List) rules.getValue();
                        Pair current = (Pair) selectedField.getValue();
                        // This has the same precondition as the type picker: the stored index must
                        // be within the current rule list.
                        String selectedPlacement = ((RenameRule) currentRules.get(((Number) current.getFirst()).intValue())).placement.name();
                        Object onSelect = composer.rememberedValue();
                        if (onSelect == empty) {
                            onSelect = new RuleUpdateAction(selectedField, rules, (byte) 3);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 onSelectPlacement = (Function1) onSelect;
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new ToggleStateAction(selectedField, (byte) 23);
                            composer.updateRememberedValue(onDismiss);
                        }
                        SelectionDialogs.SelectionDialog(whereTitle, placementList, selectedPlacement, onSelectPlacement, (Function0) onDismiss, false, null, null, null, null, null, composer, 27648, 0, 2016);
                        composer.endReplaceGroup();
                        break;
                    }
                    case VALUE: {
                        composer.startReplaceGroup(-836192186);
                        String valueTitle = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_rule_value, composer, 0);
                        List currentRules = (List) rules.getValue();
                        Pair current = (Pair) selectedField.getValue();
                        // The text dialog starts from the rule's raw value, not from the auto
                        // label or example text shown on the button.
                        String currentValue = ((RenameRule) currentRules.get(((Number) current.getFirst()).intValue())).value;
                        String valueHint = StringResources_androidKt.stringResource(R.string.settings_bulk_rename_value_hint, composer, 0);
                        Object onChange = composer.rememberedValue();
                        if (onChange == empty) {
                            onChange = new RuleUpdateAction(selectedField, rules, (byte) 4);
                            composer.updateRememberedValue(onChange);
                        }
                        Function1 onValueChange = (Function1) onChange;
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new ToggleStateAction(selectedField, (byte) 24);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // TextInputDialog gets the title, the current value, the change handler,
                        // the dismiss action and the hint.
                        TextInputDialogs.TextInputDialog(valueTitle, currentValue, onValueChange, (Function0) onDismiss, null, null, valueHint, null, false, composer, 3456, 432);
                        composer.endReplaceGroup();
                        break;
                    }
                    default:
                        throw wb4.d(1635538984, composer, false);
                }
            }
        } else {
            // Nothing changed, so the previous output is kept without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
