/*
 * Turns a category list, section customizations, a sort mode and the active profile into display
 * rows, with each call handled by a fresh instance that carries those inputs in its fields. invoke
 * copies its five arguments into a new instance of the same variant, bound to the same owner, and
 * returns whatever invokeSuspend on that instance returns. invokeSuspend applies the
 * customizations, indexes the categories by id, and gives each row a source name when its
 * category's source is found in a name map. Variant 0 builds that map from the owner's selected
 * sources. The other variants read it from the owner and put fixed leading items before the rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import tv.own.owntv.core.settings.SettingsRepository;
import kotlin.Unit;

/**
 * Five-argument continuation that turns categories, customizations, sort mode and profile into rail rows.
 * Variant 0 builds NamedRailItem rows for a SourceCatalog, variants 1 and 2 build LiveRailItem rails
 * for the player and the home screen.
 */
public final class SettingsListMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Inputs set by invoke on the fresh instance just before invokeSuspend reads them; an instance
     * made only through the constructor leaves them null.
     */
    public List categories;
    public SectionCustomizations customizations;
    public SettingsRepository.SortMode sortMode;
    public ProfileEntity profile;
    /**
     * Selects the branch in both methods; any value other than 0 or 1 takes the default branch,
     * which casts the owner to HomeViewModel.
     */
    public final byte variant;
    /**
     * Cast per branch to SourceCatalog, PlayerViewModel or HomeViewModel, so an owner of another
     * type fails with ClassCastException at the cast.
     */
    public final Object owner;

    public SettingsListMapper(byte variant, Continuation continuation, Object owner) {
        // The arity 5 given to the superclass matches the five parameters of Function5.
        super(5, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        List list = (List) obj;
        switch (variant) {
            case 0: {
                // Variant 0 takes the sort mode as the second argument and the customizations as
                // the third, while variants 1 and 2 take them the other way round, so callers must
                // match the order to the variant.
                SettingsRepository.SortMode mode = (SettingsRepository.SortMode) obj2;
                SectionCustomizations customizations = (SectionCustomizations) obj3;
                ProfileEntity profile = (ProfileEntity) obj4;
                Continuation continuation = (Continuation) obj5;
                SettingsListMapper mapper = new SettingsListMapper((byte) 0, continuation, (SourceCatalog) owner);
                mapper.categories = list;
                mapper.sortMode = mode;
                mapper.customizations = customizations;
                mapper.profile = profile;
                return mapper.invokeSuspend(unit);
            }
            case 1: {
                SectionCustomizations customizations = (SectionCustomizations) obj2;
                SettingsRepository.SortMode mode = (SettingsRepository.SortMode) obj3;
                ProfileEntity profile = (ProfileEntity) obj4;
                Continuation continuation = (Continuation) obj5;
                SettingsListMapper mapper = new SettingsListMapper((byte) 1, continuation, (PlayerViewModel) owner);
                mapper.categories = list;
                mapper.customizations = customizations;
                mapper.sortMode = mode;
                mapper.profile = profile;
                return mapper.invokeSuspend(unit);
            }
            default: {
                SectionCustomizations customizations = (SectionCustomizations) obj2;
                SettingsRepository.SortMode mode = (SettingsRepository.SortMode) obj3;
                ProfileEntity profile = (ProfileEntity) obj4;
                Continuation continuation = (Continuation) obj5;
                SettingsListMapper mapper = new SettingsListMapper((byte) 2, continuation, (HomeViewModel) owner);
                mapper.categories = list;
                mapper.customizations = customizations;
                mapper.sortMode = mode;
                mapper.profile = profile;
                return mapper.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        // Lower bound for the LinkedHashMap capacities below; a smaller computed capacity is
        // raised to 16.
        int minCapacity = 16;
        // Lookup map used when source names are not shown; it is replaced only when the owner
        // offers more than one source name.
        Map sourceNames = EmptyMap.INSTANCE;
        Object owner = this.owner;
        // Row index shared by whichever branch runs; it starts at 0 for the single pass over the
        // customized rows.
        int index = 0;
        switch (variant) {
            case 0: {
                List categories = this.categories;
                SettingsRepository.SortMode sortMode = this.sortMode;
                SectionCustomizations customizations = this.customizations;
                ProfileEntity profile = this.profile;
                CoreHelpers.throwOnFailure(obj);
                // The kids flag is false when there is no profile, and alphabetical order is
                // requested only for SortMode.ALPHA; every other mode passes false.
                ArrayList rows = Collections3.applyCustomizations(categories, customizations, profile != null && profile.isKids, sortMode == SettingsRepository.SortMode.ALPHA);
                SourceCatalog catalog = (SourceCatalog) owner;
                Iterable sources = catalog.sources;
                ArrayList selectedSources = new ArrayList<>();
                for (Object item : sources) {
                    SourceEntity source = (SourceEntity) item;
                    // The selected ids are fetched again for each source, and a source is kept
                    // when its id, boxed as a Long, is among them.
                    ArrayList selectedIds = catalog.selectedSourceIds();
                    long id = source.id;
                    if (selectedIds.contains(Long.valueOf(id))) {
                        selectedSources.add(item);
                    }
                }
                int capacity = CollectionSizes.mapCapacity(CollectionUtils.sizeOrDefault(selectedSources, 10));
                // Example: if mapCapacity yields 3 for two selected sources, the map is still
                // created with capacity 16; a value of 40 is kept as is.
                int namesCapacity = capacity < 16 ? 16 : capacity;
                Map selectedNames = new LinkedHashMap<>(namesCapacity);
                int selectedCount = selectedSources.size();
                int selectedIndex = 0;
                while (selectedIndex < selectedCount) {
                    Object item = selectedSources.get(selectedIndex);
                    selectedIndex++;
                    SourceEntity source = (SourceEntity) item;
                    long id = source.id;
                    // Insertion order follows the source list; if two selected sources share an
                    // id, the later one's name replaces the earlier.
                    selectedNames.put(Long.valueOf(id), source.name);
                }
                // Source names are only shown when more than one source is selected.
                if (selectedNames.size() <= 1) {
                    selectedNames = null;
                }
                // Example: with selected sources 5 and 9 the map survives and a category whose
                // sourceId is 9 gets that source's name; with one selected source the empty
                // default stays and every row's source name is null.
                if (selectedNames != null) {
                    sourceNames = selectedNames;
                }
                int categoriesCapacity = CollectionSizes.mapCapacity(CollectionUtils.sizeOrDefault(categories, 10));
                int byIdCapacity = categoriesCapacity >= 16 ? categoriesCapacity : minCapacity;
                // Maps category id to its entity so that each row's source can be found without
                // scanning the list; for a repeated id, the last category wins.
                LinkedHashMap categoriesById = new LinkedHashMap<>(byIdCapacity);
                Iterator it = categories.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    long id = ((CategoryEntity) item).id;
                    categoriesById.put(Long.valueOf(id), item);
                }
                // Sized from the customized rows, which give exactly one rail item each.
                ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
                int rowCount = rows.size();
                while (index < rowCount) {
                    Object item = rows.get(index);
                    index++;
                    SettingsRow settingsRow = (SettingsRow) item;
                    String key = settingsRow.key;
                    String name = settingsRow.name;
                    Long categoryId = settingsRow.categoryId;
                    String customId = settingsRow.customId;
                    String sourceName;
                    // A source name is found only when the row has a category id, that id is among
                    // the categories, and the category's sourceId has an entry in the name map;
                    // custom rows without a category id always get null.
                    if (categoryId != null) {
                        long categoryIdValue = categoryId.longValue();
                        CategoryEntity category = (CategoryEntity) categoriesById.get(Long.valueOf(categoryIdValue));
                        if (category != null) {
                            long sourceId = category.sourceId;
                            sourceName = (String) sourceNames.get(Long.valueOf(sourceId));
                        } else {
                            sourceName = null;
                        }
                    } else {
                        sourceName = null;
                    }
                    // Key, name, category id and custom id are carried over unchanged from the
                    // customized row.
                    result.add(new NamedRailItem(key, name, categoryId, customId, sourceName));
                }
                return result;
            }
            case 1: {
                List categories = this.categories;
                SectionCustomizations customizations = this.customizations;
                SettingsRepository.SortMode sortMode = this.sortMode;
                ProfileEntity profile = this.profile;
                CoreHelpers.throwOnFailure(obj);
                ArrayList rows = Collections3.applyCustomizations(categories, customizations, profile != null && profile.isKids, sortMode == SettingsRepository.SortMode.ALPHA);
                // Read from the player model when this runs, so later changes to that field are
                // not reflected in rows already built.
                Map playerSourceNames = ((PlayerViewModel) owner).sourceNames;
                // Source names are only shown when there is more than one source.
                if (playerSourceNames.size() <= 1) {
                    playerSourceNames = null;
                }
                if (playerSourceNames != null) {
                    sourceNames = playerSourceNames;
                }
                int capacity = CollectionSizes.mapCapacity(CollectionUtils.sizeOrDefault(categories, 10));
                int byIdCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap categoriesById = new LinkedHashMap<>(byIdCapacity);
                Iterator it = categories.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    long id = ((CategoryEntity) item).id;
                    categoriesById.put(Long.valueOf(id), item);
                }
                // Fixed items that end up before every customized row in the returned list.
                List leadingItems = PlayerRail.LEADING_ITEMS;
                ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
                int rowCount = rows.size();
                while (index < rowCount) {
                    Object item = rows.get(index);
                    index++;
                    SettingsRow settingsRow = (SettingsRow) item;
                    Long categoryId = settingsRow.categoryId;
                    ContentFilter filter;
                    if (categoryId != null) {
                        long categoryIdValue = categoryId.longValue();
                        // Category rows filter by group, using both the category id and the row's
                        // display name.
                        filter = new GroupFilter(categoryIdValue, settingsRow.name);
                    } else {
                        // Rows without a category id must carry a custom id; a row with neither
                        // fails here with NullPointerException.
                        filter = new CustomId(Objects.requireNonNull(settingsRow.customId));
                    }
                    String name = settingsRow.name;
                    Long rowCategoryId = settingsRow.categoryId;
                    String sourceName;
                    if (rowCategoryId != null) {
                        long categoryIdValue = rowCategoryId.longValue();
                        CategoryEntity category = (CategoryEntity) categoriesById.get(Long.valueOf(categoryIdValue));
                        if (category != null) {
                            long sourceId = category.sourceId;
                            sourceName = (String) sourceNames.get(Long.valueOf(sourceId));
                        } else {
                            sourceName = null;
                        }
                    } else {
                        sourceName = null;
                    }
                    // Each rail item gets the filter, display name and resolved source name, while
                    // the row key is not used.
                    result.add(new LiveRailItem(filter, name, null, sourceName, 4));
                }
                // plus returns a new list with the leading items first, followed by the customized
                // rows in their order.
                return kotlin.collections.CollectionsKt.plus(leadingItems, result);
            }
            default: {
                List categories = this.categories;
                SectionCustomizations customizations = this.customizations;
                SettingsRepository.SortMode sortMode = this.sortMode;
                ProfileEntity profile = this.profile;
                CoreHelpers.throwOnFailure(obj);
                ArrayList rows = Collections3.applyCustomizations(categories, customizations, profile != null && profile.isKids, sortMode == SettingsRepository.SortMode.ALPHA);
                // Same flow as the player branch, but the name map comes from the home view model.
                Map homeSourceNames = ((HomeViewModel) owner).sourceNames;
                // Source names are only shown when there is more than one source.
                if (homeSourceNames.size() <= 1) {
                    homeSourceNames = null;
                }
                if (homeSourceNames != null) {
                    sourceNames = homeSourceNames;
                }
                int capacity = CollectionSizes.mapCapacity(CollectionUtils.sizeOrDefault(categories, 10));
                int byIdCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap categoriesById = new LinkedHashMap<>(byIdCapacity);
                Iterator it = categories.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    long id = ((CategoryEntity) item).id;
                    categoriesById.put(Long.valueOf(id), item);
                }
                // Home-screen leading items, which take the place of the player's fixed items at
                // the head of the rail.
                List leadingItems = HomeRail.LEADING_ITEMS;
                ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
                int rowCount = rows.size();
                while (index < rowCount) {
                    Object item = rows.get(index);
                    index++;
                    SettingsRow settingsRow = (SettingsRow) item;
                    Long categoryId = settingsRow.categoryId;
                    ContentFilter filter;
                    if (categoryId != null) {
                        long categoryIdValue = categoryId.longValue();
                        // As in the player branch, category rows use a group filter built from
                        // their id and name.
                        filter = new GroupFilter(categoryIdValue, settingsRow.name);
                    } else {
                        // Here too a row must have either a category id or a custom id, or
                        // requireNonNull throws.
                        filter = new CustomId(Objects.requireNonNull(settingsRow.customId));
                    }
                    String name = settingsRow.name;
                    Long rowCategoryId = settingsRow.categoryId;
                    String sourceName;
                    if (rowCategoryId != null) {
                        long categoryIdValue = rowCategoryId.longValue();
                        CategoryEntity category = (CategoryEntity) categoriesById.get(Long.valueOf(categoryIdValue));
                        if (category != null) {
                            long sourceId = category.sourceId;
                            sourceName = (String) sourceNames.get(Long.valueOf(sourceId));
                        } else {
                            sourceName = null;
                        }
                    } else {
                        sourceName = null;
                    }
                    // Source names stay null for every row unless the home model holds more than
                    // one name.
                    result.add(new LiveRailItem(filter, name, null, sourceName, 4));
                }
                // The home rail is the leading items followed by the mapped rows, built as a new
                // list.
                return kotlin.collections.CollectionsKt.plus(leadingItems, result);
            }
        }
    }
}
