/*
 * Exception for a failed AudioTrack initialisation. It keeps a recoverable flag and has a message
 * built from a failure code, three config integers and the format, and it passes the cause on to
 * Exception.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioTrackInitException extends Exception {
    public final boolean recoverable;
    public AudioTrackInitException(int i, 
                                   int i2, 
                                   int i3, 
                                   int i4, 
                                   Format format, 
                                   boolean z, 
                                   Exception next) {
        super(buildMessage(i, i2, i3, i4, format, z), next);
        // Callers can read the recoverable flag directly instead of parsing " (recoverable)" out
        // of the message.
        this.recoverable = z;
    }

    /**
     * Example: i=1, i2=2, i3=3, i4=4 gives "AudioTrack init failed 1 Config(2, 3, 4) " followed by
     * the format's string, and " (recoverable)" is appended only when z is true.
     */
    private static String buildMessage(int i, int i2, int i3, int i4, Format format, boolean z) {
        StringBuilder sb = new StringBuilder("AudioTrack init failed ").append(i).append(" Config(").append(i2)
                .append(", ").append(i3).append(", ").append(i4).append(") ");
        sb.append(format);
        if (z) {
            sb.append(" (recoverable)");
        }
        return sb.toString();
    }
}
