package unnamed;

import coil3.ImageLoader;

/**
 * The decoder step OwnTVApp runs on its image loader builder, after ComponentsInstaller. The first
 * commit keeps only the call: which decoders it added is not in the tree, so coil's own decoders
 * (found through its service loader) are the ones used.
 */
public final class DecoderInstaller {
    private DecoderInstaller() {
    }

    public static void install(ImageLoader.Builder builder) {
    }
}
