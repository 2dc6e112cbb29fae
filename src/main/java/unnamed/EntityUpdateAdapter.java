package unnamed;

import tv.own.owntv.core.model.HlsSupport;
import tv.own.owntv.core.model.SourceType;

/**
 * Each variant pairs a statement from r() with the code in k() that fills its placeholders.
 * Variants 0, 1, 3, 5, 6, 7 and any value other than 0–8 give updates; 2, 4 and 8 give deletes by
 * id. The numbers in k() must stay in step with the `?` order in r().
 */
public final class EntityUpdateAdapter extends ry0 {
    // Selects the table whose statement this adapter builds and binds.
    public final byte variant;

    public EntityUpdateAdapter(Object database, byte variant) {
        this.variant = variant;
    }

    public EntityUpdateAdapter(byte variant) {
        this.variant = variant;
    }

    /**
     * Fills the statement for the current variant from an entity of the matching type. The cast
     * fails with ClassCastException if obj belongs to another table. Numbers run from 1 in the
     * order of the `?` in r(), and the last one is always the WHERE id.
     */
    @Override
    public final void k(ke5 sqliteStatement, Object obj) {
        switch (this.variant) {
            // categories: 7 placeholders. The id goes to both 1 (SET id) and 7 (WHERE id), so the
            // row keeps its key and the update matches only that row.
            case 0: {
                CategoryEntity categoryEntity = (CategoryEntity) obj;
                long id = categoryEntity.id;
                // The placeholder number is the second argument of d but the first of L, a and b.
                // Swapping them in one call would put a value under the wrong column.
                sqliteStatement.d(id, 1);
                sqliteStatement.d(categoryEntity.sourceId, 2);
                // mediaType is stored as the text from TypeTag.typeName, not as an ordinal, so
                // that mapping decides what the column holds.
                sqliteStatement.L(3, TypeTag.typeName(categoryEntity.mediaType));
                sqliteStatement.L(4, categoryEntity.name);
                // Nullable columns call a(n) in the null branch instead of the value call, so
                // every number is filled on both paths.
                String remoteId = categoryEntity.remoteId;
                if (remoteId == null) {
                    sqliteStatement.a(5);
                } else {
                    sqliteStatement.L(5, remoteId);
                }
                sqliteStatement.d(categoryEntity.sortOrder, 6);
                sqliteStatement.d(id, 7);
                return;
            }
            // channels: 20 placeholders, 19 SET columns plus the WHERE id at 20. categoryId,
            // logoUrl, epgChannelId, number, remoteId and the catchup, header, DRM, manifest and
            // direct-source strings may be null.
            case 1: {
                ChannelEntity channelEntity = (ChannelEntity) obj;
                long id = channelEntity.id;
                sqliteStatement.d(id, 1);
                sqliteStatement.d(channelEntity.sourceId, 2);
                Long categoryId = channelEntity.categoryId;
                if (categoryId == null) {
                    sqliteStatement.a(3);
                } else {
                    sqliteStatement.d(categoryId, 3);
                }
                sqliteStatement.L(4, channelEntity.name);
                String logoUrl = channelEntity.logoUrl;
                if (logoUrl == null) {
                    sqliteStatement.a(5);
                } else {
                    sqliteStatement.L(5, logoUrl);
                }
                sqliteStatement.L(6, channelEntity.streamUrl);
                String epgChannelId = channelEntity.epgChannelId;
                if (epgChannelId == null) {
                    sqliteStatement.a(7);
                } else {
                    sqliteStatement.L(7, epgChannelId);
                }
                Integer number = channelEntity.number;
                if (number == null) {
                    sqliteStatement.a(8);
                } else {
                    sqliteStatement.d(number.intValue(), 8);
                }
                String remoteId = channelEntity.remoteId;
                if (remoteId == null) {
                    sqliteStatement.a(9);
                } else {
                    sqliteStatement.L(9, remoteId);
                }
                sqliteStatement.d(channelEntity.sortOrder, 10);
                // Booleans are written as 1 or 0, since the column takes a number.
                sqliteStatement.d(channelEntity.catchup ? 1L : 0L, 11);
                sqliteStatement.d(channelEntity.catchupDays, 12);
                String catchupSource = channelEntity.catchupSource;
                if (catchupSource == null) {
                    sqliteStatement.a(13);
                } else {
                    sqliteStatement.L(13, catchupSource);
                }
                String catchupType = channelEntity.catchupType;
                if (catchupType == null) {
                    sqliteStatement.a(14);
                } else {
                    sqliteStatement.L(14, catchupType);
                }
                String httpHeaders = channelEntity.httpHeaders;
                if (httpHeaders == null) {
                    sqliteStatement.a(15);
                } else {
                    sqliteStatement.L(15, httpHeaders);
                }
                String drmConfig = channelEntity.drmConfig;
                if (drmConfig == null) {
                    sqliteStatement.a(16);
                } else {
                    sqliteStatement.L(16, drmConfig);
                }
                String manifestType = channelEntity.manifestType;
                if (manifestType == null) {
                    sqliteStatement.a(17);
                } else {
                    sqliteStatement.L(17, manifestType);
                }
                String directSource = channelEntity.directSource;
                if (directSource == null) {
                    sqliteStatement.a(18);
                } else {
                    sqliteStatement.L(18, directSource);
                }
                // contentHash has no null branch. Like sourceId, name and streamUrl, it is always
                // written as a value.
                sqliteStatement.d(channelEntity.contentHash, 19);
                // Repeats the id from 1 for the WHERE clause.
                sqliteStatement.d(id, 20);
                return;
            }
            // Delete variant: the statement has a single placeholder, so only the id is written.
            case 2: {
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                sqliteStatement.d(downloadEntity.id, 1);
                return;
            }
            // movies: 26 placeholders. Unlike the other entities, the values come through getters.
            // The id is read twice through getId(), for 1 and 26.
            case 3: {
                MovieEntity movieEntity = (MovieEntity) obj;
                sqliteStatement.d(movieEntity.getId(), 1);
                sqliteStatement.d(movieEntity.getSourceId(), 2);
                Long categoryId = movieEntity.getCategoryId();
                if (categoryId == null) {
                    sqliteStatement.a(3);
                } else {
                    sqliteStatement.d(categoryId, 3);
                }
                sqliteStatement.L(4, movieEntity.getName());
                String posterUrl = movieEntity.getPosterUrl();
                if (posterUrl == null) {
                    sqliteStatement.a(5);
                } else {
                    sqliteStatement.L(5, posterUrl);
                }
                String backdropUrl = movieEntity.getBackdropUrl();
                if (backdropUrl == null) {
                    sqliteStatement.a(6);
                } else {
                    sqliteStatement.L(6, backdropUrl);
                }
                Integer year = movieEntity.getYear();
                if (year == null) {
                    sqliteStatement.a(7);
                } else {
                    sqliteStatement.d(year.intValue(), 7);
                }
                Double rating = movieEntity.getRating();
                if (rating == null) {
                    sqliteStatement.a(8);
                } else {
                    // rating is the only floating-point column here and goes through b rather than
                    // d.
                    sqliteStatement.b(8, rating.doubleValue());
                }
                Integer durationSecs = movieEntity.getDurationSecs();
                if (durationSecs == null) {
                    sqliteStatement.a(9);
                } else {
                    sqliteStatement.d(durationSecs.intValue(), 9);
                }
                String plot = movieEntity.getPlot();
                if (plot == null) {
                    sqliteStatement.a(10);
                } else {
                    sqliteStatement.L(10, plot);
                }
                sqliteStatement.L(11, movieEntity.getStreamUrl());
                String containerExt = movieEntity.getContainerExt();
                if (containerExt == null) {
                    sqliteStatement.a(12);
                } else {
                    sqliteStatement.L(12, containerExt);
                }
                String remoteId = movieEntity.getRemoteId();
                if (remoteId == null) {
                    sqliteStatement.a(13);
                } else {
                    sqliteStatement.L(13, remoteId);
                }
                Long addedAt = movieEntity.getAddedAt();
                if (addedAt == null) {
                    sqliteStatement.a(14);
                } else {
                    sqliteStatement.d(addedAt, 14);
                }
                sqliteStatement.d(movieEntity.getSortOrder(), 15);
                String httpHeaders = movieEntity.getHttpHeaders();
                if (httpHeaders == null) {
                    sqliteStatement.a(16);
                } else {
                    sqliteStatement.L(16, httpHeaders);
                }
                String drmConfig = movieEntity.getDrmConfig();
                if (drmConfig == null) {
                    sqliteStatement.a(17);
                } else {
                    sqliteStatement.L(17, drmConfig);
                }
                String manifestType = movieEntity.getManifestType();
                if (manifestType == null) {
                    sqliteStatement.a(18);
                } else {
                    sqliteStatement.L(18, manifestType);
                }
                sqliteStatement.d(movieEntity.getContentHash(), 19);
                // canonicalTitle and titleSignature have no null branch, unlike the other strings
                // that follow contentHash.
                sqliteStatement.L(20, movieEntity.getCanonicalTitle());
                sqliteStatement.L(21, movieEntity.getTitleSignature());
                Integer parsedYear = movieEntity.getParsedYear();
                if (parsedYear == null) {
                    sqliteStatement.a(22);
                } else {
                    sqliteStatement.d(parsedYear.intValue(), 22);
                }
                String providerLanguage = movieEntity.getProviderLanguage();
                if (providerLanguage == null) {
                    sqliteStatement.a(23);
                } else {
                    sqliteStatement.L(23, providerLanguage);
                }
                // qualityRank is written directly, while the neighbouring parsedYear,
                // providerLanguage and advertisedCapabilities may be null.
                sqliteStatement.d(movieEntity.getQualityRank(), 24);
                String advertisedCapabilities = movieEntity.getAdvertisedCapabilities();
                if (advertisedCapabilities == null) {
                    sqliteStatement.a(25);
                } else {
                    sqliteStatement.L(25, advertisedCapabilities);
                }
                // Position 26 is the WHERE id.
                sqliteStatement.d(movieEntity.getId(), 26);
                return;
            }
            // Deletes a profile by id. Variant 5 updates the same table.
            case 4: {
                ProfileEntity profileEntity = (ProfileEntity) obj;
                sqliteStatement.d(profileEntity.id, 1);
                return;
            }
            // profiles: 9 placeholders, with the id at 1 and 9. avatarPath and pinHash may be
            // null, and isKids becomes 1 or 0.
            case 5: {
                ProfileEntity profileEntity = (ProfileEntity) obj;
                long id = profileEntity.id;
                sqliteStatement.d(id, 1);
                sqliteStatement.L(2, profileEntity.name);
                sqliteStatement.d(profileEntity.avatarColor, 3);
                sqliteStatement.d(profileEntity.avatarId, 4);
                String avatarPath = profileEntity.avatarPath;
                if (avatarPath == null) {
                    sqliteStatement.a(5);
                } else {
                    sqliteStatement.L(5, avatarPath);
                }
                sqliteStatement.d(profileEntity.isKids ? 1L : 0L, 6);
                String pinHash = profileEntity.pinHash;
                if (pinHash == null) {
                    sqliteStatement.a(7);
                } else {
                    sqliteStatement.L(7, pinHash);
                }
                sqliteStatement.d(profileEntity.createdAt, 8);
                sqliteStatement.d(id, 9);
                return;
            }
            // series: 21 placeholders, with the id at 1 and 21. This order differs from movies:
            // there is no durationSecs or streamUrl, and contentHash comes before addedAt.
            case 6: {
                SeriesEntity seriesEntity = (SeriesEntity) obj;
                long id = seriesEntity.id;
                sqliteStatement.d(id, 1);
                sqliteStatement.d(seriesEntity.sourceId, 2);
                Long categoryId = seriesEntity.categoryId;
                if (categoryId == null) {
                    sqliteStatement.a(3);
                } else {
                    sqliteStatement.d(categoryId, 3);
                }
                sqliteStatement.L(4, seriesEntity.name);
                String posterUrl = seriesEntity.posterUrl;
                if (posterUrl == null) {
                    sqliteStatement.a(5);
                } else {
                    sqliteStatement.L(5, posterUrl);
                }
                String backdropUrl = seriesEntity.backdropUrl;
                if (backdropUrl == null) {
                    sqliteStatement.a(6);
                } else {
                    sqliteStatement.L(6, backdropUrl);
                }
                Integer year = seriesEntity.year;
                if (year == null) {
                    sqliteStatement.a(7);
                } else {
                    sqliteStatement.d(year.intValue(), 7);
                }
                Double rating = seriesEntity.rating;
                if (rating == null) {
                    sqliteStatement.a(8);
                } else {
                    sqliteStatement.b(8, rating.doubleValue());
                }
                String plot = seriesEntity.plot;
                if (plot == null) {
                    sqliteStatement.a(9);
                } else {
                    sqliteStatement.L(9, plot);
                }
                String remoteId = seriesEntity.remoteId;
                if (remoteId == null) {
                    sqliteStatement.a(10);
                } else {
                    sqliteStatement.L(10, remoteId);
                }
                sqliteStatement.d(seriesEntity.sortOrder, 11);
                sqliteStatement.d(seriesEntity.contentHash, 12);
                Long addedAt = seriesEntity.addedAt;
                if (addedAt == null) {
                    sqliteStatement.a(13);
                } else {
                    sqliteStatement.d(addedAt, 13);
                }
                // episodesSyncedAt has no null branch, while addedAt just above may be null.
                sqliteStatement.d(seriesEntity.episodesSyncedAt, 14);
                sqliteStatement.L(15, seriesEntity.canonicalTitle);
                sqliteStatement.L(16, seriesEntity.titleSignature);
                Integer parsedYear = seriesEntity.parsedYear;
                if (parsedYear == null) {
                    sqliteStatement.a(17);
                } else {
                    sqliteStatement.d(parsedYear.intValue(), 17);
                }
                String providerLanguage = seriesEntity.providerLanguage;
                if (providerLanguage == null) {
                    sqliteStatement.a(18);
                } else {
                    sqliteStatement.L(18, providerLanguage);
                }
                sqliteStatement.d(seriesEntity.qualityRank, 19);
                String advertisedCapabilities = seriesEntity.advertisedCapabilities;
                if (advertisedCapabilities == null) {
                    sqliteStatement.a(20);
                } else {
                    sqliteStatement.L(20, advertisedCapabilities);
                }
                sqliteStatement.d(id, 21);
                return;
            }
            // episodes: 16 placeholders, with the id at 1 and 16. seasonNumber and episodeNumber
            // are always written, while seasonId may be null.
            case 7: {
                EpisodeEntity episodeEntity = (EpisodeEntity) obj;
                sqliteStatement.d(episodeEntity.getId(), 1);
                sqliteStatement.d(episodeEntity.getSeriesId(), 2);
                Long seasonId = episodeEntity.getSeasonId();
                if (seasonId == null) {
                    sqliteStatement.a(3);
                } else {
                    sqliteStatement.d(seasonId, 3);
                }
                sqliteStatement.d(episodeEntity.getSeasonNumber(), 4);
                sqliteStatement.d(episodeEntity.getEpisodeNumber(), 5);
                sqliteStatement.L(6, episodeEntity.getName());
                String plot = episodeEntity.getPlot();
                if (plot == null) {
                    sqliteStatement.a(7);
                } else {
                    sqliteStatement.L(7, plot);
                }
                sqliteStatement.L(8, episodeEntity.getStreamUrl());
                Integer durationSecs = episodeEntity.getDurationSecs();
                if (durationSecs == null) {
                    sqliteStatement.a(9);
                } else {
                    sqliteStatement.d(durationSecs.intValue(), 9);
                }
                String containerExt = episodeEntity.getContainerExt();
                if (containerExt == null) {
                    sqliteStatement.a(10);
                } else {
                    sqliteStatement.L(10, containerExt);
                }
                String remoteId = episodeEntity.getRemoteId();
                if (remoteId == null) {
                    sqliteStatement.a(11);
                } else {
                    sqliteStatement.L(11, remoteId);
                }
                String httpHeaders = episodeEntity.getHttpHeaders();
                if (httpHeaders == null) {
                    sqliteStatement.a(12);
                } else {
                    sqliteStatement.L(12, httpHeaders);
                }
                String drmConfig = episodeEntity.getDrmConfig();
                if (drmConfig == null) {
                    sqliteStatement.a(13);
                } else {
                    sqliteStatement.L(13, drmConfig);
                }
                String manifestType = episodeEntity.getManifestType();
                if (manifestType == null) {
                    sqliteStatement.a(14);
                } else {
                    sqliteStatement.L(14, manifestType);
                }
                Long airDateMs = episodeEntity.getAirDateMs();
                if (airDateMs == null) {
                    sqliteStatement.a(15);
                } else {
                    sqliteStatement.d(airDateMs, 15);
                }
                sqliteStatement.d(episodeEntity.getId(), 16);
                return;
            }
            // Deletes a source by id.
            case 8: {
                SourceEntity sourceEntity = (SourceEntity) obj;
                sqliteStatement.d(sourceEntity.id, 1);
                return;
            }
            // Any variant that is not 0–8 lands here and updates sources, with 33 placeholders and
            // the id at 1 and 33.
            default: {
                SourceEntity sourceEntity = (SourceEntity) obj;
                long id = sourceEntity.id;
                sqliteStatement.d(id, 1);
                sqliteStatement.L(2, sourceEntity.name);
                SourceType sourceType = sourceEntity.type;
                // Stores the enum constant's name. Renaming a SourceType constant changes the text
                // written for the same value.
                sqliteStatement.L(3, sourceType.name());
                sqliteStatement.L(4, sourceEntity.url);
                String username = sourceEntity.username;
                if (username == null) {
                    sqliteStatement.a(5);
                } else {
                    sqliteStatement.L(5, username);
                }
                String password = sourceEntity.password;
                if (password == null) {
                    sqliteStatement.a(6);
                } else {
                    sqliteStatement.L(6, password);
                }
                String mac = sourceEntity.mac;
                if (mac == null) {
                    sqliteStatement.a(7);
                } else {
                    sqliteStatement.L(7, mac);
                }
                String stalkerSerialNumber = sourceEntity.stalkerSerialNumber;
                if (stalkerSerialNumber == null) {
                    sqliteStatement.a(8);
                } else {
                    sqliteStatement.L(8, stalkerSerialNumber);
                }
                String stalkerDeviceId = sourceEntity.stalkerDeviceId;
                if (stalkerDeviceId == null) {
                    sqliteStatement.a(9);
                } else {
                    sqliteStatement.L(9, stalkerDeviceId);
                }
                String stalkerDeviceId2 = sourceEntity.stalkerDeviceId2;
                if (stalkerDeviceId2 == null) {
                    sqliteStatement.a(10);
                } else {
                    sqliteStatement.L(10, stalkerDeviceId2);
                }
                String stalkerSignature = sourceEntity.stalkerSignature;
                if (stalkerSignature == null) {
                    sqliteStatement.a(11);
                } else {
                    sqliteStatement.L(11, stalkerSignature);
                }
                String userAgent = sourceEntity.userAgent;
                if (userAgent == null) {
                    sqliteStatement.a(12);
                } else {
                    sqliteStatement.L(12, userAgent);
                }
                String epgUrl = sourceEntity.epgUrl;
                if (epgUrl == null) {
                    sqliteStatement.a(13);
                } else {
                    sqliteStatement.L(13, epgUrl);
                }
                // The four sync and import flags are written as 1 or 0, in SET order 14–17.
                sqliteStatement.d(sourceEntity.syncLive ? 1L : 0L, 14);
                sqliteStatement.d(sourceEntity.syncMovies ? 1L : 0L, 15);
                sqliteStatement.d(sourceEntity.syncSeries ? 1L : 0L, 16);
                sqliteStatement.d(sourceEntity.importPortalEpg ? 1L : 0L, 17);
                HlsSupport hlsSupport = sourceEntity.hlsSupported;
                // HLS support is stored by its getCode() number, not by name, unlike type at 3.
                sqliteStatement.d(hlsSupport.getCode(), 18);
                sqliteStatement.d(sourceEntity.preferHls ? 1L : 0L, 19);
                sqliteStatement.d(sourceEntity.livePrerollSecs, 20);
                String liveEnginePreference = sourceEntity.liveEnginePreference;
                if (liveEnginePreference == null) {
                    sqliteStatement.a(21);
                } else {
                    sqliteStatement.L(21, liveEnginePreference);
                }
                String liveLatencyMode = sourceEntity.liveLatencyMode;
                if (liveLatencyMode == null) {
                    sqliteStatement.a(22);
                } else {
                    sqliteStatement.L(22, liveLatencyMode);
                }
                sqliteStatement.d(sourceEntity.liveLatencyCustomSecs, 23);
                sqliteStatement.d(sourceEntity.maxConnections, 24);
                // maxConnections, its probe time and createdAt are always written, while
                // lastSyncAt at 27 may be null.
                sqliteStatement.d(sourceEntity.maxConnectionsProbedAt, 25);
                sqliteStatement.d(sourceEntity.createdAt, 26);
                Long lastSyncAt = sourceEntity.lastSyncAt;
                if (lastSyncAt == null) {
                    sqliteStatement.a(27);
                } else {
                    sqliteStatement.d(lastSyncAt, 27);
                }
                String catchupTimezone = sourceEntity.catchupTimezone;
                if (catchupTimezone == null) {
                    sqliteStatement.a(28);
                } else {
                    sqliteStatement.L(28, catchupTimezone);
                }
                Integer catchupOffsetMin = sourceEntity.catchupOffsetMin;
                if (catchupOffsetMin == null) {
                    sqliteStatement.a(29);
                } else {
                    sqliteStatement.d(catchupOffsetMin.intValue(), 29);
                }
                String vodEnginePreference = sourceEntity.vodEnginePreference;
                if (vodEnginePreference == null) {
                    sqliteStatement.a(30);
                } else {
                    sqliteStatement.L(30, vodEnginePreference);
                }
                Integer liveTuneTimeoutSecs = sourceEntity.liveTuneTimeoutSecs;
                if (liveTuneTimeoutSecs == null) {
                    sqliteStatement.a(31);
                } else {
                    sqliteStatement.d(liveTuneTimeoutSecs.intValue(), 31);
                }
                String httpReferer = sourceEntity.httpReferer;
                if (httpReferer == null) {
                    sqliteStatement.a(32);
                } else {
                    sqliteStatement.L(32, httpReferer);
                }
                // Position 33 repeats the id for the WHERE clause.
                sqliteStatement.d(id, 33);
                return;
            }
        }
    }

