package tv.own.owntv.core.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import unnamed.AnalyticsLogger;
import unnamed.ApiClient;
import unnamed.AppDatabaseMigration;
import unnamed.BatchTaskRunner;
import unnamed.CacheProvider;
import unnamed.CategoryDao;
import unnamed.ChannelDao2;
import unnamed.ChannelSearch;
import unnamed.DatabaseCompanion;
import unnamed.FavoriteDao;
import unnamed.ListAdapter;
import unnamed.MediaRepository;
import unnamed.MediaRepository2;
import unnamed.MediaSender;
import unnamed.MenuBuilder;
import unnamed.ModelMapper;
import unnamed.PlaybackPrefsDao;
import unnamed.ProfileDao;
import unnamed.RecordingDao;
import unnamed.SeriesDao;
import unnamed.SortOrderStore;
import unnamed.SubtitleDao;
import unnamed.TextFormatter;
import unnamed.TrendingSyncKt;
import unnamed.TvProviderProgramDao;

/**
 * The app's Room database, file "owntv.db" (built in the Koin database module with SQLCipher, WAL,
 * {@link #ALL_MIGRATIONS} and DatabaseConfigCallback). Schema version 46: the migrations in the
 * tree run 35 -> 36 (kind 0) up to 45 -> 46 (kind 10). OwnTVDatabase_Impl creates the schema.
 *
 * The constants below are the ones DatabaseSchemaValidator repairs from: the FTS4 search tables
 * (content tables over `name`, kept in step by Room's room_fts_content_sync_* triggers) and the
 * non-unique indexes, keyed by table, that bulk sync may drop and must find again.
 */
public abstract class OwnTVDatabase extends RoomDatabase {
    public static final int VERSION = 46;

    public static final DatabaseCompanion Companion = new DatabaseCompanion();

    /** Table name to its CREATE VIRTUAL TABLE statement. */
    public static final Map<String, String> EXPECTED_FTS_TABLES;

    /** Table name to the CREATE INDEX statements of its non-unique indexes. */
    public static final Map<String, List<String>> EXPECTED_NON_UNIQUE_INDEXES;

    /** Group 1: the table an index statement targets; group 2: its column list. */
    public static final Regex INDEX_TARGET = new Regex("ON\\s+`?([A-Za-z0-9_]+)`?\\s*\\(([^)]*)\\)");

    /** Names of the FTS tables and the non-unique indexes, the objects validateSchema counts. */
    public static final Lazy<List<String>> EXPECTED_SCHEMA_OBJECTS$delegate;

    /** Every manual migration, 35 -> 36 through 45 -> 46. */
    public static final Migration[] ALL_MIGRATIONS;

