/*
 * Draws the content of several settings and guide rows from one four-argument composable lambda,
 * with the stored byte choosing which row body invoke runs. The constructor stores a per-row
 * subject in colors and, in most cases, a Typography palette in content. invoke casts both to the
 * types its case needs, reads a focus flag from the second argument in some cases, the
 * ComposerImpl from the third and a change bit mask from the fourth. Each case either skips to the
 * group end or builds its content, most of them by emitting layout nodes through the same
 * start-node, set-properties, emit-children, end-node sequence, and every case returns Unit.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * Holds no mutable state: the three final fields are fixed at construction and read on each
 * invoke, so one instance redraws the same row subject each time the composer calls it.
 */
public final class SettingsRowContent implements FourArgFunction {
    /**
     * Selects the row body in invoke; values 0 to 8 pick their own cases and any other value,
     * negatives included, falls through to the default play-button row.
     */
    public final byte caseIndex;
    /**
     * Row subject, cast per case: an icon, app icon, customizable item, category, match status,
     * refresh item, language option, boolean state, profile or title string. Case 6 accepts null
     * here and falls back to system-default texts; the other cases dereference it.
     */
    public final Object colors;
    /**
     * Usually the Typography palette whose color fields tint the row; case 1 stores a MutableState
     * here instead and never reads a palette.
     */
    public final Object content;

    /**
     * Takes the subject first and the selector last; the parameter order is the reverse of the
     * other constructor, so the position of the byte tells which one is being called.
     */
    public SettingsRowContent(Object obj, Object obj2, byte b) {
        this.caseIndex = b;
        this.colors = obj;
        this.content = obj2;
    }

    /**
     * Selector-first form whose second argument is typed as Typography and lands in content, the
     * field every palette-reading case casts from, while the third becomes the subject.
     */
    public SettingsRowContent(byte b, Typography typography, Object obj) {
        this.caseIndex = b;
        this.content = typography;
        this.colors = obj;
    }

