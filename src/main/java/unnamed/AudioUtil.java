package unnamed;

import android.os.Looper;
import androidx.media3.common.util.Util;
import java.math.RoundingMode;

/**
 * Outlined calls into androidx.media3's Util (R8 merged holder; each caller's copy names the
 * member its own way). Every member hands on to the served Util:
 * - checkValue, I and fieldKey are Util.intToStringMaxRadix, whose results (Bundle field keys)
 *   R8 dropped, leaving the calls in static initializers;
 * - the String fields are Util.DEVICE_DEBUG_INFO, read only to run Util's class initializer.
 */
public final class AudioUtil {
    public static final String deviceInfo = Util.DEVICE_DEBUG_INFO;
    public static final String INFO = deviceInfo;
    public static final String TAG = deviceInfo;
    public static final String NAME = deviceInfo;
    public static final String DEFAULT_STRING = deviceInfo;
    public static final String label = deviceInfo;
    public static final String a = deviceInfo;

    private AudioUtil() {
    }

    public static String checkValue(int value) {
        return Util.intToStringMaxRadix(value);
    }

    public static String I(int value) {
        return Util.intToStringMaxRadix(value);
    }

    public static String fieldKey(int value) {
        return Util.intToStringMaxRadix(value);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    /** Frames at the given sample rate as a duration in microseconds. */
    public static long framesToDurationUs(long frameCount, int sampleRate) {
        return Util.sampleCountToDurationUs(frameCount, sampleRate);
    }

    /** The media duration played out in the given playout duration at the given speed. */
    public static long scaleBySpeed(long playoutDurationUs, float speed) {
        return Util.getMediaDurationForPlayoutDuration(playoutDurationUs, speed);
    }

    /** The playout duration of the given media duration at the given speed. */
    public static long toPlayoutDuration(long mediaDurationUs, float speed) {
        return Util.getPlayoutDurationForMediaDuration(mediaDurationUs, speed);
    }

    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static long scale(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static Looper currentLooper() {
        return Util.getCurrentOrMainLooper();
    }

    public static boolean isPcmEncoding(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }

    public static int bytesPerSample(int pcmEncoding) {
        return Util.getByteDepth(pcmEncoding);
    }
}
