package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.res.Configuration;

import com.guidetv.app.direct.R;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose lambda with two bodies picked by variant. Variant 0 draws the dialog itself. Any other
 * value wraps a copy of this object, set to variant 0, inside sx4.a.
 */
public final class SearchDialogContent implements Function2 {
    public final byte variant;
    public final Map items;
    public final fd4 textStyle;
    public final String title;
    public final String subtitle;
    public final boolean showSearch;
    public final androidx.compose.ui.focus.FocusRequester searchModifier;
    public final Map filters;
    public final Map selectedOptions;
    public final List results;
    public final String query;
    public final int limit;
    public final Function1 onItemSelected;
    public final Function3 onAction;
    public final MutableState queryState;
    public final androidx.compose.ui.focus.FocusRequester resultModifier;
    public final Function0 onCloseClick;
    public SearchDialogContent(Map items, fd4 textStyle, String title, String subtitle,
            boolean showSearch, androidx.compose.ui.focus.FocusRequester searchModifier, Map filters, Map selectedOptions,
            List results, String query, int limit, Function1 onItemSelected,
            Function3 onAction, MutableState queryState,
            androidx.compose.ui.focus.FocusRequester resultModifier, Function0 onCloseClick, byte variant) {
        this.variant = variant;
        this.items = items; this.textStyle = textStyle; this.title = title; this.subtitle = subtitle;
        this.showSearch = showSearch; this.searchModifier = searchModifier; this.filters = filters;
        this.selectedOptions = selectedOptions; this.results = results; this.query = query;
        this.limit = limit; this.onItemSelected = onItemSelected; this.onAction = onAction;
        this.queryState = queryState; this.resultModifier = resultModifier; this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // Usual skip check. When the low bits of changedArg equal 2 and the composer
                // allows it, the body is skipped and only Unit is returned.
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier modifier = BindingUtils.fillModifier(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0f, composer, 1); MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier); ComposeUiNode.Companion.getClass();
                // When composer.getInserting() is set, a new node is made from nodeFactory. Otherwise m0() is
                // taken. The column and row below repeat the same pattern.
                composer.startReusableNode(); Function0 nodeFactory = ComposeUiNode.Companion.getConstructor(); if (composer.getInserting()) composer.createNode(nodeFactory); else composer.useNode();
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode));
                ComposeUtilsKt2.recordNode(composer, y5.H); ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                // Dialog width depends only on whether items is empty: 280 when it is, 420
                // otherwise.
                Modifier dialogContainerModifier = AppHelpers.DialogContainer(items.isEmpty() ? 280f : 420f, 16f, 14f, null, null, composer, 40);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int hashCode2 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, dialogContainerModifier);
                composer.startReusableNode(); if (composer.getInserting()) composer.createNode(nodeFactory); else composer.useNode();
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasurePolicy);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap2);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode2));
                ComposeUtilsKt2.recordNode(composer, y5.H);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                String title = this.title;
                long resolvedColor = textStyle.i;
                TextStyle mergedTextStyle = ((ThemeValues) composer.consume(ThemeLocal.typography)).headline;
                MaterialTextKt.materialText(title, null, resolvedColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, mergedTextStyle, 65530, composer, 0, 0);
                String subtitle = this.subtitle;
                // Both branches open and close a group under different keys, so the group
                // structure stays balanced whether or not a subtitle exists.
                if (subtitle != null) {
                    BindingUtils.startGroupSpacing(4f, -635507893, composer, composer, Modifier.Companion);
                    TextStyle mergedTextStyle2 = ((ThemeValues) composer.consume(ThemeLocal.typography)).body;
                    long resolvedColor2 = textStyle.j;
                    MaterialTextKt.materialText(subtitle, null, resolvedColor2, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, mergedTextStyle2, 65530, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-635345484); composer.endReplaceGroup();
                }
                SpacerKt.Spacer(SizeModifiersKt.height(Modifier.Companion, 10f), composer, 0);
                if (showSearch) {
                    composer.startReplaceGroup(-635260637);
                    MutableState queryState = this.queryState; String query = (String) queryState.getValue();
                    String stringResource = StringResources_androidKt.stringResource(R.string.common_search_hint, composer, 0);
                    Modifier then = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(Modifier.Companion, 1f), searchModifier);
                    GlassSurface surface = GlassSurface.DIALOGS;
                    // yg0.a marks an empty slot. The StateUpdater is created once and then reused,
                    // so showSearchBar gets the same callback object on every recomposition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateUpdater(queryState, (byte) 6); composer.updateRememberedValue(rememberedValue);
                    }
                    DelayUtils.showSearchBar(query, (Function1) rememberedValue, then,
                            stringResource, surface, composer, 24624, 0); BindingUtils.spacer(Modifier.Companion, 12f, composer, false);
                } else {
                    composer.startReplaceGroup(-634844524); composer.endReplaceGroup();
                }
                // List height is the screen height minus 220dp, bounded by 140 and 240. For
                // example, a 720dp screen gives 500dp before yu.o applies those bounds.
                float maxHeight = ((Configuration) composer.consume(n8.a)).screenHeightDp - 220f;
                Modifier modifier3 = SizeModifiersKt.heightIn(0f, ((ia1) yu.o(new ia1(maxHeight), new ia1(140f), new ia1(240f))).l, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1f));
                ch padding = new ch(4f, new yg((byte) 0));
                // Non-short-circuit | makes every composer.changedInstance/f/d check run on each pass, so each
                // input is compared and recorded.
                boolean changedQuery = composer.changedInstance(results) | composer.changed(query);
                boolean changedInput = changedQuery | composer.changed(limit) | composer.changed(textStyle);
                boolean changed = changedInput | composer.changed(onItemSelected) | composer.changedInstance(filters) | composer.changedInstance(selectedOptions) | composer.changedInstance(items) | composer.changed(onAction);
                Object rememberedList = composer.rememberedValue();
                // The list content is rebuilt when any checked input changed or nothing is
                // remembered yet. resultModifier is not among the checks, so a new modifier alone
                // does not rebuild it.
                if (changed || rememberedList == Composer.Companion.getEmpty()) {
                    rememberedList = new SearchResultListContent(results, query, limit, resultModifier, textStyle, onItemSelected, items, onAction, filters, selectedOptions);
                    composer.updateRememberedValue(rememberedList);
                }
                wq2.b(modifier3, null, null, padding, null, null, false, null, (Function1) rememberedList, composer, 24576, 494);
                Modifier then2 = ComposeText.spacedBy(Modifier.Companion,
                        12f, composer, Modifier.Companion, 1f); MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6); int hashCode3 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap(); Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer, then2);
                composer.startReusableNode(); if (composer.getInserting()) composer.createNode(nodeFactory); else composer.useNode();
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasurePolicy); ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap3);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(hashCode3));
                ComposeUtilsKt2.recordNode(composer, y5.H);
                ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier3);
                TvComposeUtilsKt.TvActionButton(StringResources_androidKt.stringResource(R.string.content_close, composer, 0), onCloseClick, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                // Closes the row, column and box opened above, in that order.
                ComposeText.endGroups(composer, true, true, true);
                return unit;
            default:
                if (!((intValue & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A fresh variant-0 copy is built on each call and carries every field except
                // variant.
                sx4.a(0f, ComposableLambdaKt.rememberComposableLambda(-2042475670, true, new SearchDialogContent(items, textStyle, this.title, this.subtitle, showSearch, searchModifier, filters, selectedOptions,
                        results, query, limit, onItemSelected, onAction, queryState,
                        resultModifier, onCloseClick, (byte) 0), composer, 54), composer, 48, 1);
                return unit;
        }
    }
}
