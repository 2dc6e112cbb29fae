/*
 * Draws a player's control overlay inside a BoxWithConstraints scope: a rounded focus border while
 * focused, a thin seek bar along the top when the duration is known, a title row fading from dark
 * to transparent, and a pill-shaped scrollable row of buttons at the bottom. The state objects are
 * read during composition, so a change in any of them recomposes this body. Boxes under 300 tall
 * use a compact button layout in which isMoreVisible swaps between two button sets; the callbacks
 * are handed straight to the buttons.
 */
package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class PlayerControlsOverlay implements Function3 {
    /**
     * Colour shared by the focus border and the filled part of the seek bar.
     */
    public final long iconColor;
    public final State seekProgress;
    public final State durationMs;
    /**
     * Drives both the focus border and the title marquee.
     */
    public final MutableState isFocused;
    /**
     * Applied to the title row and the control row, not to the border or the seek bar.
     */
    public final State overlayAlpha;
    public final State titleState;
    public final FocusRequester focusRequester;
    public final MediaPlayerControls state;
    public final Function0 onHeadphones;
    public final Function0 onZoom;
    public final Function0 onPip;
    public final Function0 onExpand;
    public final Function0 onClose;
    public final State playPauseState;
    public final State scrollState;
    /**
     * Only consulted in the compact layout, where the MORE button toggles it.
     */
    public final MutableState isMoreVisible;

    public PlayerControlsOverlay(long j, MutableState seekProgress, MutableState durationMs, MutableState isFocused,
            State overlayAlpha, MutableState titleState, FocusRequester focusRequester,
            MediaPlayerControls mediaPlayerControls, Function0 onHeadphones, Function0 onZoom, Function0 onPip,
            Function0 onExpand, Function0 onClose, MutableState playPauseState, MutableState scrollState,
            MutableState isMoreVisible) {
        this.iconColor = j;
        this.seekProgress = seekProgress;
        this.durationMs = durationMs;
        this.isFocused = isFocused;
        this.overlayAlpha = overlayAlpha;
        this.titleState = titleState;
        this.focusRequester = focusRequester;
        this.state = mediaPlayerControls;
        this.onHeadphones = onHeadphones;
        this.onZoom = onZoom;
        this.onPip = onPip;
        this.onExpand = onExpand;
        this.onClose = onClose;
        this.playPauseState = playPauseState;
        this.scrollState = scrollState;
        this.isMoreVisible = isMoreVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Used as the background shape of the seek track and of the control row.
        Shape rectangleShape = ModifierDefaults.RECTANGLE;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment topAlignment = ComposeConstants.TOP;
        Integer changedFlags = 6;
        // When bits 1 and 2 of the incoming flags are clear, the scope is checked here and 4
        // (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // shouldExecute gets bit 0 and whether the flags masked by 0x13 differ from 18; when it
        // returns false the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // A max height of 240 gives compact, which moves headphones, zoom and PiP behind the
            // MORE button.
            boolean isCompact = DpUtils.compare(scope.getMaxHeight(), 300.0F) < 0;
            State focusedState = this.isFocused;
            boolean focused = (Boolean) focusedState.getValue();
            long iconColor = this.iconColor;
            // Focus border around the whole overlay.
            if (focused) {
                // Each branch opens and closes its own replace group with a distinct key, so the
                // composer can tell which branch ran last time; the empty group in the else branch
                // keeps that structure.
                composer.startReplaceGroup(-243195394);
                // matchParentSize makes the 2-wide border, rounded by 14, cover the whole box.
                Layouts.box(ModifierExtensions.border(scope.matchParentSize(), 2.0F, iconColor, ShapeDefaults.rounded(14.0F)), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-243096411);
                composer.end(false);
            }
            State durationMs = this.durationMs;
            // Reading the value here subscribes this body to duration changes.
            long duration = ((Number) durationMs.getValue()).longValue();
            // Sentinel compared with rememberedValue to detect a slot that holds nothing yet.
            Gradients empty = ComposerDefaults.EMPTY;
            // Seek progress bar, only when the duration is known.
            if (duration > 0L) {
                composer.startReplaceGroup(-242884619);
                // Full-width track 2 high along the top, white at 18% alpha; the progress itself
                // is drawn behind it by the remembered lambda.
                Modifier track = ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(scope.align(topAlignment), 1.0F), 2.0F), Color.withAlpha(Color.WHITE, 0.18F), rectangleShape);
                State seekProgress = this.seekProgress;
                // The draw lambda is rebuilt only when seek progress, duration or colour changed,
                // or on first composition; otherwise the stored one is reused, so remember calls
                // must run in the same order on every pass.
                boolean changed = composer.changed(seekProgress) | composer.changed(durationMs) | composer.changed(iconColor);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new StateDrawLambda(seekProgress, iconColor, durationMs, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Layouts.box(KtUtils.drawBehind(track, (Function1) rememberedValue), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-242315707);
                composer.end(false);
            }
            // Title bar with a dark-to-transparent gradient.
            Modifier titleBase = SizeModifiers.fillMaxWidth(scope.align(topAlignment), 1.0F);
            State overlayAlpha = this.overlayAlpha;
            // The alpha is read from state, so fading the overlay recomposes this row.
            Modifier titleAlpha = GraphicsModifiers.alpha(titleBase, ((Number) overlayAlpha.getValue()).floatValue());
            // The background gradient runs from black at 60% alpha to transparent.
            Color[] colors = new Color[2];
            long black = Color.BLACK;
            long fadedBlack = Color.withAlpha(black, 0.6F);
            colors[0] = new Color(fadedBlack);
            long transparent = Color.TRANSPARENT;
            colors[1] = new Color(transparent);
            Modifier titleModifier = CommonHelpers.padding(ModifierOps.backgroundBrush(titleAlpha, Gradients.verticalGradient(ModifierExtensions.listOf(colors), 0.0F, 14), null, 6), 12.0F, 8.0F, 12.0F, 8.0F);
            MeasurePolicy titlePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.START, ComposeConstants.TOP_VERTICAL, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierOps.materialize(composer, titleModifier);
            // Starts the title row's layout node: a new node is created while inserting and the
            // existing one reused otherwise, then its measure policy, locals, key hash and
            // modifier are set; the matching end(true) closes it after the text.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            NodeSetter setLocals = ComposeConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdate applyKeyHash = ComposeConstants.APPLY_KEY_HASH;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = ComposeConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            String title = ((MediaTitle) titleState.getValue()).title;
            // A null title is shown as an empty string.
            String text = title == null ? "" : title;
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).title;
            long white = Color.WHITE;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Full-width white text that scrolls as a marquee only while the overlay is focused.
            Texts.text(text, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F).then(((Boolean) focusedState.getValue()).booleanValue() ? MarqueeModifiers.marquee() : emptyModifier), white, 0L, null, null, 0L,
                    null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120, 55288);
            composer.end(true);
            // Control row; compact layouts move secondary buttons behind MORE.
            Modifier controlsBase = GraphicsModifiers.alpha(CommonHelpers.paddingDefault(scope.align(ComposeConstants.BOTTOM), 0.0F, 0.0F, 0.0F, 10.0F, 7), ((Number) overlayAlpha.getValue()).floatValue());
            CornerShape pillShape = ShapeDefaults.CIRCLE;
            // Clipping comes before the 62% black background so the background follows the circle
            // shape; a 1-wide white border at 12% follows, and horizontal scroll lets buttons
            // wider than the box still be reached.
            Modifier controlsModifier = ModifierDefaults.focusGroup(ScrollModifiers.horizontalScroll(CommonHelpers.paddingSymmetric(ModifierExtensions.border(ModifierOps.background(CommonHelpers.clip(controlsBase, pillShape), Color.withAlpha(black, 0.62F), rectangleShape), 1.0F, Color.withAlpha(white, 0.12F), pillShape),
                    6.0F, 5.0F), ScrollModifiers.rememberScrollState(composer), false));
            VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
            // Buttons sit 4 apart and are centred vertically.
            MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(4.0F, new SharedLambda((byte) 0)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierOps.materialize(composer, controlsModifier);
            // Same node sequence as the title row, applied to the control row; it is closed by the
            // final end(true) of this block.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            SharedHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // PAUSE while playPauseState is true, PLAY otherwise.
            OwnTVIcon icon = ((Boolean) playPauseState.getValue()).booleanValue() ? OwnTVIcon.PAUSE : OwnTVIcon.PLAY;
            FocusRequester focusRequester = this.focusRequester;
            Modifier playModifier = emptyModifier;
            // Only the play button gets the focus requester, so requesting focus lands there;
            // without a requester the plain modifier is kept.
            if (focusRequester != null) {
                Modifier withRequester = ModifierExtensions.focusRequester(playModifier, focusRequester);
                if (withRequester != null) {
                    playModifier = withRequester;
                }
            }
            MediaPlayerControls state = this.state;
            // The click lambda is rebuilt only when a different controls instance arrives or
            // nothing is stored yet.
            boolean stateChanged = composer.changedInstance(state);
            Object onPlayPause = composer.rememberedValue();
            if (stateChanged || onPlayPause == empty) {
                onPlayPause = new ClickLambda(state, (byte) 3);
                composer.updateRememberedValue(onPlayPause);
            }
            PlayerButtons.iconButton(icon, true, false, playModifier, (Function0) onPlayPause, composer, 48, 4);
            // Built and remembered on every pass, but placed only in the wide layout and the
            // collapsed compact layout.
            ComposableLambda extraButton = ComposableLambdas.rememberComposableLambda(-1617178310, new ComposableBody(state, this.scrollState, (byte) 22), composer);
            Function0 onHeadphones = this.onHeadphones;
            Function0 onZoom = this.onZoom;
            Function0 onPip = this.onPip;
            Function0 onExpand = this.onExpand;
            Function0 onClose = this.onClose;
            // Wide: extra, headphones, zoom, PiP, expand, close with dividers. Compact expanded:
            // headphones, zoom, PiP, MORE. Compact collapsed: extra, expand, close, MORE.
            if (!isCompact) {
                composer.startReplaceGroup(1459788214);
                PlayerButtons.divider(0, composer);
                extraButton.invoke(composer, changedFlags);
                PlayerButtons.iconButton(OwnTVIcon.HEADPHONES, false, false, null, onHeadphones, composer, 6, 14);
                PlayerButtons.divider(0, composer);
                PlayerButtons.iconButton(OwnTVIcon.ZOOM, false, false, null, onZoom, composer, 6, 14);
                PlayerButtons.iconButton(OwnTVIcon.PIP, false, false, null, onPip, composer, 6, 14);
                PlayerButtons.divider(0, composer);
                PlayerButtons.iconButton(OwnTVIcon.EXPAND, false, false, null, onExpand, composer, 6, 14);
                PlayerButtons.iconButton(OwnTVIcon.CLOSE, false, false, null, onClose, composer, 6, 14);
                composer.end(false);
            } else {
                MutableState isMoreVisible = this.isMoreVisible;
                // Reading the flag subscribes to it, so pressing MORE recomposes into the other
                // button set.
                if ((Boolean) isMoreVisible.getValue()) {
                    composer.startReplaceGroup(1460313292);
                    PlayerButtons.divider(0, composer);
                    PlayerButtons.iconButton(OwnTVIcon.HEADPHONES, false, false, null, onHeadphones, composer, 6, 14);
                    PlayerButtons.iconButton(OwnTVIcon.ZOOM, false, false, null, onZoom, composer, 6, 14);
                    PlayerButtons.iconButton(OwnTVIcon.PIP, false, false, null, onPip, composer, 6, 14);
                    OwnTVIcon moreIcon = OwnTVIcon.MORE;
                    // The toggle is remembered once per branch with no key check, since it only
                    // captures the isMoreVisible field.
                    Object onMore = composer.rememberedValue();
                    if (onMore == empty) {
                        onMore = new StateToggleLambda(isMoreVisible, (byte) 23);
                        composer.updateRememberedValue(onMore);
                    }
                    PlayerButtons.iconButton(moreIcon, false, true, null, (Function0) onMore, composer, 24966, 10);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1460684455);
                    PlayerButtons.divider(0, composer);
                    extraButton.invoke(composer, changedFlags);
                    PlayerButtons.divider(0, composer);
                    PlayerButtons.iconButton(OwnTVIcon.EXPAND, false, false, null, onExpand, composer, 6, 14);
                    PlayerButtons.iconButton(OwnTVIcon.CLOSE, false, false, null, onClose, composer, 6, 14);
                    OwnTVIcon moreIcon = OwnTVIcon.MORE;
                    Object onMore = composer.rememberedValue();
                    if (onMore == empty) {
                        onMore = new StateToggleLambda(isMoreVisible, (byte) 24);
                        composer.updateRememberedValue(onMore);
                    }
                    PlayerButtons.iconButton(moreIcon, false, false, null, (Function0) onMore, composer, 24582, 14);
                    composer.end(false);
                }
            }
            composer.end(true);
        } else {
            // Nothing changed, so the previously composed output is kept as it is.
            composer.skipToGroupEnd();
        }
        // Unit marks the end of this composable body.
        return Unit.INSTANCE;
    }
}
