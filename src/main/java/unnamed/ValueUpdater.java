package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All three modes store values.get(entry.key) into target, then notify the listener with the key.
 * Mode 0 reports focused, mode 1 selected, and any other value activated. The state is always set
 * before the notification.
 */
public final class ValueUpdater implements Function0 {
    public final byte mode;

    public final Map values;
    public final ChannelItem2 entry;
    public final Client owner;
    public final MutableState target;

    public ValueUpdater(Map map, ChannelItem2 channelItem2, Client client, MutableState mutableState, byte b) {
        this.mode = b;
        this.values = map;
        this.entry = channelItem2;
        this.owner = client;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Map map = this.values;
                ChannelItem2 channelItem2 = this.entry;
                Client client = this.owner;
                MutableState mutableState = this.target;
                String str = channelItem2.key;
                // A key missing from the map sets target to null.
                mutableState.setValue((androidx.compose.ui.focus.FocusRequester) map.get(str));
                client.listener.notifyFocused(str);
                return unit;
            case 1:
                Map map2 = this.values;
                ChannelItem2 channelItem22 = this.entry;
                Client client2 = this.owner;
                MutableState mutableState2 = this.target;
                String str2 = channelItem22.key;
                mutableState2.setValue((androidx.compose.ui.focus.FocusRequester) map2.get(str2));
                client2.listener.notifySelected(str2);
                return unit;
            default:
                Map map3 = this.values;
                ChannelItem2 channelItem23 = this.entry;
                Client client3 = this.owner;
                MutableState mutableState3 = this.target;
                String str3 = channelItem23.key;
                mutableState3.setValue((androidx.compose.ui.focus.FocusRequester) map3.get(str3));
                client3.listener.notifyActivated(str3);
                return unit;
        }
    }
}
