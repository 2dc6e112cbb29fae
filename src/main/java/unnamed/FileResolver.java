package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;

/** Static helpers: storage volume folders. */
public final class FileResolver {
    private FileResolver() {
    }

    /**
     * The root folder of the storage volume named volumeId (a document id's prefix such as
     * "primary" or "1234-ABCD"); null or "primary" is the primary shared storage. Null when the
     * volume is not mounted or its folder cannot be found.
     */
    public static File getVolumeDirectory(Context context, String volumeId) {
        boolean primary = volumeId == null || "primary".equalsIgnoreCase(volumeId);
        if (Build.VERSION.SDK_INT >= 30) {
            StorageManager storage = context.getSystemService(StorageManager.class);
            if (storage != null) {
                for (StorageVolume volume : storage.getStorageVolumes()) {
                    boolean match = primary ? volume.isPrimary() : volumeId.equalsIgnoreCase(volume.getUuid());
                    if (match && volume.getDirectory() != null) {
                        return volume.getDirectory();
                    }
                }
            }
        }
        if (primary) {
            return Environment.getExternalStorageDirectory();
        }
        File mounted = new File("/storage/" + volumeId);
        return mounted.isDirectory() ? mounted : null;
    }

    /** The base context OwnTVApp attached first thing at start; null before that. */
    public static volatile Context attachedContext;

    /** Keeps the app's base context; OwnTVApp calls this before the locale is read. */
    public static void attach(Context base) {
        attachedContext = base;
    }

    /** The same as getVolumeDirectory. */
    public static File resolveVolumeDir(Context context, String volumeId) {
        return getVolumeDirectory(context, volumeId);
    }

    /** Koin definition of the mpv player (FactoryDispatcher case 17), on the app's context. */
    public static MpvPlayer provide(org.koin.core.scope.Scope scope) {
        return new MpvPlayer(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    /** Koin definition of the on-demand ExoPlayer (FactoryDispatcher case 18), on the app's context. */
    public static VideoPlayer provideAlternate(org.koin.core.scope.Scope scope) {
        return new VideoPlayer(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }

    /**
     * A new live engine on the app's context: the preview pool's factory (TaskDispatcher2 case 4)
     * and the app's main engine.
     */
    public static PlayerSession resolve(org.koin.core.scope.Scope scope) {
        return new PlayerSession(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope));
    }
}
