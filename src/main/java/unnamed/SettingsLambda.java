package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

/**
 * One composable body per kind: the constructor picks the kind, and l() switches on it to read
 * first, second, third, block and value back with the matching casts.
 */
public final class SettingsLambda implements Function2 {
    /**
     * Kind 9 and any kind not 0 to 8 run the default branch.
     */
    public final byte kind;
    public final int value;
    /**
     * first, second, third and block change meaning with kind, so a constructor and its branch in
     * l() must agree on which object goes in which field.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function block;

    /**
     * Kind 1: title resource in value, plus colors, companion state, focus requester and dismiss
     * callback.
     */
    public SettingsLambda(int titleRes, ColorPalette colors, CompanionState state, androidx.compose.ui.focus.FocusRequester focusRequester, Function0 onDismiss) {
        this.kind = (byte) 1;
        this.value = titleRes;
        this.first = colors;
        this.second = state;
        this.third = focusRequester;
        this.block = onDismiss;
    }

    /**
     * The caller supplies kind; branches 7 and 8 read this layout (state or range in second,
     * onChange in third, onDismiss in block, onConfirm in first).
     */
    public SettingsLambda(int value, Object state, Function1 onChange, Function0 onDismiss, Function0 onConfirm, int flags, byte kind) {
        this.kind = kind;
        this.value = value;
        this.second = state;
        this.third = onChange;
        this.block = onDismiss;
        this.first = onConfirm;
    }

    /**
     * Kind 4: forwards the three arguments and the stored changed flags to content.
     */
    public SettingsLambda(ag0 content, Object arg1, Object arg2, Object arg3, int changed) {
        this.kind = (byte) 4;
        this.block = content;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.value = changed;
    }

    /**
     * Kind 2: the popup size stepper, with the current percent in value.
     */
    public SettingsLambda(ColorPalette colors, int percent, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 onChange, Function0 onDone) {
        this.kind = (byte) 2;
        this.first = colors;
        this.value = percent;
        this.second = focusRequester;
        this.third = onChange;
        this.block = onDone;
    }

    /**
     * Kind 0: confirm dialog, with the confirm label resource in value.
     */
    public SettingsLambda(int confirmRes, Function0 onDismiss, Function0 onConfirm, String title, String message) {
        this.kind = (byte) 0;
        this.block = onDismiss;
        this.second = title;
        this.third = message;
        this.value = confirmRes;
        this.first = onConfirm;
    }

    /**
     * The caller supplies kind; branches 3 and 6 read this layout, with first cast to List in 3
     * and to Integer in 6.
     */
    public SettingsLambda(String title, Object items, int value, Function1 onChange, Function0 onDismiss, int flags, byte kind) {
        this.kind = kind;
        this.second = title;
        this.first = items;
        this.value = value;
        this.third = onChange;
        this.block = onDismiss;
    }

    /**
     * Kind 5: the icon sits in third and the label in second, unlike the other layouts.
     */
    public SettingsLambda(OwnTVIcon icon, String label, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.kind = (byte) 5;
        this.third = icon;
        this.second = label;
        this.block = primaryAction;
        this.first = secondaryAction;
        this.value = changed;
    }

