/*
 * Moves focus to the More row currently held in the page state. The stored MoreRow is looked up in
 * the routes map, and the FocusRequester found there is asked for focus.
 */
package tv.own.owntv.features.more;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoreRowHandler implements Function1 {
    public final MutableState pageState;
    public final Map routes;

    public MoreRowHandler(Map map, MutableState mutableState) {
        this.routes = map;
        this.pageState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The invoke argument is ignored; the row comes only from pageState.
        Map map = this.routes;
        MutableState mutableState = this.pageState;
        // Move focus to the selected row; failures are ignored.
        try {
            ((FocusRequester) kotlin.collections.MapsKt.getValue(map, (MoreRow) mutableState.getValue())).requestFocus();
        } catch (Throwable th) {
        }
        // Any throwable from the lookup or requestFocus is swallowed, so the callback always
        // returns Unit.
        return Unit.INSTANCE;
    }
}
