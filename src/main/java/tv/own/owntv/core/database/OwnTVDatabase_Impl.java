package tv.own.owntv.core.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

import unnamed.AnalyticsLogger;
import unnamed.ApiClient;
import unnamed.BatchTaskRunner;
import unnamed.BatchTaskRunnerImpl;
import unnamed.CacheProvider;
import unnamed.CategoryDao;
import unnamed.CategoryDaoImpl;
import unnamed.ChannelDao2;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelDatabaseDao;
import unnamed.ChannelSearch;
import unnamed.DownloadStatusUpdater;
import unnamed.FavoriteDao;
import unnamed.FavoriteDaoImpl;
import unnamed.HistoryDaoImpl;
import unnamed.ListAdapter;
import unnamed.MediaDao;
import unnamed.MediaRepository;
import unnamed.MediaRepository2;
import unnamed.MediaSender;
import unnamed.BackupDao;
import unnamed.MediaTypeDao;
import unnamed.MenuBuilder;
import unnamed.MetadataCacheDao;
import unnamed.ModelMapper;
import unnamed.OwnTVDatabaseDao;
import unnamed.PlaybackPrefsDao;
import unnamed.PlaybackPrefsDaoImpl;
import unnamed.PlaybackQuirksDaoImpl;
import unnamed.ProfileDao;
import unnamed.ProfileDaoImpl;
import unnamed.ProviderDao_Impl;
import unnamed.RecordingDao;
import unnamed.RecordingDaoImpl;
import unnamed.SeriesDao;
import unnamed.SeriesDaoImpl;
import unnamed.SeriesSortOrderDaoImpl;
import unnamed.ServiceHolder;
import unnamed.SortOrderStore;
import unnamed.SubtitleDao;
import unnamed.SubtitleDaoImpl;
import unnamed.TextFormatter;
import unnamed.TombstoneDaoImpl;
import unnamed.TrendingSyncKt;
import unnamed.TvProviderProgramDao;
import unnamed.TvProviderProgramDaoImpl;

/**
 * The Room implementation of {@link OwnTVDatabase} (Room 2.7 shape): the open delegate that
 * creates, drops and checks the schema of version 46, the invalidation tracker over every table
 * (the FTS tables shadow their content tables), and one lazily built DAO of each kind.
 */
public final class OwnTVDatabase_Impl extends OwnTVDatabase {
    private static final String IDENTITY_HASH = "5d1c6f0b8e3a4f27a9c0e2b7d4f61a38";

    /** Every table of the schema, in creation order; FTS tables last. */
    private static final String[] TABLES = {
            "sources", "profiles", "profile_source", "categories", "channels", "movies", "series",
            "seasons", "episodes", "epg_channels", "epg_programmes", "favorites", "watch_history",
            "playback_progress", "content_order", "custom_category_members", "playback_prefs",
            "playback_quirks", "metadata_cache", "metadata_match", "subtitle_cache", "subtitle_link",
            "subtitle_selection", "subtitle_timing", "downloads", "recordings", "recording_rules",
            "catalog_backfill", "trending_snapshots", "trending_items", "series_sort_order",
            "user_data_tombstones", "tv_provider_programs",
            "movies_fts", "series_fts", "channels_fts"};

