package unnamed;

/**
 * What PlayerController2 reads of the device: timeoutSeconds, the buffer length in seconds as the
 * settings store it (text; not a number means the default of 30), and largeBuffer, which makes the
 * player size its byte budget from the smaller base (16 MiB instead of 24 MiB per 30 s).
 */
public final class HardwareProfile {
    public final String timeoutSeconds;
    public final boolean largeBuffer;

    public HardwareProfile(String timeoutSeconds, boolean largeBuffer) {
        this.timeoutSeconds = timeoutSeconds;
        this.largeBuffer = largeBuffer;
    }
}
