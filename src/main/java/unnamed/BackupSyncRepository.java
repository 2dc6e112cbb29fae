/*
 * Runs media deletions against the database through CoroutineRunner2, each wrapped in a
 * DeleteMediaAction that receives this repository, the profile, the media type and an id. The
 * three public methods differ only in the tag and the trailing byte they hand to that action:
 * deleteMedia passes byte 0, clearMedia passes byte 1, and deleteMediaWithTag passes a tag and no
 * byte. Each one returns COROUTINE_SUSPENDED when the runner suspends and Unit otherwise, which is
 * how a Kotlin suspend function returns to Java callers.
 */
package unnamed;

import java.util.Set;

import tv.own.owntv.core.backup.BackupStore;
import tv.own.owntv.core.database.OwnTVDatabase;
import tv.own.owntv.core.model.MediaType;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BackupSyncRepository {
    public final MediaSender appScope;
    public final BackupStore backupManager;
    public final OwnTVDatabase database;
    public final EpisodeRepository settings;
    public final MediaRepository2 preferences;
    public final ApiClient mediaRepository;

    static {
        // Reads BackupStore.KEYS and OwnTVDatabase.Companion while this class initializes, so both
        // owning classes are loaded by then.
        Set keys = BackupStore.KEYS;
        DatabaseCompanion companion = OwnTVDatabase.Companion;
    }

    public BackupSyncRepository(OwnTVDatabase database, EpisodeRepository settings, ApiClient mediaRepository, MediaRepository2 preferences, MediaSender appScope, BackupStore backupManager) {
        this.database = database;
        this.settings = settings;
        this.mediaRepository = mediaRepository;
        this.preferences = preferences;
        this.appScope = appScope;
        this.backupManager = backupManager;
    }

    public final Object deleteMedia(long profileId, MediaType type, long mediaId, ArityContinuation continuation) {
        Object resume = CoroutineRunner2.execute(continuation, new DeleteMediaAction(this, profileId, type, mediaId, null, (byte) 0), this.database);
        return resume == CoroutineSingletons.COROUTINE_SUSPENDED ? resume : Unit.INSTANCE;
    }

    /**
     * Same return contract as deleteMedia, but the tag is passed to DeleteMediaAction.
     */
    public final Object deleteMediaWithTag(long profileId, MediaType type, String tag, long mediaId, ArityContinuation continuation) {
        Object execute = CoroutineRunner2.execute(continuation, new DeleteMediaAction(this, profileId, type, mediaId, tag, null), this.database);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    public final Object clearMedia(long profileId, MediaType type, long tagId, ArityContinuation continuation) {
        // tagId goes in the slot that deleteMedia fills with mediaId, and only the byte 1 sets
        // this call apart from deleteMedia.
        Object resume = CoroutineRunner2.execute(continuation, new DeleteMediaAction(this, profileId, type, tagId, null, (byte) 1), this.database);
        return resume == CoroutineSingletons.COROUTINE_SUSPENDED ? resume : Unit.INSTANCE;
    }
}
