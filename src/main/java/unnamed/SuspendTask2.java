/*
 * Runs one of nine small suspendable jobs, picked by the kind byte: saving surround, theme or
 * VOD-layout choices to an o14 store, hashing a playback's local file, removing a cache slot,
 * storing or clearing a JSON array, setting a boolean flag, turning a category row into a
 * CategoryItem, or parsing an account JSON stream into an ApiResponse. l first calls x to build a
 * fresh copy bound to the given scope and completion, then runs that copy's z with id7.a. x must
 * come before z because most kinds read their state only after x has stored the scope there. Every
 * failure inside z is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;

import tv.own.owntv.core.player.SurroundMode;
import tv.own.owntv.core.settings.SettingsRepository;
import tv.own.owntv.core.theme.ThemeMode;

/**
 * The 2 passed to qr6 matches the two-argument l that starts each run.
 */
public final class SuspendTask2 extends qr6 implements x42 {
    /**
     * Selects the branch in l, x and z; 0 to 7 have their own cases and any other value takes the
     * default path, which x rebuilds as kind 8.
     */
    public final byte kind;
    /**
     * Per-kind payload fixed at construction and cast in z to the type that kind expects, e.g.
     * SurroundMode for kind 0 or CategoryApi for kind 8.
     */
    public final Object task;
    /**
     * Per-run input: the scope handed to x for most kinds, or a ContentHost or CacheSessionManager
     * carried over unchanged for kinds 3 and 4; the three-argument constructor leaves it null
     * until x assigns it.
     */
    public Object state;

    @Override
    public final Object l(Object scope, Object continuation) {
        // Kinds 3, 4 and the default return what z produced (a hash string, id7.a or an
        // ApiResponse); the rest discard it and return id7.a.
        byte k = kind;
        switch (k) {
            case 0:
                ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
                return id7.a;
            case 1:
                ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
                return id7.a;
            case 2:
                ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
                return id7.a;
            case 3:
                return ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
            case 4:
                return ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
            case 5:
                ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
                return id7.a;
            case 6:
                ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
                return id7.a;
            case 7:
                ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
                return id7.a;
            default:
                return ((SuspendTask2) x((an0) continuation, scope)).z(id7.a);
        }
    }

    @Override
    public final an0 x(an0 completion, Object scope) {
        // Each branch copies kind and task into a new instance tied to completion, so the receiver
        // itself is never run or mutated here.
        byte k = kind;
        SuspendTask2 task = this;
        switch (k) {
            case 0:
                SuspendTask2 copy = new SuspendTask2((byte) 0, completion, (SurroundMode) task.task);
                copy.state = scope;
                return copy;
            case 1:
                SuspendTask2 copy2 = new SuspendTask2((byte) 1, completion, (ThemeMode) task.task);
                copy2.state = scope;
                return copy2;
            case 2:
                SuspendTask2 copy3 = new SuspendTask2((byte) 2, completion, (SettingsRepository.VodLayout) task.task);
                copy3.state = scope;
                return copy3;
            case 3:
                // Kinds 3 and 4 keep the receiver's state and ignore scope, so they must be built
                // with their state already set.
                return new SuspendTask2((ContentHost) task.state, (PlaybackContext) task.task, completion, (byte) 3);
            case 4:
                return new SuspendTask2((CacheSessionManager) task.state, (CacheSlot) task.task, completion, (byte) 4);
            case 5:
                SuspendTask2 copy4 = new SuspendTask2((byte) 5, completion, (JSONArray) task.task);
                copy4.state = scope;
                return copy4;
            case 6:
                SuspendTask2 copy5 = new SuspendTask2((byte) 6, completion, (PlaybackUrlRepository) task.task);
                copy5.state = scope;
                return copy5;
            case 7:
                SuspendTask2 copy6 = new SuspendTask2((byte) 7, completion, (ArrayList) task.task);
                copy6.state = scope;
                return copy6;
            default:
                SuspendTask2 copy7 = new SuspendTask2((byte) 8, completion, (CategoryApi) task.task);
                copy7.state = scope;
                return copy7;
        }
    }

