/*
 * Builds the list of rail items for a channel screen: the default sections, with a catch-up entry
 * spliced in when there are catch-up items, followed by one item per row built from the channels
 * and section settings. apply takes five values and a continuation, copies them into a fresh
 * instance and runs invokeSuspend at once, so each call works only on its own fields. Playlist
 * labels are found by looking up a row's category id in a map of channels keyed by id, then that
 * channel's sourceId in the repository's label map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tv.own.owntv.core.settings.SettingsRepository$SortMode;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class CatchupSortLoader extends ArityContinuation implements CombiningFunction {

    public List channels;
    public SectionCustomizations group;
    public SettingsRepository$SortMode sortMode;
    public int catchupCount;
    public ProfileEntity options;
    public final SearchContext repository;

    public CatchupSortLoader(SearchContext searchContext, Continuation continuation) {
        // The arity of 6 matches the six parameters of apply, the last of which is the
        // continuation.
        super(6, continuation);
        this.repository = searchContext;
    }

    @Override // unnamed.CombiningFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        SectionCustomizations section = (SectionCustomizations) obj2;
        SettingsRepository$SortMode sort = (SettingsRepository$SortMode) obj3;
        int count = ((Number) obj4).intValue();
        ProfileEntity profile = (ProfileEntity) obj5;
        Continuation continuation = (Continuation) obj6;
        // Only the repository is shared with the receiving instance; every per-call value lives on
        // the new instance.
        CatchupSortLoader catchupSortLoader = new CatchupSortLoader(this.repository, continuation);
        catchupSortLoader.channels = list;
        catchupSortLoader.group = section;
        catchupSortLoader.sortMode = sort;
        catchupSortLoader.catchupCount = count;
        catchupSortLoader.options = profile;
        return catchupSortLoader.invokeSuspend(Unit.a);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        List<CategoryEntity> channels = this.channels;
        SectionCustomizations group = this.group;
        SettingsRepository$SortMode sortMode = this.sortMode;
        int catchupCount = this.catchupCount;
        ProfileEntity options = this.options;
        wb7.a0(obj);
        // The third argument is true only when options is non-null and its f flag is set; the
        // fourth is true only for the ALPHA sort mode.
        List<SettingsRow> itemsForChannels = Collections3.d0(channels, group, options != null && options.f, sortMode == SettingsRepository$SortMode.ALPHA);
        // Playlist labels are only shown when there is more than one
        Map playlistLabels = this.repository.c;
        Map map = playlistLabels.size() > 1 ? playlistLabels : null;
        if (map == null) {
            map = EmptyList2.l;
        }
        int mapCapacity = Maps.d0(CollectionUtils.Y(channels, 10));
        // Whatever Maps.d0 derives from the channel count, the capacity is never below 16.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        // If two channels share an id, the later one replaces the value but the key keeps its
        // first insertion position.
        for (CategoryEntity categoryEntity : channels) {
            linkedHashMap.put(new Long(categoryEntity.id), categoryEntity);
        }
        List defaultSections = ChannelsViewModel.SECTIONS;
        // A zero or negative count leaves the default sections unchanged.
        if (catchupCount > 0) {
            // Splice a catch-up entry into the default sections
            List list = ChannelsViewModel.SECTIONS;
            List leading = ListUtils.k0(list);
            defaultSections = ListUtils.y0(ListUtils.y0(leading, new LiveRailItem(NoneFilter.a, null, OwnTVIcon.CATCHUP, null, 10)), ListUtils.v0(list));
        }
        int capacity = CollectionUtils.Y(itemsForChannels, 10);
        ArrayList items = new ArrayList(capacity);
        for (SettingsRow settingsRow : itemsForChannels) {
            // A row with a category id c selects by that id; otherwise d must be non-null, or
            // requireNonNull throws NullPointerException.
            ContentFilter selector = settingsRow.c != null ? new CategoryFilter2(settingsRow.c.longValue()) : new CustomId((String) Objects.requireNonNull(settingsRow.d));
            String label = settingsRow.b;
            String src = null;
            // src stays null when the row has no category id or when no channel has that id.
            if (settingsRow.c != null) {
                CategoryEntity c = (CategoryEntity) linkedHashMap.get(new Long(settingsRow.c.longValue()));
                if (c != null) {
                    src = (String) map.get(new Long(c.sourceId));
                }
            }
            items.add(new LiveRailItem(selector, label, null, src, 4));
        }
        return ListUtils.z0(defaultSections, items);
    }
}
