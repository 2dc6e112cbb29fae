package unnamed;

import java.util.Objects;

import tv.own.owntv.player.DecoderKind;

/**
 * Stream info value: the video decoder. kind says whether it is known to be hardware or software
 * or only by name; name is the decoder's name (mpv's hwdec-current) when known; hwdecEnabled
 * whether hardware decoding is on in the player; softwareBySetting that software decoding comes
 * from hardware decoding being off; hardware that the named decoder is a hardware one; tunneled
 * that video is tunneled to the display.
 */
public final class DecoderInfo implements InfoValue {
    public final DecoderKind kind;
    public final String name;
    public final boolean hwdecEnabled;
    public final boolean softwareBySetting;
    public final boolean hardware;
    public final boolean tunneled;

    public DecoderInfo(DecoderKind kind, String name, boolean hwdecEnabled, boolean softwareBySetting,
            boolean hardware, boolean tunneled) {
        kind.getClass();
        this.kind = kind;
        this.name = name;
        this.hwdecEnabled = hwdecEnabled;
        this.softwareBySetting = softwareBySetting;
        this.hardware = hardware;
        this.tunneled = tunneled;
    }

    /**
     * With Kotlin-style defaults: a set bit i of mask gives argument i (from kind, counted 0) its
     * default, null for name and false for the flags.
     */
    public DecoderInfo(DecoderKind kind, String name, boolean hwdecEnabled, boolean softwareBySetting,
            boolean hardware, boolean tunneled, int mask) {
        this(kind, (mask & 2) != 0 ? null : name, (mask & 4) == 0 && hwdecEnabled,
                (mask & 8) == 0 && softwareBySetting, (mask & 16) == 0 && hardware, (mask & 32) == 0 && tunneled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecoderInfo)) {
            return false;
        }
        DecoderInfo o = (DecoderInfo) obj;
        return kind == o.kind && Objects.equals(name, o.name) && hwdecEnabled == o.hwdecEnabled
                && softwareBySetting == o.softwareBySetting && hardware == o.hardware && tunneled == o.tunneled;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(kind, name, hwdecEnabled, softwareBySetting, hardware, tunneled);
    }

    @Override
    public final String toString() {
        return "DecoderInfo(kind=" + kind + ", name=" + name + ", hwdecEnabled=" + hwdecEnabled
                + ", softwareBySetting=" + softwareBySetting + ", hardware=" + hardware + ", tunneled=" + tunneled + ")";
    }
}
