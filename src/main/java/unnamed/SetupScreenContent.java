/*
 * Compose content for a setup screen. It shows a heading from setup_add_playlist, a description
 * and spacers, then a group of option rows and a skip button. The add-new and import rows are
 * always emitted, the existing-playlists row only when showExisting is true, and each row's
 * callback comes from the constructor. The cancellable is applied to the add-new row's modifier
 * through h54.v, and onSkip drives the secondary-style button.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.setup.SetupComponentsKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SetupScreenContent implements FlowCollectorRef {
    public final AppColors colors;
    public final Callback onSkip;
    public final Cancellable cancellable;
    public final Callback onAddNew;
    public final boolean showExisting;
    public final Callback onUseExisting;
    public final Callback onImport;

    public SetupScreenContent(final AppColors colors, final Callback onSkip, final Cancellable cancellable, final Callback onAddNew, final boolean showExisting, final Callback onUseExisting, final Callback onImport) {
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
        // The composer comes from the second argument and the change flags from the third.
        final r52 composer = (r52) o2;
        final int intValue = (Integer) o3;
        // The second check is false only when the 0x11 bits equal 0x10, for example flags 0x10;
        // flags 0 or 0x11 give true. A failing check takes the else branch, which calls
        // composer.U() and emits nothing.
        if (composer.R(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            CursorColumns.a(null, 36, 26, false, composer, 432, 9);
            final Dimens b = Dimens.b;
            // The title uses the bodyLarge style and colors.i; the description below uses
            // labelMedium, colors.j, a SizeModifiers.q bound of 560 and TextAlignment(3).
            final String title = StringBuilders.j(24.0f, R.string.setup_add_playlist, composer, composer, b);
            final ResolvedStyle bodyLarge = ((lc7) composer.j(LocalTypography.a)).d;
            final AppColors colors = this.colors;
            TextComposable2.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0, 65530);
            final String description = StringBuilders.j(10.0f, R.string.setup_add_playlist_description, composer, composer, b);
            final ResolvedStyle labelMedium = ((lc7) composer.j(LocalTypography.a)).k;
            final long j = colors.j;
            TextComposable2.b(description, SizeModifiers.q(0.0f, 560.0f, 1, b), j, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, labelMedium, composer, 48, 0, 65016);
            // Spacers of 20 and 24 sit on either side of SetupComponentsKt.G, separating it from
            // the description above and the option rows below.
            wb7.b(composer, SizeModifiers.g(b, 20.0f));
            SetupComponentsKt.G(0, composer);
            wb7.b(composer, SizeModifiers.g(b, 24.0f));
            // PainterCache.a receives a Padding of 16 and Alignment3.v. The node that follows is
            // opened by d0, then k(ContentDefaults.e0) or m0() depending on composer.S. The ve6
            // calls then pass the policy, the local map, the hash of composer.T and the modifier,
            // in that order.
            final zd5 policy = PainterCache.a(new Padding(16.0f, new Logger2((byte) 0)), Alignment3.v, composer, 6);
            final int hashCode = Long.hashCode(composer.T);
            final ComposeNode localMap = composer.l();
            final Modifier2 modifier = ol3.J(composer, b);
            composer.d0();
            if (composer.S) {
                composer.k(ContentDefaults.e0);
            }
            else {
                composer.m0();
            }
            ve6.f(Alignment3.F, composer, policy);
            ve6.f(Alignment3.E, composer, localMap);
            final Integer value = hashCode;
            ve6.f(Alignment3.G, composer, value);
            ve6.e(composer, Alignment3.H);
            ve6.f(Alignment3.D, composer, modifier);
            final OwnTVIcon add = OwnTVIcon.ADD;
            final String setupNew = StringResources.g(R.string.setup_new, composer);
            final String setupAddM3uXtream = StringResources.g(R.string.setup_add_m3u_xtream, composer);
            final Modifier2 newModifier = h54.v(b, this.cancellable);
            SetupComponentsKt.v(6, 0, this.onAddNew, composer, newModifier, setupNew, setupAddM3uXtream, add);
            // Each branch opens with its own a0 key and closes with p(false), so both paths make
            // matching calls whether or not the row is shown.
            if (this.showExisting) {
                composer.a0(1261768494);
                final OwnTVIcon playlist = OwnTVIcon.PLAYLIST;
                final String setupExisting = StringResources.g(R.string.setup_existing, composer);
                final String setupUseOtherProfilePlaylists = StringResources.g(R.string.setup_use_other_profile_playlists, composer);
                SetupComponentsKt.v(6, 8, this.onUseExisting, composer, null, setupExisting, setupUseOtherProfilePlaylists, playlist);
                composer.p(false);
            }
            else {
                composer.a0(1261967421);
                composer.p(false);
            }
            final OwnTVIcon downloads = OwnTVIcon.DOWNLOADS;
            final String setupImport = StringResources.g(R.string.setup_import, composer);
            final String setupRestoreBackupFile = StringResources.g(R.string.setup_restore_backup_file, composer);
            SetupComponentsKt.v(6, 8, this.onImport, composer, null, setupImport, setupRestoreBackupFile, downloads);
            // BindingUtils.s with 24 comes before the skip button, which gets SizeModifiers.o(b,
            // 190) and the SECONDARY style.
            BindingUtils.s(composer, true, b, 24.0f, composer);
            final String setupSkipForNow = StringResources.g(R.string.setup_skip_for_now, composer);
            final Modifier2 skipModifier = SizeModifiers.o(b, 190.0f);
            final OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            TvComposeUtilsKt.TvActionButton(setupSkipForNow, this.onSkip, skipModifier, style, null, false, false, null, false, composer, 3456, 496);
        }
        else {
            composer.U();
        }
        // id7.a is returned whether or not any content was emitted.
        return id7.a;
    }
}
