package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;

/** One line per track of the stream, for the stream info's track list. */
public final class TrackDescriptions {
    private TrackDescriptions() {
    }

    /**
     * "type #n: codec, size or channels, language, label" for each track, in group order, with
     * "(selected)" on selected ones; the track type is video, audio, text or other.
     */
    public static List describeTracks(Tracks tracks) {
        ArrayList lines = new ArrayList();
        int n = 0;
        for (Tracks.Group group : tracks.getGroups()) {
            int type = group.getType();
            String kind = type == 2 ? "video" : type == 1 ? "audio" : type == 3 ? "text" : "other";
            for (int i = 0; i < group.length; i++) {
                Format format = group.getTrackFormat(i);
                StringBuilder line = new StringBuilder(kind).append(" #").append(n++).append(':');
                String codec = format.codecs != null ? format.codecs : format.sampleMimeType;
                if (codec != null) {
                    line.append(' ').append(codec);
                }
                if (type == 2 && format.width > 0 && format.height > 0) {
                    line.append(", ").append(format.width).append('x').append(format.height);
                }
                if (type == 1 && format.channelCount > 0) {
                    line.append(", ").append(format.channelCount).append(" ch");
                }
                if (format.language != null) {
                    line.append(", ").append(format.language);
                }
                if (format.label != null) {
                    line.append(", ").append(format.label);
                }
                if (group.isTrackSelected(i)) {
                    line.append(" (selected)");
                }
                lines.add(line.toString());
            }
        }
        return lines;
    }
}
