package unnamed;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;
    public AudioTrackInitException(int i, 
                                   int i2, 
                                   int i3, 
                                   int i4, 
                                   x12 format, 
                                   boolean z, 
                                   yk next) {
        // next becomes the cause. The message lists the four ints in order, then format, then "
        // (recoverable)" when z is true.
        super(buildMessage(i, i2, i3, i4, format, z), next);
        // Mirrors z, the same flag that adds " (recoverable)" to the message.
        this.recoverable = z;
    }

    private static String buildMessage(int i, int i2, int i3, int i4, x12 format, boolean z) {
        StringBuilder sb = MiscUtils.newMixedBuilder("AudioTrack init failed 0 Config(", i, 
                                                     ", ", i2, 
                                                     ", ");
        Format2.appendIntPairs(i3, i4, 
                               ", ", ") ", sb);
        sb.append(format);
        if (z) {
            sb.append(" (recoverable)");
        }
        return sb.toString();
    }
}