    /**
     * Statement text per variant, using the same grouping as k(). Adding or reordering a column
     * means changing both methods, because k() writes by number.
     */
    @Override
    public final String r() {
        switch (this.variant) {
            // UPDATE OR ABORT makes SQLite stop the statement and undo its changes on a constraint
            // violation, while earlier statements in the transaction stay.
            case 0:
                return "UPDATE OR ABORT `categories` SET `id` = ?,`sourceId` = ?,`mediaType` = ?,`name` = ?,`remoteId` = ?,`sortOrder` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `channels` SET `id` = ?,`sourceId` = ?,`categoryId` = ?,`name` = ?,`logoUrl` = ?,`streamUrl` = ?,`epgChannelId` = ?,`number` = ?,`remoteId` = ?,`sortOrder` = ?,`catchup` = ?,`catchupDays` = ?,`catchupSource` = ?,`catchupType` = ?,`httpHeaders` = ?,`drmConfig` = ?,`manifestType` = ?,`directSource` = ?,`contentHash` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `downloads` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `movies` SET `id` = ?,`sourceId` = ?,`categoryId` = ?,`name` = ?,`posterUrl` = ?,`backdropUrl` = ?,`year` = ?,`rating` = ?,`durationSecs` = ?,`plot` = ?,`streamUrl` = ?,`containerExt` = ?,`remoteId` = ?,`addedAt` = ?,`sortOrder` = ?,`httpHeaders` = ?,`drmConfig` = ?,`manifestType` = ?,`contentHash` = ?,`canonicalTitle` = ?,`titleSignature` = ?,`parsedYear` = ?,`providerLanguage` = ?,`qualityRank` = ?,`advertisedCapabilities` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `profiles` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `profiles` SET `id` = ?,`name` = ?,`avatarColor` = ?,`avatarId` = ?,`avatarPath` = ?,`isKids` = ?,`pinHash` = ?,`createdAt` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `series` SET `id` = ?,`sourceId` = ?,`categoryId` = ?,`name` = ?,`posterUrl` = ?,`backdropUrl` = ?,`year` = ?,`rating` = ?,`plot` = ?,`remoteId` = ?,`sortOrder` = ?,`contentHash` = ?,`addedAt` = ?,`episodesSyncedAt` = ?,`canonicalTitle` = ?,`titleSignature` = ?,`parsedYear` = ?,`providerLanguage` = ?,`qualityRank` = ?,`advertisedCapabilities` = ? WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `episodes` SET `id` = ?,`seriesId` = ?,`seasonId` = ?,`seasonNumber` = ?,`episodeNumber` = ?,`name` = ?,`plot` = ?,`streamUrl` = ?,`durationSecs` = ?,`containerExt` = ?,`remoteId` = ?,`httpHeaders` = ?,`drmConfig` = ?,`manifestType` = ?,`airDateMs` = ? WHERE `id` = ?";
            case 8:
                return "DELETE FROM `sources` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sources` SET `id` = ?,`name` = ?,`type` = ?,`url` = ?,`username` = ?,`password` = ?,`mac` = ?,`stalkerSerialNumber` = ?,`stalkerDeviceId` = ?,`stalkerDeviceId2` = ?,`stalkerSignature` = ?,`userAgent` = ?,`epgUrl` = ?,`syncLive` = ?,`syncMovies` = ?,`syncSeries` = ?,`importPortalEpg` = ?,`hlsSupported` = ?,`preferHls` = ?,`livePrerollSecs` = ?,`liveEnginePreference` = ?,`liveLatencyMode` = ?,`liveLatencyCustomSecs` = ?,`maxConnections` = ?,`maxConnectionsProbedAt` = ?,`createdAt` = ?,`lastSyncAt` = ?,`catchupTimezone` = ?,`catchupOffsetMin` = ?,`vodEnginePreference` = ?,`liveTuneTimeoutSecs` = ?,`httpReferer` = ? WHERE `id` = ?";
        }
    }
}
