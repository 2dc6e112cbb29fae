/*
 * Supplies Room with one insert statement and the binding of one entity into it; createQuery and
 * bind both switch on the same mode, so each case's SQL column list and its positional bind calls
 * form a pair. Nullable fields become SQL NULL through bindNull, booleans become 1 or 0, and enum
 * fields are stored by name.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

import tv.own.owntv.core.model.RecordingFailure;
import tv.own.owntv.core.model.RecordingStatus;

/**
 * Insert adapter whose mode picks the entity type and table: 0 catalog_backfill, 1 watch_history,
 * 2 playback_quirks, 3 playback_progress, 4 recordings, anything else recording_rules. Bind
 * indexes must follow the column order in createQuery.
 */
public final class EntityInserter extends EntityInsertAdapter {
  /**
   * Fixed at construction; values other than 0 to 4 fall through to the recording_rules case in
   * both switches.
   */
  public final byte mode;

  public EntityInserter(Object obj, final byte mode) {
    super();
    this.mode = mode;
  }

  public EntityInserter(final byte mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final void bind(SQLiteStatement statement, final Object obj) {
    switch(mode) {
      // For playback_progress, the id bound at position 1 meets nullif(?, 0) in the query, so an
      // id of 0 goes in as NULL and SQLite assigns the key when id is an integer primary key.
      case 3: {
        PlaybackProgress entity = (PlaybackProgress) obj;
        // These getClass calls throw NullPointerException on a null statement or entity before any
        // value is bound.
        statement.getClass();
        entity.getClass();
        // bindLong takes the index first and the value second, as bindText and bindNull
        // do.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.profileId);
        // mediaType is turned into its stored text by TypeTag.fromMediaType.
        statement.bindText(3, TypeTag.fromMediaType(entity.mediaType));
        statement.bindLong(4, entity.itemId);
        statement.bindLong(5, entity.positionMs);
        statement.bindLong(6, entity.durationMs);
        statement.bindLong(7, entity.updatedAt);
        return;
      }
      case 4: {
        RecordingEntity entity = (RecordingEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.profileId);
        statement.bindLong(3, entity.sourceId);
        statement.bindLong(4, entity.channelId);
        statement.bindText(5, entity.channelName);
        // Optional text columns such as channelIconUrl are bound as NULL when the field is null,
        // otherwise as text at the same index.
        String channelIconUrl_ = entity.channelIconUrl;
        if(channelIconUrl_ == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, channelIconUrl_);
        }
        String epgChannelId_ = entity.epgChannelId;
        if(epgChannelId_ == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, epgChannelId_);
        }
        statement.bindText(8, entity.streamUrl);
        String httpHeaders_ = entity.httpHeaders;
        if(httpHeaders_ == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, httpHeaders_);
        }
        statement.bindText(10, entity.title);
        String description_ = entity.description;
        if(description_ == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, description_);
        }
        statement.bindLong(12, entity.programmeStartMs);
        statement.bindLong(13, entity.programmeStopMs);
        statement.bindLong(14, entity.startMs);
        statement.bindLong(15, entity.stopMs);
        // status and failure are stored as their enum constant names, so renaming a constant
        // changes the text written; a null status or failure throws at getClass before binding.
        RecordingStatus status = entity.status;
        status.getClass();
        statement.bindText(16, status.name());
        RecordingFailure failure = entity.failure;
        failure.getClass();
        statement.bindText(17, failure.name());
        String filePath_ = entity.filePath;
        if(filePath_ == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, filePath_);
        }
        statement.bindLong(19, entity.bytes);
        // Nullable Long fields are unboxed only when present; null becomes SQL NULL.
        Long startedAt_ = entity.startedAt;
        if(startedAt_ == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, startedAt_.longValue());
        }
        Long endedAt_ = entity.endedAt;
        if(endedAt_ == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, endedAt_.longValue());
        }
        Long ruleId_ = entity.ruleId;
        if(ruleId_ == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, ruleId_.longValue());
        }
        statement.bindLong(23, entity.createdAt);
        statement.bindLong(24, entity.updatedAt);
        return;
      }
      // catalog_backfill has no id column, so binding starts with sourceId at position 1 and runs
      // to done at position 10.
      case 0: {
        CatalogBackfillEntity entity = (CatalogBackfillEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(1, entity.sourceId);
        statement.bindText(2, TypeTag.fromMediaType(entity.mediaType));
        statement.bindText(3, entity.categoryRemoteId);
        Long getCategoryDbId = entity.categoryDbId;
        if(getCategoryDbId == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, getCategoryDbId.longValue());
        }
        statement.bindLong(5, entity.totalItems);
        statement.bindLong(6, entity.maxPageItems);
        statement.bindLong(7, entity.nextPage);
        statement.bindLong(8, entity.lastPage);
        statement.bindLong(9, entity.sortBase);
        // SQLite has no boolean type, so done is stored as integer 1 or 0.
        statement.bindLong(10, entity.done ? 1 : 0);
        return;
      }
      case 1: {
        // watch_history, like playback_progress, passes id through nullif, so an id of 0 is
        // written as NULL.
        WatchHistoryEntity entity = (WatchHistoryEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.profileId);
        statement.bindText(3, TypeTag.fromMediaType(entity.mediaType));
        statement.bindLong(4, entity.itemId);
        statement.bindLong(5, entity.watchedAt);
        return;
      }
      case 2: {
        PlaybackQuirkEntity entity = (PlaybackQuirkEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindText(1, entity.contentKey);
        statement.bindLong(2, entity.sourceId);
        // playback_quirks binds mediaType as the raw string, unlike the other entities, which
        // convert it with TypeTag.fromMediaType.
        statement.bindText(3, entity.mediaType);
        String enginePin = entity.enginePin;
        if(enginePin == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, enginePin);
        }
        // audioOnly is tri-state: null binds NULL, true binds 1 and false binds 0, so an unset
        // value stays distinct from false.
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
          statement.bindLong(5, audioOnlyInt.intValue());
        }
        // audioDelayMs follows the same null-or-integer rule.
        Integer audioDelayMsInt = entity.audioDelayMs;
        if(audioDelayMsInt == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, audioDelayMsInt.intValue());
        }
        statement.bindLong(7, entity.updatedAt);
        return;
      }
      default: {
        // Any mode not listed above lands here and treats obj as a RecordingRuleEntity; a
        // different entity type throws ClassCastException.
        RecordingRuleEntity entity = (RecordingRuleEntity) obj;
        statement.getClass();
        entity.getClass();
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.profileId);
        statement.bindLong(3, entity.sourceId);
        statement.bindLong(4, entity.channelId);
        statement.bindText(5, entity.channelName);
        String epgChannelId_ = entity.epgChannelId;
        if(epgChannelId_ == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, epgChannelId_);
        }
        statement.bindText(7, entity.title);
        statement.bindText(8, entity.titleKey);
        statement.bindLong(9, entity.enabled ? 1 : 0);
        statement.bindLong(10, entity.createdAt);
        return;
      }
    }
  }

  @Override
  public final String createQuery() {
    switch(mode) {
      case 3:
        // OR IGNORE skips a row that conflicts with an existing one, leaving the stored progress
        // unchanged.
        return "INSERT OR IGNORE INTO `playback_progress` (`id`,`profileId`,`mediaType`,`itemId`,`positionMs`,`durationMs`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 4:
        // OR REPLACE deletes any conflicting row and inserts the new one; the 24 columns match
        // bind indexes 1 to 24 in case 4.
        return "INSERT OR REPLACE INTO `recordings` (`id`,`profileId`,`sourceId`,`channelId`,`channelName`,`channelIconUrl`,`epgChannelId`,`streamUrl`,`httpHeaders`,`title`,`description`,`programmeStartMs`,`programmeStopMs`,`startMs`,`stopMs`,`status`,`failure`,`filePath`,`bytes`,`startedAt`,`endedAt`,`ruleId`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      case 0:
        // Ten columns, matched by bind indexes 1 to 10 in case 0, with no nullif because this
        // table has no id column.
        return "INSERT OR REPLACE INTO `catalog_backfill` (`sourceId`,`mediaType`,`categoryRemoteId`,`categoryDbId`,`totalItems`,`maxPageItems`,`nextPage`,`lastPage`,`sortBase`,`done`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      case 1:
        return "INSERT OR IGNORE INTO `watch_history` (`id`,`profileId`,`mediaType`,`itemId`,`watchedAt`) VALUES (nullif(?, 0),?,?,?,?)";
      case 2:
        // Seven columns, matched by bindings 1 to 7 in case 2; conflicts are ignored.
        return "INSERT OR IGNORE INTO `playback_quirks` (`contentKey`,`sourceId`,`mediaType`,`enginePin`,`audioOnly`,`audioDelayMs`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      default:
        // Ten columns for the ten recording_rules bindings; an id of 0 becomes NULL through
        // nullif.
        return "INSERT OR REPLACE INTO `recording_rules` (`id`,`profileId`,`sourceId`,`channelId`,`channelName`,`epgChannelId`,`title`,`titleKey`,`enabled`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
  }
}