    @Override
    public final Object z(Object result) {
        // Wraps all branches so any Throwable, checked ones included, leaves through sneakyThrow
        // without being wrapped.
        try {
            byte k = kind;
            switch (k) {
                case 0: {
                    o14 prefs = (o14) state;
                    wb7.a0(result);
                    SurroundMode mode = (SurroundMode) task;
                    prefs.e(SettingsKeys.surroundMode, mode.name());
                    // Stores the mode name plus a derived boolean: SURROUND gives true, every
                    // other mode false.
                    prefs.e(SettingsKeys.surroundSound, mode == SurroundMode.SURROUND);
                    return id7.a;
                }
                case 1: {
                    o14 prefs = (o14) state;
                    wb7.a0(result);
                    prefs.e(SettingsKeys.themeMode, ((ThemeMode) task).name());
                    return id7.a;
                }
                case 2: {
                    o14 prefs = (o14) state;
                    wb7.a0(result);
                    prefs.e(SettingsKeys.vodLayout, ((SettingsRepository.VodLayout) task).name());
                    return id7.a;
                }
                case 3: {
                    wb7.a0(result);
                    Context context = ((ContentHost) state).holder.context;
                    String localFilePath = ((PlaybackContext) task).localFilePath;
                    ContentSource source = null;
                    if (localFilePath != null && !km6.Q(localFilePath)) {
                        if (sm6.y(localFilePath, "content://", true)) {
                            source = new UriContentSource(context, Objects.requireNonNull(Uri.parse(localFilePath)));
                        } else {
                            source = new FileContentSource(new File(localFilePath));
                        }
                    }
                    String hash = null;
                    if (source != null) {
                        long length = source.length();
                        // Sources shorter than 65536 bytes, or with no usable path, return a null
                        // hash.
                        if (length >= 65536L) {
                            // Combines the size with hashes read at the start and near the end of the stream
                            try {
                                InputStream stream = source.openStream();
                                String digest = null;
                                try {
                                    // Trace for length 200000: the first pass subtracts 131072 and
                                    // leaves 68928, then skip is asked for 68928 bytes. If it
                                    // skips all of them, length reaches 0 and the second chunk
                                    // hash is added. If skip returns 0 the loop ends with digest
                                    // still null, and a partial skip loops again, subtracting what
                                    // was skipped.
                                    long sum = StreamHashing.hashChunk(stream) + length;
                                    long skipped = 131072L;
                                    do {
                                        length -= skipped;
                                        if (length <= 0L) {
                                            // The long sum wraps on overflow and is printed as 16
                                            // lowercase hex digits, zero-padded, e.g. 255 becomes
                                            // 00000000000000ff.
                                            digest = String.format(Locale.ROOT, "%016x", sum + StreamHashing.hashChunk(stream));
                                            break;
                                        }
                                        skipped = stream.skip(length);
                                    } while (skipped > 0L);
                                } catch (Throwable e) {
                                    // Hands the stream and the error to ol3.t before rethrowing;
                                    // the outer catch then turns the failure into a null hash.
                                    ol3.t(stream, e);
                                    throw e;
                                }
                                stream.close();
                                hash = digest;
                            } catch (Throwable e) {
                                // Any failure, including opening the stream or reading
                                // length-based chunks, yields null instead of propagating.
                                hash = null;
                            }
                        }
                    }
                    return hash;
                }
                case 4:
                    wb7.a0(result);
                    ((CacheSessionManager) state).removeSlot((CacheSlot) task);
                    return id7.a;
                case 5: {
                    o14 prefs = (o14) state;
                    wb7.a0(result);
                    JSONArray array = (JSONArray) task;
                    // An empty array deletes the key through prefs.d rather than storing "[]";
                    // otherwise the array's toString form, e.g. [1,2], is saved.
                    if (array.length() == 0) {
                        prefs.d(JsonArrayStore.arrayKey);
                    } else {
                        prefs.e(JsonArrayStore.arrayKey, array.toString());
                    }
                    return id7.a;
                }
                case 6: {
                    o14 prefs = (o14) state;
                    wb7.a0(result);
                    // The key comes from the repository instance, so different repositories can
                    // set separate flags.
                    prefs.e(((PlaybackUrlRepository) task).flagKey, Boolean.TRUE);
                    return id7.a;
                }
                case 7: {
                    Map row = (Map) state;
                    wb7.a0(result);
                    String categoryId = (String) row.get("category_id");
                    // Rows without category_id add nothing; a missing category_name falls back to
                    // the id, e.g. {category_id: "5"} yields CategoryItem("5", "5").
                    if (categoryId != null) {
                        String categoryName = (String) row.get("category_name");
                        ((ArrayList) task).add(new CategoryItem(categoryId, categoryName == null ? categoryId : categoryName));
                    }
                    return id7.a;
                }
                default: {
                    // These starting values are what ApiResponse receives for any field that is
                    // absent, or for all of them if the top-level value is not an object.
                    int maxConnections = 0;
                    int activeConnections = -1;
                    boolean auth_val = true;
                    boolean isTrial = false;
                    boolean hasM3u8 = false;
                    Long expDate = null;
                    String status = null;

                    InputStream in = (InputStream) state;
                    wb7.a0(result);
                    JsonReader reader = new JsonReader(new InputStreamReader(in, e90.a));
                    try {
                        // Lenient mode lets the reader accept input that strict JSON parsing would
                        // reject.
                        reader.setLenient(true);
                        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                // Only a user_info key whose value is an object is descended into;
                                // every other top-level entry is skipped whole.
                                if (!wq2.h(reader.nextName(), "user_info") || reader.peek() != JsonToken.BEGIN_OBJECT) {
                                    reader.skipValue();
                                } else {
                                    reader.beginObject();
                                    while (reader.hasNext()) {
                                        String str = reader.nextName();
                                        if (str != null) {
                                            switch (str) {
                                                case "active_cons": {
                                                    JsonToken peek = reader.peek();
                                                    int value;
                                                    if (peek == JsonToken.STRING) {
                                                        // A string is passed through km6.l0 and sm6.A; an
                                                        // unparsable string gives -1, and any result below
                                                        // -1 is clamped, e.g. -5 becomes -1.
                                                        Integer parsed = sm6.A(km6.l0(reader.nextString()).toString());
                                                        value = parsed != null ? parsed : -1;
                                                    } else if (peek == JsonToken.NUMBER) {
                                                        value = reader.nextInt();
                                                    } else {
                                                        reader.skipValue();
                                                        value = -1;
                                                    }
                                                    activeConnections = value < -1 ? -1 : value;
                                                    continue;
                                                }
                                                case "auth": {
                                                    JsonToken peek2 = reader.peek();
                                                    if (peek2 == JsonToken.STRING) {
                                                        // Only the string "0" or the number 0 turns auth
                                                        // off; any other string or number gives true, and a
                                                        // null or other token resets it to true.
                                                        auth_val = !wq2.h(km6.l0(reader.nextString()).toString(), "0");
                                                    } else if (peek2 == JsonToken.NUMBER) {
                                                        auth_val = reader.nextInt() != 0;
                                                    } else {
                                                        reader.skipValue();
                                                        auth_val = true;
                                                    }
                                                    continue;
                                                }
                                                case "max_connections": {
                                                    JsonToken peek3 = reader.peek();
                                                    int value;
                                                    if (peek3 == JsonToken.STRING) {
                                                        // Unparsable strings and non-numeric tokens give 0,
                                                        // and negative counts clamp to 0, e.g. "-3" becomes
                                                        // 0.
                                                        Integer parsed = sm6.A(km6.l0(reader.nextString()).toString());
                                                        value = parsed != null ? parsed : 0;
                                                    } else if (peek3 == JsonToken.NUMBER) {
                                                        value = reader.nextInt();
                                                    } else {
                                                        reader.skipValue();
                                                        value = 0;
                                                    }
                                                    maxConnections = value < 0 ? 0 : value;
                                                    continue;
                                                }
                                                case "exp_date": {
                                                    JsonToken peek4 = reader.peek();
                                                    if (peek4 == JsonToken.STRING) {
                                                        // A string is parsed through sm6.B, a number is read
                                                        // as a long, and any other token clears the value;
                                                        // later keys overwrite earlier ones.
                                                        expDate = sm6.B(reader.nextString());
                                                    } else if (peek4 == JsonToken.NUMBER) {
                                                        expDate = Long.valueOf(reader.nextLong());
                                                    } else {
                                                        reader.skipValue();
                                                        expDate = null;
                                                    }
                                                    continue;
                                                }
                                                case "is_trial": {
                                                    JsonToken peek5 = reader.peek();
                                                    if (peek5 == JsonToken.STRING) {
                                                        // Only the string "1" or the number 1 marks a trial;
                                                        // anything else, including "true", gives false.
                                                        isTrial = wq2.h(km6.l0(reader.nextString()).toString(), "1");
                                                    } else if (peek5 == JsonToken.NUMBER) {
                                                        isTrial = reader.nextInt() == 1;
                                                    } else {
                                                        reader.skipValue();
                                                        isTrial = false;
                                                    }
                                                    continue;
                                                }
                                                case "status":
                                                    if (reader.peek() == JsonToken.STRING) {
                                                        status = km6.l0(reader.nextString()).toString();
                                                        // A non-empty string after km6.l0 is kept; an empty
                                                        // string or a non-string token leaves status null.
                                                        if (status.length() > 0) {
                                                            continue;
                                                        }
                                                    } else {
                                                        reader.skipValue();
                                                    }
                                                    status = null;
                                                    continue;
                                                case "allowed_output_formats":
                                                case "user_output_formats": {
                                                    JsonToken peek6 = reader.peek();
                                                    if (peek6 == JsonToken.STRING) {
                                                        // Either key can set hasM3u8, and once true nothing
                                                        // resets it. A string is tested with km6.D against
                                                        // m3u8 using its true flag, and array elements must
                                                        // equal m3u8 ignoring case.
                                                        if (km6.D(reader.nextString(), "m3u8", true)) {
                                                            hasM3u8 = true;
                                                        }
                                                    } else if (peek6 == JsonToken.BEGIN_ARRAY) {
                                                        reader.beginArray();
                                                        while (reader.hasNext()) {
                                                            String format = CategoryApi.readString(reader);
                                                            if (format != null && format.equalsIgnoreCase("m3u8")) {
                                                                hasM3u8 = true;
                                                            }
                                                        }
                                                        reader.endArray();
                                                    } else {
                                                        reader.skipValue();
                                                    }
                                                    continue;
                                                }
                                                default:
                                                    break;
                                            }
                                        }
                                        // Keys not handled above, and null names, have their
                                        // values skipped so the reader stays aligned on the next
                                        // name.
                                        reader.skipValue();
                                    }
                                    reader.endObject();
                                }
                            }
                            reader.endObject();
                        }
                    } catch (Throwable e) {
                        // Hands the reader and the error to ol3.t, then rethrows to the outer
                        // handler; the reader is closed only on the success path.
                        ol3.t(reader, e);
                        throw e;
                    }
                    reader.close();
                    Long expiresAtMillis = null;
                    if (expDate != null && expDate.longValue() > 0L) {
                        // Positive values are treated as seconds and scaled to milliseconds, e.g.
                        // 1000 becomes 1000000; zero, negative or missing values give null.
                        expiresAtMillis = Long.valueOf(expDate * 1000L);
                    }
                    return new ApiResponse(expiresAtMillis, hasM3u8, maxConnections, activeConnections, status, auth_val, isTrial);
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws first; the throw keyword here only satisfies Java's flow
            // rules.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Used by x for kinds 3 and 4; note the order: state, then task, then completion, then kind.
     */
    public SuspendTask2(Object task, Object f, an0 $completion, byte k) {
        super(2, $completion);
        this.kind = k;
        this.state = task;
        this.task = f;
    }

    /**
     * Leaves state null, so x must assign it before z runs for kinds that read state.
     */
    public SuspendTask2(byte k, an0 $completion, Object f) {
        super(2, $completion);
        this.kind = k;
        this.task = f;
    }
}
