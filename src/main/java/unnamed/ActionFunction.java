/*
 * Maps one input to one output with a small function picked by opId. The functions clear
 * keep-screen-on or focusability on a view, return fixed values, read fields from
 * PlaybackSettings, format a byte as hex, log a string, build a GridController from a two-number
 * list, or label a track entry. Cases 0, 1, 2 and 5 leave the switch and return Unit.INSTANCE. The
 * two convenience constructors ignore their arguments and only fix opId.
 */
package unnamed;

import android.view.SurfaceView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ActionFunction implements Action {
    public final byte opId;

    public ActionFunction(byte opId) {
        this.opId = opId;
    }

    /**
     * The holder is unused; opId 3 makes apply always return Boolean.TRUE.
     */
    public ActionFunction(ValueHolder holder) {
        this((byte) 3);
    }

    /**
     * Both arguments are unused; opId 13 makes apply return Unit.INSTANCE.
     */
    public ActionFunction(int i, PreviewConfig config) {
        this((byte) 13);
    }

    @Override
    public final Object apply(Object item) {
        // Each case casts item to the type it needs, so an item of another type throws
        // ClassCastException.
        switch (opId) {
            case 0:
                final SurfaceView surfaceView = (SurfaceView) item;
                surfaceView.setKeepScreenOn(false);
                break;
            case 1:
            case 2:
                Focusable focusable = (Focusable) item;
                focusable.setFocusable(false);
                break;
            case 3:
                return Boolean.TRUE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                break;
            case 6:
                return ((HashedValue) item).hashCode();
            case 7:
                CodedItem codedItem = (CodedItem) item;
                return codedItem.code;
            case 8:
                return Unit.INSTANCE;
            case 9:
                List values = (List) item;
                // The list must hold at least two Numbers; a shorter list throws
                // IndexOutOfBoundsException.
                return new GridController(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            case 10:
                return EmptyList.INSTANCE;
            case 11:
                return -1;
            case 12:
                return null;
            case 13:
            case 14:
            case 15:
            case 16:
                return Unit.INSTANCE;
            case 17: {
                Object[] locals = new Object[]{((Byte) item)};
                // %02x pads to two lowercase hex digits and prints a negative byte as unsigned, so
                // 10 gives "0a" and -1 gives "ff".
                String formattedString = String.format("%02x", Arrays.copyOf(locals, 1));
                return formattedString;
            }
            case 18:
                String message = (String) item;
                AppLog.log(message);
                return Unit.INSTANCE;
            case 19:
                PlaybackSettings settings = (PlaybackSettings) item;
                return settings.getLiveBufferSeconds();
            case 20:
                settings = (PlaybackSettings) item;
                return settings.getLivePrerollSecs();
            case 21:
                settings = (PlaybackSettings) item;
                return settings.surroundMode;
            case 22:
                settings = (PlaybackSettings) item;
                return FloatMath.pack(settings.audioPassthrough, settings.nightMode, settings.volumeLevelling);
            case 23:
                settings = (PlaybackSettings) item;
                return new Pair2(settings.getMaxVideoHeight(), settings.getMobileDataMaxVideoHeight());
            case 24:
                settings = (PlaybackSettings) item;
                // Only a positive mobile-data height cap gives true; zero or a negative value
                // gives false.
                return settings.getMobileDataMaxVideoHeight() > 0;
            case 25:
                settings = (PlaybackSettings) item;
                return settings.tunneledPlayback;
            case 26:
                settings = (PlaybackSettings) item;
                return settings.getMeasuredStreamStats();
            case 27:
                settings = (PlaybackSettings) item;
                return settings.getHwDecoding();
            case 28:
                settings = (PlaybackSettings) item;
                return settings.preferredAudioLang;
            default:
                // Any opId above 28 comes here, and so does any negative byte. The item must be a
                // Map.Entry whose value is a Pair2 with a Number first.
                Map.Entry entry = (Map.Entry) item;
                Pair2 pair = (Pair2) entry.getValue();
                Object trackType = pair.first;
                String typeName;
                // Track types 1, 2 and 3 are audio, video and text
                switch (((Number) trackType).intValue()) {
                    case 1:
                        typeName = "audio";
                        break;
                    case 2:
                        typeName = "video";
                        break;
                    case 3:
                        typeName = "text";
                        break;
                    default:
                        // Unknown types keep their number, so type 4 gives "type4".
                        typeName = "type" + trackType;
                }

                // The entry key is ignored; the pair (2, "h264") gives "video=h264".
                return new StringBuilder(typeName).append("=").append(pair.second).toString();
        }

        return Unit.INSTANCE;
    }
}
