/*
 * Composable body, called with a Composer and change flags, that lays out one screen. It chains
 * the caller's modifier, a fill and a padding chosen from item and compact, attaches a remembered
 * action built from itemKey, and hosts the rest of the screen inside a box that adapts to its
 * constraints. Every stored field except modifier and itemKey is passed unchanged to the content,
 * so the class mostly carries state between its creator and that content. When the flags and the
 * composer allow skipping, nothing is composed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import tv.own.owntv.core.settings.SettingsRepository;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Renders the screen frame (a BoxWithConstraints) whose content is a VodSettingsContent built from nearly every stored field.
 */
public final class VodGridScreen implements Function2 {
    /**
     * Caller's modifier; it heads the chain built in invoke, ahead of the fill and the padding.
     */
    public final Modifier modifier;
    public final ContentFilter item;
    public final boolean compact;
    /**
     * Used only to build the remembered action on the outer box; it is not handed to the content.
     */
    public final Function0 itemKey;
    public final PanelWidths listState;
    public final State selectedState;
    public final MutableState onSelect;
    public final int columns;
    public final HomeViewModel gridState;
    public final LazyListState onClick;
    public final androidx.compose.ui.focus.FocusRequester onLongClick;
    public final MutableState onPlay;
    public final MutableState onInfo;
    public final State hovered;
    public final CoroutineScope palette;
    public final List density;
    public final SettingsRepository.VodViewMode viewMode;
    public final LazyListState onFilter;
    public final LazyGridState sortOrder;
    public final Map pagerState;
    public final MutableState onLoadMore;
    public final MutableState onRetry;
    public final State loadingState;
    public final State errorState;
    public final State emptyState;
    public final MutableState onBack;
    public final MutableState onRefresh;
    public final androidx.compose.ui.focus.FocusRequester onItemFocus;
    public final androidx.compose.ui.focus.FocusRequester onItemBlur;
    public final androidx.compose.ui.focus.FocusRequester onScroll;
    public final MutableState onMore;
    public final String title;
    public final State titleState;
    public final State subtitleState;
    public final State badgeState;
    public final State iconState;
    public final State labelState;
    public final State countState;
    public final State progressState;
    public final State posterState;
    public final androidx.compose.ui.focus.FocusRequester onPosterTap;
    public final MutableState onSeeAll;
    public final MutableState onHeaderTap;
    public final MutableState onPlayAll;
    public final State shuffleState;

    /**
     * Stores each argument as given; several arguments arrive as MutableState but are kept in
     * fields typed State, so code holding this object sees them only through the read-only type.
     */
    public VodGridScreen(Modifier modifier, ContentFilter item, boolean compact, Function0 itemKey, PanelWidths listState, MutableState selectedState, MutableState onSelect, int columns, HomeViewModel gridState, LazyListState onClick, androidx.compose.ui.focus.FocusRequester onLongClick, MutableState onPlay, MutableState onInfo, MutableState hovered,
    CoroutineScope palette, List density, SettingsRepository.VodViewMode viewMode, LazyListState onFilter, LazyGridState sortOrder, Map pagerState, MutableState onLoadMore, MutableState onRetry, MutableState loadingState, MutableState errorState,
    MutableState emptyState, MutableState onBack, MutableState onRefresh, androidx.compose.ui.focus.FocusRequester onItemFocus, androidx.compose.ui.focus.FocusRequester onItemBlur, androidx.compose.ui.focus.FocusRequester onScroll, MutableState onMore, String title, MutableState titleState, MutableState subtitleState, MutableState badgeState, MutableState iconState,
    MutableState labelState, MutableState countState, MutableState progressState, MutableState posterState, androidx.compose.ui.focus.FocusRequester onPosterTap, MutableState onSeeAll, MutableState onHeaderTap, MutableState onPlayAll, MutableState shuffleState) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Composition is skipped only when the low two bits of the flags equal 2 and the composer
        // is skipping. Flags 2 with skipping true jump to the group end, while flags 3, or any
        // flags with skipping false, compose normally.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            Modifier iqVar = ModifiersKt.FILL;
            Modifier modifierD = this.modifier.then(iqVar);
            Modifier modifier2 = Modifier.Companion;
            ContentFilter item2 = this.item;
            boolean z = this.compact;
            // Three layouts: a non-null item adds no padding, a null item in compact mode adds
            // padding only, and otherwise a surface-colored fill is applied before the same
            // padding. Each branch opens a replace group with its own key, so moving between
            // branches replaces that group instead of reusing another branch's slots.
            if (item2 != null) {
                composer.startReplaceGroup(417133345);
                composer.endReplaceGroup();
            } else if (z) {
                composer.startReplaceGroup(417209047);
                composer.endReplaceGroup();
                modifier2 = Objects2.padding(modifier2, 0.0f, 12.0f, 12.0f, 12.0f);
            } else {
                composer.startReplaceGroup(417496076);
                // The surface color is read inside the third branch's group, so it is looked up
                // only when that branch is taken.
                long color = SurfaceStyle.color(composer);
                modifier2 = Objects2.padding(SurfaceStyle.fill(modifier2, new BrushFactory(color), null, composer, 6, 5), 0.0f, 12.0f, 12.0f, 12.0f);
                composer.endReplaceGroup();
            }
            // The order of then matters: the caller's modifier comes first, then the fill, then
            // the branch's padding or background.
            Modifier combined = modifierD.then(modifier2);
            Function0 itemKey = this.itemKey;
            // changed is asked on every pass before rememberedValue, which keeps the composer's
            // slot reads in the same order each time; a new SupplierAction is built only when
            // itemKey changed or nothing has been remembered yet.
            boolean changed = composer.changed(itemKey);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SupplierAction(itemKey, (byte) 20);
                composer.updateRememberedValue(remembered);
            }
            // The content lambda is created through DelayKt.composable with a fixed key and
            // receives compact, item and the remaining stored values in the order
            // VodSettingsContent's constructor takes them.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(Objects2.withAction(combined, (Function1) remembered), null, false, (Function3) DelayKt.composable(62363143, new VodSettingsContent(z, this.listState, item2, this.selectedState, this.onSelect, this.columns, this.gridState, this.onClick, this.onLongClick, this.onPlay, this.onInfo, this.hovered, this.palette, this.density, this.viewMode, this.onFilter, this.sortOrder, this.pagerState, this.onLoadMore, this.onRetry, this.loadingState, this.errorState, this.emptyState, this.onBack, this.onRefresh, this.onItemFocus, this.onItemBlur, this.onScroll, this.onMore, this.title, this.titleState, this.subtitleState, this.badgeState, this.iconState, this.labelState, this.countState, this.progressState, this.posterState, this.onPosterTap, this.onSeeAll, this.onHeaderTap, this.onPlayAll, this.shuffleState), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths, as Function2 requires for a composable with no result.
        return Unit.INSTANCE;
    }
}
