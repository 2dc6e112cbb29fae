package unnamed;

import tv.own.owntv.core.model.RecordingFailure;
import tv.own.owntv.core.model.RecordingStatus;

/**
 * Insert adapter whose mode picks the entity type and table: 0 catalog_backfill, 1 watch_history,
 * 2 playback_quirks, 3 playback_progress, 4 recordings, anything else recording_rules. Bind
 * indexes must follow the column order in createSql.
 */
public final class EntityInserter extends ContextChecks {
  public final byte mode;

  /**
   * The object argument is not kept; only the mode matters.
   */
  public EntityInserter(Object obj, final byte mode) {
    super();
    this.mode = mode;
  }

  public EntityInserter(final byte mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final void bind(SqliteStatement statement, final Object obj) {
    switch(mode) {
      case 3: {
        PlaybackProgress entity = (PlaybackProgress) obj;
        statement.getClass();
        entity.getClass();
        // bindLong takes the value first and the index second, the reverse of bindString and
        // bindNull.
        statement.bindLong(entity.id, 1);
        statement.bindLong(entity.profileId, 2);
        // mediaType is stored as its type name string, not as an ordinal.
        statement.bindString(3, TypeTag.typeName(entity.mediaType));
        statement.bindLong(entity.itemId, 4);
        statement.bindLong(entity.positionMs, 5);
        statement.bindLong(entity.durationMs, 6);
        statement.bindLong(entity.updatedAt, 7);
        return;
      }
      case 4: {
        RecordingEntity entity = (RecordingEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(entity.id, 1);
        statement.bindLong(entity.profileId, 2);
        statement.bindLong(entity.sourceId, 3);
        statement.bindLong(entity.channelId, 4);
        // channelName, streamUrl and title have no null branch and are always bound as strings.
        // Only the fields with a null check may be absent.
        statement.bindString(5, entity.channelName);
        String channelIconUrl_ = entity.channelIconUrl;
        if(channelIconUrl_ == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, channelIconUrl_);
        }
        String epgChannelId_ = entity.epgChannelId;
        if(epgChannelId_ == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, epgChannelId_);
        }
        statement.bindString(8, entity.streamUrl);
        String httpHeaders_ = entity.httpHeaders;
        if(httpHeaders_ == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, httpHeaders_);
        }
        statement.bindString(10, entity.title);
        String description_ = entity.description;
        if(description_ == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, description_);
        }
        statement.bindLong(entity.programmeStartMs, 12);
        statement.bindLong(entity.programmeStopMs, 13);
        statement.bindLong(entity.startMs, 14);
        statement.bindLong(entity.stopMs, 15);
        RecordingStatus status = entity.status;
        // Status and failure must be non-null. They are stored by enum name, so renaming a
        // constant changes the stored text.
        status.getClass();
        statement.bindString(16, status.name());
        RecordingFailure failure = entity.failure;
        failure.getClass();
        statement.bindString(17, failure.name());
        String filePath_ = entity.filePath;
        if(filePath_ == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, filePath_);
        }
        statement.bindLong(entity.bytes, 19);
        Long startedAt_ = entity.startedAt;
        if(startedAt_ == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(startedAt_.longValue(), 20);
        }
        Long endedAt_ = entity.endedAt;
        if(endedAt_ == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(endedAt_.longValue(), 21);
        }
        Long ruleId_ = entity.ruleId;
        if(ruleId_ == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(ruleId_.longValue(), 22);
        }
        statement.bindLong(entity.createdAt, 23);
        statement.bindLong(entity.updatedAt, 24);
        return;
      }
      case 0: {
        CatalogBackfillEntity entity = (CatalogBackfillEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(entity.sourceId, 1);
        statement.bindString(2, TypeTag.typeName(entity.mediaType));
        statement.bindString(3, entity.categoryRemoteId);
        Long getCategoryDbId = entity.categoryDbId;
        if(getCategoryDbId == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(getCategoryDbId.longValue(), 4);
        }
        statement.bindLong(entity.totalItems, 5);
        statement.bindLong(entity.maxPageItems, 6);
        statement.bindLong(entity.nextPage, 7);
        statement.bindLong(entity.lastPage, 8);
        statement.bindLong(entity.sortBase, 9);
        // Booleans are stored as 1 or 0.
        statement.bindLong(entity.done ? 1 : 0, 10);
        return;
      }
      case 1: {
        WatchHistoryEntity entity = (WatchHistoryEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(entity.id, 1);
        statement.bindLong(entity.profileId, 2);
        statement.bindString(3, TypeTag.typeName(entity.mediaType));
        statement.bindLong(entity.itemId, 4);
        statement.bindLong(entity.watchedAt, 5);
        return;
      }
      case 2: {
        PlaybackQuirkEntity entity = (PlaybackQuirkEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindString(1, entity.contentKey);
        statement.bindLong(entity.sourceId, 2);
        statement.bindString(3, entity.mediaType);
        String enginePin = entity.enginePin;
        if(enginePin == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, enginePin);
        }
        // audioOnly is tri-state: null stays NULL, otherwise true becomes 1 and false becomes 0.
        Boolean audioOnlyBool = entity.audioOnly;
        Integer audioOnlyInt;
        if(audioOnlyBool != null) {
          audioOnlyInt = audioOnlyBool.booleanValue() ? 1 : 0;
        } else {
          audioOnlyInt = null;
        }
        if(audioOnlyInt == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(audioOnlyInt.intValue(), 5);
        }
        Integer audioDelayMsInt = entity.audioDelayMs;
        if(audioDelayMsInt == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(audioDelayMsInt.intValue(), 6);
        }
        statement.bindLong(entity.updatedAt, 7);
        return;
      }
      // Every mode outside 0 to 4 lands here and casts to RecordingRuleEntity.
      default: {
        RecordingRuleEntity entity = (RecordingRuleEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(entity.id, 1);
        statement.bindLong(entity.profileId, 2);
        statement.bindLong(entity.sourceId, 3);
        statement.bindLong(entity.channelId, 4);
        statement.bindString(5, entity.channelName);
        String epgChannelId_ = entity.epgChannelId;
        if(epgChannelId_ == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, epgChannelId_);
        }
        statement.bindString(7, entity.title);
        statement.bindString(8, entity.titleKey);
        statement.bindLong(entity.enabled ? 1 : 0, 9);
        statement.bindLong(entity.createdAt, 10);
        return;
      }
    }
  }

  @Override
  public final String createSql() {
    switch(mode) {
      case 3:
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity with id 0 lets the
        // database assign the key. OR IGNORE keeps an existing row on conflict.
        return "INSERT OR IGNORE INTO `playback_progress` (`id`,`profileId`,`mediaType`,`itemId`,`positionMs`,`durationMs`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 4:
        // OR REPLACE overwrites an existing recording on conflict, unlike the OR IGNORE tables.
        return "INSERT OR REPLACE INTO `recordings` (`id`,`profileId`,`sourceId`,`channelId`,`channelName`,`channelIconUrl`,`epgChannelId`,`streamUrl`,`httpHeaders`,`title`,`description`,`programmeStartMs`,`programmeStopMs`,`startMs`,`stopMs`,`status`,`failure`,`filePath`,`bytes`,`startedAt`,`endedAt`,`ruleId`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 0:
        // No id column here, so every value, including the first, is bound as given.
        return "INSERT OR REPLACE INTO `catalog_backfill` (`sourceId`,`mediaType`,`categoryRemoteId`,`categoryDbId`,`totalItems`,`maxPageItems`,`nextPage`,`lastPage`,`sortBase`,`done`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 1:
        return "INSERT OR IGNORE INTO `watch_history` (`id`,`profileId`,`mediaType`,`itemId`,`watchedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      case 2:
        // No generated id: contentKey is the first bound value, and a conflicting row is kept as
        // it is.
        return "INSERT OR IGNORE INTO `playback_quirks` (`contentKey`,`sourceId`,`mediaType`,`enginePin`,`audioOnly`,`audioDelayMs`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      default:
        return "INSERT OR REPLACE INTO `recording_rules` (`id`,`profileId`,`sourceId`,`channelId`,`channelName`,`epgChannelId`,`title`,`titleKey`,`enabled`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
  }
}
