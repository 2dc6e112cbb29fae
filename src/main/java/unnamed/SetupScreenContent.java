package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.setup.SetupComponentsKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lays out the setup screen: title, description, the New, optional Existing and Import rows, then
 * a Skip button.
 */
public final class SetupScreenContent implements FlowCollectorRef {
    public final AppColors colors;
    public final Function0 onSkip;
    public final Cancellable cancellable;
    public final Function0 onAddNew;
    public final boolean showExisting;
    public final Function0 onUseExisting;
    public final Function0 onImport;

    public SetupScreenContent(final AppColors colors, final Function0 onSkip, final Cancellable cancellable, final Function0 onAddNew, final boolean showExisting, final Function0 onUseExisting, final Function0 onImport) {
        super();
        this.colors = colors;
        this.onSkip = onSkip;
        this.cancellable = cancellable;
        this.onAddNew = onAddNew;
        this.showExisting = showExisting;
        this.onUseExisting = onUseExisting;
        this.onImport = onImport;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Composer composer = (Composer) o2;
        final int intValue = (Integer) o3;
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear; in that
        // case nothing below is emitted and composer.skipToGroupEnd() runs instead.
        if ((intValue & 0x11) != 0x10 || !composer.getSkipping()) {
            CursorColumns.a(null, 36, 26, false, composer, 432, 9);
            final Dimens b = Dimens.b;
            final String title = StringBuilders.j(24.0f, R.string.setup_add_playlist, composer, composer, b);
            final ResolvedStyle bodyLarge = ((androidx.compose.material3.Typography) composer.consume(LocalTypography.a)).getHeadlineLarge();
            final AppColors colors = this.colors;
            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyLarge, 65530, composer, 0, 0);
            final String description = StringBuilders.j(10.0f, R.string.setup_add_playlist_description, composer, composer, b);
            final ResolvedStyle labelMedium = ((androidx.compose.material3.Typography) composer.consume(LocalTypography.a)).getBodyMedium();
            final long j = colors.j;
            MaterialTextKt.materialText(description, SizeModifiers.q(0.0f, 560.0f, 1, b), j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, labelMedium, 65016, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.g(b, 20.0f), composer, 0);
            SetupComponentsKt.G(0, composer);
            SpacerKt.Spacer(SizeModifiers.g(b, 24.0f), composer, 0);
            final MeasurePolicy policy = PainterCache.a(new Padding(16.0f, new Logger2((byte) 0)), Alignment3.v, composer, 6);
            // The hash, local map and modifier are read before the node is started and are written
            // into it below. From here to the last ve6 call the steps run in one fixed order:
            // start, create or reuse, then set values.
            final int hashCode = composer.getCompoundKeyHash();
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = ComposedModifierKt.materializeModifier(composer, b);
            composer.startReusableNode();
            // composer.getInserting() picks between creating the node with ContentDefaults.e0 and reusing the
            // existing one; exactly one of the two must run.
            if (composer.getInserting()) {
                composer.createNode(ContentDefaults.e0);
            }
            else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            final Integer value = hashCode;
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, value);
            ComposeUtilsKt2.recordNode(composer, Alignment3.H);
            ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            final OwnTVIcon add = OwnTVIcon.ADD;
            final String setupNew = StringResources_androidKt.stringResource(R.string.setup_new, composer, 0);
            final String setupAddM3uXtream = StringResources_androidKt.stringResource(R.string.setup_add_m3u_xtream, composer, 0);
            // Only the New row gets the modifier built from cancellable; the other rows pass null.
            final Modifier newModifier = FocusRequesterModifierKt.focusRequester(b, this.cancellable);
            SetupComponentsKt.v(6, 0, this.onAddNew, composer, newModifier, setupNew, setupAddM3uXtream, add);
            // The Existing row appears only when showExisting is true. Each branch opens its own
            // group key and closes it with p(false), so keep the calls paired when editing either
            // branch.
            if (this.showExisting) {
                composer.startReplaceGroup(1261768494);
                final OwnTVIcon playlist = OwnTVIcon.PLAYLIST;
                final String setupExisting = StringResources_androidKt.stringResource(R.string.setup_existing, composer, 0);
                final String setupUseOtherProfilePlaylists = StringResources_androidKt.stringResource(R.string.setup_use_other_profile_playlists, composer, 0);
                SetupComponentsKt.v(6, 8, this.onUseExisting, composer, null, setupExisting, setupUseOtherProfilePlaylists, playlist);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1261967421);
                composer.endReplaceGroup();
            }
            final OwnTVIcon downloads = OwnTVIcon.DOWNLOADS;
            final String setupImport = StringResources_androidKt.stringResource(R.string.setup_import, composer, 0);
            final String setupRestoreBackupFile = StringResources_androidKt.stringResource(R.string.setup_restore_backup_file, composer, 0);
            SetupComponentsKt.v(6, 8, this.onImport, composer, null, setupImport, setupRestoreBackupFile, downloads);
            BindingUtils.s(composer, true, b, 24.0f, composer);
            final String setupSkipForNow = StringResources_androidKt.stringResource(R.string.setup_skip_for_now, composer, 0);
            final Modifier skipModifier = SizeModifiers.o(b, 190.0f);
            final OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            TvComposeUtilsKt.TvActionButton(setupSkipForNow, this.onSkip, skipModifier, style, null, false, false, null, false, composer, 3456, 496);
        }
        else {
            composer.skipToGroupEnd();
        }
        // Both branches return the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }
}
