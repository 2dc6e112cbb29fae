/*
 * Builds three Jetpack Compose pieces of the settings shell: a centered dialog-style panel saying
 * the live preview is hidden, the list of searchable settings tiles, and helpers for a semibold
 * label and a surround-mode name. The panel emits a box, a column and a row as layout nodes by
 * hand, remembering its focus requester, focus effect and back callback in composer slots. The
 * tile builder resolves localized strings and caches one click action per tile in remembered
 * slots, all keyed on the same callbacks object. The slot and node calls are positional, so each
 * function must make the same calls in the same order on every composition.
 */
package tv.own.owntv.features.shell.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.SizeModifiersKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeUtilsKt2;
import unnamed.MaterialTextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.guidetv.app.direct.R;
import java.util.Arrays;
import java.util.List;
import tv.own.owntv.core.player.SurroundMode;
import tv.own.owntv.ui.components.OwnTVIcon;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.InlineValueUtils;
import unnamed.ResultKt;
import unnamed.ShellTile;
import unnamed.ThemeColors2;
import unnamed.BindingUtils;
import unnamed.fd4;
import unnamed.y5;
import unnamed.yu;
import unnamed.AppHelpers;
import unnamed.ComposeText;
import unnamed.DismissAction;
import unnamed.FocusRequestEffect;
import unnamed.er2;
import androidx.compose.foundation.layout.*;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static members, and being abstract it cannot be instantiated; it serves as a
 * namespace for these composables.
 */
public abstract class SettingsComponents9 {
    /**
     * showLabel passes this mutable static as its font family argument, so a value assigned before
     * composition applies to every label drawn by showLabel; nothing shown here assigns it.
     */
    public static FontFamily defaultTextStyle;

