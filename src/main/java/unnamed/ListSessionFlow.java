package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Builds the downloads list in a lazy list scope. There is one item per entry of items, with keys
 * from keyFunction and content types from typeFunction.
 */
public final class ListSessionFlow implements Function1 {
    public final List items;
    public final androidx.compose.ui.focus.FocusRequester highlightedBrush;
    public final androidx.compose.ui.focus.FocusRequester selectedBrush;
    public final Long currentId;
    public final androidx.compose.ui.focus.FocusRequester playingBrush;
    public final DownloadsState downloadsState;
    public final kj6 onPlay;
    public final Function0 onRemove;
    public final MutableState currentIdState;
    public final kj6 removeState;
    public final MutableState playState;

    @Override
    public final Object invoke(Object obj) {
        lz2 lazyListScope = (lz2) obj;
        DispatchFunction dispatchFunction = new DispatchFunction((byte) 1);
        List list = this.items;
        int size = list.size();
        ListIndexFunction keyFunction = new ListIndexFunction(dispatchFunction, list, (byte) 11);
        ListItemFunction typeFunction = new ListItemFunction(list, (byte) 7);
        DownloadItemsContent downloadItemsContent = new DownloadItemsContent(list, this.highlightedBrush, this.selectedBrush, this.currentId, this.playingBrush, this.downloadsState, this.onPlay, this.onRemove, this.currentIdState, this.removeState, this.playState);
        // The item count is list.size() at the time b runs.
        lazyListScope.Y(size, keyFunction, typeFunction, new ag0(2039820996, true, downloadItemsContent));
        return Unit.INSTANCE;
    }

    /**
     * The brushes, ids and state holders are kept as given and passed unchanged into
     * DownloadItemsContent each time b runs.
     */
    public ListSessionFlow(List list, androidx.compose.ui.focus.FocusRequester highlightedBrush, androidx.compose.ui.focus.FocusRequester selectedBrush, Long currentId, androidx.compose.ui.focus.FocusRequester playingBrush, DownloadsState downloadsState, MutableState onPlay, Function0 onRemove, MutableState currentIdState, MutableState removeState, MutableState playState) {
        this.items = list;
        this.highlightedBrush = highlightedBrush;
        this.selectedBrush = selectedBrush;
        this.currentId = currentId;
        this.playingBrush = playingBrush;
        this.downloadsState = downloadsState;
        this.onPlay = onPlay;
        this.onRemove = onRemove;
        this.currentIdState = currentIdState;
        this.removeState = removeState;
        this.playState = playState;
    }

}
