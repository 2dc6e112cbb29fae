/*
 * Builds the app's dependencies on request from a Koin scope: classId picks which one, and invoke
 * resolves its collaborators from the Scope and returns a new object. Cases 7 to 16, cases 18 to
 * 28 and the default resolve the OwnTVDatabase and return one of its DAOs. Case 17 builds that
 * database itself: it loads or creates a key wrapped by a keystore key, converts a plaintext
 * database file into an encrypted one, then opens it with Room through SQLCipher. Any throwable
 * from a case, checked ones included, leaves invoke unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import tv.own.owntv.core.database.OwnTVDatabase;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds one registry component per classId: cases 0 to 28 each name a component, and any other
 * value falls through to the tvProviderProgramDao default. obj is always the Scope and
 * obj2 the ParametersHolder.
 */
public final class DependencyFactory2 implements Function2 {

    /**
     * Set once at construction, so each instance always builds the same component.
     */
    public final byte classId;

    public DependencyFactory2(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.classId) {
                case 0:
                    Scope c = (Scope) obj;
                    ParametersHolder componentParams = (ParametersHolder) obj2;
                    // Kotlin's null checks: a null scope or parameters holder throws before
                    // anything is resolved.
                    Intrinsics.checkNotNullParameter(c, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams, "<destruct>");
                    // The ten dependencies are resolved in constructor order, so reordering
                    // SyncEngine's parameters means reordering these resolve calls.
                    // The ninth is the sync work scheduler (CatalogSyncScheduler), which the
                    // registry names after the channel DAO (ChannelDao2): SyncEngine only
                    // schedules work through it.
                    return new SyncEngine((DelaySource) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DelaySource.class), null, null), (CacheProvider) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null), (UserDataSync) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDataSync.class), null, null), (BackupRestoreService) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BackupRestoreService.class), null, null), (AppDatabase) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (NetworkStatus) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkStatus.class), null, null), (ContentRepository2) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContentRepository2.class), null, null), (CategoryDao) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CategoryDao.class), null, null), (CatalogSyncScheduler) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CatalogSyncScheduler.class), null, null), (MainInfoRepository) c.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainInfoRepository.class), null, null));
                case 1:
                    Scope componentRegistry = (Scope) obj;
                    ParametersHolder componentParams2 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(componentRegistry, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams2, "<destruct>");
                    // Needs only the Android context resolved from the scope.
                    return new CatalogRepository(AppSupport.resolveContext(componentRegistry));
                case 2:
                    Scope componentRegistry2 = (Scope) obj;
                    ParametersHolder componentParams3 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(componentRegistry2, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams3, "<destruct>");
                    return new RecordingRepository(AppSupport.resolveContext(componentRegistry2));
                case 3:
                    Scope c2 = (Scope) obj;
                    ParametersHolder componentParams4 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(c2, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams4, "<destruct>");
                    return new UrlCacheRepository(AppSupport.resolveContext(c2), (MenuBuilder) c2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuBuilder.class), null, null));
                case 4:
                    Scope componentRegistry3 = (Scope) obj;
                    ParametersHolder componentParams5 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(componentRegistry3, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams5, "<destruct>");
                    return new ContentSyncer((RecordingRepository) componentRegistry3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordingRepository.class), null, null), (CacheProvider) componentRegistry3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheProvider.class), null, null), (EpgCacheManager) componentRegistry3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EpgCacheManager.class), null, null));
                case 5:
                    Scope componentRegistry4 = (Scope) obj;
                    ParametersHolder componentParams6 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(componentRegistry4, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams6, "<destruct>");
                    // Resolves nothing; the scope and the parameters are only null-checked.
                    return new MetadataRepository();
                case 6:
                    Scope componentRegistry5 = (Scope) obj;
                    ParametersHolder componentParams7 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(componentRegistry5, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams7, "<destruct>");
                    return new CategoryApi((TaskRunner4) componentRegistry5.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskRunner4.class), null, null));
                case 7:
                    // Each DAO case resolves the database through ComposeText.resolveService with
                    // no qualifier and returns one DAO from it.
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).recordingDao();
                case 8:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).catalogBackfillDao();
                case 9:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).profileDao();
                case 10:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).epgDao();
                case 11:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).metadataDao();
                case 12:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).trendingDao();
                case 13:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).subtitleDao();
                case 14:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).sourceDao();
                case 15:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).categoryDao();
                case 16:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).channelDao();
                case 17:
                    Scope componentRegistry6 = (Scope) obj;
                    ParametersHolder componentParams8 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(componentRegistry6, "$this$null");
                    Intrinsics.checkNotNullParameter(componentParams8, "<destruct>");
                    // The SQLCipher native library has to be loaded before any SQLiteDatabase call
                    // below, the plaintext conversion included.
                    System.loadLibrary("sqlcipher");
                    KeyStoreKeys keyStoreKeys = KeyStoreKeys.INSTANCE;
                    Context context = AppSupport.resolveContext(componentRegistry6);
                    byte[] bArr = null;
                    // Load the database key, unwrapped with the keystore key, or create and store a new one.
                    synchronized (keyStoreKeys) {
                        // Holding the KeyStoreKeys lock makes concurrent builds in this process
                        // read or write the key file one at a time, so two callers cannot each
                        // create a different key. The file sits in the no-backup directory and
                        // holds Base64 text without line breaks (flag 2).
                        File file = new File(context.getNoBackupFilesDir(), "db.key");
                        if (file.exists()) {
                            try {
                                // Layout of the stored bytes: the first 12 are the GCM IV, and the
                                // rest is the ciphertext followed by its 128-bit tag. A 32-byte
                                // key gives 12 + 32 + 16 = 60 bytes, so doFinal decrypts bytes 12
                                // to 59 back into 32 key bytes; mode 2 is Cipher.DECRYPT_MODE.
                                byte[] bDecode = Base64.decode(FileUtils.readText(file), 2);
                                Intrinsics.checkNotNullExpressionValue(bDecode, "decode(...)");
                                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                cipher.init(2, KeyStoreKeys.getOrCreateWrapKey(), new GCMParameterSpec(128, bDecode, 0, 12));
                                bArr = cipher.doFinal(bDecode, 12, bDecode.length - 12);
                                Intrinsics.checkNotNullExpressionValue(bArr, "doFinal(...)");
                            } catch (Throwable th) {
                                // Any failure, whether a wrong wrap key or corrupt text, deletes
                                // the database because its key is lost; bArr stays null, so a new
                                // key is made below and overwrites the file.
                                context.deleteDatabase("owntv.db");
                            }
                        }
                        if (bArr == null) {
                            // Without its key file, an existing encrypted database can't be opened,
                            // so it is deleted; a plaintext one is kept for conversion below.
                            File existingDb = context.getDatabasePath("owntv.db");
                            if (!file.exists() && existingDb.exists() && !isPlaintextDatabase(existingDb)) {
                                context.deleteDatabase("owntv.db");
                            }
                            // A new key is 32 random bytes encrypted with the keystore wrap key
                            // (mode 1 is ENCRYPT_MODE); the cipher picks the IV, which is stored
                            // in front of the ciphertext to match the layout read above.
                            byte[] bArr2 = new byte[32];
                            new SecureRandom().nextBytes(bArr2);
                            Cipher cipher2 = Cipher.getInstance("AES/GCM/NoPadding");
                            cipher2.init(1, KeyStoreKeys.getOrCreateWrapKey());
                            byte[] iv = cipher2.getIV();
                            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
                            byte[] bArrDoFinal = cipher2.doFinal(bArr2);
                            Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "doFinal(...)");
                            String string = Base64.encodeToString(kotlin.collections.ArraysKt.plus(iv, bArrDoFinal), 2);
                            Intrinsics.checkNotNullExpressionValue(string, "encodeToString(...)");
                            FileUtils.writeText(file, string);
                            bArr = bArr2;
                        }
                    }
                    // The conversion check runs on every build, not only after a new key; a
                    // missing file, or one shorter than 16 bytes, is left for Room to handle.
                    File databasePath = AppSupport.resolveContext(componentRegistry6).getDatabasePath("owntv.db");
                    if (databasePath.exists() && databasePath.length() >= 16) {
                        FileInputStream stream = new FileInputStream(databasePath);
                        byte[] bArr3;
                        try {
                            bArr3 = new byte[16];
                            // Only the first 15 header bytes are compared, against the standard
                            // plaintext SQLite header text; an encrypted file does not start with
                            // it.
                            stream.read(bArr3);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                        // A plaintext database is exported into an encrypted copy that replaces it.
                        if (new String(bArr3, 0, 15, Charsets.UTF_8).equals("SQLite format 3")) {
                            File file2 = new File(databasePath.getParentFile(), "owntv.db.enc");
                            // Removes any leftover encrypted copy so the export writes into a new
                            // file.
                            file2.delete();
                            // An empty key opens the file without encryption. The WAL checkpoint
                            // moves pending writes into the main file before the export,
                            // sqlcipher_export copies the content into the attached file encrypted
                            // with the hex key, and user_version is copied so Room sees the same
                            // schema version and picks the right migrations.
                            SQLiteDatabase sQLiteDatabaseR = SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(), new byte[0], null, SQLiteDatabase.CREATE_IF_NECESSARY, null, null);
                            try {
                                sQLiteDatabaseR.execSQL("PRAGMA wal_checkpoint(TRUNCATE)");
                                // The ATTACH passphrase is the same hex string later given to
                                // SupportOpenHelperFactory as UTF-8 bytes; if either form changes,
                                // Room cannot open the converted file.
                                sQLiteDatabaseR.execSQL("ATTACH DATABASE '" + file2.getAbsolutePath() + "' AS enc KEY \"" + KeyStoreKeys.toHexString(bArr) + "\"");
                                sQLiteDatabaseR.execSQL("SELECT sqlcipher_export('enc')");
                                sQLiteDatabaseR.execSQL("PRAGMA enc.user_version = " + sQLiteDatabaseR.getVersion());
                                sQLiteDatabaseR.execSQL("DETACH DATABASE enc");
                            } finally {
                                sQLiteDatabaseR.close();
                            }
                            // The plaintext database's WAL and shared-memory files are deleted so
                            // they are not applied to the encrypted file that takes the main
                            // file's name.
                            new File(databasePath.getPath() + "-wal").delete();
                            new File(databasePath.getPath() + "-shm").delete();
                            // If the rename fails, the plaintext file stays in place and this case
                            // throws instead of returning a database.
                            if (!file2.renameTo(databasePath)) {
                                // Logs and throws. The plaintext file and the key file both stay,
                                // so the next build decrypts the same key and tries the conversion
                                // again.
                                Logger2.warn("encrypted database could not replace the plaintext one");
                                throw new IllegalStateException("encrypted database could not replace the plaintext one");
                            }
                        }
                    }
                    // Room is built only after the file has been encrypted or found missing; it
                    // opens it through SQLCipher with the hex key in write-ahead logging mode,
                    // with every migration from ALL_MIGRATIONS and the config callback.
                    androidx.room.RoomDatabase.Builder builderDatabaseBuilder = androidx.room.Room.databaseBuilder(AppSupport.resolveContext(componentRegistry6), OwnTVDatabase.class, "owntv.db");
                    builderDatabaseBuilder.setJournalMode(androidx.room.RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
                    builderDatabaseBuilder.openHelperFactory(new SupportOpenHelperFactory(Objects.requireNonNull(KeyStoreKeys.toHexString(bArr).getBytes(Charsets.UTF_8))));
                    OwnTVDatabase.Companion.getClass();
                    androidx.room.migration.Migration[] allMigrations = OwnTVDatabase.ALL_MIGRATIONS;
                    builderDatabaseBuilder.addMigrations((androidx.room.migration.Migration[]) Arrays.copyOf(allMigrations, allMigrations.length));
                    DatabaseConfigCallback callback = new DatabaseConfigCallback();
                    builderDatabaseBuilder.addCallback(callback);
                    return builderDatabaseBuilder.build();
                case 18:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).movieDao();
                case 19:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).seriesDao();
                case 20:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).favoriteDao();
                case 21:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).historyDao();
                case 22:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).progressDao();
                case 23:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).contentOrderDao();
                case 24:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).playbackPrefsDao();
                case 25:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).playbackQuirkDao();
                case 26:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).customCategoryDao();
                case 27:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).seriesSortOrderDao();
                case 28:
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).tombstoneDao();
                default:
                    // Any classId outside 0 to 28 returns this DAO.
                    return ((OwnTVDatabase) ComposeText.resolveService((Scope) obj, (ParametersHolder) obj2, OwnTVDatabase.class, null)).tvProviderProgramDao();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Reports whether the file starts with the plaintext SQLite header.
    private static boolean isPlaintextDatabase(File path) throws java.io.IOException {
        byte[] header = new byte[16];
        try (FileInputStream in = new FileInputStream(path)) {
            if (in.read(header) < 15) {
                return false;
            }
        }
        return new String(header, 0, 15, Charsets.UTF_8).equals("SQLite format 3");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
