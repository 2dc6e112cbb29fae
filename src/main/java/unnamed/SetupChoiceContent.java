/*
 * Renders one of two setup screens from a single composable lambda, picked by the variant byte
 * that the chosen constructor overload fixes. k unpacks its three arguments. When the composer
 * check passes, it emits a title and description using the theme's text styles, a spacer, and then
 * a container node whose children are option cards bound to the stored actions; otherwise it calls
 * U. The focus requester goes only on the first card. The screens differ in how the three actions
 * are used and in the extra header, leading call and width modifier the setup screen adds.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.setup.SetupScreensKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SetupChoiceContent implements y42 {
    // 0: restore-a-backup choice, 1: initial setup choice
    public final byte variant;
    /**
     * Both variants use colors.i for the title and colors.j for the description.
     */
    public final fd4 colors;
    public final cz1 focusRequester;
    /**
     * In variant 0 this is the Back button's action; in variant 1 it drives the first option card,
     * which also carries the focus requester.
     */
    public final ValueSupplier2 firstAction;
    /**
     * Bound to the first, focused card in variant 0 and to the second card in variant 1.
     */
    public final ValueSupplier2 secondAction;
    /**
     * Bound to the second card in variant 0 and to the third card in variant 1.
     */
    public final ValueSupplier2 thirdAction;

    /**
     * Produces variant 0. The two overloads differ only in the order of firstAction and
     * focusRequester, so argument order alone decides which screen is drawn.
     */
    public SetupChoiceContent(fd4 colors, ValueSupplier2 firstAction, cz1 focusRequester, ValueSupplier2 secondAction, ValueSupplier2 thirdAction) {
        this.variant = (byte) 0;
        this.colors = colors;
        this.firstAction = firstAction;
        this.focusRequester = focusRequester;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    public SetupChoiceContent(fd4 colors, cz1 focusRequester, ValueSupplier2 firstAction, ValueSupplier2 secondAction, ValueSupplier2 thirdAction) {
        this.variant = (byte) 1;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    /**
     * The receiver must be a non-null WeightModifiers, since getClass throws on null and the cast
     * fails on another type; the third argument must be an Integer of flags. Both branches return
     * id7.a.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        id7 unit = id7.a;
        LocalDefaultProvider defaultProvider = ViewState.DEFAULT_PROVIDER;
        Modifier2 modifier2 = Modifier2.EMPTY;
        cz1 focusRequester = this.focusRequester;
        fd4 colors = this.colors;
        switch (b) {
            case 0:
                ((WeightModifiers) obj).getClass();
                r52 composer = (r52) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The check takes bit 0 of the flags and whether the bits of 17 differ from 16.
                // Flags 16 give (0, false), 17 give (1, true) and 0 give (0, true); when the check
                // fails, the whole body is replaced by the U call.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    String title = StringResources.g(R.string.setup_restore_a_backup, composer);
                    kd1 themeLocal = ThemeLocal.a;
                    l07 textStyle = ((ThemeValues) composer.j(themeLocal)).d;
                    SettingsText.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // ComposeText.j takes a spacing value with the string resource and modifier
                    // and returns the text; this screen passes 6, the setup screen 10.
                    String description = ComposeText.j(6.0f, R.string.setup_restore_choice_description, composer, composer, modifier2);
                    l07 textStyle2 = ((ThemeValues) composer.j(themeLocal)).k;
                    SettingsText.b(description, null, colors.j, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65018);
                    wb7.b(composer, ModifiersKt.paddingVertical(modifier2, 24.0f));
                    // Both screens build the card container the same way: a remembered policy from
                    // a Padding of 16, then the hash, local map and materialized modifier are read
                    // before d0 opens the node.
                    RowMeasurePolicy2 remember = StyleFactory.remember(new Padding(16.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    ComposeRoot localMap = composer.l();
                    Modifier3 materialized = ol3.J(composer, modifier2);
                    DefaultsHolder4.defaultValue.getClass();
                    composer.d0();
                    // When S is set the node is created through k with the default provider,
                    // otherwise m0 is called; either way the same five updates follow in the same
                    // order.
                    if (composer.S) {
                        composer.k(defaultProvider);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.F, composer, remember);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.E, composer, localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.G, composer, valueOf);
                    ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.D, composer, materialized);
                    OwnTVIcon ownTVIcon = OwnTVIcon.PLAYLIST;
                    // Only this first card gets the focus requester through ComposeUtilsKt.v and
                    // passes 0 as its second int; later cards pass a null modifier and 8.
                    SetupScreensKt.SetupOptionCard(6, 0, this.secondAction, composer, ComposeUtilsKt.v(modifier2, focusRequester), StringResources.g(R.string.setup_from_phone, composer), StringResources.g(R.string.setup_upload_from_wifi_device, composer), ownTVIcon);
                    SetupScreensKt.SetupOptionCard(6, 8, this.thirdAction, composer, null, StringResources.g(R.string.setup_local_file, composer), StringResources.g(R.string.setup_pick_backup_local, composer), OwnTVIcon.DOWNLOADS);
                    // BindingUtils.s is called with true, the modifier and 24 here, at the point
                    // where the setup screen instead calls p(true) after its cards.
                    BindingUtils.s(composer, true, modifier2, 24.0f, composer);
                    // Back uses firstAction with the SECONDARY style; the trailing 3072 and 500
                    // are passed through as given.
                    TvComposeUtilsKt.TvActionButton(StringResources.g(R.string.common_back, composer), this.firstAction, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                } else {
                    composer.U();
                }
                return unit;
            default:
                ((WeightModifiers) obj).getClass();
                r52 composer2 = (r52) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The setup screen starts with a CursorColumns.a call before its title, which
                    // the restore screen does not make.
                    CursorColumns.a(null, 36, 26, false, composer2, 432, 9);
                    String title2 = ComposeText.j(24.0f, R.string.setup_set_up_owntv, composer2, composer2, modifier2);
                    kd1 themeLocal2 = ThemeLocal.a;
                    l07 textStyle3 = ((ThemeValues) composer2.j(themeLocal2)).d;
                    SettingsText.b(title2, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 0, 0, 65530);
                    String description2 = ComposeText.j(10.0f, R.string.setup_setup_choice_description, composer2, composer2, modifier2);
                    l07 textStyle4 = ((ThemeValues) composer2.j(themeLocal2)).k;
                    long descriptionColor = colors.j;
                    // Unlike the restore screen, the description gets a modifier from
                    // ModifiersKt.q with 560, and its flag argument becomes 48 instead of 0.
                    SettingsText.b(description2, ModifiersKt.q(0.0f, 560.0f, 1, modifier2), descriptionColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, textStyle4, composer2, 48, 0, 65016);
                    wb7.b(composer2, ModifiersKt.paddingVertical(modifier2, 20.0f));
                    // SetupChoiceHeader, with a 20 spacer above and a 24 spacer below, sits
                    // between the description and the cards; the restore screen has only the 24
                    // spacer.
                    SetupScreensKt.SetupChoiceHeader(0, composer2);
                    wb7.b(composer2, ModifiersKt.paddingVertical(modifier2, 24.0f));
                    RowMeasurePolicy2 remember2 = StyleFactory.remember(new Padding(16.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.T);
                    ComposeRoot localMap2 = composer2.l();
                    Modifier3 materialized2 = ol3.J(composer2, modifier2);
                    DefaultsHolder4.defaultValue.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(defaultProvider);
                    } else {
                        composer2.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.F, composer2, remember2);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.E, composer2, localMap2);
                    Integer valueOf3 = Integer.valueOf(hashCode2);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.G, composer2, valueOf3);
                    ComposeUtilsKt2.recordNode(composer2, StateEqualityPolicy.H);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.D, composer2, materialized2);
                    // Each of the three actions gets its own card here, in the order first,
                    // second, third, with the focus requester on the first.
                    SetupScreensKt.SetupOptionCard(6, 0, this.firstAction, composer2, ComposeUtilsKt.v(modifier2, focusRequester), StringResources.g(R.string.setup_new_profile, composer2), StringResources.g(R.string.setup_create_profile_add_sources, composer2), OwnTVIcon.PERSON);
                    SetupScreensKt.SetupOptionCard(6, 8, this.secondAction, composer2, null, StringResources.g(R.string.setup_restore_backup, composer2), StringResources.g(R.string.setup_import_profiles_playlists, composer2), OwnTVIcon.DOWNLOADS);
                    SetupScreensKt.SetupOptionCard(6, 8, this.thirdAction, composer2, null, StringResources.g(R.string.setup_sync_device, composer2), StringResources.g(R.string.setup_sync_device_description, composer2), OwnTVIcon.REFRESH);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
