/*
 * Action whose tag picks one of thirty behaviours. These include MovieEntity and PlaybackSettings
 * field readers, fixed "movie" labels, null checks on Boolean or Long that return id7.a, text
 * builders for ranges, map entries, URL parameters and bytes, a TopBarView factory and a focus
 * update. Tag 0 reuses this class by passing a tag 3 instance to Focusable.update. Every tag from
 * 29 up falls to the default branch.
 */
package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class TaggedFunction implements Action {
    public final byte $tag;

    public TaggedFunction(byte tag) {
        this.$tag = tag;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        switch ($tag) {
            case 0:
                Focusable freeDragScope = (Focusable) obj;
                freeDragScope.getClass();
                // The tag 3 instance sets flag on a ValueHolder2 whose value is 3 or 4.
                freeDragScope.update(new TaggedFunction((byte) 3));
                return id7.a;
            case 1:
                MovieEntity stream = (MovieEntity) obj;
                stream.getClass();
                // Tags 1 and 4 both return the id, and tags 2 and 5 both return "movie", so each
                // pair behaves the same.
                return stream.id;
            case 2:
                MovieEntity stream2 = (MovieEntity) obj;
                stream2.getClass();
                return "movie";
            case 3:
                ValueHolder2 removedIds = (ValueHolder2) obj;
                removedIds.getClass();
                int i = removedIds.value;
                // Only values 3 and 4 set flag; any other value leaves it untouched, and this
                // branch never clears it.
                if (i == 4 || i == 3) {
                    removedIds.flag = true;
                }
                return id7.a;
            case 4:
                MovieEntity stream3 = (MovieEntity) obj;
                stream3.getClass();
                return stream3.id;
            case 5:
                MovieEntity stream4 = (MovieEntity) obj;
                stream4.getClass();
                return "movie";
            case 6:
                ((Boolean) obj).getClass();
                return id7.a;
            case 7:
                ((Long) obj).getClass();
                return id7.a;
            case 8:
                ((Long) obj).getClass();
                return id7.a;
            case 9:
                ((Long) obj).getClass();
                return id7.a;
            case 10:
                ((Long) obj).getClass();
                return id7.a;
            case 11:
                ((Long) obj).getClass();
                return id7.a;
            case 12:
                ((Long) obj).getClass();
                return id7.a;
            case 13:
                ((Long) obj).getClass();
                return id7.a;
            case 14:
                ((Long) obj).getClass();
                return id7.a;
            case 15:
                ((Long) obj).getClass();
                return id7.a;
            case 16:
                Context ctx = (Context) obj;
                ctx.getClass();
                // The view starts with no items, the default shape, and fractional text size
                // 0.0533 and bottom padding 0.08, with styles and font sizes both applied.
                TopBarView topBarView = new TopBarView(ctx, null);
                topBarView.items = Collections.EMPTY_LIST;
                topBarView.shape = DefaultShape.DEFAULT;
                topBarView.textSize = 0.0533f;
                topBarView.bottomPadding = 0.08f;
                topBarView.applyStyles = true;
                topBarView.applyFontSizes = true;
                // The same OutputView serves as output and as the inner view, and it is added as a
                // child, so the three always refer to one view.
                OutputView axis = new OutputView(ctx, 0);
                topBarView.output = axis;
                topBarView.innerView = axis;
                topBarView.addView(axis);
                topBarView.viewType = 1;
                return topBarView;
            case 17:
                tk4 paragraphInfo = (tk4) obj;
                // Gives text of the form [b, c) from paragraphInfo's b and c; for example b=2 and
                // c=5 give "[2, 5)".
                return MiscUtils.concat("[", paragraphInfo.b, ", ", paragraphInfo.c, ")");
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // One indented line "  name = value". Byte arrays are joined with ", " by
                // ArrayStrings.join, and other values go through String.valueOf, so a null value
                // prints "null".
                return BuilderUtils.appendAll(new StringBuilder("  "), ((PreferenceKey) entry.getKey()).name, " = ", value instanceof byte[] ? ArrayStrings.join((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue()));
            case 19:
                ((Long) obj).getClass();
                return id7.a;
            case 20:
                Map.Entry param = (Map.Entry) obj;
                Object key = param.getKey();
                Object o = param.getValue();
                String encode;
                try {
                    // The value must be a String, and only the value is URL-encoded as UTF-8; the
                    // key is written raw. For example, key q and value "a b" give "q=a+b".
                    encode = URLEncoder.encode((String) o, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // The Java platform must support UTF-8, so this rethrow is not expected to
                    // run.
                    throw sneakyThrow(e);
                }
                return key + "=" + encode;
            case 21:
                Object[] objArr = new Object[1];
                Byte b = (Byte) obj;
                objArr[0] = b;
                b.byteValue();
                // Gives two lowercase hex digits; negative bytes print unsigned, so 10 gives "0a"
                // and -1 gives "ff".
                String format = String.format("%02x", Arrays.copyOf(objArr, 1));
                return format;
            case 22:
                PlaybackSettings it = (PlaybackSettings) obj;
                it.getClass();
                // Tags 22 through 28 and the default each read one PlaybackSettings value; tag 22
                // and the default use getters, and the rest read fields directly.
                return it.getLiveBufferSeconds();
            case 23:
                PlaybackSettings it2 = (PlaybackSettings) obj;
                it2.getClass();
                return it2.subtitleStyleEnabled;
            case 24:
                PlaybackSettings it3 = (PlaybackSettings) obj;
                it3.getClass();
                return it3.subtitleScaleMpv;
            case 25:
                PlaybackSettings it4 = (PlaybackSettings) obj;
                it4.getClass();
                return it4.subtitleFont;
            case 26:
                PlaybackSettings it5 = (PlaybackSettings) obj;
                it5.getClass();
                return it5.subtitleColor;
            case 27:
                PlaybackSettings it6 = (PlaybackSettings) obj;
                it6.getClass();
                return it6.subtitlePosition;
            case 28:
                PlaybackSettings it7 = (PlaybackSettings) obj;
                it7.getClass();
                return it7.subtitleBgOpacity;
            default:
                PlaybackSettings it8 = (PlaybackSettings) obj;
                it8.getClass();
                return it8.getAudioDelayMs();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original checked exception propagate unwrapped; the
        // RuntimeException return type only exists so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
