/*
 * Composable content for a search dialog, drawn in one of two forms chosen by variant. Any nonzero
 * variant passes sx4.a a new variant-0 copy that carries the same fields. Variant 0 lays out a
 * full-size box holding a column with the title, an optional subtitle, an optional search bar, a
 * remembered result list and a row with a close button. The search bar's text lives in queryState
 * and is written through a remembered StateUpdater. The list content is rebuilt only when one of
 * its checked inputs changes.
 */
package unnamed;

import android.content.res.Configuration;

import com.guidetv.app.direct.R;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class SearchDialogContent implements x42 {
    /**
     * 0 draws the dialog itself. Any other value draws the wrapper, which builds a variant-0 copy
     * on each composition.
     */
    public final byte variant;
    public final Map items;
    public final fd4 textStyle;
    public final String title;
    public final String subtitle;
    public final boolean showSearch;
    public final cz1 searchModifier;
    public final Map filters;
    public final Map selectedOptions;
    public final List results;
    public final String query;
    public final int limit;
    public final j42 onItemSelected;
    public final y42 onAction;
    /**
     * The search bar reads its text from queryState on every pass. The result list instead
     * receives the query field given to the constructor.
     */
    public final x14 queryState;
    public final cz1 resultModifier;
    public final h42 onCloseClick;
    public SearchDialogContent(Map items, fd4 textStyle, String title, String subtitle,
            boolean showSearch, cz1 searchModifier, Map filters, Map selectedOptions,
            List results, String query, int limit, j42 onItemSelected,
            y42 onAction, x14 queryState,
            cz1 resultModifier, h42 onCloseClick, byte variant) {
        this.variant = variant;
        this.items = items; this.textStyle = textStyle; this.title = title; this.subtitle = subtitle;
        this.showSearch = showSearch; this.searchModifier = searchModifier; this.filters = filters;
        this.selectedOptions = selectedOptions; this.results = results; this.query = query;
        this.limit = limit; this.onItemSelected = onItemSelected; this.onAction = onAction;
        this.queryState = queryState; this.resultModifier = resultModifier; this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        r52 composer = (r52) composerArg;
        // changedArg must be an Integer, or the unboxing cast throws.
        int intValue = (Integer) changedArg;
        id7 unit = id7.a;
        switch (variant) {
            case 0:
                // composer.R decides from the low bit and from whether the two low bits equal 2.
                // For example, changedArg 2 passes false for both. When R returns false,
                // composer.U is called and the method returns unit without emitting anything.
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                    return unit;
                }
                // Opens the first of three nodes (box, column, row). Each follows the same steps:
                // d0, then k with nodeFactory when composer.S is set or m0 otherwise, then ve6.f
                // stores the measure policy, the locals, the key hash and the materialized
                // modifier. Keep this order intact whenever a node is changed.
                gt3 modifier = BindingUtils.fillModifier(x96.c, 0f, composer, 1); bm3 boxMeasurePolicy = hv.c(y5.q, false);
                int hashCode = Long.hashCode(composer.T);
                dn4 compositionLocalMap = composer.l();
                gt3 materializedModifier = ol3.J(composer, modifier); sg0.d.getClass();
                composer.d0(); th0 nodeFactory = fw2.e0; if (composer.S) composer.k(nodeFactory); else composer.m0();
                ve6.f(y5.F, composer, boxMeasurePolicy);
                ve6.f(y5.E, composer, compositionLocalMap);
                ve6.f(y5.G, composer, Integer.valueOf(hashCode));
                ve6.e(composer, y5.H); ve6.f(y5.D, composer, materializedModifier);
                // The first argument is 280f when items is empty and 420f otherwise; the other
                // arguments are fixed.
                gt3 dialogContainerModifier = AppHelpers.DialogContainer(items.isEmpty() ? 280f : 420f, 16f, 14f, null, null, composer, 40);
                tc0 columnMeasurePolicy = rc0.a(fh.c,
                        y5.y, composer, 0);
                int hashCode2 = Long.hashCode(composer.T);
                dn4 compositionLocalMap2 = composer.l();
                gt3 modifier2 = ol3.J(composer, dialogContainerModifier);
                composer.d0(); if (composer.S) composer.k(nodeFactory); else composer.m0();
                ve6.f(y5.F, composer, columnMeasurePolicy);
                ve6.f(y5.E, composer, compositionLocalMap2);
                ComposeText.updateCompositeKeyHash(hashCode2, composer, y5.G, composer, y5.H);
                ve6.f(y5.D, composer, modifier2);
                String title = this.title;
                long resolvedColor = textStyle.i;
                // The title uses textStyle.i with the theme's headline style; the subtitle below
                // uses textStyle.j with the body style.
                l07 mergedTextStyle = ((ThemeValues) composer.j(ThemeLocal.typography)).headline;
                nz6.b(title, null, resolvedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, mergedTextStyle, composer, 0, 0, 65530);
                String subtitle = this.subtitle;
                // Both branches open a group under a different key and close it with
                // composer.p(false), so the group structure matches whether or not the subtitle is
                // shown.
                if (subtitle != null) {
                    BindingUtils.startGroupSpacing(4f, -635507893, composer, composer, dt3.b);
                    l07 mergedTextStyle2 = ((ThemeValues) composer.j(ThemeLocal.typography)).body;
                    long resolvedColor2 = textStyle.j;
                    nz6.b(subtitle, null, resolvedColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, mergedTextStyle2, composer, 0, 0, 65530);
                    composer.p(false);
                } else {
                    composer.a0(-635345484); composer.p(false);
                }
                wb7.b(composer, x96.g(dt3.b, 10f));
                if (showSearch) {
                    composer.a0(-635260637);
                    // This query is local to the search branch; the list further down uses the
                    // constructor's query field.
                    x14 queryState = this.queryState; String query = (String) queryState.getValue();
                    String stringResource = hm6.g(R.string.common_search_hint, composer);
                    gt3 then = h54.v(x96.e(dt3.b, 1f), searchModifier);
                    GlassSurface surface = GlassSurface.DIALOGS;
                    // The StateUpdater is created only when the slot holds the yg0.a marker, which
                    // is the first composition, and is reused afterwards, so the search bar keeps
                    // the same callback.
                    Object rememberedValue = composer.O();
                    if (rememberedValue == yg0.a) {
                        rememberedValue = new StateUpdater(queryState, (byte) 6); composer.j0(rememberedValue);
                    }
                    DelayUtils.showSearchBar(query, (j42) rememberedValue, then,
                            stringResource, surface, composer, 24624, 0); BindingUtils.spacer(dt3.b, 12f, composer, false);
                } else {
                    composer.a0(-634844524); composer.p(false);
                }
                // Starts from the screen height in dp minus 220, for example 720 becomes 500. That
                // value is passed to yu.o with 140 and 240, and the l of the ia1 result becomes
                // x96.i's second argument.
                float maxHeight = ((Configuration) composer.j(n8.a)).screenHeightDp - 220f;
                gt3 modifier3 = x96.i(0f, ((ia1) yu.o(new ia1(maxHeight), new ia1(140f), new ia1(240f))).l, 1,
                        x96.e(dt3.b, 1f));
                ch padding = new ch(4f, new yg((byte) 0));
                // The bitwise | makes every composer check run on every pass; with || the later
                // checks would be skipped after the first change. resultModifier is not checked,
                // so a change to it alone keeps the old list content.
                boolean changedQuery = composer.h(results) | composer.f(query);
                boolean changedInput = changedQuery | composer.d(limit) | composer.f(textStyle);
                boolean changed = changedInput | composer.f(onItemSelected) | composer.h(filters) | composer.h(selectedOptions) | composer.h(items) | composer.f(onAction);
                Object rememberedList = composer.O();
                if (changed || rememberedList == yg0.a) {
                    // The rebuilt content captures the current results, query, limit, modifier,
                    // style, callbacks and maps, and is stored in the slot for later passes.
                    rememberedList = new SearchResultListContent(results, query, limit, resultModifier, textStyle, onItemSelected, items, onAction, filters, selectedOptions);
                    composer.j0(rememberedList);
                }
                wq2.b(modifier3, null, null, padding, null, null, false, null, (j42) rememberedList, composer, 24576, 494);
                gt3 then2 = ComposeText.spacedBy(dt3.b,
                        12f, composer, dt3.b, 1f); zd5 rowMeasurePolicy = yd5.a(fh.b,
                        y5.v, composer, 6); int hashCode3 = Long.hashCode(composer.T);
                dn4 compositionLocalMap3 = composer.l(); gt3 materializedModifier3 = ol3.J(composer, then2);
                composer.d0(); if (composer.S) composer.k(nodeFactory); else composer.m0();
                ve6.f(y5.F, composer, rowMeasurePolicy); ve6.f(y5.E, composer, compositionLocalMap3);
                ComposeText.updateCompositeKeyHash(hashCode3, composer, y5.G, composer, y5.H);
                ve6.f(y5.D, composer, materializedModifier3);
                TvComposeUtilsKt.TvActionButton(hm6.g(R.string.content_close,
                        composer), onCloseClick, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                // The three true flags close the row, column and box opened above, in that order.
                ComposeText.endGroups(composer, true, true, true);
                return unit;
            default:
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                    return unit;
                }
                // Builds a new variant-0 copy on each composition and passes it to sx4.a under key
                // -2042475670.
                sx4.a(0f, ry0.P(-2042475670,
                        new SearchDialogContent(items, textStyle, this.title, this.subtitle, showSearch, searchModifier, filters, selectedOptions,
                        results, query, limit, onItemSelected, onAction, queryState,
                        resultModifier, onCloseClick, (byte) 0), composer), composer, 48, 1);
                return unit;
        }
    }
}
