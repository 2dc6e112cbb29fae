/*
 * Callback that, when a runs, looks up the entry's key in values and writes the value found into
 * target. It then tells the owner's listener about the key: mode 0 reports focus, mode 1
 * selection, and any other mode activation.
 */
package unnamed;

import java.util.Map;

public final class ValueUpdater implements h42 {
    public final byte mode;

    public final Map values;
    public final ChannelItem2 entry;
    public final Client owner;
    public final x14 target;

    public ValueUpdater(Map map, ChannelItem2 channelItem2, Client client, x14 mutableState, byte b) {
        this.mode = b;
        this.values = map;
        this.entry = channelItem2;
        this.owner = client;
        this.target = mutableState;
    }

    @Override
    public final Object a() {
        // target is always written before the listener is called, so a listener that reads target
        // sees the new value.
        id7 unit = id7.a;
        switch (this.mode) {
            case 0:
                Map map = this.values;
                ChannelItem2 channelItem2 = this.entry;
                Client client = this.owner;
                x14 mutableState = this.target;
                String str = channelItem2.key;
                // A key missing from values makes Map.get return null, so target is set to null;
                // the listener is still notified.
                mutableState.setValue((cz1) map.get(str));
                client.listener.notifyFocused(str);
                return unit;
            case 1:
                Map map2 = this.values;
                ChannelItem2 channelItem22 = this.entry;
                Client client2 = this.owner;
                x14 mutableState2 = this.target;
                String str2 = channelItem22.key;
                mutableState2.setValue((cz1) map2.get(str2));
                client2.listener.notifySelected(str2);
                return unit;
            default:
                Map map3 = this.values;
                ChannelItem2 channelItem23 = this.entry;
                Client client3 = this.owner;
                x14 mutableState3 = this.target;
                String str3 = channelItem23.key;
                mutableState3.setValue((cz1) map3.get(str3));
                client3.listener.notifyActivated(str3);
                return unit;
        }
    }
}