    /** The CREATE statements Room would emit for the entities, FTS tables and their triggers. */
    static final String[] CREATE_SQL = {
            "CREATE TABLE IF NOT EXISTS `sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `username` TEXT, `password` TEXT, `mac` TEXT, `stalkerSerialNumber` TEXT, `stalkerDeviceId` TEXT, `stalkerDeviceId2` TEXT, `stalkerSignature` TEXT, `userAgent` TEXT, `epgUrl` TEXT, `syncLive` INTEGER NOT NULL, `syncMovies` INTEGER NOT NULL, `syncSeries` INTEGER NOT NULL, `importPortalEpg` INTEGER NOT NULL DEFAULT 1, `hlsSupported` TEXT NOT NULL, `preferHls` INTEGER NOT NULL, `livePrerollSecs` INTEGER NOT NULL, `liveEnginePreference` TEXT, `liveLatencyMode` TEXT, `liveLatencyCustomSecs` INTEGER NOT NULL, `maxConnections` INTEGER NOT NULL, `maxConnectionsProbedAt` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, `lastSyncAt` INTEGER, `catchupTimezone` TEXT, `catchupOffsetMin` INTEGER, `vodEnginePreference` TEXT, `liveTuneTimeoutSecs` INTEGER, `httpReferer` TEXT)",
            "CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `avatarColor` INTEGER NOT NULL, `avatarId` INTEGER NOT NULL, `avatarPath` TEXT, `isKids` INTEGER NOT NULL, `pinHash` TEXT, `createdAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `profile_source` (`profileId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `sourceId`), FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_profile_source_sourceId` ON `profile_source` (`sourceId`)",
            "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `name` TEXT NOT NULL, `remoteId` TEXT, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_categories_sourceId` ON `categories` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_categories_sourceId_mediaType` ON `categories` (`sourceId`, `mediaType`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_categories_sourceId_mediaType_remoteId` ON `categories` (`sourceId`, `mediaType`, `remoteId`)",
            "CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `categoryId` INTEGER, `name` TEXT NOT NULL, `logoUrl` TEXT, `streamUrl` TEXT NOT NULL, `epgChannelId` TEXT, `number` INTEGER, `remoteId` TEXT, `sortOrder` INTEGER NOT NULL, `catchup` INTEGER NOT NULL, `catchupDays` INTEGER NOT NULL, `catchupSource` TEXT, `catchupType` TEXT, `httpHeaders` TEXT, `drmConfig` TEXT, `manifestType` TEXT, `directSource` TEXT, `contentHash` INTEGER NOT NULL, FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_channels_sourceId` ON `channels` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_categoryId` ON `channels` (`categoryId`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_epgChannelId` ON `channels` (`epgChannelId`)",
            "CREATE INDEX IF NOT EXISTS `index_channels_sourceId_sortOrder` ON `channels` (`sourceId`, `sortOrder`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_channels_sourceId_remoteId` ON `channels` (`sourceId`, `remoteId`)",
            "CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `categoryId` INTEGER, `name` TEXT NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `year` INTEGER, `rating` REAL, `durationSecs` INTEGER, `plot` TEXT, `streamUrl` TEXT NOT NULL, `containerExt` TEXT, `remoteId` TEXT, `addedAt` INTEGER, `sortOrder` INTEGER NOT NULL, `httpHeaders` TEXT, `drmConfig` TEXT, `manifestType` TEXT, `contentHash` INTEGER NOT NULL, `canonicalTitle` TEXT NOT NULL, `titleSignature` TEXT NOT NULL, `parsedYear` INTEGER, `providerLanguage` TEXT, `qualityRank` INTEGER NOT NULL, `advertisedCapabilities` TEXT, FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_movies_sourceId` ON `movies` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_movies_categoryId` ON `movies` (`categoryId`)",
            "CREATE INDEX IF NOT EXISTS `index_movies_addedAt` ON `movies` (`addedAt`)",
            "CREATE INDEX IF NOT EXISTS `index_movies_titleSignature` ON `movies` (`titleSignature`)",
            "CREATE INDEX IF NOT EXISTS `index_movies_sourceId_sortOrder` ON `movies` (`sourceId`, `sortOrder`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_movies_sourceId_remoteId` ON `movies` (`sourceId`, `remoteId`)",
            "CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `categoryId` INTEGER, `name` TEXT NOT NULL, `posterUrl` TEXT, `backdropUrl` TEXT, `year` INTEGER, `rating` REAL, `plot` TEXT, `remoteId` TEXT, `sortOrder` INTEGER NOT NULL, `contentHash` INTEGER NOT NULL, `addedAt` INTEGER, `episodesSyncedAt` INTEGER NOT NULL, `canonicalTitle` TEXT NOT NULL, `titleSignature` TEXT NOT NULL, `parsedYear` INTEGER, `providerLanguage` TEXT, `qualityRank` INTEGER NOT NULL, `advertisedCapabilities` TEXT, FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_series_sourceId` ON `series` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_series_categoryId` ON `series` (`categoryId`)",
            "CREATE INDEX IF NOT EXISTS `index_series_addedAt` ON `series` (`addedAt`)",
            "CREATE INDEX IF NOT EXISTS `index_series_titleSignature` ON `series` (`titleSignature`)",
            "CREATE INDEX IF NOT EXISTS `index_series_sourceId_sortOrder` ON `series` (`sourceId`, `sortOrder`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_series_sourceId_remoteId` ON `series` (`sourceId`, `remoteId`)",
            "CREATE TABLE IF NOT EXISTS `seasons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `name` TEXT, `remoteId` TEXT, FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_seasons_seriesId` ON `seasons` (`seriesId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_seasons_seriesId_seasonNumber` ON `seasons` (`seriesId`, `seasonNumber`)",
            "CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` INTEGER NOT NULL, `seasonId` INTEGER, `seasonNumber` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `plot` TEXT, `streamUrl` TEXT NOT NULL, `durationSecs` INTEGER, `containerExt` TEXT, `remoteId` TEXT, `httpHeaders` TEXT, `drmConfig` TEXT, `manifestType` TEXT, `airDateMs` INTEGER, FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)",
            "CREATE INDEX IF NOT EXISTS `index_episodes_seasonId` ON `episodes` (`seasonId`)",
            "CREATE TABLE IF NOT EXISTS `epg_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `epgChannelId` TEXT NOT NULL, `displayName` TEXT, `iconUrl` TEXT, `normName` TEXT, `normId` TEXT)",
            "CREATE INDEX IF NOT EXISTS `index_epg_channels_sourceId` ON `epg_channels` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_epg_channels_epgChannelId` ON `epg_channels` (`epgChannelId`)",
            "CREATE INDEX IF NOT EXISTS `index_epg_channels_normName` ON `epg_channels` (`normName`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_channels_sourceId_epgChannelId` ON `epg_channels` (`sourceId`, `epgChannelId`)",
            "CREATE TABLE IF NOT EXISTS `epg_programmes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `epgChannelId` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `stopMs` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `contentHash` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_epg_programmes_sourceId` ON `epg_programmes` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_epg_programmes_epgChannelId_startMs` ON `epg_programmes` (`epgChannelId`, `startMs`)",
            "CREATE INDEX IF NOT EXISTS `index_epg_programmes_startMs_stopMs` ON `epg_programmes` (`startMs`, `stopMs`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_programmes_sourceId_epgChannelId_startMs` ON `epg_programmes` (`sourceId`, `epgChannelId`, `startMs`)",
            "CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_profileId_mediaType_itemId` ON `favorites` (`profileId`, `mediaType`, `itemId`)",
            "CREATE TABLE IF NOT EXISTS `watch_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_profileId_mediaType_itemId` ON `watch_history` (`profileId`, `mediaType`, `itemId`)",
            "CREATE TABLE IF NOT EXISTS `playback_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_playback_progress_profileId_mediaType_itemId` ON `playback_progress` (`profileId`, `mediaType`, `itemId`)",
            "CREATE TABLE IF NOT EXISTS `content_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `contextKey` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_content_order_profileId_mediaType_contextKey_itemId` ON `content_order` (`profileId`, `mediaType`, `contextKey`, `itemId`)",
            "CREATE TABLE IF NOT EXISTS `custom_category_members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `contextKey` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_custom_category_members_profileId_mediaType_contextKey_itemId` ON `custom_category_members` (`profileId`, `mediaType`, `contextKey`, `itemId`)",
            "CREATE TABLE IF NOT EXISTS `playback_prefs` (`profileId` INTEGER NOT NULL, `contentKey` TEXT NOT NULL, `zoomMode` TEXT, `volumeBoost` INTEGER, `audioDelayMs` INTEGER, `updatedAt` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL DEFAULT -1, `audioLang` TEXT, `subtitleLang` TEXT, PRIMARY KEY(`profileId`, `contentKey`), FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_playback_prefs_sourceId` ON `playback_prefs` (`sourceId`)",
            "CREATE TABLE IF NOT EXISTS `playback_quirks` (`contentKey` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `enginePin` TEXT, `audioOnly` INTEGER, `audioDelayMs` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`contentKey`))",
            "CREATE INDEX IF NOT EXISTS `index_playback_quirks_sourceId` ON `playback_quirks` (`sourceId`)",
            "CREATE TABLE IF NOT EXISTS `metadata_cache` (`key` TEXT NOT NULL, `tmdbId` INTEGER NOT NULL, `imdbId` TEXT, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `year` INTEGER, `overview` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `rating` REAL, `genresJson` TEXT, `castJson` TEXT, `trailerKey` TEXT, `logoPath` TEXT, `updatedAt` INTEGER NOT NULL, `airDate` TEXT, `originalLanguage` TEXT, PRIMARY KEY(`key`))",
            "CREATE TABLE IF NOT EXISTS `metadata_match` (`localKey` TEXT NOT NULL, `type` TEXT NOT NULL, `tmdbId` INTEGER, `confidence` REAL NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`localKey`))",
            "CREATE TABLE IF NOT EXISTS `subtitle_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT NOT NULL, `openSubFileId` INTEGER, `language` TEXT, `languageName` TEXT, `releaseName` TEXT, `format` TEXT, `hearingImpaired` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `cachedPath` TEXT NOT NULL, `lastUsedAt` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `subtitle_link` (`profileId` INTEGER NOT NULL, `contentKey` TEXT NOT NULL, `cacheId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `contentTitle` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentKey`, `cacheId`), FOREIGN KEY(`cacheId`) REFERENCES `subtitle_cache`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_subtitle_link_cacheId` ON `subtitle_link` (`cacheId`)",
            "CREATE TABLE IF NOT EXISTS `subtitle_selection` (`profileId` INTEGER NOT NULL, `contentKey` TEXT NOT NULL, `cacheId` INTEGER, `off` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentKey`))",
            "CREATE TABLE IF NOT EXISTS `subtitle_timing` (`profileId` INTEGER NOT NULL, `contentKey` TEXT NOT NULL, `subtitleKey` TEXT NOT NULL, `offsetMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `contentKey`, `subtitleKey`))",
            "CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `title` TEXT NOT NULL, `posterUrl` TEXT, `streamUrl` TEXT NOT NULL, `filePath` TEXT, `status` TEXT NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_downloads_profileId_mediaType_itemId` ON `downloads` (`profileId`, `mediaType`, `itemId`)",
            "CREATE TABLE IF NOT EXISTS `recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `channelIconUrl` TEXT, `epgChannelId` TEXT, `streamUrl` TEXT NOT NULL, `httpHeaders` TEXT, `title` TEXT NOT NULL, `description` TEXT, `programmeStartMs` INTEGER NOT NULL, `programmeStopMs` INTEGER NOT NULL, `startMs` INTEGER NOT NULL, `stopMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `failure` TEXT NOT NULL, `filePath` TEXT, `bytes` INTEGER NOT NULL, `startedAt` INTEGER, `endedAt` INTEGER, `ruleId` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_recordings_profileId` ON `recordings` (`profileId`)",
            "CREATE INDEX IF NOT EXISTS `index_recordings_status` ON `recordings` (`status`)",
            "CREATE INDEX IF NOT EXISTS `index_recordings_startMs_stopMs` ON `recordings` (`startMs`, `stopMs`)",
            "CREATE INDEX IF NOT EXISTS `index_recordings_sourceId` ON `recordings` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_recordings_ruleId` ON `recordings` (`ruleId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_recordings_profileId_channelId_programmeStartMs` ON `recordings` (`profileId`, `channelId`, `programmeStartMs`)",
            "CREATE TABLE IF NOT EXISTS `recording_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `epgChannelId` TEXT, `title` TEXT NOT NULL, `titleKey` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_recording_rules_profileId` ON `recording_rules` (`profileId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_recording_rules_profileId_channelId_titleKey` ON `recording_rules` (`profileId`, `channelId`, `titleKey`)",
            "CREATE TABLE IF NOT EXISTS `catalog_backfill` (`sourceId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `categoryRemoteId` TEXT NOT NULL, `categoryDbId` INTEGER, `totalItems` INTEGER NOT NULL, `maxPageItems` INTEGER NOT NULL, `nextPage` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `sortBase` INTEGER NOT NULL, `done` INTEGER NOT NULL, PRIMARY KEY(`sourceId`, `mediaType`, `categoryRemoteId`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `index_catalog_backfill_sourceId` ON `catalog_backfill` (`sourceId`)",
            "CREATE INDEX IF NOT EXISTS `index_catalog_backfill_sourceId_mediaType_done` ON `catalog_backfill` (`sourceId`, `mediaType`, `done`)",
            "CREATE TABLE IF NOT EXISTS `trending_snapshots` (`sourceId` INTEGER NOT NULL, `status` TEXT NOT NULL, `metadataLanguage` TEXT NOT NULL, `refreshedAt` INTEGER NOT NULL, `candidateFetchedAt` INTEGER NOT NULL, `generationId` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `matchedItemCount` INTEGER NOT NULL, `lastAttemptAt` INTEGER NOT NULL, `lastAttemptStatus` TEXT NOT NULL, `failureStage` TEXT, PRIMARY KEY(`sourceId`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `trending_items` (`sourceId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `tmdbId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `trendingRank` INTEGER NOT NULL, `providerItemId` INTEGER NOT NULL, `providerRemoteId` TEXT, `providerStableKey` TEXT NOT NULL, `providerRawName` TEXT NOT NULL, `canonicalTitle` TEXT NOT NULL, `providerLanguage` TEXT, `advertisedQuality` TEXT, `advertisedCapabilities` TEXT, `localizedTitle` TEXT NOT NULL, `originalTitle` TEXT, `year` INTEGER, `overview` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `rating` REAL, `trailerKey` TEXT, `generationId` TEXT NOT NULL, `refreshedAt` INTEGER NOT NULL, PRIMARY KEY(`sourceId`, `position`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `series_sort_order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `seasonsDescending` INTEGER NOT NULL, `episodesDescending` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_series_sort_order_profileId_seriesId` ON `series_sort_order` (`profileId`, `seriesId`)",
            "CREATE TABLE IF NOT EXISTS `user_data_tombstones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `identity` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_user_data_tombstones_profileId` ON `user_data_tombstones` (`profileId`)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_data_tombstones_profileId_kind_identity` ON `user_data_tombstones` (`profileId`, `kind`, `identity`)",
            "CREATE INDEX IF NOT EXISTS `index_user_data_tombstones_deletedAt` ON `user_data_tombstones` (`deletedAt`)",
            "CREATE TABLE IF NOT EXISTS `tv_provider_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `surface` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `targetItemId` INTEGER NOT NULL, `providerProgramId` INTEGER, `lastPositionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `lastEngagementAt` INTEGER NOT NULL, `lastPublishedAt` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tv_provider_programs_profileId_surface_mediaType_groupId` ON `tv_provider_programs` (`profileId`, `surface`, `mediaType`, `groupId`)",
            OwnTVDatabase.EXPECTED_FTS_TABLES.get("movies_fts"),
            OwnTVDatabase.EXPECTED_FTS_TABLES.get("series_fts"),
            OwnTVDatabase.EXPECTED_FTS_TABLES.get("channels_fts"),
    };

