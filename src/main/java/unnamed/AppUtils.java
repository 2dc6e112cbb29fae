/*
 * Gathers unrelated helpers: rewriting and filtering JSON whose keys carry numeric ids, copying
 * streams, matching saved sources by a composite key, turning styled text into Android spans or
 * clipboard data, sizing video for a zoom mode, and building several UI pieces through the
 * composer parameter. The methods that open with composer.b0 share one pattern: they fold
 * per-argument change bits into a dirty mask, let composer.R choose between running the body and
 * calling composer.U, cache objects across calls with composer.O and composer.j0 against the yg0.a
 * marker, and end by storing an object built from their own arguments on the scope that composer.t
 * returns. The three methods that parse a JSON string catch any throw and hand back their input
 * unchanged. Five of the seven instance methods at the end read and replace fields of an i0 while
 * holding that i0's monitor, so each read and write happen as one step.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TtsSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillManager;

import com.guidetv.app.direct.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.own.owntv.core.model.SourceType;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.player.ZoomMode;
import tv.own.owntv.ui.components.OwnTVIcon;

public abstract class AppUtils {
    public static final zu1 DEFAULT = new zu1();

    /**
     * Hashes a ChannelEntity in stages, so that the five optional fields n, o, p, q and r change
     * the result only when at least one is set. With all five null the result equals the plain
     * Objects.hash of the eleven listed fields. Fields outside these sixteen are left out, so
     * entities that differ only there hash alike.
     */
    public static final int computeFilterHash(ChannelEntity channelEntity) {
        String o = channelEntity.o;
        String r = channelEntity.r;
        String q = channelEntity.q;
        String p = channelEntity.p;
        int hash = Objects.hash(channelEntity.b, channelEntity.c, channelEntity.d, channelEntity.e, channelEntity.f, channelEntity.g, channelEntity.h, channelEntity.i, channelEntity.k, channelEntity.l, channelEntity.m);
        String n = channelEntity.n;
        // Optional fields only contribute to the hash when they are set.
        if (n == null && o == null && p == null && q == null && r == null) {
            return hash;
        }
        // Once any optional field is set, n and o are folded in together even when both are null,
        // so an entity with only p or only q set still passes through this step.
        int hash2 = Objects.hash(Integer.valueOf(hash), n, o);
        if (p != null) {
            hash2 = Objects.hash(Integer.valueOf(hash2), p);
        }
        // q and r are folded in as a pair only when one of them is set; an entity with only p set
        // returns hash2 from the step before.
        return (q != null || r != null) ? Objects.hash(Integer.valueOf(hash2), q, r) : hash2;
    }

    /**
     * Combines the ten listed fields of the SeriesEntity with Objects.hash; a change to any field
     * not listed leaves the result unchanged.
     */
    public static final int hashFields(SeriesEntity seriesEntity) {
        return Objects.hash(seriesEntity.b, seriesEntity.c, seriesEntity.d, seriesEntity.e, seriesEntity.f, seriesEntity.g, seriesEntity.h, seriesEntity.i, seriesEntity.j, seriesEntity.m);
    }

    /**
     * Sums all lengths first so the result is sized once, then copies each array after first in
     * argument order. Arrays.copyOf keeps the runtime component type of first, so an element from
     * rest that does not fit that type raises ArrayStoreException. For lengths 2, 3 and 1 the
     * result has 6 slots and the arrays start at offsets 0, 2 and 5.
     */
    public static Object[] concatArrays(Object[] first, Object[]... rest) {
        int length = first.length;
        for (Object[] array : rest) {
            length += array.length;
        }
        Object[] result = Arrays.copyOf(first, length);
        int offset = first.length;
        for (Object[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Copies until read reports end of stream with a negative count and returns the total number
     * of bytes written. A read of 0 bytes writes nothing and the loop goes on. It expects a
     * positive bufferSize, since InputStream.read on an empty array returns 0 and end of stream
     * would not be reported.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        // getClass() is called only to throw NullPointerException early when a stream is null.
        inputStream.getClass();
        outputStream.getClass();
        byte[] buffer = new byte[bufferSize];
        int read = inputStream.read(buffer);
        long total = 0;
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    /**
     * Runs the same copy with an 8192-byte buffer and drops the byte count; neither stream is
     * closed here.
     */
    public static void copyAll(InputStream inputStream, OutputStream outputStream) throws IOException {
        copyStream(inputStream, outputStream, 8192);
    }

    /**
     * Maps the three CompanionServerError cases to resource text. The port-in-use branch brackets
     * its lookup between composer.a0 with its own key and composer.p(false); the other two go
     * through StringBuilders.m with their own keys. An error outside the three cases ends in
     * throwing what StringBuilders.d returns.
     */
    public static final String companionErrorText(CompanionServerError error, r52 composer) {
        // equals is used for the two cases held in a field a, while CompanionPortInUse is matched
        // by type because its own field a fills the format argument of the message.
        if (error.equals(CompanionInvalidPort.a)) {
            return StringBuilders.m(composer, 1783868536, R.string.setup_companion_invalid_port, composer, false);
        }
        if (error instanceof CompanionPortInUse) {
            composer.a0(1783871453);
            String text = hm6.h(R.string.setup_companion_port_in_use, new Object[]{((CompanionPortInUse) error).a}, composer);
            composer.p(false);
            return text;
        }
        if (!error.equals(CompanionUnavailable.a)) {
            throw StringBuilders.d(1783867173, composer, false);
        }
        return StringBuilders.m(composer, 1783874487, R.string.setup_companion_unavailable, composer, false);
    }

    /**
     * Draws every paragraph in paragraphs.h onto canvas, one below the other, between canvas.m()
     * and canvas.j(). A single paragraph, or a brush of type fc6, goes through drawBrushSegments
     * with the brush as given. For a p66 brush and several paragraphs one shader is made for the
     * whole block rather than one per paragraph. Any other brush type reaches yg.j() and returns.
     */
    public static final void drawBrushStack(vz3 paragraphs, u10 canvas, xw brush, float alpha, r66 shadow, rx6 decoration, ad5 drawStyle) {
        canvas.m();
        ArrayList infos = paragraphs.h;
        if (infos.size() <= 1) {
            drawBrushSegments(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof fc6) {
            drawBrushSegments(paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else {
            if (!(brush instanceof p66)) {
                yg.j();
                return;
            }
            // The block is as wide as the widest paragraph by c() and as tall as the sum of the
            // heights f; widths 100 and 80 with heights 20 and 30 give a 100 by 50 block.
            int size = infos.size();
            float maxWidth = 0.0f;
            float totalHeight = 0.0f;
            for (int i = 0; i < size; i++) {
                oa paragraph = ((tk4) infos.get(i)).a;
                totalHeight += paragraph.f;
                maxWidth = Math.max(maxWidth, paragraph.c());
            }
            // One shader spans all paragraphs; it is shifted up by each paragraph's height.
            Shader shader = ((p66) brush).b((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int count = infos.size();
            // Each paragraph is drawn with a yw over the same shader; afterwards canvas.e moves
            // the origin down by that paragraph's height, and the shader matrix is reset to a
            // translation of minus that height rather than added to the earlier one.
            for (int i = 0; i < count; i++) {
                oa paragraph = ((tk4) infos.get(i)).a;
                paragraph.f(canvas, new yw(shader), alpha, shadow, decoration, drawStyle);
                canvas.e(0.0f, paragraph.f);
                matrix.setTranslate(0.0f, -paragraph.f);
                shader.setLocalMatrix(matrix);
            }
        }
        // Pairs with canvas.m() at the top of the method.
        canvas.j();
    }

    /**
     * Draws each paragraph with the caller's brush and moves canvas down by its height f
     * afterwards, so paragraph i starts at the sum of the heights before it. It calls neither
     * canvas.m nor canvas.j; drawBrushStack does that around it.
     */
    public static final void drawBrushSegments(vz3 paragraphs, u10 canvas, xw brush, float alpha, r66 shadow, rx6 decoration, ad5 drawStyle) {
        ArrayList infos = paragraphs.h;
        int size = infos.size();
        for (int i = 0; i < size; i++) {
            tk4 info = (tk4) infos.get(i);
            info.a.f(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.e(0.0f, info.a.f);
        }
    }

    /**
     * Copies into a new object only the entries whose key is in set, values unchanged; an empty
     * set gives an empty object, and jSONObject itself is not modified.
     */
    public static final JSONObject filterJsonKeys(JSONObject jSONObject, Set set) throws JSONException {
        jSONObject.getClass();
        set.getClass();
        JSONObject filtered = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (set.contains(key)) {
                filtered.put(key, jSONObject.get(key));
            }
        }
        return filtered;
    }

    /**
     * Keeps an entry when jb0.h0 accepts set together with what sm6.B parses from the whole key,
     * so set is checked against the numeric id and not against the key text. A key that sm6.B
     * cannot parse is tested with whatever sm6.B returns for it.
     */
    public static final JSONObject filterJsonKeysByTokens(JSONObject jSONObject, Set set) throws JSONException {
        jSONObject.getClass();
        set.getClass();
        JSONObject filtered = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Iterable iterable = (Iterable) set;
            key.getClass();
            if (jb0.h0(iterable, sm6.B(key))) {
                filtered.put(key, jSONObject.get(key));
            }
        }
        return filtered;
    }

    /**
     * Keeps each element whose id, parsed by sm6.B from what km6.g0 yields for the element and
     * ':', is in set. Elements that give no id are all kept or all dropped, as keepUnparsed says.
     * Order follows the collection's iteration, and each element must be a String or the cast
     * throws.
     */
    public static final ArrayList filterByIds(Collection collection, Set set, boolean keepUnparsed) {
        collection.getClass();
        set.getClass();
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Long id = sm6.B(km6.g0((String) obj, ':'));
            if (id != null ? set.contains(id) : keepUnparsed) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Takes a JSON object as text and keeps only the keys that km6.a0 splits into exactly three
     * parts whose middle part, through sm6.B, gives an id that jb0.h0 finds with set. The kept
     * object comes back as text. str itself comes back when km6.Q accepts it or when parsing or
     * any later step throws.
     */
    public static final String filterJsonStringKeys(String str, Set set) {
        Object result;
        str.getClass();
        set.getClass();
        if (km6.Q(str)) {
            return str;
        }
        try {
            JSONObject source = new JSONObject(str);
            JSONObject filtered = new JSONObject();
            Iterator keys = source.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                key.getClass();
                List parts = km6.a0(key, new char[0], 3, 2);
                if (parts.size() == 3 && jb0.h0((Iterable) set, sm6.B((String) parts.get(1)))) {
                    filtered.put(key, source.get(key));
                }
            }
            // A result with no keys is returned as an empty string, not as the text of an empty
            // object.
            result = filtered.length() == 0 ? "" : filtered.toString();
        } catch (Throwable th) {
            result = new tb5(th);
        }
        // tb5 marks the failed case, and the cast then picks the untouched input.
        return (String) (result instanceof tb5 ? str : result);
    }

    /** Maps a weight and a style to a {@link android.graphics.Typeface} style constant. */
    public static final int fontStyleOf(y02 weight, int style) {
        // Bold means a weight whose l is at least that of y02.m, compared by wq2.o; italic means
        // style 1. The result follows the Typeface constants 0 normal, 1 bold, 2 italic and 3
        // both, so an italic bold span gives 3.
        boolean isBold = wq2.o(weight.l, y02.m.l) >= 0;
        boolean isItalic = style == 1;
        if (isItalic && isBold) {
            return 3;
        }
        if (isBold) {
            return 1;
        }
        return isItalic ? 2 : 0;
    }

    /**
     * Creates the n2 on the first call and stores it in n2.g; later calls return that stored
     * object.
     */
    public static n2 instance() {
        n2 instance = n2.g;
        if (instance == null) {
            instance = new n2((byte) 2);
            n2.g = instance;
        }
        return instance;
    }

    /**
     * Below API level 34 the result is true without asking the manager; from level 34 on, l2.f
     * decides.
     */
    public static boolean isAccessibilityActive(AccessibilityManager accessibilityManager) {
        return Build.VERSION.SDK_INT < 34 || l2.f(accessibilityManager);
    }

    public static final sc1 wrapArray(Object[] objects) {
        return new sc1(objects);
    }

    /**
     * Returns the first entry of list whose buildSourceKey key, from type name, url, username and
     * MAC, equals that of sourceEntity. Only for the STALKER type does a second pass follow that
     * compares keys built without MAC. In that pass a candidate is skipped when both it and
     * sourceEntity have a MAC that km6.Q does not accept, so a set MAC matches only a candidate
     * without one. null comes back when neither pass finds a match.
     */
    public static final SourceEntity findMatchingSource(List list, SourceEntity sourceEntity) {
        list.getClass();
        SourceType type = sourceEntity.c;
        String name = type.name();
        String url = sourceEntity.d;
        String username = sourceEntity.e;
        String mac = sourceEntity.g;
        // The key of sourceEntity is built once and compared by equals with a fresh key for each
        // candidate, so candidates are tried in list order and the first hit wins.
        String sourceKey = buildSourceKey(name, url, username, mac);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SourceEntity candidate = (SourceEntity) it.next();
            if (buildSourceKey(candidate.c.name(), candidate.d, candidate.e, candidate.g).equals(sourceKey)) {
                return candidate;
            }
        }
        if (type != SourceType.STALKER) {
            return null;
        }
        // Stalker sources may also match without their MAC address.
        String keyWithoutMac = buildSourceKey(type.name(), url, username, null);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            SourceEntity candidate = (SourceEntity) it2.next();
            if (mac != null && !km6.Q(mac)) {
                String candidateMac = candidate.g;
                if (candidateMac != null && !km6.Q(candidateMac)) {
                    continue;
                }
            }
            if (buildSourceKey(candidate.c.name(), candidate.d, candidate.e, null).equals(keyWithoutMac)) {
                return candidate;
            }
        }
        return null;
    }

    public static void setAutofillState(int state, View view, AutofillManager autofillManager, boolean isVisible) {
        rm.a(state, view, autofillManager, isVisible);
    }

    /**
     * Reads the View from n8.f and keeps an oc built from it and callback across calls; a new oc
     * is made when the view changes or nothing is stored yet. A second stored object, an fc over
     * that oc, is rebuilt whenever the oc changes, and dr7.a receives both. The oc is what the
     * method returns.
     */
    public static final oc rememberViewModifier(h42 callback, r52 composer, int changed) {
        View view = (View) composer.j(n8.f);
        boolean viewChanged = composer.f(view);
        Object remembered = composer.O();
        vm6 empty = yg0.a;
        if (viewChanged || remembered == empty) {
            remembered = new oc(view, null, callback);
            composer.j0(remembered);
        }
        oc state = (oc) remembered;
        boolean stateChanged = composer.h(state);
        Object rememberedEffect = composer.O();
        if (stateChanged || rememberedEffect == empty) {
            rememberedEffect = new fc(state, (byte) 3);
            composer.j0(rememberedEffect);
        }
        dr7.a(state, (j42) rememberedEffect, composer);
        return state;
    }

    /**
     * Applies km6.l0, then lower-cases with Locale.ROOT so the result does not depend on the
     * device locale, for example with the Turkish dotted and dotless i.
     */
    public static final String normalizeKey(String str) {
        str.getClass();
        String lowerCase = km6.l0(str).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }

    /**
     * Reads the whole stream into memory through copyStream with an 8192-byte buffer. The output
     * starts at available() or 8192 bytes, whichever is larger; that is only a size hint, and the
     * buffer still grows when the stream holds more.
     */
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        inputStream.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, byteArrayOutputStream, 8192);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    /**
     * Rewrites ids inside a JSON object given as text, mapping old ids to new ones through
     * remapKey. Top-level keys stay as they are. String items in arrays are remapped and other
     * items copied. A nested object under "movedFrom" has both its keys and its values remapped,
     * and any other nested object only its keys. Other values pass through. An empty hashMap
     * returns str without parsing, and any throw, such as getString meeting a non-string value
     * under "movedFrom", also returns str.
     */
    public static final String remapJsonKeys(String str, HashMap hashMap) {
        Object result;
        hashMap.getClass();
        if (hashMap.isEmpty()) {
            return str;
        }
        try {
            JSONObject source = new JSONObject(str);
            JSONObject remapped = new JSONObject();
            Iterator keys = source.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = source.get(key);
                if (value instanceof JSONArray) {
                    JSONArray array = new JSONArray();
                    int length = ((JSONArray) value).length();
                    for (int i = 0; i < length; i++) {
                        Object item = ((JSONArray) value).opt(i);
                        if (item instanceof String) {
                            array.put(remapKey((String) item, hashMap));
                        } else if (item instanceof JSONObject) {
                            array.put(item);
                        } else {
                            array.put(item);
                        }
                    }
                    remapped.put(key, array);
                } else if (value instanceof JSONObject) {
                    if (wq2.h(key, "movedFrom")) {
                        JSONObject moved = new JSONObject();
                        Iterator movedKeys = ((JSONObject) value).keys();
                        movedKeys.getClass();
                        while (movedKeys.hasNext()) {
                            String movedKey = (String) movedKeys.next();
                            movedKey.getClass();
                            String newKey = remapKey(movedKey, hashMap);
                            String string = ((JSONObject) value).getString(movedKey);
                            string.getClass();
                            moved.put(newKey, remapKey(string, hashMap));
                        }
                        remapped.put(key, moved);
                    } else {
                        JSONObject nested = new JSONObject();
                        Iterator nestedKeys = ((JSONObject) value).keys();
                        nestedKeys.getClass();
                        while (nestedKeys.hasNext()) {
                            String nestedKey = (String) nestedKeys.next();
                            nestedKey.getClass();
                            nested.put(remapKey(nestedKey, hashMap), ((JSONObject) value).get(nestedKey));
                        }
                        remapped.put(key, nested);
                    }
                } else {
                    remapped.put(key, value);
                }
            }
            // When two nested keys are remapped to the same new key, put keeps only the value of
            // the one iterated later.
            result = remapped.toString();
        } catch (Throwable th) {
            result = new tb5(th);
        }
        return (String) (result instanceof tb5 ? str : result);
    }

    /**
     * Builds an image request for imageState.a and places a node whose modifier is a km0 carrying
     * the request and the display arguments. Each argument has a two-bit slot in dirty, copied
     * from the matching slot of changed. When that slot is zero it is filled from composer.f, h, c
     * or d with the higher value when the check returns true and the lower one otherwise. The
     * fixed null and 1 take the two slots after alpha.
     */
    public static final void renderImage(ni imageState, String contentDescription, gt3 modifier, j42 transform, j42 onState, z5 alignment, nm0 contentScale, float alpha, r52 composer, int changed, int changed1) {
        composer.b0(1236588022);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(imageState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(transform) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(contentScale) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.c(alpha) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.d(1) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.g(true) ? 2 : 4) : changed1;
        // When composer.R returns false the body is passed over through composer.U; either way the
        // scope from composer.t, if any, receives an ai built from the same arguments.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            Object data = imageState.a;
            composer.a0(-329318062);
            boolean isRequest = data instanceof kl2;
            vm6 empty = yg0.a;
            kl2 request;
            // An existing kl2 request is used as it is when request.s.d is set. Otherwise a copy
            // from kl2.a gets a size resolver derived from contentScale, stored until the data or
            // the resolver changes.
            if (isRequest) {
                composer.a0(-1008942344);
                request = (kl2) data;
                if (request.s.d != null) {
                    composer.a0(-1008902292);
                    composer.p(false);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.a0(-1008854118);
                    z96 sizeResolver = xg7.a(contentScale, composer);
                    boolean invalid = composer.f(data) | composer.f(sizeResolver);
                    Object remembered = composer.O();
                    if (invalid || remembered == empty) {
                        hl2 builder = kl2.a(request);
                        builder.i = sizeResolver;
                        remembered = builder.a();
                        composer.j0(remembered);
                    }
                    request = (kl2) remembered;
                    StringBuilders.w(composer, false, false, false);
                }
            } else {
                // Any other data is put into a new request built from the Context in n8.b with
                // that data and a size resolver from contentScale; the request is rebuilt when the
                // context, the data or the resolver changes.
                composer.a0(-1008595950);
                Context context = (Context) composer.j(n8.b);
                z96 sizeResolver = xg7.a(contentScale, composer);
                boolean invalid = composer.f(context) | composer.f(data) | composer.f(sizeResolver);
                Object remembered = composer.O();
                if (invalid || remembered == empty) {
                    hl2 builder = new hl2(context);
                    builder.c = data;
                    builder.i = sizeResolver;
                    remembered = builder.a();
                    composer.j0(remembered);
                }
                request = (kl2) remembered;
                composer.p(false);
                composer.p(false);
            }
            Object requestData = request.b;
            // The request is then checked. Its data may not be an hl2, y9, rl2 or mj4, and its c
            // field and its nl5.e value must be null. A failed check either reports through yg.n
            // and returns or ends in throw null after xg7.c.
            if (requestData instanceof hl2) {
                yg.n("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
                return;
            }
            if (requestData instanceof y9) {
                xg7.c("ImageBitmap");
                throw null;
            }
            if (requestData instanceof rl2) {
                xg7.c("ImageVector");
                throw null;
            }
            if (requestData instanceof mj4) {
                xg7.c("Painter");
                throw null;
            }
            if (request.c != null) {
                yg.n("request.target must be null.");
                return;
            }
            if ((v13) t86.x(request, nl2.e) != null) {
                yg.n("request.lifecycle must be null.");
                return;
            }
            t55 c = imageState.c;
            bi b = imageState.b;
            mi inspection;
            // An inspection object is read from md3.a only when lp2.a holds true; otherwise km0
            // receives null.
            if ((Boolean) composer.j(lp2.a)) {
                composer.a0(2019030948);
                inspection = (mi) composer.j(md3.a);
                composer.p(false);
            } else {
                composer.a0(2019088453);
                composer.p(false);
                inspection = null;
            }
            gt3 painterModifier = modifier.d(new km0(request, c, b, transform, onState, alignment, contentScale, alpha, inspection, contentDescription));
            h9 measurePolicy = h9.g;
            int hashCode = Long.hashCode(composer.T);
            gt3 materialized = ol3.J(composer, painterModifier);
            dn4 locals = composer.l();
            sg0.d.getClass();
            // Between composer.d0 and composer.p(true), composer.k with fw2.e0 runs when
            // composer.S is set and composer.m0 runs otherwise; the ve6 calls then hand over h9.g,
            // the locals, the materialized modifier and the hash.
            composer.d0();
            if (composer.S) {
                composer.k(fw2.e0);
            } else {
                composer.m0();
            }
            ve6.f(y5.F, composer, measurePolicy);
            ve6.f(y5.E, composer, locals);
            ve6.e(composer, y5.H);
            ve6.f(y5.D, composer, materialized);
            ve6.f(y5.G, composer, Integer.valueOf(hashCode));
            composer.p(true);
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new ai(imageState, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, changed, changed1);
        }
    }

    /**
     * Rewrites a key when its id, parsed by sm6.B from what km6.g0 yields for str and ':', has an
     * entry in map. The new key comes from StringBuilders.l over the mapped id, ":" and km6.c0 of
     * str. A key with no id or no entry comes back unchanged, and so does every key when map is
     * empty.
     */
    public static final String remapKey(String str, Map map) {
        Long id = sm6.B(km6.g0(str, ':'));
        if (id != null) {
            Long mapped = (Long) map.get(id);
            if (mapped != null) {
                str = StringBuilders.l(mapped, ":", km6.c0(str, ':', str));
            }
        }
        return str;
    }

    /**
     * Shows an audio icon on a rounded panel inside a box laid out with modifier; when compact is
     * false a title and body text follow the icon. Only compact adds to dirty, through composer.g.
     * Going from full to compact changes the spacing from 12 to 0, the panel padding from 36 and
     * 28 to 14 and 14, and the icon size from 52 to 30.
     */
    public static final void showAudioOnlyNotice(int changed, r52 composer, gt3 modifier, boolean compact) {
        composer.b0(-688311288);
        int dirty = changed | (composer.g(compact) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.j(ThemeColors.a);
            bm3 boxPolicy = hv.c(y5.q, false);
            int hashCode = Long.hashCode(composer.T);
            dn4 locals = composer.l();
            gt3 materialized = ol3.J(composer, modifier);
            sg0.d.getClass();
            composer.d0();
            boolean inserting = composer.S;
            th0 factory = fw2.e0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ig setMeasurePolicy = y5.F;
            ve6.f(setMeasurePolicy, composer, boxPolicy);
            ig setLocals = y5.E;
            ve6.f(setLocals, composer, locals);
            Integer compositeHash = hashCode;
            ig setHash = y5.G;
            ve6.f(setHash, composer, compositeHash);
            u1 applyHash = y5.H;
            ve6.e(composer, applyHash);
            ig setModifier = y5.D;
            ve6.f(setModifier, composer, materialized);
            dt horizontalAlignment = y5.z;
            float spacing = compact ? 0.0F : 12.0F;
            ch arrangement = new ch(spacing, new yg((byte) 0));
            nd5 shape = od5.b(18.0F);
            dt3 base = dt3.b;
            gt3 clipped = wq2.m(base, shape);
            long textColor = rb0.c;
            // The panel is clipped to shape and then filled with textColor at 0.06 alpha, so the
            // fill stays inside the rounded outline; the padding is applied after the fill.
            gt3 padded = wq2.P(ol3.o(clipped, rb0.c(textColor, 0.06F), ad5.b), compact ? 14.0F : 36.0F, !compact ? 28.0F : 14.0F);
            tc0 columnPolicy = rc0.a(arrangement, horizontalAlignment, composer, 48);
            int columnHashCode = Long.hashCode(composer.T);
            dn4 columnLocals = composer.l();
            gt3 columnModifier = ol3.J(composer, padded);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ve6.f(setMeasurePolicy, composer, columnPolicy);
            ve6.f(setLocals, composer, columnLocals);
            StringBuilders.t(columnHashCode, composer, setHash, composer, applyHash);
            ve6.f(setModifier, composer, columnModifier);
            dr7.h(OwnTVIcon.AUDIO, colors.m, x96.m(base, compact ? 30.0F : 52.0F), false, composer, 6, 8);
            // The title uses typography style g in textColor; the body uses style k, textColor at
            // 0.7 alpha and x96.e with 0.9. Both texts receive lw6(3).
            if (!compact) {
                composer.a0(352098527);
                String title = hm6.g(R.string.player_audio_only_title, composer);
                kd1 typography = mc7.a;
                l07 titleStyle = ((lc7) composer.j(typography)).g;
                nz6.b(title, null, textColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
                String body = hm6.g(R.string.player_audio_only_body, composer);
                l07 bodyStyle = ((lc7) composer.j(typography)).k;
                long bodyColor = rb0.c(textColor, 0.7F);
                nz6.b(body, x96.e(base, 0.9F), bodyColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 0,
                        65016);
                composer.p(false);
            } else {
                composer.a0(352712606);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        // The scope, if any, receives a z8 built from changed, modifier and compact.
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new z8(changed, modifier, compact);
        }
    }

    /**
     * Works like remapKey, except that an id which parses but has no entry in hashMap gives null
     * instead of str. str comes back unchanged when hashMap is empty or no id parses.
     */
    public static final String remapKeyOrNull(String str, HashMap hashMap) {
        str.getClass();
        hashMap.getClass();
        if (!hashMap.isEmpty()) {
            Long id = sm6.B(km6.g0(str, ':'));
            if (id != null) {
                Long mapped = (Long) hashMap.get(id);
                if (mapped != null) {
                    return StringBuilders.l(mapped, ":", km6.c0(str, ':', str));
                }
                return null;
            }
        }
        return str;
    }

    /**
     * Packs the bitmap's width into the upper 32 bits and its height into the lower 32 of one
     * long, so a 1920 by 1080 bitmap gives 1920 << 32 | 1080. The du receives that size, and its s
     * flag is set to true.
     */
    public static du wrapBitmap(y9 image) {
        Bitmap bitmap = image.a;
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        du painter = new du(image, size);
        painter.s = true;
        return painter;
    }

    /**
     * Renames the keys that sm6.B parses to a number with an entry in map, writing the mapped id
     * in decimal; all other keys keep their names. With map {5→9}, keys "5", "x" and "7" become
     * "9", "x" and "7". An empty map returns jSONObject itself rather than a copy.
     */
    public static final JSONObject remapNumericKeys(JSONObject jSONObject, Map map) throws JSONException {
        map.getClass();
        if (map.isEmpty()) {
            return jSONObject;
        }
        JSONObject remapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            key.getClass();
            Number parsed = sm6.B(key);
            String newKey = key;
            if (parsed != null) {
                Long mapped = (Long) map.get(parsed.longValue());
                if (mapped != null) {
                    newKey = String.valueOf(mapped.longValue());
                }
            }
            // When two keys end up with the same name, put keeps the value of the one iterated
            // later.
            remapped.put(newKey, jSONObject.get(key));
        }
        return remapped;
    }

    /**
     * Lays out content in a box through jn6.a. Bits 1 and 2 of defaults mean the caller left out
     * modifier or alignment. Their slots are then set to 6 and 0x30, and the body uses dt3.b and
     * y5.m in their place. content is never checked with composer; its slot is set to 0x180
     * directly.
     */
    public static final void renderTopBar(gt3 modifier, z5 alignment, ag0 content, r52 composer, int changed, int defaults) {
        composer.b0(380139498);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(alignment) ? 32 : 16;
        }
        int dirtyWithContent = dirty | 0x180;
        if (composer.R(dirtyWithContent & 1, (dirtyWithContent & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = dt3.b;
            }
            if (alignmentDefault != 0) {
                alignment = y5.m;
            }
            bm3 policy = hv.c(alignment, false);
            boolean policyChanged = composer.f(policy);
            Object remembered = composer.O();
            // The p8 over the box policy and content is rebuilt only when composer.f reports a new
            // policy or nothing is stored yet.
            if (policyChanged || remembered == yg0.a) {
                remembered = new p8(policy, content, (byte) 3);
                composer.j0(remembered);
            }
            jn6.a(modifier, (x42) remembered, composer, dirtyWithContent & 0xe);
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new vv(modifier, alignment, content, changed, defaults);
        }
    }

    /**
     * Unlike remapNumericKeys, a key that parses to an id with no entry in hashMap is dropped, so
     * an empty hashMap keeps only the non-numeric keys. With {5→9}, keys "5", "x" and "7" become
     * "9" and "x".
     */
    public static final JSONObject remapKeysByNumber(JSONObject jSONObject, HashMap hashMap) throws JSONException {
        hashMap.getClass();
        JSONObject remapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            key.getClass();
            Long id = sm6.B(key);
            if (id == null) {
                remapped.put(key, jSONObject.get(key));
            } else {
                Number number = (Long) hashMap.get(id);
                if (number != null) {
                    remapped.put(String.valueOf(number.longValue()), jSONObject.get(key));
                }
            }
        }
        return remapped;
    }

    /**
     * Puts a platform Canvas that draws into the bitmap zz6.u returns for image into a new t6.
     */
    public static final t6 createCanvas(y9 image) {
        t6 canvasAdapter = new t6();
        canvasAdapter.a = new Canvas(zz6.u(image));
        return canvasAdapter;
    }

    /**
     * Only keys change here. A key that km6.a0 splits into exactly three parts, with a middle id
     * that has an entry in hashMap, is rebuilt as first part, ":", mapped id, ":", third part.
     * Values are copied as they are. Parts "a", "5" and "b" with {5→9} give "a:9:b". An empty map
     * or any throw returns str.
     */
    public static final String remapKeysWithValues(String str, HashMap hashMap) {
        Object result;
        hashMap.getClass();
        if (hashMap.isEmpty()) {
            return str;
        }
        try {
            JSONObject source = new JSONObject(str);
            JSONObject remapped = new JSONObject();
            Iterator keys = source.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                key.getClass();
                List parts = km6.a0(key, new char[0], 3, 2);
                Number parsed;
                Number mapped;
                String newKey;
                if (parts.size() == 3 && (parsed = sm6.B((String) parts.get(1))) != null
                        && (mapped = (Long) hashMap.get(parsed.longValue())) != null) {
                    long longValue = mapped.longValue();
                    Object prefix = parts.get(0);
                    Object suffix = parts.get(2);
                    newKey = prefix + ":" + longValue + ":" + suffix;
                } else {
                    newKey = key;
                }
                remapped.put(newKey, source.get(key));
            }
            result = remapped.toString();
        } catch (Throwable th) {
            result = new tb5(th);
        }
        return (String) (result instanceof tb5 ? str : result);
    }

    /**
     * Builds a dialog through fc4.d whose content, a p30, receives the colors, a query state, the
     * stored time and zone, the day count, durationSeconds, a coroutine scope, the selection state
     * and both callbacks. onQuery and onDismiss must be non-null, which getClass checks up front.
     */
    public static final void renderTimeScale(int durationSeconds, j42 onQuery, h42 onDismiss, r52 composer, int changed) {
        onQuery.getClass();
        onDismiss.getClass();
        composer.b0(-825868431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(durationSeconds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onQuery) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.j(ThemeColors.a);
            // The current time and the default TimeZone are stored on the first run and reused
            // afterwards, so a later change of clock or zone does not reach this dialog while it
            // stays composed.
            Object rememberedNow = composer.O();
            vm6 empty = yg0.a;
            if (rememberedNow == empty) {
                rememberedNow = System.currentTimeMillis();
                composer.j0(rememberedNow);
            }
            long now = ((Number) rememberedNow).longValue();
            Object rememberedZone = composer.O();
            if (rememberedZone == empty) {
                rememberedZone = TimeZone.getDefault();
                composer.j0(rememberedZone);
            }
            TimeZone zone = (TimeZone) rememberedZone;
            j42 query = i05.O("", composer);
            Object rememberedSelection = composer.O();
            if (rememberedSelection == empty) {
                List list = CalendarUtils.a;
                // Starts one hour before now.
                rememberedSelection = z45.V(CalendarUtils.a(CalendarUtils.c(now - 3600000L, now, zone), now, zone, durationSeconds));
                composer.j0(rememberedSelection);
            }
            x14 selection = (x14) rememberedSelection;
            // The day count is refreshed when the duration slot in dirtyAll reads 4. Integer
            // division drops the remainder, so 90000 seconds give 1 day and 86399 give 0.
            boolean durationChanged = (dirtyAll & 0xe) == 4;
            Object rememberedDays = composer.O();
            if (durationChanged || rememberedDays == empty) {
                List list = CalendarUtils.a;
                rememberedDays = durationSeconds / 86400;
                composer.j0(rememberedDays);
            }
            int days = ((Number) rememberedDays).intValue();
            Object rememberedScope = composer.O();
            // A stored coroutine scope is reused, and StringBuilders.g supplies one when none is
            // stored. The oq built over that scope is stored once and passed to dr7.d with id7.a.
            cz1 coroutineScope = (cz1) (rememberedScope == empty ? StringBuilders.g(composer) : rememberedScope);
            Object rememberedEffect = composer.O();
            if (rememberedEffect == empty) {
                rememberedEffect = new oq(coroutineScope, null, (byte) 6);
                composer.j0(rememberedEffect);
            }
            dr7.d((x42) rememberedEffect, composer, id7.a);
            // The t4 handed to yu.a wraps onDismiss and is rebuilt when the onDismiss slot reads
            // 256.
            boolean dismissChanged = (dirtyAll & 0x380) == 256;
            Object rememberedBack = composer.O();
            if (dismissChanged || rememberedBack == empty) {
                rememberedBack = new t4(onDismiss, (byte) 11);
                composer.j0(rememberedBack);
            }
            yu.a(false, (h42) rememberedBack, composer, 0, 1);
            // dirtyAll >> 6 & 0xe moves the onDismiss slot into the lowest slot, matching
            // onDismiss as the first argument of fc4.d, and 0x6000 is added to it.
            fc4.d(onDismiss, false, false, 0.0F,
                    ry0.P(-952470010, new p30(colors, query, now, zone, days, durationSeconds, coroutineScope, selection, onQuery, onDismiss, (byte) 1), composer), composer,
                    dirtyAll >> 6 & 0xe | 0x6000, 14);
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new o30(durationSeconds, onQuery, onDismiss, changed);
        }
    }

    /**
     * Rewrites one key string. With a non-empty map and at least three parts from km6.a0 whose
     * second part maps to an id, the result is first part, ":", mapped id, ":", third part. Only
     * those three parts are used, so parts after the third do not appear in the result. Every
     * other case returns str.
     */
    public static final String remapMapping(String str, Map map) {
        map.getClass();
        if (!map.isEmpty()) {
            List parts = km6.a0(str, new char[0], 3, 2);
            if (parts.size() >= 3) {
                Number parsed = sm6.B((String) parts.get(1));
                if (parsed != null) {
                    Long mapped = (Long) map.get(parsed.longValue());
                    if (mapped != null) {
                        long longValue = mapped;
                        Object prefix = parts.get(0);
                        Object suffix = parts.get(2);
                        return prefix + ":" + longValue + ":" + suffix;
                    }
                }
            }
        }
        return str;
    }

    /**
     * Moves the selected TimeOfDay by the given deltas and stores what CalendarUtils.a makes of it
     * on selection. Bits 0x20, 0x40 and 0x80 of defaults zero the day, hour and minute delta. The
     * day goes to yu.l with 0 and maxDays, while hours and minutes wrap: hour 23 plus 1 gives (23
     * + 1 + 24) % 24 = 0, and hour 0 minus 1 gives 23. The added 24 and 60 keep the result
     * non-negative for deltas no lower than -24 and -60.
     */
    public static void adjustTime(int maxDays, long now, TimeZone timeZone, int durationSeconds, x14 selection, int dayDelta, int hourDelta, int minuteDelta, int defaults) {
        int days = (defaults & 0x20) != 0 ? 0 : dayDelta;
        int hours = (defaults & 0x40) != 0 ? 0 : hourDelta;
        int minutes = (defaults & 0x80) != 0 ? 0 : minuteDelta;
        TimeOfDay timeOfDay = (TimeOfDay) selection.getValue();
        TimeOfDay updated = new TimeOfDay(
                yu.l(
                        timeOfDay.a + days,
                        0,
                        maxDays),
                (timeOfDay.b + hours + 24) % 24,
                (timeOfDay.c + minutes + 60) % 60);
        List list = CalendarUtils.a;
        selection.setValue(CalendarUtils.a(updated, now, timeZone, durationSeconds));
    }

    /**
     * Returns str unchanged when sc is null, its type is not SourceType.XTREAM or sc.s is false.
     * Only when all three hold and sm6.r accepts str is the text built from km6.H with 3 returned.
     */
    public static final String stripXtreamPrefix(SourceEntity sc, String str) {
        str.getClass();
        if (sc != null && sc.c == SourceType.XTREAM && sc.s && sm6.r(str, "", true)) {
            return km6.H(3, str).concat("");
        }
        return str;
    }

    /**
     * Passes modifier and contentScope on to showScreen and rearranges their slots for its
     * parameter layout. The modifier slot stays lowest, the contentScope slot moves from 0x30 to
     * 0x180 through the shift by 3, and 0x30 is set for the null that showScreen checks in its
     * second slot.
     */
    public static final void showContent(gt3 modifier, ag0 contentScope, r52 composer, int changed) {
        int dirty;
        composer.b0(2064964257);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(contentScope) ? 32 : 16;
        }
        if (!composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.U();
        } else {
            showScreen(modifier, contentScope, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new pc(modifier, contentScope, changed, (byte) 0);
        }
    }

    /**
     * Keeps only entries whose value is a String and replaces each with what mapper.b returns for
     * it; numbers, booleans, nested objects and JSON null are dropped.
     */
    public static final JSONObject mapStringValues(JSONObject jSONObject, j42 mapper) throws JSONException {
        mapper.getClass();
        JSONObject mapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object opt = jSONObject.opt(key);
            String value = opt instanceof String ? (String) opt : null;
            if (value != null) {
                mapped.put(key, mapper.b(value));
            }
        }
        return mapped;
    }

    /**
     * Stores an fl4 built from null and y5.h0 once, and an a5 over it once. The a5 goes to
     * rememberViewModifier, whose oc is passed through kx6.b.a and given to z45.l together with
     * content built from modifier, the holder and contentScope.
     */
    public static final void showScreen(gt3 modifier, ag0 contentScope, r52 composer, int changed) {
        int dirty;
        composer.b0(771959668);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(contentScope) ? 256 : 128;
        }
        if (!composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.U();
        } else {
            Object remembered = composer.O();
            vm6 empty = yg0.a;
            if (remembered == empty) {
                y5 policy = y5.h0;
                fl4 state = new fl4(null, policy);
                composer.j0(state);
                remembered = state;
            }
            x14 holder = (x14) remembered;
            Object rememberedCallback = composer.O();
            if (rememberedCallback == empty) {
                rememberedCallback = new a5(holder, (byte) 9);
                composer.j0(rememberedCallback);
            }
            oc viewState = rememberViewModifier((h42) rememberedCallback, composer, 0);
            z45.l(kx6.b.a(viewState), ry0.P(-291176396, new yl1(modifier, holder, contentScope, (byte) 1), composer), composer, 56);
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new pc(modifier, contentScope, changed, (byte) 1);
        }
    }

    /**
     * Builds the comparison key for findMatchingSource from the type, the url after km6.l0 and the
     * username, with "|" between the parts and an empty username for null. For "STALKER" a fourth
     * part follows: the MAC as MacParser.b returns it, or, when that is null, the MAC after km6.l0
     * in upper case with Locale.ROOT. The fourth part is empty when the MAC is null or km6.Q
     * accepts it. Other types ignore mac, so only this type tells sources apart by MAC.
     */
    public static final String buildSourceKey(String type, String url, String username, String mac) {
        type.getClass();
        url.getClass();
        String trimmedUrl = km6.l0(url).toString();
        String key = StringBuilders.q(type, "|", trimmedUrl, "|", username == null ? "" : username);
        if (type.equals("STALKER")) {
            String normalizedMac = null;
            if (mac != null) {
                if (km6.Q(mac)) {
                    mac = null;
                }
                if (mac != null) {
                    List list = EpgStore.b;
                    normalizedMac = MacParser.b(mac);
                    if (normalizedMac == null) {
                        normalizedMac = km6.l0(mac).toString().toUpperCase(Locale.ROOT);
                        normalizedMac.getClass();
                    }
                }
            }
            return StringBuilders.p(key, "|", normalizedMac != null ? normalizedMac : "");
        }
        return key;
    }

    /**
     * Shows str on a GlassSurface.DIALOGS surface with 12-unit rounded corners, centered by y5.q.
     * A stored boolean state, false at first, is shared by the z4 passed to wq2.K, the r30 passed
     * to wq2.M and the a5 dismiss callback, and its current value goes to Bits.b as the third
     * argument.
     */
    public static final void showConfirmDialog(String str, h42 onConfirm, h42 onCancel, gt3 modifier, r52 composer, int changed) {
        composer.b0(13890701);
        // All four arguments are checked on every call, whatever changed holds, and each adds its
        // true or false bit to its slot.
        int dirty = changed | (composer.f(str) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16) | (composer.h(onCancel) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.j(ThemeColors.a);
            Object rememberedState = composer.O();
            vm6 empty = yg0.a;
            if (rememberedState == empty) {
                rememberedState = z45.V(Boolean.FALSE);
                composer.j0(rememberedState);
            }
            x14 focusedState = (x14) rememberedState;
            boolean booleanValue = (Boolean) focusedState.getValue();
            Object rememberedFocus = composer.O();
            if (rememberedFocus == empty) {
                rememberedFocus = new z4(focusedState, (byte) 18);
                composer.j0(rememberedFocus);
            }
            gt3 focusModifier = wq2.K(modifier, (j42) rememberedFocus);
            // The r30 is rebuilt when the onConfirm slot reads 32 or the onCancel slot reads 256,
            // so the key handler holds the current callbacks.
            boolean callbacksChanged = (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
            Object rememberedKeys = composer.O();
            if (callbacksChanged || rememberedKeys == empty) {
                rememberedKeys = new r30(onConfirm, onCancel, focusedState, (byte) 0);
                composer.j0(rememberedKeys);
            }
            gt3 keyModifier = wq2.M(focusModifier, (j42) rememberedKeys);
            nd5 shape = od5.b(12.0F);
            ft center = y5.q;
            GlassSurface surface = GlassSurface.DIALOGS;
            Object rememberedDismiss = composer.O();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new a5(focusedState, (byte) 29);
                composer.j0(rememberedDismiss);
            }
            Bits.b((h42) rememberedDismiss, keyModifier, booleanValue, false, null, shape, 0L, 0L, 0L, 0.0F, 0, surface, 0.0F, 0.0F, false, false,
                    null, false, center, ry0.P(933900638, new n30(colors, str, focusedState), composer), composer, 6, 905969712, 260056);
        } else {
            composer.U();
        }
        i65 scope = composer.t();
        if (scope != null) {
            scope.d = new ym1(str, onConfirm, onCancel, modifier, changed, (byte) 5);
        }
    }

    /**
     * Turns the annotated text into a SpannableString over four passes. Style ranges in text.n
     * become color, size, typeface, decoration, scale, locale and background spans. ci7
     * annotations then become TtsSpan verbatim spans, and kf7 annotations become URLSpans. Last,
     * the links from text.a become URLSpans or ClickableSpans. Every span uses flag 33,
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
     */
    public static final SpannableString buildStyledText(gf text, q41 density, hg spanCache) {
        String str = text.m;
        List annotations = text.l;
        SpannableString spannableString = new SpannableString(str);
        ArrayList styles = text.n;
        if (styles != null) {
            int size = styles.size();
            for (int i = 0; i < size; i++) {
                ff range = (ff) styles.get(i);
                se6 style = (se6) range.a;
                int start = range.b;
                int end = range.c;
                long color = style.a.f();
                long fontSize = style.b;
                y02 weight = style.c;
                w02 fontStyle = style.d;
                bz6 transform = style.j;
                rf3 locales = style.k;
                long background = style.l;
                rx6 decoration = style.m;
                az6 foreground = style.a;
                long foregroundColor = foreground.f();
                dr7.Z(spannableString, (pc7.a(color, foregroundColor) ? foreground : color != 16L ? new nc0(color) : vm6.o).f(), start, end);
                dr7.a0(spannableString, fontSize, density, start, end);
                // A StyleSpan is added when weight or style is given; a missing weight counts as
                // y02.n and a missing style as 0.
                if (weight != null || fontStyle != null) {
                    if (weight == null) {
                        weight = y02.n;
                    }
                    int typefaceStyle = fontStyleOf(weight, fontStyle != null ? fontStyle.a : 0);
                    spannableString.setSpan(new StyleSpan(typefaceStyle), start, end, 33);
                }
                if (decoration != null) {
                    // Bit 1 of the mask adds an underline and bit 2 a strikethrough; (mask | 1) ==
                    // mask holds only when that bit is set, so a mask of 3 gets both spans.
                    int mask = decoration.a;
                    if ((mask | 1) == mask) {
                        spannableString.setSpan(new UnderlineSpan(), start, end, 33);
                    }
                    if ((mask | 2) == mask) {
                        spannableString.setSpan(new StrikethroughSpan(), start, end, 33);
                    }
                }
                if (transform != null) {
                    spannableString.setSpan(new ScaleXSpan(transform.a), start, end, 33);
                }
                if (locales != null) {
                    spannableString.setSpan(nq2.V(locales), start, end, 33);
                }
                if (background != 16L) {
                    spannableString.setSpan(new BackgroundColorSpan(z45.c0(background)), start, end, 33);
                }
            }
        }
        int length = str.length();
        List emptyList = bf1.l;
        List ttsRanges;
        if (annotations != null) {
            ArrayList filtered = new ArrayList<>(annotations.size());
            ttsRanges = filtered;
            int count = annotations.size();
            for (int i = 0; i < count; i++) {
                Object item = annotations.get(i);
                ff range = (ff) item;
                // Only ci7 ranges that hf.b accepts with 0, the text length and the range's own
                // start and end are kept for the TTS pass.
                if (range.a instanceof ci7 && hf.b(0, length, range.b, range.c)) {
                    filtered.add(item);
                }
            }
        } else {
            ttsRanges = emptyList;
        }
        int ttsCount = ttsRanges.size();
        for (int i = 0; i < ttsCount; i++) {
            ff range = (ff) ttsRanges.get(i);
            ci7 annotation = (ci7) range.a;
            int start = range.b;
            int end = range.c;
            if (!(annotation instanceof ci7)) {
                yg.j();
                return null;
            }
            spannableString.setSpan(new TtsSpan.VerbatimBuilder(annotation.a).build(), start, end, 33);
        }
        int length2 = str.length();
        List urlRanges = emptyList;
        if (annotations != null) {
            ArrayList filtered = new ArrayList<>(annotations.size());
            urlRanges = filtered;
            int count = annotations.size();
            for (int i = 0; i < count; i++) {
                Object item = annotations.get(i);
                ff range = (ff) item;
                if (range.a instanceof kf7 && hf.b(0, length2, range.b, range.c)) {
                    filtered.add(item);
                }
            }
        }
        int urlCount = urlRanges.size();
        for (int i = 0; i < urlCount; i++) {
            ff range = (ff) urlRanges.get(i);
            kf7 annotation = (kf7) range.a;
            int start = range.b;
            int end = range.c;
            // URLSpans for kf7 annotations are held in the WeakHashMap spanCache.l keyed by the
            // annotation, so the same annotation reuses one span object across calls while that
            // key stays reachable.
            WeakHashMap urlSpans = (WeakHashMap) spanCache.l;
            Object span = urlSpans.get(annotation);
            if (span == null) {
                span = new URLSpan(annotation.a);
                urlSpans.put(annotation, span);
            }
            spannableString.setSpan((URLSpan) span, start, end, 33);
        }
        List links = text.a(str.length());
        int linkCount = links.size();
        for (int i = 0; i < linkCount; i++) {
            ff range = (ff) links.get(i);
            int start = range.b;
            Object annotation = range.a;
            int end = range.c;
            // Links with start equal to end are skipped. A w23 link's URLSpan is cached in
            // spanCache.m under a new ff of its range and link, and any other link gets a gg0
            // cached in spanCache.n under the range, so a key equal to a stored one reuses its
            // span.
            if (start != end) {
                x23 link = (x23) annotation;
                if (link instanceof w23) {
                    w23 urlLink = (w23) annotation;
                    ff key = new ff(start, end, urlLink);
                    WeakHashMap linkSpans = (WeakHashMap) spanCache.m;
                    Object span = linkSpans.get(key);
                    if (span == null) {
                        span = new URLSpan(urlLink.a);
                        linkSpans.put(key, span);
                    }
                    spannableString.setSpan((URLSpan) span, start, end, 33);
                } else {
                    WeakHashMap clickSpans = (WeakHashMap) spanCache.n;
                    Object span = clickSpans.get(range);
                    if (span == null) {
                        span = new gg0(link);
                        clickSpans.put(range, span);
                    }
                    spannableString.setSpan((ClickableSpan) span, start, end, 33);
                }
            }
        }
        return spannableString;
    }

    /**
     * Returns null when the key is missing or holds JSON null, both of which JSONObject.isNull
     * reports. Otherwise it returns optInt, which gives 0 for a value that cannot be read as a
     * number.
     */
    public static final Integer optIntOrNull(String str, JSONObject jSONObject) {
        if (jSONObject.isNull(str)) {
            return null;
        }
        return Integer.valueOf(jSONObject.optInt(str));
    }

    /**
     * Wraps the text for the clipboard as plain-text ClipData labelled "plain text". For each
     * style range, every field that is set is written into a fresh Parcel as a tag byte followed
     * by its payload, in tag order 1 to 12. The Parcel bytes are stored Base64 encoded in an
     * Annotation with key androidx.compose.text.SpanStyle over that range. Without style ranges
     * the plain text is used.
     */
    public static final ja0 toClipData(gf text) {
        List ranges = text.n;
        List emptyList = bf1.l;
        List styles = ranges == null ? emptyList : ranges;
        CharSequence charSequence = text.m;
        if (!styles.isEmpty()) {
            SpannableString spannableString = new SpannableString(charSequence);
            o8 encoder = new o8((byte) 14);
            encoder.m = Parcel.obtain();
            if (ranges == null) {
                ranges = emptyList;
            }
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                ff range = (ff) ranges.get(i);
                se6 style = (se6) range.a;
                int start = range.b;
                int end = range.c;
                ((Parcel) encoder.m).recycle();
                // The Parcel from the previous range, or the one obtained before the loop, is
                // recycled and a new one obtained, so each Annotation holds only its own range's
                // fields.
                encoder.m = Parcel.obtain();
                az6 foreground = style.a;
                long background = style.l;
                long letterSpacing = style.h;
                long fontSize = style.b;
                long color = foreground.f();
                long unspecifiedColor = rb0.g;
                if (!pc7.a(color, unspecifiedColor)) {
                    encoder.k((byte) 1);
                    ((Parcel) encoder.m).writeLong(style.a.f());
                }
                long unspecifiedUnit = o07.c;
                if (!o07.a(fontSize, unspecifiedUnit)) {
                    encoder.k((byte) 2);
                    encoder.n(fontSize);
                }
                y02 weight = style.c;
                if (weight != null) {
                    encoder.k((byte) 3);
                    ((Parcel) encoder.m).writeInt(weight.l);
                }
                w02 fontStyle = style.d;
                if (fontStyle != null) {
                    int value = fontStyle.a;
                    encoder.k((byte) 4);
                    // Style value 1 writes byte 1; every other value writes 0.
                    encoder.k(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                }
                x02 synthesis = style.e;
                if (synthesis != null) {
                    int value = synthesis.a;
                    encoder.k((byte) 5);
                    // Synthesis values map to bytes as 0 to 0, 65535 to 1, 1 to 2, 2 to 3 and any
                    // other value to 0; the flag starts at 2, which is what value 1 keeps.
                    int synthesisFlag = 2;
                    if (value != 0) {
                        if (value == 65535) {
                            synthesisFlag = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesisFlag = 3;
                            } else {
                                synthesisFlag = 0;
                            }
                        }
                    } else {
                        synthesisFlag = 0;
                    }
                    encoder.k((byte) synthesisFlag);
                }
                String fontFeatures = style.g;
                if (fontFeatures != null) {
                    encoder.k((byte) 6);
                    ((Parcel) encoder.m).writeString(fontFeatures);
                }
                if (!o07.a(letterSpacing, unspecifiedUnit)) {
                    encoder.k((byte) 7);
                    encoder.n(letterSpacing);
                }
                ds baselineShift = style.i;
                if (baselineShift != null) {
                    float shift = baselineShift.a;
                    encoder.k((byte) 8);
                    encoder.l(shift);
                }
                bz6 transform = style.j;
                if (transform != null) {
                    encoder.k((byte) 9);
                    encoder.l(transform.a);
                    encoder.l(transform.b);
                }
                if (!pc7.a(background, unspecifiedColor)) {
                    encoder.k((byte) 10);
                    ((Parcel) encoder.m).writeLong(background);
                }
                rx6 decoration = style.m;
                if (decoration != null) {
                    encoder.k((byte) 11);
                    ((Parcel) encoder.m).writeInt(decoration.a);
                }
                r66 shadow = style.n;
                if (shadow != null) {
                    encoder.k((byte) 12);
                    ((Parcel) encoder.m).writeLong(shadow.a);
                    // The offset long holds two floats, written after the shadow color: the upper
                    // 32 bits first, then the lower 32, followed by c.
                    long offset = shadow.b;
                    encoder.l(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.l(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.l(shadow.c);
                }
                // Base64 flag 0 is Base64.DEFAULT, which breaks the encoded text into lines.
                String encodeToString = Base64.encodeToString(((Parcel) encoder.m).marshall(), 0);
                spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
            }
            charSequence = spannableString;
        }
        ClipData newPlainText = ClipData.newPlainText("plain text", charSequence);
        return new ja0(newPlainText);
    }

    /**
     * Returns the optString value only when the key is present, not JSON null and the text is
     * non-empty. optString turns a number or boolean into text, so 5 comes back as "5".
     */
    public static final String optNonEmptyString(String str, JSONObject jSONObject) {
        if (!jSONObject.isNull(str)) {
            String optString = jSONObject.optString(str);
            optString.getClass();
            if (optString.length() > 0) {
                return optString;
            }
        }
        return null;
    }

    /**
     * Attaches a failure to th for the error state from stateProvider and reports whether such a
     * state was found. When an i51 is already among th's suppressed throwables, nothing happens
     * and false is returned. The state counts as handled when it is non-null, its b flag is false
     * and its list a is non-empty; an i51 over it then goes with th to zn0.i. If stateProvider
     * throws, that throwable goes to zn0.i instead and the result is false.
     */
    public static final boolean handleSuppressedErrors(Throwable th, h42 stateProvider) {
        th.getClass();
        Integer apiLevel = yr2.a;
        Throwable failure = null;
        List suppressedList;
        if (apiLevel != null && apiLevel.intValue() < 19) {
            // Older platforms expose getSuppressed only through reflection.
            Method getSuppressed = jo4.b;
            if (getSuppressed != null) {
                Object invoke;
                try {
                    invoke = getSuppressed.invoke(th, (Object[]) null);
                } catch (Throwable reflectionError) {
                    throw sneakyThrow(reflectionError);
                }
                if (invoke != null) {
                    suppressedList = Arrays.asList((Throwable[]) invoke);
                } else {
                    suppressedList = bf1.l;
                }
            } else {
                suppressedList = bf1.l;
            }
        } else {
            // From API level 19 on, and also when yr2.a is null, Throwable.getSuppressed is called
            // directly.
            Throwable[] suppressed = th.getSuppressed();
            suppressedList = Arrays.asList(suppressed);
        }
        int size = suppressedList.size();
        boolean handled = false;
        for (int i = 0; i < size; i++) {
            if ((Throwable) suppressedList.get(i) instanceof i51) {
                return false;
            }
        }
        pg0 state = null;
        try {
            state = (pg0) stateProvider.a();
            if (state != null) {
                List entries = state.a;
                if (state.b) {
                    int count = entries.size();
                    for (int i = 0; i < count; i++) {
                        ((rg0) entries.get(i)).getClass();
                    }
                } else if (!entries.isEmpty()) {
                    handled = true;
                }
            }
            if (handled) {
                failure = new i51(Objects.requireNonNull(state));
            }
        } catch (Throwable error) {
            failure = error;
        }
        if (failure != null) {
            zn0.i(th, failure);
        }
        return handled;
    }

    /**
     * Adds the set-progress accessibility action to nodeInfo only when the merged config of node
     * lacks nl5.j and the unmerged config holds an h2 under dl5.i. The added action carries
     * android.R.id.accessibilityActionSetProgress and action.a.
     */
    public static final void addSetProgressAction(c3 nodeInfo, jl5 node) {
        el5 config = node.k();
        pl5 disabledKey = nl5.j;
        if (!config.l.c(disabledKey)) {
            el5 unmergedConfig = node.d;
            pl5 actionKey = dl5.i;
            Object value = unmergedConfig.l.g(actionKey);
            h2 action = (h2) (value == null ? null : value);
            if (action != null) {
                nodeInfo.b(new w2(null, android.R.id.accessibilityActionSetProgress, action.a, null));
            }
        }
    }

    /**
     * Unlike mapStringValues, every value, of any type, goes to mapper, and a result is kept only
     * when it is non-null. A non-String result makes the cast throw ClassCastException.
     */
    public static final JSONObject mapStringValuesViaLookup(JSONObject jSONObject, j42 mapper) throws JSONException {
        mapper.getClass();
        JSONObject mapped = new JSONObject();
        Iterator keys = jSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = (String) mapper.b(jSONObject.opt(key));
            if (value != null) {
                mapped.put(key, value);
            }
        }
        return mapped;
    }

    /**
     * Returns a position measured from start for the range start to end. An empty or inverted
     * range gives 0 when reversed and end - start otherwise, so start 4 and end 4 give 0 either
     * way. With start 5, end 10, offset 7 and reversed false, the first test passes and the result
     * is 2.
     */
    public static final int clampOffset(int offset, int start, int end, boolean reversed) {
        if (start >= end) {
            return reversed ? 0 : end - start;
        }
        if (!reversed ? start <= offset : end - start > offset) {
            if (!reversed) {
                return offset - start;
            }
        } else {
            if (reversed ? start > offset : end - start <= offset) {
                return reversed ? end - start : 0;
            }
            if (reversed) {
                return offset - start;
            }
        }
        return offset;
    }

    /**
     * Returns the size modifier for the video under zoomMode; a null or non-positive aspectRatio
     * gives x96.c. The mode's ordinal is looked up in kk7's switch map. Index 3 gives x96.c, 4
     * uses the video's pixel size, and 5 fits the video and then enlarges it by 1.2. Indexes 1 and
     * 2, and any other index, fit a ratio inside width by height.
     */
    public static final gt3 zoomScale(ZoomMode zoomMode, Float aspectRatio, pj4 videoSize, float width, float height, r52 composer) {
        zoomMode.getClass();
        composer.a0(603051513);
        if (aspectRatio != null && !(aspectRatio <= 0.0F)) {
            float containerRatio = width / height;
            int[] mapping = kk7.$SwitchMap$tv$own$owntv$player$ZoomMode;
            int index = mapping[zoomMode.ordinal()];
            dt3 base = dt3.b;
            gt3 modifier;
            switch (index) {
                case 3:
                    composer.a0(-288067354);
                    composer.p(false);
                    modifier = x96.c;
                    break;
                case 4:
                    composer.a0(-340086513);
                    // Both dimensions of videoSize must be above 0; they are converted with
                    // density.D0 before x96.j. A missing size, or a dimension of 0 or less, falls
                    // back to wq2.i with aspectRatio.
                    if (videoSize != null) {
                        Object second = videoSize.m;
                        Number first = (Number) videoSize.l;
                        Number secondNumber;
                        if (first.intValue() > 0 && (secondNumber = (Number) second).intValue() > 0) {
                            composer.a0(-339998256);
                            q41 density = (q41) composer.j(vh0.h);
                            modifier = x96.j(density.D0(first.intValue()), density.D0(secondNumber.intValue()));
                            composer.p(false);
                        } else {
                            composer.a0(-339382410);
                            composer.p(false);
                            modifier = wq2.i(base, aspectRatio);
                        }
                    } else {
                        composer.a0(-339382410);
                        composer.p(false);
                        modifier = wq2.i(base, aspectRatio);
                    }
                    composer.p(false);
                    composer.p(false);
                    return modifier;
                case 5: {
                    composer.a0(-339269322);
                    composer.p(false);
                    // Width 1920, height 1080 and aspectRatio 2.0 give a container ratio near
                    // 1.78, so the video counts as wider: 1920 by 960, then 2304 wide with 1152 as
                    // the values given to w96.
                    boolean widerThanContainer = aspectRatio >= containerRatio;
                    float scaledWidth = widerThanContainer ? width : aspectRatio.floatValue() * height;
                    float scaledHeight = widerThanContainer ? width / aspectRatio.floatValue() : height;
                    float zoomedHeight = scaledHeight * 1.2F;
                    modifier = x96.l(scaledWidth * 1.2F).d(new w96(0.0F, zoomedHeight, 0.0F, zoomedHeight, false, 5));
                    composer.p(false);
                    return modifier;
                }
                default: {
                    composer.a0(-338353241);
                    composer.p(false);
                    float ratio;
                    switch (index) {
                        case 1:
                            // Indexes 1 and 2 replace aspectRatio with fixed ratios; any other
                            // index reaching this switch uses aspectRatio.
                            ratio = 1.7777778F;
                            break;
                        case 2:
                            ratio = 1.3333334F;
                            break;
                        default:
                            ratio = aspectRatio;
                            break;
                    }
                    // A ratio at least as large as the container's fixes the width and divides it
                    // for the height; otherwise the height is fixed and multiplied for the width.
                    // Width and height 1000 with ratio 1.3333334 give 1000 wide and 750 high. A
                    // height of 0 makes the container ratio infinite or NaN, and the comparison
                    // then takes the second form.
                    modifier = ratio >= containerRatio ? x96.g(x96.o(base, width), width / ratio) : x96.o(x96.g(base, height), height * ratio);
                    composer.p(false);
                    return modifier;
                }
            }
            composer.p(false);
            return modifier;
        }
        ou1 fill = x96.c;
        composer.p(false);
        return fill;
    }

    /**
     * Runs handleSuppressedErrors and drops its result.
     */
    public static final void handleError(Throwable th, h42 stateProvider) {
        handleSuppressedErrors(th, stateProvider);
    }

    /**
     * Checks every argument except enabled, first and second for null up front, then attaches an
     * r50 holding them through ol3.u. r50 receives onTertiary before onSecondary, an order that
     * differs from this parameter list.
     */
    public static final gt3 createSwipeModifier(gt3 modifier, boolean enabled, int first, int second, h42 onPrimary, h42 onSecondary, h42 onTertiary, j42 onDelta, h42 onDone) {
        modifier.getClass();
        onPrimary.getClass();
        onSecondary.getClass();
        onTertiary.getClass();
        onDelta.getClass();
        onDone.getClass();
        return ol3.u(modifier, new r50(enabled, onPrimary, onTertiary, onSecondary, first, second, onDone, onDelta));
    }

    /**
     * Supplies an x3 built with 12 as onDone.
     */
    public static gt3 createSwipeModifier(gt3 modifier, boolean enabled, int first, int second, h42 onPrimary, h42 onSecondary, h42 onTertiary, j42 onDelta) {
        return createSwipeModifier(modifier, enabled, first, second, onPrimary, onSecondary, onTertiary, onDelta, new x3((byte) 12));
    }

    /**
     * ClipboardManager.clearPrimaryClip exists from API level 28.
     */
    public static final void clearClipboard(ClipboardManager clipboardManager) {
        clipboardManager.clearPrimaryClip();
    }

    /**
     * Canvas.clipOutPath and the clipOutRect overloads below exist from API level 26. Each returns
     * whether the resulting clip is non-empty.
     */
    public static boolean clipOutPath(Canvas canvas, Path path) {
        return canvas.clipOutPath(path);
    }

    public static boolean clipOutRectF4(Canvas canvas, float f, float f2, float f3, float f4) {
        return canvas.clipOutRect(f, f2, f3, f4);
    }

    public static boolean clipOutRectInt(Canvas canvas, int i, int i2, int i3, int i4) {
        return canvas.clipOutRect(i, i2, i3, i4);
    }

    public static boolean clipOutRectBounds(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectObject(Canvas canvas, RectF f) {
        return canvas.clipOutRect(f);
    }

    /**
     * Reads field m of future and, unless it already holds c0.d, replaces it with c0.d, all under
     * future's monitor. The previous value is returned, so a second call gets c0.d unless m was
     * set again in between.
     */
    public c0 exchangeFirstState(i0 future) {
        c0 tombstone = c0.d;
        c0 previous;
        synchronized (future) {
            previous = future.m;
            if (previous != tombstone) {
                future.m = tombstone;
            }
        }
        return previous;
    }

    /**
     * Does the same exchange for field n, with h0.c as the marker value.
     */
    public h0 exchangeSecondState(i0 future) {
        h0 tombstone = h0.c;
        h0 previous;
        synchronized (future) {
            previous = future.n;
            if (previous != tombstone) {
                future.n = tombstone;
            }
        }
        return previous;
    }

    /**
     * This and setOwnerThread write one field of the h0 without taking any lock.
     */
    public void setNextNode(h0 waiter, h0 next) {
        waiter.b = next;
    }

    public void setOwnerThread(h0 waiter, Thread owner) {
        waiter.a = owner;
    }

    /**
     * Compares field m with expect by identity and stores update only on a match, under future's
     * monitor, returning whether it stored; the next two methods do the same for fields l and n.
     */
    public boolean compareAndSetFirst(i0 future, c0 expect, c0 update) {
        synchronized (future) {
            if (future.m != expect) {
                return false;
            }
            future.m = update;
        }
        return true;
    }

    public boolean compareAndSetValue(i0 future, Object current, Object update) {
        synchronized (future) {
            if (future.l != current) {
                return false;
            }
            future.l = update;
        }
        return true;
    }

    public boolean compareAndSetNext(i0 future, h0 current, h0 update) {
        synchronized (future) {
            if (future.n != current) {
                return false;
            }
            future.n = update;
        }
        return true;
    }

    /**
     * Throws thrown cast to T; since T is erased at run time, any Throwable, checked or not,
     * leaves here without being declared, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
