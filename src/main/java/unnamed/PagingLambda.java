package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The number of items a browse screen's list or grid holds, as a function (MoviesContent's page keys). */
public final class PagingLambda implements Function0 {
    public final List items;
    public final byte tag;

    public PagingLambda(List items, byte tag) {
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        return items.size();
    }
}
