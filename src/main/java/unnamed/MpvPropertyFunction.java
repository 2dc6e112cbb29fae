/*
 * Packs many small callbacks into one Function1 class. invoke switches on the byte mode fixed at
 * construction and casts its argument to the type that mode expects. Depending on the mode it
 * reads a PlaybackSettings value, applies or reads mpv properties through MPVLib, runs a callback,
 * or formats a byte as hex. Side-effect modes return Unit.INSTANCE, so they still hand the caller
 * a non-null result.
 */
package unnamed;

import dev.jdtech.mpv.MPVLib;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/**
 * A single Function1 whose behaviour is fixed by mode. The argument must match the mode:
 * PlaybackSettings for 0 to 13 and 23 to 25, MPVLib for 14 to 22, Long for 26 and 27, Function0 for
 * 28, and Byte for any other mode. A mismatch throws ClassCastException.
 */
public final class MpvPropertyFunction implements Function1 {
    /**
     * Chosen once in the constructor; any value outside 0 to 28 falls through to the
     * hex-formatting default.
     */
    public final byte mode;

    public MpvPropertyFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 10 sets this flag.
        boolean limited = false;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                PlaybackSettings playbackSettings2 = (PlaybackSettings) obj;
                // Calling getClass on the cast argument makes a null argument fail at once with
                // NullPointerException, and every case uses the same pattern.
                playbackSettings2.getClass();
                return playbackSettings2.preferredAudioLang;
            case 1:
                PlaybackSettings playbackSettings3 = (PlaybackSettings) obj;
                playbackSettings3.getClass();
                return playbackSettings3.preferredSubLang;
            case 2:
                PlaybackSettings playbackSettings4 = (PlaybackSettings) obj;
                playbackSettings4.getClass();
                return playbackSettings4.defaultZoom;
            case 3:
                PlaybackSettings playbackSettings5 = (PlaybackSettings) obj;
                playbackSettings5.getClass();
                return playbackSettings5.getDefaultVolume();
            case 4:
                PlaybackSettings playbackSettings6 = (PlaybackSettings) obj;
                playbackSettings6.getClass();
                return playbackSettings6.seekStepSec;
            case 5:
                PlaybackSettings playbackSettings7 = (PlaybackSettings) obj;
                playbackSettings7.getClass();
                return playbackSettings7.autoFrameRate;
            case 6:
                PlaybackSettings playbackSettings8 = (PlaybackSettings) obj;
                playbackSettings8.getClass();
                return playbackSettings8.hdrEnabled;
            case 7:
                PlaybackSettings playbackSettings9 = (PlaybackSettings) obj;
                playbackSettings9.getClass();
                return playbackSettings9.getHwDecoding();
            case 8:
                PlaybackSettings playbackSettings10 = (PlaybackSettings) obj;
                playbackSettings10.getClass();
                return playbackSettings10.surroundMode;
            case 9:
                PlaybackSettings playbackSettings11 = (PlaybackSettings) obj;
                playbackSettings11.getClass();
                // The first element is whatever getMaxVideoHeight returns and the second is the
                // boxed mobile-data limit, so both heights travel together.
                return new Pair(playbackSettings11.getMaxVideoHeight(), Integer.valueOf(playbackSettings11.getMobileDataMaxVideoHeight()));
            case 10:
                PlaybackSettings playbackSettings12 = (PlaybackSettings) obj;
                playbackSettings12.getClass();
                // Any positive limit counts as limited: 720 gives true, while 0 or a negative
                // value leaves it false.
                if (playbackSettings12.getMobileDataMaxVideoHeight() > 0) {
                    limited = true;
                }
                return limited;
            case 11: {
                PlaybackSettings playbackSettings13 = (PlaybackSettings) obj;
                playbackSettings13.getClass();
                Boolean nightMode = playbackSettings13.nightMode;
                Boolean volumeLevelling = playbackSettings13.volumeLevelling;
                float scale = MathConstants.baseScale;
                // Combines the night-mode and volume-levelling flags, passed as Boolean objects,
                // into a single value computed by FloatMath.
                return FloatMath.resolveAudioMode(nightMode, volumeLevelling);
            }
            case 12: {
                PlaybackSettings playbackSettings14 = (PlaybackSettings) obj;
                playbackSettings14.getClass();
                Boolean audioPassthrough = playbackSettings14.audioPassthrough;
                Boolean nightMode = playbackSettings14.nightMode;
                Boolean volumeLevelling = playbackSettings14.volumeLevelling;
                float scale = MathConstants.baseScale;
                // Works like case 11, but also passes the passthrough flag first.
                return FloatMath.resolvePassthroughMode(audioPassthrough, nightMode, volumeLevelling);
            }
            case 13:
                PlaybackSettings playbackSettings15 = (PlaybackSettings) obj;
                playbackSettings15.getClass();
                return playbackSettings15.autoPlayNext;
            case 14:
                MPVLib mpvLib = (MPVLib) obj;
                mpvLib.getClass();
                // Caps the demuxer's forward cache at 24 MiB and its backward cache at 8 MiB,
                // which bounds the memory used for buffering.
                mpvLib.setPropertyString("demuxer-max-bytes", "24MiB");
                mpvLib.setPropertyString("demuxer-max-back-bytes", "8MiB");
                return unit;
            case 15:
                MPVLib mpvLib2 = (MPVLib) obj;
                mpvLib2.getClass();
                // Sets pause to true outright, so repeated calls keep playback paused; case 21
                // toggles instead.
                mpvLib2.setPropertyBoolean("pause", true);
                return unit;
            case 16:
                MPVLib mpvLib3 = (MPVLib) obj;
                mpvLib3.getClass();
                // Together these four settings turn off unscaled display, crop and aspect
                // preservation, and any aspect override, so mpv stretches the video to fill the
                // output area.
                mpvLib3.setPropertyString("video-unscaled", "no");
                mpvLib3.setPropertyDouble("panscan", 0.0d);
                mpvLib3.setPropertyString("keepaspect", "no");
                mpvLib3.setPropertyString("video-aspect-override", "no");
                return unit;
            case 17:
                MPVLib mpvLib4 = (MPVLib) obj;
                mpvLib4.getClass();
                // Deselects the subtitle track.
                mpvLib4.setPropertyString("sid", "no");
                return unit;
            case 18:
                MPVLib mpvLib5 = (MPVLib) obj;
                mpvLib5.getClass();
                // Switches video sync to desync mode and turns frame dropping off.
                mpvLib5.setPropertyString("video-sync", "desync");
                mpvLib5.setPropertyString("framedrop", "no");
                return unit;
            case 19:
                MPVLib mpvLib6 = (MPVLib) obj;
                mpvLib6.getClass();
                // A read-only mode that returns the current video bitrate as mpv reports it, as a
                // string.
                return mpvLib6.getPropertyString("video-bitrate");
            case 20:
                MPVLib mpvLib7 = (MPVLib) obj;
                mpvLib7.getClass();
                // Deselects the video track; case 22 restores automatic selection.
                mpvLib7.setPropertyString("vid", "no");
                return unit;
            case 21:
                MPVLib mpvLib8 = (MPVLib) obj;
                mpvLib8.getClass();
                // Toggles pause through a command rather than setting the property, so the outcome
                // depends on the current state.
                mpvLib8.command(new String[]{"cycle", "pause"});
                return unit;
            case 22:
                MPVLib mpvLib9 = (MPVLib) obj;
                mpvLib9.getClass();
                mpvLib9.setPropertyString("vid", "auto");
                return unit;
            case 23:
                PlaybackSettings playbackSettings16 = (PlaybackSettings) obj;
                playbackSettings16.getClass();
                return playbackSettings16.vodEnginePreference;
            case 24:
                PlaybackSettings playbackSettings17 = (PlaybackSettings) obj;
                playbackSettings17.getClass();
                return playbackSettings17.getMeasuredStreamStats();
            case 25:
                PlaybackSettings playbackSettings18 = (PlaybackSettings) obj;
                playbackSettings18.getClass();
                return playbackSettings18.getLivePrerollSecs();
            // Modes 26 and 27 only check that the argument is a Long, failing on null or a wrong
            // type, and do nothing else.
            case 26:
                ((Long) obj).getClass();
                return unit;
            case 27:
                ((Long) obj).getClass();
                return unit;
            case 28:
                ((Function0) obj).invoke();
                return unit;
            default:
                // Formats the byte as two lowercase hex digits. Formatter treats a negative Byte
                // as unsigned, so (byte) 10 gives 0a and (byte) -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
        }
    }
}
