package tv.own.owntv.features.more;

import java.util.Map;

import unnamed.bl3;
import unnamed.cz1;
import unnamed.id7;
import unnamed.j42;
import unnamed.x14;

/**
 * Ignores its argument. The row to act on is the current page state value, and it is looked up in
 * routes.
 */
public final class MoreRowHandler implements j42 {
    public final x14 pageState;
    public final Map routes;

    public MoreRowHandler(Map map, x14 mutableState) {
        this.routes = map;
        this.pageState = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        Map map = this.routes;
        x14 mutableState = this.pageState;
        // Move focus to the selected row; failures are ignored.
        try {
            cz1.a((cz1) bl3.c0((MoreRow) mutableState.getValue(), map));
        } catch (Throwable th) {
        }
        return id7.a;
    }
}