    /**
     * Dispatches on caseIndex. The second argument is a Boolean focus flag read by cases 0, 1, 2,
     * 3, 6 and the default; the third is the ComposerImpl and the fourth the Integer change mask;
     * no case reads the first. Casting and unboxing mean a ClassCastException or
     * NullPointerException follows when the stored or passed objects do not match what the chosen
     * case expects.
     */
    @Override // unnamed.FourArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.caseIndex;
        // Shared layout constants are read once before the switch so each case can reuse them;
        // start and top feed the row and column policies of the later cases.
        HorizontalArrangement start = Arrangements.start;
        VerticalArrangement top = Arrangements.top;
        NodeFactory nodeFactory = LayoutNodes.factory;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object colors = this.colors;
        Object content = this.content;
        switch (b) {
            // Icon centered in a box that fills its parent, drawn at size 18 and tinted highlight
            // when focused, primary otherwise.
            case 0:
                {
                    OwnTVIcon icon = (OwnTVIcon) colors;
                    Typography typography = (Typography) content;
                    boolean focused = (Boolean) obj2;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    // When neither bit 16 nor bit 32 is set the caller gave no verdict on the
                    // focus argument, so the composer is asked: 32 marks it changed, 16 unchanged.
                    // Example: mask 0 with an unchanged flag becomes 16, with a changed flag 32.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(focused) ? 32 : 16;
                    }
                    // The second argument is false only when bits 16 and 128 are set and bit 1 is
                    // clear. Example: mask 144 (128 plus the unchanged 16) gives 144 & 0x91 = 144,
                    // so false; mask 145 gives 145 and mask 32 gives 0, both true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        FillModifier fillModifier = SizeModifiers.fillMaxSize;
                        BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(UiConstants.center, false);
                        // The compound key hash, composition locals and materialized modifier are
                        // captured before the node starts, because they describe the current
                        // position and are then written onto the new or reused node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, fillModifier);
                        // Begins a reusable node that the end(true) below closes; while inserting,
                        // a fresh node is created from the factory, otherwise the node already at
                        // this slot is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Property writes must come after createNode or useNode since they target
                        // the node just started; each node in this file sets measure policy,
                        // locals, key hash and modifier in that order.
                        NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(UiConstants.setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, integer);
                        NodeUpdater.run(composer, UiConstants.compositeKeyHashBlock);
                        NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                        // The icon is the box's only child, so the end(true) right after it closes
                        // the box.
                        ComposeElements.icon(icon, focused ? typography.highlight : typography.primary,
                                SizeModifiers.size(modifier, 18.0F), false, composer, 384, 8);
                        composer.end(true);
                    } else {
                        // Reached when shouldExecute returns false; nothing is emitted and the
                        // group's earlier output stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // App icon of size 56 that, besides drawing, remembers an AppIconFocusEffect and hands
            // it to launchedEffect together with the boxed focus flag.
            case 1:
                {
                    AppIcon icon = (AppIcon) colors;
                    MutableState selection = (MutableState) content;
                    Boolean focusedBoxed = (Boolean) obj2;
                    // Both forms of the flag are kept: the primitive feeds the change check and
                    // the effect, the box is what launchedEffect receives.
                    boolean focused = focusedBoxed;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(focused) ? 32 : 16;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        // The non-short-circuit `|` makes composer.changed(icon.ordinal()) run on
                        // every execution, even when the focus bit already decides. Example: mask
                        // 32 gives 32 & 0x70 = 32, invalid at once; mask 16 gives 16, so only a
                        // changed ordinal can invalidate.
                        boolean invalid = (changed & 0x70) == 32 | composer.changed(icon.ordinal());
                        // The remembered slot holds the effect; it is rebuilt when the focus bit
                        // marks a change, when the icon's ordinal changed, or when the slot is
                        // still empty on first composition.
                        Object effect = composer.rememberedValue();
                        if (invalid || effect == SlotSentinel.EMPTY) {
                            // The effect captures the current focus, icon and selection state,
                            // which is why both focus and icon feed the invalid check; a kept
                            // effect would otherwise act on old values.
                            effect = new AppIconFocusEffect(focused, icon, selection, null);
                            composer.updateRememberedValue(effect);
                        }
                        ComposeElements.launchedEffect((SuspendBlock) effect, composer, focusedBoxed);
                        // Drawn after the effect call on every execution, with the same size
                        // whatever the focus state.
                        BrandGraphics.appIcon(icon, 56.0F, null, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Customizable item row: a column padded 12 by 8 holding the item name and, when the
            // item is hidden or renamed, a second metadata line.
            case 2:
                {
                    CustomizableItem item = (CustomizableItem) colors;
                    Typography typography = (Typography) content;
                    boolean focused = (Boolean) obj2;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(focused) ? 32 : 16;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        Modifier padded = LayoutModifiers.padding(modifier, 12.0F, 8.0F);
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, UiConstants.start,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(UiConstants.setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, integer);
                        NodeUpdater.run(composer, UiConstants.compositeKeyHashBlock);
                        NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                        String name = item.name;
                        boolean renamed = item.renamed;
                        boolean hidden = item.hidden;
                        CompositionLocal localTextStyles = TextStyleLocals.localTextStyles;
                        TextStyle labelStyle = ((TextStyles) composer.consume(localTextStyles)).labelStyle;
                        // Name color: hidden wins over focus, so a hidden item stays secondary
                        // even when focused; otherwise accent when focused and primary when not.
                        // At most two lines are allowed for the name.
                        Texts.text(name, null,
                                hidden ? typography.secondary : focused ? typography.accent : typography.primary, 0L,
                                null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55290);
                        // Both branches open and close a replace group under their own key, so a
                        // group sits at this position whether or not the metadata line is drawn,
                        // and the slot layout stays consistent when the branch flips.
                        if (!hidden && !renamed) {
                            composer.startReplaceGroup(-1121360897);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1122052414);
                            Boolean hiddenBoxed = hidden;
                            String hiddenText;
                            // The conditional expression is null exactly when hidden is false, so
                            // this test reads as not hidden; this branch keeps its own keyed empty
                            // group, while the other gives groupedString its own key.
                            if ((!hidden ? null : hiddenBoxed) == null) {
                                composer.startReplaceGroup(-1121974140);
                                composer.end(false);
                                hiddenText = null;
                            } else {
                                hiddenText = ComposeHelpers.groupedString(composer, -1121974139,
                                        R.string.settings_customize_hidden, composer, false);
                            }
                            Boolean renamedBoxed = renamed;
                            String renamedText;
                            // Same null test as above, now for renamed; the renamed text is
                            // formatted with the item's originalName.
                            if ((!renamed ? null : renamedBoxed) == null) {
                                composer.startReplaceGroup(-1121857580);
                                composer.end(false);
                                renamedText = null;
                            } else {
                                composer.startReplaceGroup(-1121857579);
                                renamedText = StringResources.formattedStringResource(R.string.settings_customize_item_was,
                                        new Object[]{item.originalName}, composer);
                                composer.end(false);
                            }
                            // Nulls are dropped before joining, so the separator only appears
                            // between present parts. Example: hidden and renamed give hiddenText,
                            // separator, renamedText; renamed alone gives just renamedText with no
                            // separator.
                            String metadata = CollectionUtils.joinToString(
                                    ArrayUtils.filterNotNull(new String[]{hiddenText, renamedText}),
                                    StringResources.stringResource(R.string.settings_customize_metadata_separator, composer),
                                    null, null, null, 62);
                            TextStyle metadataStyle = ((TextStyles) composer.consume(localTextStyles)).metadataStyle;
                            // The metadata line is always secondary, whatever the focus state.
                            Texts.text(metadata, null, typography.secondary, 0L, null, null, 0L, null, 0L, 2, false, 1,
                                    0, null, metadataStyle, composer, 0, 3120, 55290);
                            composer.end(false);
                        }
                        // Closes the column node only after the optional metadata group has been
                        // ended, keeping the nesting in order.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Category row: like the item row but padded 16 by 6, focused names use highlight
            // instead of accent, and an optional detail string joins the metadata.
            case 3:
                {
                    CustomizableCategory category = (CustomizableCategory) colors;
                    Typography typography = (Typography) content;
                    boolean focused = (Boolean) obj2;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(focused) ? 32 : 16;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        Modifier padded = LayoutModifiers.padding(modifier, 16.0F, 6.0F);
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(top, UiConstants.start,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.setMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(UiConstants.setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, integer);
                        NodeUpdater.run(composer, UiConstants.compositeKeyHashBlock);
                        NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                        String name = category.name;
                        String detail = category.detail;
                        boolean renamed = category.renamed;
                        boolean hidden = category.hidden;
                        CompositionLocal localTextStyles = TextStyleLocals.localTextStyles;
                        TextStyle labelStyle = ((TextStyles) composer.consume(localTextStyles)).labelStyle;
                        Texts.text(name, null,
                                hidden ? typography.secondary : focused ? typography.highlight : typography.primary, 0L,
                                null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55290);
                        // Metadata is skipped only when all three are absent, so a non-null detail
                        // alone draws the second line. Example: not hidden, not renamed, detail
                        // present yields a line holding only the detail.
                        if (!hidden && !renamed && detail == null) {
                            composer.startReplaceGroup(426482763);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(425809505);
                            Boolean hiddenBoxed = hidden;
                            String hiddenText;
                            if ((!hidden ? null : hiddenBoxed) == null) {
                                composer.startReplaceGroup(425888368);
                                composer.end(false);
                                hiddenText = null;
                            } else {
                                hiddenText = ComposeHelpers.groupedString(composer, 425888369,
                                        R.string.settings_customize_hidden, composer, false);
                            }
                            Boolean renamedBoxed = renamed;
                            String renamedText;
                            if ((!renamed ? null : renamedBoxed) == null) {
                                composer.startReplaceGroup(426002913);
                                composer.end(false);
                                renamedText = null;
                            } else {
                                composer.startReplaceGroup(426002914);
                                // Uses its own format string, filled with the category's
                                // originalName.
                                renamedText = StringResources.formattedStringResource(R.string.settings_customize_was,
                                        new Object[]{category.originalName}, composer);
                                composer.end(false);
                            }
                            // The parts keep a fixed order, hidden then renamed then detail, with
                            // nulls removed before the separator is placed.
                            String metadata = CollectionUtils.joinToString(
                                    ArrayUtils.filterNotNull(new String[]{hiddenText, renamedText, detail}),
                                    StringResources.stringResource(R.string.settings_customize_metadata_separator, composer),
                                    null, null, null, 62);
                            TextStyle metadataStyle = ((TextStyles) composer.consume(localTextStyles)).metadataStyle;
                            Texts.text(metadata, null, typography.secondary, 0L, null, null, 0L, null, 0L, 2, false, 1,
                                    0, null, metadataStyle, composer, 0, 3120, 55290);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Status message for guide matching: one string is chosen per status and drawn in
            // accent color with 12 by 8 padding. No focus flag is read, so only bits 1 and 128 of
            // the mask matter.
            case 4:
                {
                    EpgMatchStatus status = (EpgMatchStatus) colors;
                    Typography typography = (Typography) content;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    // The second argument is false only when bit 128 is set and bit 1 clear.
                    // Example: mask 128 gives 128 & 0x81 = 128, so false; masks 0 and 129 give
                    // true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        int key;
                        int resId;
                        String text;
                        // Singleton statuses are matched by equals, one after another, before the
                        // two data-carrying types are checked with instanceof; AllMatched is the
                        // last singleton tested and is handled in the final else.
                        if (status.equals(EpgUnavailable.INSTANCE)) {
                            key = 351665639;
                            resId = R.string.content_epg_catchup_unavailable;
                            text = ComposeHelpers.groupedString(composer, key, resId, composer, false);
                        } else if (status.equals(SubtitleEvent.INSTANCE)) {
                            key = 351668841;
                            resId = R.string.content_epg_matched_no_programmes;
                            text = ComposeHelpers.groupedString(composer, key, resId, composer, false);
                        } else if (status.equals(NeedsPlaylist.INSTANCE)) {
                            key = 351671846;
                            resId = R.string.content_epg_add_playlist_first;
                            text = ComposeHelpers.groupedString(composer, key, resId, composer, false);
                        } else if (status.equals(NoMatchData.INSTANCE)) {
                            key = 351674593;
                            resId = R.string.content_epg_no_match_data;
                            text = ComposeHelpers.groupedString(composer, key, resId, composer, false);
                        } else if (!status.equals(AllMatched.INSTANCE)) {
                            if (status instanceof NoMatchResult) {
                                composer.startReplaceGroup(351679985);
                                text = StringResources.formattedStringResource(R.string.content_epg_no_match,
                                        new Object[]{((NoMatchResult) status).channelName}, composer);
                                composer.end(false);
                            } else {
                                // Any other status type ends here: unexpectedBranch supplies the
                                // throwable, so text is always assigned whenever the code reaches
                                // the text call.
                                if (!(status instanceof AutoMatchResult)) {
                                    throw ComposeHelpers.unexpectedBranch(351664811, composer, false);
                                }
                                composer.startReplaceGroup(351683781);
                                AutoMatchResult result = (AutoMatchResult) status;
                                int applied = result.applied;
                                int review = result.review;
                                // A review count above zero combines two plural strings into one
                                // formatted message; zero or negative uses the single no-review
                                // plural. Example: applied 3, review 2 formats the applied plural
                                // for 3 and the review plural for 2; applied 3, review 0 yields
                                // only the no-review plural for 3.
                                if (review > 0) {
                                    composer.startReplaceGroup(-1982686850);
                                    text = StringResources.formattedStringResource(R.string.content_epg_auto_matched,
                                            new Object[]{StringResources.pluralStringResource(
                                                    R.plurals.content_epg_auto_matched_applied, applied,
                                                    new Object[]{applied}, composer),
                                            StringResources.pluralStringResource(R.plurals.content_epg_auto_matched_review,
                                                    review, new Object[]{review}, composer)},
                                            composer);
                                    // The inner group closes before the outer AutoMatchResult
                                    // group ends below; the ends must mirror the order of the
                                    // starts.
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-1982378896);
                                    text = StringResources.pluralStringResource(R.plurals.content_epg_auto_matched_no_review,
                                            applied, new Object[]{applied}, composer);
                                    composer.end(false);
                                }
                                composer.end(false);
                            }
                        } else {
                            key = 351677311;
                            resId = R.string.content_epg_all_matched;
                            text = ComposeHelpers.groupedString(composer, key, resId, composer, false);
                        }
                        // Every branch that does not throw arrives here with text set.
                        TextStyle bodyStyle = ((TextStyles) composer.consume(TextStyleLocals.localTextStyles)).bodyStyle;
                        long accent = typography.accent;
                        Texts.text(text, LayoutModifiers.padding(modifier, 12.0F, 8.0F), accent, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Auto-refresh row: a full-width row padded 16 by 14 with a weighted column of title
            // and description, followed by the refresh item's described value in accent color.
            case 5:
                {
                    EpgRefreshItem refreshItem = (EpgRefreshItem) colors;
                    Typography typography = (Typography) content;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        Modifier rowModifier = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F,
                                14.0F);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, UiConstants.centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Setters and the key-hash block are held in locals because the nested
                        // column node reuses them.
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setCompositionLocals = UiConstants.setCompositionLocals;
                        NodeUpdater.set(setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, integer);
                        NodeAction keyHashBlock = UiConstants.compositeKeyHashBlock;
                        NodeUpdater.run(composer, keyHashBlock);
                        NodeSetter setModifier = UiConstants.setModifier;
                        // Receives the row's materialized modifier and setter and returns the
                        // weight element built from 1.0 and true, which becomes the column's
                        // modifier so the column takes the room left beside the value text.
                        HorizontalWeightElement weight = RowHelpers.applyModifierWithWeight(composer, materialized,
                                setModifier, 1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, UiConstants.start,
                                composer, 0);
                        // The column's key hash is read after the row node has started, so it
                        // reflects the nested position rather than the row's.
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierSupport.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, columnLocalMap);
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer,
                                keyHashBlock);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        String title = StringResources.stringResource(R.string.settings_epg_sources_auto_refresh_title,
                                composer);
                        CompositionLocal localTextStyles = TextStyleLocals.localTextStyles;
                        TextStyle titleStyle = ((TextStyles) composer.consume(localTextStyles)).titleStyle;
                        Texts.text(title, null, typography.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65530);
                        String description = StringResources.stringResource(
                                R.string.settings_epg_sources_auto_refresh_description, composer);
                        TextStyle descriptionStyle = ((TextStyles) composer.consume(localTextStyles)).descriptionStyle;
                        Texts.text(description, null, typography.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, descriptionStyle, composer, 0, 0, 65530);
                        // Closes the column; the value text that follows becomes the row's second
                        // child, and the final end(true) closes the row.
                        composer.end(true);
                        EpgRefreshItem defaultItem = EpgRefreshItem.DEFAULT;
                        // The value text comes from ScopeWriter.describe for the stored refresh
                        // item and uses the title style, the same as the heading.
                        String value = ScopeWriter.describe(refreshItem, composer);
                        TextStyle valueStyle = ((TextStyles) composer.consume(localTextStyles)).titleStyle;
                        Texts.text(value, null, typography.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                valueStyle, composer, 0, 0, 65530);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Language row: an icon, a weighted column of name and description, and a trailing
            // chevron, spaced 13 apart in a full-width row padded 17 by 11. A null language
            // selects the system-default texts.
            case 6:
                {
                    Typography typography = (Typography) content;
                    LanguageOption language = (LanguageOption) colors;
                    boolean focused = (Boolean) obj2;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(focused) ? 32 : 16;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        long textColor;
                        // Highlight when focused, primary otherwise; the name, description and
                        // chevron colors all derive from this value.
                        if (focused) {
                            textColor = typography.highlight;
                        } else {
                            textColor = typography.primary;
                        }
                        Modifier rowModifier = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 17.0F,
                                11.0F);
                        VerticalAlignment centerVertically = UiConstants.centerVertically;
                        // The spaced arrangement puts 13 between each pair of neighbouring
                        // children along the row.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                                new SpacedArrangement(13.0F, new ArrangementAlignment((byte) 0)), centerVertically,
                                composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setCompositionLocals = UiConstants.setCompositionLocals;
                        NodeUpdater.set(setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, integer);
                        NodeAction keyHashBlock = UiConstants.compositeKeyHashBlock;
                        NodeUpdater.run(composer, keyHashBlock);
                        NodeSetter setModifier = UiConstants.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // When focused the icon takes textColor, which is then highlight;
                        // unfocused it uses accent rather than primary, so the icon stays tinted
                        // while the text is plain.
                        ComposeElements.icon(OwnTVIcon.LANGUAGE, focused ? textColor : typography.accent,
                                SizeModifiers.size(modifier, 28.0F), false, composer, 390, 8);
                        // A new weight element of 1 with fill, given to the column so it occupies
                        // the width between icon and chevron.
                        HorizontalWeightElement weight = new HorizontalWeightElement(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, UiConstants.start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierSupport.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, columnLocalMap);
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer,
                                keyHashBlock);
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        String displayName;
                        // Falls back to the system-default label both when no language is given
                        // and when its displayName is null; the non-fallback branch opens an empty
                        // keyed group so each outcome leaves a group here.
                        if (language != null) {
                            displayName = language.displayName;
                        } else {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = ComposeHelpers.groupedString(composer, 1560509524,
                                    R.string.settings_language_system_default, composer, false);
                        } else {
                            composer.startReplaceGroup(1560508687);
                            composer.end(false);
                        }
                        CompositionLocal localTextStyles = TextStyleLocals.localTextStyles;
                        // The name uses the body style copied with medium emphasis.
                        Texts.text(displayName, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyle.copy(((TextStyles) composer.consume(localTextStyles)).bodyStyle, 0L, 0L, null,
                                        FontEmphasis.medium, 0L, 0, 0L, null, 16777183),
                                composer, 0, 0, 65530);
                        String description;
                        if (language != null) {
                            description = language.description;
                        } else {
                            description = null;
                        }
                        // Same two-step fallback for the description, independent of displayName:
                        // a language with a name but no description shows its own name above the
                        // system-default description.
                        if (description == null) {
                            description = ComposeHelpers.groupedString(composer, 1560519200,
                                    R.string.settings_language_system_default_description, composer, false);
                        } else {
                            composer.startReplaceGroup(1560518239);
                            composer.end(false);
                        }
                        TextStyle captionStyle = ((TextStyles) composer.consume(localTextStyles)).captionStyle;
                        // The description is textColor at 0.78 alpha; example: when focused it is
                        // highlight at 78 percent opacity.
                        Texts.text(description, null, Colors.withAlpha(textColor, 0.78F), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        // Ends the column before the chevron, so the chevron is the row's third
                        // child.
                        composer.end(true);
                        // Chevron at size 18, textColor at 0.8 alpha, drawn through a graphics
                        // layer.
                        ComposeElements.icon(OwnTVIcon.CHEVRON, Colors.withAlpha(textColor, 0.8F),
                                ComposeElements.graphicsLayer(SizeModifiers.size(modifier, 18.0F), 0.0F, 0.0F, 0.0F, null,
                                        1048319),
                                false, composer, 390, 8);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // On/off row: a full-width row padded 14 by 12 with a weighted title and a rounded
            // chip that shows on or off from the boolean state held in colors.
            case 7:
                {
                    Typography typography = (Typography) content;
                    // Kept as MutableState but only read here, three times: for the chip label,
                    // its text color and its background.
                    State enabled = (MutableState) colors;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        Modifier rowModifier = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14.0F,
                                12.0F);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, UiConstants.centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(UiConstants.setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, integer);
                        NodeUpdater.run(composer, UiConstants.compositeKeyHashBlock);
                        NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                        String title = StringResources.stringResource(R.string.settings_panel_width_customize, composer);
                        CompositionLocal localTextStyles = TextStyleLocals.localTextStyles;
                        TextStyle titleStyle = ((TextStyles) composer.consume(localTextStyles)).titleStyle;
                        long primary = typography.primary;
                        // The title takes weight 1, which pushes the chip to the end of the row.
                        Texts.text(title, new HorizontalWeightElement(1.0F, true), primary, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                        String stateText = StringResources.stringResource(((Boolean) enabled.getValue()).booleanValue()
                                ? R.string.common_on
                                : R.string.common_off, composer);
                        TextStyle chipStyle = ((TextStyles) composer.consume(localTextStyles)).chipStyle;
                        // On gives highlight text over a cardFocused chip; off gives disabled text
                        // over surface.
                        long stateColor = ((Boolean) enabled.getValue()).booleanValue() ? typography.highlight
                                : typography.disabled;
                        FontWeight weight = FontWeight.semiBold;
                        // Modifier chain: clip to an 8-rounded shape, fill the background, then
                        // pad 12 by 6, so the padding lies inside the colored chip.
                        Texts.text(stateText,
                                LayoutModifiers.padding(ModifierSupport.background(
                                        LayoutModifiers.clip(modifier, Shapes.rounded(8.0F)),
                                        ((Boolean) enabled.getValue()).booleanValue() ? typography.cardFocused
                                                : typography.surface,
                                        BrandGraphics.rectangleShape), 12.0F, 6.0F),
                                stateColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, chipStyle, composer,
                                196608, 0, 65496);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Profile avatar at size 104 in a box aligned top start, plus a 26-size circular badge
            // holding a settings icon when the profile has a settings override.
            case 8:
                {
                    ProfileEntity profile = (ProfileEntity) colors;
                    Typography typography = (Typography) content;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(UiConstants.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setCompositionLocals = UiConstants.setCompositionLocals;
                        NodeUpdater.set(setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeSetter setCompositeKeyHash = UiConstants.setCompositeKeyHash;
                        NodeUpdater.set(setCompositeKeyHash, composer, integer);
                        NodeAction keyHashBlock = UiConstants.compositeKeyHashBlock;
                        NodeUpdater.run(composer, keyHashBlock);
                        NodeSetter setModifier = UiConstants.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        int avatarId = profile.avatarId;
                        String name = profile.name;
                        // A null name becomes the empty string before it reaches the avatar.
                        String avatarName = name == null ? "" : name;
                        ProfileAvatars.avatar(avatarId, SizeModifiers.size(modifier, 104.0F), avatarName, composer, 48, 0);
                        // Only whether the override is non-null matters here; its contents are not
                        // read.
                        if (profile.settingsOverride != null) {
                            composer.startReplaceGroup(-443717043);
                            // Clip to a circle first, then fill with the badge color, so the color
                            // stays inside the circle.
                            Modifier badgeModifier = ModifierSupport.background(
                                    LayoutModifiers.clip(SizeModifiers.size(modifier, 26.0F), Shapes.circle),
                                    typography.badge, BrandGraphics.rectangleShape);
                            BoxMeasurePolicy badgePolicy = BoxLayout.boxMeasurePolicy(UiConstants.center, false);
                            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier badgeMaterialized = ModifierSupport.materialize(composer, badgeModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
                            NodeUpdater.set(setCompositionLocals, composer, badgeLocalMap);
                            ComposeHelpers.setCompositeKeyHash(badgeKeyHash, composer, setCompositeKeyHash, composer,
                                    keyHashBlock);
                            NodeUpdater.set(setModifier, composer, badgeMaterialized);
                            ComposeElements.icon(OwnTVIcon.SETTINGS, typography.primary, SizeModifiers.size(modifier, 14.0F),
                                    false, composer, 390, 8);
                            // end(true) closes the badge node and end(false) its replace group;
                            // swapping them would break the nesting.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // An empty keyed group for the no-override case keeps a group at this
                            // position in both outcomes.
                            composer.startReplaceGroup(-443429704);
                            composer.end(false);
                        }
                        // Closes the outer box after the optional badge.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Play button for any caseIndex outside 0 to 8: a full-width row with a 12-rounded
            // background holding a centered play icon of size 20, an 8-wide spacer and the title
            // in bold. Focus swaps the background to accent and the foreground to onAccent;
            // unfocused uses cardFocused with highlight.
            default:
                {
                    Typography typography = (Typography) content;
                    long highlight = typography.highlight;
                    long onAccent = typography.onAccent;
                    String title = (String) colors;
                    boolean focused = (Boolean) obj2;
                    ComposerImpl composer = (ComposerImpl) obj3;
                    int changed = (Integer) obj4;
                    // Same focus-bit fill-in as the other cases, written as one expression into a
                    // new local; example: mask 1 with the focus flag changed gives 1 | 32 = 33.
                    int flags = (changed & 0x30) == 0 ? changed | (composer.changed(focused) ? 32 : 16) : changed;
                    if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
                        // The background is applied to the full-width modifier before the padding
                        // call wraps it, so the rounded color also covers the padded area.
                        Modifier rowModifier = LayoutModifiers.paddingWithDefaults(0.0F, 12.0F, 1,
                                ModifierSupport.background(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                        focused ? typography.accent : typography.cardFocused, Shapes.rounded(12.0F)));
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.center,
                                UiConstants.centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(UiConstants.setCompositionLocals, composer, localMap);
                        Integer integer = keyHash;
                        NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, integer);
                        NodeUpdater.run(composer, UiConstants.compositeKeyHashBlock);
                        NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                        OwnTVIcon icon = OwnTVIcon.PLAY;
                        // Icon and title share this focus-based color.
                        long iconColor = focused ? onAccent : highlight;
                        ComposeElements.icon(icon, iconColor, SizeModifiers.size(modifier, 20.0F), false, composer, 390, 8);
                        // Separates icon and title by 8 inside the centered row.
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        TextStyle labelStyle = ((TextStyles) composer.consume(TextStyleLocals.localTextStyles)).labelStyle;
                        Texts.text(title, null, focused ? onAccent : highlight, 0L, FontWeight.bold, null, 0L, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 196608, 0, 65498);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
