/*
 * Draws a content item in one of two Compose layouts, chosen by kind. Kind 0 is a poster card: a
 * padded column holding a rounded poster box, with an async image or placeholder icon, overlays
 * for rating, watched, favorite, badge and progress, and the title below it. Kind 1 is an episode
 * row: a focus-keyed effect, a number or check box, the title and description, an optional
 * content_last_watched tag, and a thin progress bar under the row. The two constructors store
 * different types in the same fields, so invoke casts them per branch. Every node it emits follows
 * one sequence: startNode, create or reuse, update policy, locals, key hash, slot and modifier,
 * then end(true).
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class ContentItemContent implements FourArgFunction {
    /**
     * Set only by the constructors, to 0 or 1. In invoke, 0 selects the poster card and any other
     * value selects the episode row.
     */
    public final byte kind;
    public final ThemeColors item;
    public final String title;
    /**
     * Kind 0 keeps the String passed as description, which invoke uses as the image source. Kind 1
     * keeps the ValueSupplier2 that is handed to the remembered DelayedCallback.
     */
    public final Object payload;
    /**
     * Kind 0 keeps a Double, shown in a top-start rating pill only when it is above zero. Kind 1
     * keeps the MetadataCacheEntity passed to EpisodeFormatter.describe.
     */
    public final Object subtitle;
    /**
     * Kind 0 takes this from recommended and uses it to draw the dark scrim and check badge. Kind
     * 1 takes it from isIntroP and uses it to swap the episode number for a check mark and to
     * highlight the number box.
     */
    public final boolean watched;
    /**
     * Kind 0 takes this from isIntroP and shows the favorite icon. Kind 1 takes it from the
     * constructor's watched parameter and shows the content_last_watched tag.
     */
    public final boolean favorite;
    /**
     * Kind 0 keeps the optional badge String. Kind 1 keeps the EpisodeEntity whose number labels
     * the row.
     */
    public final Object extra;
    /**
     * A progress fraction in both kinds. Kind 0 draws it only when it is above zero and passes it
     * through clamp0f with bounds 0 and 1. Kind 1 draws it whenever it is non-null and uses the
     * raw value as the fill width.
     */
    public final Float rating;

    /**
     * Poster-card constructor. The parameter names do not match the fields: description goes to
     * payload, timestamp to subtitle, recommended to watched, isIntroP to favorite, and
     * durationText to extra.
     */
    public ContentItemContent(ThemeColors item, String title, String description, Double timestamp, boolean recommended, boolean isIntroP, String durationText, Float segmentProgress) {
        super();
        this.kind = (byte) 0;
        this.item = item;
        this.title = title;
        this.payload = description;
        this.subtitle = timestamp;
        this.watched = recommended;
        this.favorite = isIntroP;
        this.extra = durationText;
        this.rating = segmentProgress;
    }

    /**
     * Episode-row constructor. Here isIntroP fills watched, the watched parameter fills favorite,
     * the episode goes to extra, and the metadata goes to subtitle.
     */
    public ContentItemContent(ValueSupplier2 onToggleFavorite, Float segmentProgress, boolean isIntroP, ThemeColors item, String title, EpisodeEntity episode, MetadataCacheEntity showMetadata, boolean watched) {
        this.kind = (byte) 1;
        this.payload = onToggleFavorite;
        this.rating = segmentProgress;
        this.watched = isIntroP;
        this.item = item;
        this.title = title;
        this.extra = episode;
        this.subtitle = showMetadata;
        this.favorite = watched;
    }

    @Override
    public final Object invoke(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        NodeFactory nodeFactory = ViewState.nodeSetter;
        ArrangementSpec arrangement = Arrangements.ALIGN_CENTER;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean favorite = this.favorite;
        Object subtitle = this.subtitle;
        Object extra = this.extra;
        ThemeColors colors = this.item;
        boolean watched = this.watched;
        Float rating = this.rating;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    long primary = colors.primary;
                    String imageUrl = (String) payload;
                    Double ratingValue = (Double) subtitle;
                    String badgeText = (String) extra;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    boolean focused = (Boolean) focusedArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    BoxAlignment bottomStart = Alignment3.bottomStart;
                    BoxAlignment center = Alignment3.center;
                    scope.getClass();
                    // When bits 0x30 are clear, the caller has not said whether focused changed,
                    // so the composer is asked. It ORs in 32 for changed and 16 for unchanged. For
                    // example, changed=0 with a new focus value becomes 32.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(focused) ? 32 : 16;
                    }
                    // The second argument is false only when the masked bits equal 144
                    // (0x80|0x10). For example, changed=0x90 gives 0x90&0x91=144, which lets the
                    // composer skip. Changed=0x20 gives 0, so it executes.
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        // The outer column fills the width with 6 units of padding and holds the
                        // poster box and the title.
                        UiModifier columnModifier = LayoutModifiers.padding(SizeModifiers.fillWidth(modifier, 1.0F), 6.0F);
                        ColumnMeasurePolicy columnPolicy = DefaultsHolder3.rememberDefaults(arrangement, Alignment3.start, composer, 0);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Closer2.materialize(composer, columnModifier);
                        DefaultsHolder4.defaultValue.getClass();
                        // While the composer is inserting, a fresh node is created from
                        // nodeFactory; otherwise the existing node is reused. Either way, the
                        // following updates apply to that node, which must later be closed with
                        // end(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Layout policy, locals, key hash, slot and modifier are set in this order
                        // on the current node. The later nested nodes repeat the same order
                        // through setKeyHash.
                        NodeUpdater layoutKey = Alignment3.layoutKey;
                        ComposeUtilsKt2.updateIfChanged(layoutKey, composer, columnPolicy);
                        NodeUpdater densityKey = Alignment3.densityKey;
                        ComposeUtilsKt2.updateIfChanged(densityKey, composer, locals);
                        Integer hash = keyHash;
                        NodeUpdater hashKey = Alignment3.hashKey;
                        ComposeUtilsKt2.updateIfChanged(hashKey, composer, hash);
                        ComposableLambdaSlot slotKey = Alignment3.slotKey;
                        ComposeUtilsKt2.recordNode(composer, slotKey);
                        NodeUpdater modifierKey = Alignment3.modifierKey;
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, materialized);
                        // The poster box fills the width, gets aspect ratio 0.625, is clipped to
                        // 10-unit rounded corners and is filled with the surface color. Every
                        // overlay below is aligned inside it through boxScope.
                        UiModifier posterShape = LayoutModifiers.clip(LayoutModifiers.aspectRatio(SizeModifiers.fillWidth(modifier, 1.0F), 0.625F), Spacing.rounded(10.0F));
                        long surface = colors.surface;
                        ShapeValue rectangle = Shapes.rectangle;
                        UiModifier posterModifier = Closer2.background(posterShape, surface, rectangle);
                        BoxAlignment topStart = Alignment3.topStart;
                        BoxMeasurePolicy posterPolicy = MotionSpecs.getSpec(topStart, false);
                        int posterKeyHash = Long.hashCode(composer.keyHash);
                        LocalsMap posterLocals = composer.currentLocals();
                        UiModifier posterMaterialized = Closer2.materialize(composer, posterModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(layoutKey, composer, posterPolicy);
                        ComposeUtilsKt2.updateIfChanged(densityKey, composer, posterLocals);
                        ComposeText.setKeyHash(posterKeyHash, composer, hashKey, composer, slotKey);
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, posterMaterialized);
                        FillModifier fillSize;
                        // The image is loaded only when the string is non-null and not blank, so
                        // "" or "  " falls through to the MOVIES placeholder icon. Both branches
                        // set fillSize, which the watched scrim uses later.
                        if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                            // Each branch opens a group with its own key and closes it with
                            // end(false). The empty else groups keep the group structure the same
                            // whichever branch runs.
                            composer.startGroup(-1844082004);
                            fillSize = SizeModifiers.fillSize;
                            SourceInfo.asyncImage(imageUrl, null, fillSize, null, ThemeShapes.shapeSmall, composer, 1573296, 1976);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1843904529);
                            fillSize = SizeModifiers.fillSize;
                            BoxMeasurePolicy placeholderPolicy = MotionSpecs.getSpec(center, false);
                            int placeholderKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap placeholderLocals = composer.currentLocals();
                            UiModifier placeholderMaterialized = Closer2.materialize(composer, fillSize);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(layoutKey, composer, placeholderPolicy);
                            ComposeUtilsKt2.updateIfChanged(densityKey, composer, placeholderLocals);
                            ComposeText.setKeyHash(placeholderKeyHash, composer, hashKey, composer, slotKey);
                            ComposeUtilsKt2.updateIfChanged(modifierKey, composer, placeholderMaterialized);
                            DelayUtils.showIcon(OwnTVIcon.MOVIES, colors.textSecondary, SizeModifiers.size(modifier, 36.0F), false, composer, 390, 8);
                            // end(true) closes the placeholder node and end(false) closes its
                            // group, in that order.
                            composer.end(true);
                            composer.end(false);
                        }
                        BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
                        // A null value or any value at or below zero, such as 0.0, produces only
                        // an empty group and no pill.
                        if (ratingValue != null && ratingValue > 0.0) {
                            composer.startGroup(-1843591925);
                            // The pill is aligned top-start with 6 units of padding, clipped to a
                            // 50 percent round shape, filled with 55 percent black, and given 8
                            // and 3 units of inner padding.
                            UiModifier ratingModifier = LayoutModifiers.paddingSymmetric(Closer2.background(LayoutModifiers.clip(LayoutModifiers.padding(boxScope.align(topStart), 6.0F), Spacing.roundedPercent(50)), BrushFactory.withAlpha(BrushFactory.BLACK, 0.55F), rectangle),
                                    8.0F, 3.0F);
                            VerticalAlign centerVertically = Alignment3.centerVertically;
                            RowMeasurePolicy ratingPolicy = StyleFactory.remember(Arrangements.ALIGN_START, centerVertically, composer, 48);
                            int ratingKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap ratingLocals = composer.currentLocals();
                            UiModifier ratingMaterialized = Closer2.materialize(composer, ratingModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(layoutKey, composer, ratingPolicy);
                            ComposeUtilsKt2.updateIfChanged(densityKey, composer, ratingLocals);
                            ComposeText.setKeyHash(ratingKeyHash, composer, hashKey, composer, slotKey);
                            ComposeUtilsKt2.updateIfChanged(modifierKey, composer, ratingMaterialized);
                            DelayUtils.showIcon(OwnTVIcon.STAR, colors.primary, SizeModifiers.size(modifier, 12.0F), true, composer, 3462, 0);
                            Spacers.spacer(composer, SizeModifiers.size(modifier, 4.0F));
                            // The Double is formatted through the common_rating string resource
                            // and drawn in white with the small text style.
                            String ratingText = StringResources.formatString(R.string.common_rating, new Object[]{ratingValue}, composer);
                            TextStyleSpec smallStyle = ((ThemeValues) composer.consume(ThemeLocal.typography)).smallStyle;
                            SettingsText.text(ratingText, null, BrushFactory.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 384, 0,
                                    65530);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1842799100);
                            composer.end(false);
                        }
                        if (watched) {
                            composer.startGroup(-1842544962);
                            // The watched scrim covers fillSize with 45 percent black. On top of
                            // it, a 22-unit round badge in the primary color is aligned bottom-end
                            // and holds a bold check mark.
                            MotionSpecs.ProvideLocals(Closer2.background(fillSize, BrushFactory.withAlpha(BrushFactory.BLACK, 0.45F), rectangle), composer, 6);
                            UiModifier checkModifier = Closer2.background(LayoutModifiers.clip(SizeModifiers.size(LayoutModifiers.padding(boxScope.align(Alignment3.bottomEnd), 6.0F), 22.0F), Spacing.roundedPercent(50)), primary, rectangle);
                            BoxMeasurePolicy checkPolicy = MotionSpecs.getSpec(center, false);
                            int checkKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap checkLocals = composer.currentLocals();
                            UiModifier checkMaterialized = Closer2.materialize(composer, checkModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(layoutKey, composer, checkPolicy);
                            ComposeUtilsKt2.updateIfChanged(densityKey, composer, checkLocals);
                            ComposeText.setKeyHash(checkKeyHash, composer, hashKey, composer, slotKey);
                            ComposeUtilsKt2.updateIfChanged(modifierKey, composer, checkMaterialized);
                            TextStyleSpec smallStyle = ((ThemeValues) composer.consume(ThemeLocal.typography)).smallStyle;
                            FontWeights bold = FontWeights.bold;
                            SettingsText.text("\u2713", null, colors.onPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer,
                                    196614, 0, 65498);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1841893404);
                            composer.end(false);
                        }
                        if (favorite) {
                            composer.startGroup(-1841829854);
                            // The favorite icon is 18 units, aligned top-end with 6 units of
                            // padding, and uses the theme's favorite color.
                            DelayUtils.showIcon(OwnTVIcon.FAVORITE, colors.favorite, SizeModifiers.size(LayoutModifiers.padding(boxScope.align(Alignment3.topEnd), 6.0F), 18.0F), true, composer, 3078, 0);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1841564060);
                            composer.end(false);
                        }
                        if (badgeText == null) {
                            composer.startGroup(-1841522800);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1841522799);
                            // The badge sits bottom-start with its own edge padding. The badge
                            // text is passed unchanged to showProviderBadge.
                            ProviderBadges.showProviderBadge(badgeText, LayoutModifiers.paddingEdges(boxScope.align(bottomStart), 6.0F, 0.0F, 0.0F, 8.0F, 6), 96.0F, true, composer, 3456, 0);
                            composer.end(false);
                        }
                        if (rating != null && rating > 0.0F) {
                            composer.startGroup(-1841135020);
                            // The track is a 4-unit-high, full-width strip of 40 percent black
                            // along the bottom. The primary-colored fill inside it uses the
                            // clamped rating as its width fraction.
                            UiModifier trackModifier = Closer2.background(SizeModifiers.height(SizeModifiers.fillWidth(boxScope.align(bottomStart), 1.0F), 4.0F), BrushFactory.withAlpha(BrushFactory.BLACK, 0.4F), rectangle);
                            BoxMeasurePolicy trackPolicy = MotionSpecs.getSpec(topStart, false);
                            int trackKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap trackLocals = composer.currentLocals();
                            UiModifier trackMaterialized = Closer2.materialize(composer, trackModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(layoutKey, composer, trackPolicy);
                            ComposeUtilsKt2.updateIfChanged(densityKey, composer, trackLocals);
                            ComposeText.setKeyHash(trackKeyHash, composer, hashKey, composer, slotKey);
                            ComposeUtilsKt2.updateIfChanged(modifierKey, composer, trackMaterialized);
                            MotionSpecs.ProvideLocals(Closer2.background(SizeModifiers.height(SizeModifiers.fillWidth(modifier, YieldUtils.clamp0f(rating, 0.0F, 1.0F)), 4.0F), primary, rectangle), composer, 0);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1840473852);
                            composer.end(false);
                        }
                        MathUtils.endWithSpacer(composer, true, modifier, 6.0F, composer);
                        TextStyleSpec bodyStyle = ((ThemeValues) composer.consume(ThemeLocal.typography)).bodyStyle;
                        // The title turns primary-colored while focused and uses textPrimary
                        // otherwise, in the body style at full width.
                        long titleColor = focused ? primary : colors.textPrimary;
                        UiModifier titleModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        TextAlignValue textAlign = new TextAlignValue(3);
                        SettingsText.text(this.title, titleModifier, titleColor, 0L, null, null, 0L, textAlign, 0L, 2, false, 2, 2, null, bodyStyle, composer, 48, 27696,
                                38392);
                        // Closes the outer column node opened at the start of the branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ValueSupplier2 onToggleFavorite = (ValueSupplier2) payload;
                    EpisodeEntity episode = (EpisodeEntity) extra;
                    MetadataCacheEntity showMetadata = (MetadataCacheEntity) subtitle;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Boolean focusedValue = (Boolean) focusedArg;
                    boolean focused = focusedValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // This does the same 0x30 check as the poster branch, written as one
                    // expression; it ORs in 32 when the focus value changed and 16 otherwise.
                    int flags = (changed & 0x30) == 0 ? changed | (composer.changed(focused) ? 32 : 16) : changed;
                    if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
                        // The remembered callback is stale when the focus bits (0x70) equal 32 or
                        // when onToggleFavorite is a different instance. The non-short-circuit |
                        // makes changedInstance run on every pass.
                        boolean invalid = (flags & 0x70) == 32 | composer.changedInstance(onToggleFavorite);
                        Object effect = composer.rememberedValue();
                        // The effect is rebuilt and stored when it is stale or when nothing has
                        // been remembered yet (NoValue). Otherwise the stored DelayedCallback is
                        // reused across passes.
                        if (invalid || effect == NoValue.INSTANCE) {
                            effect = new DelayedCallback(focused, onToggleFavorite, null, (byte) 3);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect is launched with focusedValue as its key, tying it to the
                        // current focus state.
                        DelayUtils.launchedEffect((SuspendBlock) effect, composer, focusedValue);
                        UiModifier columnModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        ColumnMeasurePolicy columnPolicy = DefaultsHolder3.rememberDefaults(arrangement, Alignment3.start, composer, 0);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Closer2.materialize(composer, columnModifier);
                        DefaultsHolder4.defaultValue.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater layoutKey = Alignment3.layoutKey;
                        ComposeUtilsKt2.updateIfChanged(layoutKey, composer, columnPolicy);
                        NodeUpdater densityKey = Alignment3.densityKey;
                        ComposeUtilsKt2.updateIfChanged(densityKey, composer, locals);
                        Integer hash = keyHash;
                        NodeUpdater hashKey = Alignment3.hashKey;
                        ComposeUtilsKt2.updateIfChanged(hashKey, composer, hash);
                        ComposableLambdaSlot slotKey = Alignment3.slotKey;
                        ComposeUtilsKt2.recordNode(composer, slotKey);
                        NodeUpdater modifierKey = Alignment3.modifierKey;
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, materialized);
                        // The row fills the width with symmetric padding of 14 and 12, uses a
                        // 14-unit spaced arrangement, and centers its children vertically.
                        UiModifier rowModifier = LayoutModifiers.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0F), 14.0F, 12.0F);
                        VerticalAlign centerVertically = Alignment3.centerVertically;
                        RowMeasurePolicy rowPolicy = StyleFactory.remember(new Padding(14.0F, new AlignmentRule((byte) 0)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.keyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = Closer2.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(layoutKey, composer, rowPolicy);
                        ComposeUtilsKt2.updateIfChanged(densityKey, composer, rowLocals);
                        ComposeText.setKeyHash(rowKeyHash, composer, hashKey, composer, slotKey);
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, rowMaterialized);
                        UiModifier numberShape = LayoutModifiers.clip(SizeModifiers.size(modifier, 34.0F), Spacing.rounded(8.0F));
                        // The number box uses the surface color only when the row is neither
                        // focused nor watched; any other combination uses highlight. For example,
                        // unfocused and watched gives highlight.
                        long numberBackground = !focused && !watched ? colors.surface : colors.highlight;
                        ShapeValue rectangle = Shapes.rectangle;
                        UiModifier numberModifier = Closer2.background(numberShape, numberBackground, rectangle);
                        BoxMeasurePolicy numberPolicy = MotionSpecs.getSpec(Alignment3.center, false);
                        int numberKeyHash = Long.hashCode(composer.keyHash);
                        LocalsMap numberLocals = composer.currentLocals();
                        UiModifier numberMaterialized = Closer2.materialize(composer, numberModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(layoutKey, composer, numberPolicy);
                        ComposeUtilsKt2.updateIfChanged(densityKey, composer, numberLocals);
                        ComposeText.setKeyHash(numberKeyHash, composer, hashKey, composer, slotKey);
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, numberMaterialized);
                        LocalKey typographyKey;
                        // Both branches assign typographyKey, because the code after the if reads
                        // it to get the title, small and tag styles.
                        if (watched) {
                            composer.startGroup(-30020670);
                            typographyKey = ThemeLocal.typography;
                            TextStyleSpec titleStyle = ((ThemeValues) composer.consume(typographyKey)).titleStyle;
                            SettingsText.text("\u2713", null, colors.onHighlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6,
                                    0, 65530);
                            composer.end(false);
                        } else {
                            composer.startGroup(-29874877);
                            // The label comes from episode.number. It is drawn in onHighlight when
                            // focused, to match the highlighted box, and in textSecondary
                            // otherwise.
                            String numberText = Engine.episodeLabel(episode.number, composer);
                            typographyKey = ThemeLocal.typography;
                            TextStyleSpec bodyStyle = ((ThemeValues) composer.consume(typographyKey)).bodyStyle;
                            SettingsText.text(numberText, null, focused ? colors.onHighlight : colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, composer, 0, 0, 65530);
                            composer.end(false);
                        }
                        // Closes the number box. The title, description and tag that follow are
                        // added to the row.
                        composer.end(true);
                        TextStyleSpec titleStyle = ((ThemeValues) composer.consume(typographyKey)).titleStyle;
                        // Only an unfocused watched row dims its title to textSecondary; a focused
                        // row always uses textPrimary. The font weight goes from medium to
                        // semiBold while focused.
                        long titleColor = focused ? colors.textPrimary : watched ? colors.textSecondary : colors.textPrimary;
                        FontWeights titleWeight = focused ? FontWeights.semiBold : FontWeights.medium;
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        SettingsText.text(this.title, weightModifier, titleColor, 0L, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55256);
                        // A null description produces an empty group, so the row keeps only the
                        // number and title.
                        String description = EpisodeFormatter.describe(episode, showMetadata, composer);
                        if (description == null) {
                            composer.startGroup(1122446291);
                            composer.end(false);
                        } else {
                            composer.startGroup(1122446292);
                            TextStyleSpec smallStyle = ((ThemeValues) composer.consume(typographyKey)).smallStyle;
                            SettingsText.text(description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, smallStyle, composer, 0, 3120,
                                    55290);
                            composer.end(false);
                        }
                        if (favorite) {
                            composer.startGroup(1122937828);
                            // The tag text comes from the content_last_watched resource. It sits
                            // on a highlight background clipped to 6-unit rounded corners, with 8
                            // and 3 units of padding.
                            String lastWatched = StringResources.getString(R.string.content_last_watched, composer);
                            TextStyleSpec tagStyle = ((ThemeValues) composer.consume(typographyKey)).tagStyle;
                            long tagColor = colors.onHighlight;
                            SettingsText.text(lastWatched, LayoutModifiers.paddingSymmetric(Closer2.background(LayoutModifiers.clip(modifier, Spacing.rounded(6.0F)), colors.highlight, rectangle), 8.0F, 3.0F), tagColor, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, tagStyle, composer, 0, 0, 65528);
                            composer.end(false);
                        } else {
                            composer.startGroup(1123322786);
                            composer.end(false);
                        }
                        // Closes the row node. The progress bar that follows belongs to the outer
                        // column, under the row.
                        composer.end(true);
                        // Unlike the poster card, any non-null rating draws the bar, including
                        // zero. The bar is a 1-unit track of textPrimary at 18 percent alpha, with
                        // a 2-unit primary-colored fill whose width fraction is the rating as
                        // given.
                        if (rating != null) {
                            composer.startGroup(-725120538);
                            UiModifier barModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 2.0F);
                            BoxMeasurePolicy barPolicy = MotionSpecs.getSpec(Alignment3.centerStart, false);
                            int barKeyHash = Long.hashCode(composer.keyHash);
                            LocalsMap barLocals = composer.currentLocals();
                            UiModifier barMaterialized = Closer2.materialize(composer, barModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtilsKt2.updateIfChanged(layoutKey, composer, barPolicy);
                            ComposeUtilsKt2.updateIfChanged(densityKey, composer, barLocals);
                            ComposeText.setKeyHash(barKeyHash, composer, hashKey, composer, slotKey);
                            ComposeUtilsKt2.updateIfChanged(modifierKey, composer, barMaterialized);
                            MotionSpecs.ProvideLocals(Closer2.background(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0F), 1.0F), BrushFactory.withAlpha(colors.textPrimary, 0.18F), rectangle), composer, 0);
                            MotionSpecs.ProvideLocals(Closer2.background(SizeModifiers.height(SizeModifiers.fillWidth(modifier, rating), 2.0F), colors.primary, rectangle), composer, 0);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-724751514);
                            composer.end(false);
                        }
                        // Closes the outer column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
