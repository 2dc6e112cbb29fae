/*
 * Builds the composable pieces of the settings shell: an accent color picker overlay, a toggle
 * dialog, a tappable icon card, a frame-rate warning dialog, the spine header and footer, a
 * divider and a title-with-description block. Every method follows the same protocol. It opens a
 * restart group on the passed Composer and folds parameter changes into a $dirty bitmask. It then
 * either emits its UI or skips to the group end, and finally stores a restart object so the
 * runtime can call it again with the same arguments. The dialog-style methods share a pattern: a
 * remembered focus requester, a one-time focus effect, a back handler that forwards to onDismiss,
 * and an overlay whose content object receives the remembered state. Theme colors and typography
 * are read from composition locals, and remembered slots are read in a fixed order that must stay
 * the same across recompositions.
 */
package tv.own.owntv.features.shell.components;

import android.graphics.Color;
import android.os.Build;

import com.guidetv.app.direct.R;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import unnamed.AccentColorPickerContent;
import unnamed.AccentColorPickerRestart;
import unnamed.Action;
import unnamed.AppColors;
import unnamed.ArrangementAlignment;
import unnamed.Arrangements;
import unnamed.BackHandlers;
import unnamed.BasicShapes;
import unnamed.BiasAlignment;
import unnamed.Boxes;
import unnamed.Callback;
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
import unnamed.Composer;
import unnamed.ComposerSentinel;
import unnamed.CompositionLocalMap;
import unnamed.DialogCards;
import unnamed.DismissWrapper;
import unnamed.EffectBlock;
import unnamed.Effects;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.FocusModifiers;
import unnamed.FocusRequester;
import unnamed.FontWeight;
import unnamed.IconCardContent;
import unnamed.IconCardRestart;
import unnamed.LayoutHelpers;
import unnamed.LayoutStatics;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierSupport;
import unnamed.MutableState;
import unnamed.NodeAction;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.Overlays;
import unnamed.OwnTVButtons;
import unnamed.PaddingModifiers;
import unnamed.PressKeyHandler;
import unnamed.ProvidableLocal;
import unnamed.RecomposeScope;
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
import unnamed.StringResources;
import unnamed.TextStyle;
import unnamed.TextUnits;
import unnamed.Texts;
import unnamed.ThemeColors;
import unnamed.TitleDescriptionRestart;
import unnamed.ToggleDialogContent;
import unnamed.ToggleDialogRestart;
import unnamed.Typography;
import unnamed.TypographyLocals;
import unnamed.UnitValue;
import unnamed.Updater;
import unnamed.VerticalAlignment;

/**
 * Holds only static members, so callers never need an instance. Every drawing method must run
 * during composition with the Composer it is handed, and the trailing int arguments are change and
 * default bitmasks, not layout values.
 */
public abstract class ShellComponents {
    /**
     * Every AccentColor constant in declaration order. Arrays.asList wraps the array returned by
     * values() as a fixed-size list, so add or remove throws UnsupportedOperationException while
     * set writes through to that array.
     */
    public static final List accentColors = Arrays.asList(AccentColor.values());

