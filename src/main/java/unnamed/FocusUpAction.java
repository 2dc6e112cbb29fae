package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row card's focus properties (CustomizeUi.ChannelActionRow): Up goes to the given requester.
 * The first commit uses FocusRequestAction kind 5 (one FocusProperties setter of its own Compose
 * version, which setter is not settled: Up is a guess); that class does not compile yet.
 */
public final class FocusUpAction implements Function1 {
    public final FocusRequester target;

    public FocusUpAction(FocusRequester target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setUp(target);
        return Unit.INSTANCE;
    }
}
