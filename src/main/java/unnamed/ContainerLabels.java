package unnamed;

/** Container names for the stream info (PlayerController2.getStreamInfo). */
public final class ContainerLabels {
    private ContainerLabels() {
    }

    /**
     * The container shown for a mime type (a format's container or a media item's type): MPEG-TS,
     * HLS, DASH, MP4, MKV (Matroska and WebM) or Smooth Streaming; null for none or another.
     */
    public static String containerLabel(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        switch (mimeType.toLowerCase(java.util.Locale.ROOT)) {
            case "video/mp2t":
                return "MPEG-TS";
            case "application/x-mpegurl":
            case "application/vnd.apple.mpegurl":
                return "HLS";
            case "application/dash+xml":
                return "DASH";
            case "video/mp4":
            case "audio/mp4":
                return "MP4";
            case "video/x-matroska":
            case "audio/x-matroska":
            case "video/webm":
            case "audio/webm":
                return "MKV";
            case "application/vnd.ms-sstr+xml":
                return "Smooth Streaming";
            default:
                return null;
        }
    }
}
