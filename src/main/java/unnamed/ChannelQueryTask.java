/*
 * On invoke, builds the result chosen by kind from five untyped arguments. Kind 0 turns a channels
 * view model, a content filter, a search context, a query string and a sort mode into an
 * observable channel query. It picks a SQL shape by filter type, by whether the query is blank and
 * by playlist or name ordering, fills the source-id IN list, pairs the SQL with an argument
 * binder, and wraps it with the tables it reads. Any other kind handles a chosen profile: it
 * either routes the profile to a PIN prompt or launches a coroutine that selects it.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.settings.SettingsRepository;

/**
 * One class serves two unrelated tasks. The kind byte alone decides how the arg fields are cast,
 * so a wrong kind or argument order fails with ClassCastException inside invoke.
 */
public final class ChannelQueryTask implements Producer {

    /**
     * For kind 0 these hold view model, filter, search context, query and sort mode, in that
     * order. The default branch reads them in a different order.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * 0 selects the channel query; every other value selects profile handling.
     */
    public final byte kind;

    public ChannelQueryTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChannelsViewModel viewModel = (ChannelsViewModel) this.arg1;
                ContentFilter filter = (ContentFilter) this.arg2;
                SearchContext searchContext = (SearchContext) this.arg3;
                String query = (String) this.arg4;
                SettingsRepository.SortMode sortMode = (SettingsRepository.SortMode) this.arg5;
                List sections = ChannelsViewModel.SECTIONS;
                // The profile id comes from the search context and keys every per-profile join:
                // favorites, watch history, custom-category members and content order.
                long profileId = searchContext.profileId;
                List effectiveSourceIds = searchContext.sourceIds;
                // The view model's epgSource and parentalControl fields are cast below to
                // ChannelDaoImpl and BackupDao. Each query then runs on the db of the DAO it was
                // built with.
                ChannelDao channelDao = viewModel.epgSource;
                AnyState customDao = viewModel.parentalControl;

                // An empty source list still needs one placeholder for the IN clause
                List sourceIds = effectiveSourceIds.isEmpty()
                        ? Decoder.singletonList(Long.valueOf(-1L))
                        : effectiveSourceIds;
                // Playlist order sorts by source, then the stored sortOrder, then name; the other
                // plain branches sort by name only. Example: with an empty source list, sourceIds
                // becomes [-1], so the SQL reads IN (?) bound to -1 and only a channel whose
                // sourceId is -1 could match.
                boolean sortByPlaylist = sortMode == SettingsRepository.SortMode.PLAYLIST;
                // Only a non-blank query selects the search branches, which add a name LIKE '%' ||
                // ? || '%' match. An empty query browses.
                boolean isSearchMode = !StringUtils.isBlank(query);

