/*
 * Builds the glass-effect settings screen for Jetpack Compose and provides two composable helpers
 * that turn numbers into localized labels. GlassEffectSettings gets every setting value and change
 * callback from its caller. Beyond remembered focus, back and reset objects it keeps no state, and
 * it reports each user edit through the matching callback. Its content is a scrolling column:
 * header, description, the GlassPreviewCards sample and a master switch. Only while the effect is
 * enabled do four option sections and a reset button follow. EpgShiftLabel and FocusHighlightLabel
 * read string resources through the composer, so they can only be called during composition.
 */
package tv.own.owntv.features.shell.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.SizeModifiersKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import unnamed.ComposeUtilsKt2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.res.Configuration;

import com.guidetv.app.direct.R;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Set;
import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.settings.SettingsRows;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import tv.own.owntv.ui.theme.GlassInteraction;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import unnamed.fd4;
import unnamed.AppearanceContent;
import unnamed.ApplyToContent;
import unnamed.BaseAction;
import unnamed.BehaviorContent;
import unnamed.BoxDefaults;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.Buttons;
import static tv.own.owntv.features.settings.GlassSections.SectionTitle;
import unnamed.CloseableKt;
import unnamed.ColorSpaceUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import unnamed.ContentLambdas;
import androidx.compose.runtime.EffectsKt;
import unnamed.EffectBlock;
import androidx.activity.compose.BackHandlerKt;
import unnamed.FavoriteTask;
import unnamed.FineTuningContent;
import unnamed.FloatHashUtils;
import unnamed.GlassEffectUpdate;
import unnamed.GlassPreviewUpdate;
import unnamed.GlassStyles;
import unnamed.GroupModifiers;
import unnamed.Launcher;
import unnamed.LocalTypography;
import unnamed.Marker;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import unnamed.NodeUpdater;
import unnamed.Objects2;
import unnamed.Arrangements;
import unnamed.ShellButtons;
import unnamed.PainterCache;
import unnamed.PainterFactory;
import unnamed.ResetBalancedAction;
import unnamed.StateEqualityPolicy;
import kotlin.jvm.functions.Function1;
import unnamed.SettingsDismissHandler;
import unnamed.Shapes;
import unnamed.Spacers;
import unnamed.Spacing;
import unnamed.StringBuilders;
import unnamed.TextKt2;
import unnamed.ThemeColors2;
import kotlin.Unit;
import unnamed.WeightModifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public abstract class SettingsComponents7 {

    /**
     * Draws the settings screen from the values passed in and never changes them itself; each
     * control calls its callback and the caller must recompose with new values. The parameter i
     * carries the change flags for the first ten parameters and i2 for the rest. As the branches
     * below show, a slot that is still zero in i2 is tested here with the composer. A slot the
     * caller has already filled is kept as given.
     */
    public static final void GlassEffectSettings(boolean enabled, GlassPreset preset, int blurPercent, int borderPercent, int radiusPercent, boolean noGlow, boolean shellCondensed, boolean followCardSurface, Set appliedTo, Function0 onEnabledChanged, Function1 onPresetChanged, Function1 onBlurPercentChanged, Function1 onBorderPercentChanged, Function1 onRadiusPercentChanged, Function1 onOpacityModeChanged, Function1 onShellModeChanged, Function1 onAppliedToChanged, Function0 onFollowCardSurfaceChanged, Function0 onBack, Modifier modifier, Composer composer, int i, int i2) {
        composer.startRestartGroup(753786590);
        // Changed flags of the first ten parameters, two bits each.
        int dirty = i | (composer.changed(enabled) ? 4 : 2);
        dirty |= composer.changed(preset.ordinal()) ? 32 : 16;
        dirty |= composer.changed(blurPercent) ? 256 : 128;
        dirty |= composer.changed(borderPercent) ? 2048 : 1024;
        dirty |= composer.changed(radiusPercent) ? 16384 : 8192;
        dirty |= composer.changed(noGlow) ? 131072 : 65536;
        dirty |= composer.changed(shellCondensed) ? 1048576 : 524288;
        dirty |= composer.changed(followCardSurface) ? 8388608 : 4194304;
        dirty |= composer.changed(appliedTo) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onEnabledChanged) ? 536870912 : 268435456;
        // Changed flags of the remaining parameters, only where the caller left them open.
        int dirty1 = i2;
        if ((i2 & 6) == 0) {
            dirty1 |= composer.changedInstance(onPresetChanged) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            dirty1 |= composer.changedInstance(onBlurPercentChanged) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            dirty1 |= composer.changedInstance(onBorderPercentChanged) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            dirty1 |= composer.changedInstance(onRadiusPercentChanged) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            dirty1 |= composer.changedInstance(onOpacityModeChanged) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            dirty1 |= composer.changedInstance(onShellModeChanged) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            dirty1 |= composer.changedInstance(onAppliedToChanged) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            dirty1 |= composer.changedInstance(onFollowCardSurfaceChanged) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            dirty1 |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            dirty1 |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        // The body runs unless every parameter slot reports "unchanged" (2, 16, 128 … in each
        // mask) and the composer allows skipping. For example, if only blurPercent changed, dirty
        // holds 256 instead of 128, the masked value no longer equals 306783378, and the screen
        // recomposes.
        if ((306783379 & dirty) != 306783378 || (dirty1 & 306783379) != 306783378 || !composer.getSkipping()) {
            // Theme colors are read from the composition local; field j gives the description text
            // color and is used only here.
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // Reuses the FocusRequester remembered at this slot; a new one is made through
            // createCancellable only on first composition.
            Object current = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (current == empty) {
                current = StringBuilders.createCancellable(composer);
            }
            FocusRequester cancellable = (FocusRequester) current;
            // The focus effect is remembered once and keyed on Unit below, so it launches when the
            // screen enters composition and is not restarted by later recompositions. It captures
            // the same requester that is attached to the master switch row.
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FavoriteTask(cancellable, null, (byte) 5);
                composer.updateRememberedValue(focusEffect);
            }
            Launcher.launchedEffect((EffectBlock) focusEffect, composer, Unit.INSTANCE);
            // The mask selects onBack's slot, bits 25–27 of dirty1; 67108864 is bit 26, the
            // "changed" flag for that slot.
            boolean backChanged = (234881024 & dirty1) == 67108864;
            Object backHandler = composer.rememberedValue();
            // The handler wrapping onBack is rebuilt only when onBack changed or nothing is
            // remembered yet, so BackHandler sees the same instance across ordinary
            // recompositions.
            if (backChanged || backHandler == empty) {
                backHandler = new SettingsDismissHandler(onBack, (byte) 17);
                composer.updateRememberedValue(backHandler);
            }
            // The trailing 1 marks BackHandler's first argument as defaulted, so the false passed
            // here is replaced by the library's default of enabled.
            BackHandlerKt.BackHandler(false, (Function0) backHandler, composer, 0, 1);
            // The caller's modifier comes first, then full size, decoration, a remembered vertical
            // scroll state and padding. Everything below therefore scrolls as one column inside
            // the caller's bounds.
            Modifier content = Objects2.padding(Launcher.scrollable(GroupModifiers.decorate(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), null, null, composer, 0, 7), Launcher.rememberScrollState(composer), true), 32.0f, 24.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CloseableKt.materialize(composer, content);
            BoxDefaults.instance.getClass();
            // Opens the column's layout node: a node is created only while inserting, and on later
            // passes the existing node is reused. Each updateIfChanged call below writes a
            // property only when its value differs from the one stored.
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(hashCode));
            Function1 applyDefaults = StateEqualityPolicy.keyHashUpdater;
            NodeUpdater.update(composer, applyDefaults);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
            // Shifting dirty1 right by 21 moves onBack's slot from bits 25–27 to bits 4–6 (mask
            // 112). That is the slot for header's second parameter, so header can skip when onBack
            // is unchanged.
            SettingsRows.header(BaseAction.string(R.string.settings_glass_effect_title, composer), onBack, null, composer, (dirty1 >> 21) & 112, 4);
            Modifier dimens = Modifier.Companion;
            String description = StringBuilders.spacedString(4.0f, R.string.settings_glass_screen_description, composer, composer, dimens);
            TextStyle resolvedStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            long textColor = colors.j;
            // The description is indented so it lines up with the header text, and it uses the
            // theme's bodyMedium style.
            TextKt2.text(description, Objects2.paddingWithDefaults(dimens, 56.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle, composer, 48, 0, 65528);
            Spacers.spacer(composer, SizeModifiersKt.height(dimens, 14.0f));
            // The preview is passed 0 as its force flag, so it redraws only when its own group is
            // invalidated. It takes no settings, so it always shows the same three sample
            // surfaces.
            GlassPreviewCards(0, composer);
            Spacers.spacer(composer, SizeModifiersKt.height(dimens, 14.0f));
            OwnTVIcon icon = OwnTVIcon.SPARKLE;
            String titleText = BaseAction.string(R.string.settings_glass_effect, composer);
            String masterDescription = BaseAction.string(R.string.settings_glass_master_description, composer);
            // The status text comes from the enabled flag alone: true gives the "on" string and
            // false the "off" string.
            int statusRes = enabled ? R.string.common_on : R.string.common_off;
            String statusText = BaseAction.string(statusRes, composer);
            // The focus requester is attached to this row so the launched effect can target it.
            // The first flag shifts enabled's slot from bits 1–3 to bits 13–15 (mask 57344),
            // switchRow's fifth parameter. The second moves onEnabledChanged from bits 28–30 down
            // to bits 16–18 (mask 458752), the slot of switchRow's sixteenth parameter.
            SettingsRows.switchRow(icon, titleText, masterDescription, statusText, enabled, false, null, null, null, null, false, null, null, null, FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(dimens, 1.0f), cancellable), onEnabledChanged, composer, ((dirty << 12) & 57344) | 6, (dirty >> 12) & 458752, 16352);
            // The sections and the reset row exist in the tree only while the effect is enabled.
            // Turning it off removes them, so their remembered state, including the reset action,
            // is dropped.
            if (enabled) {
                FloatHashUtils.spacerGroup(12.0f, 1279693388, composer, composer, dimens);
                // Each section's body is a content object that holds the current values and their
                // callbacks, wrapped by ContentLambdas.create under a fixed key so the slot table
                // keeps it across recompositions. Appearance takes the follow-card-surface flag
                // and the preset.
                SectionTitle(BaseAction.string(R.string.settings_glass_section_appearance, composer), ContentLambdas.create(357863219, new AppearanceContent(followCardSurface, onFollowCardSurfaceChanged, preset, onPresetChanged, (byte) 1), composer), composer, 48);
                // Fine tuning passes each of the three percentages together with its own change
                // callback.
                SectionTitle(StringBuilders.spacedString(10.0f, R.string.settings_glass_section_fine_tuning, composer, composer, dimens), ContentLambdas.create(-1623045334, new FineTuningContent(blurPercent, onBlurPercentChanged, borderPercent, onBorderPercentChanged, radiusPercent, onRadiusPercentChanged), composer), composer, 48);
                // Behavior pairs noGlow with the opacity-mode callback and shellCondensed with the
                // shell-mode callback.
                SectionTitle(StringBuilders.spacedString(10.0f, R.string.settings_glass_section_behavior, composer, composer, dimens), ContentLambdas.create(-71390805, new BehaviorContent(noGlow, onOpacityModeChanged, shellCondensed, onShellModeChanged, (byte) 1), composer), composer, 48);
                // The apply-to section receives the set of targets and reports edits through
                // onAppliedToChanged.
                SectionTitle(StringBuilders.spacedString(10.0f, R.string.settings_glass_apply_to, composer, composer, dimens), ContentLambdas.create(1480263724, new ApplyToContent(appliedTo, onAppliedToChanged, (byte) 5), composer), composer, 48);
                // The reset row fills the width; inside it a weighted spacer takes the free space,
                // which pushes the button to the trailing edge.
                Modifier resetRow = StringBuilders.spacerThenFillWidth(dimens, 10.0f, composer, dimens, 1.0f);
                MeasurePolicy rowPolicy = PainterCache.measurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int rowHashCode = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = CloseableKt.materialize(composer, resetRow);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rowLocalMap);
                ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(rowHashCode));
                ComposeUtilsKt2.recordNode(composer, applyDefaults);
                Spacers.spacer(composer, FloatHashUtils.setModifierThenWeight(composer, rowModifier, setModifier, 1.0f, true));
                String resetText = BaseAction.string(R.string.settings_glass_reset_balanced, composer);
                // These masks read the slots of the five callbacks the reset action captures:
                // radius in bits 10–12, preset in bits 1–3, opacity in bits 13–15, shell in bits
                // 16–18 and applied-to in bits 19–21. The blur and border callbacks are not
                // captured, so they take no part here.
                boolean radiusChanged = (7168 & dirty1) == 2048;
                boolean presetChanged = (dirty1 & 14) == 4;
                boolean opacityChanged = (dirty1 & 57344) == 16384;
                boolean shellChanged = (458752 & dirty1) == 131072;
                boolean appliedToChanged = (3670016 & dirty1) == 1048576;
                Object resetAction = composer.rememberedValue();
                // The reset action is rebuilt only when one of its five captured callbacks changed
                // or nothing is remembered yet. Otherwise the same instance is passed on, so the
                // button does not see a new lambda on each recomposition.
                if (((((radiusChanged | presetChanged) | opacityChanged) | shellChanged) | appliedToChanged) || resetAction == empty) {
                    resetAction = new ResetBalancedAction(onPresetChanged, onRadiusPercentChanged, onOpacityModeChanged, onShellModeChanged, onAppliedToChanged, (byte) 17);
                    composer.updateRememberedValue(resetAction);
                }
                // The reset button uses the secondary style, so it draws differently from the
                // primary actions.
                ShellButtons.button(resetText, (Function0) resetAction, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                // Closes the row node, then the replace group that wraps the enabled-only content.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // When the effect is disabled, an empty replace group keeps a group at this
                // position, so switching between the two branches replaces one group instead of
                // shifting the slots after it.
                composer.startReplaceGroup(1288367374);
                composer.endReplaceGroup();
            }
            // Closes the column node opened before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope returned here lets Compose call this function again with the same arguments
        // and flags when something read inside it changes. It is null when nothing was read that
        // could invalidate it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GlassEffectUpdate(enabled, preset, blurPercent, borderPercent, radiusPercent, noGlow, shellCondensed, followCardSurface, appliedTo, onEnabledChanged, onPresetChanged, onBlurPercentChanged, onBorderPercentChanged, onRadiusPercentChanged, onOpacityModeChanged, onShellModeChanged, onAppliedToChanged, onFollowCardSurfaceChanged, onBack, modifier, i, i2));
        }
    }

    /**
     * Builds a signed, localized label for a guide time shift given in minutes. A shift of zero
     * returns the plain "off" string. Otherwise the hours and minutes are split and each is
     * formatted with the integer format of the current configuration's first locale.
     */
    public static final String EpgShiftLabel(int shiftMinutes, Composer composer) {
        composer.startReplaceGroup(-678677506);
        if (shiftMinutes == 0) {
            String off = StringBuilders.groupedString(composer, -2070454182, R.string.common_off, composer, false);
            composer.endReplaceGroup();
            return off;
        }
        composer.startReplaceGroup(-2070413820);
        composer.endReplaceGroup();
        // The first locale of the configuration comes from the composition local; when it is
        // missing, US is used, so number formatting never gets a null locale.
        Locale locale2 = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
        if (locale2 == null) {
            locale2 = Locale.US;
        }
        Format integerInstance = NumberFormat.getIntegerInstance(locale2);
        // The sign is a typographic minus sign character, not an ASCII hyphen, and positive shifts
        // get an explicit plus.
        String sign = shiftMinutes < 0 ? "−" : "+";
        // Worked example: -90 gives sign "−", total 90, hours 1 and minutes 30, which selects the
        // hours-and-minutes string. A shift of 45 has zero hours and uses the minutes string. A
        // shift of 120 has zero minutes and uses the hours string.
        int totalMinutes = Math.abs(shiftMinutes);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        String label;
        if (hours == 0) {
            // Each branch has its own replace group key, so a change from one label shape to
            // another swaps the groups instead of reusing slots across them.
            composer.startReplaceGroup(625960976);
            Object[] objArr = new Object[2];
            objArr[0] = sign;
            objArr[1] = integerInstance.format(Integer.valueOf(minutes));
            label = BaseAction.formattedString(R.string.content_epg_shift_minutes, objArr, composer);
            composer.endReplaceGroup();
        } else if (minutes == 0) {
            composer.startReplaceGroup(625964458);
            Object[] objArr2 = new Object[2];
            objArr2[0] = sign;
            objArr2[1] = integerInstance.format(Integer.valueOf(hours));
            label = BaseAction.formattedString(R.string.content_epg_shift_hours, objArr2, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(625967527);
            Object[] objArr3 = new Object[3];
            objArr3[0] = sign;
            objArr3[1] = integerInstance.format(Integer.valueOf(hours));
            objArr3[2] = integerInstance.format(Integer.valueOf(minutes));
            label = BaseAction.formattedString(R.string.content_epg_shift_hours_minutes, objArr3, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Draws a fixed, rounded sample strip: a full-width box 92 units tall with a 42 %-alpha tint
     * of theme color e, holding a row of three glass surfaces spaced 12 apart. When i is nonzero,
     * the body runs even if the composer could skip, and the restart scope passes the same i back.
     */
    public static final void GlassPreviewCards(int i, Composer composer) {
        composer.startRestartGroup(-531722343);
        if (i != 0 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Modifier dimens = Modifier.Companion;
            Modifier background = Objects2.padding(CloseableKt.background(Objects2.clip(SizeModifiersKt.height(SizeKt.fillMaxWidth(dimens, 1.0f), 92.0f), Spacing.rounded(16.0f)), ColorSpaceUtils.withAlpha(colors.e, 0.42f), Shapes.rectangle), 24.0f, 18.0f);
            MeasurePolicy boxPolicy = PainterFactory.measurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CloseableKt.materialize(composer, background);
            BoxDefaults.instance.getClass();
            composer.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(hashCode));
            Function1 applyDefaults = StateEqualityPolicy.keyHashUpdater;
            NodeUpdater.update(composer, applyDefaults);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The row fills the box and centers its children vertically. The weights below split
            // the width left after the two 12-unit gaps in a 1.5 : 0.9 : 1 ratio.
            MeasurePolicy rowPolicy = PainterCache.measurePolicy(Arrangements.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = CloseableKt.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rowLocalMap);
            ComposeUtilsKt2.updateIfChanged(setCompositeKey, composer, Integer.valueOf(rowHashCode));
            ComposeUtilsKt2.recordNode(composer, applyDefaults);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
            // The panel sample fills the row height and uses the selected interaction state.
            PainterFactory.box(GlassStyles.glass(Objects2.clip(SizeKt.fillMaxHeight(WeightModifier.weight(dimens, 1.5f), 1.0f), Spacing.rounded(12.0f)), GlassSurface.PANELS, colors.m, Spacing.rounded(12.0f), 0.0f, GlassInteraction.SELECTED, null, false, composer, 196656, 104), composer, 0);
            // The card sample is the narrowest and uses the focused state.
            PainterFactory.box(GlassStyles.glass(Objects2.clip(SizeKt.fillMaxHeight(WeightModifier.weight(dimens, 0.9f), 1.0f), Spacing.rounded(12.0f)), GlassSurface.CARDS, colors.m, Spacing.rounded(12.0f), 0.0f, GlassInteraction.FOCUSED, null, false, composer, 196656, 104), composer, 0);
            // The top-bar sample is 34 tall with a 17 corner radius, half its height, so its ends
            // are fully rounded.
            PainterFactory.box(GlassStyles.glass(Objects2.clip(SizeModifiersKt.height(WeightModifier.weight(dimens, 1.0f), 34.0f), Spacing.rounded(17.0f)), GlassSurface.TOPBAR, colors.m, Spacing.rounded(17.0f), 0.0f, GlassInteraction.FOCUSED, null, false, composer, 196656, 104), composer, 0);
            // Closes the row node and then the outer box node, in the reverse order they were
            // opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GlassPreviewUpdate(i, (byte) 16));
        }
    }

    /**
     * Builds the chip text for the focus-highlight setting from a subtitle text and a width code.
     * A blank text gives the default subtitle string. Any other text is upper-cased with the JVM
     * default locale, not the configuration locale used by EpgShiftLabel.
     */
    public static final String FocusHighlightLabel(int width, Composer composer, String coloredWithSubtitleEnabledBadge) {
        String custom;
        Locale locale;
        if (kotlin.text.StringsKt.isBlank(coloredWithSubtitleEnabledBadge)) {
            custom = StringBuilders.groupedString(composer, -747467279, R.string.settings_subtitle_default, composer, false);
        } else {
            composer.startReplaceGroup(-747465177);
            composer.endReplaceGroup();
            locale = Locale.getDefault();
            custom = coloredWithSubtitleEnabledBadge.toUpperCase(locale);
        }
        // The width code picks the label: 1 gives thin, 4 gives thick, 6 gives extra, and every
        // other value, including 0 or negatives, falls back to normal. For example, width 4 with
        // text "red" passes "RED" and the thick label to the chip format string.
        return BaseAction.formattedString(R.string.settings_focus_highlight_chip, new Object[]{custom, BaseAction.string(width != 1 ? width != 4 ? width != 6 ? R.string.settings_focus_width_normal : R.string.settings_focus_width_extra : R.string.settings_focus_width_thick : R.string.settings_focus_width_thin, composer)}, composer);
    }
}
