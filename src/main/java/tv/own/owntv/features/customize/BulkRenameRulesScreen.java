package tv.own.owntv.features.customize;

import com.guidetv.app.direct.R;

import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.customize.RenameRules$Action;
import tv.own.owntv.core.customize.RenameRules$AutoLabel;
import tv.own.owntv.core.customize.RenameRules$Placement;
import tv.own.owntv.features.settings.SelectionDialogs;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

import unnamed.ActionTask;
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
import unnamed.bm3;
import unnamed.ch;
import unnamed.cl4;
import unnamed.cz1;
import unnamed.dn4;
import unnamed.dr7;
import unnamed.dt;
import unnamed.dt3;
import unnamed.e4;
import unnamed.et;
import unnamed.fd4;
import unnamed.fh;
import unnamed.fw2;
import unnamed.gt3;
import unnamed.h42;
import unnamed.h54;
import unnamed.hm6;
import unnamed.hv;
import unnamed.id7;
import unnamed.ig;
import unnamed.j42;
import unnamed.kd1;
import unnamed.kj6;
import unnamed.km6;
import unnamed.l07;
import unnamed.lc7;
import unnamed.mc7;
import unnamed.mo0;
import unnamed.nz6;
import unnamed.ol3;
import unnamed.pj4;
import unnamed.r52;
import unnamed.rc0;
import unnamed.tc0;
import unnamed.th0;
import unnamed.u1;
import unnamed.ve6;
import unnamed.vm6;
import unnamed.wb4;
import unnamed.wb7;
import unnamed.x14;
import unnamed.x42;
import unnamed.x96;
import unnamed.xw2;
import unnamed.y5;
import unnamed.yd5;
import unnamed.yg;
import unnamed.yg0;
import unnamed.zd5;
import unnamed.zf3;

/**
 * Content of the bulk-rename rules dialog: one row per rule, the option toggles,
 * the cancel/apply buttons and the picker dialog of the currently selected rule field.
 */
public final class BulkRenameRulesScreen implements x42 {
    public final fd4 typography;
    public final cz1 addRuleModifier;
    public final x14 rules;
    public final List ruleModifiers;
    public final x14 selectedField;
    public final cl4 ruleRemover;
    public final x14 trimSpaces;
    public final x14 ignoreCase;
    public final x14 matchCount;
    public final BulkRenameCallbacks callbacks;

