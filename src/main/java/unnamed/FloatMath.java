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

    /**
     * Compose's BlendMode (an int: 0 Clear, 1 Src, 2 Dst, 3 SrcOver, 4 DstOver, 5 SrcIn, 6 DstIn,
     * 7 SrcOut, 8 DstOut, 9 SrcAtop, 10 DstAtop, 11 Xor, 12 Plus, 13 Modulate, 14 Screen,
     * 15 Overlay, 16 Darken, 17 Lighten, 18 ColorDodge, 19 ColorBurn, 20 Hardlight, 21 Softlight,
     * 22 Difference, 23 Exclusion, 24 Multiply, 25 Hue, 26 Saturation, 27 Color, 28 Luminosity)
     * as the platform BlendMode (API 29), as Compose's toAndroidBlendMode; unknown values give
     * SRC_OVER.
     */
    public static android.graphics.BlendMode toBlendMode(int mode) {
        android.graphics.BlendMode[] modes = {
                android.graphics.BlendMode.CLEAR, android.graphics.BlendMode.SRC, android.graphics.BlendMode.DST,
                android.graphics.BlendMode.SRC_OVER, android.graphics.BlendMode.DST_OVER, android.graphics.BlendMode.SRC_IN,
                android.graphics.BlendMode.DST_IN, android.graphics.BlendMode.SRC_OUT, android.graphics.BlendMode.DST_OUT,
                android.graphics.BlendMode.SRC_ATOP, android.graphics.BlendMode.DST_ATOP, android.graphics.BlendMode.XOR,
                android.graphics.BlendMode.PLUS, android.graphics.BlendMode.MODULATE, android.graphics.BlendMode.SCREEN,
                android.graphics.BlendMode.OVERLAY, android.graphics.BlendMode.DARKEN, android.graphics.BlendMode.LIGHTEN,
                android.graphics.BlendMode.COLOR_DODGE, android.graphics.BlendMode.COLOR_BURN, android.graphics.BlendMode.HARD_LIGHT,
                android.graphics.BlendMode.SOFT_LIGHT, android.graphics.BlendMode.DIFFERENCE, android.graphics.BlendMode.EXCLUSION,
                android.graphics.BlendMode.MULTIPLY, android.graphics.BlendMode.HUE, android.graphics.BlendMode.SATURATION,
                android.graphics.BlendMode.COLOR, android.graphics.BlendMode.LUMINOSITY};
        return mode >= 0 && mode < modes.length ? modes[mode] : android.graphics.BlendMode.SRC_OVER;
    }

    /**
     * Compose's BlendMode as a PorterDuff mode (before API 29), as Compose's toPorterDuffMode: the
     * modes 0 to 17 that PorterDuff has (Plus is ADD, Modulate is MULTIPLY); any other gives
     * SRC_OVER.
     */
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int mode) {
        android.graphics.PorterDuff.Mode[] modes = {
                android.graphics.PorterDuff.Mode.CLEAR, android.graphics.PorterDuff.Mode.SRC, android.graphics.PorterDuff.Mode.DST,
                android.graphics.PorterDuff.Mode.SRC_OVER, android.graphics.PorterDuff.Mode.DST_OVER, android.graphics.PorterDuff.Mode.SRC_IN,
                android.graphics.PorterDuff.Mode.DST_IN, android.graphics.PorterDuff.Mode.SRC_OUT, android.graphics.PorterDuff.Mode.DST_OUT,
                android.graphics.PorterDuff.Mode.SRC_ATOP, android.graphics.PorterDuff.Mode.DST_ATOP, android.graphics.PorterDuff.Mode.XOR,
                android.graphics.PorterDuff.Mode.ADD, android.graphics.PorterDuff.Mode.MULTIPLY, android.graphics.PorterDuff.Mode.SCREEN,
                android.graphics.PorterDuff.Mode.OVERLAY, android.graphics.PorterDuff.Mode.DARKEN, android.graphics.PorterDuff.Mode.LIGHTEN};
        return mode >= 0 && mode < modes.length ? modes[mode] : android.graphics.PorterDuff.Mode.SRC_OVER;
    }
}