    /**
     * Composes the panel: it requests focus once on entry, routes back presses to onClose, and
     * shows a title, a description and a single OK button that also calls onClose. The changed
     * mask comes from the caller and follows the Compose restart convention, with the low bits
     * describing onClose.
     */
    public static final void showLivePreviewHidden(Function0 onClose, Composer composer, int changed) {
        // Calling getClass on the argument throws a NullPointerException at once when onClose is
        // null, before any group is opened.
        onClose.getClass();
        composer.startRestartGroup(-93827296);
        // The body is skipped only when the caller's mask reports onClose as unchanged (low two
        // bits equal to 2) and the composer allows skipping; any other value, such as 0 on a first
        // call, rebuilds the whole panel.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Read from a composition local, so a provider around this panel changes the title and
            // description colors used below.
            fd4 colors = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // Remembered values are read by position, so the focus requester, focus effect and
            // back callback slots must keep this order; inserting another remember between them
            // would hand each slot the wrong object.
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On the first composition the slot holds the empty marker and a requester is
            // obtained; later compositions reuse the stored one, which is the instance the OK
            // button is bound to.
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? ComposeText.rememberFocusRequester(composer) : focusSlot);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // Created once and keyed on the constant Unit.INSTANCE, so it is launched when the
                // panel enters composition and not on each recomposition.
                focusEffect = new FocusRequestEffect(focusRequester, null, (byte) 6);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            boolean closeChanged = composer.changed(onClose);
            Object backCallback = composer.rememberedValue();
            // Rebuilt when onClose changes, so the callback always uses the current onClose.
            if (closeChanged || backCallback == empty) {
                backCallback = new DismissAction(onClose, (byte) 12);
                composer.updateRememberedValue(backCallback);
            }
            yu.a(false, (Function0) backCallback, composer, 0, 1);
            // Outer box
            Modifier boxModifier = BindingUtils.fillModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
            // Children of the outer box are centered, and false means the box does not pass its
            // minimum size down to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash and current local map are captured before the node starts so they can
            // be written onto the node with the setters below.
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Manual node emission: start a reusable node, then either create a new node or reuse
            // the existing one, then push each property through updateIfChanged, which writes only
            // values that differ from the last composition.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Inserting is true while composing new content, so a node is created only the first
            // time; on recomposition the existing node is reused and only changed properties are
            // set.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxKeyHashValue);
            Function1 updateKeyHash = y5.H;
            ComposeUtilsKt2.recordNode(composer, updateKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
            // Panel column with title, description and button row
            Modifier panelModifier = AppHelpers.glassPanel(500.0F, 0.0F, 28.0F, null, null, composer, 58);
            // The column stacks title, description and button row from the top and centers each
            // child horizontally inside the panel.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            // The same factory and setters captured for the box are reused here; only the measure
            // policy, locals, key hash and modifier differ for the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode(composer, updateKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
            // Resolved during composition, so the title follows the current locale and
            // configuration of the composition.
            String title = StringResources_androidKt.stringResource(R.string.settings_live_preview_panel_hidden_title, composer, 0);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle headline = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getHeadlineSmall();
            // The headline small style comes from the Material typography local; only the color
            // and style arguments differ from the description call below.
            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, headline, 65530, composer, 0, 0);
            Modifier none = Modifier.Companion;
            // A fixed-height spacer of 10 separates the title from the description.
            ComposeText.spacer(composer, SizeModifiersKt.height(none, 10.0F));
            // An empty array, so the description is formatted
            // with no arguments.
            String description = StringResources_androidKt.stringResource(R.string.settings_live_preview_panel_hidden_description, new Object[0], composer, 0);
            TextStyle body = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
            MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, body, 65530, composer, 0, 0);
            // Button row
            Modifier rowModifier = ComposeText.spacerThenFillWidth(none, 22.0F, composer, none, 1.0F);
            // The row lays children out from the start edge, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            ComposeUtilsKt2.recordNode(composer, updateKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
            // A spacer with weight 1 and fill set to true takes all width left over in the row, so
            // the OK button that follows is pushed to the far end.
            ComposeText.spacer(composer, RowScopeInstance.INSTANCE.weight(none, 1.0F, true));
            // The OK button gets the same onClose used for the back callback, and its modifier
            // carries the focusRequester targeted by the launched effect; swapping either
            // requester instance would leave the effect aiming at a node that is not this button.
            er2.g(StringResources_androidKt.stringResource(R.string.common_ok, composer, 0), onClose, FocusRequesterModifierKt.focusRequester(none, focusRequester), null, null, false, false, null, false, composer, 48, 504);
            // Closes the row, column and box nodes opened above, in that order. Adding or removing a
            // nested node needs a matching change here.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the whole group is jumped over, so none of the remembered slots or
            // nodes are touched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group needs a later restart; otherwise
        // a restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps onClose and the original changed mask so a later restart
            // calls this function again with the same inputs.
            scope.updateScope(new LivePreviewHiddenRestart(onClose, changed));
        }
    }

    /**
     * Returns twenty ShellTile entries in a fixed order, each with a group name, a title, search
     * keywords, an icon, the SECONDARY tone and a click action. It opens no group of its own, so
     * its remembered slots live in the caller's current group and it must be called at the same
     * position on every composition of that caller.
     */
    public static final List buildSettingsRows(Function1 callbacks, Composer composer) {
        String group = StringResources_androidKt.stringResource(R.string.settings_group_sources, composer, 0);
        String title = StringResources_androidKt.stringResource(R.string.settings_epg_sources_auto_refresh_title, composer, 0);
        String keywords = StringResources_androidKt.stringResource(R.string.settings_search_keywords_epg, composer, 0);
        OwnTVIcon epgIcon = OwnTVIcon.EPG;
        TileTone tone = TileTone.SECONDARY;
        // Each tile repeats this pattern: composer.changed(callbacks) and rememberedValue each
        // take a slot in order, so adding, removing or reordering a tile shifts every later slot
        // and changes which cached action each tile gets.
        boolean changed = composer.changed(callbacks);
        Object cached = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || cached == empty) {
            // The action is rebuilt only when callbacks differs from the last composition or the
            // slot is new; otherwise the cached action is reused, so its identity stays stable
            // across recompositions.
            cached = new SecondaryNavigateAction(callbacks, (byte) 16);
            composer.updateRememberedValue(cached);
        }
        Function0 action = (Function0) cached;
        // The first tile is the only one in the sources group and the only one with the EPG icon.
        ShellTile epgAutoRefresh = new ShellTile(group, title, keywords, epgIcon, tone, null, null, action, 224);
        String group2 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title2 = StringResources_androidKt.stringResource(R.string.home_row_now_trending, composer, 0);
        String keywords2 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        OwnTVIcon homeIcon = OwnTVIcon.HOME;
        boolean changed2 = composer.changed(callbacks);
        Object cached2 = composer.rememberedValue();
        if (changed2 || cached2 == empty) {
            // SecondaryNavigateAction tags used here are 16, then 27 to 29, then 17 to 26 for the
            // last ten tiles; no tag repeats within this class.
            cached2 = new SecondaryNavigateAction(callbacks, (byte) 27);
            composer.updateRememberedValue(cached2);
        }
        Function0 action2 = (Function0) cached2;
        ShellTile nowTrending = new ShellTile(group2, title2, keywords2, homeIcon, tone, null, null, action2, 224);
        String group3 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title3 = StringResources_androidKt.stringResource(R.string.home_trending_style, composer, 0);
        String keywords3 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed3 = composer.changed(callbacks);
        Object cached3 = composer.rememberedValue();
        if (changed3 || cached3 == empty) {
            cached3 = new SecondaryNavigateAction(callbacks, (byte) 28);
            composer.updateRememberedValue(cached3);
        }
        Function0 action3 = (Function0) cached3;
        ShellTile trendingStyle;
        trendingStyle = new ShellTile(group3, title3, keywords3, homeIcon, tone, null, null, action3, 224);
        String group4 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title4 = StringResources_androidKt.stringResource(R.string.settings_hero_preview, composer, 0);
        String keywords4 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed4 = composer.changed(callbacks);
        Object cached4 = composer.rememberedValue();
        if (changed4 || cached4 == empty) {
            cached4 = new SecondaryNavigateAction(callbacks, (byte) 29);
            composer.updateRememberedValue(cached4);
        }
        Function0 action4 = (Function0) cached4;
        ShellTile heroPreview = new ShellTile(group4, title4, keywords4, homeIcon, tone, null, null, action4, 224);
        String group5 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title5 = StringResources_androidKt.stringResource(R.string.settings_live_keep_watching, composer, 0);
        String keywords5 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed5 = composer.changed(callbacks);
        Object cached5 = composer.rememberedValue();
        if (changed5 || cached5 == empty) {
            // Tiles five to ten switch to SettingsNavigateAction with tags 0 to 5 in order, for
            // example 0 for the live keep watching tile and 5 for channel up.
            cached5 = new SettingsNavigateAction(callbacks, (byte) 0);
            composer.updateRememberedValue(cached5);
        }
        Function0 action5 = (Function0) cached5;
        ShellTile liveKeepWatching = new ShellTile(group5, title5, keywords5, homeIcon, tone, null, null, action5, 224);
        String group6 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title6 = StringResources_androidKt.stringResource(R.string.settings_movies_keep_watching, composer, 0);
        String keywords6 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed6 = composer.changed(callbacks);
        Object cached6 = composer.rememberedValue();
        if (changed6 || cached6 == empty) {
            cached6 = new SettingsNavigateAction(callbacks, (byte) 1);
            composer.updateRememberedValue(cached6);
        }
        Function0 action6 = (Function0) cached6;
        ShellTile moviesKeepWatching = new ShellTile(group6, title6, keywords6, homeIcon, tone, null, null, action6, 224);
        String group7 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title7 = StringResources_androidKt.stringResource(R.string.settings_series_keep_watching, composer, 0);
        String keywords7 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed7 = composer.changed(callbacks);
        Object cached7 = composer.rememberedValue();
        if (changed7 || cached7 == empty) {
            cached7 = new SettingsNavigateAction(callbacks, (byte) 2);
            composer.updateRememberedValue(cached7);
        }
        Function0 action7 = (Function0) cached7;
        ShellTile seriesKeepWatching = new ShellTile(group7, title7, keywords7, homeIcon, tone, null, null, action7, 224);
        String group8 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title8 = StringResources_androidKt.stringResource(R.string.settings_android_tv_home, composer, 0);
        String keywords8 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed8 = composer.changed(callbacks);
        Object cached8 = composer.rememberedValue();
        if (changed8 || cached8 == empty) {
            cached8 = new SettingsNavigateAction(callbacks, (byte) 3);
            composer.updateRememberedValue(cached8);
        }
        Function0 action8 = (Function0) cached8;
        ShellTile androidTvHome = new ShellTile(group8, title8, keywords8, homeIcon, tone, null, null, action8, 224);
        String group9 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title9 = StringResources_androidKt.stringResource(R.string.settings_nav_behavior, composer, 0);
        String keywords9 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        // The navigation behavior tile is the only one with the MENU icon; the tiles before it in
        // the layout group use HOME.
        OwnTVIcon menuIcon = OwnTVIcon.MENU;
        boolean changed9 = composer.changed(callbacks);
        Object cached9 = composer.rememberedValue();
        if (changed9 || cached9 == empty) {
            cached9 = new SettingsNavigateAction(callbacks, (byte) 4);
            composer.updateRememberedValue(cached9);
        }
        Function0 action9 = (Function0) cached9;
        ShellTile navBehavior = new ShellTile(group9, title9, keywords9, menuIcon, tone, null, null, action9, 224);
        String group10 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title10 = StringResources_androidKt.stringResource(R.string.settings_ch_nav_up, composer, 0);
        String keywords10 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        // This CH_NAV icon is shared by three tiles: channel up, channel down and remote
        // shortcuts.
        OwnTVIcon channelNavIcon = OwnTVIcon.CH_NAV;
        boolean changed10 = composer.changed(callbacks);
        Object cached10 = composer.rememberedValue();
        if (changed10 || cached10 == empty) {
            cached10 = new SettingsNavigateAction(callbacks, (byte) 5);
            composer.updateRememberedValue(cached10);
        }
        Function0 action10 = (Function0) cached10;
        ShellTile channelUp = new ShellTile(group10, title10, keywords10, channelNavIcon, tone, null, null, action10, 224);
        String group11 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title11 = StringResources_androidKt.stringResource(R.string.settings_ch_nav_down, composer, 0);
        String keywords11 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed11 = composer.changed(callbacks);
        Object cached11 = composer.rememberedValue();
        if (changed11 || cached11 == empty) {
            // From channel down onward the actions go back to SecondaryNavigateAction, starting at
            // tag 17 and counting up by one per tile to 26.
            cached11 = new SecondaryNavigateAction(callbacks, (byte) 17);
            composer.updateRememberedValue(cached11);
        }
        Function0 action11 = (Function0) cached11;
        ShellTile channelDown = new ShellTile(group11, title11, keywords11, channelNavIcon, tone, null, null, action11, 224);
        String group12 = StringResources_androidKt.stringResource(R.string.settings_group_layout, composer, 0);
        String title12 = StringResources_androidKt.stringResource(R.string.settings_remote_shortcuts, composer, 0);
        String keywords12 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_home, composer, 0);
        boolean changed12 = composer.changed(callbacks);
        Object cached12 = composer.rememberedValue();
        if (changed12 || cached12 == empty) {
            cached12 = new SecondaryNavigateAction(callbacks, (byte) 18);
            composer.updateRememberedValue(cached12);
        }
        Function0 action12 = (Function0) cached12;
        ShellTile remoteShortcuts = new ShellTile(group12, title12, keywords12, channelNavIcon, tone, null, null, action12, 224);
        // The appearance group holds three tiles that share the WEATHER icon and the weather
        // search keywords.
        String group13 = StringResources_androidKt.stringResource(R.string.settings_group_appearance, composer, 0);
        String title13 = StringResources_androidKt.stringResource(R.string.settings_show_weather, composer, 0);
        String keywords13 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_weather, composer, 0);
        OwnTVIcon weatherIcon = OwnTVIcon.WEATHER;
        boolean changed13 = composer.changed(callbacks);
        Object cached13 = composer.rememberedValue();
        if (changed13 || cached13 == empty) {
            cached13 = new SecondaryNavigateAction(callbacks, (byte) 19);
            composer.updateRememberedValue(cached13);
        }
        Function0 action13 = (Function0) cached13;
        ShellTile showWeather = new ShellTile(group13, title13, keywords13, weatherIcon, tone, null, null, action13, 224);
        String group14 = StringResources_androidKt.stringResource(R.string.settings_group_appearance, composer, 0);
        String title14 = StringResources_androidKt.stringResource(R.string.settings_temperature_unit, composer, 0);
        String keywords14 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_weather, composer, 0);
        boolean changed14 = composer.changed(callbacks);
        Object cached14 = composer.rememberedValue();
        if (changed14 || cached14 == empty) {
            cached14 = new SecondaryNavigateAction(callbacks, (byte) 20);
            composer.updateRememberedValue(cached14);
        }
        Function0 action14 = (Function0) cached14;
        ShellTile temperatureUnit = new ShellTile(group14, title14, keywords14, weatherIcon, tone, null, null, action14, 224);
        String group15 = StringResources_androidKt.stringResource(R.string.settings_group_appearance, composer, 0);
        String title15 = StringResources_androidKt.stringResource(R.string.settings_custom_location, composer, 0);
        String keywords15 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_weather, composer, 0);
        boolean changed15 = composer.changed(callbacks);
        Object cached15 = composer.rememberedValue();
        if (changed15 || cached15 == empty) {
            cached15 = new SecondaryNavigateAction(callbacks, (byte) 21);
            composer.updateRememberedValue(cached15);
        }
        Function0 action15 = (Function0) cached15;
        ShellTile customLocation = new ShellTile(group15, title15, keywords15, weatherIcon, tone, null, null, action15, 224);
        // The content metadata group holds the last five tiles: two with the IMAGE icon and three
        // with the SUBTITLE icon.
        String group16 = StringResources_androidKt.stringResource(R.string.settings_group_content_metadata, composer, 0);
        String title16 = StringResources_androidKt.stringResource(R.string.settings_metadata_source, composer, 0);
        String keywords16 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_metadata, composer, 0);
        OwnTVIcon imageIcon = OwnTVIcon.IMAGE;
        boolean changed16 = composer.changed(callbacks);
        Object cached16 = composer.rememberedValue();
        if (changed16 || cached16 == empty) {
            cached16 = new SecondaryNavigateAction(callbacks, (byte) 22);
            composer.updateRememberedValue(cached16);
        }
        Function0 action16 = (Function0) cached16;
        ShellTile metadataSource = new ShellTile(group16, title16, keywords16, imageIcon, tone, null, null, action16, 224);
        String group17 = StringResources_androidKt.stringResource(R.string.settings_group_content_metadata, composer, 0);
        String title17 = StringResources_androidKt.stringResource(R.string.settings_metadata_language, composer, 0);
        String keywords17 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_metadata, composer, 0);
        boolean changed17 = composer.changed(callbacks);
        Object cached17 = composer.rememberedValue();
        if (changed17 || cached17 == empty) {
            cached17 = new SecondaryNavigateAction(callbacks, (byte) 23);
            composer.updateRememberedValue(cached17);
        }
        Function0 action17 = (Function0) cached17;
        ShellTile metadataLanguage = new ShellTile(group17, title17, keywords17, imageIcon, tone, null, null, action17, 224);
        String group18 = StringResources_androidKt.stringResource(R.string.settings_group_content_metadata, composer, 0);
        String title18 = StringResources_androidKt.stringResource(R.string.player_subtitles_search_language, composer, 0);
        String keywords18 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_subtitle_appearance, composer, 0);
        // The last three tiles share this icon and the subtitle appearance keywords, though their
        // titles come from player subtitle strings.
        OwnTVIcon subtitleIcon = OwnTVIcon.SUBTITLE;
        boolean changed18 = composer.changed(callbacks);
        Object cached18 = composer.rememberedValue();
        if (changed18 || cached18 == empty) {
            cached18 = new SecondaryNavigateAction(callbacks, (byte) 24);
            composer.updateRememberedValue(cached18);
        }
        Function0 action18 = (Function0) cached18;
        ShellTile subtitleSearchLanguage = new ShellTile(group18, title18, keywords18, subtitleIcon, tone, null, null, action18, 224);
        String group19 = StringResources_androidKt.stringResource(R.string.settings_group_content_metadata, composer, 0);
        String title19 = StringResources_androidKt.stringResource(R.string.player_subtitles_filter_title, composer, 0);
        String keywords19 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_subtitle_appearance, composer, 0);
        boolean changed19 = composer.changed(callbacks);
        Object cached19 = composer.rememberedValue();
        if (changed19 || cached19 == empty) {
            cached19 = new SecondaryNavigateAction(callbacks, (byte) 25);
            composer.updateRememberedValue(cached19);
        }
        Function0 action19 = (Function0) cached19;
        ShellTile subtitleFilter = new ShellTile(group19, title19, keywords19, subtitleIcon, tone, null, null, action19, 224);
        String group20 = StringResources_androidKt.stringResource(R.string.settings_group_content_metadata, composer, 0);
        String title20 = StringResources_androidKt.stringResource(R.string.player_subtitles_stay_signed_in, composer, 0);
        String keywords20 = StringResources_androidKt.stringResource(R.string.settings_search_keywords_subtitle_appearance, composer, 0);
        boolean changed20 = composer.changed(callbacks);
        Object cached20 = composer.rememberedValue();
        if (changed20 || cached20 == empty) {
            cached20 = new SecondaryNavigateAction(callbacks, (byte) 26);
            composer.updateRememberedValue(cached20);
        }
        Function0 action20 = (Function0) cached20;
        // The list order is the tile order shown to the caller; the last tile is built inline so
        // its strings and action come from the final slots read above.
        return kotlin.collections.CollectionsKt.listOf(new ShellTile[]{epgAutoRefresh, nowTrending, trendingStyle, heroPreview, liveKeepWatching, moviesKeepWatching, seriesKeepWatching, androidTvHome, navBehavior, channelUp, channelDown, remoteShortcuts, showWeather, temperatureUnit, customLocation, metadataSource, metadataLanguage, subtitleSearchLanguage, subtitleFilter,
                new ShellTile(group20, title20, keywords20, subtitleIcon, tone, null, null, action20, 224)});
    }

    /**
     * Draws one semibold line of text with the given size, color and letter spacing. The changed
     * mask holds a three-bit slot per parameter, text in bits 1 to 2, font size at 0x30, color at
     * 0x180, letter spacing at 0xc00 and modifier at 0x6000; defaults bit 8 marks letter spacing
     * and bit 0x10 marks the modifier as left at their default.
     */
    public static final void showLabel(String text, long fontSize, long color, long letterSpacing, Modifier modifier, Composer composer, int changed, int defaults) {
        // Throws a NullPointerException for a null text before any group is started.
        text.getClass();
        composer.startRestartGroup(-729586407);
        int dirty;
        // When the caller gives no information for this slot, the composer compares text with the
        // stored value: 4 means changed and 2 means unchanged, written into the text slot of
        // dirty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the later slots, with the flags shifted by three bits each time: 32
        // or 16 for font size, 256 or 128 for color.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // When letter spacing is defaulted its slot is marked 0xc00, which counts as unchanged,
        // because the value used is fixed rather than supplied by the caller.
        int letterSpacingDefault = defaults & 8;
        if (letterSpacingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(letterSpacing) ? 2048 : 1024;
        }
        // The modifier follows the same scheme with bit 0x10; the passed modifier is kept for now
        // and swapped for Modifier.Companion only when the body runs.
        int modifierDefault = defaults & 0x10;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        // With every slot unchanged, dirty masked by 0x2493 gives 2 + 16 + 128 + 1024 + 8192 =
        // 9362, so the body is skipped only when that sum matches, bit 0 is clear and the composer
        // allows skipping.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            if (letterSpacingDefault != 0) {
                // A defaulted letter spacing is replaced with the value InlineValueUtils.fromInt
                // builds from 0 before drawing.
                letterSpacing = InlineValueUtils.fromInt(0);
            }
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // The label is drawn in the semibold weight with defaultTextStyle as its font family,
            // using the resolved modifier and letter spacing.
            MaterialTextKt.materialText(text, resolvedModifier, color, fontSize, FontWeight.Companion.getSemiBold(), defaultTextStyle, letterSpacing, 0, 0L, 2, false, 1, 0, null, null, 120592, composer, 0, 0);
        } else {
            // Skipping leaves the text drawn by the last composition in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the caller's own changed and defaults masks, so a restarted call
            // resolves the defaulted letter spacing and modifier again in the same way.
            scope.updateScope(new SettingsLabelRestart(text, fontSize, color, letterSpacing, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Maps a SurroundMode to its localized label; it takes the composer because the string is
     * resolved from the current composition's resources.
     */
    public static final String getSurroundModeLabel(SurroundMode mode, Composer composer) {
        // Throws a NullPointerException for a null mode before the switch reads it.
        mode.getClass();
        int labelRes;
        // Each of the three modes maps to its own string resource, and AUTO uses the general
        // settings auto label rather than a surround-specific one.
        switch (mode) {
            case AUTO:
                labelRes = R.string.settings_auto;
                break;
            case STEREO:
                labelRes = R.string.settings_surround_stereo;
                break;
            case SURROUND:
                labelRes = R.string.settings_surround_sound;
                break;
            default:
                // Reached only for a value with no case above: no branch matched.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The chosen resource is resolved once here, after the switch, so every branch goes
        // through the same lookup.
        return StringResources_androidKt.stringResource(labelRes, composer, 0);
    }
}
