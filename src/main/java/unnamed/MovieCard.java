/*
 * Renders one list row in one of two layouts, chosen by which constructor built the object. The
 * icon variant shows an icon, a title, an optional second line, an optional badge and a chevron
 * when selected. The movie variant shows a poster or placeholder, a title, details, a check mark
 * when selected, a favorite icon and an optional provider badge. Both emit nested row, column and
 * box nodes through one repeated call sequence, and bracket each optional part with a0 on both
 * branches. Colors come from the Typography passed in.
 */
package unnamed;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class MovieCard implements FourArgFunction {
    /**
     * 1 for the icon constructor and 0 for the movie constructor. compose branches on it, and the
     * meaning of content, data, label and subtitle depends on it.
     */
    public final byte variant;
    /**
     * In the icon variant, the optional second text line (null shows none); in the movie variant,
     * the MovieEntity.
     */
    public final Object data;
    /**
     * In the icon variant, the leading icon; in the movie variant, the Callback handed to the
     * focus effect.
     */
    public final Object content;
    /**
     * In the icon variant, passed to DropRequest.j only when a badge exists; in the movie variant,
     * it shows the favorite icon.
     */
    public final boolean favorite;
    /**
     * In the icon variant, the title text; in the movie variant, the poster URL, where null falls
     * back to a placeholder icon.
     */
    public final String label;
    public final boolean selected;
    /**
     * Badge text, passed to DropRequest.j in the icon variant and to showProviderBadge in the
     * movie variant; null shows no badge.
     */
    public final String subtitle;
    public final Typography palette;

    /**
     * Parameters do not follow field order: str is the badge, str2 the title and str3 the second
     * line.
     */
    public MovieCard(Typography typography, OwnTVIcon ownTVIcon, String str, boolean z, String str2, String str3, boolean z2) {
        this.variant = (byte) 1;
        this.palette = typography;
        this.content = ownTVIcon;
        this.subtitle = str;
        this.selected = z;
        this.label = str2;
        this.data = str3;
        this.favorite = z2;
    }

    /**
     * Here str is the badge and str2 the poster URL.
     */
    public MovieCard(Callback callback, Typography typography, boolean z, boolean z2, String str, String str2, MovieEntity movieEntity) {
        this.variant = (byte) 0;
        this.content = callback;
        this.palette = typography;
        this.selected = z;
        this.favorite = z2;
        this.subtitle = str;
        this.label = str2;
        this.data = movieEntity;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3, Object obj4) {
        LocalDefaultProvider nodeFactory = ViewState.e0;
        Marker empty = NoValue.a;
        ModifierRoot root = ModifierRoot.b;
        boolean favorite = this.favorite;
        boolean selected = this.selected;
        Typography palette = this.palette;
        if (this.variant != 0) {
            OwnTVIcon ownTVIcon = (OwnTVIcon) this.content;
            String subtitleText = (String) this.data;
            Composer composer = (Composer) obj3;
            int changed = (Integer) obj4;
            // If R returns false, the icon row runs only U and emits nothing.
            if (composer.R(changed & 1, (changed & 129) != 128)) {
                UiModifier fillWidth = ModifiersKt.fillWidth(root, 1.0f);
                boolean paletteChanged = composer.f(palette);
                Object clickAction = composer.O();
                // The stored click handler is reused across calls and rebuilt only when the
                // palette changed or the slot still holds NoValue.a.
                if (paletteChanged || clickAction == empty) {
                    clickAction = new ClickHandler(palette, (byte) 2);
                    composer.j0(clickAction);
                }
                UiModifier rowModifier = LayoutHelpers.P(ResultKt.B(fillWidth, (Action) clickAction), 8.0f, 11.0f);
                VerticalAlignment centerVertically = StateEqualityPolicy.w;
                RowMeasurePolicy rowPolicy = StyleFactory.a(new Padding(14.0f, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
                // Each node repeats one order. Hash and locals are captured and the modifier
                // materialized before d0. composer.S picks k with the node factory or m0. Then the
                // measure policy, locals, hash and modifier are applied, and ComposeText.t covers
                // the hash steps for later nodes.
                int rowHash = Long.hashCode(composer.T);
                ComposeRoot rowLocals = composer.l();
                UiModifier rowMaterialized = CloseableKt.J(composer, rowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                FactoryDispatcher setMeasurePolicy = StateEqualityPolicy.F;
                NodeUpdater.f(setMeasurePolicy, composer, rowPolicy);
                FactoryDispatcher setLocals = StateEqualityPolicy.E;
                NodeUpdater.f(setLocals, composer, rowLocals);
                FactoryDispatcher setHash = StateEqualityPolicy.G;
                NodeUpdater.f(setHash, composer, Integer.valueOf(rowHash));
                ComposableLambdaSlot applyHash = StateEqualityPolicy.H;
                NodeUpdater.e(composer, applyHash);
                FactoryDispatcher setModifier = StateEqualityPolicy.D;
                NodeUpdater.f(setModifier, composer, rowMaterialized);
                // The icon precedes a column weighted with WeightModifier(1.0f, true), which takes
                // the remaining width.
                DropRequest.k(ownTVIcon, composer, 0);
                WeightModifier weightModifier = new WeightModifier(1.0f, true);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.a(Arrangement.ALIGN_CENTER, StateEqualityPolicy.y, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                ComposeRoot columnLocals = composer.l();
                UiModifier columnMaterialized = CloseableKt.J(composer, weightModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                NodeUpdater.f(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.f(setLocals, composer, columnLocals);
                ComposeText.t(columnHash, composer, setHash, composer, applyHash);
                NodeUpdater.f(setModifier, composer, columnMaterialized);
                RequestFactory typographyLocal = ThemeLocal.a;
                TextStyle titleStyle = ((ThemeValues) composer.j(typographyLocal)).h;
                long titleColor = palette.i;
                TextBlock.b(this.label, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                if (subtitleText == null) {
                    composer.a0(1432739170);
                } else {
                    composer.a0(1432739171);
                    TextStyle subtitleStyle = ((ThemeValues) composer.j(typographyLocal)).k;
                    TextBlock.b(subtitleText, null, palette.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
                // The p(true) calls pair with node openings: this one with the column, the one at
                // the end with the row.
                composer.p(true);
                String badge = this.subtitle;
                if (badge == null) {
                    composer.a0(1314625926);
                } else {
                    composer.a0(1314625927);
                    DropRequest.j(badge, favorite, composer, 0);
                }
                composer.p(false);
                if (selected) {
                    composer.a0(-927421150);
                    // A selected row gets a trailing chevron tinted palette.j with 18 of padding.
                    BuildersKt.h(OwnTVIcon.CHEVRON, palette.j, ModifiersKt.paddingAll(root, 18.0f), false, composer, 390, 8);
                } else {
                    composer.a0(1314787499);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.U();
            }
            return Unit.a;
        }
        Callback callback = (Callback) this.content;
        MovieEntity movieEntity = (MovieEntity) this.data;
        Boolean focusedValue = (Boolean) obj2;
        boolean focused = focusedValue;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // When bits 48 carry no state, composer.g(focused) sets 32 or 16. The effect below reads
        // 32 under mask 112 as a focus change.
        if ((changed & 48) == 0) {
            changed |= composer.g(focused) ? 32 : 16;
        }
        if (composer.R(changed & 1, (changed & 145) != 144)) {
            boolean effectChanged = (changed & 112) == 32 | composer.f(callback);
            Object effect = composer.O();
            // The DelayedCallback effect is rebuilt when focus changed, the callback instance
            // differs, or the slot is empty; otherwise the stored one is passed to BuildersKt.d
            // with focusedValue.
            if (effectChanged || effect == empty) {
                effect = new DelayedCallback(focused, callback, null, (byte) 1);
                composer.j0(effect);
            }
            BuildersKt.d((Function2) effect, composer, focusedValue);
            UiModifier rowModifier = LayoutHelpers.O(ModifiersKt.fillWidth(root, 1.0f), 8.0f);
            VerticalAlignment centerVertically = StateEqualityPolicy.w;
            RowMeasurePolicy rowPolicy = StyleFactory.a(new Padding(12.0f, new SpacingAlignment((byte) 0)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            ComposeRoot rowLocals = composer.l();
            UiModifier rowMaterialized = CloseableKt.J(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            FactoryDispatcher setMeasurePolicy = StateEqualityPolicy.F;
            NodeUpdater.f(setMeasurePolicy, composer, rowPolicy);
            FactoryDispatcher setLocals = StateEqualityPolicy.E;
            NodeUpdater.f(setLocals, composer, rowLocals);
            FactoryDispatcher setHash = StateEqualityPolicy.G;
            NodeUpdater.f(setHash, composer, Integer.valueOf(rowHash));
            ComposableLambdaSlot applyHash = StateEqualityPolicy.H;
            NodeUpdater.e(composer, applyHash);
            FactoryDispatcher setModifier = StateEqualityPolicy.D;
            NodeUpdater.f(setModifier, composer, rowMaterialized);
            UiModifier posterShape = LayoutHelpers.m(ModifiersKt.paddingSymmetric(root, 44.0f, 62.0f), Spacing.b(6.0f));
            long posterColor = palette.d;
            long accentColor = palette.m;
            BorderStroke borderStroke = CursorColumns.b;
            // The same BorderStroke is used again for the check mark box.
            UiModifier posterModifier = CloseableKt.o(posterShape, posterColor, borderStroke);
            BoxMeasurePolicy posterPolicy = MotionSpecs.c(StateEqualityPolicy.q, false);
            int posterHash = Long.hashCode(composer.T);
            ComposeRoot posterLocals = composer.l();
            UiModifier posterMaterialized = CloseableKt.J(composer, posterModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdater.f(setMeasurePolicy, composer, posterPolicy);
            NodeUpdater.f(setLocals, composer, posterLocals);
            ComposeText.t(posterHash, composer, setHash, composer, applyHash);
            NodeUpdater.f(setModifier, composer, posterMaterialized);
            String imageUrl = this.label;
            // The image is requested only for a non-null URL that StringUtils.Q returns false for.
            // Otherwise the movies icon with 22 of padding takes its place.
            if (imageUrl != null && !StringUtils.Q(imageUrl)) {
                composer.a0(-656942865);
                SourceInfo.a(imageUrl, null, ModifiersKt.fillSize, null, null, composer, 432, 2040);
                composer.p(false);
            } else {
                // No poster available: show a placeholder icon
                composer.a0(-656806930);
                BuildersKt.h(OwnTVIcon.MOVIES, palette.j, ModifiersKt.paddingAll(root, 22.0f), false, composer, 390, 8);
                composer.p(false);
            }
            composer.p(true);
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.a(Arrangement.ALIGN_CENTER, StateEqualityPolicy.y, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            ComposeRoot columnLocals = composer.l();
            UiModifier columnMaterialized = CloseableKt.J(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdater.f(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.f(setLocals, composer, columnLocals);
            ComposeText.t(columnHash, composer, setHash, composer, applyHash);
            NodeUpdater.f(setModifier, composer, columnMaterialized);
            String title = movieEntity.d;
            RequestFactory typographyLocal = ThemeLocal.a;
            TextStyle titleStyle = ((ThemeValues) composer.j(typographyLocal)).i;
            // Focus wins with palette.m, then selection with palette.j, else palette.i. A focused
            // and selected row therefore uses palette.m.
            long titleColor = focused ? accentColor : selected ? palette.j : palette.i;
            TextBlock.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55290);
            String details = ScopeWriter.l0(movieEntity, null, false, composer, 6);
            // Details from ScopeWriter.l0 appear only when StringUtils.Q returns false for them;
            // each branch has its own a0 key.
            if (!StringUtils.Q(details)) {
                composer.a0(-298937126);
                TextStyle detailsStyle = ((ThemeValues) composer.j(typographyLocal)).o;
                TextBlock.b(details, null, palette.j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, detailsStyle, composer, 0, 3120, 55290);
                composer.p(false);
            } else {
                composer.a0(-298788574);
                composer.p(false);
            }
            composer.p(true);
            if (selected) {
                composer.a0(390785861);
                // A selected movie gets a check mark box with a Spacing.a(50) shape and accent
                // fill. Its node's p(true) comes before the group's p(false) because the node is
                // opened inside the group.
                UiModifier checkModifier = CloseableKt.o(LayoutHelpers.m(ModifiersKt.paddingAll(root, 20.0f), Spacing.a(50)), accentColor, borderStroke);
                BoxMeasurePolicy checkPolicy = MotionSpecs.c(StateEqualityPolicy.q, false);
                int checkHash = Long.hashCode(composer.T);
                ComposeRoot checkLocals = composer.l();
                UiModifier checkMaterialized = CloseableKt.J(composer, checkModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                NodeUpdater.f(setMeasurePolicy, composer, checkPolicy);
                NodeUpdater.f(setLocals, composer, checkLocals);
                ComposeText.t(checkHash, composer, setHash, composer, applyHash);
                NodeUpdater.f(setModifier, composer, checkMaterialized);
                TextStyle checkStyle = ((ThemeValues) composer.j(typographyLocal)).o;
                FontFamily fontFamily = FontFamily.q;
                TextBlock.b("✓", null, palette.n, 0L, fontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, checkStyle, composer, 196614, 0, 65498);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(391142392);
                composer.p(false);
            }
            if (favorite) {
                composer.a0(391192147);
                // The favorite icon uses palette.A and passes true where the chevron and
                // placeholder pass false.
                BuildersKt.h(OwnTVIcon.FAVORITE, palette.A, ModifiersKt.paddingAll(root, 18.0f), true, composer, 3462, 0);
                composer.p(false);
            } else {
                composer.a0(391303096);
                composer.p(false);
            }
            String badge = this.subtitle;
            if (badge == null) {
                composer.a0(391330840);
            } else {
                composer.a0(391330841);
                DelayUtils.showProviderBadge(badge, null, 0.0f, false, composer, 0, 14);
            }
            composer.p(false);
            // Pairs with the row node opened before the poster.
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