                if (!isSearchMode) {
                    // All channels of the selected sources, with no profile join.
                    if (filter.equals(AllFilter.INSTANCE)) {
                        if (sortByPlaylist) {
                            ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                            // buildInClause fills in the IN list for sourceIds between the prefix
                            // and the suffix. The binder receives the same list, so its values
                            // line up with those placeholders.
                            String sql = TextHelpers.buildInClause(sourceIds,
                                    MiscUtils.newBuilder("SELECT * FROM channels WHERE sourceId IN ("),
                                    ") ORDER BY sourceId ASC, sortOrder ASC, name ASC");
                            SqlQuery sqlQuery = new SqlQuery(sql, new DispatchFunction4(sourceIds, (byte) 1));
                            // Each ChannelQuerySource built here gets a different trailing byte,
                            // plus the names of every table its SQL reads.
                            return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 1);
                        }
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        String sql = TextHelpers.buildInClause(sourceIds,
                                MiscUtils.newBuilder("SELECT * FROM channels WHERE sourceId IN ("),
                                ") ORDER BY name ASC");
                        SqlQuery sqlQuery = new SqlQuery(sql, new DispatchFunction4(sourceIds, (byte) 2));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 0);
                    }
                    // CategoryFilter joins the favorites table. Channels with a content_order
                    // position come first in position order, and the rest follow newest addedAt
                    // first. For example, positions 2, none, 1 list as 1, 2, then the unpositioned
                    // one. Three placeholders precede the IN list, and ProfileIdsBinder receives
                    // only the profile id and the source ids to fill them.
                    if (filter.equals(CategoryFilter.INSTANCE)) {
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        String sql = TextHelpers.buildInClause(sourceIds,
                                MiscUtils.newBuilder("SELECT c.* FROM channels c INNER JOIN favorites f ON f.itemId = c.id AND f.mediaType = 'LIVE' LEFT JOIN content_order o ON o.itemId = c.id AND o.profileId = ? AND o.mediaType = 'LIVE' AND o.contextKey = ? WHERE f.profileId = ? AND c.sourceId IN ("),
                                ") ORDER BY (CASE WHEN o.position IS NULL THEN 1 ELSE 0 END), o.position, f.addedAt DESC");
                        SqlQuery sqlQuery = new SqlQuery(sql, new ProfileIdsBinder(profileId, sourceIds, (byte) 0));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db,
                                new String[]{"channels", "favorites", "content_order"}, (byte) 8);
                    }
                    // History lists channels that have a LIVE watch_history row for the profile,
                    // most recently watched first.
                    if (filter.equals(HistoryFilter.INSTANCE)) {
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        String sql = TextHelpers.buildInClause(sourceIds,
                                MiscUtils.newBuilder("SELECT c.* FROM channels c INNER JOIN watch_history h ON h.itemId = c.id AND h.mediaType = 'LIVE' WHERE h.profileId = ? AND c.sourceId IN ("),
                                ") ORDER BY h.watchedAt DESC");
                        SqlQuery sqlQuery = new SqlQuery(sql, new ProfileIdsBinder(profileId, sourceIds, (byte) 1));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db,
                                new String[]{"channels", "watch_history"}, (byte) 9);
                    }
                    // NoneFilter keeps only channels with catchup = 1, in the same two orders as
                    // the all-channels branch.
                    if (filter.equals(NoneFilter.INSTANCE)) {
                        if (sortByPlaylist) {
                            ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                            String sql = TextHelpers.buildInClause(sourceIds,
                                    MiscUtils.newBuilder("SELECT * FROM channels WHERE sourceId IN ("),
                                    ") AND catchup = 1 ORDER BY sourceId ASC, sortOrder ASC, name ASC");
                            SqlQuery sqlQuery = new SqlQuery(sql, new DispatchFunction4(sourceIds, (byte) 3));
                            return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 7);
                        }
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        String sql = TextHelpers.buildInClause(sourceIds,
                                MiscUtils.newBuilder("SELECT * FROM channels WHERE sourceId IN ("),
                                ") AND catchup = 1 ORDER BY name ASC");
                        SqlQuery sqlQuery = new SqlQuery(sql, new DispatchFunction4(sourceIds, (byte) 4));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 6);
                    }
                    // A custom category reads membership from custom_category_members through
                    // BackupDao and returns a CustomCategoryLiveQuery. Playlist order is delegated
                    // to observeCustomCategoryOrdered.
                    if (filter instanceof CustomId) {
                        CustomId customId = (CustomId) filter;
                        if (sortByPlaylist) {
                            String customKey = customId.customId;
                            return ((BackupDao) customDao).observeCustomCategoryOrdered(profileId, customKey, sourceIds);
                        }
                        String customKey = customId.customId;
                        BackupDao backupDao = (BackupDao) customDao;
                        // Both the membership join and the content_order join are keyed by
                        // placeholders that CustomCategoryQuery fills from the profile id and
                        // custom key ahead of the source ids. Members without a position sort
                        // last, then by name.
                        String sql = TextHelpers.buildInClause(sourceIds,
                                new StringBuilder()
                                        .append("SELECT c.* FROM channels c INNER JOIN custom_category_members m ON m.itemId = c.id AND m.profileId = ? AND m.mediaType = 'LIVE' AND m.contextKey = ? LEFT JOIN content_order o ON o.itemId = c.id AND o.profileId = ? AND o.mediaType = 'LIVE' AND o.contextKey = ? WHERE c.sourceId IN ("),
                                ") ORDER BY (CASE WHEN o.position IS NULL THEN 1 ELSE 0 END), o.position, c.name");
                        SqlQuery sqlQuery = new SqlQuery(sql, new CustomCategoryQuery(profileId, customKey, sourceIds, (byte) 5));
                        return new CustomCategoryLiveQuery(sqlQuery, backupDao, backupDao.db,
                                new String[]{"channels", "custom_category_members", "content_order"}, (byte) 1);
                    }
                    // A single category is matched by categoryId alone, without the source-id IN
                    // list.
                    if (filter instanceof CategoryFilter2) {
                        CategoryFilter2 categoryFilter = (CategoryFilter2) filter;
                        long categoryId = categoryFilter.categoryId;
                        Long key = categoryId;
                        // The category name is looked up by id in the current value of the
                        // categoryNames flow. It decides the branch below and also serves as the
                        // content_order context key.
                        String categoryName = (String) ((Map) viewModel.categoryNames.flow.getValue()).get(key);
                        // A missing name becomes an empty string, so the set lookup and the key
                        // never receive null.
                        if (categoryName == null) {
                            categoryName = "";
                        }
                        // Names outside the hiddenCategories set take the plain category order:
                        // sortOrder then name for playlist order, otherwise name only.
                        if (!((Set) viewModel.hiddenCategories.flow.getValue()).contains(categoryName)) {
                            if (sortByPlaylist) {
                                ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                                SqlQuery sqlQuery = new SqlQuery("SELECT * FROM channels WHERE categoryId = ? ORDER BY sortOrder ASC, name ASC",
                                        new LongArgBinder(categoryId, (byte) 7));
                                return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 2);
                            }
                            ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                            SqlQuery sqlQuery = new SqlQuery("SELECT * FROM channels WHERE categoryId = ? ORDER BY name ASC",
                                    new LongArgBinder(categoryId, (byte) 10));
                            return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 3);
                        }
                        // Categories in this set use the per-profile content order
                        long selectedCategoryId = categoryFilter.categoryId;
                        if (sortByPlaylist) {
                            // Playlist order is delegated to observeCategoryWithOrder with the
                            // category id, the profile id and the name.
                            return ((ChannelDaoImpl) channelDao).observeCategoryWithOrder(selectedCategoryId, profileId, categoryName);
                        }
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        // Positioned channels come first by position, then the rest by name.
                        // RecordAttemptBlock binds profile id, name and category id in the order
                        // of the three placeholders.
                        SqlQuery sqlQuery = new SqlQuery("SELECT c.* FROM channels c LEFT JOIN content_order o ON o.itemId = c.id AND o.profileId = ? AND o.mediaType = 'LIVE' AND o.contextKey = ? WHERE c.categoryId = ? ORDER BY (CASE WHEN o.position IS NULL THEN 1 ELSE 0 END), o.position, c.name",
                                new RecordAttemptBlock(profileId, categoryName, selectedCategoryId, (byte) 1));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db,
                                new String[]{"channels", "content_order"}, (byte) 5);
                    }
                    // Reached only when the filter matches no branch above. If Logger2.unreachable
                    // returns, invoke returns null.
                    Logger2.unreachable();
                } else {
                    // Search branches keep each filter's join and source scope but add the LIKE
                    // match on name.
                    if (filter.equals(AllFilter.INSTANCE)) {
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        StringBuilder builder = MiscUtils.newBuilder("SELECT * FROM channels WHERE sourceId IN (");
                        // appendInClause writes the IN list, the middle text, the query
                        // placeholder and the suffix into builder. It returns a count that the
                        // binder receives together with the query text.
                        int argCount = TextHelpers.appendInClause(sourceIds, builder, ") AND name LIKE '%' || ", "?", " || '%' ORDER BY name ASC");
                        String sql = builder.toString();
                        SqlQuery sqlQuery = new SqlQuery(sql, new ChannelQuery(sourceIds, argCount, query, (byte) 2));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 10);
                    }
                    if (filter.equals(CategoryFilter.INSTANCE)) {
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        // Favorites search orders by addedAt only; unlike the browse branch, it
                        // has no content_order join.
                        StringBuilder builder = MiscUtils.newBuilder("SELECT c.* FROM channels c INNER JOIN favorites f ON f.itemId = c.id AND f.mediaType = 'LIVE' WHERE f.profileId = ? AND c.sourceId IN (");
                        int argCount = TextHelpers.appendInClause(sourceIds, builder, ") AND c.name LIKE '%' || ", "?",
                                " || '%' ORDER BY f.addedAt DESC");
                        String sql = builder.toString();
                        SqlQuery sqlQuery = new SqlQuery(sql, new SearchBinder(profileId, sourceIds, argCount, query, (byte) 1));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db,
                                new String[]{"channels", "favorites"}, (byte) 12);
                    }
                    if (filter.equals(HistoryFilter.INSTANCE)) {
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        // History search keeps the watchedAt ordering of the browse branch.
                        StringBuilder builder = MiscUtils.newBuilder("SELECT c.* FROM channels c INNER JOIN watch_history h ON h.itemId = c.id AND h.mediaType = 'LIVE' WHERE h.profileId = ? AND c.sourceId IN (");
                        int argCount = TextHelpers.appendInClause(sourceIds, builder, ") AND c.name LIKE '%' || ", "?",
                                " || '%' ORDER BY h.watchedAt DESC");
                        String sql = builder.toString();
                        SqlQuery sqlQuery = new SqlQuery(sql, new SearchBinder(profileId, sourceIds, argCount, query, (byte) 0));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db,
                                new String[]{"channels", "watch_history"}, (byte) 13);
                    }
                    if (filter.equals(NoneFilter.INSTANCE)) {
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        StringBuilder builder = MiscUtils.newBuilder("SELECT * FROM channels WHERE sourceId IN (");
                        int argCount = TextHelpers.appendInClause(sourceIds, builder, ") AND catchup = 1 AND name LIKE '%' || ", "?",
                                " || '%' ORDER BY name ASC");
                        String sql = builder.toString();
                        SqlQuery sqlQuery = new SqlQuery(sql, new ChannelQuery(sourceIds, argCount, query, (byte) 1));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 11);
                    }
                    // Custom-category search ignores the sort mode and orders by member position,
                    // then channel sortOrder, then name.
                    if (filter instanceof CustomId) {
                        String customKey = ((CustomId) filter).customId;
                        BackupDao backupDao = (BackupDao) customDao;
                        StringBuilder builder = new StringBuilder();
                        builder.append("SELECT c.* FROM channels c INNER JOIN custom_category_members m ON m.itemId = c.id AND m.profileId = ? AND m.mediaType = 'LIVE' AND m.contextKey = ? WHERE c.sourceId IN (");
                        int argCount = TextHelpers.appendInClause(sourceIds, builder, ") AND c.name LIKE '%' || ", "?",
                                " || '%' ORDER BY m.position, c.sortOrder, c.name");
                        String sql = builder.toString();
                        SqlQuery sqlQuery = new SqlQuery(sql, new EntityLoader(profileId, customKey, sourceIds, argCount, query, (byte) 2));
                        return new CustomCategoryLiveQuery(sqlQuery, backupDao, backupDao.db,
                                new String[]{"channels", "custom_category_members"}, (byte) 4);
                    }
                    // Category search ignores both the sort mode and the hiddenCategories set, and
                    // always orders by sortOrder then name.
                    if (filter instanceof CategoryFilter2) {
                        long searchCategoryId = ((CategoryFilter2) filter).categoryId;
                        ChannelDaoImpl dao = (ChannelDaoImpl) channelDao;
                        SqlQuery sqlQuery = new SqlQuery("SELECT * FROM channels WHERE categoryId = ? AND name LIKE '%' || ? || '%' ORDER BY sortOrder ASC, name ASC",
                                new DaoQuery(searchCategoryId, query, (byte) 0));
                        return new ChannelQuerySource(sqlQuery, dao, dao.db, new String[]{"channels"}, (byte) 14);
                    }
                    Logger2.unreachable();
                }
                return null;
            }
            default: {
                // Other kinds read arg1 as the chosen profile and arg2 to arg5 as the profiles
                // view model, two mutable values and a refresh action.
                ProfilesViewModel viewModel = (ProfilesViewModel) this.arg2;
                MutableValue thumbnail = (MutableValue) this.arg3;
                MutableValue pendingPinAction = (MutableValue) this.arg4;
                Action refresh = (Action) this.arg5;
                Profile selectedProfile = (Profile) this.arg1;

                // A PIN-protected profile is handed to the PIN prompt instead of being selected directly
                if (selectedProfile.pinCode != null) {
                    // The value held in arg3 is set to false before the profile is stored as the
                    // pending PIN action.
                    thumbnail.setValue(Boolean.FALSE);
                    pendingPinAction.setValue(selectedProfile);
                } else {
                    // For an unprotected profile, the refresh action and the profile are wrapped
                    // into a ProfileAction. The CoroutineTask that receives it is launched in the
                    // view model's scope.
                    ProfileAction onSuccess = new ProfileAction(refresh, selectedProfile, (byte) 1);
                    Coroutines.launch(ScopeProvider.scopeOf(viewModel), null, null,
                            new CoroutineTask(viewModel, selectedProfile, onSuccess, null, (byte) 13), 3);
                }
                // This branch always yields the unit value, whereas kind 0 returns a query object.
                return UnitValue.INSTANCE;
            }
        }
    }
}
