/*
 * Builds Compose UI for settings: a panel built from a title, a list and a selection, a view of
 * six boolean toggles with one callback each, a catch-up section with timezone, manual offset and
 * player choices, the stepping button that section uses, and a wrapper that provides a tile tone
 * to its content. Each composable opens a restart group and folds per-argument change checks into
 * a dirty int. It then either emits its UI or, when every checked slot is unchanged and the
 * composer is skipping, jumps to the group end. Afterwards it registers an update object holding
 * its arguments and the caller's flags, so recomposition can call it again. Remembered values are
 * read with rememberedValue in a fixed order, so that order must not change between compositions.
 */
package tv.own.owntv.features.shell.components;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import unnamed.MaterialTextKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.guidetv.app.direct.R;
import java.util.List;
import tv.own.owntv.core.settings.SettingsRepository;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material3.TypographyKt;
import unnamed.AdjustmentLabel;
import unnamed.Arrangements;
import unnamed.fd4;
import static unnamed.UtcOffsets.formatUtcOffset;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import unnamed.AdjustmentButtonBlock;
import unnamed.CatchupSettingsBinder;
import unnamed.ChannelSelection;
import unnamed.ChannelSelectionLambda;
import unnamed.ChannelSelectionPanelUpdate;
import unnamed.ComposableLambdaSlot;
import unnamed.ComposeText;
import unnamed.ComposeUtils;
import unnamed.ComposeUtilsKt2;
import unnamed.DialogScaffold;
import unnamed.FocusAction;
import unnamed.FocusGroupKt;
import unnamed.FocusLambda;
import unnamed.GlassSurfaceButton;
import unnamed.MathUtils;
import unnamed.ModifiersKt;
import unnamed.RequestFactory;
import unnamed.ScopeLambda;
import unnamed.SelectionAction;
import unnamed.SettingsTogglesContent;
import unnamed.SettingsTogglesDialogUpdate;
import unnamed.Spacing;
import unnamed.StateEqualityPolicy;
import unnamed.ThemeColors;
import unnamed.ThemeColors2;
import unnamed.TileToneIconUpdate;
import unnamed.TvComposeUtilsKt;
import unnamed.TypeTag;
import unnamed.ValueStepAction;
import unnamed.e4;
import kotlin.Unit;
import unnamed.io;
import unnamed.mo0;
import unnamed.sx4;
import unnamed.yg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Composable settings dialogs and controls. Each flag int gives every argument a 3-bit slot in
 * argument order: 4 marks a slot whose check returned true, 2 one whose check returned false, and
 * bit 0 is the force-recompose bit, which the skip check does not read.
 */
public abstract class SettingsComponents3 {
    /**
     * Static and final, so every TileToneIcon call provides its value through this same object.
     */
    public static final RequestFactory FontLocal;

    static {
        // The tile tone TileToneIcon provides to its content; PRIMARY where none is provided.
        FontLocal = new RequestFactory(() -> TileTone.PRIMARY, (byte) 1);
    }

