package unnamed;

import coil3.ImageLoader;

/**
 * The step OwnTVApp runs on its image loader builder after the fetcher and caches are set. The
 * first commit keeps only the call: what it installed is not in the tree, so the builder keeps
 * coil's defaults here.
 */
public final class ComponentsInstaller {
    private ComponentsInstaller() {
    }

    public static void install(ImageLoader.Builder builder) {
    }
}
