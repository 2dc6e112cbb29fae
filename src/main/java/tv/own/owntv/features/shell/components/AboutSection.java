package tv.own.owntv.features.shell.components;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.guidetv.app.direct.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import unnamed.BrandGraphics;
import unnamed.ComposeText;
import unnamed.ComposeUtilsKt2;
import unnamed.DialogContainer;
import unnamed.LayoutElements;
import unnamed.MaterialTextKt;
import unnamed.NodeUpdater;
import unnamed.ShellButtons;
import unnamed.SizeModifiersKt;
import unnamed.Spacers;
import unnamed.StateEqualityPolicy;
import unnamed.ThemeColors2;
import unnamed.fd4;

/**
 * The about section of the settings (SettingsComponents2.showAboutSection), in a class of its own:
 * the rest of SettingsComponents2 does not compile yet, and this copy of the section's text names
 * the served library's classes and the app's holders where the first commit's names are missing
 * (ShellColors = fd4, FocusTarget = FocusRequester, the Box/Column/Row policies, material3 Text
 * through MaterialTextKt, the typography's heading/body/caption = material3 titleLarge/bodyMedium/
 * bodySmall; the box's alignment Alignment3.boxAlignment = Center). BindingUtils.insetPadding, an
 * outline with no body anywhere, is left out: the section fills its area. Its lambdas (FlagAction
 * 25/27, ActionLambda 26, ClickLambda 10, ScreenLambda 9) are the small classes at the bottom.
 * SettingsComponents2 keeps the first commit's text as it is.
 */
public final class AboutSection {
    private AboutSection() {
    }

    /**
     * About section with version, description and copyright; the license button switches the panel
     * to the license text, and back closes the license first.
     */
    public static final void showAboutSection(
            Function0 onClose, Composer composer, int changed) {
        Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
        onClose.getClass();
        composer.startRestartGroup(-1294516031);
        // onClose is never compared here. The body skips when the caller marks its slot unchanged
        // (bit 1 set, bit 0 clear). With an uncertain slot of 0 it always runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object focusTargetState = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            if (focusTargetState == sentinel) {
                focusTargetState = ComposeText.rememberFocusTarget(composer);
            }
            FocusRequester closeFocus = (FocusRequester) focusTargetState;

            Object licenseOpenState = composer.rememberedValue();
            if (licenseOpenState == sentinel) {
                licenseOpenState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(licenseOpenState);
            }
            MutableState licenseOpen = (MutableState) licenseOpenState;

            Boolean showingLicense = (Boolean) licenseOpen.getValue();
            Object effectState = composer.rememberedValue();
            if (effectState == sentinel) {
                effectState = new FocusOnShow(closeFocus);
                composer.updateRememberedValue(effectState);
            }
            // The effect is keyed on the license flag, so it restarts each time the panel switches
            // view. The block is built around closeFocus, which in both views is attached to the
            // close button.
            EffectsKt.LaunchedEffect(showingLicense, (Function2) effectState, composer, 0);

