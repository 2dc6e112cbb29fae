package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Emits one list item per entry of items. Keys and types come from lambdas over the same list.
 * Every other field only passes through to ListItemContent.
 */
public final class LazyListBuilder implements Function1 {
    public final ArrayList items;
    public final Function1 itemContent;
    public final Function2 renderer;
    public final cn2 trailing;
    public final String key;
    public final vh2 viewModel;
    public final Function0 onEmpty;
    public final androidx.compose.ui.focus.FocusRequester firstFocus;
    public final androidx.compose.ui.focus.FocusRequester secondFocus;
    public final androidx.compose.ui.focus.FocusRequester thirdFocus;
    public final androidx.compose.ui.focus.FocusRequester fourthFocus;
    public final CoroutineScope scope;
    public final Function1 onSelect;
    public final gb2 selection;
    public final androidx.compose.ui.focus.FocusRequester retryFocus;
    public final Function0 onScroll;
    public final Function2 onContent;
    public final Function3 errorContent;
    public final Function2 loadingContent;
    public final MutableState flow;
    public final androidx.compose.ui.focus.FocusRequester footerFocus;
    public final a03 focusTarget;
    public final MutableState channelSource;
    public final MutableState player;
    public final MutableState textTracker;
    public final MutableState focusAnchor;
    public final MutableState indexState;
    public final MutableState offsetState;
    public final kj6 pendingState;
    public final MutableState visibleState;

    public LazyListBuilder(ArrayList items, Function1 itemContent, Function2 renderer, cn2 trailing, String key, vh2 viewModel, Function0 onEmpty, androidx.compose.ui.focus.FocusRequester firstFocus, androidx.compose.ui.focus.FocusRequester secondFocus, androidx.compose.ui.focus.FocusRequester thirdFocus, androidx.compose.ui.focus.FocusRequester fourthFocus, CoroutineScope scope, Function1 onSelect, gb2 selection, androidx.compose.ui.focus.FocusRequester retryFocus, Function0 onScroll, Function2 onContent, Function3 errorContent, Function2 loadingContent, MutableState flow, androidx.compose.ui.focus.FocusRequester footerFocus, a03 focusTarget, MutableState channelSource, MutableState player, MutableState textTracker, MutableState focusAnchor, MutableState indexState, MutableState offsetState, kj6 pendingState, MutableState visibleState) {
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
    public final Object invoke(Object obj) {
        lz2 listScope = (lz2) obj;
        listScope.getClass();
        // A new DispatchFunction is made on every call and used only for item keys.
        DispatchFunction dispatchFunction = new DispatchFunction((byte) 10);
        ArrayList items = this.items;
        // The count is read each time b runs. The key, type and content lambdas index the same
        // ArrayList, so it must not shrink before they run.
        int itemCount = items.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(dispatchFunction, items, (byte) 24);
        ItemTypeLambda typeLambda = new ItemTypeLambda(items, (byte) 1);
        // items is passed twice, as the first and third arguments.
        ListItemContent content = new ListItemContent(items, this.itemContent, items, this.renderer, this.trailing, this.key, this.viewModel, this.onEmpty, this.firstFocus, this.secondFocus, this.thirdFocus, this.fourthFocus, this.scope, this.onSelect, this.selection, this.retryFocus, this.onScroll, this.onContent, this.errorContent, this.loadingContent, this.flow, this.footerFocus, this.focusTarget, this.channelSource, this.player, this.textTracker, this.focusAnchor, this.indexState, this.offsetState, this.pendingState, this.visibleState);
        listScope.Y(itemCount, keyLambda, typeLambda, new ag0(2039820996, true, content));
        // Always returns unit once the items are registered.
        return Unit.INSTANCE;
    }
}
