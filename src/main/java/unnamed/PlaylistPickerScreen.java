/*
 * Composable body that draws a centered panel with an entry for all playlists followed by one
 * entry per item of $playlists. er2.j renders each entry with its label, selection flag, modifier
 * and a remembered click lambda. It opens three nested layout nodes (a Box, a Column holding a
 * title and description, and an inner Column for the entries) and closes them with three endNode
 * calls. The selected entry gets the FocusRequester held in $onPlaylistSelected.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import android.content.res.Configuration;

import com.guidetv.app.direct.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaylistPickerScreen implements Function2 {
    /**
     * Fields i and j of this value are passed to the title and description text calls.
     */
    public final fd4 $typography;
    /**
     * Zero or a negative value marks the all entry as selected; a positive value selects the
     * playlist whose id equals it.
     */
    public final long $playlistId;
    public final androidx.compose.ui.focus.FocusRequester $onPlaylistSelected;
    public final Function1 $onCreateClick;
    public final Function0 $onDeleteClick;
    public final List $playlists;

    public PlaylistPickerScreen(fd4 typography, long playlistId, 
            androidx.compose.ui.focus.FocusRequester onPlaylistSelected, Function1 onCreateClick,
            Function0 onDeleteClick, List playlists) {
        $typography = typography;
        $playlistId = playlistId;
        $onPlaylistSelected = onPlaylistSelected;
        $onCreateClick = onCreateClick;
        $onDeleteClick = onDeleteClick;
        $playlists = playlists;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        // Composes when the low two bits of $changed are not 2 or the composer is not skipping;
        // otherwise skipToGroupEnd leaves the previous output in place. For example, $changed 2
        // while skipping skips, and $changed 3 always composes.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The root fills the whole size and centers its child through the Box measure policy.
            Modifier rootModifier = e4.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, $composer, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int rootKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier($composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Each node follows the same order: startReusableNode, then createNode on first
            // insertion or useNode otherwise, then the measure policy, composition locals, key
            // hash, recordNode and modifier updates.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(policySetter, $composer, boxPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(localsSetter, $composer, rootLocals);
            Integer rootHash = rootKeyHash;
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(hashSetter, $composer, rootHash);
            Function1 hashApplier = y5.H;
            ComposeUtilsKt2.recordNode($composer, hashApplier);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(modifierSetter, $composer, rootMaterialized);
            // The panel modifier comes from mo0.s with 280, 16 and 14; its Column stacks children
            // from the top and aligns them to the start.
            Modifier panelModifier = mo0.s(280.0F, 16.0F, 14.0F, null, null, $composer, 40);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, panelModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(policySetter, $composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(localsSetter, $composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(hashSetter, $composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode($composer, hashApplier);
            ComposeUtilsKt2.updateIfChanged(modifierSetter, $composer, columnMaterialized);
            // The title and description styles come from the Material typography local's
            // titleMedium and bodyMedium.
            String title = StringResources_androidKt.stringResource(R.string.content_playlist_picker_title, $composer, 0);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((androidx.compose.material3.Typography) $composer.consume(typographyLocal)).getTitleMedium();
            fd4 colors = this.$typography;
            MaterialTextKt.materialText(title, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, $composer, 0, 0);
            Modifier baseModifier = Modifier.Companion;
            // wb4.j receives 4.0F, the description string id and the base modifier, and returns
            // the description text.
            String description = wb4.j(4.0F, R.string.content_playlist_picker_description, $composer, 
                                          $composer, baseModifier);
            TextStyle info = ((androidx.compose.material3.Typography) $composer.consume(typographyLocal)).getBodyMedium();
            MaterialTextKt.materialText(description, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, info, 65530, $composer, 0, 0);
            Modifier listBase = wb4.h(baseModifier, 16.0F, $composer, baseModifier, 1.0F);
            // The list height starts from screen height in dp minus 180 and is passed to coerceIn
            // together with 140 and 240. For example, 720 gives 540 and 300 gives 120.
            float availableHeight = 
                ((Configuration) $composer.consume(n8.a)).screenHeightDp - 180.0F;
            // The coerced height goes to heightIn, and dr7.Y then combines that modifier with
            // dr7.V's result and true.
            Modifier listModifier = dr7.Y(
                    SizeModifiersKt.heightIn(0.0F, kotlin.ranges.RangesKt.coerceIn(availableHeight, 140.0F, 
                               240.0F), 1, listBase),
                    dr7.V($composer), true);
            // Entries are spaced 8 apart and aligned to the start.
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(LayoutElements.spacedBy(8.0F), startAlignment, $composer, 6);
            int listKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = $composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier($composer, listModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(policySetter, $composer, listPolicy);
            ComposeUtilsKt2.updateIfChanged(localsSetter, $composer, listLocals);
            ComposeUtilsKt2.updateIfChanged(hashSetter, $composer, Integer.valueOf(listKeyHash));
            ComposeUtilsKt2.recordNode($composer, hashApplier);
            ComposeUtilsKt2.updateIfChanged(modifierSetter, $composer, listMaterialized);
            String allPlaylists = StringResources_androidKt.stringResource(R.string.content_all_playlists, $composer, 0);
            long playlistId = this.$playlistId;
            // With $playlistId 0 or -1, the all entry is both selected and given the
            // FocusRequester; any positive id leaves it plain.
            boolean allSelected = playlistId <= 0L;
            androidx.compose.ui.focus.FocusRequester focusRequester = this.$onPlaylistSelected;
            Modifier allModifier = playlistId <= 0L ? FocusRequesterModifierKt.focusRequester(baseModifier, focusRequester) : baseModifier;
            Function1 onCreateClick = this.$onCreateClick;
            boolean createChanged = $composer.changed(onCreateClick);
            Function0 onDeleteClick = this.$onDeleteClick;
            // The all-entry click lambda, an ym of kind 2 over both callbacks, is rebuilt when
            // either callback changed or no value is remembered yet, and is reused otherwise.
            boolean allInvalid = createChanged | $composer.changed(onDeleteClick);
            Object allClick = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (allInvalid || allClick == emptyValue) {
                allClick = new ym(onCreateClick, onDeleteClick, (byte) 2);
                $composer.updateRememberedValue(allClick);
            }

            er2.j(0, (Function0) allClick, $composer, allModifier, allPlaylists, allSelected);
            // A replace group around the loop lets the number of entries differ between
            // compositions.
            $composer.startReplaceGroup(-1962281861);
            for (SourceEntity playlist : (List<SourceEntity>) $playlists) {
                String playlistName = playlist.name;
                long id = playlist.id;
                // Each playlist whose id equals $playlistId is marked selected and gets the
                // FocusRequester. If none match and $playlistId is positive, no entry receives it.
                boolean selected = id == playlistId;
                Modifier itemModifier = id == playlistId ? FocusRequesterModifierKt.focusRequester(baseModifier, focusRequester) : baseModifier;
                // The per-entry lambda, a gq of kind 22 holding both callbacks and the playlist,
                // is also rebuilt when a different playlist instance sits at this slot.
                boolean itemInvalid = $composer.changed(onCreateClick) | $composer.changedInstance(playlist) 
                               | $composer.changed(onDeleteClick);
                Object itemClick = $composer.rememberedValue();
                if (itemInvalid || itemClick == emptyValue) {
                    itemClick = new gq(onCreateClick, playlist, onDeleteClick, (byte) 22);
                    $composer.updateRememberedValue(itemClick);
                }

                er2.j(0, (Function0) itemClick, $composer, itemModifier, playlistName, selected);
            }

            $composer.endReplaceGroup();
            // Three endNode calls close the list Column, the panel Column and the root Box,
            // matching the three startReusableNode calls.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
