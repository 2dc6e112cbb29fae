/*
 * Runs one of several actions chosen by the kind byte fixed at construction, with first and second
 * holding the two operands that each kind casts and uses. Most kinds are small callbacks: they
 * pass second, or one of its fields, to an Action held in first, write first into a StateHolder
 * held in second, or launch a coroutine on a client's scope, and then return UnitResult.INSTANCE.
 * Kind 6 reads frames from a FrameParser until it stops, then closes a connection handle with
 * error codes chosen by how the reading ended. Kinds 11 and 10 turn list arguments into a series
 * or movie query, choosing the SQL by search text, filter and sort mode. They return the query
 * object built around that SQL, or null when the filter matches no branch.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.settings.SettingsRepository$SortMode;
import tv.own.owntv.features.shell.components.SettingsComponents;

/**
 * All fields are final, so an instance's behaviour is fixed once it is constructed, and calling
 * get3 again repeats the same action on the same operands.
 */
public final class TaskDispatcher3 implements ValueSupplier2 {
    /**
     * Selects the branch in get3. Values 0 to 17 each have their own case, and any other value
     * falls to the default.
     */
    public final byte kind;
    /**
     * First operand. Its runtime type depends on kind: usually the Action, the value for a
     * StateHolder, a Client or a view model. A mismatched type fails with ClassCastException
     * inside get3.
     */
    public final Object first;
    /**
     * Second operand, cast per kind. It is the argument handed to an Action, the StateHolder
     * written to, the connection handle for kind 6, or the query arguments for kinds 10 and 11.
     */
    public final Object second;