    /**
     * Shows the accent color picker as an overlay. Hue, saturation and brightness live in
     * remembered mutable states seeded once from the hex string value, and a hex preview is
     * recomputed from them whenever the body runs. onClick, onCancel and onDismiss are only handed
     * on to the content object and the back handler.
     */
    public static final void drawAccentColorSwatch(AccentColor accentColor, String value, Action onClick, Action onCancel,
            Callback onDismiss, Composer $composer, int $changed) {
        // The group opened here is closed by endRestartGroup below on both the execute and skip
        // branches, so no early return may be added between them.
        $composer.startRestartGroup(813450577);
        // Each parameter owns a three-bit slot: accentColor bits 1–3, value bits 4–6, onClick 7–9,
        // onCancel 10–12. Inside a slot, 2 means unchanged and 4 means changed, so an unchanged
        // value adds 16 and a changed one adds 32. onDismiss (bits 13–15) is never compared here
        // and only gets bits from $changed.
        int $dirty = $changed | ($composer.changedInt(accentColor.ordinal()) ? 4 : 2) | ($composer.changed(value) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128) | ($composer.changedInstance(onCancel) ? 2048 : 1024);
        // Masking with 0x2493 keeps bit 0 plus the "unchanged" bit of five slots. The body may be
        // skipped only when the result is exactly 9362 (2+16+128+1024+8192). For example, if value
        // changed, bit 4 is clear and the body runs. Because 8192 only comes from $changed,
        // skipping also needs the caller to report onDismiss as unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // isDark and the whole color set are passed on to the content object rather than used
            // here.
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            boolean isDark = colors.isDark;
            // Remembered slots are read strictly in sequence: focus requester, HSV array, hue,
            // saturation, brightness, hex input, edit flag, focus effect, back callback. Inserting
            // or reordering a rememberedValue call shifts every later slot.
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            FocusRequester focusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.rememberFocusRequester($composer) : remembered);
            Object hsvValue = $composer.rememberedValue();
            // The HSV array is filled only on first composition. A later change of value does not
            // re-seed hue, saturation or brightness, because this slot has no key.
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
                // Color.colorToHSV writes hue in degrees from 0 up to 360, so this state starts in
                // that range.
                hueValue = StateFunctions.mutableStateOf(hsv[0]);
                $composer.updateRememberedValue(hueValue);
            }
            MutableState hue = (MutableState) hueValue;
            Object saturationValue = $composer.rememberedValue();
            if (saturationValue == empty) {
                // Saturation and, below, brightness start between 0 and 1 as colorToHSV produces
                // them.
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
            // Reading the three states here subscribes this scope to them, so moving any slider
            // recomposes the picker and rebuilds the preview from the current values rather than
            // from value.
            String hexPreview = ColorFormats.hsvToHex(((Number) hue.getValue()).floatValue(),
                    ((Number) saturation.getValue()).floatValue(), ((Number) brightness.getValue()).floatValue());
            Object hexInputValue = $composer.rememberedValue();
            if (hexInputValue == empty) {
                // The editable hex text starts as value with a leading "#" removed, and is also
                // kept only from the first composition.
                hexInputValue = StateFunctions.mutableStateOf(StringExtensions.removePrefix(value, "#"));
                $composer.updateRememberedValue(hexInputValue);
            }
            MutableState hexInput = (MutableState) hexInputValue;
            Object editingHexValue = $composer.rememberedValue();
            if (editingHexValue == empty) {
                // The hex field starts out of edit mode; the content object flips this flag.
                editingHexValue = StateFunctions.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(editingHexValue);
            }
            MutableState isEditingHex = (MutableState) editingHexValue;
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                // Built once and remembered, so the same effect instance is handed to
                // launchedEffect on every recomposition.
                focusEffect = new RequestFocusEffect(focusRequester, null, (byte) 27);
                $composer.updateRememberedValue(focusEffect);
            }
            // The key is a constant unit value, so the effect starts when the picker enters
            // composition and is not restarted by later recompositions.
            Effects.launchedEffect((EffectBlock) focusEffect, $composer, UnitValue.INSTANCE);
            Object backCallback = $composer.rememberedValue();
            if (backCallback == empty) {
                // Remembered without a key, so the back handler keeps the onDismiss passed on
                // first composition even if a different callback arrives later.
                backCallback = new DismissWrapper(onDismiss, (byte) 24);
                $composer.updateRememberedValue(backCallback);
            }
            BackHandlers.backHandler(false, (Callback) backCallback, $composer, 0, 1);
            // The content object receives every state holder and callback, and the fixed integer
            // key ties the remembered lambda to this call site across recompositions.
            Overlays.overlay(0.0F, ComposableLambdas.remember(-1135092531,
                    new AccentColorPickerContent(colors, hexPreview, value, accentColor, isDark, onClick, onDismiss,
                            focusRequester, onCancel, hexInput, isEditingHex, hue, saturation, brightness),
                    $composer), $composer, 48, 1);
        } else {
            // Skipping leaves the previously emitted overlay in place unchanged.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read observable state, in which
        // case no restart block is needed.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart re-invokes this method with the original $changed, not $dirty, so change
            // detection is recomputed on the next run.
            scope.updateBlock = new AccentColorPickerRestart(accentColor, value, onClick, onCancel, onDismiss, $changed);
        }
    }

    /**
     * Draws the spine footer: a full-width row with a small accent-colored dot followed by a muted
     * text line.
     */
    public static final void drawSpineFoot(int $changed, Composer $composer) {
        $composer.startRestartGroup(1770997504);
        // With no value parameters, only $changed decides: the body may be skipped only when the
        // caller passes 0, and any non-zero bit forces it to run.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Full width, then padding of 10 at the start, 14 at the top, 10 at the end and 4 at
            // the bottom.
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 10.0F, 14.0F, 10.0F, 4.0F);
            VerticalAlignment centerVertically = LayoutStatics.centerVertically;
            // Children are spaced 8 apart and vertically centered within the row.
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0)),
                    centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, modifier);
            // A layout node is created on first insertion and reused afterwards. The setters below
            // must follow before any child is emitted, and the node is closed by end(true) after
            // the children.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeUiNodes.constructor);
            } else {
                $composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the current
            // node in this order. The key hash is applied before the modifier is set.
            Updater.set(LayoutStatics.setMeasurePolicy, $composer, rowPolicy);
            Updater.set(LayoutStatics.setLocalMap, $composer, localMap);
            Integer hash = keyHash;
            Updater.set(LayoutStatics.setCompositeKeyHash, $composer, hash);
            Updater.apply($composer, LayoutStatics.applyCompositeKeyHash);
            Updater.set(LayoutStatics.setModifier, $composer, materialized);
            // Small round dot in front of the footer text
            Boxes.box(ModifierSupport.background(PaddingModifiers.clip(SizeModifiers.size(base, 5.0F), RoundedShapes.percent(50)),
                    colors.accent, BasicShapes.rectangle), $composer, 0);
            String footText = StringResources.stringResource(R.string.settings_spine_foot, $composer);
            long fontSize = TextUnits.sp(11.5);
            Texts.text(footText, null, colors.textMuted, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null,
                    $composer, 3072, 3120, 120818);
            // Closes the row node opened by startReusableNode above, so the dot and the text
            // become its children.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChangedRestart($changed, (byte) 14);
        }
    }

    /**
     * Draws the spine header as a full-width column: an uppercase eyebrow label, a title and a
     * hint, each from string resources and colored from the theme.
     */
    public static final void drawSpineHeader(int $changed, Composer $composer) {
        $composer.startRestartGroup(-1151741454);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Full width with padding of 10 at the start, 4 at the top, 10 at the end and 12 at
            // the bottom. The bottom padding separates the header from what follows.
            Modifier modifierPadding = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 10.0F, 4.0F, 10.0F, 12.0F);
            // Children stack from the top and align to the start edge.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, LayoutStatics.start, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, modifierPadding);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeUiNodes.constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(LayoutStatics.setMeasurePolicy, $composer, columnPolicy);
            Updater.set(LayoutStatics.setLocalMap, $composer, localMap);
            Integer hash = keyHash;
            Updater.set(LayoutStatics.setCompositeKeyHash, $composer, hash);
            Updater.apply($composer, LayoutStatics.applyCompositeKeyHash);
            Updater.set(LayoutStatics.setModifier, $composer, materialized);
            String eyebrow = StringResources.stringResource(R.string.settings_spine_eyebrow, $composer);
            Locale locale = Locale.getDefault();
            // Uppercasing uses the device's default locale, so results are locale-sensitive; for
            // example, Turkish maps "i" to a dotted capital.
            String eyebrowUpper = eyebrow.toUpperCase(locale);
            showLabel(eyebrowUpper, TextUnits.sp(10.5), colors.textMuted, TextUnits.sp(1.8), null, $composer, 3120, 16);
            String text = StringResources.stringResource(R.string.settings_spine_title, $composer);
            long titleSize = TextUnits.spInt(15);
            FontWeight titleWeight = FontWeight.titleWeight;
            long titleColor = colors.textPrimary;
            // The title is 15 sp in the title weight, pushed 7 below the eyebrow.
            Texts.text(text, PaddingModifiers.paddingWithDefaults(base, 0.0F, 7.0F, 0.0F, 0.0F, 13), titleColor, titleSize,
                    titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, 199728, 3120, 120784);
            String hint = StringResources.stringResource(R.string.settings_spine_hint, $composer);
            long hintSize = TextUnits.sp(11.5);
            long hintLineHeight = TextUnits.spInt(17);
            long hintColor = colors.textSecondary;
            // The hint is 11.5 sp with a 17 sp line height, placed 5 below the title in the
            // secondary text color.
            Texts.text(hint, PaddingModifiers.paddingWithDefaults(base, 0.0F, 5.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null,
                    null, 0L, null, hintLineHeight, 2, false, 2, 0, null, null, $composer, 3120, 3126, 119792);
            // Closes the column node, making the three texts its children.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChangedRestart($changed, (byte) 15);
        }
    }

    /**
     * Shows a full-screen dialog box whose centered overlay content gets the current value,
     * enabled flag and the toggle, picker and dismiss callbacks. The row's focus requester
     * receives focus once on entry.
     */
    public static final void drawToggleRow(boolean value, boolean enabled, Callback onToggle, Callback onOpenPicker,
            Callback onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1223500999);
        // Slots: value bits 1–3, enabled 4–6, onToggle 7–9, onOpenPicker 10–12. onDismiss is not
        // compared and relies on $changed, as in the picker.
        int $dirty = $changed | ($composer.changedBoolean(value) ? 4 : 2) | ($composer.changedBoolean(enabled) ? 32 : 16)
                | ($composer.changedInstance(onToggle) ? 256 : 128) | ($composer.changedInstance(onOpenPicker) ? 2048 : 1024);
        // Same skip rule as the picker: all four compared slots plus the caller-reported onDismiss
        // slot must read "unchanged" to give 9362.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            FocusRequester rowFocusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.rememberFocusRequester($composer) : remembered);
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                // Remembered once and started under a constant key, so focus is requested only
                // when the dialog first appears.
                focusEffect = new RequestFocusEffect(rowFocusRequester, null, (byte) 28);
                $composer.updateRememberedValue(focusEffect);
            }
            Effects.launchedEffect((EffectBlock) focusEffect, $composer, UnitValue.INSTANCE);
            Object backCallback = $composer.rememberedValue();
            if (backCallback == empty) {
                // The remembered dismiss wrapper captures the first onDismiss and is not rebuilt
                // when the callback changes.
                backCallback = new DismissWrapper(onDismiss, (byte) 10);
                $composer.updateRememberedValue(backCallback);
            }
            BackHandlers.backHandler(false, (Callback) backCallback, $composer, 0, 1);
            // The wrapper fills the screen with the dialog background, and the box policy below
            // centers its single child.
            Modifier wrapperModifier = LayoutHelpers.dialogBackground(SizeModifiers.fillMaxSize, 0.0F, $composer, 1);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(LayoutStatics.center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, wrapperModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeUiNodes.constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(LayoutStatics.setMeasurePolicy, $composer, boxPolicy);
            Updater.set(LayoutStatics.setLocalMap, $composer, localMap);
            Integer hash = keyHash;
            Updater.set(LayoutStatics.setCompositeKeyHash, $composer, hash);
            Updater.apply($composer, LayoutStatics.applyCompositeKeyHash);
            Updater.set(LayoutStatics.setModifier, $composer, materialized);
            // The overlay is emitted inside the box node, so it is laid out by the centering
            // policy.
            Overlays.overlay(0.0F, ComposableLambdas.remember(845932279,
                    new ToggleDialogContent(colors, value, rowFocusRequester, onToggle, enabled, onOpenPicker, onDismiss),
                    $composer), $composer, 48, 1);
            // Closes the box node started above after the overlay has been emitted.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleDialogRestart(value, enabled, onToggle, onOpenPicker, onDismiss, $changed);
        }
    }

    /**
     * Draws a full-width clickable card with icon, title, description and optional badge. A
     * remembered pressed flag, set by a key handler that also calls onToggle, drives highlighting
     * alongside value and enabled. Clicks go to onClick when given, otherwise to onToggle.
     */
    public static final void drawIconCard(String title, String description, OwnTVIcon icon, int accentColor, boolean value,
            boolean enabled, Callback onToggle, Modifier modifier, String badge, Callback onClick, Composer $composer,
            int $changed, int $default) {
        Callback toggle = onToggle;
        $composer.startRestartGroup(614356426);
        int $dirty;
        // A slot already filled by the caller is trusted as is; only an empty slot (bits 00) asks
        // the composer whether that argument changed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(description) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInt(icon.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInt(accentColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedBoolean(value) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onToggle) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 8388608 : 4194304;
        }
        // Bit 8 of $default marks badge as omitted and bit 9 marks onClick as omitted. For an
        // omitted argument the slot is forced to both bits set and the composer is not consulted.
        int badgeDefault = $default & 0x100;
        String badgeValue;
        if (badgeDefault != 0) {
            $dirty |= 0x6000000;
            badgeValue = badge;
        } else if ((0x6000000 & $changed) == 0) {
            badgeValue = badge;
            $dirty |= $composer.changed(badge) ? 67108864 : 33554432;
        } else {
            badgeValue = badge;
        }
        int onClickDefault = $default & 0x200;
        Callback clickValue;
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
        // The mask keeps the "unchanged" bit of all ten slots plus bit 0. Only the exact value
        // 306783378 (each slot reporting 2 in its own position) allows skipping.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            // Defaults are applied only on the execute path, so an omitted badge or click handler
            // becomes null before the content is built.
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
            // For example, if pressed is false, value is true and enabled is false, the card is
            // not highlighted; if pressed becomes true, it is highlighted regardless of the other
            // two.
            MutableState pressed = (MutableState) pressedValue;
            // The card is drawn highlighted while pressed, or while on and enabled.
            boolean highlighted = (Boolean) pressed.getValue() || value && enabled;
            // An explicit click handler takes precedence over the toggle
            Callback clickHandler = clickValue == null ? toggle : clickValue;
            Modifier offsetModifier = PaddingModifiers.offset(0.0F, 1.5F, 1, SizeModifiers.fillMaxWidth(modifier, 1.0F));
            // Equals 1 only when onToggle's slot holds exactly 4 ("changed"). In that case the key
            // handler is rebuilt below so it calls the new callback.
            int toggleChanged = ($dirty & 0x380000) == 1048576 ? 1 : unchanged;
            Object keyHandler = $composer.rememberedValue();
            if (toggleChanged != 0 || keyHandler == empty) {
                // The handler receives onToggle and the pressed state; it is reused across
                // recompositions unless onToggle changed or the slot is empty.
                keyHandler = new PressKeyHandler(onToggle, pressed, (byte) 3);
                $composer.updateRememberedValue(keyHandler);
            }
            // The key handler sits outside the surface, on the offset full-width modifier built
            // from the caller's modifier.
            Modifier cardModifier = PaddingModifiers.onKeyEvent(offsetModifier, (Action) keyHandler);
            // The same transparent color fills three color arguments of the surface, so the
            // visible colors come from the content object.
            long transparent = ComposeColor.transparent;
            BiasAlignment contentAlignment = LayoutStatics.centerStart;
            RoundedShape shape;
            // The card shape is assigned inline so the same RoundedShape reaches both the content
            // and the surface.
            ComposableLambda content = ComposableLambdas.remember(1812767065, new IconCardContent(value, colors,
                    shape = cardShape, pressed, icon, highlighted, title, description, badgeValue, accentColor), $composer);
            // Shifting $dirty right by 6 and masking with 0x380 moves value's slot (bits 13–15)
            // into bits 7–9, the slot of the surface's third argument, which is value.
            ClickableSurfaces.surface(clickHandler, cardModifier, value, false, null, shape, transparent, transparent,
                    transparent, 1.0F, 0, null, 0.0F, 0.0F, false, false, null, false, contentAlignment, content, $composer,
                    $dirty >> 6 & 0x380 | 0x36db0000, 918749184, 97304);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // badgeValue and clickValue may already be null defaults here, but $default is passed
            // unchanged, so a restart applies the same defaults again.
            scope.updateBlock = new IconCardRestart(title, description, icon, accentColor, value, enabled, onToggle, modifier,
                    badgeValue, clickValue, $changed, $default);
        }
    }

    /**
     * Shows a modal warning about automatic frame rate with two buttons. Keep-off calls onDismiss
     * and takes initial focus; turn-on-anyway calls onEnable. Back also calls onDismiss.
     */
    public static final void drawFrameRateWarning(Callback onEnable, Callback onDismiss, Composer $composer, int $changed) {
        $composer.startRestartGroup(876518472);
        // Only onEnable is compared, in bits 1–3. onDismiss occupies bits 4–6 and is known only
        // from $changed.
        int $dirty = $changed | ($composer.changedInstance(onEnable) ? 4 : 2);
        // 0x13 keeps bit 0 and both "unchanged" bits, so skipping needs exactly 18: onEnable
        // unchanged (2) and a caller-reported unchanged onDismiss (16).
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            // This requester is attached to the keep-off button, so the one-time focus effect
            // below lands there.
            FocusRequester keepOffFocusRequester = (FocusRequester) (remembered == empty
                    ? ComposeHelpers.rememberFocusRequester($composer) : remembered);
            Object focusEffect = $composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new RequestFocusEffect(keepOffFocusRequester, null, (byte) 29);
                $composer.updateRememberedValue(focusEffect);
            }
            Effects.launchedEffect((EffectBlock) focusEffect, $composer, UnitValue.INSTANCE);
            Object backCallback = $composer.rememberedValue();
            if (backCallback == empty) {
                backCallback = new DismissWrapper(onDismiss, (byte) 23);
                $composer.updateRememberedValue(backCallback);
            }
            BackHandlers.backHandler(false, (Callback) backCallback, $composer, 0, 1);
            // Outer full-screen dialog background; the box policy centers the card.
            Modifier wrapperModifier = LayoutHelpers.dialogBackground(SizeModifiers.fillMaxSize, 0.0F, $composer, 1);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(LayoutStatics.center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize($composer, wrapperModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeUiNodes.constructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The node setters and factory are held in locals and reused for the nested column and
            // row nodes below.
            NodeSetter setMeasurePolicy = LayoutStatics.setMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, boxPolicy);
            NodeSetter setLocalMap = LayoutStatics.setLocalMap;
            Updater.set(setLocalMap, $composer, localMap);
            Integer hash = keyHash;
            NodeSetter setCompositeKeyHash = LayoutStatics.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, $composer, hash);
            NodeAction applyCompositeKeyHash = LayoutStatics.applyCompositeKeyHash;
            Updater.apply($composer, applyCompositeKeyHash);
            NodeSetter setModifier = LayoutStatics.setModifier;
            Updater.set(setModifier, $composer, materialized);
            // The card modifier is built first and then materialized for the column node that
            // holds the title, the description and the button row.
            Modifier cardModifier = DialogCards.cardModifier(500.0F, 0.0F, 28.0F, null, null, $composer, 58);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, LayoutStatics.start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierSupport.materialize($composer, cardModifier);
            $composer.startReusableNode();
            // Second node level: the card column, created or reused the same way as the outer box.
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, columnPolicy);
            Updater.set(setLocalMap, $composer, columnLocalMap);
            // Performs for the column the same key-hash set-and-apply that the outer box did with
            // two separate Updater calls.
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            Updater.set(setModifier, $composer, columnModifier);
            String title = StringResources.stringResource(R.string.settings_auto_frame_rate_warning_title, $composer);
            ProvidableLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) $composer.consume(typographyLocal)).headline;
            Texts.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    $composer, 0, 0, 65530);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Spacers.spacer($composer, SizeModifiers.height(base, 10.0F));
            Object[] formatArgs = new Object[1];
            // Build.VERSION.RELEASE is the user-visible Android release string, inserted as the
            // single format argument of the description.
            formatArgs[0] = Build.VERSION.RELEASE;
            String description = StringResources.formattedStringResource(
                    R.string.settings_auto_frame_rate_warning_description, formatArgs, $composer);
            TextStyle bodyStyle = ((Typography) $composer.consume(typographyLocal)).body;
            Texts.text(description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    $composer, 0, 0, 65530);
            // The button row is spaced 22 below the description and fills the card width.
            Modifier buttonRowModifier = ComposeHelpers.spacedFillWidth(base, 22.0F, $composer, base, 1.0F);
            // Buttons are spaced 12 apart and aligned to the top of the row.
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 0)),
                    LayoutStatics.top, $composer, 6);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierSupport.materialize($composer, buttonRowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, rowPolicy);
            Updater.set(setLocalMap, $composer, rowLocalMap);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, $composer, setCompositeKeyHash, $composer, applyCompositeKeyHash);
            Updater.set(setModifier, $composer, rowModifier);
            // The keep-off button carries the remembered focus requester, so the dialog opens with
            // the safer choice focused.
            OwnTVButtons.button(StringResources.stringResource(R.string.settings_auto_frame_rate_keep_off, $composer), onDismiss,
                    FocusModifiers.focusRequester(base, keepOffFocusRequester), null, null, false, false, null, false,
                    $composer, 48, 504);
            // Shifting $dirty left by 3 and masking with 0x70 moves onEnable's slot from bits 1–3
            // to bits 4–6, matching the button's second argument, which is onEnable.
            OwnTVButtons.button(LayoutHelpers.weightSpacerThenString(1.0F, true, $composer,
                    R.string.settings_auto_frame_rate_turn_on_anyway, $composer), onEnable, null,
                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, $composer, $dirty << 3 & 0x70 | 0xc00, 500);
            // Closes the row, the card column and the outer box
            ComposeHelpers.endNodes($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart captures both callbacks and the original $changed so that a rerun
            // rebuilds the same dialog.
            scope.updateBlock = new CallbackPairRestart(onEnable, onDismiss, $changed, (byte) 3);
        }
    }

    /**
     * Draws a horizontal divider line in the theme's divider color, emitted directly into the
     * caller's layout.
     */
    public static final void drawDivider(int $changed, Composer $composer) {
        $composer.startRestartGroup(-615040384);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            // Padding comes before height and the background is outermost, so the line is 1 tall
            // and inset 12 on each side. The padding adds 7 above and below, for a total height of
            // 15.
            Boxes.box(ModifierSupport.background(SizeModifiers.height(PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 12.0F, 7.0F), 1.0F),
                    ((AppColors) $composer.consume(ThemeColors.localColors)).divider, BasicShapes.rectangle), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChangedRestart($changed, (byte) 17);
        }
    }

    /**
     * Emits a title text, a 2-high spacer, a description text and a 10-high spacer straight into
     * the caller's layout. It opens no node of its own, so the caller must provide a column for
     * vertical stacking.
     */
    public static final void drawTitleDescription(String title, String description, Composer $composer, int $changed) {
        $composer.startRestartGroup(1718969226);
        // Slots: title bits 1–3 (2 unchanged, 4 changed), description bits 4–6 (16 or 32).
        int $dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(description) ? 32 : 16);
        // For example, an unchanged title and description give 2|16, and masking with 0x13 leaves
        // 18, so the body may skip. A changed title gives 4|16, which masks to 16, so the body
        // runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) $composer.consume(ThemeColors.localColors);
            ProvidableLocal typographyLocal = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) $composer.consume(typographyLocal)).title;
            long titleColor = colors.textPrimary;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // title's change slot is passed through as the first slot of the text call, so an
            // unchanged title lets the text skip too.
            Texts.text(title, SizeModifiers.fillMaxWidth(base, 1.0F), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, $composer, $dirty & 0xe | 0x30, 0, 65528);
            Spacers.spacer($composer, SizeModifiers.height(base, 2.0F));
            TextStyle descriptionStyle = ((Typography) $composer.consume(typographyLocal)).caption;
            long descriptionColor = colors.textSecondary;
            // Shifting right by 3 moves description's slot (bits 4–6) into bits 1–3, the text
            // call's first slot.
            Texts.text(description, SizeModifiers.fillMaxWidth(base, 1.0F), descriptionColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, descriptionStyle, $composer, $dirty >> 3 & 0xe | 0x30, 0, 65528);
            // The trailing spacer separates this block from whatever the caller emits next.
            Spacers.spacer($composer, SizeModifiers.height(base, 10.0F));
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart re-invokes this method with both strings and the original $changed.
            scope.updateBlock = new TitleDescriptionRestart((byte) 1, $changed, title, description);
        }
    }
}
