/*
 * Turns entity objects into SQLite INSERT statements for Room, with one adapter class covering
 * thirty insert variants over twenty-nine tables. A byte fixed at construction picks the variant:
 * createQuery returns that variant's INSERT text, and bind fills the statement's positional
 * parameters from an entity of the matching class, so both methods must see the same kind. Null
 * fields become SQL NULL, booleans become 1 or 0, enums become their names or codes, and most
 * media types pass through TypeTag.fromMediaType. Each query's conflict clause, OR IGNORE or OR
 * REPLACE, decides whether an existing row survives a clashing insert.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;

import tv.own.owntv.core.database.entity.TrendingAttemptStatus;
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus;
import tv.own.owntv.core.model.DownloadStatus;
import tv.own.owntv.core.model.HlsSupport;
import tv.own.owntv.core.model.SourceType;

/**
 * One instance serves one kind for its whole life, because kind is final, so inserting into
 * another table takes another instance. The series table needs two kinds: 17 replaces on conflict
 * and 18 ignores. Kinds 0 to 28 are listed explicitly. Any other byte value, such as 29, 100 or
 * -1, falls into the default branch of both switches and targets trending_items. The two switches
 * therefore stay paired even for unexpected values.
 */
public final class DatabaseEntityInserter extends EntityInsertAdapter {
    // Selects which table this adapter binds and inserts into.
    public final byte kind;
    /**
     * Both constructors only store kind. The first parameter of this form is never read, so new
     * DatabaseEntityInserter(x, (byte) 5) and new DatabaseEntityInserter((byte) 5) behave the same
     * and both insert downloads.
     */
    public DatabaseEntityInserter(Object any, byte kind) {
        this.kind = kind;
    }
    public DatabaseEntityInserter(byte kind) {
        this.kind = kind;
    }

    /**
     * Binds the eleven subtitle_cache parameters for kind 23, which bind delegates here. Parameter
     * 1 passes through nullif(?, 0) in the query. An id of 0 is stored as NULL. A nonzero id such
     * as 12 is written as 12, and if it clashes with an existing row, OR REPLACE deletes that row
     * before inserting.
     */
    private final void bindSubtitleCache(SQLiteStatement sqliteStatement, Object entity) {
        // The cast throws ClassCastException when the entity's class does not match this adapter's
        // kind, so a mismatched entity fails before any parameter is bound.
        SubtitleCache entity2 = (SubtitleCache) entity;
        // getClass() is called only for its side effect: a null statement or a null entity throws
        // NullPointerException here, before any parameter is set. The same pair of calls opens
        // every branch of bind.
        sqliteStatement.getClass();
        entity2.getClass();
        // Every bind call takes the parameter index first. Swapping the two arguments of bindLong
        // still compiles when the value is an int, but it then writes to the wrong parameter.
        sqliteStatement.bindLong(1, entity2.getId());
        sqliteStatement.bindText(2, entity2.getSource());
        // Nullable columns follow one pattern throughout the file. A null field binds SQL NULL,
        // and any other value binds its unboxed form, so 0 and null stay distinct. An
        // openSubFileId of 0 is stored as 0, while a missing one is stored as NULL.
        Long openSubFileId = entity2.getOpenSubFileId();
        if (openSubFileId == null) {
            sqliteStatement.bindNull(3);
        } else {
            sqliteStatement.bindLong(3, openSubFileId);
        }
        String language = entity2.getLanguage();
        if (language == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindText(4, language);
        }
        String languageName = entity2.getLanguageName();
        if (languageName == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindText(5, languageName);
        }
        String releaseName = entity2.getReleaseName();
        if (releaseName == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindText(6, releaseName);
        }
        String format = entity2.getFormat();
        if (format == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindText(7, format);
        }
        // SQLite has no boolean type, so the flag is stored as an integer. true writes 1, and
        // false writes 0.
        sqliteStatement.bindLong(8, entity2.isHearingImpaired() ? 1L : 0L);
        // fileName and cachedPath are bound with no null branch, unlike the optional text columns
        // above, so the entity is expected to supply values for them.
        sqliteStatement.bindText(9, entity2.getFileName());
        sqliteStatement.bindText(10, entity2.getCachedPath());
        sqliteStatement.bindLong(11, entity2.getLastUsedAt());
    }

    /**
     * Binds subtitle_link for kind 26. This query has no nullif, so every value, including
     * profileId, is written exactly as given. With OR REPLACE, an insert that clashes with a table
     * constraint replaces the earlier row. mediaType is bound from getMediaType() as it stands,
     * without the TypeTag conversion used for the mediaType columns in bind.
     */
    private final void bindSubtitleLink(SQLiteStatement sqliteStatement, Object entity) {
        SubtitleLinkEntity entity2 = (SubtitleLinkEntity) entity;
        sqliteStatement.getClass();
        entity2.getClass();
        sqliteStatement.bindLong(1, entity2.getProfileId());
        sqliteStatement.bindText(2, entity2.getContentKey());
        sqliteStatement.bindLong(3, entity2.getCacheId());
        sqliteStatement.bindText(4, entity2.getMediaType());
        sqliteStatement.bindText(5, entity2.getContentTitle());
        sqliteStatement.bindLong(6, entity2.getAddedAt());
    }

    /**
     * Binds WorkManager's SystemIdInfo table for kind 27. workSpecId and systemId are read as
     * fields, while generation is read through its getter. The three values follow the query's
     * column order: work_spec_id, generation, system_id. OR REPLACE lets a clashing row be
     * overwritten by the newest values.
     */
    private final void bindSystemIdInfo(SQLiteStatement sqliteStatement, Object entity) {
        SystemIdInfo entity2 = (SystemIdInfo) entity;
        sqliteStatement.getClass();
        entity2.getClass();
        sqliteStatement.bindText(1, entity2.workSpecId);
        sqliteStatement.bindLong(2, entity2.getGeneration());
        sqliteStatement.bindLong(3, entity2.systemId);
    }

