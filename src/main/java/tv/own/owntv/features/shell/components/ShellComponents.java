package tv.own.owntv.features.shell.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SizeModifiersKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeUtilsKt2;
import unnamed.MaterialTextKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.graphics.Color;
import android.os.Build;

import com.guidetv.app.direct.R;
import java.util.List;
import java.util.Locale;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import unnamed.AccentColorPickerContent;
import unnamed.AccentColorPickerRestart;
import unnamed.AppColors;
import unnamed.ArrangementAlignment;
import unnamed.Arrangements;
import unnamed.BackHandlers;
import unnamed.BasicShapes;
import unnamed.BiasAlignment;
import unnamed.Boxes;
import unnamed.CallbackPairRestart;
import unnamed.CardShapes;
import unnamed.ChangedRestart;
import unnamed.ClickableSurfaces;
import unnamed.ColorFormats;
import unnamed.ColumnMeasurePolicy;
import unnamed.Columns;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeColor;
import unnamed.ComposeHelpers;
import unnamed.ComposeUiNodes;
import unnamed.ComposerSentinel;
import unnamed.CompositionLocalMap;
import unnamed.DialogCards;
import unnamed.DismissWrapper;
import unnamed.EffectBlock;
import unnamed.Effects;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.FontWeight;
import unnamed.IconCardContent;
import unnamed.IconCardRestart;
import unnamed.LayoutHelpers;
import unnamed.LayoutStatics;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierSupport;
import unnamed.NodeAction;
import unnamed.NodeFactory;
import unnamed.Overlays;
import unnamed.OwnTVButtons;
import unnamed.PaddingModifiers;
import unnamed.PressKeyHandler;
import unnamed.ProvidableLocal;
import unnamed.RequestFocusEffect;
import unnamed.RoundedShape;
import unnamed.RoundedShapes;
import unnamed.RowMeasurePolicy;
import unnamed.Rows;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StateFunctions;
import unnamed.StringExtensions;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextUnits;
import unnamed.ThemeColors;
import unnamed.TitleDescriptionRestart;
import unnamed.ToggleDialogContent;
import unnamed.ToggleDialogRestart;
import unnamed.Typography;
import unnamed.TypographyLocals;
import kotlin.Unit;
import unnamed.VerticalAlignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Stateless drawing functions for shell screens. Each takes a Composer plus a $changed bitmask and
 * re-registers itself in a restart group, so it can be re-run alone with the same arguments.
 */
public abstract class ShellComponents {
    public static final List accentColors;

