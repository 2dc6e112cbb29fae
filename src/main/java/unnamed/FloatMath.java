package unnamed;

/** Static helpers: mpv audio settings worked out from the playback settings. */
public final class FloatMath {
    /** mpv's codecs to pass through undecoded over S/PDIF or HDMI. */
    public static final String PASSTHROUGH_CODECS = "ac3,eac3,dts,dts-hd,truehd";

    private FloatMath() {
    }

    /**
     * The mpv audio filter chain ("af") for night mode (a compressor that lifts quiet speech and
     * tames peaks) and volume levelling (dynamic normalisation); empty for neither. A null
     * setting counts as off.
     */
    public static String resolveAudioMode(Boolean nightMode, Boolean volumeLevelling) {
        StringBuilder af = new StringBuilder();
        if (Boolean.TRUE.equals(nightMode)) {
            af.append("lavfi=[acompressor=threshold=-24dB:ratio=4:attack=20:release=250:makeup=")
                    .append(2.0f * MathConstants.baseScale).append(']');
        }
        if (Boolean.TRUE.equals(volumeLevelling)) {
            if (af.length() > 0) {
                af.append(',');
            }
            af.append("lavfi=[dynaudnorm=f=250:g=31]");
        }
        return af.toString();
    }

    /**
     * mpv's audio-spdif value: the passthrough codecs when passthrough is on and no filter needs
     * decoded audio (night mode and levelling both work on PCM), else empty (decode everything).
     */
    public static String resolvePassthroughMode(Boolean audioPassthrough, Boolean nightMode, Boolean volumeLevelling) {
        if (!Boolean.TRUE.equals(audioPassthrough) || resolveAudioMode(nightMode, volumeLevelling).length() > 0) {
            return "";
        }
        return PASSTHROUGH_CODECS;
    }
}