    public BulkRenameRulesScreen(fd4 typography, cz1 addRuleModifier, x14 rules, List ruleModifiers, x14 selectedField, cl4 ruleRemover, x14 trimSpaces, x14 ignoreCase, x14 matchCount, BulkRenameCallbacks callbacks) {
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

    @Override
    public final Object l(Object p1, Object p2) {
        ig componentModifierFactory = y5.D;
        u1 appModifierFactory = y5.H;
        ig densityFactory = y5.G;
        ig viewContextFactory = y5.E;
        ig rootFactory = y5.F;
        r52 composer = (r52) p1;
        int changed = (Integer) p2;
        // When R returns false, nothing is emitted and U() is called instead of running the body.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            gt3 rootModifier = e4.d(x96.c, 0.0F, composer, 1);
            bm3 rootPolicy = hv.c(y5.q, false);
            int rootHash = Long.hashCode(composer.T);
            dn4 rootLocals = composer.l();
            gt3 rootMaterialized = ol3.J(composer, rootModifier);
            composer.d0();
            th0 nodeFactory = fw2.e0;
            // This open sequence repeats for every container below. S picks k with nodeFactory,
            // otherwise m0. Then policy, locals, hash and modifier are applied in that order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(rootFactory, composer, rootPolicy);
            ve6.f(viewContextFactory, composer, rootLocals);
            wb4.t(rootHash, composer, densityFactory, composer, appModifierFactory);
            ve6.f(componentModifierFactory, composer, rootMaterialized);

            gt3 dialogModifier = mo0.s(760.0F, 0.0F, 24.0F, null, null, composer, 58);
            dt start = y5.y;
            tc0 columnPolicy = rc0.a(fh.c, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            dn4 columnLocals = composer.l();
            gt3 columnMaterialized = ol3.J(composer, dialogModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(rootFactory, composer, columnPolicy);
            ve6.f(viewContextFactory, composer, columnLocals);
            wb4.t(columnHash, composer, densityFactory, composer, appModifierFactory);
            ve6.f(componentModifierFactory, composer, columnMaterialized);

            String title = hm6.g(R.string.settings_bulk_rename_rules_title, composer);
            kd1 localTypography = mc7.a;
            l07 titleStyle = ((lc7) composer.j(localTypography)).g;
            fd4 typography = this.typography;
            nz6.b(title, null, typography.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            dt3 modifier = dt3.b;
            String description = wb4.j(4.0F, R.string.settings_bulk_rename_rules_description, composer, composer, modifier);
            l07 descriptionStyle = ((lc7) composer.j(localTypography)).k;
            nz6.b(description, null, typography.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
            wb7.b(composer, x96.g(modifier, 14.0F));

            // Scrollable list of the rule rows
            gt3 listModifier = dr7.Y(x96.i(0.0F, 300.0F, 1, modifier), dr7.V(composer), true);
            tc0 listPolicy = rc0.a(new ch(8.0F, new yg((byte) 0)), start, composer, 6);
            int listHash = Long.hashCode(composer.T);
            dn4 listLocals = composer.l();
            gt3 listMaterialized = ol3.J(composer, listModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(rootFactory, composer, listPolicy);
            ve6.f(viewContextFactory, composer, listLocals);
            wb4.t(listHash, composer, densityFactory, composer, appModifierFactory);
            ve6.f(componentModifierFactory, composer, listMaterialized);
            // Group around all rule rows, closed by the composer.p(false) after the loop.
            composer.a0(592453744);
            x14 rules = this.rules;
            // The loop index is the rule's position in this list, and every row action captures
            // it.
            Iterator iterator = ((List) rules.getValue()).iterator();
            int index = 0;
            x14 selectedField = this.selectedField;
            cl4 ruleRemover = this.ruleRemover;
            vm6 empty = yg0.a;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative if it wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    h54.T();
                    throw null;
                }
                RenameRule rule = (RenameRule) item;
                gt3 rowBase = ad5.q(x96.e(modifier, 1.0F));
                List ruleModifiers = this.ruleModifiers;
                // ruleModifiers may be shorter than the rule list, and rows past its end get the
                // plain modifier.
                gt3 rowModifier = rowBase.d(index < ruleModifiers.size() ? h54.v(modifier, (cz1) ruleModifiers.get(index)) : modifier);
                et ruleRowAlignment = y5.w;
                zd5 rowPolicy = yd5.a(new ch(6.0F, new yg((byte) 0)), ruleRowAlignment, composer, 54);
                int rowHash = Long.hashCode(composer.T);
                dn4 rowLocals = composer.l();
                gt3 rowMaterialized = ol3.J(composer, rowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(rootFactory, composer, rowPolicy);
                ve6.f(viewContextFactory, composer, rowLocals);
                wb4.t(rowHash, composer, densityFactory, composer, appModifierFactory);
                ve6.f(componentModifierFactory, composer, rowMaterialized);

                // The trailing " ▾" marks the button as one that opens a picker.
                String actionText = zf3.d(hm6.g(rule.action == RenameRules$Action.ADD ? R.string.settings_bulk_rename_action_add
                        : R.string.settings_bulk_rename_action_remove, composer), " \u25be");
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                gt3 actionModifier = x96.o(modifier, 120.0F);
                // The click action is rebuilt only when the index differs from the stored one or
                // nothing is stored yet, so each row keeps its own target.
                boolean actionChanged = composer.d(index);
                Object actionClick = composer.O();
                if (actionChanged || actionClick == empty) {
                    // Selector 0 makes the screen show the type picker for this row.
                    actionClick = new RuleFieldSelectAction(index, selectedField, (byte) 0);
                    composer.j0(actionClick);
                }
                TvComposeUtilsKt.TvActionButton(actionText, (h42) actionClick, actionModifier, style, null, false, false, null, false, composer, 3456, 496);

                String placementText = zf3.d(hm6.g(rule.placement == RenameRules$Placement.PREFIX ? R.string.settings_bulk_rename_before
                        : R.string.settings_bulk_rename_after, composer), " \u25be");
                gt3 placementModifier = x96.o(modifier, 120.0F);
                boolean placementChanged = composer.d(index);
                Object placementClick = composer.O();
                if (placementChanged || placementClick == empty) {
                    // Selector 1 makes the screen show the placement picker.
                    placementClick = new RuleFieldSelectAction(index, selectedField, (byte) 1);
                    composer.j0(placementClick);
                }
                TvComposeUtilsKt.TvActionButton(placementText, (h42) placementClick, placementModifier, style, null, false, false, null, false, composer, 3456, 496);

                // An auto label replaces the typed value in the value button
                RenameRules$AutoLabel autoLabel = rule.autoLabel;
                String valueText = null;
                // The two branches use different group keys, so their slot contents are kept
                // apart.
                if (autoLabel == null) {
                    composer.a0(291161223);
                    composer.p(false);
                } else {
                    composer.a0(291161224);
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
                    valueText = hm6.g(autoLabelRes, composer);
                    composer.p(false);
                }
                // valueText is still null only when the rule has no auto label.
                if (valueText == null) {
                    composer.a0(291760671);
                    valueText = rule.value;
                    // If km6.Q holds for the typed value, the example string is shown in its
                    // place.
                    if (km6.Q(valueText)) {
                        valueText = hm6.g(R.string.settings_bulk_rename_value_example, composer);
                    }
                } else {
                    composer.a0(563581216);
                }
                composer.p(false);
                xw2 valueModifier = new xw2(1.0F, true);
                boolean valueChanged = composer.d(index);
                Object valueClick = composer.O();
                if (valueChanged || valueClick == empty) {
                    // Selector 2 makes the screen show the value text input.
                    valueClick = new RuleFieldSelectAction(index, selectedField, (byte) 2);
                    composer.j0(valueClick);
                }
                TvComposeUtilsKt.TvActionButton(valueText, (h42) valueClick, valueModifier, style, null, false, false, null, false, composer, 3072, 496);

                boolean removeChanged = composer.d(index);
                Object removeClick = composer.O();
                if (removeChanged || removeClick == empty) {
                    // Captures the index together with the rules state, so the removal targets
                    // this row's position.
                    removeClick = new RemoveRuleAction(index, rules, ruleRemover);
                    composer.j0(removeClick);
                }
                TvComposeUtilsKt.TvActionButton("\u2715", (h42) removeClick, null, style, null, false, false, null, false, composer, 3078, 500);
                // Closes this rule row.
                composer.p(true);
                index = nextIndex;
            }
            // Closes the group that holds the rule rows.
            composer.p(false);
            String addAnother = hm6.g(R.string.settings_bulk_rename_add_another_rule, composer);
            OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            gt3 addModifier = h54.v(x96.e(modifier, 1.0F), this.addRuleModifier);
            // No key is checked here, so this action is built once and then reused for every later
            // pass.
            Object addClick = composer.O();
            if (addClick == empty) {
                addClick = new ActionTask(rules, ruleRemover, (byte) 10);
                composer.j0(addClick);
            }
            TvComposeUtilsKt.TvActionButton(addAnother, (h42) addClick, addModifier, style, null, false, false, null, false, composer, 3120, 496);
            composer.p(true);
            wb7.b(composer, x96.g(modifier, 12.0F));

            // Option toggles
            ch optionsSpacing = new ch(10.0F, new yg((byte) 0));
            et rowAlignment = y5.v;
            zd5 optionsPolicy = yd5.a(optionsSpacing, rowAlignment, composer, 6);
            int optionsHash = Long.hashCode(composer.T);
            dn4 optionsLocals = composer.l();
            gt3 optionsMaterialized = ol3.J(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(rootFactory, composer, optionsPolicy);
            ve6.f(viewContextFactory, composer, optionsLocals);
            wb4.t(optionsHash, composer, densityFactory, composer, appModifierFactory);
            ve6.f(componentModifierFactory, composer, optionsMaterialized);
            x14 trimSpaces = this.trimSpaces;
            // Both the label and the button style follow the current value, and the button shows
            // PRIMARY while the toggle is on.
            String trimSpacesText = hm6.g(((Boolean) trimSpaces.getValue()).booleanValue()
                    ? R.string.settings_bulk_rename_trim_spaces_selected : R.string.settings_bulk_rename_trim_spaces, composer);
            Object trimSpacesAction = composer.O();
            if (trimSpacesAction == empty) {
                trimSpacesAction = new ToggleStateAction(trimSpaces, (byte) 25);
                composer.j0(trimSpacesAction);
            }
            TvComposeUtilsKt.TvActionButton(trimSpacesText, (h42) trimSpacesAction, null, ((Boolean) trimSpaces.getValue()).booleanValue() ? OwnTVButtonStyle.PRIMARY : style, null,
                    false, false, null, false, composer, 48, 500);
            x14 ignoreCase = this.ignoreCase;
            String ignoreCaseText = hm6.g(((Boolean) ignoreCase.getValue()).booleanValue()
                    ? R.string.settings_bulk_rename_ignore_case_selected : R.string.settings_bulk_rename_ignore_case, composer);
            Object ignoreCaseAction = composer.O();
            if (ignoreCaseAction == empty) {
                ignoreCaseAction = new ToggleStateAction(ignoreCase, (byte) 26);
                composer.j0(ignoreCaseAction);
            }
            TvComposeUtilsKt.TvActionButton(ignoreCaseText, (h42) ignoreCaseAction, null, ((Boolean) ignoreCase.getValue()).booleanValue() ? OwnTVButtonStyle.PRIMARY : style, null,
                    false, false, null, false, composer, 48, 500);
            composer.p(true);

            // Message string resource, shown only when set
            kj6 matchCount = this.matchCount;
            // Holds a nullable string resource id rather than a count. Null shows no message.
            Number messageRes = (Integer) matchCount.getValue();
            if (messageRes == null) {
                composer.a0(1637367233);
                composer.p(false);
            } else {
                composer.a0(1637367234);
                String messageText = wb4.j(6.0F, messageRes.intValue(), composer, composer, modifier);
                l07 messageStyle = ((lc7) composer.j(mc7.a)).l;
                nz6.b(messageText, null, typography.A, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                composer.p(false);
            }

            // Cancel / apply buttons
            gt3 buttonsModifier = wb4.h(modifier, 16.0F, composer, modifier, 1.0F);
            zd5 buttonsPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), rowAlignment, composer, 6);
            int buttonsHash = Long.hashCode(composer.T);
            dn4 buttonsLocals = composer.l();
            gt3 buttonsMaterialized = ol3.J(composer, buttonsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(rootFactory, composer, buttonsPolicy);
            ve6.f(viewContextFactory, composer, buttonsLocals);
            wb4.t(buttonsHash, composer, densityFactory, composer, appModifierFactory);
            ve6.f(componentModifierFactory, composer, buttonsMaterialized);
            String cancel = hm6.g(R.string.common_cancel, composer);
            BulkRenameCallbacks callbacks = this.callbacks;
            // Cancel and apply are rebuilt when callbacks is a different object than before.
            boolean cancelChanged = composer.h(callbacks);
            Object cancelClick = composer.O();
            if (cancelChanged || cancelClick == empty) {
                cancelClick = new CallbackAction(callbacks, (byte) 8);
                composer.j0(cancelClick);
            }
            TvComposeUtilsKt.TvActionButton(cancel, (h42) cancelClick, null, style, null, false, false, null, false, composer, 3072, 500);
            String applyLabel = e4.f(1.0F, true, composer, R.string.settings_bulk_rename_apply, composer);
            boolean applyChanged = composer.h(callbacks);
            Object applyClick = composer.O();
            if (applyChanged || applyClick == empty) {
                // Apply receives the state holders, not their values, so it reads them at click
                // time.
                applyClick = new ApplyRulesAction(callbacks, rules, matchCount, trimSpaces, ignoreCase, (byte) 3);
                composer.j0(applyClick);
            }
            // Apply passes null for the style, unlike the SECONDARY buttons around it.
            TvComposeUtilsKt.TvActionButton(applyLabel, (h42) applyClick, null, null, null, false, false, null, false, composer, 0, 508);
            // Closes the buttons row, then the column, then the root.
            composer.p(true);
            composer.p(true);
            composer.p(true);

            // Picker dialog of the selected rule field
            pj4 selection = (pj4) selectedField.getValue();
            RuleField field = null;
            if (selection != null) {
                field = (RuleField) selection.m;
            }
            if (field == null) {
                composer.a0(1635611921);
                composer.p(false);
            } else {
                switch (field) {
                    case TYPE: {
                        composer.a0(1635539085);
                        String typeTitle = hm6.g(R.string.settings_bulk_rename_rule_type, composer);
                        pj4[] typeOptions = new pj4[2];
                        String addLabel = hm6.g(R.string.settings_bulk_rename_action_add, composer);
                        // Option keys are the enum constant names, so action.name() selects the
                        // matching entry.
                        typeOptions[0] = new pj4("ADD", addLabel);
                        String removeLabel = hm6.g(R.string.settings_bulk_rename_action_remove, composer);
                        typeOptions[1] = new pj4("REMOVE", removeLabel);
                        List typeList = h54.B(typeOptions);
                        List currentRules = (List) rules.getValue();
                        pj4 current = (pj4) selectedField.getValue();
                        // The stored index must still fall inside the current rules list, or
                        // List.get throws IndexOutOfBoundsException.
                        String selectedType = ((RenameRule) currentRules.get(((Number) current.l).intValue())).action.name();
                        Object onSelect = composer.O();
                        if (onSelect == empty) {
                            // RuleUpdateAction tags are 5 for type, 3 for placement and 4 for
                            // value. Dismiss uses ToggleStateAction tags 22 to 24.
                            onSelect = new RuleUpdateAction(selectedField, rules, (byte) 5);
                            composer.j0(onSelect);
                        }
                        j42 onSelectType = (j42) onSelect;
                        Object onDismiss = composer.O();
                        if (onDismiss == empty) {
                            onDismiss = new ToggleStateAction(selectedField, (byte) 22);
                            composer.j0(onDismiss);
                        }
                        SelectionDialogs.SelectionDialog(typeTitle, typeList, selectedType, onSelectType, (h42) onDismiss, false, null, null, null, null, null, composer, 27648, 0, 2016);
                        composer.p(false);
                        break;
                    }
                    case PLACEMENT: {
                        composer.a0(1635566735);
                        String whereTitle = hm6.g(R.string.settings_bulk_rename_where, composer);
                        pj4[] placementOptions = new pj4[2];
                        String beforeLabel = hm6.g(R.string.settings_bulk_rename_before, composer);
                        // Keys match the placement constant names, so placement.name() selects the
                        // current entry.
                        placementOptions[0] = new pj4("PREFIX", beforeLabel);
                        String afterLabel = hm6.g(R.string.settings_bulk_rename_after, composer);
                        placementOptions[1] = new pj4("SUFFIX", afterLabel);
                        List placementList = h54.B(placementOptions);
                        List currentRules = (List) rules.getValue();
                        pj4 current = (pj4) selectedField.getValue();
                        String selectedPlacement = ((RenameRule) currentRules.get(((Number) current.l).intValue())).placement.name();
                        Object onSelect = composer.O();
                        if (onSelect == empty) {
                            onSelect = new RuleUpdateAction(selectedField, rules, (byte) 3);
                            composer.j0(onSelect);
                        }
                        j42 onSelectPlacement = (j42) onSelect;
                        Object onDismiss = composer.O();
                        if (onDismiss == empty) {
                            onDismiss = new ToggleStateAction(selectedField, (byte) 23);
                            composer.j0(onDismiss);
                        }
                        SelectionDialogs.SelectionDialog(whereTitle, placementList, selectedPlacement, onSelectPlacement, (h42) onDismiss, false, null, null, null, null, null, composer, 27648, 0, 2016);
                        composer.p(false);
                        break;
                    }
                    case VALUE: {
                        composer.a0(-836192186);
                        String valueTitle = hm6.g(R.string.settings_bulk_rename_rule_value, composer);
                        List currentRules = (List) rules.getValue();
                        pj4 current = (pj4) selectedField.getValue();
                        // The rule is read again from the current list, so the dialog starts from
                        // the latest stored value.
                        String currentValue = ((RenameRule) currentRules.get(((Number) current.l).intValue())).value;
                        String valueHint = hm6.g(R.string.settings_bulk_rename_value_hint, composer);
                        Object onChange = composer.O();
                        if (onChange == empty) {
                            onChange = new RuleUpdateAction(selectedField, rules, (byte) 4);
                            composer.j0(onChange);
                        }
                        j42 onValueChange = (j42) onChange;
                        Object onDismiss = composer.O();
                        if (onDismiss == empty) {
                            onDismiss = new ToggleStateAction(selectedField, (byte) 24);
                            composer.j0(onDismiss);
                        }
                        TextInputDialogs.TextInputDialog(valueTitle, currentValue, onValueChange, (h42) onDismiss, null, null, valueHint, null, false, composer, 3456, 432);
                        composer.p(false);
                        break;
                    }
                    default:
                        // Any RuleField constant other than the three handled ends composition
                        // with the exception from wb4.d.
                        throw wb4.d(1635538984, composer, false);
                }
            }
        } else {
            composer.U();
        }
        return id7.a;
    }
}