    /**
     * Full-screen accent color picker. It seeds hue, saturation and brightness from the hex string
     * once, then lets the overlay content edit those states.
     */
    public static final void drawAccentColorSwatch(AccentColor accentColor, String value, Function1 onClick, Function1 onCancel,
            Function0 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(813450577);
        // Each argument has a 3-bit slot, starting at bit 1, 3 bits apart. A slot holds 2 for
        // "same" or 4 for "different", shifted to its position; for example, onClick yields 256 or
        // 128 at bits 7-9. onDismiss is never compared here, so its slot comes only from the
        // caller's $changed.
        int $dirty = $changed | ($composer.changed(accentColor.ordinal()) ? 4 : 2) | ($composer.changed(value) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128) | ($composer.changedInstance(onCancel) ? 2048 : 1024);
        // 0x2493 keeps bit 0 and the low bit of five slots. It equals 9362 (0x2492) only when
        // nothing is forced and every slot reads "same", including onDismiss's slot, which only
        // the caller can set. Otherwise the body runs again.
        if (($dirty & 0x2493) != 9362 || !$composer.getSkipping()) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            boolean isDark = colors.isDark;
            // Each rememberedValue call reads the next slot in call order. Adding, removing or
            // reordering these remember blocks shifts every later slot.
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            FocusRequester focusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.rememberFocusRequester($composer) : remembered);
            // The HSV array is filled only on first composition. A later change to value does not
            // reseed hue, saturation or brightness.
            Object hsvValue = $composer.rememberedValue();
            if (hsvValue == empty) {
                float[] initialHsv = new float[3];
                hsvValue = initialHsv;
                ComposeColor parsedColor = ThemeColors.parseHexColor(value);
                // An unparsable hex value starts the picker from a fixed default color
                Color.colorToHSV(parsedColor != null ? StateFunctions.toArgb(parsedColor.value) : -11347000, initialHsv);
                $composer.updateRememberedValue(hsvValue);
            }
            float[] hsv = (float[]) hsvValue;
            Object hueValue = $composer.rememberedValue();
            if (hueValue == empty) {
                // Each component gets its own state, so moving one slider recomposes without
                // touching the others' stored values.
                hueValue = StateFunctions.mutableStateOf(hsv[0]);
                $composer.updateRememberedValue(hueValue);
            }
            MutableState hue = (MutableState) hueValue;
            Object saturationValue = $composer.rememberedValue();
            if (saturationValue == empty) {
                saturationValue = StateFunctions.mutableStateOf(hsv[1]);
                $composer.updateRememberedValue(saturationValue);
            }
            MutableState saturation = (MutableState) saturationValue;
            Object brightnessValue = $composer.rememberedValue();
            if (brightnessValue == empty) {
                brightnessValue = StateFunctions.mutableStateOf(hsv[2]);
                $composer.updateRememberedValue(brightnessValue);
            }
            MutableState brightness = (MutableState) brightnessValue;
            // The preview is recomputed on every run from the three current states, not from
            // value.
            String hexPreview = ColorFormats.hsvToHex(((Number) hue.getValue()).floatValue(),
                    ((Number) saturation.getValue()).floatValue(), ((Number) brightness.getValue()).floatValue());
            Object hexInputValue = $composer.rememberedValue();
            if (hexInputValue == empty) {
                // The text field starts from value without its leading "#". With no "#" the string
                // is used as is.
                hexInputValue = StateFunctions.mutableStateOf(StringExtensions.removePrefix(value, "#"));
                $composer.updateRememberedValue(hexInputValue);
            }
            MutableState hexInput = (MutableState) hexInputValue;
            Object editingHexValue = $composer.rememberedValue();
            if (editingHexValue == empty) {
                editingHexValue = StateFunctions.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(editingHexValue);
            }
            MutableState isEditingHex = (MutableState) editingHexValue;
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                // The effect is keyed on the Unit constant, so the focus request runs once when
                // the picker enters composition, not on each recomposition.
                focusEffect = new RequestFocusEffect(focusRequester, null, (byte) 27);
                $composer.updateRememberedValue(focusEffect);
            }
            Effects.launchedEffect((EffectBlock) focusEffect, $composer, Unit.INSTANCE);
            Object backCallback = $composer.rememberedValue();
            if (backCallback == empty) {
                // The wrapper is remembered without a key, so it keeps the onDismiss passed on
                // first composition.
                backCallback = new DismissWrapper(onDismiss, (byte) 24);
                $composer.updateRememberedValue(backCallback);
            }
            BackHandlers.backHandler(false, (Function0) backCallback, $composer, 0, 1);
            // The content lambda is remembered under a fixed key and receives the live states, so
            // edits inside the overlay land in the states created above.
            Overlays.overlay(0.0F, ComposableLambdas.remember(-1135092531,
                    new AccentColorPickerContent(colors, hexPreview, value, accentColor, isDark, onClick, onDismiss,
                            focusRequester, onCancel, hexInput, isEditingHex, hue, saturation, brightness),
                    $composer), $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing read inside can trigger a recomposition, so no restart block
        // is stored.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart passes the original $changed, not $dirty, so the rerun compares every
            // argument afresh.
            scope.updateScope(new AccentColorPickerRestart(accentColor, value, onClick, onCancel, onDismiss, $changed));
        }
    }

    /**
     * Footer line for the settings spine: an accent dot followed by a muted one-line text.
     */
    public static final void drawSpineFoot(int $changed, Composer $composer) {
        $composer.startRestartGroup(1770997504);
        // With no parameters, any nonzero $changed, or the force bit, makes the body run. Zero
        // skips straight to the stored output.
        if ($changed != 0 || !$composer.getSkipping()) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            EmptyModifier base = Modifier.Companion;
            Modifier modifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 10.0F, 14.0F, 10.0F, 4.0F);
            VerticalAlignment centerVertically = LayoutStatics.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0)),
                    centerVertically, $composer, 54);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, modifier);
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The setters that follow must keep this order, and end(true) closes
            // the node.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNodes.constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are written onto the node in use,
            // whether it is new or reused.
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer hash = keyHash;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, hash);
            ComposeUtilsKt2.recordNode($composer, LayoutStatics.applyCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            // Small round dot in front of the footer text
            Boxes.box(ModifierSupport.background(PaddingModifiers.clip(SizeModifiersKt.size(base, 5.0F), RoundedShapes.percent(50)),
                    colors.accent, BasicShapes.rectangle), $composer, 0);
            String footText = StringResources_androidKt.stringResource(R.string.settings_spine_foot, $composer, 0);
            // A fractional sp size of 11.5, kept as the packed long that the text call expects.
            long fontSize = TextUnits.sp(11.5);
            MaterialTextKt.materialText(footText, null, colors.textMuted, fontSize, null, null, 0L, 0, 0L, 2, false, 1, 0, null, null, 120818, $composer, 0, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedRestart($changed, (byte) 14));
        }
    }

    /**
     * Header block for the settings spine, stacked top to bottom: upper-cased eyebrow, title, then
     * a two-line hint.
     */
    public static final void drawSpineHeader(int $changed, Composer $composer) {
        $composer.startRestartGroup(-1151741454);
        if ($changed != 0 || !$composer.getSkipping()) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            EmptyModifier base = Modifier.Companion;
            Modifier modifierPadding = PaddingModifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 10.0F, 4.0F, 10.0F, 12.0F);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, LayoutStatics.start, $composer, 0);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, modifierPadding);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNodes.constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer hash = keyHash;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, hash);
            ComposeUtilsKt2.recordNode($composer, LayoutStatics.applyCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            String eyebrow = StringResources_androidKt.stringResource(R.string.settings_spine_eyebrow, $composer, 0);
            // Upper-casing follows the device locale, so the result can differ by language; for
            // example, Turkish maps "i" to a dotted capital.
            Locale locale = Locale.getDefault();
            String eyebrowUpper = eyebrow.toUpperCase(locale);
            showLabel(eyebrowUpper, TextUnits.sp(10.5), colors.textMuted, TextUnits.sp(1.8), null, $composer, 3120, 16);
            String text = StringResources_androidKt.stringResource(R.string.settings_spine_title, $composer, 0);
            long titleSize = TextUnits.spInt(15);
            FontWeight titleWeight = FontWeight.titleWeight;
            long titleColor = colors.textPrimary;
            MaterialTextKt.materialText(text, PaddingModifiers.paddingWithDefaults(base, 0.0F, 7.0F, 0.0F, 0.0F, 13), titleColor, titleSize, titleWeight, null, 0L, 0, 0L, 2, false, 1, 0, null, null, 120784, $composer, 0, 0);
            String hint = StringResources_androidKt.stringResource(R.string.settings_spine_hint, $composer, 0);
            long hintSize = TextUnits.sp(11.5);
            long hintLineHeight = TextUnits.spInt(17);
            long hintColor = colors.textSecondary;
            MaterialTextKt.materialText(hint, PaddingModifiers.paddingWithDefaults(base, 0.0F, 5.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, null, 0L, 0, hintLineHeight, 2, false, 2, 0, null, null, 119792, $composer, 0, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedRestart($changed, (byte) 15));
        }
    }

    /**
     * Modal dialog holding a toggle. It focuses its own row on entry and routes Back to onDismiss.
     */
    public static final void drawToggleRow(boolean value, boolean enabled, Function0 onToggle, Function0 onOpenPicker,
            Function0 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1223500999);
        // Only value, enabled, onToggle and onOpenPicker are compared. onDismiss's slot is taken
        // from the caller as is.
        int $dirty = $changed | ($composer.changed(value) ? 4 : 2) | ($composer.changed(enabled) ? 32 : 16)
                | ($composer.changedInstance(onToggle) ? 256 : 128) | ($composer.changedInstance(onOpenPicker) ? 2048 : 1024);
        if (($dirty & 0x2493) != 9362 || !$composer.getSkipping()) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            FocusRequester rowFocusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.rememberFocusRequester($composer) : remembered);
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new RequestFocusEffect(rowFocusRequester, null, (byte) 28);
                $composer.updateRememberedValue(focusEffect);
            }
            Effects.launchedEffect((EffectBlock) focusEffect, $composer, Unit.INSTANCE);
            Object backCallback = $composer.rememberedValue();
            if (backCallback == empty) {
                // Remembered without a key, so Back keeps calling the onDismiss from first
                // composition.
                backCallback = new DismissWrapper(onDismiss, (byte) 10);
                $composer.updateRememberedValue(backCallback);
            }
            BackHandlers.backHandler(false, (Function0) backCallback, $composer, 0, 1);
            Modifier wrapperModifier = LayoutHelpers.dialogBackground(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, $composer, 1);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(LayoutStatics.center, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, wrapperModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNodes.constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, boxPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
            Integer hash = keyHash;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, hash);
            ComposeUtilsKt2.recordNode($composer, LayoutStatics.applyCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            Overlays.overlay(0.0F, ComposableLambdas.remember(845932279,
                    new ToggleDialogContent(colors, value, rowFocusRequester, onToggle, enabled, onOpenPicker, onDismiss),
                    $composer), $composer, 48, 1);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleDialogRestart(value, enabled, onToggle, onOpenPicker, onDismiss, $changed));
        }
    }

    /**
     * Toggle card with an icon, title, description and optional badge. badge and onClick are
     * optional through $default bits 0x100 and 0x200.
     */
    public static final void drawIconCard(String title, String description, OwnTVIcon icon, int accentColor, boolean value,
            boolean enabled, Function0 onToggle, Modifier modifier, String badge, Function0 onClick, Composer $composer,
            int $changed, int $default) {
        Function0 toggle = onToggle;
        $composer.startRestartGroup(614356426);
        int $dirty;
        // A slot the caller already filled is trusted, and only empty slots trigger a comparison
        // here; for example, title is compared only when ($changed & 6) is 0.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(description) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(icon.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(accentColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(value) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onToggle) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 8388608 : 4194304;
        }
        // Bit 8 of $default means the caller left badge at its default.
        int badgeDefault = $default & 0x100;
        String badgeValue;
        if (badgeDefault != 0) {
            // A defaulted argument gets slot value 0x6000000 (3 shifted into bits 25-26), so it is
            // never compared. Its real value is set to null only inside the executing branch
            // below.
            $dirty |= 0x6000000;
            badgeValue = badge;
        } else if ((0x6000000 & $changed) == 0) {
            badgeValue = badge;
            $dirty |= $composer.changed(badge) ? 67108864 : 33554432;
        } else {
            badgeValue = badge;
        }
        int onClickDefault = $default & 0x200;
        Function0 clickValue;
        if (onClickDefault != 0) {
            $dirty |= 0x30000000;
            clickValue = onClick;
        } else if ((0x30000000 & $changed) == 0) {
            clickValue = onClick;
            $dirty |= $composer.changedInstance(onClick) ? 536870912 : 268435456;
        } else {
            clickValue = onClick;
        }
        int unchanged = 0;
        // Same skip test as elsewhere, across ten slots: 0x12492493 must equal 0x12492492 for the
        // card to be skipped.
        if (($dirty & 0x12492493) != 306783378 || !$composer.getSkipping()) {
            // Defaults are applied here, not earlier, so a skipped run never reads them.
            if (badgeDefault != 0) {
                badgeValue = null;
            }
            if (onClickDefault != 0) {
                clickValue = null;
            }
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            RoundedShape cardShape = CardShapes.card;
            Object pressedValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            if (pressedValue == empty) {
                pressedValue = StateFunctions.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(pressedValue);
            }
            MutableState pressed = (MutableState) pressedValue;
            // The card is drawn highlighted while pressed, while on, or while enabled; any one of
            // the three is enough.
            boolean highlighted = (Boolean) pressed.getValue() || value || enabled;
            // An explicit click handler takes precedence over the toggle
            Function0 clickHandler = clickValue == null ? toggle : clickValue;
            Modifier offsetModifier = PaddingModifiers.offset(0.0F, 1.5F, 1, SizeKt.fillMaxWidth(modifier, 1.0F));
            // onToggle's slot is bits 19-21 (mask 0x380000); 1048576 is 4 << 18, meaning
            // "different". Only then is the key handler rebuilt, so it never keeps a stale
            // onToggle.
            int toggleChanged = ($dirty & 0x380000) == 1048576 ? 1 : unchanged;
            Object keyHandler = $composer.rememberedValue();
            if (toggleChanged != 0 || keyHandler == empty) {
                keyHandler = new PressKeyHandler(onToggle, pressed, (byte) 3);
                $composer.updateRememberedValue(keyHandler);
            }
            Modifier cardModifier = PaddingModifiers.onKeyEvent(offsetModifier, (Function1) keyHandler);
            long transparent = ComposeColor.transparent;
            BiasAlignment contentAlignment = LayoutStatics.centerStart;
            RoundedShape shape;
            ComposableLambda content = ComposableLambdas.remember(1812767065, new IconCardContent(value, colors,
                    shape = cardShape, pressed, icon, highlighted, title, description, badgeValue, accentColor), $composer);
            // $dirty >> 6 & 0x380 moves value's slot from bits 13-15 into bits 7-9, the third
            // argument of the surface, which is also value.
            ClickableSurfaces.surface(clickHandler, cardModifier, value, false, null, shape, transparent, transparent,
                    transparent, 1.0F, 0, null, 0.0F, 0.0F, false, false, null, false, contentAlignment, content, $composer,
                    $dirty >> 6 & 0x380 | 0x36db0000, 918749184, 97304);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // badgeValue and clickValue may already be null here. That is harmless because the
            // $default bits passed along null them again on restart.
            scope.updateScope(new IconCardRestart(title, description, icon, accentColor, value, enabled, onToggle, modifier,
                    badgeValue, clickValue, $changed, $default));
        }
    }

    /**
     * Warning dialog for the auto frame rate setting. "Keep off" takes focus first and calls
     * onDismiss; the secondary button calls onEnable.
     */
    public static final void drawFrameRateWarning(Function0 onEnable, Function0 onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(876518472);
        int $dirty = $changed | ($composer.changedInstance(onEnable) ? 4 : 2);
        // Mask 0x13 covers the force bit, onEnable's slot and onDismiss's slot. onDismiss is not
        // compared, so skipping also needs the caller to mark it unchanged.
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            FocusRequester keepOffFocusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.rememberFocusRequester($composer) : remembered);
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new RequestFocusEffect(keepOffFocusRequester, null, (byte) 29);
                $composer.updateRememberedValue(focusEffect);
            }
            Effects.launchedEffect((EffectBlock) focusEffect, $composer, Unit.INSTANCE);
            Object backCallback = $composer.rememberedValue();
            if (backCallback == empty) {
                backCallback = new DismissWrapper(onDismiss, (byte) 23);
                $composer.updateRememberedValue(backCallback);
            }
            BackHandlers.backHandler(false, (Function0) backCallback, $composer, 0, 1);
            Modifier wrapperModifier = LayoutHelpers.dialogBackground(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, $composer, 1);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(LayoutStatics.center, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, wrapperModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory nodeFactory = ComposeUiNodes.constructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, $composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocalMap, $composer, localMap);
            Integer hash = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, $composer, hash);
            NodeAction applyCompositeKeyHash = LayoutStatics.applyCompositeKeyHash;
            ComposeUtilsKt2.recordNode($composer, applyCompositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, $composer, materialized);
            // Three nodes are nested here (outer box, card column, button row), and each opens
            // with startReusableNode. The endNodes call at the bottom must close all three.
            Modifier cardModifier = DialogCards.cardModifier(500.0F, 0.0F, 28.0F, null, null, $composer, 58);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, LayoutStatics.start, $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierSupport.materialize($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, $composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, $composer, columnLocalMap);
            ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, $composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode($composer, applyCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, $composer, columnModifier);
            String title = StringResources_androidKt.stringResource(R.string.settings_auto_frame_rate_warning_title, $composer, 0);
            ProvidableLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) $composer.consume(typographyLocal)).headline;
            MaterialTextKt.materialText(title, null, colors.textPrimary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, $composer, 0, 0);
            EmptyModifier base = Modifier.Companion;
            Spacers.spacer($composer, SizeModifiersKt.height(base, 10.0F));
            Object[] formatArgs = new Object[1];
            // The Android release string of the device is shown in the description text.
            formatArgs[0] = Build.VERSION.RELEASE;
            String description = StringResources_androidKt.stringResource(R.string.settings_auto_frame_rate_warning_description, formatArgs, $composer, 0);
            TextStyle bodyStyle = ((Typography) $composer.consume(typographyLocal)).body;
            MaterialTextKt.materialText(description, null, colors.textSecondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, $composer, 0, 0);
            Modifier buttonRowModifier = ComposeHelpers.spacedFillWidth(base, 22.0F, $composer, base, 1.0F);
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 0)),
                    LayoutStatics.top, $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierSupport.materialize($composer, buttonRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, $composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, $composer, rowLocalMap);
            ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, $composer, Integer.valueOf(rowKeyHash));
            ComposeUtilsKt2.recordNode($composer, applyCompositeKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, $composer, rowModifier);
            // The focus requester sits on "Keep off", so the launched effect above lands focus on
            // the option that leaves the setting off.
            OwnTVButtons.button(StringResources_androidKt.stringResource(R.string.settings_auto_frame_rate_keep_off, $composer, 0), onDismiss,
                    FocusModifiers.focusRequester(base, keepOffFocusRequester), null, null, false, false, null, false,
                    $composer, 48, 504);
            // $dirty << 3 & 0x70 moves onEnable's slot from bits 1-3 to bits 4-6, the button's
            // onClick argument. 0xc00 fills the button's fourth slot (bits 10-11) with the fixed
            // style.
            OwnTVButtons.button(LayoutHelpers.weightSpacerThenString(1.0F, true, $composer,
                    R.string.settings_auto_frame_rate_turn_on_anyway, $composer), onEnable, null,
                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, $composer, $dirty << 3 & 0x70 | 0xc00, 500);
            // Closes the row, the card column and the outer box
            ComposeHelpers.endNodes($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackPairRestart(onEnable, onDismiss, $changed, (byte) 3));
        }
    }

    /**
     * One-pixel-high divider line with 12 horizontal and 7 vertical padding, in the theme's
     * divider color.
     */
    public static final void drawDivider(int $changed, Composer $composer) {
        $composer.startRestartGroup(-615040384);
        if ($changed != 0 || !$composer.getSkipping()) {
            Boxes.box(ModifierSupport.background(SizeModifiersKt.height(PaddingModifiers.paddingSymmetric(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 7.0F), 1.0F),
                    ((AppColors) $composer.consume(ThemeColors.localColors)).divider, BasicShapes.rectangle), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedRestart($changed, (byte) 17));
        }
    }

    /**
     * Title with a caption below it, both full width, followed by a 10-unit gap before the next
     * item.
     */
    public static final void drawTitleDescription(String title, String description, Composer $composer, int $changed) {
        $composer.startRestartGroup(1718969226);
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(description) ? 32 : 16);
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            ProvidableLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) $composer.consume(typographyLocal)).title;
            long titleColor = colors.textPrimary;
            EmptyModifier base = Modifier.Companion;
            // $dirty & 0xe hands title's slot to the text's first argument. 0x30 sets the modifier
            // slot to 3, so it is not compared.
            MaterialTextKt.materialText(title, SizeKt.fillMaxWidth(base, 1.0F), titleColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65528, $composer, 0, 0);
            Spacers.spacer($composer, SizeModifiersKt.height(base, 2.0F));
            TextStyle descriptionStyle = ((Typography) $composer.consume(typographyLocal)).caption;
            long descriptionColor = colors.textSecondary;
            // $dirty >> 3 & 0xe moves description's slot from bits 4-6 down to the text's first
            // argument slot.
            MaterialTextKt.materialText(description, SizeKt.fillMaxWidth(base, 1.0F), descriptionColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65528, $composer, 0, 0);
            Spacers.spacer($composer, SizeModifiersKt.height(base, 10.0F));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The leading byte selects which restart body runs; the title and description are
            // replayed unchanged.
            scope.updateScope(new TitleDescriptionRestart((byte) 1, $changed, title, description));
        }
    }
}