    /**
     * Kind 9, served by the default branch.
     */
    public SettingsLambda(String title, int value, Function1 firstAction, Function1 secondAction, Function0 onDismiss, int flags) {
        this.kind = (byte) 9;
        this.second = title;
        this.value = value;
        this.first = firstAction;
        this.third = secondAction;
        this.block = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        androidx.compose.foundation.layout.Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Function0 onDismiss = (Function0) this.block;
                String title = (String) this.second;
                String message = (String) this.third;
                Function0 onConfirm = (Function0) this.first;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when the skip check allows it, based on the low two bits of
                // changed; otherwise composer.skipToGroupEnd() is called and nothing is emitted.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ColorPalette colors = (ColorPalette) composer.consume(ThemeColors.local);
                    // Remembered values come from composer.rememberedValue() in call order, so the O/j0 pairs in
                    // each branch must keep the same order and count on every pass.
                    Object remembered = composer.rememberedValue();
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (remembered == empty ? wb4.g(composer) : remembered);
                    Object focusEffect = composer.rememberedValue();
                    // Built only while the slot is empty, so the effect and the Cancel button
                    // share one requester across passes.
                    if (focusEffect == empty) {
                        focusEffect = new FocusAction(focusRequester, null, (byte) 29);
                        composer.updateRememberedValue(focusEffect);
                    }
                    EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composer, 0);
                    // Rebuilt whenever onDismiss changes, so the back callback never keeps an
                    // outdated one.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object backCallback = composer.rememberedValue();
                    if (dismissChanged || backCallback == empty) {
                        backCallback = new CallbackWrapper(onDismiss, (byte) 15);
                        composer.updateRememberedValue(backCallback);
                    }
                    yu.a(false, (Function0) backCallback, composer, 0, 1);
                    Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    // Every layout node follows the same sequence: start it, create it when
                    // composer.getInserting() is set or reuse it otherwise, then write policy, locals, hash and
                    // modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(boxHash));
                    Function1 updateHash = y5.H;
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                    Modifier columnModifier = AppHelpers.DialogContainer(460.0F, 0.0F, 28.0F, null, null, composer, 58);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                    MaterialTextKt.materialText(title, null, colors.titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 10.0F), composer, 0);
                    TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                    MaterialTextKt.materialText(message, null, colors.bodyColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                    Modifier rowModifier = wb4.h(modifier, 22.0F, composer, modifier, 1.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(rowHash));
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
                    String cancelText = StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    // Cancel carries focusRequester, the same requester the focus effect above was
                    // built with.
                    TvComposeUtilsKt.TvActionButton(cancelText, onDismiss, FocusRequesterModifierKt.focusRequester(modifier, focusRequester), style, null, false, false, null, false, composer, 3072, 496);
                    // The confirm label is looked up from the resource id in value.
                    TvComposeUtilsKt.TvActionButton(e4.f(1.0F, true, composer, this.value, composer), onConfirm, null, null, null, false, false, null, false, composer, 0, 508);
                    // Three flags close the row, column and box opened above.
                    wb4.w(composer, true, true, true);
                } else {
                    // Skipped pass: nothing is emitted and the remembered slots stay as they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColorPalette colors = (ColorPalette) this.first;
                CompanionState companionState = (CompanionState) this.second;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.third;
                Function0 onDismiss = (Function0) this.block;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(boxHash));
                    Function1 updateHash = y5.H;
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                    Modifier columnModifier = AppHelpers.DialogContainer(520.0F, 0.0F, 28.0F, null, null, composer, 58);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                    // The title is resolved from the resource id in value.
                    String title = StringResources_androidKt.stringResource(this.value, composer, 0);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                    MaterialTextKt.materialText(title, null, colors.titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 10.0F), composer, 0);
                    // Connecting and Starting show the same text. Each branch opens its own group
                    // key and closes it with p(false), so a change of state does not reuse another
                    // branch's slots.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(companionState, CompanionConnecting.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(companionState, CompanionStarting.INSTANCE)) {
                        composer.startReplaceGroup(751864873);
                        String openingText = StringResources_androidKt.stringResource(R.string.settings_opening_server, composer, 0);
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(openingText, null, colors.bodyColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else if (companionState instanceof CompanionUrl) {
                        composer.startReplaceGroup(752212414);
                        String pinText = StringResources_androidKt.stringResource(R.string.settings_enter_pin_browser, composer, 0);
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(pinText, null, colors.bodyColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(modifier, 4.0F), composer, 0);
                        CompanionUrl companionUrl = (CompanionUrl) companionState;
                        String url = companionUrl.url;
                        TextStyle urlStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getHeadlineLarge();
                        MaterialTextKt.materialText(url, null, colors.accentColor, 0L, y02.q, null, im6.f(4294967296L, 8.0F), 0, 0L, 0, false, 0, 0, null, urlStyle, 65370, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiersKt.height(modifier, 12.0F), composer, 0);
                        Bitmap qrBitmap = companionUrl.qrCode;
                        // The missing-image case still opens and closes a group, under a key that
                        // differs from the image case, so the slot layout holds either way.
                        if (qrBitmap == null) {
                            composer.startReplaceGroup(753041973);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(753041974);
                            in0.h(new y9(qrBitmap), StringResources_androidKt.stringResource(R.string.settings_companion_qr, composer, 0),
                                    wq2.O(ol3.o(wq2.m(SizeModifiersKt.size(modifier, 176.0F), od5.b(14.0F)), rb0.c, ad5.b), 9.0F),
                                    mm0.b, composer, 24576, 232);
                            e4.u(modifier, 10.0F, composer, false);
                        }
                        String openUrlText = StringResources_androidKt.stringResource(R.string.settings_open_url, composer, 0);
                        TextStyle smallStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                        MaterialTextKt.materialText(openUrlText, null, colors.bodyColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, smallStyle, 65530, composer, 0, 0);
                        // No hints means no extra lines; every element is cast to String.
                        ArrayList hints = companionUrl.hints;
                        int size = hints.size();
                        int index = 0;
                        while (index < size) {
                            Object hint = hints.get(index);
                            index++;
                            String hintText = (String) hint;
                            TextStyle hintStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                            MaterialTextKt.materialText(hintText, null, colors.titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, hintStyle, 65530, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                    } else if (companionState instanceof CompanionError) {
                        composer.startReplaceGroup(754265141);
                        String errorText = AppUtils.errorMessage(((CompanionError) companionState).errorValue, composer);
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(errorText, null, colors.warningColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(companionState, CompanionLocked.INSTANCE)) {
                        composer.startReplaceGroup(754602080);
                        String lockedText = StringResources_androidKt.stringResource(R.string.setup_companion_locked, composer, 0);
                        TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(lockedText, null, colors.warningColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Any state outside Connecting, Starting, Url, Error and Locked ends here
                        // in a throw.
                        throw wb4.d(-529938359, composer, false);
                    }
                    String cancelText = wb4.j(20.0F, R.string.common_cancel, composer, composer, modifier);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(cancelText, onDismiss, FocusRequesterModifierKt.focusRequester(modifier, focusRequester), style, null, false, false, null, false, composer, 3072, 496);
                    // Two closes for the column and the box; this branch opens no row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColorPalette colors = (ColorPalette) this.first;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.second;
                Function1 onChange = (Function1) this.third;
                Function0 onDone = (Function0) this.block;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier boxModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, boxPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(boxHash));
                    Function1 updateHash = y5.H;
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
                    Modifier columnModifier = AppHelpers.DialogContainer(460.0F, 0.0F, 28.0F, null, new ia1(270.0F), composer, 26);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
                    String title = StringResources_androidKt.stringResource(R.string.settings_popup_size, composer, 0);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                    MaterialTextKt.materialText(title, null, colors.titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 6.0F), composer, 0);
                    // 50 and 120 here must match the atMinimum and atMaximum checks below, or the
                    // text will show a range the buttons do not keep to.
                    String rangeText = StringResources_androidKt.stringResource(R.string.settings_popup_size_range, new Object[]{50, 120}, composer, 0);
                    TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                    MaterialTextKt.materialText(rangeText, null, colors.bodyColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65018, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 20.0F), composer, 0);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy stepperPolicy = RowKt.rowMeasurePolicy(new ch(20.0F, new yg((byte) 0)), centerVertically, composer, 54);
                    int stepperHash = composer.getCompoundKeyHash();
                    CompositionLocalMap stepperLocals = composer.getCurrentCompositionLocalMap();
                    Modifier stepperMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, stepperPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, stepperLocals);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(stepperHash));
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, stepperMaterialized);
                    int percent = this.value;
                    String decreaseText = StringResources_androidKt.stringResource(R.string.settings_decrease, composer, 0);
                    // Also true below 50, so a stored value outside the range still counts as at
                    // the minimum.
                    boolean atMinimum = percent <= 50;
                    Modifier decreaseModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
                    // Keyed on both onChange and percent, so the step action always captures the
                    // percent shown.
                    boolean decreaseChanged = composer.changed(onChange) | composer.changed(percent);
                    Object decreaseAction = composer.rememberedValue();
                    if (decreaseChanged || decreaseAction == empty) {
                        decreaseAction = new StepAction(onChange, percent, (byte) 5);
                        composer.updateRememberedValue(decreaseAction);
                    }
                    tv.own.owntv.features.shell.components.SettingsComponents3.AdjustmentButton(decreaseText, false, atMinimum, decreaseModifier, (Function0) decreaseAction, composer, 0, 2);
                    String percentText = StringResources_androidKt.stringResource(R.string.common_percent, new Object[]{percent}, composer, 0);
                    TextStyle valueStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getHeadlineLarge();
                    long accentColor = colors.accentColor;
                    // The fixed width of 120 keeps the buttons still whether the number has two or
                    // three digits.
                    MaterialTextKt.materialText(percentText, SizeModifiersKt.width(modifier, 120.0F), accentColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, valueStyle, 65016, composer, 0, 0);
                    String increaseText = StringResources_androidKt.stringResource(R.string.settings_increase, composer, 0);
                    // Also true above 120.
                    boolean atMaximum = percent >= 120;
                    boolean increaseChanged = composer.changed(onChange) | composer.changed(percent);
                    Object increaseAction = composer.rememberedValue();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new StepAction(onChange, percent, (byte) 6);
                        composer.updateRememberedValue(increaseAction);
                    }
                    tv.own.owntv.features.shell.components.SettingsComponents3.AdjustmentButton(increaseText, false, atMaximum, null, (Function0) increaseAction, composer, 0, 10);
                    e4.s(composer, true, modifier, 24.0F, composer);
                    Modifier buttonsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                    int buttonsHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, buttonsPolicy);
                    ComposeUtilsKt2.updateIfChanged(setLocals, composer, buttonsLocals);
                    ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(buttonsHash));
                    ComposeUtilsKt2.recordNode(composer, updateHash);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, buttonsMaterialized);
                    String resetText = StringResources_androidKt.stringResource(R.string.settings_reset, composer, 0);
                    // Keyed only on onChange, since reset does not depend on the current percent.
                    boolean resetChanged = composer.changed(onChange);
                    Object resetAction = composer.rememberedValue();
                    if (resetChanged || resetAction == empty) {
                        resetAction = new HudActionCallback(onChange, (byte) 28);
                        composer.updateRememberedValue(resetAction);
                    }
                    TvComposeUtilsKt.TvActionButton(resetText, (Function0) resetAction, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                    TvComposeUtilsKt.TvActionButton(e4.f(1.0F, true, composer, R.string.settings_done, composer), onDone, null, null, null, false, false, null, false, composer, 0, 508);
                    wb4.w(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String title = (String) this.second;
                List items = (List) this.first;
                Function1 onSelect = (Function1) this.third;
                Function0 onDismiss = (Function0) this.block;
                ((Integer) changedArg).getClass();
                ListSettingsSection.Content(title, items, this.value, onSelect, onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24961));
                return unit;
            }
            case 4: {
                ag0 content = (ag0) this.block;
                ((Integer) changedArg).getClass();
                // The stored changed flags go through vq2.j0, and then the low bit is set.
                content.p(this.first, this.second, this.third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value) | 1);
                return unit;
            }
            case 5: {
                OwnTVIcon icon = (OwnTVIcon) this.third;
                String label = (String) this.second;
                Function0 primaryAction = (Function0) this.block;
                Function0 secondaryAction = (Function0) this.first;
                ((Integer) changedArg).intValue();
                // The low bit is set on the stored flags before vq2.j0.
                CanvasHolder.IconAction(icon, label, primaryAction, secondaryAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return unit;
            }
            case 6: {
                String title = (String) this.second;
                Integer current = (Integer) this.first;
                Function1 onChange = (Function1) this.third;
                Function0 onDismiss = (Function0) this.block;
                ((Integer) changedArg).getClass();
                ShellFlowCombiner.ValuePicker(title, current, this.value, onChange, onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            }
            case 7: {
                CompanionState companionState = (CompanionState) this.second;
                Function1 onChange = (Function1) this.third;
                Function0 onDismiss = (Function0) this.block;
                Function0 onConfirm = (Function0) this.first;
                ((Integer) changedArg).getClass();
                MetadataSettingsKt.RemoteAdvancedSection(this.value, companionState, onChange, onDismiss, onConfirm, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            }
            case 8: {
                IntRange2 range = (IntRange2) this.second;
                Function1 onChange = (Function1) this.third;
                Function0 onDismiss = (Function0) this.block;
                Function0 onConfirm = (Function0) this.first;
                ((Integer) changedArg).getClass();
                tv.own.owntv.features.shell.components.SettingsComponents4.EpgOffsetDialog(this.value, range, onChange, onDismiss, onConfirm, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            }
            // Reached by kind 9 and by any other kind byte a caller passes.
            default: {
                String title = (String) this.second;
                Function1 firstAction = (Function1) this.first;
                Function1 secondAction = (Function1) this.third;
                Function0 onDismiss = (Function0) this.block;
                ((Integer) changedArg).getClass();
                tv.own.owntv.features.shell.components.SettingsComponents5.ColorSwatchRow(title, this.value, firstAction, secondAction, onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            }
        }
    }
}