    private volatile RecordingDao _recordingDao;
    private volatile ChannelSearch _catalogBackfillDao;
    private volatile ProfileDao _profileDao;
    private volatile AnalyticsLogger _epgDao;
    private volatile TextFormatter _metadataDao;
    private volatile TrendingSyncKt _trendingDao;
    private volatile SubtitleDao _subtitleDao;
    private volatile CacheProvider _sourceDao;
    private volatile CategoryDao _categoryDao;
    private volatile ChannelDao2 _channelDao;
    private volatile BatchTaskRunner _movieDao;
    private volatile SeriesDao _seriesDao;
    private volatile FavoriteDao _favoriteDao;
    private volatile ApiClient _historyDao;
    private volatile MediaRepository2 _progressDao;
    private volatile MediaRepository _contentOrderDao;
    private volatile PlaybackPrefsDao _playbackPrefsDao;
    private volatile MenuBuilder _playbackQuirkDao;
    private volatile MediaSender _customCategoryDao;
    private volatile SortOrderStore _seriesSortOrderDao;
    private volatile ListAdapter _tombstoneDao;
    private volatile TvProviderProgramDao _tvProviderProgramDao;
    private volatile ModelMapper _downloadDao;

    /** The Room triggers that keep an FTS4 content table in step with its content table. */
    private static void createFtsTriggers(SQLiteConnection connection, String fts, String content) {
        String prefix = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_" + fts;
        SQLite.execSQL(connection, prefix + "_BEFORE_UPDATE BEFORE UPDATE ON `" + content + "` BEGIN DELETE FROM `" + fts + "` WHERE `docid`=OLD.`rowid`; END");
        SQLite.execSQL(connection, prefix + "_BEFORE_DELETE BEFORE DELETE ON `" + content + "` BEGIN DELETE FROM `" + fts + "` WHERE `docid`=OLD.`rowid`; END");
        SQLite.execSQL(connection, prefix + "_AFTER_UPDATE AFTER UPDATE ON `" + content + "` BEGIN INSERT INTO `" + fts + "`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        SQLite.execSQL(connection, prefix + "_AFTER_INSERT AFTER INSERT ON `" + content + "` BEGIN INSERT INTO `" + fts + "`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                for (String sql : CREATE_SQL) {
                    SQLite.execSQL(connection, sql);
                }
                createFtsTriggers(connection, "movies_fts", "movies");
                createFtsTriggers(connection, "series_fts", "series");
                createFtsTriggers(connection, "channels_fts", "channels");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                for (int i = TABLES.length - 1; i >= 0; i--) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + TABLES[i] + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                createFtsTriggers(connection, "movies_fts", "movies");
                createFtsTriggers(connection, "series_fts", "series");
                createFtsTriggers(connection, "channels_fts", "channels");
            }

            /**
             * Each entity table must hold at least the columns its CREATE statement names; the FTS
             * tables and indexes are checked (and repaired) by DatabaseSchemaValidator on open.
             */
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                for (String sql : CREATE_SQL) {
                    if (!sql.startsWith("CREATE TABLE")) {
                        continue;
                    }
                    String table = sql.substring(sql.indexOf('`') + 1, sql.indexOf('`', sql.indexOf('`') + 1));
                    TableInfo found = TableInfo.read(connection, table);
                    for (String column : declaredColumns(sql)) {
                        if (!found.columns.containsKey(column)) {
                            return new RoomOpenDelegate.ValidationResult(false, table + "(" + column + ").\n Expected:\n" + sql + "\n Found:\n" + found);
                        }
                    }
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    /** The column names of a CREATE TABLE statement: each "`name` TYPE" part before the keys. */
    static List<String> declaredColumns(String createSql) {
        List<String> columns = new ArrayList<>();
        String body = createSql.substring(createSql.indexOf('(') + 1);
        for (String part : body.split(", ")) {
            String item = part.trim();
            if (!item.startsWith("`")) {
                break;
            }
            columns.add(item.substring(1, item.indexOf('`', 1)));
        }
        return columns;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTables = new HashMap<>();
        shadowTables.put("movies_fts", "movies");
        shadowTables.put("series_fts", "series");
        shadowTables.put("channels_fts", "channels");
        Map<String, Set<String>> viewTables = new HashMap<>();
        return new InvalidationTracker(this, shadowTables, viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        performClear(true, TABLES);
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return new LinkedHashMap<>();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public RecordingDao recordingDao() {
        if (_recordingDao != null) return _recordingDao;
        synchronized (this) {
            if (_recordingDao == null) _recordingDao = new RecordingDaoImpl(this);
            return _recordingDao;
        }
    }

    @Override
    public ChannelSearch catalogBackfillDao() {
        if (_catalogBackfillDao != null) return _catalogBackfillDao;
        synchronized (this) {
            if (_catalogBackfillDao == null) _catalogBackfillDao = new OwnTVDatabaseDao(this);
            return _catalogBackfillDao;
        }
    }

    @Override
    public ProfileDao profileDao() {
        if (_profileDao != null) return _profileDao;
        synchronized (this) {
            if (_profileDao == null) _profileDao = new ProfileDaoImpl(this);
            return _profileDao;
        }
    }

    @Override
    public AnalyticsLogger epgDao() {
        if (_epgDao != null) return _epgDao;
        synchronized (this) {
            if (_epgDao == null) _epgDao = new ServiceHolder(this);
            return _epgDao;
        }
    }

    @Override
    public TextFormatter metadataDao() {
        if (_metadataDao != null) return _metadataDao;
        synchronized (this) {
            if (_metadataDao == null) _metadataDao = new MetadataCacheDao(this);
            return _metadataDao;
        }
    }

    @Override
    public TrendingSyncKt trendingDao() {
        if (_trendingDao != null) return _trendingDao;
        synchronized (this) {
            if (_trendingDao == null) _trendingDao = new ChannelDatabaseDao(this);
            return _trendingDao;
        }
    }

    @Override
    public SubtitleDao subtitleDao() {
        if (_subtitleDao != null) return _subtitleDao;
        synchronized (this) {
            if (_subtitleDao == null) _subtitleDao = new SubtitleDaoImpl(this);
            return _subtitleDao;
        }
    }

    @Override
    public CacheProvider sourceDao() {
        if (_sourceDao != null) return _sourceDao;
        synchronized (this) {
            if (_sourceDao == null) _sourceDao = new ProviderDao_Impl(this);
            return _sourceDao;
        }
    }

    @Override
    public CategoryDao categoryDao() {
        if (_categoryDao != null) return _categoryDao;
        synchronized (this) {
            if (_categoryDao == null) _categoryDao = new CategoryDaoImpl(this);
            return _categoryDao;
        }
    }

    @Override
    public ChannelDao2 channelDao() {
        if (_channelDao != null) return _channelDao;
        synchronized (this) {
            if (_channelDao == null) _channelDao = new ChannelDaoImpl(this);
            return _channelDao;
        }
    }

    @Override
    public BatchTaskRunner movieDao() {
        if (_movieDao != null) return _movieDao;
        synchronized (this) {
            if (_movieDao == null) _movieDao = new BatchTaskRunnerImpl(this);
            return _movieDao;
        }
    }

    @Override
    public SeriesDao seriesDao() {
        if (_seriesDao != null) return _seriesDao;
        synchronized (this) {
            if (_seriesDao == null) _seriesDao = new SeriesDaoImpl(this);
            return _seriesDao;
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao != null) return _favoriteDao;
        synchronized (this) {
            if (_favoriteDao == null) _favoriteDao = new FavoriteDaoImpl(this);
            return _favoriteDao;
        }
    }

    @Override
    public ApiClient historyDao() {
        if (_historyDao != null) return _historyDao;
        synchronized (this) {
            if (_historyDao == null) _historyDao = new HistoryDaoImpl(this);
            return _historyDao;
        }
    }

    @Override
    public MediaRepository2 progressDao() {
        if (_progressDao != null) return _progressDao;
        synchronized (this) {
            if (_progressDao == null) _progressDao = new MediaDao(this);
            return _progressDao;
        }
    }

    @Override
    public MediaRepository contentOrderDao() {
        if (_contentOrderDao != null) return _contentOrderDao;
        synchronized (this) {
            if (_contentOrderDao == null) _contentOrderDao = new MediaTypeDao(this);
            return _contentOrderDao;
        }
    }

    @Override
    public PlaybackPrefsDao playbackPrefsDao() {
        if (_playbackPrefsDao != null) return _playbackPrefsDao;
        synchronized (this) {
            if (_playbackPrefsDao == null) _playbackPrefsDao = new PlaybackPrefsDaoImpl(this);
            return _playbackPrefsDao;
        }
    }

    @Override
    public MenuBuilder playbackQuirkDao() {
        if (_playbackQuirkDao != null) return _playbackQuirkDao;
        synchronized (this) {
            if (_playbackQuirkDao == null) _playbackQuirkDao = new PlaybackQuirksDaoImpl(this);
            return _playbackQuirkDao;
        }
    }

    @Override
    public MediaSender customCategoryDao() {
        if (_customCategoryDao != null) return _customCategoryDao;
        synchronized (this) {
            if (_customCategoryDao == null) _customCategoryDao = new BackupDao(this);
            return _customCategoryDao;
        }
    }

    @Override
    public SortOrderStore seriesSortOrderDao() {
        if (_seriesSortOrderDao != null) return _seriesSortOrderDao;
        synchronized (this) {
            if (_seriesSortOrderDao == null) _seriesSortOrderDao = new SeriesSortOrderDaoImpl(this);
            return _seriesSortOrderDao;
        }
    }

    @Override
    public ListAdapter tombstoneDao() {
        if (_tombstoneDao != null) return _tombstoneDao;
        synchronized (this) {
            if (_tombstoneDao == null) _tombstoneDao = new TombstoneDaoImpl(this);
            return _tombstoneDao;
        }
    }

    @Override
    public TvProviderProgramDao tvProviderProgramDao() {
        if (_tvProviderProgramDao != null) return _tvProviderProgramDao;
        synchronized (this) {
            if (_tvProviderProgramDao == null) _tvProviderProgramDao = new TvProviderProgramDaoImpl(this);
            return _tvProviderProgramDao;
        }
    }

    @Override
    public ModelMapper downloadDao() {
        if (_downloadDao != null) return _downloadDao;
        synchronized (this) {
            if (_downloadDao == null) _downloadDao = new DownloadStatusUpdater(this);
            return _downloadDao;
        }
    }
}
