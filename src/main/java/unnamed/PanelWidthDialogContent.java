/*
 * Builds a panel-width settings dialog as a composable body that a Composer calls with itself and
 * a change bitmask. The constructor only captures state holders, flags, colours, shapes, a
 * settings controller and callbacks, and invoke reads them on every composition to emit an outer
 * box holding one of two columns. When previewEnabled holds true it shows a confirmation step with
 * Cancel and OK. Otherwise it shows the width editor: a toggle, sliders bound to the widths
 * holder, a running total, an optional error banner, and Reset and OK buttons. Every button and
 * slider callback is kept in a remembered composer slot and rebuilt only when its keys change.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.settings.PanelSection;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

/**
 * The fields hold what the dialog shares with its caller. This class itself only calls getValue on
 * the MutableState4 holders and passes the holders on to the remembered actions built in invoke.
 */
public final class PanelWidthDialogContent implements Function2 {
    public final StateFlow $resetAction;
    /**
     * showInvalid is read as a Boolean to decide whether the error banner is emitted. It is also
     * handed to the Reset and Apply actions.
     */
    public final MutableState4 $showInvalid;
    public final AppColors $colors;
    public final Cancellable $shape;
    /**
     * widthState holds the expanded flag. It is read as a Boolean to gate every slider, and it is
     * handed to the toggle, the preview-step OK action and the Apply action.
     */
    public final MutableState4 $widthState;
    /**
     * widths holds a PanelWidths whose category, content and preview ints feed the sliders, the
     * total row and the banner text.
     */
    public final MutableState4 $widths;
    public final Cancellable $borderShape;
    public final boolean $isCompact;
    public final boolean $showPreview;
    /**
     * sliderPosition is read as a Number. The same value feeds widthValue and the compact height
     * slider, and the holder is a remember key for both the height and Reset actions.
     */
    public final MutableState4 $sliderPosition;
    public final boolean $highlightTotal;
    /**
     * defaultWidths reaches only the Reset action, where it is also one of the remember keys.
     */
    public final PanelWidths $defaultWidths;
    public final Controller $settingsStore;
    public final PanelSection $section;
    /**
     * onDismiss is never invoked here. It goes into both OK actions and is a remember key for
     * each, so passing a new callback instance rebuilds them.
     */
    public final Callback $onDismiss;
    public final MutableState4 $previewEnabled;

