/*
 * Function that takes a stream id and launches a VodLoadCoroutine in the captured CoroutineScope.
 * The tag only decides how the stored ViewModel is cast and which tag the coroutine gets: 0
 * expects a PlayerViewModel and passes tag 0, and any other tag expects a HomeViewModel and passes
 * tag 1. All other captured values are handed on unchanged. The launched job is not awaited, so
 * invoke returns before loading finishes.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class VodLaunchFunction implements Function1 {
    public final byte $tag;
    public final CoroutineScope scope;
    public final java.util.List source;
    public final SettingsRepository.VodViewMode viewMode;
    public final androidx.lifecycle.ViewModel target;
    public final androidx.compose.foundation.lazy.grid.LazyGridState navigator;
    public final androidx.compose.foundation.lazy.LazyListState callbacks;
    public final androidx.compose.ui.focus.FocusRequester primaryHolder;
    public final androidx.compose.ui.focus.FocusRequester secondaryHolder;

    public VodLaunchFunction(CoroutineScope coroutineScope, java.util.List playbackGate, SettingsRepository.VodViewMode vodViewMode, androidx.lifecycle.ViewModel viewModel, androidx.compose.foundation.lazy.grid.LazyGridState gridController, androidx.compose.foundation.lazy.LazyListState channelSource, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.focus.FocusRequester focusRequester2, byte tag) {
        this.$tag = tag;
        this.scope = coroutineScope;
        this.source = playbackGate;
        this.viewMode = vodViewMode;
        this.target = viewModel;
        this.navigator = gridController;
        this.callbacks = channelSource;
        this.primaryHolder = focusRequester;
        this.secondaryHolder = focusRequester2;
    }

    @Override // unnamed.Action
    public final Object invoke(Object arg) {
        switch ($tag) {
            case 0:
                // The cast comes before launch, so a mismatched tag and ViewModel throws
                // ClassCastException in the caller instead of inside the coroutine.
                PlayerViewModel ex = (PlayerViewModel) target;
                // arg must be a non-null Integer; null fails on unboxing and any other type fails
                // on the cast.
                int streamId = ((Integer) arg).intValue();
                // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
                // context, and CoroutineStart.DEFAULT schedules it at once.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VodLoadCoroutine(source, streamId, viewMode, ex, navigator, callbacks, primaryHolder, secondaryHolder, null, (byte) 0));
                return Unit.INSTANCE;
            // Every tag other than 0 ends up here, which means the stored ViewModel has to be a
            // HomeViewModel.
            default:
                HomeViewModel rq = (HomeViewModel) target;
                int streamId2 = ((Integer) arg).intValue();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VodLoadCoroutine(source, streamId2, viewMode, rq, navigator, callbacks, primaryHolder, secondaryHolder, null, (byte) 1));
                return Unit.INSTANCE;
        }
    }
}
