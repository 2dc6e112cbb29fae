package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * kind selects the layout: 0 draws each series as a row, and any other value draws it as a grid
 * item. The two branches run the same steps and differ only in the renderer called and in the byte
 * tags passed to the callbacks.
 */
public final class RowContentRenderer implements Function4 {
    public final byte kind;
    public final PlaybackGate items;
    public final androidx.compose.ui.focus.FocusRequester firstFocus;
    public final Long focusedId;
    public final androidx.compose.ui.focus.FocusRequester secondFocus;
    public final androidx.compose.ui.focus.FocusRequester thirdFocus;
    public final SeriesViewModel viewModel;
    public final MutableState selectedSeries;
    public final MutableState focusedCardIsBanner;
    public final State seriesNames;
    public final State favoriteIds;
    public final State categoryNames;
    public final MutableState selectedId;
    public final ChannelIdMap channelNames;
    public final MutableState indexState;
    public final MutableState openState;

    public RowContentRenderer(PlaybackGate items, androidx.compose.ui.focus.FocusRequester firstFocus, Long focusedId, androidx.compose.ui.focus.FocusRequester secondFocus, androidx.compose.ui.focus.FocusRequester thirdFocus, SeriesViewModel viewModel, MutableState selectedSeries, MutableState focusedCardIsBanner, State seriesNames, State favoriteIds, State categoryNames, MutableState selectedId, ChannelIdMap channelNames, MutableState indexState, MutableState openState, byte kind) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String title = null;
        int unchanged = 16;
        Object empty = Composer.Companion.getEmpty();
        State categoryNames = this.categoryNames;
        State favoriteIds = this.favoriteIds;
        State seriesNames = this.seriesNames;
        PlaybackGate items = this.items;
        switch (kind) {
            case 0: {
                LazyScope lazyScope = (LazyScope) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                lazyScope.getClass();
                // Unless bits 0x30 already hold a value, bit 32 is set when composer.changed(index) is
                // true and bit 16 otherwise. The open callback below relies on that bit.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : unchanged;
                }
                // The item body runs only when R reports true. Otherwise U() is called and nothing
                // is drawn for this index.
                if ((changed & 0x91) != 144 || !composer.getSkipping()) {
                    // items.get may return null. In that case only the empty a0/p(false) pair
                    // below is emitted.
                    SeriesEntity seriesEntity = (SeriesEntity) items.get(index);
                    if (seriesEntity != null) {
                        long seriesId = seriesEntity.id;
                        composer.startReplaceGroup(94090295);
                        String name = seriesEntity.name;
                        // A null or blank name falls back to seriesNames looked up by id. The
                        // title stays null when the map has no entry for that id.
                        if (name != null) {
                            if (!kotlin.text.StringsKt.isBlank(name)) {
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
                        boolean isFavorite = ((Set) favoriteIds.getValue()).contains(seriesId);
                        String category = (String) ((Map) categoryNames.getValue()).get(seriesEntity.categoryId);
                        long id = seriesEntity.id;
                        MutableState selectedId = this.selectedId;
                        // The modifier depends on the current selectedId value and on the three
                        // focus values, so changing selection restyles the card.
                        Modifier modifier = AppHelpers.pickSelectedModifier(id, index, (Long) selectedId.getValue(), this.firstFocus, this.focusedId, this.secondFocus, this.thirdFocus);
                        SeriesViewModel viewModel = this.viewModel;
                        // The non-short-circuit | makes every composer check run, even after an
                        // earlier one already returned true. Using || would skip the later calls.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(seriesEntity);
                        MutableState selectedSeries = this.selectedSeries;
                        boolean invalid2 = invalid | composer.changed(selectedSeries);
                        MutableState focusedCardIsBanner = this.focusedCardIsBanner;
                        boolean invalid3 = invalid2 | composer.changed(focusedCardIsBanner);
                        Object onSelectValue = composer.rememberedValue();
                        // The cached callback is reused unless an input changed or the slot still
                        // holds NoValue.EMPTY. A new one is stored with j0.
                        if (invalid3 || onSelectValue == empty) {
                            onSelectValue = new SeriesSelectCallback(viewModel, seriesEntity, this.channelNames, selectedSeries, focusedCardIsBanner, (byte) 1);
                            composer.updateRememberedValue(onSelectValue);
                        }
                        Function0 onSelect = (Function0) onSelectValue;
                        boolean invalid4 = composer.changedInstance(viewModel) | composer.changed(seriesEntity);
                        Object onPlayValue = composer.rememberedValue();
                        if (invalid4 || onPlayValue == empty) {
                            onPlayValue = new StateTask(viewModel, seriesEntity, (byte) 3);
                            composer.updateRememberedValue(onPlayValue);
                        }
                        Function0 onPlay = (Function0) onPlayValue;
                        // Rebuilt also when the index bit from the first step is 32, because this
                        // callback captures index.
                        boolean invalid5 = composer.changed(seriesEntity) | (changed & 0x70) == 32;
                        Object onOpenValue = composer.rememberedValue();
                        if (invalid5 || onOpenValue == empty) {
                            SeriesOpenCallback seriesOpenCallback = new SeriesOpenCallback(seriesEntity, index, this.indexState, selectedId, this.openState, (byte) 1);
                            composer.updateRememberedValue(seriesOpenCallback);
                            onOpenValue = seriesOpenCallback;
                        }
                        // Every a0 call in this method is paired with a p(false) call on every
                        // path through the item.
                        ObjectUtils.seriesRow(title, plot, modifier, rating, null, false, isFavorite, category, onSelect, onPlay, (Function0) onOpenValue, composer, 0, 304);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(95386529);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope2 composeScope2 = (ComposeScope2) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int marker = (Integer) obj4;
                composeScope2.getClass();
                // Same flag derivation as case 0, written as one expression.
                int changed = (marker & 0x30) == 0 ? marker | (composer.changed(index) ? 32 : unchanged) : marker;
                if ((changed & 0x91) != 144 || !composer.getSkipping()) {
                    SeriesEntity seriesEntity = (SeriesEntity) items.get(index);
                    if (seriesEntity != null) {
                        long seriesId = seriesEntity.id;
                        composer.startReplaceGroup(-284441454);
                        String name = seriesEntity.name;
                        if (name != null) {
                            if (!kotlin.text.StringsKt.isBlank(name)) {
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
                        MutableState selectedId = this.selectedId;
                        Modifier modifier = AppHelpers.pickSelectedModifier(id, index, (Long) selectedId.getValue(), this.firstFocus, this.focusedId, this.secondFocus, this.thirdFocus);
                        SeriesViewModel viewModel = this.viewModel;
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(seriesEntity);
                        MutableState selectedSeries = this.selectedSeries;
                        boolean invalid2 = invalid | composer.changed(selectedSeries);
                        MutableState focusedCardIsBanner = this.focusedCardIsBanner;
                        boolean invalid3 = invalid2 | composer.changed(focusedCardIsBanner);
                        Object onSelectValue = composer.rememberedValue();
                        if (invalid3 || onSelectValue == empty) {
                            // Tag 0 here and tag 1 in case 0 tell the callbacks which layout
                            // created them.
                            onSelectValue = new SeriesSelectCallback(viewModel, seriesEntity, this.channelNames, selectedSeries, focusedCardIsBanner, (byte) 0);
                            composer.updateRememberedValue(onSelectValue);
                        }
                        Function0 onSelect = (Function0) onSelectValue;
                        boolean invalid4 = composer.changedInstance(viewModel) | composer.changed(seriesEntity);
                        Object onPlayValue = composer.rememberedValue();
                        if (invalid4 || onPlayValue == empty) {
                            onPlayValue = new StateTask(viewModel, seriesEntity, (byte) 2);
                            composer.updateRememberedValue(onPlayValue);
                        }
                        Function0 onPlay = (Function0) onPlayValue;
                        boolean invalid5 = composer.changed(seriesEntity) | (changed & 0x70) == 32;
                        Object onOpenValue = composer.rememberedValue();
                        if (invalid5 || onOpenValue == empty) {
                            SeriesOpenCallback seriesOpenCallback = new SeriesOpenCallback(seriesEntity, index, this.indexState, selectedId, this.openState, (byte) 0);
                            composer.updateRememberedValue(seriesOpenCallback);
                            onOpenValue = seriesOpenCallback;
                        }
                        Engine.seriesGridItem(seriesEntity, title, isFavorite, category, onSelect, onPlay, (Function0) onOpenValue, modifier, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-283195192);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
