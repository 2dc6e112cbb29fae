package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Remembers the volume PlayerController2 last set (0 to 100) and the audio session it was set on,
 * and tells onChange of each new volume. reset() forgets both (a new or released player).
 */
public final class VolumeMonitor {
    public final Function1 onChange;
    public int audioSessionId;
    public int volume = -1;

    public VolumeMonitor(Function1 onChange) {
        this.onChange = onChange;
    }

    public final void onVolumeChanged(int audioSessionId, int volume) {
        this.audioSessionId = audioSessionId;
        if (this.volume != volume) {
            this.volume = volume;
            this.onChange.invoke(volume);
        }
    }

    public final void reset() {
        this.audioSessionId = 0;
        this.volume = -1;
    }
}