    /**
     * Generic constructor for any kind. The kind comes last, after the two operands.
     */
    public TaskDispatcher3(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 6 dispatcher. The arguments arrive in handle, reader order but are stored
     * crosswise: the reader goes into first and the handle into second, which is the layout case 6
     * casts back.
     */
    public TaskDispatcher3(final ConnectionHandle connectionHandle, final FrameParser frameReader) {
        this.kind = 6;
        this.second = connectionHandle;
        this.first = frameReader;
    }

    /**
     * Callback kinds return UnitResult.INSTANCE. Kinds 10 and 11 return a query object, or null
     * when the content filter fits none of the recognised shapes and only a log call is made. The
     * singleton filters are fetched up front so the query cases can compare against them by
     * identity.
     */
    @Override
    public final Object get3() {
        final byte kind = this.kind;
        final AllFilter allFilter = AllFilter.INSTANCE;
        final NoneFilter noneFilter = NoneFilter.INSTANCE;
        final CategoryFilter categoryFilter = CategoryFilter.INSTANCE;
        final HistoryFilter historyFilter = HistoryFilter.INSTANCE;
        final UnitResult unit = UnitResult.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Passes only the category's id to the Action, not the whole entity.
            case 0: {
                ((Action)first).invoke(((CategoryEntity)second).id);
                return unit;
            }
            case 1: {
                final Client client = (Client)first;
                final String s = (String)second;
                // Hands the new state machine to the launcher with the client's scope and returns
                // UnitResult without waiting on anything from the launch call.
                CoroutineLauncher.launch(ScopeProvider.scopeOf(client), null, null, new CoroutineStateMachine(client, s, null, (byte)24), 3);
                return unit;
            }
            case 2: {
                final Client client = (Client)first;
                final ChannelItem2 channelItem2 = (ChannelItem2) second;
                // The flag passed on is the inverse of the item's current enabled value, so an
                // enabled item hands false to the launched action.
                final boolean b = !channelItem2.enabled;
                CoroutineLauncher.launch(ScopeProvider.scopeOf(client), null, null, new SyncSettingsAction(client, channelItem2, b, null, (byte)1), 3);
                return unit;
            }
            // Cases 3, 4, 5, 7, 15, 16 and 17 differ only in the type that second is cast to
            // before it reaches the Action in first. A wrong type fails at the cast.
            case 3: {
                ((Action)first).invoke(((PlaylistEpg) second));
                return unit;
            }
            case 4: {
                ((Action)first).invoke(((WatchNextItem) second));
                return unit;
            }
            case 5: {
                ((Action)first).invoke(((SyncState) second));
                return unit;
            }
            // The state-holder cases reverse the roles: second is the holder and first supplies
            // the value, which here is the target's id.
            case 9: {
                ((StateHolder) second).setValue(((MoveTarget) first).id);
                return unit;
            }
            case 12: {
                final ComponentDefaults defaults = SettingsComponents.defaults;
                ((StateHolder) second).setValue((RootRow) first);
                return unit;
            }
            // Stores the profile carried by the change, not the change object itself.
            case 13: {
                ((StateHolder) second).setValue(((ProfileChange) first).profile);
                return unit;
            }
            case 14: {
                ((StateHolder) second).setValue((File) first);
                return unit;
            }
            case 15: {
                ((Action)first).invoke(((File) second));
                return unit;
            }
            case 16: {
                ((Action)first).invoke(((ResultState) second));
                return unit;
            }
            case 17: {
                ((Action)first).invoke(((SubtitleResult) second));
                return unit;
            }
            // Unwraps the state's value field before invoking, so the Action receives the payload
            // rather than the ItemState.
            case 8: {
                ((Action)first).invoke(((ItemState) second).value);
                return unit;
            }
            case 7: {
                ((Action)first).invoke(((EpgProgrammeEntity) second));
                return unit;
            }
            case 6: {
                // The reader sits in first and the handle in second, as arranged by the
                // two-argument constructor.
                final ConnectionHandle connectionHandle = (ConnectionHandle)second;
                final FrameParser frameReader = (FrameParser)first;
                // Both codes stay INTERNAL_ERROR when anything other than an IOException escapes the read loop
                ConnectionErrorCode connectionCode = ConnectionErrorCode.INTERNAL_ERROR;
                ConnectionErrorCode streamCode = ConnectionErrorCode.INTERNAL_ERROR;
                IOException failure = null;
                try {
                    // The first frame is read with the flag set to true and must succeed. A false
                    // result is turned into an IOException, which sends it down the protocol-error
                    // path below. This dispatcher is passed as the second argument to every
                    // nextFrame call.
                    if (!frameReader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keeps reading until nextFrame returns false. The loop body is empty because
                    // all per-frame work happens inside nextFrame.
                    while (frameReader.nextFrame(false, this)) {}
                    // Reached only when the loop ends normally: the connection code becomes
                    // NO_ERROR and the stream code CANCEL.
                    connectionCode = ConnectionErrorCode.NO_ERROR;
                    streamCode = ConnectionErrorCode.CANCEL;
                } catch (IOException e) {
                    failure = e;
                    connectionCode = ConnectionErrorCode.PROTOCOL_ERROR;
                    streamCode = ConnectionErrorCode.PROTOCOL_ERROR;
                } finally {
                    // Runs on every exit path. The handle is closed first, with the chosen codes
                    // and the failure, which is null unless an IOException was caught. The reader
                    // is then closed quietly. A non-IOException still propagates after this block.
                    connectionHandle.close(connectionCode, streamCode, failure);
                    CloseUtil.closeQuietly(frameReader);
                }
                return unit;
            }
            case 11: {
                // Builds the series list query. second carries the filter, the source context, the
                // search text and the sort mode. first supplies two DAOs: streamSource for most
                // queries and downloadManager for custom categories.
                final HomeViewModel homeViewModel = (HomeViewModel)first;
                final SearchArgs2 searchArgs2 = (SearchArgs2)second;
                final ContentFilter filter = searchArgs2.key;
                final SeriesKey context = searchArgs2.context;
                final String query = searchArgs2.query;
                final SettingsRepository$SortMode sort = searchArgs2.sort;
                final List defaultSections = HomeViewModel.defaultSections;
                final MediaSender downloadManager = homeViewModel.downloadManager;
                final SuspendSendHelpers streamSource = homeViewModel.streamSource;
                List list = context.sourceIds;
                final long profileId = context.profileId;
                // An empty source list binds a placeholder id so the IN clause stays valid
                if (list.isEmpty()) {
                    list = ComposeUtilsKt.singletonList(-1L);
                }
                // At most one of these flags is true. Any other sort mode takes the last branch at
                // each decision below.
                final boolean byPlaylist = sort == SettingsRepository$SortMode.PLAYLIST;
                final boolean byRating = sort == SettingsRepository$SortMode.RATING;
                final boolean byDateAdded = sort == SettingsRepository$SortMode.DATE_ADDED;
                // The query splits first on whether search text is present. Without it, the all
                // and none filters list every series from the selected sources ordered by the sort
                // mode, while the other filters narrow the set.
                if (StringChecks.isEmpty(query)) {
                    // Filters are compared by identity against the singletons. The all and none
                    // filters both skip to the unfiltered source queries further down.
                    if (!Objects2.isSame(filter, allFilter) && !Objects2.isSame(filter, noneFilter)) {
                        // The filter held in categoryFilter selects favorites joined to series.
                        // Rows with a content_order position come first, in position order, and
                        // the CASE pushes rows with a NULL position after them, newest favorite
                        // first. For example, position 2 precedes position 5, and both precede an
                        // unpositioned favorite whatever its addedAt.
                        if (Objects2.isSame(filter, categoryFilter)) {
                            final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                            // The String array names exactly the tables this SQL reads: series,
                            // favorites and content_order.
                            return new ChannelLookupOp(new CallbackHolder(ComposeText.buildInList(list, new StringBuilder("SELECT s.* FROM series s INNER JOIN favorites f ON f.itemId = s.id AND f.mediaType = 'SERIES' LEFT JOIN content_order o ON o.itemId = s.id AND o.profileId = ? AND o.mediaType = 'SERIES' AND o.contextKey = ? WHERE f.profileId = ? AND s.sourceId IN ("), ") ORDER BY (CASE WHEN o.position IS NULL THEN 1 ELSE 0 END), o.position, f.addedAt DESC"), new ProfileIdsBinder(profileId, list, (byte)4)), seriesDao, seriesDao.tracker, new String[] { "series", "favorites", "content_order" }, (byte)8);
                        }
                        // The history filter lists series that have watch_history rows for the
                        // profile, most recently watched first.
                        if (Objects2.isSame(filter, historyFilter)) {
                            final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                            return new ChannelLookupOp(new CallbackHolder(ComposeText.buildInList(list, new StringBuilder("SELECT s.* FROM series s INNER JOIN watch_history h ON h.itemId = s.id AND h.mediaType = 'SERIES' WHERE h.profileId = ? AND s.sourceId IN ("), ") ORDER BY h.watchedAt DESC"), new ProfileIdsBinder(profileId, list, (byte)5)), seriesDao, seriesDao.tracker, new String[] { "series", "watch_history" }, (byte)9);
                        }
                        // Custom categories are delegated to the backup DAO along with the
                        // profile, the custom id and the source list, which may be the placeholder
                        // list.
                        if (filter instanceof CustomId) {
                            return ((BackupDao)downloadManager).seriesCustomQuery(profileId, ((CustomId)filter).customId, list);
                        }
                        // In the category branch sourceIds are not used. Rows are selected by
                        // categoryId alone.
                        if (filter instanceof CategoryFilter2) {
                            // Looks up the category's display name in the map's current value,
                            // keyed by the boxed categoryId. A missing entry becomes the empty
                            // string rather than null.
                            final Map categoryNames = (Map)homeViewModel.historyFlow.flow.getValue();
                            final CategoryFilter2 selected = (CategoryFilter2)filter;
                            final long categoryId = selected.categoryId;
                            final String storedName = (String)categoryNames.get(categoryId);
                            final String categoryName = (storedName != null) ? storedName : "";
                            // The rating and date-added sorts take priority. The playlist sort and
                            // any other mode continue to the set check below.
                            if (byRating) {
                                final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                                return new ChannelLookupOp(new CallbackHolder("SELECT * FROM series WHERE categoryId = ? ORDER BY rating DESC, name ASC", new CategoryIdBinder(categoryId, (byte)26)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)7);
                            }
                            if (byDateAdded) {
                                final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                                return new ChannelLookupOp(new CallbackHolder("SELECT * FROM series WHERE categoryId = ? ORDER BY addedAt DESC, sortOrder DESC, id DESC", new CategoryIdBinder(categoryId, (byte)27)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)5);
                            }
                            // If the name is absent from the set in resumeFlow, a plain
                            // sortOrder-then-name query is used. Otherwise the DAO's categoryQuery
                            // receives the id, the profile and the name. A category with no stored
                            // name checks the empty string against the set.
                            if (!((Set)homeViewModel.resumeFlow.flow.getValue()).contains(categoryName)) {
                                final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                                return new ChannelLookupOp(new CallbackHolder("SELECT * FROM series WHERE categoryId = ? ORDER BY sortOrder ASC, name ASC", new CategoryIdBinder(categoryId, (byte)23)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)4);
                            }
                            return ((SeriesDaoImpl)streamSource).categoryQuery(categoryId, context.profileId, categoryName);
                        }
                        else {
                            // A filter of any other type is only logged. Execution then leaves the
                            // if chain, and the case returns null.
                            Logger2.logUnhandled();
                        }
                    }
                    else if (byDateAdded) {
                        // Unfiltered listing for the date-added sort: newest additions first, with
                        // ties broken by sortOrder and then id, both descending.
                        final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                        return new ChannelLookupOp(new CallbackHolder(ComposeText.buildInList(list, new StringBuilder("SELECT * FROM series WHERE sourceId IN ("), ") ORDER BY addedAt DESC, sortOrder DESC, id DESC"), new DispatchFunction4(list, (byte)9)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)1);
                    }
                    else if (byRating) {
                        // Rating sort: highest rating first, then alphabetical by name.
                        final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                        return new ChannelLookupOp(new CallbackHolder(ComposeText.buildInList(list, new StringBuilder("SELECT * FROM series WHERE sourceId IN ("), ") ORDER BY rating DESC, name ASC"), new DispatchFunction4(list, (byte)10)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)3);
                    }
                    else if (byPlaylist) {
                        // The playlist sort groups rows by source id ascending and keeps each
                        // source's own sortOrder inside its group.
                        final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                        return new ChannelLookupOp(new CallbackHolder(ComposeText.buildInList(list, new StringBuilder("SELECT * FROM series WHERE sourceId IN ("), ") ORDER BY sourceId ASC, sortOrder ASC, name ASC"), new DispatchFunction4(list, (byte)12)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)2);
                    }
                    else {
                        // Any remaining sort mode lists the series alphabetically.
                        final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                        return new ChannelLookupOp(new CallbackHolder(ComposeText.buildInList(list, new StringBuilder("SELECT * FROM series WHERE sourceId IN ("), ") ORDER BY name ASC"), new DispatchFunction4(list, (byte)11)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)0);
                    }
                }
                else if (!Objects2.isSame(filter, allFilter) && !Objects2.isSame(filter, noneFilter)) {
                    // On the search path every query adds name LIKE '%' || ? || '%'. The text is
                    // bound as a parameter and matched as a substring, so a percent or underscore
                    // inside it acts as a LIKE wildcard.
                    if (Objects2.isSame(filter, categoryFilter)) {
                        final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("SELECT s.* FROM series s INNER JOIN favorites f ON f.itemId = s.id AND f.mediaType = 'SERIES' WHERE f.profileId = ? AND s.sourceId IN (");
                        // appendInList writes the IN list after the prefix, then the middle text,
                        // the single search placeholder and the tail. Its returned count is passed
                        // to the binder along with the profile id, the list and the query.
                        final int placeholderCount = ComposeText.appendInList(list, sb, ") AND s.name LIKE '%' || ", "?", " || '%' ORDER BY f.addedAt DESC");
                        final String sql = sb.toString();
                        // Searching favorites drops the content_order join, so results are ordered
                        // only by when they were favorited, newest first.
                        return new ChannelLookupOp(new CallbackHolder(sql, new SearchBinder(profileId, list, placeholderCount, query, (byte)4)), seriesDao, seriesDao.tracker, new String[] { "series", "favorites" }, (byte)12);
                    }
                    if (Objects2.isSame(filter, historyFilter)) {
                        final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("SELECT s.* FROM series s INNER JOIN watch_history h ON h.itemId = s.id AND h.mediaType = 'SERIES' WHERE h.profileId = ? AND s.sourceId IN (");
                        final int placeholderCount = ComposeText.appendInList(list, sb, ") AND s.name LIKE '%' || ", "?", " || '%' ORDER BY h.watchedAt DESC");
                        final String sql = sb.toString();
                        return new ChannelLookupOp(new CallbackHolder(sql, new SearchBinder(profileId, list, placeholderCount, query, (byte)5)), seriesDao, seriesDao.tracker, new String[] { "series", "watch_history" }, (byte)13);
                    }
                    // Unlike the no-search path, the custom-category search query is built here.
                    // It joins custom_category_members on profile, media type and context key, and
                    // orders by member position, then sortOrder, then name. The custom id goes to
                    // the binder together with the profile id.
                    if (filter instanceof CustomId) {
                        final String customId = ((CustomId)filter).customId;
                        final BackupDao backupDao = (BackupDao)downloadManager;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("SELECT s.* FROM series s INNER JOIN custom_category_members m ON m.itemId = s.id AND m.profileId = ? AND m.mediaType = 'SERIES' AND m.contextKey = ? WHERE s.sourceId IN (");
                        final int placeholderCount = ComposeText.appendInList(list, sb, ") AND s.name LIKE '%' || ", "?", " || '%' ORDER BY m.position, s.sortOrder, s.name");
                        final String sql = sb.toString();
                        return new CustomCategoryLiveQuery(new CallbackHolder(sql, new EntityLoader(profileId, customId, list, placeholderCount, query, (byte)5)), backupDao, backupDao.tracker, new String[] { "series", "custom_category_members" }, (byte)6);
                    }
                    // Category search ignores the source list and consults neither the name map
                    // nor the set. Date-added gets its own ordering, and every other sort, rating
                    // and playlist included, uses sortOrder then name.
                    if (filter instanceof CategoryFilter2) {
                        if (byDateAdded) {
                            final long categoryId = ((CategoryFilter2)filter).categoryId;
                            final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                            return new ChannelLookupOp(new CallbackHolder("SELECT * FROM series WHERE categoryId = ? AND name LIKE '%' || ? || '%' ORDER BY addedAt DESC, sortOrder DESC, id DESC", new DaoQuery(categoryId, query, (byte)16)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)15);
                        }
                        final long categoryId = ((CategoryFilter2)filter).categoryId;
                        final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                        return new ChannelLookupOp(new CallbackHolder("SELECT * FROM series WHERE categoryId = ? AND name LIKE '%' || ? || '%' ORDER BY sortOrder ASC, name ASC", new DaoQuery(categoryId, query, (byte)15)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)14);
                    }
                    else {
                        // Unrecognised filter types are logged, and the case returns null.
                        Logger2.logUnhandled();
                    }
                }
                else if (byDateAdded) {
                    // The unfiltered search checks only for date-added. The rating and playlist
                    // sorts use the name order of the final branch.
                    final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("SELECT * FROM series WHERE sourceId IN (");
                    final int placeholderCount = ComposeText.appendInList(list, sb, ") AND name LIKE '%' || ", "?", " || '%' ORDER BY addedAt DESC, sortOrder DESC, id DESC");
                    final String sql = sb.toString();
                    return new ChannelLookupOp(new CallbackHolder(sql, new SourceSearchBinder(list, placeholderCount, query, (byte)6)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)11);
                }
                else {
                    final SeriesDaoImpl seriesDao = (SeriesDaoImpl)streamSource;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("SELECT * FROM series WHERE sourceId IN (");
                    final int placeholderCount = ComposeText.appendInList(list, sb, ") AND name LIKE '%' || ", "?", " || '%' ORDER BY name ASC");
                    final String sql = sb.toString();
                    return new ChannelLookupOp(new CallbackHolder(sql, new SourceSearchBinder(list, placeholderCount, query, (byte)5)), seriesDao, seriesDao.tracker, new String[] { "series" }, (byte)10);
                }
                // Reached only after an unhandled filter was logged. Every other path has already
                // returned a query.
                return null;
            }
            case 10: {
                // Counterpart of case 11 for movies. second supplies the filter, the source
                // context, the search text and the sort mode. first supplies repository for most
                // queries and mediaCache for custom categories.
                final PlayerViewModel playerViewModel = (PlayerViewModel)first;
                final ContentQuery contentQuery = (ContentQuery)second;
                final ContentFilter filter2 = contentQuery.filter;
                final MovieKey config = contentQuery.config;
                final String query2 = contentQuery.search;
                final SettingsRepository$SortMode sortMode = contentQuery.sortMode;
                final List sortOptions = PlayerViewModel.sortOptions;
                final MediaSender mediaCache = playerViewModel.mediaCache;
                final BatchTaskRunner repository = playerViewModel.repository;
                List list2 = config.sourceIds;
                final long profileId2 = config.profileId;
                // An empty source list binds a placeholder id so the IN clause stays valid
                if (list2.isEmpty()) {
                    list2 = ComposeUtilsKt.singletonList(-1L);
                }
                final boolean byPlaylist = sortMode == SettingsRepository$SortMode.PLAYLIST;
                final boolean byRating = sortMode == SettingsRepository$SortMode.RATING;
                final boolean byDateAdded = sortMode == SettingsRepository$SortMode.DATE_ADDED;
                if (StringChecks.isEmpty(query2)) {
                    if (!Objects2.isSame(filter2, allFilter) && !Objects2.isSame(filter2, noneFilter)) {
                        if (Objects2.isSame(filter2, categoryFilter)) {
                            final BatchSource source = (BatchSource)repository;
                            return new MovieLiveQuery(new CallbackHolder(ComposeText.buildInList(list2, new StringBuilder("SELECT m.* FROM movies m INNER JOIN favorites f ON f.itemId = m.id AND f.mediaType = 'MOVIE' LEFT JOIN content_order o ON o.itemId = m.id AND o.profileId = ? AND o.mediaType = 'MOVIE' AND o.contextKey = ? WHERE f.profileId = ? AND m.sourceId IN ("), ") ORDER BY (CASE WHEN o.position IS NULL THEN 1 ELSE 0 END), o.position, f.addedAt DESC"), new ProfileIdsBinder(profileId2, list2, (byte)3)), source, source.tracker, new String[] { "movies", "favorites", "content_order" }, (byte)8);
                        }
                        if (Objects2.isSame(filter2, historyFilter)) {
                            final BatchSource source = (BatchSource)repository;
                            return new MovieLiveQuery(new CallbackHolder(ComposeText.buildInList(list2, new StringBuilder("SELECT m.* FROM movies m INNER JOIN watch_history h ON h.itemId = m.id AND h.mediaType = 'MOVIE' WHERE h.profileId = ? AND m.sourceId IN ("), ") ORDER BY h.watchedAt DESC"), new ProfileIdsBinder(profileId2, list2, (byte)2)), source, source.tracker, new String[] { "movies", "watch_history" }, (byte)9);
                        }
                        if (filter2 instanceof CustomId) {
                            final String customId = ((CustomId)filter2).customId;
                            return ((BackupDao)mediaCache).movieCustomQuery(profileId2, customId, list2);
                        }
                        if (filter2 instanceof CategoryFilter2) {
                            // Category names come from categoryNamesState, and the set checked
                            // below comes from hiddenCategoriesState. A missing name becomes the
                            // empty string.
                            final Map categoryNames = (Map)playerViewModel.categoryNamesState.flow.getValue();
                            final CategoryFilter2 selected = (CategoryFilter2)filter2;
                            final long categoryId = selected.categoryId;
                            final String storedName = (String)categoryNames.get(categoryId);
                            final String categoryName = (storedName != null) ? storedName : "";
                            if (byRating) {
                                final BatchSource source = (BatchSource)repository;
                                return new MovieLiveQuery(new CallbackHolder("SELECT * FROM movies WHERE categoryId = ? ORDER BY rating DESC, name ASC", new CategoryIdBinder(categoryId, (byte)4)), source, source.tracker, new String[] { "movies" }, (byte)7);
                            }
                            if (byDateAdded) {
                                final BatchSource source = (BatchSource)repository;
                                return new MovieLiveQuery(new CallbackHolder("SELECT * FROM movies WHERE categoryId = ? ORDER BY addedAt DESC, sortOrder DESC, id DESC", new DbQueryFunction(categoryId, (byte)29)), source, source.tracker, new String[] { "movies" }, (byte)5);
                            }
                            // A name not in the set keeps the plain sortOrder query. A name in the
                            // set hands the category to the repository's categoryQuery, with the
                            // profile id read again from the content query's config.
                            if (!((Set)playerViewModel.hiddenCategoriesState.flow.getValue()).contains(categoryName)) {
                                final BatchSource source = (BatchSource)repository;
                                return new MovieLiveQuery(new CallbackHolder("SELECT * FROM movies WHERE categoryId = ? ORDER BY sortOrder ASC, name ASC", new CategoryIdBinder(categoryId, (byte)3)), source, source.tracker, new String[] { "movies" }, (byte)4);
                            }
                            return ((BatchSource)repository).categoryQuery(categoryId, contentQuery.config.profileId, categoryName);
                        }
                        else {
                            Logger2.logUnhandled();
                        }
                    }
                    else if (byDateAdded) {
                        final BatchSource source = (BatchSource)repository;
                        return new MovieLiveQuery(new CallbackHolder(ComposeText.buildInList(list2, new StringBuilder("SELECT * FROM movies WHERE sourceId IN ("), ") ORDER BY addedAt DESC, sortOrder DESC, id DESC"), new DispatchFunction4(list2, (byte)7)), source, source.tracker, new String[] { "movies" }, (byte)1);
                    }
                    else if (byRating) {
                        final BatchSource source = (BatchSource)repository;
                        return new MovieLiveQuery(new CallbackHolder(ComposeText.buildInList(list2, new StringBuilder("SELECT * FROM movies WHERE sourceId IN ("), ") ORDER BY rating DESC, name ASC"), new DispatchFunction4(list2, (byte)5)), source, source.tracker, new String[] { "movies" }, (byte)3);
                    }
                    else if (byPlaylist) {
                        final BatchSource source = (BatchSource)repository;
                        return new MovieLiveQuery(new CallbackHolder(ComposeText.buildInList(list2, new StringBuilder("SELECT * FROM movies WHERE sourceId IN ("), ") ORDER BY sourceId ASC, sortOrder ASC, name ASC"), new DispatchFunction4(list2, (byte)8)), source, source.tracker, new String[] { "movies" }, (byte)2);
                    }
                    else {
                        final BatchSource source = (BatchSource)repository;
                        return new MovieLiveQuery(new CallbackHolder(ComposeText.buildInList(list2, new StringBuilder("SELECT * FROM movies WHERE sourceId IN ("), ") ORDER BY name ASC"), new DispatchFunction4(list2, (byte)6)), source, source.tracker, new String[] { "movies" }, (byte)0);
                    }
                }
                else if (!Objects2.isSame(filter2, allFilter) && !Objects2.isSame(filter2, noneFilter)) {
                    if (Objects2.isSame(filter2, categoryFilter)) {
                        final BatchSource source = (BatchSource)repository;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("SELECT m.* FROM movies m INNER JOIN favorites f ON f.itemId = m.id AND f.mediaType = 'MOVIE' WHERE f.profileId = ? AND m.sourceId IN (");
                        final int placeholderCount = ComposeText.appendInList(list2, sb, ") AND m.name LIKE '%' || ", "?", " || '%' ORDER BY f.addedAt DESC");
                        final String sql = sb.toString();
                        return new MovieLiveQuery(new CallbackHolder(sql, new SearchBinder(profileId2, list2, placeholderCount, query2, (byte)3)), source, source.tracker, new String[] { "movies", "favorites" }, (byte)12);
                    }
                    if (Objects2.isSame(filter2, historyFilter)) {
                        final BatchSource source = (BatchSource)repository;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("SELECT m.* FROM movies m INNER JOIN watch_history h ON h.itemId = m.id AND h.mediaType = 'MOVIE' WHERE h.profileId = ? AND m.sourceId IN (");
                        final int placeholderCount = ComposeText.appendInList(list2, sb, ") AND m.name LIKE '%' || ", "?", " || '%' ORDER BY h.watchedAt DESC");
                        final String sql = sb.toString();
                        return new MovieLiveQuery(new CallbackHolder(sql, new SearchBinder(profileId2, list2, placeholderCount, query2, (byte)2)), source, source.tracker, new String[] { "movies", "watch_history" }, (byte)13);
                    }
                    if (filter2 instanceof CustomId) {
                        final String customId = ((CustomId)filter2).customId;
                        final BackupDao backupDao = (BackupDao)mediaCache;
                        final StringBuilder sb = new StringBuilder();
                        // The movies table is aliased mv because m already names the member table,
                        // so the name filter and the ordering refer to mv.
                        sb.append("SELECT mv.* FROM movies mv INNER JOIN custom_category_members m ON m.itemId = mv.id AND m.profileId = ? AND m.mediaType = 'MOVIE' AND m.contextKey = ? WHERE mv.sourceId IN (");
                        final int placeholderCount = ComposeText.appendInList(list2, sb, ") AND mv.name LIKE '%' || ", "?", " || '%' ORDER BY m.position, mv.sortOrder, mv.name");
                        final String sql = sb.toString();
                        return new CustomCategoryLiveQuery(new CallbackHolder(sql, new EntityLoader(profileId2, customId, list2, placeholderCount, query2, (byte)1)), backupDao, backupDao.tracker, new String[] { "movies", "custom_category_members" }, (byte)5);
                    }
                    if (filter2 instanceof CategoryFilter2) {
                        if (byDateAdded) {
                            final long categoryId = ((CategoryFilter2)filter2).categoryId;
                            final BatchSource source = (BatchSource)repository;
                            return new MovieLiveQuery(new CallbackHolder("SELECT * FROM movies WHERE categoryId = ? AND name LIKE '%' || ? || '%' ORDER BY addedAt DESC, sortOrder DESC, id DESC", new DaoQuery(categoryId, query2, (byte)9)), source, source.tracker, new String[] { "movies" }, (byte)15);
                        }
                        final long categoryId = ((CategoryFilter2)filter2).categoryId;
                        final BatchSource source = (BatchSource)repository;
                        return new MovieLiveQuery(new CallbackHolder("SELECT * FROM movies WHERE categoryId = ? AND name LIKE '%' || ? || '%' ORDER BY sortOrder ASC, name ASC", new DaoQuery(categoryId, query2, (byte)10)), source, source.tracker, new String[] { "movies" }, (byte)14);
                    }
                    else {
                        Logger2.logUnhandled();
                    }
                }
                else if (byDateAdded) {
                    final BatchSource source = (BatchSource)repository;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("SELECT * FROM movies WHERE sourceId IN (");
                    final int placeholderCount = ComposeText.appendInList(list2, sb, ") AND name LIKE '%' || ", "?", " || '%' ORDER BY addedAt DESC, sortOrder DESC, id DESC");
                    final String sql = sb.toString();
                    return new MovieLiveQuery(new CallbackHolder(sql, new SourceSearchBinder(list2, placeholderCount, query2, (byte)4)), source, source.tracker, new String[] { "movies" }, (byte)11);
                }
                else {
                    final BatchSource source = (BatchSource)repository;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("SELECT * FROM movies WHERE sourceId IN (");
                    final int placeholderCount = ComposeText.appendInList(list2, sb, ") AND name LIKE '%' || ", "?", " || '%' ORDER BY name ASC");
                    final String sql = sb.toString();
                    return new MovieLiveQuery(new CallbackHolder(sql, new SourceSearchBinder(list2, placeholderCount, query2, (byte)3)), source, source.tracker, new String[] { "movies" }, (byte)10);
                }
                // Reached only through a logged, unhandled filter.
                return null;
            }
            // Any kind outside 0 to 17 lands here. It passes second, cast to String, to the Action
            // in first.
            default: {
                ((Action)first).invoke(((String)second));
                return unit;
            }
        }
    }
}