    /**
     * Packs all six arguments, the consumed theme value and the remembered focus requester into
     * one ChannelSelectionLambda, which DialogScaffold.d takes as its composable content.
     * onDismiss also goes to DialogScaffold.d as its first argument and, separately, to
     * MathUtils.a.
     */
    public static final void ChannelSelectionPanel(String title, List list, ChannelSelection channelSelection, Function1 action,
            Function1 action2, Function0 onDismiss, Composer composer, int changed) {
        // The restart group must be closed on both branches, which is why endRestartGroup sits
        // after the if/else rather than inside it.
        composer.startRestartGroup(651925878);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(list) ? 32 : 16)
                | (composer.changed(channelSelection) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024)
                | (composer.changedInstance(action2) ? 16384 : 8192);
        // Mask 0x12493 reads bit 0 and the 2-bit of six slots; 74898 is those six 2-bits with bit
        // 0 clear. onDismiss, the sixth slot, is never checked through the composer here, so for
        // it only the caller's flags count. Example: five unchanged checked arguments give
        // 2+16+128+1024+8192 = 9362, and the caller must supply 65536 for onDismiss to reach
        // 74898.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            // Read on every composition that does not skip, so a new value of this composition
            // local reaches the content lambda built below.
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object remembered = composer.rememberedValue();
            // Holds the composer's empty sentinel, which rememberedValue returns for a slot that
            // has never been stored; every remember below compares against it by identity.
            Object typeTag = Composer.Companion.getEmpty();
            // First remembered slot of the group: a stored value is reused as the requester, and
            // ComposeText.g is consulted only when the slot is still empty.
            FocusRequester focusRequester = (FocusRequester) (remembered == typeTag ? ComposeText.g(composer) : remembered);
            // Called between the two rememberedValue reads; keeping the calls in this order keeps
            // each rememberedValue reading the same slot it read in the previous composition.
            MathUtils.a(false, onDismiss, composer, 48, 1);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == typeTag) {
                // Created only while the slot is empty and then stored, so later compositions pass
                // the same effect object, which closes over the requester from the first slot.
                focusEffect = new FocusLambda(focusRequester, null, (byte) 24);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit.INSTANCE, a constant key, so the effect starts when this call first
            // enters composition and is not restarted by later recompositions.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            DialogScaffold.d(onDismiss, false, false, 0.0F,
                    ComposableLambdaSlot.P(-1967012405, new ChannelSelectionLambda(typography, title, action, focusRequester,
                            list, channelSelection, action2, onDismiss, (byte) 1), composer),
                    composer, 24582, 14);
        } else {
            // Reached only when all checked slots are unchanged and the composer is skipping; the
            // output this group produced last time is kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope is needed; otherwise the update
        // object lets the runtime call this composable again.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the caller's original changed value, not dirty, so the rerun redoes its own
            // change checks against the stored slots.
            scopeUpdate.updateScope(new ChannelSelectionPanelUpdate(title, list, channelSelection, action, action2, onDismiss, changed));
        }
    }

    /**
     * Thirteen arguments need 39 slot bits plus bit 0, more than one int holds, so the first ten
     * (toggle1 to onToggle4) fill bits 1 to 30 of dirty and the last three go into a second word.
     * All flags and callbacks are passed to SettingsTogglesContent inside a single box node.
     */
    public static final void SettingsTogglesDialog(boolean toggle1, boolean toggle2, boolean toggle3, boolean toggle4,
            boolean toggle5, boolean toggle6, Function0 onToggle1, Function0 onToggle2, Function0 onToggle3,
            Function0 onToggle4, Function0 onToggle5, Function0 onToggle6, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(-1921077840);
        // Folds the caller's flags in with toggle1's check, which lands in slot 0 as 4 or 2; the
        // remaining nine checks are added to this value.
        int dirtyFirst = changed | (composer.changed(toggle1) ? 4 : 2);
        int dirty = dirtyFirst | (composer.changed(toggle2) ? 32 : 16) | (composer.changed(toggle3) ? 256 : 128)
                | (composer.changed(toggle4) ? 2048 : 1024) | (composer.changed(toggle5) ? 16384 : 8192)
                | (composer.changed(toggle6) ? 131072 : 65536) | (composer.changedInstance(onToggle1) ? 1048576 : 524288)
                | (composer.changedInstance(onToggle2) ? 8388608 : 4194304) | (composer.changedInstance(onToggle3) ? 67108864 : 33554432)
                | (composer.changedInstance(onToggle4) ? 536870912 : 268435456);
        // The second word does not take the caller's flags. Its bits 7-8 record whether onDismiss
        // changed.
        int dirtyRest = (composer.changedInstance(onDismiss) ? 256 : 128) | (!composer.changedInstance(onToggle5) ? 2 : 4) | (!composer.changedInstance(onToggle6) ? 16 : 32);
        // Example: the ten "unchanged" values 2+16+...+268435456 sum to 306783378. The second word
        // needs 2|16 from onToggle5 and onToggle6 plus 128 from onDismiss, which gives 146.
        if ((0x12492493 & dirty) != 306783378 || (dirtyRest & 0x93) != 146 || !composer.getSkipping()) {
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object remembered = composer.rememberedValue();
            Object typeTag = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (remembered == typeTag ? ComposeText.g(composer) : remembered);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == typeTag) {
                // Same remember pattern as in ChannelSelectionPanel, but this effect is a
                // FocusAction with tag 0; the catch-up section builds one with tag 1.
                focusEffect = new FocusAction(focusRequester, null, (byte) 0);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            Object backHandler = composer.rememberedValue();
            // 0x180 isolates onDismiss's two bits in the second word; a rebuild happens on a first
            // composition or when that value is exactly 256 (changed), not 128.
            if (backHandler == typeTag || (dirtyRest & 0x180) == 256) {
                backHandler = new ScopeLambda(onDismiss, (byte) 21);
                composer.updateRememberedValue(backHandler);
            }
            // Rebuilt whenever onDismiss changes, so it calls the latest onDismiss.
            MathUtils.a(false, (Function0) backHandler, composer, 0, 1);
            Modifier boxModifier = e4.d(ModifiersKt.c, 0.0F, composer, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(StateEqualityPolicy.q, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Opens the box node: a new layout node is created while the composer is inserting,
            // otherwise the existing node is reused, and the updateIfChanged calls then set its
            // measure policy, locals, key hash and modifier. The endNode after the content call
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // SettingsTogglesContent receives each flag next to its own callback, the focus
            // requester right after toggle1, and onDismiss last, so the constructor order must
            // match these pairs.
            sx4.a(0.0F, ComposableLambdaSlot.P(-55462930, new SettingsTogglesContent(typography, toggle1, focusRequester,
                    onToggle1, toggle2, onToggle2, toggle3, onToggle3, toggle4, onToggle4, toggle5, onToggle5, toggle6,
                    onToggle6, onDismiss), composer), composer, 48, 1);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SettingsTogglesDialogUpdate(toggle1, toggle2, toggle3, toggle4, toggle5, toggle6, onToggle1,
                    onToggle2, onToggle3, onToggle4, onToggle5, onToggle6, onDismiss, changed));
        }
    }

    /**
     * Slots: 0 label, 1 enabled, 2 limitReached, 3 modifier, 4 onClick. Defaults bit 3 (value 8)
     * means the caller left out modifier; both calls in CatchupSettingsSection pass defaults 10
     * (8|2) with a null modifier, so there Modifier.Companion is always used.
     */
    public static final void AdjustmentButton(String label, boolean enabled, boolean limitReached, Modifier modifier,
            Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1926302226);
        // label is checked through the composer only when the caller left its slot bits (mask 6)
        // clear. enabled's slot gets 0x30, both bits, so it is never compared and never blocks
        // skipping. Example: changed 0, label unchanged and limitReached unchanged give 2|48|128 =
        // 178.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | 0x30
                | (composer.changed(limitReached) ? 256 : 128);
        int modifierDefault = defaults & 8;
        int dirtyWithModifier;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // 0xc00 sets both bits of slot 3, so a defaulted modifier counts as unchanged for the
            // skip check without calling composer.changed.
            dirtyWithModifier = dirty | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithModifier | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Example: label 2, enabled 16 (from 0x30), limitReached 128, modifier 1024 and onClick
        // 8192 sum to 9362, the only masked value that allows skipping.
        if ((dirtyAll & 0x2493) != 9362 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                // Replaced only on the composing branch; on a skip actualModifier keeps whatever
                // was passed, and that value goes into the update object.
                actualModifier = Modifier.Companion;
            }
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Modifier sizedModifier = ModifiersKt.m(actualModifier, 64.0F);
            RoundedCornerShape shape = Spacing.b(18.0F);
            Alignment contentAlignment = StateEqualityPolicy.q;
            // dirtyAll >> 12 & 0xe moves onClick's slot (bits 13 to 15) into slot 0 of the
            // callee's flags, matching onClick's first position there; an unchanged onClick gives
            // 8192 >> 12 = 2. limitReached, the theme value and label reach the button only
            // through AdjustmentLabel.
            GlassSurfaceButton.b(onClick, sizedModifier, false, true, null, shape, 0L, 0L, 0L, 0.0F, 0,
                    GlassSurface.DIALOGS, 0.0F, 0.0F, false, false, null, false, contentAlignment,
                    ComposableLambdaSlot.P(-561123073, new AdjustmentLabel(limitReached, typography, label),
                            composer),
                    composer, dirtyAll >> 12 & 0xe | 0xc00, 905969712, 260052);
            // The enabled argument is always passed on as true after composing.
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AdjustmentButtonBlock(label, enabled, limitReached, actualModifier, onClick, changed, defaults));
        }
    }

    /**
     * Builds a box holding a column: title and description texts, a row of two timezone buttons,
     * an offset row emitted only for MANUAL, a player heading, a row with one button per
     * CatchupPlayer entry, and a done button that calls onDismiss. Choices are reported only
     * through the callbacks; besides remembered callbacks and the focus requester the section
     * holds no state.
     */
    public static final void CatchupSettingsSection(SettingsRepository.CatchupTimezone timezone, int displayedOffset,
            IntRange offsetRange, Function1 onTimezoneChange, Function1 onOffsetChange, int offsetValue,
            SettingsRepository.CatchupPlayer player, Function1 onPlayerChange, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-785481180);
        // Slots 0 to 7 are timezone, displayedOffset, offsetRange, onTimezoneChange,
        // onOffsetChange, offsetValue, player and onPlayerChange. Both enums are compared by
        // ordinal; offsetRange is compared by instance, so an equal but newly created range still
        // counts as changed.
        int dirty = changed | (composer.changed(timezone.ordinal()) ? 4 : 2) | (composer.changed(displayedOffset) ? 32 : 16)
                | (composer.changedInstance(offsetRange) ? 256 : 128) | (composer.changedInstance(onTimezoneChange) ? 2048 : 1024)
                | (composer.changedInstance(onOffsetChange) ? 16384 : 8192) | (composer.changed(offsetValue) ? 131072 : 65536)
                | (composer.changed(player.ordinal()) ? 1048576 : 524288) | (composer.changedInstance(onPlayerChange) ? 8388608 : 4194304);
        // 38347922 is the 2-bit of slots 0 to 8 (2 up to 33554432); slot 8 belongs to onDismiss,
        // which is not checked above, so that bit can only come from the caller's changed value.
        if ((0x2492493 & dirty) != 38347922 || !composer.getSkipping()) {
            fd4 typography = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object remembered = composer.rememberedValue();
            Object typeTag = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (remembered == typeTag ? ComposeText.g(composer) : remembered);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == typeTag) {
                focusEffect = new FocusAction(focusRequester, null, (byte) 1);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            // onDismiss has no slot in dirty, so its change is checked directly here, at this
            // fixed point in the slot order.
            boolean dismissChanged = composer.changedInstance(onDismiss);
            Object backHandler = composer.rememberedValue();
            if (dismissChanged || backHandler == typeTag) {
                backHandler = new ScopeLambda(onDismiss, (byte) 13);
                composer.updateRememberedValue(backHandler);
            }
            MathUtils.a(false, (Function0) backHandler, composer, 0, 1);
            // Drives three choices below: the style of each timezone button and whether the offset
            // row is emitted.
            final boolean isManual = timezone == SettingsRepository.CatchupTimezone.MANUAL;
            Modifier boxModifier = e4.d(ModifiersKt.c, 0.0F, composer, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(StateEqualityPolicy.q, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Box node, closed by the very last endNode; nodeFactory and the setter functions
            // fetched here are reused for every nested node below.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxKeyHashValue);
            Function1 applyKeyHash = StateEqualityPolicy.H;
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
            Modifier panelModifier = mo0.s(480.0F, 0.0F, 28.0F, null, null, composer, 58);
            Horizontal horizontalAlignment = StateEqualityPolicy.z;
            // Column node with top arrangement; it is closed by the second-to-last endNode, after
            // the done button.
            MeasurePolicy columnPolicy = ComposeUtils.rememberDefaults(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
            String title = StringResources_androidKt.stringResource(R.string.settings_catchup, composer, 0);
            ProvidableCompositionLocal textStyles = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(textStyles)).getTitleLarge();
            MaterialTextKt.materialText(title, null, typography.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
            Modifier base = Modifier.Companion;
            String description = ComposeText.j(6.0F, R.string.settings_catchup_description, composer, composer, base);
            TextStyle descriptionStyle = ((androidx.compose.material3.Typography) composer.consume(textStyles)).getBodyMedium();
            MaterialTextKt.materialText(description, null, typography.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, descriptionStyle, 65018, composer, 0, 0);
            SpacerKt.Spacer(ModifiersKt.g(base, 20.0F), composer, 0);
            Arrangement.HorizontalOrVertical timezoneSpacing = Arrangements.spacedBy(12.0F);
            Vertical rowAlignment = StateEqualityPolicy.v;
            // rowAlignment is reused for the player row further down, so both button rows share
            // the same vertical alignment.
            MeasurePolicy timezoneRowPolicy = RowKt.rowMeasurePolicy(timezoneSpacing, rowAlignment, composer, 6);
            int timezoneRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap timezoneRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier timezoneRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, timezoneRowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, timezoneRowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(timezoneRowKeyHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, timezoneRowMaterialized);
            String deviceLabel = StringResources_androidKt.stringResource(R.string.settings_catchup_timezone_device, composer, 0);
            // The device button is PRIMARY exactly when the timezone is not MANUAL and the manual
            // button exactly when it is, so one of the two is always highlighted.
            OwnTVButtonStyle deviceStyle = !isManual ? OwnTVButtonStyle.PRIMARY : OwnTVButtonStyle.SECONDARY;
            // Only the device button receives the remembered focus requester.
            Modifier deviceModifier = FocusGroupKt.levelInflaterTag(base, focusRequester);
            // Slot 3 holds onTimezoneChange; the value 2048 alone means it changed, which rebuilds
            // both remembered button callbacks below.
            int timezoneChangeBits = dirty & 0x1c00;
            boolean deviceCallbackChanged = timezoneChangeBits == 2048;
            Object onDevice = composer.rememberedValue();
            if (deviceCallbackChanged || onDevice == typeTag) {
                // The device and manual callbacks are built from the same onTimezoneChange and
                // differ only in their byte tag, 24 here and 25 for manual.
                onDevice = new io(onTimezoneChange, (byte) 24);
                composer.updateRememberedValue(onDevice);
            }
            // Defaults mask 496 sets bits 4 to 8 and leaves bit 2 clear because a modifier is
            // passed; the manual button's 500 adds bit 2 for its null modifier.
            TvComposeUtilsKt.TvActionButton(deviceLabel, (Function0) onDevice, deviceModifier, deviceStyle, null, false,
                    false, null, false, composer, 0, 496);
            String manualLabel = StringResources_androidKt.stringResource(R.string.settings_manual, composer, 0);
            boolean manualCallbackChanged = timezoneChangeBits == 2048;
            Object onManual = composer.rememberedValue();
            if (manualCallbackChanged || onManual == typeTag) {
                onManual = new io(onTimezoneChange, (byte) 25);
                composer.updateRememberedValue(onManual);
            }
            TvComposeUtilsKt.TvActionButton(manualLabel, (Function0) onManual, null,
                    isManual ? OwnTVButtonStyle.PRIMARY : OwnTVButtonStyle.SECONDARY, null, false, false, null, false,
                    composer, 0, 500);
            composer.endNode();
            // The non-manual branch opens and closes an empty replace group, so both branches end
            // a replace group before the player heading, and the structure after this point lines
            // up whichever branch runs.
            if (isManual) {
                // Manual offset row with decrease and increase buttons around the current value.
                e4.m(22.0F, -781884076, composer, composer, base);
                Vertical offsetRowAlignment = StateEqualityPolicy.w;
                MeasurePolicy offsetRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(20.0F), offsetRowAlignment, composer, 54);
                int offsetRowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap offsetRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier offsetRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, offsetRowPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, offsetRowLocals);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(offsetRowKeyHash));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, offsetRowMaterialized);
                String decreaseLabel = StringResources_androidKt.stringResource(R.string.settings_decrease, composer, 0);
                // Example: with offsetRange.getFirst() = -5 and displayedOffset = -5, the decrease button
                // gets limitReached true.
                boolean atMinimum = displayedOffset <= offsetRange.getFirst();
                int offsetCallbackBits = dirty & 0xe000;
                int offsetValueBits = dirty & 0x70000;
                // Rebuilt when onOffsetChange (slot 4, 16384) or offsetValue (slot 5, 131072)
                // changed, since offsetValue is captured into the action; the non-short-circuit |
                // evaluates both comparisons.
                boolean decreaseChanged = offsetCallbackBits == 16384 | offsetValueBits == 131072;
                Object onDecrease = composer.rememberedValue();
                if (decreaseChanged || onDecrease == typeTag) {
                    onDecrease = new ValueStepAction(onOffsetChange, offsetValue, (byte) 3);
                    composer.updateRememberedValue(onDecrease);
                }
                // Defaults 10 marks the enabled (bit 1) and modifier (bit 3) arguments as left
                // out; the null modifier is replaced by Modifier.Companion inside
                // AdjustmentButton.
                AdjustmentButton(decreaseLabel, false, atMinimum, null, (Function0) onDecrease, composer, 0, 10);
                String offsetText = formatUtcOffset(displayedOffset);
                TextStyle offsetStyle = ((androidx.compose.material3.Typography) composer.consume(textStyles)).getHeadlineMedium();
                long offsetColor = typography.m;
                MaterialTextKt.materialText(offsetText, ModifiersKt.o(base, 150.0F), offsetColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, offsetStyle, 65016, composer, 0, 0);
                String increaseLabel = StringResources_androidKt.stringResource(R.string.settings_increase, composer, 0);
                // Mirror of the minimum check against offsetRange.getLast(). With an empty range,
                // where first is greater than last, both buttons can be marked at their limit:
                // first 1, last 0 and displayedOffset 0 makes both checks true.
                boolean atMaximum = displayedOffset >= offsetRange.getLast();
                boolean increaseChanged = offsetCallbackBits == 16384 | offsetValueBits == 131072;
                Object onIncrease = composer.rememberedValue();
                if (increaseChanged || onIncrease == typeTag) {
                    // Tag 4 tells this action apart from the decrease one (tag 3); both capture
                    // the same onOffsetChange and offsetValue.
                    onIncrease = new ValueStepAction(onOffsetChange, offsetValue, (byte) 4);
                    composer.updateRememberedValue(onIncrease);
                }
                AdjustmentButton(increaseLabel, false, atMaximum, null, (Function0) onIncrease, composer, 0, 10);
                // Closes the offset row node; the endReplaceGroup after it closes the manual
                // branch's replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-780886558);
                composer.endReplaceGroup();
            }
            String playerTitle = ComposeText.j(24.0F, R.string.settings_catchup_player, composer, composer, base);
            TextStyle playerTitleStyle = ((androidx.compose.material3.Typography) composer.consume(textStyles)).getTitleMedium();
            MaterialTextKt.materialText(playerTitle, null, typography.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, playerTitleStyle, 65530, composer, 0, 0);
            SpacerKt.Spacer(ModifiersKt.g(base, 10.0F), composer, 0);
            MeasurePolicy playerRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), rowAlignment, composer, 6);
            int playerRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap playerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier playerRowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, playerRowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, playerRowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(playerRowKeyHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, playerRowMaterialized);
            // The loop inside this replace group emits one button per CatchupPlayer entry in entry
            // order, with ASK, INTERNAL and EXTERNAL each mapped to its own string resource.
            composer.startReplaceGroup(-575972296);
            for (SettingsRepository.CatchupPlayer option : (Iterable<SettingsRepository.CatchupPlayer>) SettingsRepository.CatchupPlayer.getEntries()) {
                String optionLabel;
                switch (option) {
                    case ASK:
                        optionLabel = ComposeText.m(composer, -1957197809, R.string.settings_catchup_player_ask, composer,
                                false);
                        break;
                    case INTERNAL:
                        optionLabel = ComposeText.m(composer, -1957193772, R.string.settings_catchup_player_internal,
                                composer, false);
                        break;
                    case EXTERNAL:
                        optionLabel = ComposeText.m(composer, -1957189580, R.string.settings_catchup_player_external,
                                composer, false);
                        break;
                    // Any entry without a case here throws the result of ComposeText.d, so a
                    // CatchupPlayer constant added without a matching case fails as soon as the
                    // section is composed.
                    default:
                        throw ComposeText.d(-1957199970, composer, false);
                }
                // composer.changed(option.ordinal()) takes a slot in each iteration, so each
                // option keeps its own remembered action; a changed onPlayerChange (slot 7, value
                // 8388608) rebuilds all of them.
                boolean optionChanged = (dirty & 0x1c00000) == 8388608 | composer.changed(option.ordinal());
                Object onOption = composer.rememberedValue();
                if (optionChanged || onOption == typeTag) {
                    onOption = new SelectionAction(onPlayerChange, option, (byte) 9);
                    composer.updateRememberedValue(onOption);
                }
                // Only the button for the current player gets the PRIMARY style; each fills its share of the
                // row (the weight is passed as the modifier, so its defaults bit is clear).
                TvComposeUtilsKt.TvActionButton(optionLabel, (Function0) onOption, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(base, 1.0F, true),
                        player == option ? OwnTVButtonStyle.PRIMARY : OwnTVButtonStyle.SECONDARY, null, false, false, null,
                        true, composer, 100663296, 240);
            }
            // Closes the loop's replace group, then the player row node.
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(ModifiersKt.g(base, 24.0F), composer, 0);
            // onDismiss is passed directly, without a remembered wrapper. Defaults 504 sets bits 3
            // to 8, leaving only label, callback and modifier in use, and changed flags 432 set
            // both low bits in the slots of the callback and the modifier.
            TvComposeUtilsKt.TvActionButton(StringResources_androidKt.stringResource(R.string.settings_done, composer, 0), onDismiss,
                    ModifiersKt.e(base, 1.0F), null, null, false, false, null, false, composer, 432, 504);
            // Closes the column and then the box, the reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // As in the other composables, the rerun gets the caller's changed value rather than
            // dirty, so the onDismiss slot again depends only on what the caller reports.
            scopeUpdate.updateScope(new CatchupSettingsBinder(timezone, displayedOffset, offsetRange, onTimezoneChange,
                    onOffsetChange, offsetValue, player, onPlayerChange, onDismiss, changed));
        }
    }

    /**
     * The skip test uses only the caller's flags: 0x13 reads bit 0 and the 2-bits of the tone and
     * content slots, and 18 (2|16) means both were reported unchanged. The composer itself is
     * never asked whether tone or content changed.
     */
    public static final void TileToneIcon(TileTone tone, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1365302123);
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            // content runs inside CompositionLocalProvider with FontLocal.a(tone) as the provided
            // value, so code composed within content sees this tone instead of the PRIMARY
            // default.
            CompositionLocalKt.CompositionLocalProvider(FontLocal.a(tone), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the byte tag 1 with the arguments and the caller's changed value, so the
            // rerun repeats the same flag-only skip test.
            scopeUpdate.updateScope(new TileToneIconUpdate(tone, content, changed, (byte) 1));
        }
    }
}