    /**
     * Binds trending_snapshots for kind 28. The table has no id column, so sourceId is written as
     * given. A snapshot whose values clash with an existing row replaces it under OR REPLACE.
     */
    private final void bindTrendingSnapshot(SQLiteStatement sqliteStatement, Object entity) {
        TrendingSnapshotEntity entity2 = (TrendingSnapshotEntity) entity;
        sqliteStatement.getClass();
        entity2.getClass();
        sqliteStatement.bindLong(1, entity2.getSourceId());
        // The status is stored as its enum constant's name() text. Renaming a constant changes the
        // stored value, while reordering constants does not. The getClass() call makes a null
        // status fail with NullPointerException.
        TrendingSnapshotStatus status = entity2.getStatus();
        status.getClass();
        sqliteStatement.bindText(2, status.name());
        sqliteStatement.bindText(3, entity2.getMetadataLanguage());
        sqliteStatement.bindLong(4, entity2.getRefreshedAt());
        sqliteStatement.bindLong(5, entity2.getCandidateFetchedAt());
        sqliteStatement.bindText(6, entity2.getGenerationId());
        sqliteStatement.bindLong(7, entity2.getItemCount());
        sqliteStatement.bindLong(8, entity2.getMatchedItemCount());
        sqliteStatement.bindLong(9, entity2.getLastAttemptAt());
        // lastAttemptStatus is stored the same way as status, as name() text, and a null value
        // fails at getClass().
        TrendingAttemptStatus attemptStatus = entity2.getLastAttemptStatus();
        attemptStatus.getClass();
        sqliteStatement.bindText(10, attemptStatus.name());
        // failureStage is the only optional column in this table. Every other parameter is bound
        // with no null branch.
        String failureStage = entity2.getFailureStage();
        if (failureStage == null) {
            sqliteStatement.bindNull(11);
        } else {
            sqliteStatement.bindText(11, failureStage);
        }
    }

    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object entity) {
        switch (this.kind) {
            case 0:
                // Kind 0, categories. The query uses OR IGNORE, so a category that clashes with an
                // existing row is skipped, and the stored row keeps its old values.
                CategoryEntity categoryEntity = (CategoryEntity) entity;
                sqliteStatement.getClass();
                categoryEntity.getClass();
                // The id goes through nullif(?, 0). An entity with id 0 is inserted with a NULL
                // id, while an id such as 7 is written as 7.
                sqliteStatement.bindLong(1, categoryEntity.id);
                sqliteStatement.bindLong(2, categoryEntity.sourceId);
                // The media type is stored as the text returned by TypeTag.fromMediaType. Any change to
                // that mapping changes the values written to every table that stores a mediaType.
                sqliteStatement.bindText(3, TypeTag.fromMediaType(categoryEntity.mediaType));
                // name is bound with no null branch. remoteId is the only optional column of a
                // category.
                sqliteStatement.bindText(4, categoryEntity.name);
                String str = categoryEntity.remoteId;
                if (str == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, str);
                }
                sqliteStatement.bindLong(6, categoryEntity.sortOrder);
                return;
            case 1:
                // Kind 1, channels, with nineteen columns and OR IGNORE. name and streamUrl are
                // required, and twelve others are optional and may be NULL.
                ChannelEntity channelEntity = (ChannelEntity) entity;
                sqliteStatement.getClass();
                channelEntity.getClass();
                sqliteStatement.bindLong(1, channelEntity.id);
                sqliteStatement.bindLong(2, channelEntity.sourceId);
                // categoryId is a boxed Long. null writes NULL, while a value such as 3 is unboxed
                // and written as 3.
                Long l = channelEntity.categoryId;
                if (l == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, l);
                }
                sqliteStatement.bindText(4, channelEntity.name);
                String str2 = channelEntity.logoUrl;
                if (str2 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, str2);
                }
                sqliteStatement.bindText(6, channelEntity.streamUrl);
                String str3 = channelEntity.epgChannelId;
                if (str3 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, str3);
                }
                // number is an Integer. It is unboxed and widened to long for bindLong, so 5 is
                // written as 5L. null writes NULL.
                Integer num = channelEntity.number;
                if (num == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, num);
                }
                String str4 = channelEntity.remoteId;
                if (str4 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, str4);
                }
                sqliteStatement.bindLong(10, channelEntity.sortOrder);
                // catchup becomes 1 or 0. catchupDays is a plain int and is always written, even
                // when catchup is 0.
                sqliteStatement.bindLong(11, channelEntity.catchup ? 1L : 0L);
                sqliteStatement.bindLong(12, channelEntity.catchupDays);
                String str5 = channelEntity.catchupSource;
                if (str5 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, str5);
                }
                String str6 = channelEntity.catchupType;
                if (str6 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindText(14, str6);
                }
                // httpHeaders and drmConfig are bound as whatever text the entity holds. This
                // adapter does not parse or check their format.
                String str7 = channelEntity.httpHeaders;
                if (str7 == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindText(15, str7);
                }
                String str8 = channelEntity.drmConfig;
                if (str8 == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindText(16, str8);
                }
                String str9 = channelEntity.manifestType;
                if (str9 == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindText(17, str9);
                }
                String str10 = channelEntity.directSource;
                if (str10 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindText(18, str10);
                }
                // contentHash is the last placeholder in the channels query. Adding a column means
                // adding a bind here and a ? in the query, in the same position.
                sqliteStatement.bindLong(19, channelEntity.contentHash);
                return;
            case 2:
                // Kind 2, content_order, with OR REPLACE. Kind 3 binds custom_category_members
                // with an identical column list and identical bind steps, so only the table name
                // differs between the two.
                ContentOrderEntity contentOrderEntity = (ContentOrderEntity) entity;
                sqliteStatement.getClass();
                contentOrderEntity.getClass();
                sqliteStatement.bindLong(1, contentOrderEntity.getId());
                sqliteStatement.bindLong(2, contentOrderEntity.getProfileId());
                // mediaType is converted by TypeTag.fromMediaType before binding, as in kinds 0,
                // 3, 5, 8, 9, 16 and the default branch.
                sqliteStatement.bindText(3, TypeTag.fromMediaType(contentOrderEntity.getMediaType()));
                sqliteStatement.bindText(4, contentOrderEntity.getContextKey());
                sqliteStatement.bindLong(5, contentOrderEntity.getItemId());
                // position is written as given. Keeping positions unique or contiguous within a
                // contextKey is left to the caller and the table's constraints.
                sqliteStatement.bindLong(6, contentOrderEntity.getPosition());
                return;
            case 3:
                // Kind 3 mirrors kind 2 step for step. A change to one branch's columns needs the
                // same change here and in both query strings.
                CustomCategoryMemberEntity customCategoryMemberEntity = (CustomCategoryMemberEntity) entity;
                sqliteStatement.getClass();
                customCategoryMemberEntity.getClass();
                sqliteStatement.bindLong(1, customCategoryMemberEntity.getId());
                sqliteStatement.bindLong(2, customCategoryMemberEntity.getProfileId());
                sqliteStatement.bindText(3, TypeTag.fromMediaType(customCategoryMemberEntity.getMediaType()));
                sqliteStatement.bindText(4, customCategoryMemberEntity.getContextKey());
                sqliteStatement.bindLong(5, customCategoryMemberEntity.getItemId());
                sqliteStatement.bindLong(6, customCategoryMemberEntity.getPosition());
                return;
            case 4:
                // Kind 4, WorkManager's Dependency table. getFirst() goes to work_spec_id and
                // getSecond() to prerequisite_id, so swapping the pair reverses which work depends
                // on which. OR IGNORE skips a pair that clashes with an existing row.
                StringPair2 stringPair = (StringPair2) entity;
                sqliteStatement.getClass();
                stringPair.getClass();
                sqliteStatement.bindText(1, stringPair.getFirst());
                sqliteStatement.bindText(2, stringPair.getSecond());
                return;
            case 5:
                // Kind 5, downloads, with OR REPLACE. Writing the same download again with its
                // nonzero id overwrites the row, including status and byte counts. An id of 0
                // becomes NULL through nullif.
                DownloadEntity downloadEntity = (DownloadEntity) entity;
                sqliteStatement.getClass();
                downloadEntity.getClass();
                sqliteStatement.bindLong(1, downloadEntity.id);
                sqliteStatement.bindLong(2, downloadEntity.profileId);
                sqliteStatement.bindText(3, TypeTag.fromMediaType(downloadEntity.mediaType));
                sqliteStatement.bindLong(4, downloadEntity.itemId);
                sqliteStatement.bindText(5, downloadEntity.title);
                // posterUrl and filePath may be NULL. title and streamUrl are bound with no null
                // branch.
                String str11 = downloadEntity.posterUrl;
                if (str11 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, str11);
                }
                sqliteStatement.bindText(7, downloadEntity.streamUrl);
                String str12 = downloadEntity.filePath;
                if (str12 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindText(8, str12);
                }
                // status is stored as its DownloadStatus constant's name(). A null status throws
                // NullPointerException at getClass() before parameter 9 is set.
                DownloadStatus downloadStatus = downloadEntity.status;
                downloadStatus.getClass();
                sqliteStatement.bindText(9, downloadStatus.name());
                // Byte counts are longs, so sizes beyond the int range, such as 5,000,000,000
                // bytes, are stored without truncation.
                sqliteStatement.bindLong(10, downloadEntity.downloadedBytes);
                sqliteStatement.bindLong(11, downloadEntity.totalBytes);
                sqliteStatement.bindLong(12, downloadEntity.createdAt);
                sqliteStatement.bindLong(13, downloadEntity.updatedAt);
                return;
            case 6:
                // Kind 6, epg_channels. The entity's own id is never read here. With OR REPLACE, a
                // clash on any other table constraint replaces the older row.
                EpgChannelEntity cacheEntry = (EpgChannelEntity) entity;
                sqliteStatement.getClass();
                cacheEntry.getClass();
                // id 0 turns into NULL through nullif, so SQLite assigns a new row id
                sqliteStatement.bindLong(1, 0L);
                // sourceId and epgChannelId are always bound. The four columns that follow are
                // optional and may be NULL.
                sqliteStatement.bindLong(2, cacheEntry.getSourceId());
                sqliteStatement.bindText(3, cacheEntry.getEpgChannelId());
                String displayName = cacheEntry.getDisplayName();
                if (displayName == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindText(4, displayName);
                }
                String iconUrl = cacheEntry.getIconUrl();
                if (iconUrl == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, iconUrl);
                }
                String normName = cacheEntry.getNormName();
                if (normName == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, normName);
                }
                String normId = cacheEntry.getNormId();
                if (normId == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, normId);
                }
                return;
            case 7:
                // Kind 7, epg_programmes, with OR REPLACE. Unlike kind 6, the entity's id is used:
                // 0 becomes NULL through nullif, while a nonzero id overwrites the matching row.
                EpgProgrammeEntity epgProgrammeEntity = (EpgProgrammeEntity) entity;
                sqliteStatement.getClass();
                epgProgrammeEntity.getClass();
                sqliteStatement.bindLong(1, epgProgrammeEntity.getId());
                sqliteStatement.bindLong(2, epgProgrammeEntity.getSourceId());
                sqliteStatement.bindText(3, epgProgrammeEntity.getEpgChannelId());
                // startMs and stopMs are written as given. This adapter does not check that stopMs
                // is later than startMs.
                sqliteStatement.bindLong(4, epgProgrammeEntity.getStartMs());
                sqliteStatement.bindLong(5, epgProgrammeEntity.getStopMs());
                sqliteStatement.bindText(6, epgProgrammeEntity.getTitle());
                // description is the only optional column here. title is always bound.
                String description = epgProgrammeEntity.getDescription();
                if (description == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, description);
                }
                sqliteStatement.bindLong(8, epgProgrammeEntity.getContentHash());
                return;
            case 8:
                // Kind 8, favorites, uses OR IGNORE, while kind 9, watch_history, has the same
                // five-column shape but uses OR REPLACE. A clashing favorite keeps its original
                // addedAt, whereas a clashing history row takes the new watchedAt.
                FavoriteEntity favoriteEntity = (FavoriteEntity) entity;
                sqliteStatement.getClass();
                favoriteEntity.getClass();
                sqliteStatement.bindLong(1, favoriteEntity.getId());
                sqliteStatement.bindLong(2, favoriteEntity.getProfileId());
                sqliteStatement.bindText(3, TypeTag.fromMediaType(favoriteEntity.getMediaType()));
                sqliteStatement.bindLong(4, favoriteEntity.getItemId());
                sqliteStatement.bindLong(5, favoriteEntity.getAddedAt());
                return;
            case 9:
                // Kind 9, watch_history. Apart from the table and the last column name, it binds
                // the same way as kind 8.
                WatchHistoryEntity watchHistoryEntity = (WatchHistoryEntity) entity;
                sqliteStatement.getClass();
                watchHistoryEntity.getClass();
                sqliteStatement.bindLong(1, watchHistoryEntity.id);
                sqliteStatement.bindLong(2, watchHistoryEntity.profileId);
                sqliteStatement.bindText(3, TypeTag.fromMediaType(watchHistoryEntity.mediaType));
                sqliteStatement.bindLong(4, watchHistoryEntity.itemId);
                sqliteStatement.bindLong(5, watchHistoryEntity.watchedAt);
                return;
            case 10:
                // Kind 10, metadata_match. The table has no id column, so localKey leads and every
                // value is written as given. OR REPLACE swaps in the newest match when values
                // clash.
                MetadataMatchEntity metadataMatchEntity = (MetadataMatchEntity) entity;
                sqliteStatement.getClass();
                metadataMatchEntity.getClass();
                sqliteStatement.bindText(1, metadataMatchEntity.getLocalKey());
                sqliteStatement.bindText(2, metadataMatchEntity.getType());
                // tmdbId is optional here and becomes NULL when absent. In metadata_cache, kind
                // 11, the same column is always bound.
                Integer tmdbId = metadataMatchEntity.getTmdbId();
                if (tmdbId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, tmdbId);
                }
                // confidence is bound as a double, so a value such as 0.85 keeps its fraction
                // instead of being rounded to an integer.
                sqliteStatement.bindDouble(4, metadataMatchEntity.getConfidence());
                sqliteStatement.bindLong(5, metadataMatchEntity.getUpdatedAt());
                return;
            case 11:
                // Kind 11, metadata_cache, with seventeen columns keyed by text. key, tmdbId,
                // type, title and updatedAt are always bound, and the rest may be NULL.
                MetadataCacheEntity metadataCacheEntity = (MetadataCacheEntity) entity;
                sqliteStatement.getClass();
                metadataCacheEntity.getClass();
                sqliteStatement.bindText(1, metadataCacheEntity.getKey());
                sqliteStatement.bindLong(2, metadataCacheEntity.getTmdbId());
                String imdbId = metadataCacheEntity.getImdbId();
                if (imdbId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, imdbId);
                }
                sqliteStatement.bindText(4, metadataCacheEntity.getType());
                sqliteStatement.bindText(5, metadataCacheEntity.getTitle());
                Integer year = metadataCacheEntity.getYear();
                if (year == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, year);
                }
                String overview = metadataCacheEntity.getOverview();
                if (overview == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, overview);
                }
                String posterPath = metadataCacheEntity.getPosterPath();
                if (posterPath == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindText(8, posterPath);
                }
                String backdropPath = metadataCacheEntity.getBackdropPath();
                if (backdropPath == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, backdropPath);
                }
                // rating is a boxed Double. null writes NULL, and 7.4 is written as 7.4.
                Double rating = metadataCacheEntity.getRating();
                if (rating == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindDouble(10, rating);
                }
                // genresJson and castJson are stored as the text the entity holds. This adapter
                // does not parse that text.
                String genresJson = metadataCacheEntity.getGenresJson();
                if (genresJson == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindText(11, genresJson);
                }
                String castJson = metadataCacheEntity.getCastJson();
                if (castJson == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, castJson);
                }
                String trailerKey = metadataCacheEntity.getTrailerKey();
                if (trailerKey == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, trailerKey);
                }
                String logoPath = metadataCacheEntity.getLogoPath();
                if (logoPath == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindText(14, logoPath);
                }
                sqliteStatement.bindLong(15, metadataCacheEntity.getUpdatedAt());
                String airDate = metadataCacheEntity.getAirDate();
                if (airDate == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindText(16, airDate);
                }
                String originalLanguage = metadataCacheEntity.getOriginalLanguage();
                if (originalLanguage == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindText(17, originalLanguage);
                }
                return;
            case 12:
                // Kind 12, movies, with twenty-five columns and OR IGNORE. name, streamUrl,
                // canonicalTitle and titleSignature are bound with no null branch. sortOrder,
                // contentHash and qualityRank are primitives and are always written.
                MovieEntity movieEntity = (MovieEntity) entity;
                sqliteStatement.getClass();
                movieEntity.getClass();
                sqliteStatement.bindLong(1, movieEntity.getId());
                sqliteStatement.bindLong(2, movieEntity.getSourceId());
                Long categoryId = movieEntity.getCategoryId();
                if (categoryId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, categoryId);
                }
                sqliteStatement.bindText(4, movieEntity.getName());
                String posterUrl = movieEntity.getPosterUrl();
                if (posterUrl == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, posterUrl);
                }
                String backdropUrl = movieEntity.getBackdropUrl();
                if (backdropUrl == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, backdropUrl);
                }
                // year and parsedYear are separate optional Integers, and each is bound
                // independently to its own column.
                Integer year2 = movieEntity.getYear();
                if (year2 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, year2);
                }
                Double rating2 = movieEntity.getRating();
                if (rating2 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindDouble(8, rating2);
                }
                Integer durationSecs = movieEntity.getDurationSecs();
                if (durationSecs == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, durationSecs);
                }
                String plot = movieEntity.getPlot();
                if (plot == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, plot);
                }
                sqliteStatement.bindText(11, movieEntity.getStreamUrl());
                String containerExt = movieEntity.getContainerExt();
                if (containerExt == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, containerExt);
                }
                String remoteId2 = movieEntity.getRemoteId();
                if (remoteId2 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, remoteId2);
                }
                // addedAt is a boxed Long here. In the series branches, the same column is
                // likewise optional.
                Long addedAt = movieEntity.getAddedAt();
                if (addedAt == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindLong(14, addedAt);
                }
                sqliteStatement.bindLong(15, movieEntity.getSortOrder());
                String httpHeaders = movieEntity.getHttpHeaders();
                if (httpHeaders == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindText(16, httpHeaders);
                }
                String drmConfig = movieEntity.getDrmConfig();
                if (drmConfig == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindText(17, drmConfig);
                }
                String manifestType = movieEntity.getManifestType();
                if (manifestType == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindText(18, manifestType);
                }
                // contentHash, canonicalTitle and titleSignature sit at indexes 19 to 21. These
                // indexes must match the order in the movies query, not the order of the entity's
                // getters.
                sqliteStatement.bindLong(19, movieEntity.getContentHash());
                sqliteStatement.bindText(20, movieEntity.getCanonicalTitle());
                sqliteStatement.bindText(21, movieEntity.getTitleSignature());
                Integer parsedYear = movieEntity.getParsedYear();
                if (parsedYear == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindLong(22, parsedYear);
                }
                String providerLanguage = movieEntity.getProviderLanguage();
                if (providerLanguage == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindText(23, providerLanguage);
                }
                // qualityRank is an int, widened to long and always written.
                sqliteStatement.bindLong(24, movieEntity.getQualityRank());
                String advertisedCapabilities = movieEntity.getAdvertisedCapabilities();
                if (advertisedCapabilities == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindText(25, advertisedCapabilities);
                }
                return;
            case 13:
                // Kind 13, playback_prefs, with no id column. profileId and contentKey lead, and
                // every value is written as given under OR REPLACE.
                PlaybackPrefsEntity playbackPrefsEntity = (PlaybackPrefsEntity) entity;
                sqliteStatement.getClass();
                playbackPrefsEntity.getClass();
                sqliteStatement.bindLong(1, playbackPrefsEntity.getProfileId());
                sqliteStatement.bindText(2, playbackPrefsEntity.getContentKey());
                String zoomMode = playbackPrefsEntity.getZoomMode();
                if (zoomMode == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindText(3, zoomMode);
                }
                // volumeBoost and audioDelayMs are optional Integers. null writes NULL rather than
                // 0, so an unset value stays distinguishable from a zero value.
                Integer volumeBoost = playbackPrefsEntity.getVolumeBoost();
                if (volumeBoost == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindLong(4, volumeBoost);
                }
                Integer audioDelayMs = playbackPrefsEntity.getAudioDelayMs();
                if (audioDelayMs == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, audioDelayMs);
                }
                sqliteStatement.bindLong(6, playbackPrefsEntity.getUpdatedAt());
                // sourceId is seventh, after updatedAt, because that is its place in the
                // playback_prefs column list. The index follows the query text.
                sqliteStatement.bindLong(7, playbackPrefsEntity.getSourceId());
                String audioLang = playbackPrefsEntity.getAudioLang();
                if (audioLang == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindText(8, audioLang);
                }
                String subtitleLang = playbackPrefsEntity.getSubtitleLang();
                if (subtitleLang == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, subtitleLang);
                }
                return;
            case 14:
                // Kind 14, WorkManager's Preference table. getKey() goes to key and getValue() to
                // long_value, and OR REPLACE overwrites the stored value for a clashing key.
                Preference preferenceEntity = (Preference) entity;
                sqliteStatement.getClass();
                preferenceEntity.getClass();
                sqliteStatement.bindText(1, preferenceEntity.getKey());
                sqliteStatement.bindLong(2, preferenceEntity.getValue());
                return;
            case 15:
                // Kind 15, profiles, with OR REPLACE. An id of 0 becomes NULL through nullif,
                // while a nonzero id rewrites that profile's whole row.
                ProfileEntity profileEntity = (ProfileEntity) entity;
                sqliteStatement.getClass();
                profileEntity.getClass();
                sqliteStatement.bindLong(1, profileEntity.id);
                sqliteStatement.bindText(2, profileEntity.name);
                sqliteStatement.bindLong(3, profileEntity.avatarColor);
                sqliteStatement.bindLong(4, profileEntity.avatarId);
                String str13 = profileEntity.avatarPath;
                if (str13 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, str13);
                }
                // isKids becomes 1 or 0.
                sqliteStatement.bindLong(6, profileEntity.isKids ? 1L : 0L);
                // pinHash may be NULL. The adapter stores whatever text the entity holds and
                // computes nothing itself.
                String str14 = profileEntity.pinHash;
                if (str14 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, str14);
                }
                sqliteStatement.bindLong(8, profileEntity.createdAt);
                return;
            case 16:
                // Kind 16, playback_progress, with OR REPLACE. positionMs, durationMs and
                // updatedAt are primitive longs and are always written. mediaType goes through
                // TypeTag.fromMediaType.
                PlaybackProgress playbackProgress = (PlaybackProgress) entity;
                sqliteStatement.getClass();
                playbackProgress.getClass();
                sqliteStatement.bindLong(1, playbackProgress.getId());
                sqliteStatement.bindLong(2, playbackProgress.getProfileId());
                sqliteStatement.bindText(3, TypeTag.fromMediaType(playbackProgress.getMediaType()));
                sqliteStatement.bindLong(4, playbackProgress.getItemId());
                sqliteStatement.bindLong(5, playbackProgress.getPositionMs());
                sqliteStatement.bindLong(6, playbackProgress.getDurationMs());
                sqliteStatement.bindLong(7, playbackProgress.getUpdatedAt());
                return;
            case 17:
                // Kind 17, series, with OR REPLACE. Its bind steps are identical to kind 18's, and
                // only the conflict clause in createQuery differs. A change to one branch's
                // columns must be repeated in the other branch and in both query strings.
                SeriesEntity seriesEntity = (SeriesEntity) entity;
                sqliteStatement.getClass();
                seriesEntity.getClass();
                sqliteStatement.bindLong(1, seriesEntity.id);
                sqliteStatement.bindLong(2, seriesEntity.sourceId);
                Long l2 = seriesEntity.categoryId;
                if (l2 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, l2);
                }
                sqliteStatement.bindText(4, seriesEntity.name);
                String str15 = seriesEntity.posterUrl;
                if (str15 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, str15);
                }
                String str16 = seriesEntity.backdropUrl;
                if (str16 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, str16);
                }
                Integer num2 = seriesEntity.year;
                if (num2 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, num2);
                }
                Double d = seriesEntity.rating;
                if (d == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindDouble(8, d);
                }
                String str17 = seriesEntity.plot;
                if (str17 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, str17);
                }
                String str18 = seriesEntity.remoteId;
                if (str18 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, str18);
                }
                sqliteStatement.bindLong(11, seriesEntity.sortOrder);
                // contentHash at index 12 comes before addedAt at 13, following the series column
                // list, which differs in order from the movies list.
                sqliteStatement.bindLong(12, seriesEntity.contentHash);
                Long l3 = seriesEntity.addedAt;
                if (l3 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, l3);
                }
                // episodesSyncedAt is a primitive long and is always written.
                sqliteStatement.bindLong(14, seriesEntity.episodesSyncedAt);
                sqliteStatement.bindText(15, seriesEntity.canonicalTitle);
                sqliteStatement.bindText(16, seriesEntity.titleSignature);
                Integer num3 = seriesEntity.parsedYear;
                if (num3 == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindLong(17, num3);
                }
                String str19 = seriesEntity.providerLanguage;
                if (str19 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindText(18, str19);
                }
                sqliteStatement.bindLong(19, seriesEntity.qualityRank);
                String str20 = seriesEntity.advertisedCapabilities;
                if (str20 == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindText(20, str20);
                }
                return;
            case 18:
                // Kind 18 binds exactly like kind 17, but its query uses OR IGNORE. Inserting a
                // series that clashes keeps the stored row unchanged.
                SeriesEntity seriesEntity2 = (SeriesEntity) entity;
                sqliteStatement.getClass();
                seriesEntity2.getClass();
                sqliteStatement.bindLong(1, seriesEntity2.id);
                sqliteStatement.bindLong(2, seriesEntity2.sourceId);
                Long l4 = seriesEntity2.categoryId;
                if (l4 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, l4);
                }
                sqliteStatement.bindText(4, seriesEntity2.name);
                String str21 = seriesEntity2.posterUrl;
                if (str21 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, str21);
                }
                String str22 = seriesEntity2.backdropUrl;
                if (str22 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, str22);
                }
                Integer num4 = seriesEntity2.year;
                if (num4 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, num4);
                }
                Double d2 = seriesEntity2.rating;
                if (d2 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindDouble(8, d2);
                }
                String str23 = seriesEntity2.plot;
                if (str23 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, str23);
                }
                String str24 = seriesEntity2.remoteId;
                if (str24 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, str24);
                }
                sqliteStatement.bindLong(11, seriesEntity2.sortOrder);
                sqliteStatement.bindLong(12, seriesEntity2.contentHash);
                Long l5 = seriesEntity2.addedAt;
                if (l5 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, l5);
                }
                sqliteStatement.bindLong(14, seriesEntity2.episodesSyncedAt);
                sqliteStatement.bindText(15, seriesEntity2.canonicalTitle);
                sqliteStatement.bindText(16, seriesEntity2.titleSignature);
                Integer num5 = seriesEntity2.parsedYear;
                if (num5 == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindLong(17, num5);
                }
                String str25 = seriesEntity2.providerLanguage;
                if (str25 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindText(18, str25);
                }
                sqliteStatement.bindLong(19, seriesEntity2.qualityRank);
                String str26 = seriesEntity2.advertisedCapabilities;
                if (str26 == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindText(20, str26);
                }
                return;
            case 19:
                // Kind 19, seasons. The id is always bound as 0, so nullif turns it into NULL, and
                // the entity's id is never read. seriesId and seasonNumber are always written, and
                // name may be NULL.
                SeasonEntity seasonEntity = (SeasonEntity) entity;
                sqliteStatement.getClass();
                seasonEntity.getClass();
                sqliteStatement.bindLong(1, 0L);
                sqliteStatement.bindLong(2, seasonEntity.getSeriesId());
                sqliteStatement.bindLong(3, seasonEntity.getSeasonNumber());
                String name = seasonEntity.getName();
                if (name == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindText(4, name);
                }
                // The fifth column, remoteId, is bound to NULL on every insert. No field of the
                // entity is read for it.
                sqliteStatement.bindNull(5);
                return;
            case 20:
                // Kind 20, episodes, with OR REPLACE. seasonId is optional, while seriesId,
                // seasonNumber and episodeNumber are always bound, so an episode can be stored
                // with a season number but no season row id.
                EpisodeEntity episodeEntity = (EpisodeEntity) entity;
                sqliteStatement.getClass();
                episodeEntity.getClass();
                sqliteStatement.bindLong(1, episodeEntity.getId());
                sqliteStatement.bindLong(2, episodeEntity.getSeriesId());
                Long seasonId = episodeEntity.getSeasonId();
                if (seasonId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, seasonId);
                }
                sqliteStatement.bindLong(4, episodeEntity.getSeasonNumber());
                sqliteStatement.bindLong(5, episodeEntity.getEpisodeNumber());
                sqliteStatement.bindText(6, episodeEntity.getName());
                String plot2 = episodeEntity.getPlot();
                if (plot2 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, plot2);
                }
                sqliteStatement.bindText(8, episodeEntity.getStreamUrl());
                Integer durationSecs2 = episodeEntity.getDurationSecs();
                if (durationSecs2 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, durationSecs2);
                }
                String containerExt2 = episodeEntity.getContainerExt();
                if (containerExt2 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, containerExt2);
                }
                String remoteId3 = episodeEntity.getRemoteId();
                if (remoteId3 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindText(11, remoteId3);
                }
                String httpHeaders2 = episodeEntity.getHttpHeaders();
                if (httpHeaders2 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, httpHeaders2);
                }
                String drmConfig2 = episodeEntity.getDrmConfig();
                if (drmConfig2 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, drmConfig2);
                }
                String manifestType2 = episodeEntity.getManifestType();
                if (manifestType2 == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindText(14, manifestType2);
                }
                // airDateMs is the last optional column. null writes NULL, while a value is
                // written as a long.
                Long airDateMs = episodeEntity.getAirDateMs();
                if (airDateMs == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindLong(15, airDateMs);
                }
                return;
            case 21:
                // Kind 21, sources, with thirty-two columns under OR REPLACE. name, type and url
                // are always bound. The many optional text columns each write NULL when absent.
                SourceEntity sourceEntity = (SourceEntity) entity;
                sqliteStatement.getClass();
                sourceEntity.getClass();
                sqliteStatement.bindLong(1, sourceEntity.id);
                sqliteStatement.bindText(2, sourceEntity.name);
                // type is stored as its SourceType constant's name(). A null type throws
                // NullPointerException at getClass().
                SourceType sourceType = sourceEntity.type;
                sourceType.getClass();
                sqliteStatement.bindText(3, sourceType.name());
                sqliteStatement.bindText(4, sourceEntity.url);
                String str27 = sourceEntity.username;
                if (str27 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, str27);
                }
                String str28 = sourceEntity.password;
                if (str28 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, str28);
                }
                String str29 = sourceEntity.mac;
                if (str29 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, str29);
                }
                String str30 = sourceEntity.stalkerSerialNumber;
                if (str30 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindText(8, str30);
                }
                String str31 = sourceEntity.stalkerDeviceId;
                if (str31 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, str31);
                }
                String str32 = sourceEntity.stalkerDeviceId2;
                if (str32 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, str32);
                }
                String str33 = sourceEntity.stalkerSignature;
                if (str33 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindText(11, str33);
                }
                String str34 = sourceEntity.userAgent;
                if (str34 == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, str34);
                }
                String str35 = sourceEntity.epgUrl;
                if (str35 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, str35);
                }
                // The four sync flags become 1 or 0 at indexes 14 to 17, in the order syncLive,
                // syncMovies, syncSeries, importPortalEpg.
                sqliteStatement.bindLong(14, sourceEntity.syncLive ? 1L : 0L);
                sqliteStatement.bindLong(15, sourceEntity.syncMovies ? 1L : 0L);
                sqliteStatement.bindLong(16, sourceEntity.syncSeries ? 1L : 0L);
                sqliteStatement.bindLong(17, sourceEntity.importPortalEpg ? 1L : 0L);
                // hlsSupported is stored as the integer from getCode(), not as the constant's
                // name, so the column holds numbers. Changing a constant's code changes what is
                // written.
                HlsSupport hlsSupport = sourceEntity.hlsSupported;
                hlsSupport.getClass();
                sqliteStatement.bindLong(18, hlsSupport.getCode());
                sqliteStatement.bindLong(19, sourceEntity.preferHls ? 1L : 0L);
                sqliteStatement.bindLong(20, sourceEntity.livePrerollSecs);
                String str36 = sourceEntity.liveEnginePreference;
                if (str36 == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindText(21, str36);
                }
                String str37 = sourceEntity.liveLatencyMode;
                if (str37 == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindText(22, str37);
                }
                // liveLatencyCustomSecs, maxConnections and maxConnectionsProbedAt are primitives,
                // so each is written even when unset in meaning, for example as 0.
                sqliteStatement.bindLong(23, sourceEntity.liveLatencyCustomSecs);
                sqliteStatement.bindLong(24, sourceEntity.maxConnections);
                sqliteStatement.bindLong(25, sourceEntity.maxConnectionsProbedAt);
                sqliteStatement.bindLong(26, sourceEntity.createdAt);
                // lastSyncAt stays NULL for a source that has no value for it. Otherwise the long
                // is written.
                Long l6 = sourceEntity.lastSyncAt;
                if (l6 == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindLong(27, l6);
                }
                String str38 = sourceEntity.catchupTimezone;
                if (str38 == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindText(28, str38);
                }
                Integer num6 = sourceEntity.catchupOffsetMin;
                if (num6 == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, num6);
                }
                String str39 = sourceEntity.vodEnginePreference;
                if (str39 == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindText(30, str39);
                }
                Integer num7 = sourceEntity.liveTuneTimeoutSecs;
                if (num7 == null) {
                    sqliteStatement.bindNull(31);
                } else {
                    sqliteStatement.bindLong(31, num7);
                }
                // httpReferer is the last placeholder. Both of its branches return directly, so
                // nothing runs after index 32.
                String str40 = sourceEntity.httpReferer;
                if (str40 == null) {
                    sqliteStatement.bindNull(32);
                    return;
                } else {
                    sqliteStatement.bindText(32, str40);
                    return;
                }
            case 22:
                // Kind 22, profile_source, binds only profileId and sourceId. OR IGNORE skips a
                // pair that clashes with an existing row.
                ProfileSourceEntity cacheEntryInfo = (ProfileSourceEntity) entity;
                sqliteStatement.getClass();
                cacheEntryInfo.getClass();
                sqliteStatement.bindLong(1, cacheEntryInfo.getProfileId());
                sqliteStatement.bindLong(2, cacheEntryInfo.getSourceId());
                return;
            case 23:
                // Kind 23 is bound by bindSubtitleCache, which also performs the null checks and
                // the cast.
                bindSubtitleCache(sqliteStatement, entity);
                return;
            case 24:
                // Kind 24, subtitle_selection, with no id column. A null cacheId writes NULL. The
                // off flag becomes 1 or 0 independently of cacheId.
                SubtitleSelectionEntity subtitleSelectionEntity = (SubtitleSelectionEntity) entity;
                sqliteStatement.getClass();
                subtitleSelectionEntity.getClass();
                sqliteStatement.bindLong(1, subtitleSelectionEntity.getProfileId());
                sqliteStatement.bindText(2, subtitleSelectionEntity.getContentKey());
                Long cacheId = subtitleSelectionEntity.getCacheId();
                if (cacheId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, cacheId);
                }
                sqliteStatement.bindLong(4, subtitleSelectionEntity.isOff() ? 1L : 0L);
                sqliteStatement.bindLong(5, subtitleSelectionEntity.getUpdatedAt());
                return;
            case 25:
                // Kind 25, subtitle_timing. offsetMs is written as given, with no range check, and
                // OR REPLACE keeps only the latest row for clashing keys.
                SubtitleTimingEntity subtitleTimingEntity = (SubtitleTimingEntity) entity;
                sqliteStatement.getClass();
                subtitleTimingEntity.getClass();
                sqliteStatement.bindLong(1, subtitleTimingEntity.getProfileId());
                sqliteStatement.bindText(2, subtitleTimingEntity.getContentKey());
                sqliteStatement.bindText(3, subtitleTimingEntity.getSubtitleKey());
                sqliteStatement.bindLong(4, subtitleTimingEntity.getOffsetMs());
                sqliteStatement.bindLong(5, subtitleTimingEntity.getUpdatedAt());
                return;
            case 26:
                // Kind 26 is bound by bindSubtitleLink.
                bindSubtitleLink(sqliteStatement, entity);
                return;
            case 27:
                // Kind 27 is bound by bindSystemIdInfo for WorkManager's table.
                bindSystemIdInfo(sqliteStatement, entity);
                return;
            case 28:
                // Kind 28 is bound by bindTrendingSnapshot.
                bindTrendingSnapshot(sqliteStatement, entity);
                return;
            default:
                // The default branch binds trending_items. It runs for kind 29 and for any value
                // outside 0 to 28, matching the default branch of createQuery. There is no id
                // column, so sourceId and position lead, and all twenty-three values are written
                // as given.
                TrendingItemEntity trendingItemEntity = (TrendingItemEntity) entity;
                sqliteStatement.getClass();
                trendingItemEntity.getClass();
                sqliteStatement.bindLong(1, trendingItemEntity.getSourceId());
                sqliteStatement.bindLong(2, trendingItemEntity.getPosition());
                sqliteStatement.bindLong(3, trendingItemEntity.getTmdbId());
                // mediaType goes through TypeTag.fromMediaType, like the other tables that use
                // this conversion.
                sqliteStatement.bindText(4, TypeTag.fromMediaType(trendingItemEntity.getMediaType()));
                sqliteStatement.bindLong(5, trendingItemEntity.getTrendingRank());
                sqliteStatement.bindLong(6, trendingItemEntity.getProviderItemId());
                String providerRemoteId = trendingItemEntity.getProviderRemoteId();
                if (providerRemoteId == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, providerRemoteId);
                }
                // providerStableKey, providerRawName, canonicalTitle and localizedTitle are bound
                // with no null branch. The optional columns around them write NULL when absent.
                sqliteStatement.bindText(8, trendingItemEntity.getProviderStableKey());
                sqliteStatement.bindText(9, trendingItemEntity.getProviderRawName());
                sqliteStatement.bindText(10, trendingItemEntity.getCanonicalTitle());
                String providerLanguage2 = trendingItemEntity.getProviderLanguage();
                if (providerLanguage2 == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindText(11, providerLanguage2);
                }
                String advertisedQuality = trendingItemEntity.getAdvertisedQuality();
                if (advertisedQuality == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, advertisedQuality);
                }
                String advertisedCapabilities2 = trendingItemEntity.getAdvertisedCapabilities();
                if (advertisedCapabilities2 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, advertisedCapabilities2);
                }
                sqliteStatement.bindText(14, trendingItemEntity.getLocalizedTitle());
                String originalTitle = trendingItemEntity.getOriginalTitle();
                if (originalTitle == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindText(15, originalTitle);
                }
                Integer year3 = trendingItemEntity.getYear();
                if (year3 == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindLong(16, year3);
                }
                String overview2 = trendingItemEntity.getOverview();
                if (overview2 == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindText(17, overview2);
                }
                String posterPath2 = trendingItemEntity.getPosterPath();
                if (posterPath2 == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindText(18, posterPath2);
                }
                String backdropPath2 = trendingItemEntity.getBackdropPath();
                if (backdropPath2 == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindText(19, backdropPath2);
                }
                Double rating3 = trendingItemEntity.getRating();
                if (rating3 == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindDouble(20, rating3);
                }
                String trailerKey2 = trendingItemEntity.getTrailerKey();
                if (trailerKey2 == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindText(21, trailerKey2);
                }
                // generationId and refreshedAt close the row. Their indexes, 22 and 23, must stay
                // last to match the query.
                sqliteStatement.bindText(22, trendingItemEntity.getGenerationId());
                sqliteStatement.bindLong(23, trendingItemEntity.getRefreshedAt());
                return;
        }
    }

    /**
     * Returns a fixed SQL string per kind. The backquoted columns list the placeholders in the
     * order that bind fills them. Tables with an id column use nullif(?, 0) for it, while tables
     * without one bind every value directly.
     */
    @Override
    public final String createQuery() {
        // The case labels mirror those of bind, including the shared default. A new kind needs a
        // case in both switches with the same number.
        switch (this.kind) {
            case 0:
                // OR IGNORE makes SQLite skip a row that would break a unique or primary key
                // constraint, so the first stored category wins and no error is raised.
                return "INSERT OR IGNORE INTO `categories` (`id`,`sourceId`,`mediaType`,`name`,`remoteId`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `channels` (`id`,`sourceId`,`categoryId`,`name`,`logoUrl`,`streamUrl`,`epgChannelId`,`number`,`remoteId`,`sortOrder`,`catchup`,`catchupDays`,`catchupSource`,`catchupType`,`httpHeaders`,`drmConfig`,`manifestType`,`directSource`,`contentHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR REPLACE makes SQLite delete any rows that clash with the new one and then
                // insert it, so the latest write wins.
                return "INSERT OR REPLACE INTO `content_order` (`id`,`profileId`,`mediaType`,`contextKey`,`itemId`,`position`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `custom_category_members` (`id`,`profileId`,`mediaType`,`contextKey`,`itemId`,`position`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                // Dependency has no id column, and both values are text.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `downloads` (`id`,`profileId`,`mediaType`,`itemId`,`title`,`posterUrl`,`streamUrl`,`filePath`,`status`,`downloadedBytes`,`totalBytes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // The id placeholder here always receives 0 from bind, so this nullif always
                // yields NULL.
                return "INSERT OR REPLACE INTO `epg_channels` (`id`,`sourceId`,`epgChannelId`,`displayName`,`iconUrl`,`normName`,`normId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `epg_programmes` (`id`,`sourceId`,`epgChannelId`,`startMs`,`stopMs`,`title`,`description`,`contentHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR IGNORE INTO `favorites` (`id`,`profileId`,`mediaType`,`itemId`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `watch_history` (`id`,`profileId`,`mediaType`,`itemId`,`watchedAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `metadata_match` (`localKey`,`type`,`tmdbId`,`confidence`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `metadata_cache` (`key`,`tmdbId`,`imdbId`,`type`,`title`,`year`,`overview`,`posterPath`,`backdropPath`,`rating`,`genresJson`,`castJson`,`trailerKey`,`logoPath`,`updatedAt`,`airDate`,`originalLanguage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                // movies uses OR IGNORE, so a clashing movie keeps its stored row. The placeholder
                // count of twenty-five matches the indexes bound in bind.
                return "INSERT OR IGNORE INTO `movies` (`id`,`sourceId`,`categoryId`,`name`,`posterUrl`,`backdropUrl`,`year`,`rating`,`durationSecs`,`plot`,`streamUrl`,`containerExt`,`remoteId`,`addedAt`,`sortOrder`,`httpHeaders`,`drmConfig`,`manifestType`,`contentHash`,`canonicalTitle`,`titleSignature`,`parsedYear`,`providerLanguage`,`qualityRank`,`advertisedCapabilities`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `playback_prefs` (`profileId`,`contentKey`,`zoomMode`,`volumeBoost`,`audioDelayMs`,`updatedAt`,`sourceId`,`audioLang`,`subtitleLang`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `profiles` (`id`,`name`,`avatarColor`,`avatarId`,`avatarPath`,`isKids`,`pinHash`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `playback_progress` (`id`,`profileId`,`mediaType`,`itemId`,`positionMs`,`durationMs`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 17:
                // The series insert that overwrites a clashing row.
                return "INSERT OR REPLACE INTO `series` (`id`,`sourceId`,`categoryId`,`name`,`posterUrl`,`backdropUrl`,`year`,`rating`,`plot`,`remoteId`,`sortOrder`,`contentHash`,`addedAt`,`episodesSyncedAt`,`canonicalTitle`,`titleSignature`,`parsedYear`,`providerLanguage`,`qualityRank`,`advertisedCapabilities`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                // Same columns as kind 17, but a clashing series is skipped and the stored row is
                // kept.
                return "INSERT OR IGNORE INTO `series` (`id`,`sourceId`,`categoryId`,`name`,`posterUrl`,`backdropUrl`,`year`,`rating`,`plot`,`remoteId`,`sortOrder`,`contentHash`,`addedAt`,`episodesSyncedAt`,`canonicalTitle`,`titleSignature`,`parsedYear`,`providerLanguage`,`qualityRank`,`advertisedCapabilities`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                // bind fills this with id 0 and remoteId NULL on every call.
                return "INSERT OR REPLACE INTO `seasons` (`id`,`seriesId`,`seasonNumber`,`name`,`remoteId`) VALUES (nullif(?, 0),?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `episodes` (`id`,`seriesId`,`seasonId`,`seasonNumber`,`episodeNumber`,`name`,`plot`,`streamUrl`,`durationSecs`,`containerExt`,`remoteId`,`httpHeaders`,`drmConfig`,`manifestType`,`airDateMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 21:
                // Thirty-two placeholders, the largest column list in this class, filled in order
                // by the sources branch of bind.
                return "INSERT OR REPLACE INTO `sources` (`id`,`name`,`type`,`url`,`username`,`password`,`mac`,`stalkerSerialNumber`,`stalkerDeviceId`,`stalkerDeviceId2`,`stalkerSignature`,`userAgent`,`epgUrl`,`syncLive`,`syncMovies`,`syncSeries`,`importPortalEpg`,`hlsSupported`,`preferHls`,`livePrerollSecs`,`liveEnginePreference`,`liveLatencyMode`,`liveLatencyCustomSecs`,`maxConnections`,`maxConnectionsProbedAt`,`createdAt`,`lastSyncAt`,`catchupTimezone`,`catchupOffsetMin`,`vodEnginePreference`,`liveTuneTimeoutSecs`,`httpReferer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT OR IGNORE INTO `profile_source` (`profileId`,`sourceId`) VALUES (?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `subtitle_cache` (`id`,`source`,`openSubFileId`,`language`,`languageName`,`releaseName`,`format`,`hearingImpaired`,`fileName`,`cachedPath`,`lastUsedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `subtitle_selection` (`profileId`,`contentKey`,`cacheId`,`off`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 25:
                return "INSERT OR REPLACE INTO `subtitle_timing` (`profileId`,`contentKey`,`subtitleKey`,`offsetMs`,`updatedAt`) VALUES (?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `subtitle_link` (`profileId`,`contentKey`,`cacheId`,`mediaType`,`contentTitle`,`addedAt`) VALUES (?,?,?,?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `trending_snapshots` (`sourceId`,`status`,`metadataLanguage`,`refreshedAt`,`candidateFetchedAt`,`generationId`,`itemCount`,`matchedItemCount`,`lastAttemptAt`,`lastAttemptStatus`,`failureStage`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Reached for kind 29 and for every value not matched above, the same set of
                // values that reaches the default branch of bind.
                return "INSERT OR REPLACE INTO `trending_items` (`sourceId`,`position`,`tmdbId`,`mediaType`,`trendingRank`,`providerItemId`,`providerRemoteId`,`providerStableKey`,`providerRawName`,`canonicalTitle`,`providerLanguage`,`advertisedQuality`,`advertisedCapabilities`,`localizedTitle`,`originalTitle`,`year`,`overview`,`posterPath`,`backdropPath`,`rating`,`trailerKey`,`generationId`,`refreshedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
