package unnamed;

/** Whether audio output has fallen back to stereo (multichannel output was refused), and why. */
public final class AudioOutputFallback {
    /** True while audio output has fallen back to stereo. */
    public static volatile boolean active;
    /** Why audio output fell back to stereo; null when it did not. */
    public static volatile String reason;

    private AudioOutputFallback() {
    }
}
