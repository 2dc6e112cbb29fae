/*
 * Function object that, given a list scope (lz2), registers one lazy-list entry per element of
 * items. It passes all thirty stored fields unchanged into a ListItemContent. It then hands the
 * scope the item count, a key function, a content-type function and that content wrapped in ag0.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyListBuilder implements j42 {
    /**
     * The same list object is sized in b and handed to the key lambda, the type lambda and the
     * content, so all of them index into it.
     */
    public final ArrayList items;
    public final j42 itemContent;
    public final x42 renderer;
    public final cn2 trailing;
    public final String key;
    public final vh2 viewModel;
    public final h42 onEmpty;
    public final cz1 firstFocus;
    public final cz1 secondFocus;
    public final cz1 thirdFocus;
    public final cz1 fourthFocus;
    public final ro0 scope;
    public final j42 onSelect;
    public final gb2 selection;
    public final cz1 retryFocus;
    public final h42 onScroll;
    public final x42 onContent;
    public final y42 errorContent;
    public final x42 loadingContent;
    public final x14 flow;
    public final cz1 footerFocus;
    public final a03 focusTarget;
    public final x14 channelSource;
    public final x14 player;
    public final x14 textTracker;
    public final x14 focusAnchor;
    public final x14 indexState;
    public final x14 offsetState;
    public final kj6 pendingState;
    public final x14 visibleState;

    /**
     * Only stores the thirty arguments. Nothing is checked or read until b runs.
     */
    public LazyListBuilder(ArrayList items, j42 itemContent, x42 renderer, cn2 trailing, String key, vh2 viewModel, h42 onEmpty, cz1 firstFocus, cz1 secondFocus, cz1 thirdFocus, cz1 fourthFocus, ro0 scope, j42 onSelect, gb2 selection, cz1 retryFocus, h42 onScroll, x42 onContent, y42 errorContent, x42 loadingContent, x14 flow, cz1 footerFocus, a03 focusTarget, x14 channelSource, x14 player, x14 textTracker, x14 focusAnchor, x14 indexState, x14 offsetState, kj6 pendingState, x14 visibleState) {
        this.items = items;
        this.itemContent = itemContent;
        this.renderer = renderer;
        this.trailing = trailing;
        this.key = key;
        this.viewModel = viewModel;
        this.onEmpty = onEmpty;
        this.firstFocus = firstFocus;
        this.secondFocus = secondFocus;
        this.thirdFocus = thirdFocus;
        this.fourthFocus = fourthFocus;
        this.scope = scope;
        this.onSelect = onSelect;
        this.selection = selection;
        this.retryFocus = retryFocus;
        this.onScroll = onScroll;
        this.onContent = onContent;
        this.errorContent = errorContent;
        this.loadingContent = loadingContent;
        this.flow = flow;
        this.footerFocus = footerFocus;
        this.focusTarget = focusTarget;
        this.channelSource = channelSource;
        this.player = player;
        this.textTracker = textTracker;
        this.focusAnchor = focusAnchor;
        this.indexState = indexState;
        this.offsetState = offsetState;
        this.pendingState = pendingState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b(Object obj) {
        lz2 listScope = (lz2) obj;
        // getClass() makes a null scope fail with NullPointerException before any lambda is built.
        listScope.getClass();
        DispatchFunction dispatchFunction = new DispatchFunction((byte) 10);
        ArrayList items = this.items;
        // The size is read once here, so the scope is told the count the list has at this moment,
        // even if the list changes later.
        int itemCount = items.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(dispatchFunction, items, (byte) 24);
        ItemTypeLambda typeLambda = new ItemTypeLambda(items, (byte) 1);
        // Passes items twice, as the first and third arguments, followed by every other stored
        // field in field order. The content has no other source for these values.
        ListItemContent content = new ListItemContent(items, this.itemContent, items, this.renderer, this.trailing, this.key, this.viewModel, this.onEmpty, this.firstFocus, this.secondFocus, this.thirdFocus, this.fourthFocus, this.scope, this.onSelect, this.selection, this.retryFocus, this.onScroll, this.onContent, this.errorContent, this.loadingContent, this.flow, this.footerFocus, this.focusTarget, this.channelSource, this.player, this.textTracker, this.focusAnchor, this.indexState, this.offsetState, this.pendingState, this.visibleState);
        // ag0 gets a fixed integer and true together with the content. The key and type lambdas
        // were built over the same items list.
        listScope.Y(itemCount, keyLambda, typeLambda, new ag0(2039820996, true, content));
        return id7.a;
    }
}
