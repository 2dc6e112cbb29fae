/*
 * Fills a lazy list with one entry per element of items. b receives the list scope and registers
 * the item count with key and type functions built over the same list, and it supplies
 * DownloadItemsContent as the content for each entry. All brushes, the current id, the downloads
 * state and the play and remove callbacks pass through to that content unchanged, and b returns
 * id7.a.
 */
package unnamed;

import java.util.List;

public final class ListSessionFlow implements j42 {
    public final List items;
    public final cz1 highlightedBrush;
    public final cz1 selectedBrush;
    public final Long currentId;
    public final cz1 playingBrush;
    public final DownloadsState downloadsState;
    public final kj6 onPlay;
    public final ValueSupplier2 onRemove;
    public final x14 currentIdState;
    public final kj6 removeState;
    public final x14 playState;

    @Override
    public final Object b(Object obj) {
        lz2 lazyListScope = (lz2) obj;
        DispatchFunction dispatchFunction = new DispatchFunction((byte) 1);
        List list = this.items;
        int size = list.size();
        ListIndexFunction keyFunction = new ListIndexFunction(dispatchFunction, list, (byte) 11);
        ListItemFunction typeFunction = new ListItemFunction(list, (byte) 7);
        DownloadItemsContent downloadItemsContent = new DownloadItemsContent(list, this.highlightedBrush, this.selectedBrush, this.currentId, this.playingBrush, this.downloadsState, this.onPlay, this.onRemove, this.currentIdState, this.removeState, this.playState);
        // The key, type and content functions all index the same list, so their positions line up
        // with size.
        lazyListScope.Y(size, keyFunction, typeFunction, new ag0(2039820996, true, downloadItemsContent));
        return id7.a;
    }

    /**
     * Only stores its arguments; nothing is read until b runs.
     */
    public ListSessionFlow(List list, cz1 highlightedBrush, cz1 selectedBrush, Long currentId, cz1 playingBrush, DownloadsState downloadsState, x14 onPlay, ValueSupplier2 onRemove, x14 currentIdState, x14 removeState, x14 playState) {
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
