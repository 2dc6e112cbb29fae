package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.core.theme.AppFontFamily;

/**
 * The font preview's first focus (the first commit's ContinuationWorker kind 17, a merged class
 * kept out of the build): the entry of the chosen family takes the focus once shown, as
 * FocusRequestEffect does; it does not suspend.
 */
public final class FontFocusEffect implements Function2 {
    public final Map requesters;
    public final AppFontFamily family;

    public FontFocusEffect(Map requesters, AppFontFamily family) {
        this.requesters = requesters;
        this.family = family;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FocusRequester requester = (FocusRequester) requesters.get(family);
        return requester == null ? kotlin.Unit.INSTANCE : new FocusRequestEffect(requester).invoke(scope, continuation);
    }
}