    static {
        Map<String, String> fts = new LinkedHashMap<>();
        fts.put("movies_fts", "CREATE VIRTUAL TABLE IF NOT EXISTS `movies_fts` USING FTS4(`name` TEXT NOT NULL, content=`movies`)");
        fts.put("series_fts", "CREATE VIRTUAL TABLE IF NOT EXISTS `series_fts` USING FTS4(`name` TEXT NOT NULL, content=`series`)");
        fts.put("channels_fts", "CREATE VIRTUAL TABLE IF NOT EXISTS `channels_fts` USING FTS4(`name` TEXT NOT NULL, content=`channels`)");
        EXPECTED_FTS_TABLES = Collections.unmodifiableMap(fts);

        Map<String, List<String>> indexes = new LinkedHashMap<>();
        indexes.put("channels", Arrays.asList(
                index("channels", "sourceId"),
                index("channels", "categoryId"),
                index("channels", "epgChannelId"),
                index("channels", "sourceId", "sortOrder")));
        indexes.put("movies", Arrays.asList(
                index("movies", "sourceId"),
                index("movies", "categoryId"),
                index("movies", "addedAt"),
                index("movies", "titleSignature"),
                index("movies", "sourceId", "sortOrder")));
        indexes.put("series", Arrays.asList(
                index("series", "sourceId"),
                index("series", "categoryId"),
                index("series", "addedAt"),
                index("series", "titleSignature"),
                index("series", "sourceId", "sortOrder")));
        indexes.put("profile_source", Collections.singletonList(index("profile_source", "sourceId")));
        indexes.put("categories", Arrays.asList(
                index("categories", "sourceId"),
                index("categories", "sourceId", "mediaType")));
        indexes.put("seasons", Collections.singletonList(index("seasons", "seriesId")));
        indexes.put("episodes", Arrays.asList(
                index("episodes", "seriesId"),
                index("episodes", "seasonId")));
        indexes.put("epg_channels", Arrays.asList(
                index("epg_channels", "sourceId"),
                index("epg_channels", "epgChannelId"),
                index("epg_channels", "normName")));
        indexes.put("epg_programmes", Arrays.asList(
                index("epg_programmes", "sourceId"),
                index("epg_programmes", "epgChannelId", "startMs"),
                index("epg_programmes", "startMs", "stopMs")));
        indexes.put("subtitle_link", Collections.singletonList(index("subtitle_link", "cacheId")));
        indexes.put("recordings", Arrays.asList(
                index("recordings", "profileId"),
                index("recordings", "status"),
                index("recordings", "startMs", "stopMs"),
                index("recordings", "sourceId"),
                index("recordings", "ruleId")));
        indexes.put("recording_rules", Collections.singletonList(index("recording_rules", "profileId")));
        indexes.put("catalog_backfill", Arrays.asList(
                index("catalog_backfill", "sourceId"),
                index("catalog_backfill", "sourceId", "mediaType", "done")));
        indexes.put("playback_quirks", Collections.singletonList(index("playback_quirks", "sourceId")));
        indexes.put("playback_prefs", Collections.singletonList(index("playback_prefs", "sourceId")));
        indexes.put("user_data_tombstones", Arrays.asList(
                index("user_data_tombstones", "profileId"),
                index("user_data_tombstones", "deletedAt")));
        EXPECTED_NON_UNIQUE_INDEXES = Collections.unmodifiableMap(indexes);

        EXPECTED_SCHEMA_OBJECTS$delegate = LazyKt.lazy(() -> {
            List<String> names = new ArrayList<>(EXPECTED_FTS_TABLES.keySet());
            Regex indexName = new Regex("INDEX IF NOT EXISTS `([A-Za-z0-9_]+)`");
            for (List<String> statements : EXPECTED_NON_UNIQUE_INDEXES.values()) {
                for (String sql : statements) {
                    MatchResult match = indexName.find(sql, 0);
                    if (match != null) {
                        names.add(match.getGroupValues().get(1));
                    }
                }
            }
            return Collections.unmodifiableList(names);
        });

        Migration[] migrations = new Migration[11];
        for (int kind = 0; kind <= 10; kind++) {
            migrations[kind] = new AppDatabaseMigration((byte) kind);
        }
        ALL_MIGRATIONS = migrations;
    }

    /** Room's index statement for the named columns: index_TABLE_COL1_COL2 ON TABLE (COL1, COL2). */
    private static String index(String table, String... columns) {
        StringBuilder name = new StringBuilder("index_").append(table);
        StringBuilder list = new StringBuilder();
        for (String column : columns) {
            name.append('_').append(column);
            if (list.length() > 0) {
                list.append(", ");
            }
            list.append('`').append(column).append('`');
        }
        return "CREATE INDEX IF NOT EXISTS `" + name + "` ON `" + table + "` (" + list + ")";
    }

    public abstract RecordingDao recordingDao();

    public abstract ChannelSearch catalogBackfillDao();

    public abstract ProfileDao profileDao();

    public abstract AnalyticsLogger epgDao();

    public abstract TextFormatter metadataDao();

    public abstract TrendingSyncKt trendingDao();

    public abstract SubtitleDao subtitleDao();

    public abstract CacheProvider sourceDao();

    public abstract CategoryDao categoryDao();

    public abstract ChannelDao2 channelDao();

    public abstract BatchTaskRunner movieDao();

    public abstract SeriesDao seriesDao();

    public abstract FavoriteDao favoriteDao();

    public abstract ApiClient historyDao();

    public abstract MediaRepository2 progressDao();

    public abstract MediaRepository contentOrderDao();

    public abstract PlaybackPrefsDao playbackPrefsDao();

    public abstract MenuBuilder playbackQuirkDao();

    public abstract MediaSender customCategoryDao();

    public abstract SortOrderStore seriesSortOrderDao();

    public abstract ListAdapter tombstoneDao();

    public abstract TvProviderProgramDao tvProviderProgramDao();

    public abstract ModelMapper downloadDao();
}