    /**
     * Stores each argument as given, with no checks. The parameter order differs from the field
     * order, so positional callers must follow this signature.
     */
    public PanelWidthDialogContent(MutableState4 previewEnabled, AppColors colors, Cancellable shape,
                                   Controller settingsStore, PanelSection section, Callback onDismiss,
                                   MutableState4 widthState, MutableState4 widths, Cancellable borderShape,
                                   boolean isCompact, boolean showPreview, MutableState4 sliderPosition,
                                   boolean highlightTotal, MutableState4 showInvalid, PanelWidths defaultWidths,
                                   MutableState4 resetAction) {
        this.$previewEnabled = previewEnabled;
        this.$colors = colors;
        this.$shape = shape;
        this.$settingsStore = settingsStore;
        this.$section = section;
        this.$onDismiss = onDismiss;
        this.$widthState = widthState;
        this.$widths = widths;
        this.$borderShape = borderShape;
        this.$isCompact = isCompact;
        this.$showPreview = showPreview;
        this.$sliderPosition = sliderPosition;
        this.$highlightTotal = highlightTotal;
        this.$showInvalid = showInvalid;
        this.$defaultWidths = defaultWidths;
        this.$resetAction = resetAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This value is reused as the shape argument for the divider and banner backgrounds
        // further down.
        BorderStroke rectangleShape = CursorColumns.defaultBorder;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        Alignment2 centerVertically = Alignment3.CENTER;
        HorizontalBias centerHorizontally = Alignment3.CENTER_HORIZONTAL;

        // The second argument is false only when the low two bits of changedFlags equal 2. For
        // example, changedFlags 2 lets the composer skip to the group end, while 0, 1 or 3 pass
        // true.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Outer box node
            Modifier3 modifierFillMaxSize = BindingUtils.getDefaultColumnItem(ModifiersKt.fillSize, 0.0F, composer, 1);
            Painter2 boxMeasurePolicy = BoxLayout.rememberMeasurePolicy(Alignment3.BOX_ALIGNMENT, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            ComposeRoot boxLocals = composer.currentCompositionLocalMap();
            Modifier3 boxModifier = CloseableKt.materialize(composer, modifierFillMaxSize);
            DefaultsHolder4.defaultValue.getClass();
            // Every column, row and box below repeats the same fixed order of steps. First a
            // reusable node is started and then created or reused. Then the measure policy,
            // composition locals, compound-key hash and modifier are written, and the node is
            // closed further down.
            composer.startReusableNode();
            NodeFactory nodeFactory = LayoutNodes.FACTORY;

            // inserting is true while the composer adds new content, so the node is created only
            // once. On later passes useNode picks up the existing node, and updateIfChanged writes
            // only values that differ.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_PAINTER, composer, boxMeasurePolicy);
            ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_NODE, composer, boxLocals);

            Integer boxedHash = boxHash;
            ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_HASH, composer, boxedHash);
            ComposeUtilsKt2.recordNode(composer, Alignment3.ARRANGEMENT);
            ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_MODIFIER, composer, boxModifier);

            // previewEnabled is read once per pass. Its value picks the branch, and the holder
            // itself is also passed to the Cancel and Apply actions.
            MutableState4 previewEnabled = this.$previewEnabled;
            boolean previewOn = (Boolean) previewEnabled.getValue();
            AppColors colors = this.$colors;
            Controller store = this.$settingsStore;
            PanelSection section = this.$section;
            Callback onDismiss = this.$onDismiss;
            MutableState4 widthState = this.$widthState;
            MutableState4 widths = this.$widths;

            // rememberedValue returns emptyValue for a slot that holds nothing yet. Each `==
            // emptyValue` test below therefore means this slot is being filled for the first time.
            TypeTag emptyValue = NoValue.INSTANCE;
            Alignment22 centerArrangement = Arrangement.ALIGN_CENTER;
            Modifier2 modifier = Modifier2.DEFAULT;

            // Each branch opens a replace group with its own key. This keeps slots remembered in
            // one branch, such as the Cancel action, from being read as slots of the other when
            // previewEnabled flips.
            if (previewOn) {
                composer.startReplaceGroup(-693461263);
                // The confirmation panel passes 500 and 24 where the editor panel passes 440 and
                // 16 to the same ProvideLocals arguments.
                Modifier3 panelModifier = DialogModifiers.ProvideLocals(500.0F, 16.0F, 24.0F, null, null, composer, 56);
                ColumnPolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                ComposeRoot columnLocals = composer.currentCompositionLocalMap();
                Modifier3 columnModifier = CloseableKt.materialize(composer, panelModifier);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_PAINTER, composer, columnMeasurePolicy);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_NODE, composer, columnLocals);
                // This helper takes the same KEY_HASH and ARRANGEMENT arguments that the outer box
                // passes to two separate calls.
                ComposeText.updateNode(columnHash, composer, Alignment3.KEY_HASH, composer, Alignment3.ARRANGEMENT);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_MODIFIER, composer, columnModifier);

                // The title uses the heading style and the description the caption style. Both
                // styles are read from ThemeLocal during composition.
                String disablePreviewTitle = StringResources.getString(R.string.settings_panel_width_disable_preview_title, composer);
                TextStyle headingStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).heading;
                long textColor = colors.textPrimary;
                TextComposable2.Text(disablePreviewTitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 0, 0, 65530);

                String disablePreviewDesc = ComposeText.composeText(10.0F, R.string.settings_panel_width_disable_preview_description, composer, composer, modifier);
                TextStyle captionStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).caption;
                TextComposable2.Text(disablePreviewDesc, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);

                // Button row
                Modifier3 buttonRowSpacing = ComposeText.spacing(modifier, 22.0F, composer, modifier, 1.0F);
                // Row children are separated by a Padding of 12 and aligned with centerVertically.
                RowPolicy buttonRowPolicy = StyleFactory.remember(new Padding(12.0F, new Logger2((byte) 0)), centerVertically, composer, 6);
                int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                ComposeRoot buttonRowLocals = composer.currentCompositionLocalMap();
                Modifier3 buttonRowModifier = CloseableKt.materialize(composer, buttonRowSpacing);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_PAINTER, composer, buttonRowPolicy);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_NODE, composer, buttonRowLocals);
                ComposeText.updateNode(buttonRowHash, composer, Alignment3.KEY_HASH, composer, Alignment3.ARRANGEMENT);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_MODIFIER, composer, buttonRowModifier);

                String cancelLabel = StringResources.getString(R.string.common_cancel, composer);
                // The Cancel action has no keys. It is built on the first pass around
                // previewEnabled, and that same instance is reused for as long as the slot lives.
                Object cancelAction = composer.rememberedValue();
                if (cancelAction == emptyValue) {
                    cancelAction = new HudDialogAction(previewEnabled, (byte) 1);
                    composer.updateRememberedValue(cancelAction);
                }
                Callback onCancel = (Callback) cancelAction;
                Modifier3 cancelModifier = ComposeUtilsKt.applyCursorStyle(modifier, this.$shape);
                DialogButtons.button(cancelLabel, onCancel, cancelModifier, null, null, false, false, null, false, composer, 48, 504);

                String okLabel = BindingUtils.spacerThenString(1.0F, true, composer, R.string.common_ok, composer);

                // The non-short-circuit `|` makes every changed call run on every pass. Each call
                // uses a composer slot, so skipping one with `||` would shift the slots read
                // later. OK is rebuilt when the store instance, the section ordinal or onDismiss
                // changes; widthState and widths are captured but are not keys.
                boolean okActionChanged = composer.changedInstance(store) | composer.changedInt(section.ordinal());
                boolean okDismissChanged = okActionChanged | composer.changed(onDismiss);
                Object okAction = composer.rememberedValue();
                if (okDismissChanged || okAction == emptyValue) {
                    okAction = new ViewModelAction(store, section, onDismiss, widthState, widths, (byte) 16);
                    composer.updateRememberedValue(okAction);
                }
                Callback onOk = (Callback) okAction;
                OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                // OK uses the SECONDARY style, while Cancel gets its look from a cursor-style
                // modifier built with $shape.
                DialogButtons.button(okLabel, onOk, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                ComposeText.endNode(composer, true, true, false);
            } else {
                composer.startReplaceGroup(-691398616);
                Modifier3 panelModifier = DialogModifiers.ProvideLocals(440.0F, 16.0F, 16.0F, null, null, composer, 56);
                ColumnPolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                ComposeRoot columnLocals = composer.currentCompositionLocalMap();
                Modifier3 columnModifier = CloseableKt.materialize(composer, panelModifier);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_PAINTER, composer, columnMeasurePolicy);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_NODE, composer, columnLocals);
                ComposeText.updateNode(columnHash, composer, Alignment3.KEY_HASH, composer, Alignment3.ARRANGEMENT);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_MODIFIER, composer, columnModifier);

                // The title is formatted with the section text from formatSection. The error
                // colour is captured here because the total row and the banner reuse it.
                String dialogTitle = StringResources.getFormatted(R.string.settings_panel_width_dialog_title, new Object[]{ShellFlowCombiner.formatSection(section, composer)}, composer);
                TextStyle bodyStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).body;
                long textColor = colors.textPrimary;
                long errorColor = colors.error;

                TextComposable2.Text(dialogTitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                Spacers.widthDivider(composer, ModifiersKt.height(modifier, 12.0F));

                // Toggle for the detailed width controls
                Object toggleAction = composer.rememberedValue();
                if (toggleAction == emptyValue) {
                    toggleAction = new ToggleFlagAction(widthState, (byte) 29);
                    composer.updateRememberedValue(toggleAction);
                }
                Callback onToggle = (Callback) toggleAction;
                Modifier3 toggleModifier = ComposeUtilsKt.applyCursorStyle(ModifiersKt.fillWidth(modifier, 1.0F), this.$borderShape);
                RoundedShape toggleShape = Spacing.of(12.0F);
                GlassSurface surface = GlassSurface.DIALOGS;
                ShapeKey contentAlignment = Alignment3.ROUNDED;
                // The Surface content is a lambda under key 1902025989 that receives the colours
                // and the same widthState holder that gates the sliders.
                Composable contentComposable = ComposeRoot2.ofLambda(1902025989, new ContentLambda((byte) 7, colors, widthState), composer);

                ContextChecks.Surface(onToggle, toggleModifier, false, false, null, toggleShape, 0L, 0L, 0L, 0.0F, 0, surface, 0.0F, 0.0F, false, false, null,
                        false, contentAlignment, contentComposable, composer, 6, 905969712, 260060);

                boolean expanded = (Boolean) widthState.getValue();
                boolean isCompact = this.$isCompact;
                MutableState4 sliderPosition = this.$sliderPosition;
                boolean highlightTotal = this.$highlightTotal;
                MutableState4 showInvalid = this.$showInvalid;

                // All width controls sit inside this group. When widthState is false, only an
                // empty replace group is emitted, so the group structure stays the same shape
                // between passes.
                if (expanded) {
                    BindingUtils.spacerThenGroup(10.0F, 1951265232, composer, composer, modifier);
                    boolean showPreview = this.$showPreview;

                    // The compact layout passes explicit numbers after the current value: 10 and
                    // 80 for category, 20 and 90 for content. Each slider action is remembered
                    // with no keys and carries its own tag: 3 and 4 here, 5 and 6 in the full
                    // layout, 7 for preview and 8 for height.
                    if (isCompact) {
                        composer.startReplaceGroup(1951207727);
                        String categoryLabel = StringResources.getString(R.string.settings_panel_width_category, composer);
                        int category = ((PanelWidths) widths.getValue()).category;
                        Object categoryAction = composer.rememberedValue();
                        if (categoryAction == emptyValue) {
                            categoryAction = new ResolvedValueAction(widths, (byte) 3);
                            composer.updateRememberedValue(categoryAction);
                        }
                        ShellFlowCombiner.SettingsSlider(categoryLabel, category, 10, 80, 0, (IntCallback) categoryAction, composer, 199680, 16);
                        Spacers.widthDivider(composer, ModifiersKt.height(modifier, 6.0F));

                        String contentLabel = ShellFlowCombiner.sectionTitle(section, showPreview, composer);
                        int content = ((PanelWidths) widths.getValue()).content;
                        Object contentAction = composer.rememberedValue();
                        if (contentAction == emptyValue) {
                            contentAction = new ResolvedValueAction(widths, (byte) 4);
                            composer.updateRememberedValue(contentAction);
                        }
                        ShellFlowCombiner.SettingsSlider(contentLabel, content, 20, 90, 0, (IntCallback) contentAction, composer, 196992, 16);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1952638687);
                        String categoryLabel = StringResources.getString(R.string.settings_panel_width_category, composer);
                        int category = ((PanelWidths) widths.getValue()).category;
                        Object categoryAction = composer.rememberedValue();
                        if (categoryAction == emptyValue) {
                            categoryAction = new ResolvedValueAction(widths, (byte) 5);
                            composer.updateRememberedValue(categoryAction);
                        }
                        // Here both numbers after the value are 0 and the last argument is 28,
                        // where the compact branch passes 16. The range this slider ends up with
                        // therefore depends on how SettingsSlider reads those arguments.
                        ShellFlowCombiner.SettingsSlider(categoryLabel, category, 0, 0, 0, (IntCallback) categoryAction, composer, 196608, 28);
                        Spacers.widthDivider(composer, ModifiersKt.height(modifier, 6.0F));

                        String contentLabel = ShellFlowCombiner.sectionTitle(section, showPreview, composer);
                        int content = ((PanelWidths) widths.getValue()).content;
                        // contentMax depends on the preview width. A preview of 0 passes 90, and
                        // any other preview, for example 15, passes 80.
                        int contentMax = ((PanelWidths) widths.getValue()).preview == 0 ? 90 : 80;
                        Object contentAction = composer.rememberedValue();
                        if (contentAction == emptyValue) {
                            contentAction = new ResolvedValueAction(widths, (byte) 6);
                            composer.updateRememberedValue(contentAction);
                        }
                        ShellFlowCombiner.SettingsSlider(contentLabel, content, 0, contentMax, 0, (IntCallback) contentAction, composer, 196608, 20);
                        composer.endGroup(false);
                    }

                    // Only the full layout has a preview slider. Compact mode emits an empty
                    // replace group in its place so the group sequence stays aligned.
                    if (!isCompact) {
                        BindingUtils.spacerThenGroup(6.0F, 1953052692, composer, composer, modifier);
                        String previewLabel;
                        // showPreview with a non-LIVE section uses the details-height string. Any
                        // other case formats the preview-panel string with the preview word for
                        // LIVE or the poster word for other sections, so LIVE always takes the
                        // second path, even when showPreview is true.
                        if (showPreview && section != PanelSection.LIVE) {
                            previewLabel = ComposeText.groupString(composer, 986079397, R.string.settings_panel_width_details_height, composer, false);
                        } else {
                            composer.startReplaceGroup(986081659);
                            previewLabel = StringResources.getFormatted(R.string.settings_panel_width_preview_panel,
                                    new Object[]{StringResources.getString(section == PanelSection.LIVE
                                            ? R.string.settings_panel_width_preview : R.string.settings_panel_width_poster, composer)},
                                    composer);
                            composer.endGroup(false);
                        }
                        int preview = ((PanelWidths) widths.getValue()).preview;
                        Object previewAction = composer.rememberedValue();
                        if (previewAction == emptyValue) {
                            previewAction = new ResolvedValueAction(widths, (byte) 7);
                            composer.updateRememberedValue(previewAction);
                        }
                        ShellFlowCombiner.SettingsSlider(previewLabel, preview, 0, 0, 0, (IntCallback) previewAction, composer, 196992, 24);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1953569710);
                        composer.endGroup(false);
                    }

                    // widthValue gets the current widths after a spacer of 10, the layout flag and
                    // sliderPosition as an int.
                    ShellFlowCombiner.widthValue((PanelWidths) Format2.spacerThenValue(modifier, 10.0F, composer, widths), isCompact,
                            ((Number) sliderPosition.getValue()).intValue(), composer, 0);

                    // Total row
                    Modifier3 totalRowSpacing = Objects2.paddingSymmetric(2.0F, 0.0F, 2, ComposeText.spacing(modifier, 10.0F, composer, modifier, 1.0F));
                    RowPolicy totalRowPolicy = StyleFactory.remember(Arrangement.ROW_DEFAULT, Alignment3.ALIGN_CONTENT_FOCUS_UP, composer, 48);
                    int totalRowHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot totalRowLocals = composer.currentCompositionLocalMap();
                    Modifier3 totalRowModifier = CloseableKt.materialize(composer, totalRowSpacing);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_PAINTER, composer, totalRowPolicy);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_NODE, composer, totalRowLocals);
                    ComposeText.updateNode(totalRowHash, composer, Alignment3.KEY_HASH, composer, Alignment3.ARRANGEMENT);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_MODIFIER, composer, totalRowModifier);

                    String totalLabel = StringResources.getString(R.string.settings_panel_width_total, composer);
                    TextStyle totalLabelStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).body;
                    TextComposable2.Text(totalLabel, new WeightModifier(1.0F, true), colors.textPrimary, 0L, FontWeights.LABEL_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null,
                            totalLabelStyle, composer, 196608, 0, 65496);

                    PanelWidths totalWidths = (PanelWidths) widths.getValue();
                    // The total is the plain sum category + content + preview; for example, 20 +
                    // 60 + 20 is formatted as 100 through common_percent. Nothing is clamped here,
                    // so sums above 100 are shown as they are.
                    String totalPercent = StringResources.getFormatted(R.string.common_percent,
                            new Object[]{totalWidths.category + totalWidths.content + totalWidths.preview}, composer);
                    TextStyle totalValueStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).body;
                    // With highlightTotal true the total uses the accent colour. Otherwise it uses
                    // the error colour captured earlier.
                    long totalColor = highlightTotal ? colors.accent : errorColor;
                    Modifier3 totalValueModifier = ModifiersKt.width(Objects2.paddingEdges(modifier, 0.0F, 0.0F, 48.0F, 0.0F, 11), 64.0F);
                    TextComposable2.Text(totalPercent, totalValueModifier, totalColor, 0L, FontWeights.VALUE_WEIGHT, null, 0L, TextAlignment.of(), 0L, 0, false, 0, 0, null,
                            totalValueStyle, composer, 196656, 0, 64984);
                    composer.endGroup(true);

                    // Only compact mode shows the height slider. It sits under a full-width
                    // divider 1 high, drawn in the divider colour at alpha 0.5, and is followed by
                    // a hint text.
                    if (isCompact) {
                        BindingUtils.spacerThenGroup(12.0F, 1955270959, composer, composer, modifier);
                        Modifier3 dividerModifier = ModifiersKt.height(ModifiersKt.fillWidth(modifier, 1.0F), 1.0F);
                        long dividerColor = Brush.withAlpha(colors.divider, 0.5F);
                        BoxLayout.emptyBox(CloseableKt.background(dividerModifier, dividerColor, rectangleShape), composer, 0);

                        String heightLabel = ComposeText.composeText(12.0F, R.string.settings_panel_width_details_height, composer, composer, modifier);
                        int detailHeight = ((Number) sliderPosition.getValue()).intValue();
                        // The height action is rebuilt whenever changed reports a different
                        // sliderPosition holder, so its tag-8 action is tied to the current
                        // holder. The slider is passed 0 and 60 after its value.
                        boolean heightChanged = composer.changed(sliderPosition);
                        Object heightAction = composer.rememberedValue();
                        if (heightChanged || heightAction == emptyValue) {
                            heightAction = new ResolvedValueAction(sliderPosition, (byte) 8);
                            composer.updateRememberedValue(heightAction);
                        }
                        ShellFlowCombiner.SettingsSlider(heightLabel, detailHeight, 0, 60, 0, (IntCallback) heightAction, composer, 3456, 16);

                        String detailHint = ComposeText.composeText(8.0F, R.string.settings_panel_width_details_hint, composer, composer, modifier);
                        TextStyle hintStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).hint;
                        long hintColor = colors.textSecondary;
                        Modifier3 hintModifier = Objects2.paddingSymmetric(2.0F, 0.0F, 2, modifier);
                        TextComposable2.Text(detailHint, hintModifier, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1956530830);
                        composer.endGroup(false);
                    }

                    // The banner appears only while showInvalid holds true. It repeats the same
                    // three-way sum, for example 30 + 60 + 20 shows 110, on a clipped rounded
                    // background tinted with the error colour at alpha 0.18.
                    if ((Boolean) showInvalid.getValue()) {
                        BindingUtils.spacerThenGroup(8.0F, 1956593419, composer, composer, modifier);
                        Modifier3 bannerBackground = Objects2.paddingHV(CloseableKt.background(Objects2.clip(ModifiersKt.fillWidth(modifier, 1.0F), Spacing.of(10.0F)),
                                Brush.withAlpha(errorColor, 0.18F), rectangleShape), 12.0F, 8.0F);
                        Painter2 bannerPolicy = BoxLayout.rememberMeasurePolicy(Alignment3.SECONDARY, false);
                        int bannerHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeRoot bannerLocals = composer.currentCompositionLocalMap();
                        Modifier3 bannerModifier = CloseableKt.materialize(composer, bannerBackground);

                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_PAINTER, composer, bannerPolicy);
                        ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_NODE, composer, bannerLocals);
                        ComposeText.updateNode(bannerHash, composer, Alignment3.KEY_HASH, composer, Alignment3.ARRANGEMENT);
                        ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_MODIFIER, composer, bannerModifier);

                        PanelWidths invalidWidths = (PanelWidths) widths.getValue();
                        String invalidText = StringResources.getFormatted(R.string.settings_panel_width_invalid_total,
                                new Object[]{invalidWidths.category + invalidWidths.content + invalidWidths.preview}, composer);
                        TextStyle invalidStyle = ((ThemeValues) composer.consume(ThemeLocal.current)).small;
                        long invalidColor = colors.error;
                        TextComposable2.Text(invalidText, null, invalidColor, 0L, null, null, 0L, TextAlignment.of(), 0L, 0, false, 0, 0, null, invalidStyle, composer, 0, 0, 65018);
                        // The first call closes the banner box node and the second closes the
                        // group opened by spacerThenGroup. They must be called in the reverse of
                        // the order they were opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1957395854);
                        composer.endGroup(false);
                    }

                    // This closes the group opened by spacerThenGroup at the start of the expanded
                    // section.
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1957413710);
                    composer.endGroup(false);
                }

                // Button row
                Modifier3 buttonRowSpacing = ComposeText.spacing(modifier, 14.0F, composer, modifier, 1.0F);
                RowPolicy buttonRowPolicy = StyleFactory.remember(new Padding(8.0F, new Logger2((byte) 0)), centerVertically, composer, 6);
                int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                ComposeRoot buttonRowLocals = composer.currentCompositionLocalMap();
                Modifier3 buttonRowModifier = CloseableKt.materialize(composer, buttonRowSpacing);

                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_PAINTER, composer, buttonRowPolicy);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_NODE, composer, buttonRowLocals);
                ComposeText.updateNode(buttonRowHash, composer, Alignment3.KEY_HASH, composer, Alignment3.ARRANGEMENT);
                ComposeUtilsKt2.updateIfChanged(Alignment3.KEY_MODIFIER, composer, buttonRowModifier);

                String resetLabel = StringResources.getString(R.string.common_reset, composer);
                PanelWidths defaultWidths = this.$defaultWidths;
                // Reset is rebuilt when defaultWidths or the sliderPosition holder changes. It
                // also receives widths and showInvalid, which are not keys.
                boolean resetChanged = composer.changedInstance(defaultWidths) | composer.changed(sliderPosition);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == emptyValue) {
                    resetAction = new ResetWidthsAction(defaultWidths, widths, sliderPosition, showInvalid, (byte) 18);
                    composer.updateRememberedValue(resetAction);
                }
                Callback onReset = (Callback) resetAction;
                OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                DialogButtons.button(resetLabel, onReset, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);

                String okLabel = BindingUtils.spacerThenString(1.0F, true, composer, R.string.common_ok, composer);
                // Apply is keyed on highlightTotal, the section ordinal, resetState, store,
                // isCompact, sliderPosition and onDismiss. All of these are joined with `|`, so
                // every changed call runs on every pass and the slot order stays fixed.
                boolean applyChanged = composer.changedBoolean(highlightTotal) | composer.changedInt(section.ordinal());
                StateFlow resetState = this.$resetAction;
                applyChanged = applyChanged | composer.changed(resetState);
                applyChanged = applyChanged | composer.changedInstance(store);
                applyChanged = applyChanged | composer.changedBoolean(isCompact) | composer.changed(sliderPosition);
                applyChanged = applyChanged | composer.changed(onDismiss);
                Object applyAction = composer.rememberedValue();
                if (applyChanged || applyAction == emptyValue) {
                    // The action captures eleven values. These include previewEnabled, the same
                    // holder that picks the confirmation branch at the top of each pass, and
                    // widthState, showInvalid and widths, which are not keys.
                    applyAction = new ApplyWidthsAction(highlightTotal, section, store, isCompact, onDismiss, widthState, showInvalid, widths, resetState,
                            previewEnabled, sliderPosition);
                    composer.updateRememberedValue(applyAction);
                }
                Callback onApply = (Callback) applyAction;
                DialogButtons.button(okLabel, onApply, null, null, null, false, false, null, false, composer, 0, 508);
                ComposeText.endNode(composer, true, true, false);
            }
            // This closes the outer box node. Both branches end here, so each must leave only this
            // group open.
            composer.endGroup(true);
        } else {
            // A skipped pass keeps the previous tree: no holder is read and no action is rebuilt.
            composer.skipToGroupEnd();
        }

        // The run path and the skip path both return Unit.INSTANCE as the Function2 result.
        return Unit.INSTANCE;
    }
}
