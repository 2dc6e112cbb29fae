/*
 * Packs one of two deferred actions into a single callback, chosen by the constructor used and run
 * by get3(). The first builds a query flow listing a category's channels, movies or series. The
 * second adds a source id to, or removes it from, the id set held in an x14 and writes the new set
 * back. The fields are fixed at construction and only read afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import tv.own.owntv.core.model.MediaType;

public final class DeferredQuery implements Callback {

    /**
     * 0 marks the category query and 1 the source toggle; get3() runs the toggle for every kind
     * other than 0.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Category form: first is the view model, second the category item, and flag picks the
     * default-category lookup.
     */
    public DeferredQuery(SourceSelectionViewModel first, CategoryItem second, boolean flag) {
        kind = 0;

        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Toggle form: flag true removes the source id, false adds it.
     */
    public DeferredQuery(boolean flag, SourceEntity first, x14 second) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get3() {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                SourceSelectionViewModel selectionViewModel = (SourceSelectionViewModel) first;
                CategoryItem it = (CategoryItem) second;
                boolean isDefault = flag;

                ArrayList profileIds = it.profileIds;
                String strValue = it.name;
                Long catId = it.categoryId;
                ChannelQueries contentRepository = selectionViewModel.contentRepository;
                LazyHolder stateIn = selectionViewModel.accountState;
                boolean isCombined = it.isCombined();
                MediaType contentType = it.contentType;
                f23 result = null;

                // Combined items are matched by profile id, item name and the item's profileIds
                // list through the content repository, not by category id.
                if (isCombined) {
                    switch (contentType) {
                        case LIVE: {
                            // The profile id is read from the current value of the account state
                            // flow each time get3() runs, not when this object was built.
                            long profileId = ((CurrentAccount) stateIn.flow.getValue()).profileId;
                            result = ((ContentQueries) contentRepository).observeChannels(profileId,
                                    strValue, profileIds);
                            break;
                        }
                        case MOVIE: {
                            long profileId = ((CurrentAccount) stateIn.flow.getValue()).profileId;
                            result = ((ContentQueries) contentRepository).observeMovies(profileId,
                                    strValue, profileIds);
                            break;
                        }
                        case SERIES: {
                            long profileId = ((CurrentAccount) stateIn.flow.getValue()).profileId;
                            result = ((ContentQueries) contentRepository).observeSeries(profileId,
                                    strValue, profileIds);
                            break;
                        }
                        // EPISODE items have no category listing; result stays null if
                        // Logger2.fail returns.
                        case EPISODE:
                            Logger2.fail("EPISODE not applicable to category items");
                            break;
                        default:
                            Logger2.unexpected();
                            break;
                    }
                } else {
                    switch (contentType) {
                        case LIVE: {
                            ChannelDao2 channelApi = selectionViewModel.channelRepository;

                            // Default items use observeCategory with category id, profile id and
                            // name. Other items run a plain SQL query on categoryId, ordered by
                            // sortOrder and then name, so rows with equal sortOrder come out
                            // alphabetically.
                            if (isDefault) {
                                // Unboxing the Long categoryId throws NullPointerException when
                                // the item has none.
                                long categoryId = catId;
                                long profileId = ((CurrentAccount) stateIn.flow.getValue()).profileId;
                                String p1 = it.name;
                                result = ((ChannelDaoImpl) channelApi).observeCategory(categoryId, profileId, p1);
                                break;
                            }
                            long categoryId = catId;
                            ChannelDaoImpl channelDao = (ChannelDaoImpl) channelApi;
                            // The LongBinder fills the single ? with the category id; the tables
                            // array names the table the query reads and is passed with it to the
                            // flow.
                            SqlQuery query = new SqlQuery("SELECT * FROM channels WHERE categoryId = ? ORDER BY sortOrder ASC, name ASC",
                                    new LongBinder(categoryId, (byte) 7));
                            IoDispatcher database = channelDao.database;
                            String[] tables = {"channels"};
                            result = new ChannelQueryFlow(query, channelDao, database, tables, (byte) 2);
                            break;
                        }
                        case MOVIE: {
                            // Same two paths as LIVE, over the movies table and the movie service.
                            ChannelSwitcher movieService = selectionViewModel.movieService;

                            if (isDefault) {
                                long categoryId = catId;
                                long profileId = ((CurrentAccount) stateIn.flow.getValue()).profileId;
                                String p1 = it.name;
                                result = ((EpgSourceImpl) movieService).observeCategory(categoryId, profileId, p1);
                                break;
                            }
                            long categoryId = catId;
                            EpgSourceImpl movieDao = (EpgSourceImpl) movieService;
                            SqlQuery query = new SqlQuery("SELECT * FROM movies WHERE categoryId = ? ORDER BY sortOrder ASC, name ASC",
                                    new BindIdStatement(categoryId, (byte) 3));
                            IoDispatcher database = movieDao.database;
                            String[] tables = {"movies"};
                            result = new MovieQueryFlow(query, movieDao, database, tables, (byte) 4);
                            break;
                        }
                        case SERIES: {
                            // Same two paths again, over the series table and the series service.
                            EpgChannelSourceWrapper seriesService = selectionViewModel.seriesService;

                            if (isDefault) {
                                long categoryId = catId;
                                long profileId = ((CurrentAccount) stateIn.flow.getValue()).profileId;
                                String p1 = it.name;
                                result = ((SeriesDaoImpl) seriesService).observeCategory(categoryId, profileId, p1);
                                break;
                            }
                            long categoryId = catId;
                            SeriesDaoImpl seriesDao = (SeriesDaoImpl) seriesService;
                            SqlQuery query = new SqlQuery("SELECT * FROM series WHERE categoryId = ? ORDER BY sortOrder ASC, name ASC",
                                    new BindIdStatement(categoryId, (byte) 23));
                            IoDispatcher database = seriesDao.database;
                            String[] tables = {"series"};
                            result = new SeriesQueryFlow(query, seriesDao, database, tables, (byte) 4);
                            break;
                        }
                        case EPISODE:
                            Logger2.fail("EPISODE not applicable to category items");
                            break;
                        default:
                            Logger2.unexpected();
                            break;
                    }
                }
                // Null here means the EPISODE or unexpected branch ran and its logger call
                // returned.
                return result;
            }
            default: {
                // Example: with the set {3, 5} and sid 5, flag true stores {3} and flag false
                // stores {3, 5}; the current set is read, passed through SetUtils, and the result
                // stored with setValue.
                long sid = ((SourceEntity) first).id;
                x14 selectedSources = (x14) second;

                selectedSources.setValue(flag ? SetUtils.minusElement((Set) selectedSources.getValue(), Long.valueOf(sid))
                        : SetUtils.plusElement((Set) selectedSources.getValue(), Long.valueOf(sid)));
                return id7.a;
            }
        }
    }
}
