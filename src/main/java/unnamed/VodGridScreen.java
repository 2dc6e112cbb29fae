package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$VodViewMode;

/**
 * Renders a top bar whose content is a VodSettingsContent built from nearly every stored field.
 */
public final class VodGridScreen implements x42 {
    public final Modifier3 modifier;
    public final ContentFilter item;
    public final boolean compact;
    public final ValueSupplier2 itemKey;
    public final PanelWidths listState;
    public final ContentState2 selectedState;
    public final x14 onSelect;
    public final int columns;
    public final HomeViewModel gridState;
    public final ChannelSource onClick;
    public final cz1 onLongClick;
    public final x14 onPlay;
    public final x14 onInfo;
    public final ContentState2 hovered;
    public final ro0 palette;
    public final PlaybackGate density;
    public final SettingsRepository$VodViewMode viewMode;
    public final ChannelSource onFilter;
    public final GridController sortOrder;
    public final ChannelIdMap pagerState;
    public final x14 onLoadMore;
    public final x14 onRetry;
    public final ContentState2 loadingState;
    public final ContentState2 errorState;
    public final ContentState2 emptyState;
    public final x14 onBack;
    public final x14 onRefresh;
    public final cz1 onItemFocus;
    public final cz1 onItemBlur;
    public final cz1 onScroll;
    public final x14 onMore;
    public final String title;
    public final ContentState2 titleState;
    public final ContentState2 subtitleState;
    public final ContentState2 badgeState;
    public final ContentState2 iconState;
    public final ContentState2 labelState;
    public final ContentState2 countState;
    public final ContentState2 progressState;
    public final ContentState2 posterState;
    public final cz1 onPosterTap;
    public final x14 onSeeAll;
    public final x14 onHeaderTap;
    public final x14 onPlayAll;
    public final ContentState2 shuffleState;

    public VodGridScreen(Modifier3 modifier, ContentFilter item, boolean compact, ValueSupplier2 itemKey, PanelWidths listState, x14 selectedState, x14 onSelect, int columns, HomeViewModel gridState, ChannelSource onClick, cz1 onLongClick, x14 onPlay, x14 onInfo, x14 hovered,
    ro0 palette, PlaybackGate density, SettingsRepository$VodViewMode viewMode, ChannelSource onFilter, GridController sortOrder, ChannelIdMap pagerState, x14 onLoadMore, x14 onRetry, x14 loadingState, x14 errorState,
    x14 emptyState, x14 onBack, x14 onRefresh, cz1 onItemFocus, cz1 onItemBlur, cz1 onScroll, x14 onMore, String title, x14 titleState, x14 subtitleState, x14 badgeState, x14 iconState,
    x14 labelState, x14 countState, x14 progressState, x14 posterState, cz1 onPosterTap, x14 onSeeAll, x14 onHeaderTap, x14 onPlayAll, x14 shuffleState) {
        this.modifier = modifier;
        this.item = item;
        this.compact = compact;
        this.itemKey = itemKey;
        this.listState = listState;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
        this.columns = columns;
        this.gridState = gridState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPlay = onPlay;
        this.onInfo = onInfo;
        this.hovered = hovered;
        this.palette = palette;
        this.density = density;
        this.viewMode = viewMode;
        this.onFilter = onFilter;
        this.sortOrder = sortOrder;
        this.pagerState = pagerState;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.emptyState = emptyState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onItemFocus = onItemFocus;
        this.onItemBlur = onItemBlur;
        this.onScroll = onScroll;
        this.onMore = onMore;
        this.title = title;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.badgeState = badgeState;
        this.iconState = iconState;
        this.labelState = labelState;
        this.countState = countState;
        this.progressState = progressState;
        this.posterState = posterState;
        this.onPosterTap = onPosterTap;
        this.onSeeAll = onSeeAll;
        this.onHeaderTap = onHeaderTap;
        this.onPlayAll = onPlayAll;
        this.shuffleState = shuffleState;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        int intValue = (Integer) obj2;
        // Renders only when R accepts bit 0 of obj2 and the check that its low two bits differ
        // from 2. Otherwise only U() is called.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            ModifierElement iqVar = ModifiersKt.FILL;
            Modifier3 modifierD = this.modifier.combine(iqVar);
            Modifier3 modifier2 = Modifier2.BASE;
            ContentFilter item2 = this.item;
            boolean z = this.compact;
            // The branches pick the inner modifier. With an item the base stays bare. When
            // compact, padding (0, 12, 12, 12) is added. Otherwise a fill in SurfaceStyle.color
            // comes first, then the same padding.
            if (item2 != null) {
                // Each branch opens a0 with its own key and ends with p(false), so the three keys
                // differ per branch.
                composer.a0(417133345);
                composer.p(false);
            } else if (z) {
                composer.a0(417209047);
                composer.p(false);
                modifier2 = Objects2.padding(modifier2, 0.0f, 12.0f, 12.0f, 12.0f);
            } else {
                composer.a0(417496076);
                long color = SurfaceStyle.color(composer);
                modifier2 = Objects2.padding(SurfaceStyle.fill(modifier2, new BrushFactory(color), null, composer, 6, 5), 0.0f, 12.0f, 12.0f, 12.0f);
                composer.p(false);
            }
            Modifier3 combined = modifierD.combine(modifier2);
            ValueSupplier2 itemKey = this.itemKey;
            boolean changed = composer.f(itemKey);
            Object remembered = composer.O();
            // The SupplierAction is rebuilt when f reports itemKey changed or O() returns
            // NoValue.EMPTY. Otherwise the stored one is reused.
            if (changed || remembered == NoValue.EMPTY) {
                remembered = new SupplierAction(itemKey, (byte) 20);
                composer.j0(remembered);
            }
            // item2 and compact also go to VodSettingsContent, so the same values drive both the
            // outer modifier and the content.
            AppUtils.renderTopBar(Objects2.withAction(combined, (Action) remembered), null, DelayKt.composable(62363143, new VodSettingsContent(z, this.listState, item2, this.selectedState, this.onSelect, this.columns, this.gridState, this.onClick, this.onLongClick, this.onPlay, this.onInfo, this.hovered, this.palette, this.density, this.viewMode, this.onFilter, this.sortOrder, this.pagerState, this.onLoadMore, this.onRetry, this.loadingState, this.errorState, this.emptyState, this.onBack, this.onRefresh, this.onItemFocus, this.onItemBlur, this.onScroll, this.onMore, this.title, this.titleState, this.subtitleState, this.badgeState, this.iconState, this.labelState, this.countState, this.progressState, this.posterState, this.onPosterTap, this.onSeeAll, this.onHeaderTap, this.onPlayAll, this.shuffleState), composer), composer, 3072, 6);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
