package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.jvm.functions.Function0;

/**
 * Content for the frame-rate prompt. It is invoked with the composer and change flags. The fields
 * are fixed at construction, so a new instance is needed for new values.
 */
public final class FrameRatePromptContent implements Callback2 {
    public final Function0 onDismiss;
    public final Float frameRate;
    public final float minFrameRate;
    public final float maxFrameRate;
    public final Function0 onConfirm;

    public FrameRatePromptContent(Function0 valueSupplier2, Float f, float f2, float f3, Function0 valueSupplier22) {
        this.onDismiss = valueSupplier2;
        this.frameRate = f;
        this.minFrameRate = f2;
        this.maxFrameRate = f3;
        this.onConfirm = valueSupplier22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 and whether bits 0–1 differ from 2 (binary 10) decide if the body runs; when it
        // does not, the group is skipped at the end.
        boolean shouldRun = (changed & 3) != 2 || !composer.getSkipping();
        VoidResult unit = VoidResult.INSTANCE;
        if (shouldRun) {
            // The three remembered slots are read in a fixed order on every pass: focus requester,
            // focus effect, dismiss action. Reordering or conditionally skipping a nextSlot call
            // would hand each reader another one's value.
            Object rememberedValue = composer.rememberedValue();
            FocusTarget acceptFocusRequester = (FocusTarget) (rememberedValue == Composer.Companion.getEmpty()
                    ? ComposeHelpers.createFocusTarget(composer) : rememberedValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == Composer.Companion.getEmpty()) {
                // Created only on the first pass and never rebuilt. It targets the same requester
                // that is attached to the turn-on button below.
                focusEffect = new RequestFocusEffect(acceptFocusRequester, null, (byte) 4);
                composer.updateRememberedValue(focusEffect);
            }
            EffectLauncher.runEffect((Callback2) focusEffect, composer, unit);
            Function0 onDismiss = this.onDismiss;
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismissAction = composer.rememberedValue();
            // Rebuilt when onDismiss changes, so the scrim does not keep calling an earlier
            // callback.
            if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new DismissAction(onDismiss, (byte) 2);
                composer.updateRememberedValue(dismissAction);
            }
            MathUtils.scrim(false, (Function0) dismissAction, composer, 0, 1);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColors2.defaultScheme);

            // Full-screen box that hosts the prompt card
            Modifier boxModifier = ArrangementStrategy.backgroundModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(StateEqualityPolicy.boxAlignment, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap modifierEngine = composer.getCurrentCompositionLocalMap();
            Modifier parentData = ComposeSupport.materialize(composer, boxModifier);
            // Each node follows the same sequence: start, then create on insert or reuse, then set
            // measure policy, locals, key hash and modifier. The box holds the card column, and
            // the column holds the button row.
            composer.startNode();
            boolean inserting = composer.getInserting();
            EmptyBehaviorManager nodeFactory = AppAccessibilityService.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, modifierEngine);
            Integer num = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setHash, composer, num);
            ComposableLambdaSlot setCompositeKeyHash = StateEqualityPolicy.applyKeyHash;
            ComposeUtilsKt2.applyHashSetter(composer, setCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, parentData);

            // Card column with title and description
            Modifier cardModifier = CardLayout.card(520.0F, 0.0F, 28.0F, null, null, composer, 58);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(SpacingRules.top, StateEqualityPolicy.columnAlignment, composer, 0);
            int hash2 = composer.getCompoundKeyHash();
            CompositionLocalMap modifierEngine3 = composer.getCurrentCompositionLocalMap();
            Modifier parentData2 = ComposeSupport.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, modifierEngine3);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(hash2));
            ComposeUtilsKt2.recordNode(composer, setCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, parentData2);
            String title = StringResources_androidKt.stringResource(R.string.player_frame_rate_prompt_title, composer, 0);
            ChatText.text(title, null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(ThemeLocal.INSTANCE)).titleStyle, composer, 0, 0, 65530);
            Modifier empty = Modifier.EMPTY;
            UiBasics.Spacer(composer, SizeModifiers.paddingVertical(empty, 10.0F));
            Float frameRate = this.frameRate;
            // When frameRate is null, the first argument is the integer 0 rather than a formatted
            // string. The minimum and maximum are always formatted.
            String stringResource = StringResources_androidKt.stringResource(R.string.player_frame_rate_prompt_description, new Object[]{frameRate != null ? ComposeSupport.formatFloat(frameRate.floatValue()) : 0,
                            ComposeSupport.formatFloat(minFrameRate), ComposeSupport.formatFloat(this.maxFrameRate)}, composer, 0);
            ChatText.text(stringResource, null, colors.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(ThemeLocal.INSTANCE)).bodyStyle, composer, 0, 0, 65530);

            // Row with the two action buttons
            Modifier rowModifier = ComposeHelpers.spacerThenFillWidth(empty, 22.0F, composer, empty, 1.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new Padding(12.0F, new LayoutOps((byte) 0)), StateEqualityPolicy.rowAlignment, composer, 6);
            int hash3 = composer.getCompoundKeyHash();
            CompositionLocalMap modifierEngine4 = composer.getCurrentCompositionLocalMap();
            Modifier parentData3 = ComposeSupport.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, modifierEngine4);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(hash3));
            ComposeUtilsKt2.recordNode(composer, setCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, parentData3);
            // The not-now button calls onDismiss directly, not the remembered dismiss action used
            // by the scrim.
            TvActionButtons.TvActionButton(StringResources_androidKt.stringResource(R.string.settings_not_now, composer, 0), onDismiss, null,
                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
            String turnOnLabel = ArrangementStrategy.formatOrDefault(1.0F, true, composer, R.string.player_frame_rate_turn_on, composer);
            // Attaching acceptFocusRequester makes this button the target of the focus effect
            // created at the start.
            Modifier turnOnModifier = ComposeUtilsKt.applyCursorStyle(empty, acceptFocusRequester);
            TvActionButtons.TvActionButton(turnOnLabel, onConfirm, turnOnModifier, null, null, false, false, null, false, composer, 0, 504);
            ComposeHelpers.setFlags(composer, true, true, true);
            return unit;
        }
        // Skipping the whole group keeps the remembered slots aligned for the next pass.
        composer.skipToGroupEnd();
        return unit;
    }

}
