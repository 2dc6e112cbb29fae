package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Dialog body for editing items per page: a title, a minus/value/plus stepper row, an optional
 * hint box, then a reset/save button row. Every value is fixed at construction and invoke only
 * reads it.
 */
public final class ItemsPerPageEditor implements Function2 {
    public final fd4 theme;
    public final String title;
    public final Integer initialCount;
    public final int currentCount;
    public final String hintText;
    public final boolean allowsZero;
    public final androidx.compose.ui.focus.FocusRequester minusIcon;
    public final short step;
    public final Function1 onChange;
    public final int maxCount;
    public final String subtitle;
    public final androidx.compose.ui.focus.FocusRequester plusIcon;
    public final androidx.compose.ui.focus.FocusRequester resetIcon;
    public final MutableState saveIcon;
    public final Function0 onReset;
    public final Stoppable onSave;
    public final Function0 onSaveCallback;

    /**
     * allowsZero arrives as an int and any nonzero value becomes true. step is narrowed to short,
     * so values outside -32768..32767 wrap; for example, 40000 is stored as -25536.
     */
    public ItemsPerPageEditor(fd4 theme, String title, Integer initialCount,
                      int currentCount, String hintText, int allowsZero,
                      androidx.compose.ui.focus.FocusRequester minusIcon, int step, Function1 onChange,
                      int maxCount, String subtitle, androidx.compose.ui.focus.FocusRequester plusIcon,
                      androidx.compose.ui.focus.FocusRequester resetIcon, MutableState saveIcon, Function0 onReset, Stoppable onSave, Function0 onSaveCallback) {
        this.theme = theme;
        this.title = title;
        this.initialCount = initialCount;
        this.currentCount = currentCount;
        this.hintText = hintText;
        this.allowsZero = (allowsZero != 0);
        this.minusIcon = minusIcon;
        this.step = (short) step;
        this.onChange = onChange;
        this.maxCount = maxCount;
        this.subtitle = subtitle;
        this.plusIcon = plusIcon;
        this.resetIcon = resetIcon;
        this.saveIcon = saveIcon;
        this.onReset = onReset;
        this.onSave = onSave;
        this.onSaveCallback = onSaveCallback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // The check gets the lowest bit of changed and whether the two low bits differ from 2.
        // When it fails, the whole body is skipped and only the else branch runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = BindingUtils.d(ModifiersKt.fillSize, 0.0f, composer, 1);
            MeasurePolicy2 measurePolicy = Conductor.c(StateEqualityPolicy.q, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap root = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Every layout node below repeats this order: d0, then k(factory) when composer.getInserting() is
            // true or m0 otherwise, then measure policy, root, key hash and modifiers. Keep the
            // same order in each copy.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, root);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifiers);
            Modifier appModifier = AppHelpers.DialogContainer(320.0f,
                    16.0f, 16.0f, null, null, composer, 56);
            ColumnMeasurePolicy measurePolicy2 = CryptoUtil.rememberDefaults(
                    Arrangement.INSTANCE.getTop(), StateEqualityPolicy.z, composer, 48);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap root2 = composer.getCurrentCompositionLocalMap();
            Modifier modifiers2 = ComposedModifierKt.materializeModifier(composer, appModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy2);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, root2);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash2));
            ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifiers2);
            ProvidableCompositionLocal appText = ThemeLocal.a;
            TextStyle titleStyle = ((ThemeValues) composer.consume(appText)).h;
            fd4 theme = this.theme;
            long textColor = theme.i;
            MaterialTextKt.materialText(this.title, null, textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
            SpacerKt.Spacer(ModifiersKt.paddingVertical(Modifier.b, 12.0f), composer, 0);
            // Stepper row: minus button, value field, plus button
            RowMeasurePolicy rowMeasure = StyleFactory.remember(new Padding(
                    10.0f, new Logger2((byte) 0)), StateEqualityPolicy.x, composer, 54);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap root3 = composer.getCurrentCompositionLocalMap();
            Modifier modifiers3 = ComposedModifierKt.materializeModifier(composer, Modifier.b);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasure);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, root3);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash3));
            ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifiers3);
            String minusDesc = StringResources_androidKt.stringResource(R.string.common_minus, composer, 0);
            int current = this.currentCount;
            int allowsZeroInt = this.allowsZero ? 1 : 0;
            // Minus is enabled only while current is greater than allowsZeroInt, which is 1 when
            // allowsZero is set and 0 otherwise. For example, current 1 with allowsZero set
            // disables it.
            boolean minusEnabled = current > allowsZeroInt;
            Modifier minusModifier = ComposeUtilsKt.applyCursorStyle(Modifier.b, this.minusIcon);
            short step = this.step;
            Function1 onChange = this.onChange;
            int maxCount = this.maxCount;
            // The checks are joined with | rather than ||, so every check runs on every pass. The
            // cached handler is replaced only when one of them is true or the slot still holds
            // NoValue.a.
            boolean changeVar1 = composer.changed(allowsZeroInt) |
                    composer.changed(step);
            boolean changeVar2 = changeVar1 | composer.changed(onChange)
                    | composer.changed(current);
            boolean changeVar3 = changeVar2 | composer.changed(maxCount);
            Object minusHandler = composer.rememberedValue();
            MutableState saveIconState = this.saveIcon;
            Object empty = Composer.Companion.getEmpty();
            if (changeVar3 || minusHandler == empty) {
                // Minus and plus use the same StepCounter constructor with the same arguments;
                // only the trailing byte differs, 0 here and 1 for plus.
                minusHandler = new StepCounter(current, maxCount,
                        allowsZeroInt, step, onChange, saveIconState, (byte) 0);
                composer.updateRememberedValue(minusHandler);
            }
            PlayerUtils.PlayerToolbarButton(0, (Function0) minusHandler, composer,
                    minusModifier, minusDesc, minusEnabled);
            // The field shows the text held by saveIconState, while currentCount is passed
            // separately as valueText.
            String enteredText = (String) saveIconState.getValue();
            String perPageLabel = this.subtitle;
            // A null subtitle falls back to the common_items_per_skip string resource.
            if (perPageLabel == null) {
                perPageLabel = ComposeText.m(composer, 2096143265, R.string.common_items_per_skip, composer, false);
            } else {
                composer.startReplaceGroup(2096142831);
                composer.endReplaceGroup();
            }
            Modifier fieldModifier = ModifiersKt.paddingHorizontal(Modifier.b, 130.0f);
            String valueText = String.valueOf(current);
            // This handler is built only once, when the slot is empty, because it depends on
            // saveIconState alone.
            Object perPageHandler = composer.rememberedValue();
            if (perPageHandler == empty) {
                perPageHandler = new SettingsSetter(saveIconState, (byte) 15);
                composer.updateRememberedValue(perPageHandler);
            }
            sr2.l(enteredText, (Function1) perPageHandler, perPageLabel, fieldModifier, valueText, 3, false, this.plusIcon, null, 0.0f, composer, 12782640, 832);
            String plusDesc = StringResources_androidKt.stringResource(R.string.common_plus, composer, 0);
            boolean plusEnabled = current < step;
            Modifier plusModifier = ComposeUtilsKt.applyCursorStyle(Modifier.b, this.resetIcon);
            // These are the same inputs as the minus handler, so keep the two lists matching.
            boolean changeVar4 = composer.changed(allowsZeroInt) |
                    composer.changed(step);
            boolean changeVar5 = changeVar4 | composer.changed(onChange)
                    | composer.changed(current);
            boolean changeVar6 = changeVar5 | composer.changed(maxCount);
            Object plusHandler = composer.rememberedValue();
            if (changeVar6 || plusHandler == empty) {
                plusHandler = new StepCounter(current, maxCount,
                        allowsZeroInt, step, onChange, saveIconState, (byte) 1);
                composer.updateRememberedValue(plusHandler);
            }
            PlayerUtils.PlayerToolbarButton(0, (Function0) plusHandler, composer,
                    plusModifier, plusDesc, plusEnabled);
            composer.endNode();
            if (!kotlin.text.StringsKt.isBlank("")) {
                BindingUtils.m(6.0f, 1182516062, composer, composer, Modifier.b);
                TextStyle removalWarningStyle = ((ThemeValues) composer.consume(appText)).n;
                MaterialTextKt.materialText("", null, theme.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, removalWarningStyle, 65530, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1182690003);
                composer.endReplaceGroup();
            }
            Integer initialCount = this.initialCount;
            String hintText;
            // The hint is shown once the value exceeds the initial count
            if (initialCount != null && current > initialCount.intValue() && (hintText = this.hintText) != null) {
                BindingUtils.m(10.0f, 1182919620, composer, composer, Modifier.b);
                Modifier hintBoxModifier = Objects2.P(ol3.o(Objects2.m(Modifier.b, Spacing.b(10.0f)),
                        BrushFactory.c(theme.w, 0.55f), CursorColumns.b), 12.0f, 8.0f);
                MeasurePolicy2 hintPolicy = Conductor.c(StateEqualityPolicy.m, false);
                int keyHash4 = composer.getCompoundKeyHash();
                CompositionLocalMap root4 = composer.getCurrentCompositionLocalMap();
                Modifier modifiers4 = ComposedModifierKt.materializeModifier(composer, hintBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, hintPolicy);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, root4);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash4));
                ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifiers4);
                TextStyle bodyStyle = ((ThemeValues) composer.consume(appText)).l;
                MaterialTextKt.materialText(hintText, null, theme.x, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1183579827);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ModifiersKt.paddingVertical(Modifier.b, 14.0f), composer, 0);
            // Button row: reset and save
            RowMeasurePolicy buttonRowPolicy = StyleFactory.remember(new Padding(
                    8.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer, 6);
            int keyHash5 = composer.getCompoundKeyHash();
            CompositionLocalMap root5 = composer.getCurrentCompositionLocalMap();
            Modifier modifiers5 = ComposedModifierKt.materializeModifier(composer, ModifiersKt.fillSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, buttonRowPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, root5);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash5));
            ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifiers5);
            String resetLabel = StringResources_androidKt.stringResource(R.string.common_reset, composer, 0);
            OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            TvComposeUtilsKt.TvActionButton(resetLabel, this.onReset, null, style, null,
                    false, false, null,
                    false, composer, 3072, 500);
            String saveLabel = BindingUtils.f(1.0f, true, composer, R.string.common_save, composer);
            // Unlike the stepper handlers, the save handler tracks onSave and onSaveCallback
            // instead of maxCount, so a change to maxCount alone keeps the cached handler.
            boolean changeVar7 = composer.changed(allowsZeroInt) |
                    composer.changed(step);
            boolean changeVar8 = changeVar7 | composer.changed(onChange)
                    | composer.changed(current);
            Stoppable onSave = this.onSave;
            boolean changeVar9 = changeVar8 | composer.changed(onSave);
            Function0 onSaveCallback = this.onSaveCallback;
            boolean changeVar10 = changeVar9 | composer.changed(onSaveCallback);
            Object saveHandler = composer.rememberedValue();
            if (changeVar10 || saveHandler == empty) {
                saveHandler = new IntegerTextUpdater(onSave, onSaveCallback,
                        current, saveIconState, allowsZeroInt, step, onChange);
                composer.updateRememberedValue(saveHandler);
            }
            TvComposeUtilsKt.TvActionButton(saveLabel, (Function0) saveHandler, null,
                    null, null, false, false,
                    null, false, composer, 0, 508);
            ComposeText.w(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
