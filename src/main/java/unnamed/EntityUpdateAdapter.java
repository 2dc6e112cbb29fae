/*
 * Supplies Room with the SQL text and parameter values for writing single rows of eight tables:
 * categories, channels, downloads, movies, profiles, series, episodes and sources. Room's
 * EntityDeleteOrUpdateAdapter prepares the text from createQuery() and passes each entity to
 * bind() before running the statement, so the two methods must agree on the variant, the
 * placeholder count and the column order. Each update sets every column, id included, and matches
 * the row by that same id, so one call rewrites a whole row while keeping its key.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import tv.own.owntv.core.model.HlsSupport;
import tv.own.owntv.core.model.SourceType;

/**
 * Each variant pairs a statement from createQuery() with the code in bind() that fills its placeholders.
 * Variants 0, 1, 3, 5, 6, 7 and any value other than 0–8 give updates; 2, 4 and 8 give deletes by
 * id. The numbers in bind() must stay in step with the `?` order in createQuery().
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    // Selects the table whose statement this adapter builds and binds.
    public final byte variant;

    public EntityUpdateAdapter(Object database, byte variant) {
        this.variant = variant;
    }

    /**
     * Only the variant decides table and statement; bind() and createQuery() read nothing else
     * from the instance, so one adapter serves one table and one kind of write.
     */
    public EntityUpdateAdapter(byte variant) {
        this.variant = variant;
    }

    /**
     * Fills the statement for the current variant from an entity of the matching type. The cast
     * fails with ClassCastException if obj belongs to another table. Numbers run from 1 in the
     * order of the `?` in createQuery(), and the last one is always the WHERE id.
     */
    @Override
    public final void bind(SQLiteStatement sqliteStatement, Object obj) {
        // Any byte outside 0 to 8, negatives included, reaches default and binds a SourceEntity
        // for the sources UPDATE, pairing with default in createQuery().
        switch (this.variant) {
            case 0: {
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                // id is read once and bound both as the new id value at 1 and as the WHERE key at
                // 7, so the update leaves the row's key unchanged.
                long id = categoryEntity.id;
                // The placeholder number is the first argument of every bind call. Swapping the
                // arguments of bindLong with an int value still compiles but writes the wrong column.
                sqliteStatement.bindLong(1, id);
                sqliteStatement.bindLong(2, categoryEntity.sourceId);
                // mediaType is stored as the text from TypeTag.fromMediaType, not as an ordinal, so
                // that mapping decides what the column holds.
                sqliteStatement.bindText(3, TypeTag.fromMediaType(categoryEntity.mediaType));
                sqliteStatement.bindText(4, categoryEntity.name);
                // Nullable columns call bindNull(n) in the null branch instead of the value call, so
                // every number is filled on both paths.
                String remoteId = categoryEntity.remoteId;
                // In categories only remoteId may be null; when it is, 5 receives NULL and the
                // numbers after it stay the same.
                if (remoteId == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, remoteId);
                }
                // sortOrder is a primitive, so it needs no null branch and is always bound as a
                // number.
                sqliteStatement.bindLong(6, categoryEntity.sortOrder);
                sqliteStatement.bindLong(7, id);
                // Every case returns after its last bind, so no later case runs and no further
                // casts are tried.
                return;
            }
            case 1: {
                // Channels bind 20 placeholders: 19 SET columns followed by the WHERE id.
                ChannelEntity channelEntity = (ChannelEntity) obj;
                // The same local id goes into 1 and 20, as in the category case.
                long id = channelEntity.id;
                sqliteStatement.bindLong(1, id);
                sqliteStatement.bindLong(2, channelEntity.sourceId);
                // The null check has to come before the bind: handing a null Long to bindLong
                // would unbox it and throw NullPointerException.
                Long categoryId = channelEntity.categoryId;
                if (categoryId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, categoryId);
                }
                // name and streamUrl are the channel's only required text columns; every other
                // text column between 5 and 18 may be null.
                sqliteStatement.bindText(4, channelEntity.name);
                String logoUrl = channelEntity.logoUrl;
                if (logoUrl == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, logoUrl);
                }
                sqliteStatement.bindText(6, channelEntity.streamUrl);
                String epgChannelId = channelEntity.epgChannelId;
                if (epgChannelId == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, epgChannelId);
                }
                // number is a nullable Integer; intValue() gives an int that bindLong widens to
                // long, so 7 is stored as 7.
                Integer number = channelEntity.number;
                if (number == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, number.intValue());
                }
                String remoteId = channelEntity.remoteId;
                if (remoteId == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, remoteId);
                }
                sqliteStatement.bindLong(10, channelEntity.sortOrder);
                // SQLite has no boolean type, so catchup is written as 1 for true and 0 for false;
                // readers of this column must map it back the same way.
                sqliteStatement.bindLong(11, channelEntity.catchup ? 1L : 0L);
                // catchupDays is a primitive and is bound even when catchup is 0, so the two
                // columns are written independently.
                sqliteStatement.bindLong(12, channelEntity.catchupDays);
                String catchupSource = channelEntity.catchupSource;
                if (catchupSource == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, catchupSource);
                }
                String catchupType = channelEntity.catchupType;
                if (catchupType == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindText(14, catchupType);
                }
                // httpHeaders, drmConfig and manifestType keep the same relative order in
                // channels, movies and episodes, but sit at different numbers in each: 15 to 17,
                // 16 to 18 and 12 to 14.
                String httpHeaders = channelEntity.httpHeaders;
                if (httpHeaders == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindText(15, httpHeaders);
                }
                String drmConfig = channelEntity.drmConfig;
                if (drmConfig == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindText(16, drmConfig);
                }
                String manifestType = channelEntity.manifestType;
                if (manifestType == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindText(17, manifestType);
                }
                // directSource is the last nullable channel column, followed by the required
                // contentHash.
                String directSource = channelEntity.directSource;
                if (directSource == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindText(18, directSource);
                }
                // contentHash is a required numeric column and goes through bindLong without a
                // null check.
                sqliteStatement.bindLong(19, channelEntity.contentHash);
                // 20 is the WHERE placeholder and takes the same id bound at 1.
                sqliteStatement.bindLong(20, id);
                return;
            }
            case 2: {
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                // Deletes need only the key: the download's other fields are never read, and 1 is
                // the only placeholder in the DELETE text.
                sqliteStatement.bindLong(1, downloadEntity.id);
                return;
            }
            case 3: {
                MovieEntity movieEntity = (MovieEntity) obj;
                // MovieEntity is read through getters rather than fields; getId() is called again
                // at 26, so both calls must return the same id for the key to stay fixed.
                sqliteStatement.bindLong(1, movieEntity.getId());
                sqliteStatement.bindLong(2, movieEntity.getSourceId());
                Long categoryId = movieEntity.getCategoryId();
                if (categoryId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, categoryId);
                }
                // name sits at 4 in categories, channels, movies and series, but at 2 in profiles
                // and sources and at 6 in episodes, so it has no fixed number.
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
                Integer year = movieEntity.getYear();
                if (year == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, year.intValue());
                }
                Double rating = movieEntity.getRating();
                if (rating == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    // rating is the only floating-point column here and goes through bindDouble rather
                    // than bindLong.
                    sqliteStatement.bindDouble(8, rating.doubleValue());
                }
                // durationSecs is a nullable Integer; a value of 5400 is bound as the long 5400.
                Integer durationSecs = movieEntity.getDurationSecs();
                if (durationSecs == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, durationSecs.intValue());
                }
                String plot = movieEntity.getPlot();
                if (plot == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, plot);
                }
                // streamUrl, like name, is required text without a null branch.
                sqliteStatement.bindText(11, movieEntity.getStreamUrl());
                String containerExt = movieEntity.getContainerExt();
                if (containerExt == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, containerExt);
                }
                // remoteId moves between tables: 5 in categories, 9 in channels, 13 here, 10 in
                // series and 11 in episodes.
                String remoteId = movieEntity.getRemoteId();
                if (remoteId == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, remoteId);
                }
                // addedAt is a nullable Long and, like categoryId, is checked before it is unboxed
                // into bindLong.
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
                sqliteStatement.bindLong(19, movieEntity.getContentHash());
                // canonicalTitle and titleSignature are bound as required text, while parsedYear
                // next to them may be null.
                sqliteStatement.bindText(20, movieEntity.getCanonicalTitle());
                sqliteStatement.bindText(21, movieEntity.getTitleSignature());
                Integer parsedYear = movieEntity.getParsedYear();
                if (parsedYear == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindLong(22, parsedYear.intValue());
                }
                String providerLanguage = movieEntity.getProviderLanguage();
                if (providerLanguage == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindText(23, providerLanguage);
                }
                // qualityRank is a primitive and always bound as a number.
                sqliteStatement.bindLong(24, movieEntity.getQualityRank());
                String advertisedCapabilities = movieEntity.getAdvertisedCapabilities();
                if (advertisedCapabilities == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindText(25, advertisedCapabilities);
                }
                // 26 closes the statement: 25 SET columns plus the WHERE id.
                sqliteStatement.bindLong(26, movieEntity.getId());
                return;
            }
            case 4: {
                ProfileEntity profileEntity = (ProfileEntity) obj;
                // The profile delete binds only the id, at 1.
                sqliteStatement.bindLong(1, profileEntity.id);
                return;
            }
            case 5: {
                ProfileEntity profileEntity = (ProfileEntity) obj;
                // Profiles bind 9 placeholders: 8 SET columns plus the WHERE id at 9.
                long id = profileEntity.id;
                sqliteStatement.bindLong(1, id);
                sqliteStatement.bindText(2, profileEntity.name);
                sqliteStatement.bindLong(3, profileEntity.avatarColor);
                sqliteStatement.bindLong(4, profileEntity.avatarId);
                String avatarPath = profileEntity.avatarPath;
                if (avatarPath == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, avatarPath);
                }
                // isKids is stored as 1 or 0 in the same way as the channel catchup flag.
                sqliteStatement.bindLong(6, profileEntity.isKids ? 1L : 0L);
                // pinHash is nullable text; a profile without one is written with SQL NULL in that
                // column.
                String pinHash = profileEntity.pinHash;
                if (pinHash == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, pinHash);
                }
                // createdAt is a required long and is rewritten with whatever value the entity
                // holds.
                sqliteStatement.bindLong(8, profileEntity.createdAt);
                sqliteStatement.bindLong(9, id);
                return;
            }
            case 6: {
                // Series columns are ordered differently from movies: contentHash comes before
                // addedAt and there is no streamUrl, so numbers cannot be copied across from the
                // movie case.
                SeriesEntity seriesEntity = (SeriesEntity) obj;
                long id = seriesEntity.id;
                sqliteStatement.bindLong(1, id);
                sqliteStatement.bindLong(2, seriesEntity.sourceId);
                Long categoryId = seriesEntity.categoryId;
                if (categoryId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, categoryId);
                }
                sqliteStatement.bindText(4, seriesEntity.name);
                String posterUrl = seriesEntity.posterUrl;
                if (posterUrl == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, posterUrl);
                }
                String backdropUrl = seriesEntity.backdropUrl;
                if (backdropUrl == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, backdropUrl);
                }
                // year and parsedYear are separate nullable Integer columns at 7 and 17, each
                // bound after its own null check.
                Integer year = seriesEntity.year;
                if (year == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, year.intValue());
                }
                // The series rating also goes through bindDouble, so a value such as 7.5 keeps its
                // fraction.
                Double rating = seriesEntity.rating;
                if (rating == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindDouble(8, rating.doubleValue());
                }
                String plot = seriesEntity.plot;
                if (plot == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, plot);
                }
                String remoteId = seriesEntity.remoteId;
                if (remoteId == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, remoteId);
                }
                sqliteStatement.bindLong(11, seriesEntity.sortOrder);
                sqliteStatement.bindLong(12, seriesEntity.contentHash);
                Long addedAt = seriesEntity.addedAt;
                if (addedAt == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindLong(13, addedAt);
                }
                // episodesSyncedAt is a required long, unlike the nullable addedAt just before it.
                sqliteStatement.bindLong(14, seriesEntity.episodesSyncedAt);
                // canonicalTitle and titleSignature are required text in series, as in movies.
                sqliteStatement.bindText(15, seriesEntity.canonicalTitle);
                sqliteStatement.bindText(16, seriesEntity.titleSignature);
                Integer parsedYear = seriesEntity.parsedYear;
                if (parsedYear == null) {
                    sqliteStatement.bindNull(17);
                } else {
                    sqliteStatement.bindLong(17, parsedYear.intValue());
                }
                String providerLanguage = seriesEntity.providerLanguage;
                if (providerLanguage == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindText(18, providerLanguage);
                }
                sqliteStatement.bindLong(19, seriesEntity.qualityRank);
                String advertisedCapabilities = seriesEntity.advertisedCapabilities;
                if (advertisedCapabilities == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindText(20, advertisedCapabilities);
                }
                // 21 is the WHERE id after 20 SET columns.
                sqliteStatement.bindLong(21, id);
                return;
            }
            case 7: {
                // Episodes bind 16 placeholders and read the entity through getters, like movies.
                EpisodeEntity episodeEntity = (EpisodeEntity) obj;
                sqliteStatement.bindLong(1, episodeEntity.getId());
                sqliteStatement.bindLong(2, episodeEntity.getSeriesId());
                Long seasonId = episodeEntity.getSeasonId();
                if (seasonId == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, seasonId);
                }
                // seasonNumber and episodeNumber are required numbers, while seasonId above may be
                // null.
                sqliteStatement.bindLong(4, episodeEntity.getSeasonNumber());
                sqliteStatement.bindLong(5, episodeEntity.getEpisodeNumber());
                sqliteStatement.bindText(6, episodeEntity.getName());
                // plot is nullable text at 7 here, but at 10 in movies and 9 in series.
                String plot = episodeEntity.getPlot();
                if (plot == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, plot);
                }
                // streamUrl is required text at 8; the series table has no such column.
                sqliteStatement.bindText(8, episodeEntity.getStreamUrl());
                Integer durationSecs = episodeEntity.getDurationSecs();
                if (durationSecs == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, durationSecs.intValue());
                }
                String containerExt = episodeEntity.getContainerExt();
                if (containerExt == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, containerExt);
                }
                String remoteId = episodeEntity.getRemoteId();
                if (remoteId == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindText(11, remoteId);
                }
                String httpHeaders = episodeEntity.getHttpHeaders();
                if (httpHeaders == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, httpHeaders);
                }
                String drmConfig = episodeEntity.getDrmConfig();
                if (drmConfig == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, drmConfig);
                }
                String manifestType = episodeEntity.getManifestType();
                if (manifestType == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindText(14, manifestType);
                }
                // airDateMs is a nullable Long, checked before unboxing like the other Long
                // columns.
                Long airDateMs = episodeEntity.getAirDateMs();
                if (airDateMs == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindLong(15, airDateMs);
                }
                // getId() is read again for the WHERE id at 16.
                sqliteStatement.bindLong(16, episodeEntity.getId());
                return;
            }
            case 8: {
                SourceEntity sourceEntity = (SourceEntity) obj;
                // The source delete binds only the id; the sources update is handled in the
                // default branch.
                sqliteStatement.bindLong(1, sourceEntity.id);
                return;
            }
            default: {
                SourceEntity sourceEntity = (SourceEntity) obj;
                // Sources bind 33 placeholders, the most of any variant here: 32 SET columns plus
                // the WHERE id.
                long id = sourceEntity.id;
                sqliteStatement.bindLong(1, id);
                sqliteStatement.bindText(2, sourceEntity.name);
                SourceType sourceType = sourceEntity.type;
                // The type enum is stored as its constant name, so renaming a SourceType constant
                // changes the text written for that type.
                sqliteStatement.bindText(3, sourceType.name());
                sqliteStatement.bindText(4, sourceEntity.url);
                // username, password, mac and the four stalker fields at 5 to 11 are nullable
                // text, each bound as NULL when absent.
                String username = sourceEntity.username;
                if (username == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindText(5, username);
                }
                String password = sourceEntity.password;
                if (password == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindText(6, password);
                }
                String mac = sourceEntity.mac;
                if (mac == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindText(7, mac);
                }
                String stalkerSerialNumber = sourceEntity.stalkerSerialNumber;
                if (stalkerSerialNumber == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindText(8, stalkerSerialNumber);
                }
                String stalkerDeviceId = sourceEntity.stalkerDeviceId;
                if (stalkerDeviceId == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindText(9, stalkerDeviceId);
                }
                String stalkerDeviceId2 = sourceEntity.stalkerDeviceId2;
                if (stalkerDeviceId2 == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindText(10, stalkerDeviceId2);
                }
                String stalkerSignature = sourceEntity.stalkerSignature;
                if (stalkerSignature == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindText(11, stalkerSignature);
                }
                String userAgent = sourceEntity.userAgent;
                if (userAgent == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindText(12, userAgent);
                }
                String epgUrl = sourceEntity.epgUrl;
                if (epgUrl == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindText(13, epgUrl);
                }
                // The four sync flags at 14 to 17 are stored as 1 or 0.
                sqliteStatement.bindLong(14, sourceEntity.syncLive ? 1L : 0L);
                sqliteStatement.bindLong(15, sourceEntity.syncMovies ? 1L : 0L);
                sqliteStatement.bindLong(16, sourceEntity.syncSeries ? 1L : 0L);
                sqliteStatement.bindLong(17, sourceEntity.importPortalEpg ? 1L : 0L);
                HlsSupport hlsSupport = sourceEntity.hlsSupported;
                // hlsSupported is stored through getCode() as a number, unlike type, which is
                // stored by name.
                sqliteStatement.bindLong(18, hlsSupport.getCode());
                sqliteStatement.bindLong(19, sourceEntity.preferHls ? 1L : 0L);
                // livePrerollSecs is a required number; a preroll of 0 is stored as 0, not NULL.
                sqliteStatement.bindLong(20, sourceEntity.livePrerollSecs);
                String liveEnginePreference = sourceEntity.liveEnginePreference;
                if (liveEnginePreference == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindText(21, liveEnginePreference);
                }
                String liveLatencyMode = sourceEntity.liveLatencyMode;
                if (liveLatencyMode == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindText(22, liveLatencyMode);
                }
                // liveLatencyCustomSecs, maxConnections, maxConnectionsProbedAt and createdAt are
                // required numbers with no null branch.
                sqliteStatement.bindLong(23, sourceEntity.liveLatencyCustomSecs);
                sqliteStatement.bindLong(24, sourceEntity.maxConnections);
                sqliteStatement.bindLong(25, sourceEntity.maxConnectionsProbedAt);
                sqliteStatement.bindLong(26, sourceEntity.createdAt);
                // lastSyncAt may be null, in which case 27 receives NULL rather than 0.
                Long lastSyncAt = sourceEntity.lastSyncAt;
                if (lastSyncAt == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindLong(27, lastSyncAt);
                }
                // catchupTimezone and catchupOffsetMin at 28 and 29 are both optional, and either
                // may be NULL without the other.
                String catchupTimezone = sourceEntity.catchupTimezone;
                if (catchupTimezone == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindText(28, catchupTimezone);
                }
                // catchupOffsetMin is a nullable Integer; a value such as -60 is widened to the
                // long -60.
                Integer catchupOffsetMin = sourceEntity.catchupOffsetMin;
                if (catchupOffsetMin == null) {
                    sqliteStatement.bindNull(29);
                } else {
                    sqliteStatement.bindLong(29, catchupOffsetMin.intValue());
                }
                // vodEnginePreference is nullable text, as is liveEnginePreference at 21.
                String vodEnginePreference = sourceEntity.vodEnginePreference;
                if (vodEnginePreference == null) {
                    sqliteStatement.bindNull(30);
                } else {
                    sqliteStatement.bindText(30, vodEnginePreference);
                }
                // liveTuneTimeoutSecs is a nullable Integer, so NULL and 0 stay distinct in the
                // column.
                Integer liveTuneTimeoutSecs = sourceEntity.liveTuneTimeoutSecs;
                if (liveTuneTimeoutSecs == null) {
                    sqliteStatement.bindNull(31);
                } else {
                    sqliteStatement.bindLong(31, liveTuneTimeoutSecs.intValue());
                }
                // httpReferer is the last SET column, at 32, just before the WHERE id.
                String httpReferer = sourceEntity.httpReferer;
                if (httpReferer == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindText(32, httpReferer);
                }
                // 33 is the WHERE id and repeats the id bound at 1.
                sqliteStatement.bindLong(33, id);
                return;
            }
        }
    }

    /**
     * Statement text per variant, using the same grouping as bind(). Adding or reordering a column
     * means changing both methods, because bind() writes by number.
     */
    @Override
    public final String createQuery() {
        // The case labels must match bind(): if variant 3 returned the episodes text while bind()
        // filled movie columns, values would land under the wrong names or the placeholder counts
        // would not match.
        switch (this.variant) {
            case 0:
                // UPDATE OR ABORT makes SQLite stop this statement on a constraint violation, undo
                // its changes and report the error, while earlier work in the transaction stays.
                return "UPDATE OR ABORT `categories` SET `id` = ?,`sourceId` = ?,`mediaType` = ?,`name` = ?,`remoteId` = ?,`sortOrder` = ? WHERE `id` = ?";
            case 1:
                // Twenty placeholders, matching bind() case 1.
                return "UPDATE OR ABORT `channels` SET `id` = ?,`sourceId` = ?,`categoryId` = ?,`name` = ?,`logoUrl` = ?,`streamUrl` = ?,`epgChannelId` = ?,`number` = ?,`remoteId` = ?,`sortOrder` = ?,`catchup` = ?,`catchupDays` = ?,`catchupSource` = ?,`catchupType` = ?,`httpHeaders` = ?,`drmConfig` = ?,`manifestType` = ?,`directSource` = ?,`contentHash` = ? WHERE `id` = ?";
            case 2:
                // The delete has a single placeholder, matching the one bindLong in bind() case 2.
                return "DELETE FROM `downloads` WHERE `id` = ?";
            case 3:
                // Twenty-six placeholders; rating is the eighth and the one bound with bindDouble.
                return "UPDATE OR ABORT `movies` SET `id` = ?,`sourceId` = ?,`categoryId` = ?,`name` = ?,`posterUrl` = ?,`backdropUrl` = ?,`year` = ?,`rating` = ?,`durationSecs` = ?,`plot` = ?,`streamUrl` = ?,`containerExt` = ?,`remoteId` = ?,`addedAt` = ?,`sortOrder` = ?,`httpHeaders` = ?,`drmConfig` = ?,`manifestType` = ?,`contentHash` = ?,`canonicalTitle` = ?,`titleSignature` = ?,`parsedYear` = ?,`providerLanguage` = ?,`qualityRank` = ?,`advertisedCapabilities` = ? WHERE `id` = ?";
            case 4:
                // Profiles have both this delete and an update in case 5.
                return "DELETE FROM `profiles` WHERE `id` = ?";
            case 5:
                // Profile update with nine placeholders matching bind() case 5; isKids at 6 holds
                // 1 or 0.
                return "UPDATE OR ABORT `profiles` SET `id` = ?,`name` = ?,`avatarColor` = ?,`avatarId` = ?,`avatarPath` = ?,`isKids` = ?,`pinHash` = ?,`createdAt` = ? WHERE `id` = ?";
            case 6:
                // Twenty-one placeholders, with contentHash at 12 and addedAt at 13.
                return "UPDATE OR ABORT `series` SET `id` = ?,`sourceId` = ?,`categoryId` = ?,`name` = ?,`posterUrl` = ?,`backdropUrl` = ?,`year` = ?,`rating` = ?,`plot` = ?,`remoteId` = ?,`sortOrder` = ?,`contentHash` = ?,`addedAt` = ?,`episodesSyncedAt` = ?,`canonicalTitle` = ?,`titleSignature` = ?,`parsedYear` = ?,`providerLanguage` = ?,`qualityRank` = ?,`advertisedCapabilities` = ? WHERE `id` = ?";
            case 7:
                // Sixteen placeholders; seasonId at 3 is the only nullable number before name.
                return "UPDATE OR ABORT `episodes` SET `id` = ?,`seriesId` = ?,`seasonId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`name` = ?,`plot` = ?,`streamUrl` = ?,`durationSecs` = ?,`containerExt` = ?,`remoteId` = ?,`httpHeaders` = ?,`drmConfig` = ?,`manifestType` = ?,`airDateMs` = ? WHERE `id` = ?";
            case 8:
                // Matches bind() case 8, which binds only the source id.
                return "DELETE FROM `sources` WHERE `id` = ?";
            default:
                // Thirty-three placeholders, matching the default branch of bind(); a column added
                // here needs its bind call at the same number there.
                return "UPDATE OR ABORT `sources` SET `id` = ?,`name` = ?,`type` = ?,`url` = ?,`username` = ?,`password` = ?,`mac` = ?,`stalkerSerialNumber` = ?,`stalkerDeviceId` = ?,`stalkerDeviceId2` = ?,`stalkerSignature` = ?,`userAgent` = ?,`epgUrl` = ?,`syncLive` = ?,`syncMovies` = ?,`syncSeries` = ?,`importPortalEpg` = ?,`hlsSupported` = ?,`preferHls` = ?,`livePrerollSecs` = ?,`liveEnginePreference` = ?,`liveLatencyMode` = ?,`liveLatencyCustomSecs` = ?,`maxConnections` = ?,`maxConnectionsProbedAt` = ?,`createdAt` = ?,`lastSyncAt` = ?,`catchupTimezone` = ?,`catchupOffsetMin` = ?,`vodEnginePreference` = ?,`liveTuneTimeoutSecs` = ?,`httpReferer` = ? WHERE `id` = ?";
        }
    }
}
