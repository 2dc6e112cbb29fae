package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$SortMode;

/**
 * Captures five arguments plus a continuation (arity 6) and combines them into one SearchArgs
 * value.
 */
public final class PlaybackRequest extends ArityContinuation implements CombiningFunction {
    public ContentFilter sourceState;
    public SearchContext settings;
    public String title;
    public SettingsRepository$SortMode sortMode;
    public ContentSource queue;

    public PlaybackRequest(an0 continuation) {
        super(6, continuation);
    }

    /**
     * Creates a fresh instance bound to the given arguments and runs it.
     */
    @Override
    public final Object apply(Object filterArg, Object contextArg, Object titleArg, Object modeArg, Object sourceArg, Object continuationArg) {
        ContentFilter contentFilter = (ContentFilter) filterArg;
        SearchContext searchContext = (SearchContext) contextArg;
        String text = (String) titleArg;
        SettingsRepository$SortMode mode = (SettingsRepository$SortMode) modeArg;
        ContentSource contentSource = (ContentSource) sourceArg;
        an0 continuation = (an0) continuationArg;
        // A new instance is made for each call, so separate invocations keep separate fields. The
        // receiver's own fields are never written here.
        PlaybackRequest playbackRequest = new PlaybackRequest(continuation);
        playbackRequest.sourceState = contentFilter;
        playbackRequest.settings = searchContext;
        playbackRequest.title = text;
        playbackRequest.sortMode = mode;
        playbackRequest.queue = contentSource;
        return playbackRequest.invokeSuspend(id7.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The five fields are read before wb7.a0 handles result. They are then packed into
        // SearchArgs in declaration order.
        ContentFilter sourceState = this.sourceState;
        SearchContext settings = this.settings;
        String title = this.title;
        SettingsRepository$SortMode sortMode = this.sortMode;
        ContentSource queue = this.queue;
        wb7.a0(result);
        return new SearchArgs(sourceState, settings, title, sortMode, queue);
    }
}
