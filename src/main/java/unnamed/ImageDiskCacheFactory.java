package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * The image loader's disk cache factory that OwnTVApp hands to coil (case 0 of the merged lambda
 * TaskDispatcher2, given its own class: the other cases of that class copy library internals).
 * Builds coil's disk cache in the app cache dir's "image_cache" folder.
 */
public final class ImageDiskCacheFactory implements kotlin.jvm.functions.Function0 {
    public final Object payload;

    public ImageDiskCacheFactory(Object payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
                    Context context = (Context) payload;
                    okio.FileSystem fileSystem = okio.FileSystem.SYSTEM;
                    File cacheDir = context.getCacheDir();
                    File file = new File("image_cache");
                    String path = file.getPath();
                    char separatorChar = File.separatorChar;
                    // length of the root part of the path; a relative path gets resolved against the cache dir
                    int rootLength = 1;
                    int first = StringUtils.indexOf(path, separatorChar, 0, 4);
                    if (first == 0) {
                        if (path.length() > 1 && path.charAt(1) == separatorChar) {
                            int second = StringUtils.indexOf(path, separatorChar, 2, 4);
                            if (second >= 0) {
                                int third = StringUtils.indexOf(path, separatorChar, second + 1, 4);
                                rootLength = third >= 0 ? 1 + third : path.length();
                            }
                        }
                    } else {
                        rootLength = first > 0 && path.charAt(first - 1) == ':' ? 1 + first
                                : first == -1 && kotlin.text.StringsKt.endsWith(path, ':', false) ? path.length() : 0;
                    }
                    if (rootLength <= 0) {
                        String base = cacheDir.toString();
                        file = base.length() == 0 || kotlin.text.StringsKt.endsWith(base, separatorChar, false)
                                ? new File(new StringBuilder(base).append(file).toString())
                                : new File(new StringBuilder(base).append(separatorChar).append(file).toString());
                    }
                    okio.Path directory = okio.Path.Companion.get(file);
                    Object usableSpace;
                    try {
                        usableSpace = context.getCacheDir().getUsableSpace();
                    } catch (Throwable e) {
                        usableSpace = kotlin.ResultKt.createFailure(e);
                    }
                    Long zero = 0L;
                    long usable = ((Number) (usableSpace instanceof kotlin.Result.Failure ? zero : usableSpace)).longValue();
                    // 5% of the usable space, between 32 MiB and 250 MiB
                    long maxSize = Math.min(262144000L, (long) ((usable < 0L ? 0L : usable) * 0.05));
                    if (maxSize < 33554432L) {
                        maxSize = 33554432L;
                    }
                    Object cache = null;
                    if (maxSize > 0L) {
                        // sizing by a share of the whole disk is switched off (ratio 0.0)
                        if (0.0 > 0.0) {
                            maxSize = 10485760L;
                            try {
                                File dir = directory.toFile();
                                dir.mkdir();
                                String absolutePath = dir.getAbsolutePath();
                                StatFs fs = new StatFs(absolutePath);
                                long blockCountLong = fs.getBlockCountLong();
                                maxSize = kotlin.ranges.RangesKt.coerceIn((long) (0.0 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L,
                                        262144000L);
                            } catch (Exception e) {}
                        }
                        // coil's disk cache; its cleanup runs on the IO dispatcher, coil's default
                        cache = new coil3.disk.RealDiskCache(maxSize, directory, fileSystem, kotlinx.coroutines.Dispatchers.getIO());
                    } else {
                        throw new IllegalArgumentException("size must be > 0.");
                    }
                    return cache;
    }
}
