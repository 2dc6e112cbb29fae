/*
 * Holds one audio routing selection tied to its owning Event4: route type, output device,
 * connection and pending flags, stream type and selected index. A fresh state starts at route
 * cj.b, stream type 0 and index -1.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRouteState {
    public final Event4 routeOwner;
    public cj routeType;
    public AudioDeviceInfo outputDevice;
    public boolean connected;
    public int streamType;
    public int selectedIndex;
    public boolean pending;

    public AudioRouteState(Event4 channel) {
        this.routeOwner = channel;
        this.routeType = cj.b;
        this.streamType = 0;
        this.selectedIndex = -1;
    }

    /**
     * Copies field by field, so the owner and the device are shared references, not clones.
     */
    public AudioRouteState(AudioRouteState other) {
        this.routeOwner = other.routeOwner;
        this.routeType = other.routeType;
        this.outputDevice = other.outputDevice;
        this.connected = other.connected;
        this.streamType = other.streamType;
        this.selectedIndex = other.selectedIndex;
        this.pending = other.pending;
    }
}
