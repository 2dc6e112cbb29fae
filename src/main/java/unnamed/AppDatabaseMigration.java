/*
 * Migrates the app's Room database one version at a time, one instance per step, with the byte
 * kind choosing both the version pair handed to Migration and the branch of migrate that runs.
 * Each branch issues SQL on the given connection to create tables and indexes, add or drop
 * columns, and in one step backfill computed values row by row. Most branches end by calling
 * DatabaseSchemaValidator.ensureFtsAndIndexes, while the 44 to 45 and 45 to 46 steps return
 * straight after their single statement. Several branches check DatabaseSchemaValidator.hasColumn
 * before adding a column, so a schema that already has it skips that ALTER instead of failing.
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

import tv.own.owntv.core.database.OwnTVDatabase;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.jdk7.AutoCloseableKt;

public final class AppDatabaseMigration extends androidx.room.migration.Migration {
    /**
     * Chooses the step: kind 0 is 35 to 36 and kind n from 1 to 10 is 35+n to 36+n, so kind 10 is
     * the 45 to 46 step reached through the default branch.
     */
    public final byte kind;

    // Kinds 1..10 migrate from version kind + 35 to kind + 36; any other kind migrates 35 -> 36.
    public AppDatabaseMigration(byte kind) {
        super(kind >= 1 && kind <= 10 ? kind + 35 : 35, kind >= 1 && kind <= 10 ? kind + 36 : 36);
        this.kind = kind;
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SQLiteConnection database) {
        // Each case matches the version pair set in the constructor, e.g. kind 3 is registered as
        // 38 to 39 and runs the recordings tables below; the default branch takes kind 10 and any
        // value outside 0 to 9.
        switch (this.kind) {
            case 0:
                // The foreign key cascades from profiles, so deleting a profile removes its
                // tombstones; IF NOT EXISTS lets the statement pass when the table is already
                // there.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `user_data_tombstones` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `identity` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON DELETE CASCADE)"); SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_user_data_tombstones_profileId` ON `user_data_tombstones` (`profileId`)");
                // At most one tombstone per profile, kind and identity, so a second insert for the
                // same triple is rejected by this index unless the insert has a conflict clause.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_data_tombstones_profileId_kind_identity` ON `user_data_tombstones` (`profileId`, `kind`, `identity`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_user_data_tombstones_deletedAt` ON `user_data_tombstones` (`deletedAt`)");
                OwnTVDatabase.Companion.getClass();
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 1:
                // These ADD COLUMN statements have no hasColumn guard and SQLite rejects adding a
                // column name that already exists, so this step expects version 36 tables without
                // them; the new nullable columns read NULL on existing rows.
                SQLite.execSQL(database, "ALTER TABLE `episodes` ADD COLUMN `airDateMs` INTEGER"); SQLite.execSQL(database, "ALTER TABLE `metadata_cache` ADD COLUMN `airDate` TEXT");
                SQLite.execSQL(database, "ALTER TABLE `profiles` ADD COLUMN `avatarPath` TEXT");
                OwnTVDatabase.Companion.getClass();
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 2:
                database.getClass();
                // SQLite only accepts NOT NULL on an added column when a non-null default is
                // given; every existing sources row gets 1.
                SQLite.execSQL(database, "ALTER TABLE `sources` ADD COLUMN `importPortalEpg` INTEGER NOT NULL DEFAULT 1");
                OwnTVDatabase.Companion.getClass();
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 3:
                // Only profileId has a foreign key; sourceId, channelId and ruleId are plain
                // integers, so deleting a profile cascades to its recordings but nothing ties them
                // to a source, channel or rule row.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `recordings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `channelIconUrl` TEXT, `epgChannelId` TEXT, `streamUrl` TEXT NOT NULL, `httpHeaders` TEXT, `title` TEXT NOT NULL, `description` TEXT, `programmeStartMs` INTEGER NOT NULL, `programmeStopMs` INTEGER NOT NULL, `startMs` INTEGER NOT NULL, `stopMs` INTEGER NOT NULL, `status` TEXT NOT NULL, `failure` TEXT NOT NULL, `filePath` TEXT, `bytes` INTEGER NOT NULL, `startedAt` INTEGER, `endedAt` INTEGER, `ruleId` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON DELETE CASCADE)"); SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_recordings_profileId` ON `recordings` (`profileId`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_recordings_status` ON `recordings` (`status`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_recordings_startMs_stopMs` ON `recordings` (`startMs`, `stopMs`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_recordings_sourceId` ON `recordings` (`sourceId`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_recordings_ruleId` ON `recordings` (`ruleId`)");
                // At most one recording per profile, channel and programme start time, so a second
                // insert for the same programme on the same channel is rejected by this index.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recordings_profileId_channelId_programmeStartMs` ON `recordings` (`profileId`, `channelId`, `programmeStartMs`)");
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `recording_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profileId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `epgChannelId` TEXT, `title` TEXT NOT NULL, `titleKey` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`profileId`) REFERENCES `profiles`(`id`) ON DELETE CASCADE)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_recording_rules_profileId` ON `recording_rules` (`profileId`)");
                // Rules are unique on profile, channel and titleKey rather than title, so two
                // titles that share a titleKey count as the same rule.
                SQLite.execSQL(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recording_rules_profileId_channelId_titleKey` ON `recording_rules` (`profileId`, `channelId`, `titleKey`)");
                OwnTVDatabase.Companion.getClass();
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 4:
                database.getClass();
                OwnTVDatabase.Companion.getClass();
                // With the guard, a schema that already has the column skips the ALTER and only
                // the validator runs; existing rows get 0 from the default.
                if (!DatabaseSchemaValidator.hasColumn(database, "sources", "maxConnectionsProbedAt")) {
                    SQLite.execSQL(database, "ALTER TABLE `sources` ADD COLUMN `maxConnectionsProbedAt` INTEGER NOT NULL DEFAULT 0");
                }
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 5:
                database.getClass();
                OwnTVDatabase.Companion.getClass();
                // The two columns are checked separately, so a table with only one of them still
                // gains the other.
                if (!DatabaseSchemaValidator.hasColumn(database, "epg_channels", "normName")) {
                    SQLite.execSQL(database, "ALTER TABLE `epg_channels` ADD COLUMN `normName` TEXT");
                }
                if (!DatabaseSchemaValidator.hasColumn(database, "epg_channels", "normId")) {
                    SQLite.execSQL(database, "ALTER TABLE `epg_channels` ADD COLUMN `normId` TEXT");
                }
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_epg_channels_normName` ON `epg_channels` (`normName`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_epg_programmes_startMs_stopMs` ON `epg_programmes` (`startMs`, `stopMs`)");
                // Backfill the normalized columns in batches, continuing after the last processed id.
                long j = 0;
                while (true) {
                    ArrayList arrayList = new ArrayList(500);
                    // Only rows whose normId is still NULL are picked, so rows filled in earlier
                    // are skipped; because the id bound rises each pass, no row is read twice in
                    // one run even if its normId stays NULL.
                    SQLiteStatement sqliteStatementCompileStatement = database.prepare("SELECT `id`, `epgChannelId`, `displayName` FROM `epg_channels` WHERE `id` > ? AND `normId` IS NULL ORDER BY `id` ASC LIMIT ?");
                    try {
                        sqliteStatementCompileStatement.bindLong(1, j);
                        sqliteStatementCompileStatement.bindLong(2, 500);
                        while (sqliteStatementCompileStatement.step()) {
                            // displayName is checked with isNull and kept as null, while
                            // epgChannelId is read with getText without that check.
                            arrayList.add(new Triple(Long.valueOf(sqliteStatementCompileStatement.getLong(0)), sqliteStatementCompileStatement.getText(1), !sqliteStatementCompileStatement.isNull(2) ? sqliteStatementCompileStatement.getText(2) : null));
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the statement and, if closing throws too, attaches
                        // that error to th before th is rethrown.
                        AutoCloseableKt.closeFinally(sqliteStatementCompileStatement, th);
                        throw th;
                    }
                    // The read statement is closed before the update statement is prepared, so one
                    // statement is open at a time on the connection.
                    AutoCloseableKt.closeFinally(sqliteStatementCompileStatement, null);
                    // An empty batch means no row above j still has normId NULL; this is the
                    // loop's only exit, and it runs the validator before returning.
                    if (arrayList.isEmpty()) {
                        OwnTVDatabase.Companion.getClass();
                        DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                        return;
                    }
                    // One UPDATE statement is prepared per batch and reused for every row in it
                    // through clearBindings and reset.
                    SQLiteStatement sqliteStatementCompileStatement2 = database.prepare("UPDATE `epg_channels` SET `normName` = ?, `normId` = ? WHERE `id` = ?");
                    try {
                        Iterator it = arrayList.iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            Object next = it.next();
                            next.getClass();
                            Triple valueTriple = (Triple) next;
                            long j2 = ((Number) valueTriple.getFirst()).longValue();
                            String str = (String) valueTriple.getSecond();
                            String str2 = (String) valueTriple.getThird();
                            sqliteStatementCompileStatement2.clearBindings();
                            // A NULL displayName leaves normName NULL instead of being passed to
                            // normalize.
                            String normName = str2 != null ? TextMatcher.INSTANCE.normalize(str2) : null;
                            if (normName == null) {
                                sqliteStatementCompileStatement2.bindNull(1);
                            } else {
                                sqliteStatementCompileStatement2.bindText(1, normName);
                            }
                            sqliteStatementCompileStatement2.bindText(2, TextMatcher.INSTANCE.normalize(str));
                            sqliteStatementCompileStatement2.bindLong(3, j2);
                            sqliteStatementCompileStatement2.step();
                            // reset rewinds the statement so the next row can step it again with
                            // new bindings.
                            sqliteStatementCompileStatement2.reset();
                        }
                    } catch (Throwable th) {
                        AutoCloseableKt.closeFinally(sqliteStatementCompileStatement2, th);
                        throw th;
                    }
                    AutoCloseableKt.closeFinally(sqliteStatementCompileStatement2, null);
                    // The query orders by id ascending, so the last triple carries the batch's
                    // largest id, which becomes the lower bound for the next batch.
                    j = ((Number) ((Triple) kotlin.collections.CollectionsKt.last(arrayList)).getFirst()).longValue();
                }
            case 6:
                // The composite primary key allows one row per source, media type and remote
                // category, and deleting a source cascades to its rows.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `catalog_backfill` (`sourceId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `categoryRemoteId` TEXT NOT NULL, `categoryDbId` INTEGER, `totalItems` INTEGER NOT NULL, `maxPageItems` INTEGER NOT NULL, `nextPage` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `sortBase` INTEGER NOT NULL, `done` INTEGER NOT NULL, PRIMARY KEY(`sourceId`, `mediaType`, `categoryRemoteId`), FOREIGN KEY(`sourceId`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"); SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_catalog_backfill_sourceId` ON `catalog_backfill` (`sourceId`)");
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_catalog_backfill_sourceId_mediaType_done` ON `catalog_backfill` (`sourceId`, `mediaType`, `done`)");
                OwnTVDatabase.Companion.getClass();
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 7:
                database.getClass();
                // Each table is checked on its own, so a table that already has manifestType is
                // left alone while the others are altered.
                for (String str3 : ArraysKt.asList(new String[]{"channels", "movies", "episodes"})) {
                    OwnTVDatabase.Companion.getClass();
                    if (!DatabaseSchemaValidator.hasColumn(database, str3, "manifestType")) {
                        // The table name comes only from the fixed list above and is concatenated
                        // into the SQL because identifiers cannot be bound as parameters.
                        SQLite.execSQL(database, "ALTER TABLE `" + str3 + "` ADD COLUMN `manifestType` TEXT");
                    }
                }
                OwnTVDatabase.Companion.getClass();
                if (!DatabaseSchemaValidator.hasColumn(database, "channels", "directSource")) {
                    SQLite.execSQL(database, "ALTER TABLE `channels` ADD COLUMN `directSource` TEXT");
                }
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 8:
                // playback_quirks has no foreign key, so deleting a source does not remove its
                // quirk rows.
                SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `playback_quirks` (`contentKey` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, `enginePin` TEXT, `audioOnly` INTEGER, `audioDelayMs` INTEGER, `softwareDecode` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`contentKey`))"); SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_playback_quirks_sourceId` ON `playback_quirks` (`sourceId`)");
                OwnTVDatabase.Companion.getClass();
                if (!DatabaseSchemaValidator.hasColumn(database, "playback_prefs", "sourceId")) {
                    // Existing preference rows get sourceId -1 from the default, which is what
                    // lets the NOT NULL column be added to a filled table.
                    SQLite.execSQL(database, "ALTER TABLE `playback_prefs` ADD COLUMN `sourceId` INTEGER NOT NULL DEFAULT -1");
                }
                if (!DatabaseSchemaValidator.hasColumn(database, "playback_prefs", "audioLang")) {
                    SQLite.execSQL(database, "ALTER TABLE `playback_prefs` ADD COLUMN `audioLang` TEXT");
                }
                if (!DatabaseSchemaValidator.hasColumn(database, "playback_prefs", "subtitleLang")) {
                    SQLite.execSQL(database, "ALTER TABLE `playback_prefs` ADD COLUMN `subtitleLang` TEXT");
                }
                SQLite.execSQL(database, "CREATE INDEX IF NOT EXISTS `index_playback_prefs_sourceId` ON `playback_prefs` (`sourceId`)");
                // Each pair is a column name and its SQL type, e.g. ("catchupOffsetMin",
                // "INTEGER") yields ALTER TABLE `sources` ADD COLUMN `catchupOffsetMin` INTEGER
                // when that column is absent.
                for (Pair pair2 : ArraysKt.asList(new Pair[]{new Pair("catchupTimezone", "TEXT"), new Pair("catchupOffsetMin", "INTEGER"), new Pair("vodEnginePreference", "TEXT"), new Pair("liveTuneTimeoutSecs", "INTEGER"), new Pair("httpReferer", "TEXT")})) {
                    String str4 = (String) pair2.getFirst();
                    String str5 = (String) pair2.getSecond();
                    OwnTVDatabase.Companion.getClass();
                    if (!DatabaseSchemaValidator.hasColumn(database, "sources", str4)) {
                        SQLite.execSQL(database, "ALTER TABLE `sources` ADD COLUMN `" + str4 + "` " + str5);
                    }
                }
                OwnTVDatabase.Companion.getClass();
                DatabaseSchemaValidator.ensureFtsAndIndexes(database);
                return;
            case 9:
                database.getClass();
                // No hasColumn guard here, so the column must be absent at version 44, and this
                // branch returns without calling ensureFtsAndIndexes.
                SQLite.execSQL(database, "ALTER TABLE `metadata_cache` ADD COLUMN `originalLanguage` TEXT");
                return;
            default:
                database.getClass();
                // Removes softwareDecode from the playback_quirks table added in the 43 to 44
                // step; like the branch above, no validator call follows.
                SQLite.execSQL(database, "ALTER TABLE `playback_quirks` DROP COLUMN `softwareDecode`");
                return;
        }
    }
}