            boolean closeChanged = composer.changedInstance(onClose);
            Object backState = composer.rememberedValue();
            if (closeChanged || backState == sentinel) {
                backState = new BackFromAbout(onClose, licenseOpen);
                composer.updateRememberedValue(backState);
            }
            BackHandlerKt.BackHandler(false, (Function0) backState, composer, 0, 1);
            Modifier layout = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int instanceKey = composer.getCompoundKeyHash();
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifiers = ComposedModifierKt.materializeModifier(composer, layout);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, contentPolicy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composition);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, instanceKey);
            Function1 keyHashBlock = StateEqualityPolicy.keyHashUpdater;
            NodeUpdater.applyBlock(composer, keyHashBlock);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, layoutModifiers);
            // Each view opens its own keyed group first, so the slot table tells the two views
            // apart.
            composer.startReplaceableGroup(79439189);

            Modifier containerModifiers;
            if (((Boolean) licenseOpen.getValue()).booleanValue()) {
                composer.startReplaceableGroup(79410606);
                containerModifiers = DialogContainer.panel(
                        640.0f, 0.0f, 28.0f, null, null, composer, 0x3a);
                MeasurePolicy containerPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
                int containerKey = composer.getCompoundKeyHash();
                CompositionLocalMap containerComposition = composer.getCurrentCompositionLocalMap();
                Modifier containerResolved = ComposedModifierKt.materializeModifier(composer, containerModifiers);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, containerPolicy);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, containerComposition);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(containerKey));
                ComposeUtilsKt2.recordNode(composer, keyHashBlock);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, containerResolved);

                String licenseTitle = StringResources_androidKt.stringResource(R.string.settings_about_license, composer, 0);
                TextStyle headingStyle = ((androidx.compose.material3.Typography) composer.consume(
                        TypographyKt.getLocalTypography())).getTitleLarge();
                MaterialTextKt.materialText(licenseTitle, null, colors.i, 0L, null, null, 0L, 0, 0L, 0,
                        false, 0, 0, null, headingStyle,
                        65530, composer, 0, 0);

                String openSourceLine = ComposeText.spacedString(
                        14.0f, R.string.brand_open_source_notice,
                        composer, composer, Modifier.Companion);
                TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(
                        TypographyKt.getLocalTypography())).getBodySmall();
                MaterialTextKt.materialText(openSourceLine, null, colors.j, 0L, null, null, 0L, 0, 0L, 0,
                        false, 0, 0, null, captionStyle,
                        65530, composer, 0, 0);

                String modalCloseTitle = ComposeText.spacedString(
                        20.0f, R.string.settings_close,
                        composer, composer, Modifier.Companion);
                Object dismissState = composer.rememberedValue();
                if (dismissState == sentinel) {
                    dismissState = new SetLicenseOpen(
                            licenseOpen, false);
                    composer.updateRememberedValue(dismissState);
                }
                // This close button acts on licenseOpen only; onClose is not passed to it.
                ShellButtons.button(modalCloseTitle, (Function0) dismissState,
                        FocusRequesterModifierKt.focusRequester(
                                Modifier.Companion, closeFocus),
                        null, null, false, false, null, false, composer, 48, 0x1f8);
                ComposeText.endNodes(composer, true, false, false);
            } else {
                composer.startReplaceableGroup(80234183);
                composer.endReplaceableGroup();
                containerModifiers = DialogContainer.panel(520.0f, 0.0f, 28.0f, null, null, composer, 0x3a);
                MeasurePolicy containerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
                int containerKey = composer.getCompoundKeyHash();
                CompositionLocalMap containerComposition = composer.getCurrentCompositionLocalMap();
                Modifier containerResolved = ComposedModifierKt.materializeModifier(composer, containerModifiers);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, containerPolicy);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, containerComposition);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(containerKey));
                ComposeUtilsKt2.recordNode(composer, keyHashBlock);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, containerResolved);

                BrandGraphics.logo(null, 48, 30, false, composer, 432, 9);
                Spacers.spacer(composer, SizeModifiersKt.height(Modifier.Companion, 6.0f));
                String versionText = StringResources_androidKt.stringResource(R.string.settings_about_version, new Object[] { "1.0.0" }, composer, 0);
                TextStyle headingStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                MaterialTextKt.materialText(versionText, null, colors.m, 0L, null, null, 0L, 0, 0L, 0,
                        false, 0, 0, null, headingStyle,
                        65530, composer, 0, 0);

                String descriptionText = ComposeText.spacedString(14.0f,
                        R.string.settings_about_description_full,
                        composer, composer, Modifier.Companion);
                TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(
                        TypographyKt.getLocalTypography())).getBodyMedium();
                MaterialTextKt.materialText(descriptionText, null, colors.j, 0L, null, null, 0L,
                        3, 0L, 0, false, 0, 0, null, bodyStyle,
                        65018, composer, 0, 0);

                String copyrightText = ComposeText.spacedString(14.0f, R.string.brand_copyright,
                        composer, composer, Modifier.Companion);
                TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                MaterialTextKt.materialText(copyrightText, null, colors.j, 0L, null, null, 0L, 0, 0L, 0,
                        false, 0, 0, null, captionStyle,
                        65530, composer, 0, 0);

                Spacers.spacer(composer, SizeModifiersKt.height(Modifier.Companion, 20.0f));

                MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(
                        LayoutElements.spacedBy(12.0f), Alignment.Companion.getCenterVertically(),
                        composer, 6);
                int buttonRowKey = composer.getCompoundKeyHash();
                CompositionLocalMap buttonRowComposition = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, buttonRowPolicy);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, buttonRowComposition);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(buttonRowKey));
                ComposeUtilsKt2.recordNode(composer, keyHashBlock);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, buttonRowModifier);

                // Switches the panel to the license text.
                String licenseAction = StringResources_androidKt.stringResource(R.string.settings_about_license, composer, 0);
                Object updateState = composer.rememberedValue();
                if (updateState == sentinel) {
                    updateState = new SetLicenseOpen(
                            licenseOpen, true);
                    composer.updateRememberedValue(updateState);
                }
                ShellButtons.button(licenseAction,
                        (Function0) updateState,
                        null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3120, 500);

                String closeText = StringResources_androidKt.stringResource(R.string.settings_close, composer, 0);
                // In the about view, the focus target sits on the close button that calls onClose.
                ShellButtons.button(closeText, onClose,
                        FocusRequesterModifierKt.focusRequester(
                                Modifier.Companion, closeFocus),
                        null, null, false, false, null, false, composer, 48, 0x1f8);
                ComposeText.endNodes(composer, true, true, false);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(
                    onClose, changed));
        }
    }

    /** FlagAction modes 25 (false: the close button of the license view) and 27 (true: the license button). */
    static final class SetLicenseOpen implements Function0 {
        private final MutableState flag;
        private final boolean open;

        SetLicenseOpen(MutableState flag, boolean open) {
            this.flag = flag;
            this.open = open;
        }

        @Override
        public Object invoke() {
            flag.setValue(Boolean.valueOf(open));
            return Unit.INSTANCE;
        }
    }

    /** ClickLambda kind 10, the back key: closes the license view first, else the section. */
    static final class BackFromAbout implements Function0 {
        private final Function0 onClose;
        private final MutableState licenseOpen;

        BackFromAbout(Function0 onClose, MutableState licenseOpen) {
            this.onClose = onClose;
            this.licenseOpen = licenseOpen;
        }

        @Override
        public Object invoke() {
            if (((Boolean) licenseOpen.getValue()).booleanValue()) {
                licenseOpen.setValue(Boolean.FALSE);
            } else {
                onClose.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * ActionLambda kind 26, the effect run each time the view switches: the focus goes to the close
     * button of the view shown. It does not suspend, so it returns its result at once.
     */
    static final class FocusOnShow implements Function2 {
        private final FocusRequester closeFocus;

        FocusOnShow(FocusRequester closeFocus) {
            this.closeFocus = closeFocus;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            closeFocus.requestFocus();
            return Unit.INSTANCE;
        }
    }

    /** ScreenLambda kind 9, the restart of the section with the caller's values. */
    static final class Restart implements Function2 {
        private final Function0 onClose;
        private final int changed;

        Restart(Function0 onClose, int changed) {
            this.onClose = onClose;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            showAboutSection(onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
