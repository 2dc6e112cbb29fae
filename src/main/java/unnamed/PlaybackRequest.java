/*
 * Six-argument suspend lambda that packs a ContentFilter, SearchContext, title, sort mode and
 * ContentSource into a SearchArgs. invoke copies the five values into a fresh instance bound to
 * the given continuation and runs invokeSuspend at once, which returns the SearchArgs without
 * suspending.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

public final class PlaybackRequest extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Set only by invoke before invokeSuspend runs, and read back there in the same order to build
     * SearchArgs.
     */
    public ContentFilter sourceState;
    public SearchContext settings;
    public String title;
    public SettingsRepository.SortMode sortMode;
    public ContentSource queue;

    public PlaybackRequest(Continuation continuation) {
        super(6, continuation);
    }

    /**
     * Creates a fresh instance bound to the given arguments and runs it.
     */
    @Override
    public final Object invoke(Object filterArg, Object contextArg, Object titleArg, Object modeArg, Object sourceArg, Object continuationArg) {
        // Each argument is cast to its field type, so a wrong type fails with ClassCastException
        // before any instance is made.
        ContentFilter contentFilter = (ContentFilter) filterArg;
        SearchContext searchContext = (SearchContext) contextArg;
        String text = (String) titleArg;
        SettingsRepository.SortMode mode = (SettingsRepository.SortMode) modeArg;
        ContentSource contentSource = (ContentSource) sourceArg;
        Continuation continuation = (Continuation) continuationArg;
        PlaybackRequest playbackRequest = new PlaybackRequest(continuation);
        playbackRequest.sourceState = contentFilter;
        playbackRequest.settings = searchContext;
        playbackRequest.title = text;
        playbackRequest.sortMode = mode;
        playbackRequest.queue = contentSource;
        return playbackRequest.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContentFilter sourceState = this.sourceState;
        SearchContext settings = this.settings;
        String title = this.title;
        SettingsRepository.SortMode sortMode = this.sortMode;
        ContentSource queue = this.queue;
        // A failed result is rethrown here, before SearchArgs is built.
        kotlin.ResultKt.throwOnFailure(result);
        return new SearchArgs(sourceState, settings, title, sortMode, queue);
    }
}
