/*
 * Implements LoaderFactory by building a new BitmapLoader per call from the request's network, the
 * given LoadContext, and the LoaderLock and InputSource fixed at construction.
 */
package unnamed;

public final class PlaybackSessionFactory implements LoaderFactory {
    public final LoaderLock $playableLoader;
    public final InputSource $playableSource;

    public PlaybackSessionFactory(LoaderLock playableLoader, InputSource playableSource) {
        this.$playableLoader = playableLoader;
        this.$playableSource = playableSource;
    }

    @Override
    public final BitmapLoader create(LoadRequest request, LoadContext context) {
        return new BitmapLoader(request.network, context, this.$playableLoader, this.$playableSource);
    }
}
