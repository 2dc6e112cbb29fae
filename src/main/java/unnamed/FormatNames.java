package unnamed;

/** Static helpers: short display names of container formats. */
public final class FormatNames {
    private FormatNames() {
    }

    /**
     * The display name of a lower-case container or demuxer name as mpv reports it ("hls",
     * "mpegts", "matroska,webm", "mov,mp4,m4a,3gp,3g2,mj2"...); null for a name not known here.
     */
    public static String normalizeFormatName(String name) {
        name.getClass();
        if (name.contains("hls") || name.contains("m3u8") || name.contains("applehttp")) {
            return "HLS";
        }
        if (name.contains("dash") || name.contains("mpd")) {
            return "DASH";
        }
        if (name.contains("mpegts") || name.equals("ts")) {
            return "MPEG-TS";
        }
        if (name.contains("matroska") || name.equals("mkv")) {
            return "MKV";
        }
        if (name.equals("webm")) {
            return "WebM";
        }
        if (name.contains("mp4") || name.contains("mov")) {
            return "MP4";
        }
        if (name.equals("flv")) {
            return "FLV";
        }
        if (name.equals("avi")) {
            return "AVI";
        }
        if (name.contains("mpeg") || name.equals("mpg")) {
            return "MPEG-PS";
        }
        return null;
    }
}
