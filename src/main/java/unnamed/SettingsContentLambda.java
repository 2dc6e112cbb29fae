package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.io.File;

import tv.own.owntv.player.SleepTimer$EndKind;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 shared by several settings and setup screens. kind picks the body k runs and how
 * primary, secondary and tertiary are cast, so each kind needs its own fixed field layout. A field
 * of the wrong type fails its cast in k.
 */
public final class SettingsContentLambda implements Function3 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The parameter names fit kind 0 only. Kinds 1, 2, 3 and 6 and the default kind pass other
     * objects through the same three slots.
     */
    public SettingsContentLambda(Object focusRequester, Object onTextChange, Object query, byte kind) {
        this.kind = kind;
        this.primary = focusRequester;
        this.secondary = onTextChange;
        this.tertiary = query;
    }

    /**
     * Stores controller in tertiary and onSelect in secondary, the reverse of the parameter order.
     * Kinds 4 and 5 read them back in that crossed order.
     */
    public SettingsContentLambda(Object primary, fa6 controller, Function0 onSelect, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = controller;
        this.secondary = onSelect;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Each O() result is compared with empty to decide whether a stored object has to be
        // created and saved with j0.
        Object empty = Composer.Companion.getEmpty();
        Modifier companion = Modifier.Companion;
        Modifier modifier = companion;
        Unit unit = Unit.INSTANCE;
        // Any kind above 6 falls through to default, the current-folder action.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.primary;
                Function0 onConfirm = (Function0) this.secondary;
                MutableState query = (MutableState) this.tertiary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. When R returns false, only U() runs for this pass.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    String value = (String) query.getValue();
                    String hint = StringResources_androidKt.stringResource(R.string.content_search_categories, composer, 0);
                    Modifier fieldModifier = wq2.S(SizeKt.fillMaxWidth(FocusRequesterModifierKt.focusRequester(modifier, focusRequester), 1.0F), 14.0F, 0.0F, 0.0F, 4.0F, 6);
                    // The key handler is added only when onConfirm is non-null. The else branch
                    // still pairs a0 with p(false) under its own key, so both paths make the same
                    // calls.
                    if (onConfirm != null) {
                        composer.startReplaceGroup(561774629);
                        boolean confirmChanged = composer.changed(onConfirm);
                        Object keyHandler = composer.rememberedValue();
                        // Rebuilt only when onConfirm changed or the slot holds empty. query is
                        // not checked, so a reused handler keeps the query it was built with.
                        if (confirmChanged || keyHandler == empty) {
                            keyHandler = new KeyHandlerLambda(onConfirm, query, (byte) 5);
                            composer.updateRememberedValue(keyHandler);
                        }
                        // modifier is still the plain companion here, so it carries only the key
                        // handler when joined onto fieldModifier.
                        modifier = wq2.M(modifier, (Function1) keyHandler);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(562374789);
                        composer.endReplaceGroup();
                    }
                    Modifier searchModifier = fieldModifier.then(modifier);
                    Object onValueChange = composer.rememberedValue();
                    // Created once with no change check, so it stays bound to the first query
                    // seen.
                    if (onValueChange == empty) {
                        onValueChange = new StateUpdateLambda(query, (byte) 19);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ContentSearchBarKt.showSearchBar(value, (Function1) onValueChange, searchModifier, hint, null, composer, 48, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.primary;
                Function0 onClick = (Function0) this.secondary;
                ThemeColors colors = (ThemeColors) this.tertiary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    nd5 shape = ((y66) composer.consume(z66.a)).c;
                    vq2.b(onClick, FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier, 1.0F), focusRequester), false, false, null, shape, 0L, 0L, 0L, 0.0F, 0,
                            null, 0.0F, 0.0F, false, false, null, false, Alignment.Companion.getCenterStart(),
                            ComposableLambdaKt.rememberComposableLambda(1828324768, true, new ButtonContentLambda(colors, (byte) 2), composer, 54), composer, 0, 905969664,
                            262108);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String filter = (String) this.primary;
                ThemeColors colors = (ThemeColors) this.secondary;
                String placeholder = (String) this.tertiary;
                Function2 content = (Function2) receiver;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // Bits 1 and 2 of changed are filled only when both are clear: 4 when
                // composer.changedInstance(content) is true, 2 otherwise. The 0x13 mask below then includes
                // them.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    Modifier boxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    // Emits the box node and applies its measure policy, locals and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposeUtilsKt2.recordNode(composer, y5.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The placeholder shows only for an empty filter. content is run in either
                    // case, after it.
                    if (filter.length() == 0) {
                        composer.startReplaceGroup(-451842928);
                        TextStyle placeholderStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                        MaterialTextKt.materialText(placeholder, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, placeholderStyle, 65530, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-451722834);
                        composer.endReplaceGroup();
                    }
                    // Only bits 1 to 3 of changed (mask 0xe) are passed on to content.
                    content.invoke(composer, changed & 0xe);
                    // Pairs with the d0 call that began the box. content.l must run before this
                    // line.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ThemeColors colors = (ThemeColors) this.primary;
                Integer delay = (Integer) this.secondary;
                Function1 onDelayChange = (Function1) this.tertiary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    Modifier rowModifier = wq2.P(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), verticalAlignment, composer, 54);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // Emits the row node and applies its measure policy, locals and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposeUtilsKt2.recordNode(composer, y5.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String label = StringResources_androidKt.stringResource(R.string.player_av_sync, composer, 0);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle labelStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleSmall();
                    long labelColor = colors.textPrimary;
                    MaterialTextKt.materialText(label, new xw2(1.0F, true), labelColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, labelStyle, 65528, composer, 0, 0);
                    String minus = StringResources_androidKt.stringResource(R.string.common_minus, composer, 0);
                    // A null delay counts as 0. Minus is enabled while the delay is above -5000
                    // and plus while it is below 5000, so stepping stops at the ±5000 bounds.
                    boolean canDecrease = (delay != null ? delay.intValue() : 0) > -5000;
                    boolean decreaseChanged = composer.changed(onDelayChange);
                    Object onDecrease = composer.rememberedValue();
                    // Both step handlers depend only on onDelayChange. They differ by kind: 15 for
                    // minus, 16 for plus.
                    if (decreaseChanged || onDecrease == empty) {
                        onDecrease = new StepClickLambda(onDelayChange, (byte) 15);
                        composer.updateRememberedValue(onDecrease);
                    }
                    PlayerSettingsKt.StepButton(minus, canDecrease, null, (Function0) onDecrease, composer, 0, 4);
                    int delayMs;
                    // Uses the same null-as-zero rule as the enable checks, so text and buttons
                    // agree.
                    if (delay != null) {
                        delayMs = delay;
                    } else {
                        delayMs = 0;
                    }
                    String delayText;
                    // The value goes into the format unchanged, sign included. For example, -250
                    // selects player_delay_negative with -250 as its argument, and 0 uses the
                    // fixed zero string.
                    if (delayMs == 0) {
                        delayText = ComposeOutlines.stringInGroup(composer, -1060356374, R.string.player_delay_zero, composer,
                                false);
                    } else if (delayMs > 0) {
                        composer.startReplaceGroup(-1060354542);
                        delayText = StringResources_androidKt.stringResource(R.string.player_delay_positive, new Object[]{delayMs}, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1060352526);
                        delayText = StringResources_androidKt.stringResource(R.string.player_delay_negative, new Object[]{delayMs}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextStyle valueStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                    long valueColor = colors.accent;
                    MaterialTextKt.materialText(delayText, x96.p(modifier, 78.0F, 140.0F), valueColor, 0L, null, null, 0L, 3, 0L, 2, false, 1, 0, null, valueStyle, 54776, composer, 0, 0);
                    String plus = StringResources_androidKt.stringResource(R.string.common_plus, composer, 0);
                    boolean canIncrease = (delay != null ? delay.intValue() : 0) < 5000;
                    boolean increaseChanged = composer.changed(onDelayChange);
                    Object onIncrease = composer.rememberedValue();
                    if (increaseChanged || onIncrease == empty) {
                        onIncrease = new StepClickLambda(onDelayChange, (byte) 16);
                        composer.updateRememberedValue(onIncrease);
                    }
                    PlayerSettingsKt.StepButton(plus, canIncrease, null, (Function0) onIncrease, composer, 0, 4);
                    // Ends the row begun at d0. The label, both step buttons and the value text
                    // sit inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.primary;
                fa6 controller = (fa6) this.tertiary;
                Function0 onSelect = (Function0) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    String off = StringResources_androidKt.stringResource(R.string.common_off, composer, 0);
                    Modifier optionModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
                    // The non-short-circuit | runs both checks on every pass, so the calls made do
                    // not depend on which argument changed.
                    boolean argsChanged = composer.changedInstance(controller) | composer.changed(onSelect);
                    Object onClick = composer.rememberedValue();
                    if (argsChanged || onClick == empty) {
                        onClick = new OptionClickLambda(controller, onSelect, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    PlayerSettingsKt.OptionButton(off, false, optionModifier, (Function0) onClick, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                SleepTimer$EndKind endKind = (SleepTimer$EndKind) this.primary;
                fa6 controller = (fa6) this.tertiary;
                Function0 onSelect = (Function0) this.secondary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Only EPISODE gets the end-of-episode label. Every other value, null
                    // included, shows end of movie.
                    String label = StringResources_androidKt.stringResource(endKind == SleepTimer$EndKind.EPISODE
                            ? R.string.player_sleep_timer_end_of_episode
                            : R.string.player_sleep_timer_end_of_movie, composer, 0);
                    boolean argsChanged = composer.changedInstance(controller) | composer.changed(onSelect);
                    Object onClick = composer.rememberedValue();
                    if (argsChanged || onClick == empty) {
                        onClick = new OptionClickLambda(controller, onSelect, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    PlayerSettingsKt.OptionButton(label, false, null, (Function0) onClick, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // state must be a PasswordRequired. The cast below throws ClassCastException for
                // any other SetupState.
                SetupState state = (SetupState) this.primary;
                Function0 onBack = (Function0) this.secondary;
                Function2 onContinue = (Function2) this.tertiary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    Object passwordState = composer.rememberedValue();
                    // The password text starts as "" in a slot created once, so typed text is kept
                    // across passes.
                    if (passwordState == empty) {
                        passwordState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(passwordState);
                    }
                    MutableState password = (MutableState) passwordState;
                    Object rememberedFocus = composer.rememberedValue();
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedFocus == empty
                            ? ComposeOutlines.rememberFocusRequester(composer)
                            : rememberedFocus);
                    Object focusEffect = composer.rememberedValue();
                    // Built only while its slot holds empty, so it keeps the focusRequester from
                    // the first pass.
                    if (focusEffect == empty) {
                        focusEffect = new FocusRequestEffect(focusRequester, null, (byte) 16);
                        composer.updateRememberedValue(focusEffect);
                    }
                    EffectsKt.LaunchedEffect(unit, (Function2) focusEffect, composer, 0);
                    PasswordRequired request = (PasswordRequired) state;
                    boolean wrongPassword = request.wrongPassword;
                    boolean backupEncrypted = request.backupEncrypted;
                    String title = wrongPassword
                            ? ComposeOutlines.stringInGroup(composer, -1855675122, R.string.setup_wrong_backup_password,
                                    composer, false)
                            : ComposeOutlines.stringInGroup(composer, -1855673266, R.string.setup_enter_backup_password,
                                    composer, false);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getHeadlineLarge();
                    ProvidableCompositionLocal colorsLocal = ThemeColorsKt.LocalThemeColors;
                    MaterialTextKt.materialText(title, null, ((ThemeColors) composer.consume(colorsLocal)).textPrimary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 8.0F), composer, 0);
                    // Reads the same flag as wrongPassword. Together with backupEncrypted it picks
                    // one of four messages.
                    boolean mismatch = request.wrongPassword;
                    int groupKey;
                    int messageRes;
                    // The four cases are: wrong and encrypted, wrong only, encrypted only,
                    // neither.
                    if (mismatch && backupEncrypted) {
                        groupKey = -1855663567;
                        messageRes = R.string.setup_password_mismatch_sealed;
                    } else if (mismatch) {
                        groupKey = -1855660662;
                        messageRes = R.string.setup_password_mismatch;
                    } else if (backupEncrypted) {
                        groupKey = -1855657936;
                        messageRes = R.string.setup_backup_encrypted_prompt;
                    } else {
                        groupKey = -1855655270;
                        messageRes = R.string.setup_backup_passwords_encrypted_prompt;
                    }
                    String message = ComposeOutlines.stringInGroup(composer, groupKey, messageRes, composer, false);
                    TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                    long bodyColor = ((ThemeColors) composer.consume(colorsLocal)).textSecondary;
                    MaterialTextKt.materialText(message, SizeModifiersKt.widthIn(0.0F, 520.0F, 1, modifier), bodyColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, bodyStyle, 65016, composer, 0, 0);
                    String passwordValue = (String) SharedOutlines.spacerThenValue(companion, 20.0F, composer, password);
                    String fieldLabel = StringResources_androidKt.stringResource(R.string.setup_backup_password, composer, 0);
                    Modifier fieldModifier = SizeModifiersKt.widthIn(0.0F, 420.0F, 1, modifier);
                    Object onPasswordChange = composer.rememberedValue();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new TextChangeLambda(password, (byte) 29);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    TextInputKt.TextInput(passwordValue, (Function1) onPasswordChange, fieldLabel, fieldModifier, null, 0, true,
                            focusRequester, null, 0.0F, composer, 14158896, 816);
                    SpacerKt.Spacer(SizeModifiersKt.height(modifier, 20.0F), composer, 0);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(12.0F, new yg((byte) 0)), Alignment.Companion.getTop(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    // Emits the button row node and applies its measure policy, locals and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                    ComposeUtilsKt2.recordNode(composer, y5.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    String back = StringResources_androidKt.stringResource(R.string.common_back, composer, 0);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    ButtonsKt.StyledButton(back, onBack, null, style, null, false, false, null, false, composer, 3072, 500);
                    // The skip button is offered only when backupEncrypted is false. Encrypted
                    // backups get just Back and Restore.
                    if (!backupEncrypted) {
                        composer.startReplaceGroup(583556687);
                        String skip = StringResources_androidKt.stringResource(R.string.setup_skip_no_passwords, composer, 0);
                        // Both checks always run, for the same reason as the | used for option
                        // buttons.
                        boolean skipChanged = composer.changed(onContinue) | composer.changedInstance(state);
                        Object onSkip = composer.rememberedValue();
                        if (skipChanged || onSkip == empty) {
                            onSkip = new Banner(onContinue, state, (byte) 11);
                            composer.updateRememberedValue(onSkip);
                        }
                        ButtonsKt.StyledButton(skip, (Function0) onSkip, null, style, null, false, false, null, false, composer,
                                3072, 500);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(583730628);
                        composer.endReplaceGroup();
                    }
                    String restore = StringResources_androidKt.stringResource(R.string.setup_restore, composer, 0);
                    boolean restoreChanged = composer.changed(onContinue) | composer.changedInstance(state);
                    Object onRestore = composer.rememberedValue();
                    // password is not checked because it is the same remembered object on every
                    // pass.
                    if (restoreChanged || onRestore == empty) {
                        onRestore = new CallbackLambda(onContinue, state, password, (byte) 28);
                        composer.updateRememberedValue(onRestore);
                    }
                    // The enabled state is computed from the current password text on each pass,
                    // so Restore follows typing.
                    ButtonsKt.StyledButton(restore, (Function0) onRestore, null, null, null, !kotlin.text.StringsKt.isBlank((String) password.getValue()),
                            false, null, false, composer, 0, 476);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Fallback for every kind not listed above. It is the current-folder action.
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.primary;
                File folder = (File) this.secondary;
                MutableState selection = (MutableState) this.tertiary;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    OwnTVIcon icon = OwnTVIcon.BACK;
                    String label = StringResources_androidKt.stringResource(R.string.setup_from_current_folder, composer, 0);
                    Modifier itemModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
                    // Rebuilt only when folder changes. selection is not checked, so a reused
                    // handler keeps the first selection it was given.
                    boolean folderChanged = composer.changedInstance(folder);
                    Object onClick = composer.rememberedValue();
                    if (folderChanged || onClick == empty) {
                        onClick = new Banner(folder, selection, (byte) 13);
                        composer.updateRememberedValue(onClick);
                    }
                    IconActionKt.IconAction(6, 0, (Function0) onClick, composer, itemModifier, label, icon);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
