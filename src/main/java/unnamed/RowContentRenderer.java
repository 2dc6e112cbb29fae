/*
 * Renders one series entry per call, as a row when kind is 0 and as a grid item for any other
 * kind. Each call takes a scope, an index, an r52 composer and a change mask, reads the entry at
 * that index from items, picks a title, looks up favorite state and category name, and builds a
 * modifier through AppHelpers.pickSelectedModifier. These values go, with three h42 callbacks, to
 * ObjectUtils.seriesRow or Engine.seriesGridItem. Each callback is read from composer.O() and is
 * rebuilt and passed to composer.j0 only when its inputs report a change or the stored value is
 * NoValue.EMPTY.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class RowContentRenderer implements FourArgFunction {
    public final byte kind;
    public final PlaybackGate items;
    public final cz1 firstFocus;
    public final Long focusedId;
    public final cz1 secondFocus;
    public final cz1 thirdFocus;
    public final SeriesViewModel viewModel;
    public final x14 selectedSeries;
    public final x14 focusedCardIsBanner;
    public final ContentState2 seriesNames;
    public final ContentState2 favoriteIds;
    public final ContentState2 categoryNames;
    public final x14 selectedId;
    public final ChannelIdMap channelNames;
    public final x14 indexState;
    public final x14 openState;

    public RowContentRenderer(PlaybackGate items, cz1 firstFocus, Long focusedId, cz1 secondFocus, cz1 thirdFocus, SeriesViewModel viewModel, x14 selectedSeries, x14 focusedCardIsBanner, ContentState2 seriesNames, ContentState2 favoriteIds, ContentState2 categoryNames, x14 selectedId, ChannelIdMap channelNames, x14 indexState, x14 openState, byte kind) {
        this.kind = kind;
        this.items = items;
        this.firstFocus = firstFocus;
        this.focusedId = focusedId;
        this.secondFocus = secondFocus;
        this.thirdFocus = thirdFocus;
        this.viewModel = viewModel;
        this.selectedSeries = selectedSeries;
        this.focusedCardIsBanner = focusedCardIsBanner;
        this.seriesNames = seriesNames;
        this.favoriteIds = favoriteIds;
        this.categoryNames = categoryNames;
        this.selectedId = selectedId;
        this.channelNames = channelNames;
        this.indexState = indexState;
        this.openState = openState;
    }

    @Override
    public final Object invokeRender(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        id7 unit = id7.a;
        String title = null;
        // Value put into the index bits when composer.d(index) returns false. 32 is used when it
        // returns true.
        int unchanged = 16;
        Object empty = NoValue.EMPTY;
        ContentState2 categoryNames = this.categoryNames;
        ContentState2 favoriteIds = this.favoriteIds;
        ContentState2 seriesNames = this.seriesNames;
        PlaybackGate items = this.items;
        // The three state holders and items are read into locals once and shared by both branches.
        switch (kind) {
            case 0: {
                LazyScope lazyScope = (LazyScope) obj;
                int index = (Integer) obj2;
                r52 composer = (r52) obj3;
                int changed = (Integer) obj4;
                lazyScope.getClass();
                // The index bits are filled in only when the caller passed none. Changed 0 becomes
                // 32 or 16 depending on composer.d(index), and a value the caller supplied is
                // kept.
                if ((changed & 0x30) == 0) {
                    changed |= composer.d(index) ? 32 : unchanged;
                }
                // changed & 0x91 equals 144 only when bits 0x80 and 0x10 are set and bit 0 is
                // clear. That test and bit 0 go to composer.R, and a false result leads to
                // composer.U instead of rendering. For example, changed 0x90 passes false as the
                // second argument and 0xA0 passes true.
                if (composer.R(changed & 1, (changed & 0x91) != 144)) {
                    SeriesEntity seriesEntity = (SeriesEntity) items.get(index);
                    // A null entry still calls a0 and then p(false), with a different integer key,
                    // so both outcomes end with p(false).
                    if (seriesEntity != null) {
                        long seriesId = seriesEntity.id;
                        composer.a0(94090295);
                        String name = seriesEntity.name;
                        // A non-blank name wins. A null or blank name falls back to seriesNames
                        // keyed by the id, which may itself give null, so name "  " with {7 ->
                        // "X"} for id 7 gives "X".
                        if (name != null) {
                            if (!StringUtils.isBlank(name)) {
                                title = name;
                            }
                            if (title == null) {
                                title = (String) ((Map) seriesNames.getValue()).get(seriesId);
                            }
                        } else {
                            title = (String) ((Map) seriesNames.getValue()).get(seriesId);
                        }
                        String plot = seriesEntity.plot;
                        Double rating = seriesEntity.rating;
                        // The favorite Set and the category Map are read on every call. A
                        // categoryId missing from the map gives a null category.
                        boolean isFavorite = ((Set) favoriteIds.getValue()).contains(seriesId);
                        String category = (String) ((Map) categoryNames.getValue()).get(seriesEntity.categoryId);
                        long id = seriesEntity.id;
                        x14 selectedId = this.selectedId;
                        // The current selectedId value is read here and passed with the entry id,
                        // the index and the focus values captured at construction.
                        Modifier3 modifier = AppHelpers.pickSelectedModifier(id, index, (Long) selectedId.getValue(), this.firstFocus, this.focusedId, this.secondFocus, this.thirdFocus);
                        SeriesViewModel viewModel = this.viewModel;
                        // The select callback is rebuilt when any check on viewModel, the entry,
                        // selectedSeries or focusedCardIsBanner returns true. The results are
                        // joined with | instead of || so every check runs on each call.
                        boolean invalid = composer.h(viewModel) | composer.f(seriesEntity);
                        x14 selectedSeries = this.selectedSeries;
                        boolean invalid2 = invalid | composer.f(selectedSeries);
                        x14 focusedCardIsBanner = this.focusedCardIsBanner;
                        boolean invalid3 = invalid2 | composer.f(focusedCardIsBanner);
                        Object onSelectValue = composer.O();
                        // A stored NoValue.EMPTY also counts as needing a new callback, and the
                        // new one is passed to composer.j0.
                        if (invalid3 || onSelectValue == empty) {
                            // The trailing byte is 1 in this branch and 0 in the other. StateTask
                            // likewise gets 3 here and 2 there.
                            onSelectValue = new SeriesSelectCallback(viewModel, seriesEntity, this.channelNames, selectedSeries, focusedCardIsBanner, (byte) 1);
                            composer.j0(onSelectValue);
                        }
                        h42 onSelect = (h42) onSelectValue;
                        boolean invalid4 = composer.h(viewModel) | composer.f(seriesEntity);
                        Object onPlayValue = composer.O();
                        if (invalid4 || onPlayValue == empty) {
                            onPlayValue = new StateTask(viewModel, seriesEntity, (byte) 3);
                            composer.j0(onPlayValue);
                        }
                        h42 onPlay = (h42) onPlayValue;
                        // The open callback captures index, so it is also rebuilt when the index
                        // bits equal 32. For example, changed 0x21 gives true and 0x11 does not.
                        boolean invalid5 = composer.f(seriesEntity) | (changed & 0x70) == 32;
                        Object onOpenValue = composer.O();
                        if (invalid5 || onOpenValue == empty) {
                            // The callback receives indexState, selectedId and openState along
                            // with the entry and its index.
                            SeriesOpenCallback seriesOpenCallback = new SeriesOpenCallback(seriesEntity, index, this.indexState, selectedId, this.openState, (byte) 1);
                            composer.j0(seriesOpenCallback);
                            onOpenValue = seriesOpenCallback;
                        }
                        // Rows receive the entry's plot and rating in addition to the fields
                        // shared with the grid. null and false fill two positions, and 0 and 304
                        // are the trailing ints.
                        ObjectUtils.seriesRow(title, plot, modifier, rating, null, false, isFavorite, category, onSelect, onPlay, (h42) onOpenValue, composer, 0, 304);
                        // Ends the branch that began with a0(94090295).
                        composer.p(false);
                    } else {
                        composer.a0(95386529);
                        composer.p(false);
                    }
                } else {
                    // Reached when composer.R returns false, so nothing is rendered for this
                    // index.
                    composer.U();
                }
                return unit;
            }
            // Every kind other than 0 takes this branch. It matches case 0 step by step but casts
            // the scope to ComposeScope2, uses other group keys and callback bytes, and renders
            // with Engine.seriesGridItem.
            default: {
                ComposeScope2 composeScope2 = (ComposeScope2) obj;
                int index = (Integer) obj2;
                r52 composer = (r52) obj3;
                int marker = (Integer) obj4;
                composeScope2.getClass();
                // Same index-bit rule as in case 0, written as one expression.
                int changed = (marker & 0x30) == 0 ? marker | (composer.d(index) ? 32 : unchanged) : marker;
                if (composer.R(changed & 1, (changed & 0x91) != 144)) {
                    SeriesEntity seriesEntity = (SeriesEntity) items.get(index);
                    if (seriesEntity != null) {
                        long seriesId = seriesEntity.id;
                        composer.a0(-284441454);
                        String name = seriesEntity.name;
                        if (name != null) {
                            if (!StringUtils.isBlank(name)) {
                                title = name;
                            }
                            if (title == null) {
                                title = (String) ((Map) seriesNames.getValue()).get(seriesId);
                            }
                        } else {
                            title = (String) ((Map) seriesNames.getValue()).get(seriesId);
                        }
                        boolean isFavorite = ((Set) favoriteIds.getValue()).contains(seriesId);
                        String category = (String) ((Map) categoryNames.getValue()).get(seriesEntity.categoryId);
                        long id = seriesEntity.id;
                        x14 selectedId = this.selectedId;
                        Modifier3 modifier = AppHelpers.pickSelectedModifier(id, index, (Long) selectedId.getValue(), this.firstFocus, this.focusedId, this.secondFocus, this.thirdFocus);
                        SeriesViewModel viewModel = this.viewModel;
                        boolean invalid = composer.h(viewModel) | composer.f(seriesEntity);
                        x14 selectedSeries = this.selectedSeries;
                        boolean invalid2 = invalid | composer.f(selectedSeries);
                        x14 focusedCardIsBanner = this.focusedCardIsBanner;
                        boolean invalid3 = invalid2 | composer.f(focusedCardIsBanner);
                        Object onSelectValue = composer.O();
                        if (invalid3 || onSelectValue == empty) {
                            onSelectValue = new SeriesSelectCallback(viewModel, seriesEntity, this.channelNames, selectedSeries, focusedCardIsBanner, (byte) 0);
                            composer.j0(onSelectValue);
                        }
                        h42 onSelect = (h42) onSelectValue;
                        boolean invalid4 = composer.h(viewModel) | composer.f(seriesEntity);
                        Object onPlayValue = composer.O();
                        if (invalid4 || onPlayValue == empty) {
                            onPlayValue = new StateTask(viewModel, seriesEntity, (byte) 2);
                            composer.j0(onPlayValue);
                        }
                        h42 onPlay = (h42) onPlayValue;
                        boolean invalid5 = composer.f(seriesEntity) | (changed & 0x70) == 32;
                        Object onOpenValue = composer.O();
                        if (invalid5 || onOpenValue == empty) {
                            SeriesOpenCallback seriesOpenCallback = new SeriesOpenCallback(seriesEntity, index, this.indexState, selectedId, this.openState, (byte) 0);
                            composer.j0(seriesOpenCallback);
                            onOpenValue = seriesOpenCallback;
                        }
                        // The grid item takes the whole entry, not its plot and rating separately.
                        Engine.seriesGridItem(seriesEntity, title, isFavorite, category, onSelect, onPlay, (h42) onOpenValue, modifier, composer, 0);
                        composer.p(false);
                    } else {
                        // The null entry gets its own key here, paired with the p(false) that
                        // follows.
                        composer.a0(-283195192);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
