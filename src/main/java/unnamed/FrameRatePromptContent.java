/*
 * Emits a frame-rate prompt through the UiComposer: a scrim that dismisses, then a full-size box
 * holding a card with a title, a description of the current frame rate against its allowed range,
 * and a row of two buttons. invoke either emits everything or skips the group, based on the
 * changed flags. Values that must outlive one pass are read with composer.nextSlot and stored with
 * updateRememberedValue, so the focus target, the focus effect and the dismiss action are reused
 * across passes. The remembered focus effect is built on the same focus target that the confirm
 * button carries.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class FrameRatePromptContent implements Callback2 {
    /**
     * Called both by the scrim's dismiss action and directly by the not-now button.
     */
    public final ValueSupplier2 onDismiss;
    /**
     * Nullable; when null, the description shows 0 in its place.
     */
    public final Float frameRate;
    /**
     * The lower and upper bounds shown in the description, each passed through
     * ComposeSupport.formatFloat.
     */
    public final float minFrameRate;
    public final float maxFrameRate;
    /**
     * Called only by the turn-on button.
     */
    public final ValueSupplier2 onConfirm;

    public FrameRatePromptContent(ValueSupplier2 valueSupplier2, Float f, float f2, float f3, ValueSupplier2 valueSupplier22) {
        this.onDismiss = valueSupplier2;
        this.frameRate = f;
        this.minFrameRate = f2;
        this.maxFrameRate = f3;
        this.onConfirm = valueSupplier22;
    }

    /**
     * obj is the UiComposer and obj2 the changed flags as an Integer; both paths return
     * VoidResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed are exactly 2:
        // changed 6 gives 6 & 3 = 2, while changed 1 gives 1.
        boolean shouldRun = composer.shouldRun(changed & 1, (changed & 3) != 2);
        VoidResult unit = VoidResult.INSTANCE;
        if (shouldRun) {
            // Reuses the stored focus target or, when the slot is empty, creates one through
            // ComposeHelpers; the same object is attached to the turn-on button's modifier.
            Object rememberedValue = composer.nextSlot();
            FocusTarget acceptFocusRequester = (FocusTarget) (rememberedValue == NoValue.EMPTY
                    ? ComposeHelpers.createFocusTarget(composer) : rememberedValue);
            // Built only when its slot is empty, around the focus target the turn-on button
            // carries, so focus is requested for that button and not for the not-now one.
            Object focusEffect = composer.nextSlot();
            if (focusEffect == NoValue.EMPTY) {
                focusEffect = new RequestFocusEffect(acceptFocusRequester, null, (byte) 4);
                composer.updateRememberedValue(focusEffect);
            }
            // Runs with VoidResult.INSTANCE as its argument on every pass that is not skipped.
            EffectLauncher.runEffect((Callback2) focusEffect, composer, unit);
            ValueSupplier2 onDismiss = this.onDismiss;
            // Rebuilt whenever onDismiss differs from the last pass, so the scrim never holds an
            // outdated callback; otherwise the stored action is reused.
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissAction = composer.nextSlot();
            if (dismissChanged || dismissAction == NoValue.EMPTY) {
                dismissAction = new DismissAction(onDismiss, (byte) 2);
                composer.updateRememberedValue(dismissAction);
            }
            // The scrim receives the remembered dismiss action, not onDismiss itself.
            MathUtils.scrim(false, (ValueSupplier2) dismissAction, composer, 0, 1);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColors2.defaultScheme);

            // Full-screen box that hosts the prompt card
            Modifier3 boxModifier = ArrangementStrategy.backgroundModifier(SizeModifiers.fillMaxSize, 0.0F, composer, 1);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(StateEqualityPolicy.boxAlignment, false);
            // Long.hashCode folds the 64-bit key into an int by XOR of its two halves:
            // 0x1_00000002 becomes 1 ^ 2 = 3.
            int hash = Long.hashCode(composer.compositeKeyHash);
            ModifierEngine2 modifierEngine = composer.currentApplier();
            Modifier3 parentData = ComposeSupport.materialize(composer, boxModifier);
            // The box, the card and the row each follow the same order: read the key hash, the
            // applier and the materialized modifier, start the node, create it when inserting or
            // reuse it otherwise, then push the measure policy, local map, key hash and modifier.
            composer.startNode();
            boolean inserting = composer.inserting;
            // This one factory creates all three nodes whenever the composer is inserting.
            EmptyBehaviorManager nodeFactory = AppAccessibilityService.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            FactoryDispatcher setMeasurePolicy = StateEqualityPolicy.setMeasurePolicy;
            // The setters run only after the node has been created or reused; each value goes
            // through updateIfChanged with its matching StateEqualityPolicy setter.
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            FactoryDispatcher setLocalMap = StateEqualityPolicy.setLocalMap;
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, modifierEngine);
            Integer num = hash;
            FactoryDispatcher setHash = StateEqualityPolicy.setCompositeKeyHash;
            ComposeUtilsKt2.updateIfChanged(setHash, composer, num);
            ComposableLambdaSlot setCompositeKeyHash = StateEqualityPolicy.applyKeyHash;
            ComposeUtilsKt2.applyHashSetter(composer, setCompositeKeyHash);
            FactoryDispatcher setModifier = StateEqualityPolicy.setModifier;
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, parentData);

            // Card column with title and description
            Modifier3 cardModifier = CardLayout.card(520.0F, 0.0F, 28.0F, null, null, composer, 58);
            // The card's modifier is materialized before its node starts, just as the box's was.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(SpacingRules.top, StateEqualityPolicy.columnAlignment, composer, 0);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            ModifierEngine2 modifierEngine3 = composer.currentApplier();
            Modifier3 parentData2 = ComposeSupport.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, modifierEngine3);
            // Does for the card what the two separate key-hash calls did for the box.
            ComposeHelpers.updateCompositeKeyHash(hash2, composer, setHash, composer, setCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, parentData2);
            String title = StringResources.stringResource(R.string.player_frame_rate_prompt_title, composer);
            ChatText.text(title, null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(ThemeLocal.INSTANCE)).titleStyle, composer, 0, 0, 65530);
            Modifier2 empty = Modifier2.EMPTY;
            // 10 units of vertical padding separate the title from the description.
            UiBasics.Spacer(composer, SizeModifiers.paddingVertical(empty, 10.0F));
            Float frameRate = this.frameRate;
            // The arguments are frame rate, minimum and maximum, in that order. A null frame rate
            // passes the Integer 0 unformatted, while both bounds always go through formatFloat.
            String stringResource = StringResources.formattedStringResource(R.string.player_frame_rate_prompt_description,
                    new Object[]{frameRate != null ? ComposeSupport.formatFloat(frameRate.floatValue()) : 0,
                            ComposeSupport.formatFloat(minFrameRate), ComposeSupport.formatFloat(this.maxFrameRate)}, composer);
            ChatText.text(stringResource, null, colors.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(ThemeLocal.INSTANCE)).bodyStyle, composer, 0, 0, 65530);

            // Row with the two action buttons
            Modifier3 rowModifier = ComposeHelpers.spacerThenFillWidth(empty, 22.0F, composer, empty, 1.0F);
            // The buttons are spaced 12 units apart.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new Padding(12.0F, new LayoutOps((byte) 0)), StateEqualityPolicy.rowAlignment, composer, 6);
            int hash3 = Long.hashCode(composer.compositeKeyHash);
            ModifierEngine2 modifierEngine4 = composer.currentApplier();
            Modifier3 parentData3 = ComposeSupport.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, modifierEngine4);
            ComposeHelpers.updateCompositeKeyHash(hash3, composer, setHash, composer, setCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, parentData3);
            // The not-now button calls onDismiss directly, not the remembered dismiss action, and
            // uses the secondary style.
            TvActionButtons.TvActionButton(StringResources.stringResource(R.string.settings_not_now, composer), onDismiss, null,
                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
            // The turn-on label comes from ArrangementStrategy.formatOrDefault with the turn-on
            // string resource.
            String turnOnLabel = ArrangementStrategy.formatOrDefault(1.0F, true, composer, R.string.player_frame_rate_turn_on, composer);
            // Attaching the remembered focus target ties this button to the focus effect.
            Modifier3 turnOnModifier = ComposeUtilsKt.applyCursorStyle(empty, acceptFocusRequester);
            // Called with no modifier of its own apart from the focus one, and it invokes
            // onConfirm.
            TvActionButtons.TvActionButton(turnOnLabel, onConfirm, turnOnModifier, null, null, false, false, null, false, composer, 0, 504);
            // Called once, after both buttons; no other call in this method closes the three nodes
            // started above.
            ComposeHelpers.setFlags(composer, true, true, true);
            return unit;
        }
        // Skipped pass: the group keeps what was emitted before, and no slots are read in this
        // method.
        composer.skipToGroupEnd();
        return unit;
    }

}
