/*
 * Renders one card from a list of watch-next items inside a composition. It is called with a
 * scope, the card's index and the composer. The untyped invoke unboxes its arguments and passes
 * them to the typed invoke. The typed invoke picks the item at that index and animates its width
 * depending on whether the index is the selected one. It then resolves a title and a subtitle,
 * emits a box layout node and draws a glass card inside it. Focus, highlight and click callbacks
 * are kept in the composer's remembered slots and rebuilt only when the values they capture
 * change. Groups are opened and closed in matching order so the slot layout stays the same across
 * recompositions.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.theme.GlassSurface;

public final class CarouselCardContent implements FourArgFunction {
    /**
     * These values are captured from the enclosing composable and fixed for this instance. invoke
     * reads them while building the card, and those passed to composer.changed decide when
     * remembered callbacks are rebuilt.
     */
    public final List $items;
    public final int $selectedIndex;
    public final float $cardWidth;
    public final Map $itemMap;
    public final Typography $cardState;
    public final float $padding;
    public final MutableState $hoverState;
    public final MutableState $pressState;
    public final FocusRequester $layoutConfig;
    public final int $channelId;
    public final String $channelName;
    public final CoroutineScope $imageSource;
    public final ChannelSource $badge;
    public final Function2 $onSelect;
    public final Action $onFocus;
    public final ShapeSpec $textStyle;
    public final MutableState $focusedState;
    public final MutableState $selectedState;
    public final float $elevation;
    public final ShapeSpec $titleStyle;

    public CarouselCardContent(List $items, int $selectedIndex, float $cardWidth, Map $itemMap, Typography $cardState, float $padding, MutableState $hoverState, MutableState $pressState, FocusRequester $layoutConfig, int $channelId, String $channelName, CoroutineScope $imageSource, ChannelSource $badge, Function2 $onSelect, Action $onFocus, ShapeSpec $textStyle, MutableState $focusedState, MutableState $selectedState, float $elevation, ShapeSpec $titleStyle) {
        this.$items = $items;
        this.$selectedIndex = $selectedIndex;
        this.$cardWidth = $cardWidth;
        this.$itemMap = $itemMap;
        this.$cardState = $cardState;
        this.$padding = $padding;
        this.$hoverState = $hoverState;
        this.$pressState = $pressState;
        this.$layoutConfig = $layoutConfig;
        this.$channelId = $channelId;
        this.$channelName = $channelName;
        this.$imageSource = $imageSource;
        this.$badge = $badge;
        this.$onSelect = $onSelect;
        this.$onFocus = $onFocus;
        this.$textStyle = $textStyle;
        this.$focusedState = $focusedState;
        this.$selectedState = $selectedState;
        this.$elevation = $elevation;
        this.$titleStyle = $titleStyle;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both numeric arguments are unboxed through Number, so a non-Number argument fails with
        // ClassCastException before any composition work.
        return invoke((ComposeScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
    }

    public final Object invoke(ComposeScope composeScope, int i, Composer composer, int i2) {
        int i3;
        // When the caller's bits 6 are clear, nothing is known about the scope, so the composer is
        // asked: 4 means changed and 2 means unchanged. Otherwise the caller's bits are kept as
        // given.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(composeScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        // Does the same for the index in bits 48: 32 means changed and 16 means unchanged.
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInt(i) ? 32 : 16;
        }
        // The masked flags equal 146 when the scope is unchanged (2), the index is unchanged (16),
        // the 128 bit is set and the low bit is clear. That comparison and the low bit go to
        // shouldExecute. When it declines, the else branch skips the whole group.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            // Throws IndexOutOfBoundsException if the index is outside the list.
            WatchNextItem watchNextItem = (WatchNextItem) this.$items.get(i);
            composer.startReplaceGroup(-1766492706);
            boolean z = i == this.$selectedIndex;
            // The selected card targets $cardWidth and the others target 180. The tween spec
            // follows the current selection, so a card becoming selected grows over 500 ms while
            // one losing selection shrinks over 150 ms.
            ContentState2 animateFloatAsState2 = AnimationUtils.animateFloatAsState(z ? this.$cardWidth : 180.0f, Objects2.tween(z ? 500 : 150, 6, null), "heroCardWidth", composer);
            String title;
            // The title comes from the content of whichever of the three item subtypes matches.
            if (watchNextItem instanceof VodWatchNextItem) {
                title = ((VodWatchNextItem) watchNextItem).content.title;
            } else if (watchNextItem instanceof SeriesWatchNextItem) {
                title = ((SeriesWatchNextItem) watchNextItem).content.title;
            } else {
                // Any other subtype goes to Logger2.failUnmatchedBranch(), and invoke then returns
                // null instead of Unit.
                if (!(watchNextItem instanceof LiveWatchNextItem)) {
                    Logger2.failUnmatchedBranch();
                    return null;
                }
                title = ((LiveWatchNextItem) watchNextItem).content.title;
            }
            // A key missing from the map gives null details, which are still passed to describe.
            String subtitle = FlowUtils.describe(watchNextItem, (ItemDetails) this.$itemMap.get(FlowUtils.keyOf(watchNextItem)));
            Typography typography = this.$cardState;
            long j = typography.highlightColor;
            Modifier2 modifier2 = Modifier2.EMPTY;
            float f = this.$padding;
            // Applies vertical padding f, then passes the animated Dp's value to
            // paddingHorizontal. A ZIndexModifier of 1 is added only for the selected card.
            Modifier3 d = ModifiersKt.paddingHorizontal(ModifiersKt.paddingVertical(modifier2, f), ((Dp) animateFloatAsState2.getValue()).value).then(z ? new ZIndexModifier(1.0f) : modifier2);
            // Each rememberedValue result is compared with this sentinel to find a slot that holds
            // nothing yet.
            TypeTag typeTag = NoValue.EMPTY;
            Modifier3 layoutModifier;
            // Both branches open and close a replace group with its own key, so the slot table
            // lines up whichever way the selection goes. The StatePairAction over the hover and
            // press states is created once and never rebuilt, because no key is compared.
            if (z) {
                composer.startReplaceGroup(774326976);
                Object layoutCallback = composer.rememberedValue();
                if (layoutCallback == typeTag) {
                    layoutCallback = new StatePairAction(this.$hoverState, this.$pressState, (byte) 19);
                    composer.updateRememberedValue(layoutCallback);
                }
                layoutModifier = ContextChecks.withLayoutCallback(modifier2, (Action) layoutCallback);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(774343947);
                composer.endGroup(false);
                layoutModifier = modifier2;
            }
            Modifier3 boxModifier = d.then(layoutModifier);
            // Emits the box layout node that hosts the card
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(StateEqualityPolicy.boxAlignment, false);
            // Gathers the key hash, the local map and the materialized modifier before startNode,
            // because the setters below apply them to the node that group creates or reuses.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier3 materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            composer.startNode();
            // On first insertion a fresh layout node is created; on later passes the existing node
            // is reused, so the setters only update it.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(StateEqualityPolicy.setMeasurePolicy, composer, measurePolicy);
            Updater.set(StateEqualityPolicy.setLocalMap, composer, localMap);
            Integer compositeKeyHash = hashCode;
            Updater.set(StateEqualityPolicy.setCompositeKeyHash, composer, compositeKeyHash);
            Updater.update(composer, StateEqualityPolicy.applyNodeUpdate);
            Updater.set(StateEqualityPolicy.setModifier, composer, materialized);
            // The inner modifier aligns content in the box, applies the animated width and f as
            // padding, and gives only the first card (index 0) the cursor style tied to
            // $layoutConfig.
            Modifier3 d2 = ModifiersKt.paddingVertical(ModifiersKt.paddingHorizontal(BoxScopeImpl.INSTANCE.align(StateEqualityPolicy.contentAlignment), ((Dp) animateFloatAsState2.getValue()).value), f).then(i == 0 ? ComposeUtilsKt.applyCursorStyle(modifier2, this.$layoutConfig) : modifier2);
            // Uses | rather than || so every comparison call runs on each pass. For the index:
            // when its bits are unknown (i3 & 112 of 0 gives 48, above 32), changedInt is asked.
            // With 32 set, 32 ^ 48 = 16, so (i3 & 48) == 32 counts as changed, and 16 counts as
            // unchanged.
            boolean changed = composer.changedInt(this.$channelId) | ((i3 & 112 ^ 48) > 32 && composer.changedInt(i) || (i3 & 48) == 32) | composer.changed(this.$channelName)
                    | composer.changedInstance(this.$imageSource) | composer.changed(this.$badge);
            boolean changed2 = composer.changed(this.$layoutConfig) | changed | composer.changed(this.$onSelect);
            Object focusHandler = composer.rememberedValue();
            // The CardFocusAction is rebuilt when any captured key changed or the slot is still
            // empty; otherwise the stored handler is reused.
            if (changed2 || focusHandler == typeTag) {
                CardFocusAction cardFocusAction = new CardFocusAction(this.$channelId, i, this.$channelName, this.$imageSource, this.$onSelect, this.$focusedState, this.$badge, this.$layoutConfig, this.$selectedState);
                composer.updateRememberedValue(cardFocusAction);
                focusHandler = cardFocusAction;
            }
            Modifier3 focusModifier = Objects2.withFocusHandler(d2, (Action) focusHandler);
            Modifier3 highlightModifier;
            // Only the selected card gets a HighlightDrawer, remembered and rebuilt only when
            // highlightColor changes. The empty group in the other branch keeps the slots aligned.
            if (z) {
                composer.startReplaceGroup(1884897348);
                boolean changedColor = composer.changedLong(j);
                Object highlight = composer.rememberedValue();
                if (changedColor || highlight == typeTag) {
                    highlight = new HighlightDrawer(j);
                    composer.updateRememberedValue(highlight);
                }
                highlightModifier = ResultKt.drawBehind(modifier2, (Action) highlight);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1884928145);
                composer.endGroup(false);
                highlightModifier = modifier2;
            }
            Modifier3 cardModifier = focusModifier.then(highlightModifier);
            // The same surface colour is passed three times to glassCard.
            long surfaceColor = typography.surfaceColor;
            Action onFocus = this.$onFocus;
            // The click action is rebuilt when $onFocus changes or the item is a different
            // instance.
            boolean changedClick = composer.changed(onFocus) | composer.changedInstance(watchNextItem);
            Object O2 = composer.rememberedValue();
            if (changedClick || O2 == typeTag) {
                O2 = new ItemClickAction(onFocus, watchNextItem, (byte) 4);
                composer.updateRememberedValue(O2);
            }
            // The card body lambda is remembered under its own key and captures the selection,
            // title, subtitle and styles. The selected card passes 0 where the others pass 10, and
            // the trailing integers are flag masks passed to glassCard as they are.
            ContextChecks.glassCard((NoArgAction) O2, cardModifier, false, false, null, this.$textStyle, surfaceColor, surfaceColor, surfaceColor, 1.0f, z ? 0 : 10, GlassSurface.CARDS, 0.0f, 0.0f, false, false, null, false, StateEqualityPolicy.cardAlignment, ComposableLambdas.rememberLambda(-1150006054, new HeroCardBody(z, subtitle, title, watchNextItem, this.$cardState, this.$elevation, this.$titleStyle), composer), composer, 805306368, 905969712, 258076);
            // Closes the node group opened by startNode, then the replace group opened at the top,
            // mirroring the order they were opened in.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Returned both after drawing and after skipping.
        return Unit.INSTANCE;
    }
}
