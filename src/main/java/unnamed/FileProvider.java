package unnamed;

import android.content.Context;

import coil3.memory.MemoryCache;
import kotlin.jvm.functions.Function0;

/**
 * Builds the image loader's memory cache when coil first needs it (kind 0, the only kind OwnTVApp
 * builds). Its size is coil's default share of the app's memory for this context.
 */
public final class FileProvider implements Function0 {
    public final Context context;
    public final byte kind;

    public FileProvider(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // coil's default share for the device (smaller on a low-memory device).
        MemoryCache.Builder builder = new MemoryCache.Builder().maxSizePercent(this.context, coil3.util.ContextsKt.defaultMemoryCacheSizePercent(this.context));
        return builder.build();
    }
}
