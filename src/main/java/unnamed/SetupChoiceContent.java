package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.setup.SetupScreensKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Compose content for the two setup choice screens. Which screen is drawn depends only on variant,
 * and the constructor that is called fixes it.
 */
public final class SetupChoiceContent implements Function3 {
    // 0: restore-a-backup choice, 1: initial setup choice
    public final byte variant;
    public final fd4 colors;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    /**
     * Chosen when the second argument is an action. It builds variant 0, where firstAction is the
     * back button and the other two actions drive the option cards.
     */
    public SetupChoiceContent(fd4 colors, Function0 firstAction, androidx.compose.ui.focus.FocusRequester focusRequester, Function0 secondAction, Function0 thirdAction) {
        this.variant = (byte) 0;
        this.colors = colors;
        this.firstAction = firstAction;
        this.focusRequester = focusRequester;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    /**
     * Chosen when the second argument is the focus requester. It builds variant 1, where all three
     * actions drive option cards in order.
     */
    public SetupChoiceContent(fd4 colors, androidx.compose.ui.focus.FocusRequester focusRequester, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        this.variant = (byte) 1;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        LocalDefaultProvider defaultProvider = ViewState.DEFAULT_PROVIDER;
        Modifier modifier2 = Modifier.EMPTY;
        androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
        fd4 colors = this.colors;
        switch (b) {
            case 0:
                ((WeightModifiers) obj).getClass();
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The flags masked by 17 equal 16 for values such as 16 or 48, and only then is
                // false passed. If R declines, U() skips the group instead of drawing it.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String title = StringResources_androidKt.stringResource(R.string.setup_restore_a_backup, composer, 0);
                    ProvidableCompositionLocal themeLocal = ThemeLocal.a;
                    TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).d;
                    MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle, 65530, composer, 0, 0);
                    String description = ComposeText.j(6.0f, R.string.setup_restore_choice_description, composer, composer, modifier2);
                    TextStyle textStyle2 = ((ThemeValues) composer.consume(themeLocal)).k;
                    MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle2, 65018, composer, 0, 0);
                    SpacerKt.Spacer(ModifiersKt.paddingVertical(modifier2, 24.0f), composer, 0);
                    // The 16-unit arrangement is remembered, so the same policy instance is reused
                    // across recompositions.
                    RowMeasurePolicy2 remember = StyleFactory.remember(new Padding(16.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer, 6);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
                    DefaultsHolder4.defaultValue.getClass();
                    // Opens the node that holds the cards. While inserting (S) it is created from
                    // defaultProvider, otherwise the existing node is reused. The updates below
                    // must follow in this order, before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaultProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, remember);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
                    ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    OwnTVIcon ownTVIcon = OwnTVIcon.PLAYLIST;
                    // Only the first card takes the focus requester, so focus can be sent to it.
                    // Later cards pass null.
                    SetupScreensKt.SetupOptionCard(6, 0, this.secondAction, composer, ComposeUtilsKt.v(modifier2, focusRequester), StringResources_androidKt.stringResource(R.string.setup_from_phone, composer, 0), StringResources_androidKt.stringResource(R.string.setup_upload_from_wifi_device, composer, 0), ownTVIcon);
                    SetupScreensKt.SetupOptionCard(6, 8, this.thirdAction, composer, null, StringResources_androidKt.stringResource(R.string.setup_local_file, composer, 0), StringResources_androidKt.stringResource(R.string.setup_pick_backup_local, composer, 0), OwnTVIcon.DOWNLOADS);
                    BindingUtils.s(composer, true, modifier2, 24.0f, composer);
                    // In this variant firstAction is the back action, not an option card.
                    TvComposeUtilsKt.TvActionButton(StringResources_androidKt.stringResource(R.string.common_back, composer, 0), this.firstAction, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ((WeightModifiers) obj).getClass();
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    CursorColumns.a(null, 36, 26, false, composer2, 432, 9);
                    String title2 = ComposeText.j(24.0f, R.string.setup_set_up_owntv, composer2, composer2, modifier2);
                    ProvidableCompositionLocal themeLocal2 = ThemeLocal.a;
                    TextStyle textStyle3 = ((ThemeValues) composer2.consume(themeLocal2)).d;
                    MaterialTextKt.materialText(title2, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle3, 65530, composer2, 0, 0);
                    String description2 = ComposeText.j(10.0f, R.string.setup_setup_choice_description, composer2, composer2, modifier2);
                    TextStyle textStyle4 = ((ThemeValues) composer2.consume(themeLocal2)).k;
                    long descriptionColor = colors.j;
                    MaterialTextKt.materialText(description2, ModifiersKt.q(0.0f, 560.0f, 1, modifier2), descriptionColor, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle4, 65016, composer2, 0, 0);
                    SpacerKt.Spacer(ModifiersKt.paddingVertical(modifier2, 20.0f), composer2, 0);
                    SetupScreensKt.SetupChoiceHeader(0, composer2);
                    SpacerKt.Spacer(ModifiersKt.paddingVertical(modifier2, 24.0f), composer2, 0);
                    RowMeasurePolicy2 remember2 = StyleFactory.remember(new Padding(16.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer2, 6);
                    int hashCode2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    DefaultsHolder4.defaultValue.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(defaultProvider);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, remember2);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap2);
                    Integer valueOf3 = Integer.valueOf(hashCode2);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, valueOf3);
                    ComposeUtilsKt2.recordNode(composer2, StateEqualityPolicy.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer2, materialized2);
                    // Here firstAction opens the new-profile flow instead of going back.
                    SetupScreensKt.SetupOptionCard(6, 0, this.firstAction, composer2, ComposeUtilsKt.v(modifier2, focusRequester), StringResources_androidKt.stringResource(R.string.setup_new_profile, composer2, 0), StringResources_androidKt.stringResource(R.string.setup_create_profile_add_sources, composer2, 0), OwnTVIcon.PERSON);
                    SetupScreensKt.SetupOptionCard(6, 8, this.secondAction, composer2, null, StringResources_androidKt.stringResource(R.string.setup_restore_backup, composer2, 0), StringResources_androidKt.stringResource(R.string.setup_import_profiles_playlists, composer2, 0), OwnTVIcon.DOWNLOADS);
                    SetupScreensKt.SetupOptionCard(6, 8, this.thirdAction, composer2, null, StringResources_androidKt.stringResource(R.string.setup_sync_device, composer2, 0), StringResources_androidKt.stringResource(R.string.setup_sync_device_description, composer2, 0), OwnTVIcon.REFRESH);
                    // Closes the card node opened by d0 above. Without it the composer's groups
                    // stay unbalanced.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
