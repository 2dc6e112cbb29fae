/*
 * A static helper collection covering several areas. It builds DNS wire-format queries and reads A
 * and AAAA answers from wire-format or JSON replies. It remembers composition state and effects in
 * composer slots and emits composable groups. It also handles packed float-pair geometry,
 * color-kind adjustment, recursive work cancellation over a dependency graph, and crash report
 * writing. The only mutable shared state used by the shown code is diagnosticsProvider, which
 * writeCrashReport reads. A query from buildDnsQuery pairs with parseDnsAddresses only when the id
 * written into it is passed back as transactionId, and both DNS parsers share skipDnsName for
 * walking names.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ComposeUtilsKt {
    /**
     * Optional source of extra text for crash reports; when null, or when its call throws,
     * writeCrashReport leaves the diagnostics section out.
     */
    public static nd3 diagnosticsProvider;
    public static boolean initialized;
    public static Method reflectedMethod;
    public static final t35 defaultHolder = new t35();
    /**
     * isSafeValue loops over exactly seven entries with a literal bound, so adding or removing a
     * type here means changing that loop bound too.
     */
    public static final Class[] safeTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class,
            Binder.class, Size.class, SizeF.class};
    public static final db key1000 = new db(1000);
    public static final db key1008;
    public static final db key1002;
    public static final w07 emptyMap;

    static {
        new db(1007);
        key1008 = new db(1008);
        key1002 = new db(1002);
        emptyMap = new w07(0, new long[0], new Object[0]);
    }

    /**
     * Empty input yields bf1.l and lists longer than one come back as the same reference, not a
     * copy. A one-element list is replaced by an immutable singleton holding that element.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size == 0) {
            return bf1.l;
        }
        if (size != 1) {
            return list;
        }
        return singletonList(list.get(0));
    }

    /**
     * Reading is only valid while the node's attachment flag is set; otherwise qo2.b reports the
     * message before the lookup goes ahead.
     */
    public static final Object readCompositionLocal(ph0 node, s35 local) {
        if (!((ft3) node).l.y) {
            qo2.b("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        // The locals come from the object that vq2.c0 returns for this node, and ad5.F resolves
        // the requested local in them.
        dn4 locals = (dn4) vq2.c0(node).N;
        locals.getClass();
        return ad5.F(locals, local);
    }

    /**
     * A non-null composer is returned unchanged; for null, ah0.b and yg.o are called, and null is
     * returned only if both of those return.
     */
    public static final m52 requireComposer(m52 composer) {
        if (composer == null) {
            composer = null;
        }
        if (composer != null) {
            return composer;
        }
        ah0.b("Inconsistent composition");
        yg.o();
        return null;
    }

    /**
     * Returns the IPv4 and IPv6 addresses found in the answer section. A failed header check or a
     * malformed question yields bf1.l, while a truncated answer keeps only the addresses parsed
     * before it. The header is id, flags, question count and answer count; the authority and
     * additional counts are not read, because offset starts at 12, past the whole header.
     */
    public static List parseDnsAddresses(byte[] response, Integer transactionId) throws UnknownHostException {
        int length = response.length;
        // The question section starts right after the 12-byte header
        int offset = 12;
        if (length >= 12) {
            // DNS fields are big-endian, so each getShort reads the next two header bytes in
            // network order.
            ByteBuffer buffer = ByteBuffer.wrap(response).order(ByteOrder.BIG_ENDIAN);
            short id = buffer.getShort();
            short flags = buffer.getShort();
            // Both sides are cut to 16 bits, so an id above 0x7fff still matches: 40000 becomes
            // -25536 here and in the value read from the header.
            if (id == (short) transactionId.intValue()) {
                int answerIndex = 0;
                // Must be a response to a standard query without an error code
                if ((flags & 0x8000) != 0 && (flags & 0xf) == 0 && (flags & 0x7800) >>> 11 == 0) {
                    // Masking with 0xffff reads the counts as unsigned, so 0xFFFF means 65535
                    // rather than -1.
                    int questionCount = buffer.getShort() & 0xffff;
                    int answerCount = buffer.getShort() & 0xffff;
                    int questionIndex = 0;
                    // Each question is a name followed by 4 fixed bytes; they are skipped so that
                    // offset lands on the first answer once questionIndex reaches questionCount.
                    while (true) {
                        if (questionIndex >= questionCount) {
                            ArrayList list = new ArrayList<>();
                            for (; answerIndex < answerCount; answerIndex++) {
                                // Each answer is a name, then TYPE, CLASS, TTL and RDLENGTH (10
                                // fixed bytes), then RDLENGTH bytes of data; position points at
                                // TYPE.
                                int position = skipDnsName(offset, response);
                                if (position < 0) {
                                    break;
                                }
                                // dataStart is the first data byte; if the 10 fixed bytes would
                                // run past the buffer, parsing stops and the addresses gathered so
                                // far are returned.
                                int dataStart = position + 10;
                                if (dataStart > response.length) {
                                    break;
                                }
                                int type = (response[position] & 0xff) << 8 | response[position + 1] & 0xff;
                                // RDLENGTH sits at position+8 and position+9, after TYPE (2),
                                // CLASS (2) and TTL (4).
                                int dataLength = (response[position + 8] & 0xff) << 8 | response[position + 9] & 0xff;
                                // Offset moves past the data before the type is checked, so
                                // records of other types, or with unexpected lengths, are skipped
                                // while later answers are still read.
                                offset = dataStart + dataLength;
                                if (offset > response.length) {
                                    break;
                                }
                                // Only type 1 with 4 bytes and type 28 with 16 bytes yield
                                // addresses; every other record is passed over.
                                if (type != 1) {
                                    // AAAA record
                                    if (type == 28 && dataLength == 16) {
                                        // position now marks the end of the 16-byte address (10
                                        // fixed bytes plus 16), used as the upper bound of the
                                        // copied range.
                                        position += 26;
                                        if (position <= response.length) {
                                            // The address is built directly from the raw bytes
                                            // with a null host name, so no name lookup takes
                                            // place.
                                            InetAddress address = InetAddress.getByAddress(null,
                                                    ph.r0(response, dataStart, position));
                                            address.getClass();
                                            list.add(address);
                                        }
                                    }
                                } else if (dataLength == 4) {
                                    // A record
                                    position += 14;
                                    // Here position is 10 fixed bytes plus 4 data bytes past TYPE,
                                    // so it marks the end of the IPv4 address.
                                    if (position <= response.length) {
                                        InetAddress address = InetAddress.getByAddress(ph.r0(response, dataStart, position));
                                        address.getClass();
                                        list.add(address);
                                    }
                                }
                            }
                            return list;
                        }
                        offset = skipDnsName(offset, response);
                        if (offset < 0) {
                            // A question name that runs off the end leaves the loop and falls
                            // through to bf1.l, discarding the whole response.
                            break;
                        }
                        // Skip QTYPE and QCLASS
                        offset += 4;
                        questionIndex++;
                    }
                }
            }
        }
        return bf1.l;
    }

    /**
     * Reads the "Answer" array of a JSON DNS reply and keeps entries whose data looks like an
     * address literal for its type. Type 1 must match DnsResolver.ipv4Pattern. Type 28 must pass
     * km6.E with ':' and contain only ':', '.', digits and the letters a to f in either case. A
     * malformed top-level string throws JSONException from the JSONObject constructor.
     */
    public static List parseJsonAnswers(String json) throws JSONException {
        json.getClass();
        // A missing "Answer" key, or one that is not an array, gives bf1.l instead of an empty new
        // list.
        JSONArray answers = new JSONObject(json).optJSONArray("Answer");
        if (answers == null) {
            return bf1.l;
        }
        ArrayList list = new ArrayList<>();
        int length = answers.length();
        for (int i = 0; i < length; i++) {
            JSONObject answer = answers.optJSONObject(i);
            if (answer != null) {
                String data = answer.optString("data", "");
                int type = answer.optInt("type");
                boolean isAddress = true;
                // isAddress starts true; each path that rejects the entry reaches isAddress =
                // false, and breaking out of check keeps it true.
                check: {
                    if (type != 1) {
                        notIpv6: {
                            if (type == 28) {
                                data.getClass();
                                if (km6.E(data, ':')) {
                                    // Example: "2001:db8::1" passes every character, while
                                    // "fe80::1%wlan0" fails at '%' and is dropped.
                                    for (int index = 0; index < data.length(); index++) {
                                        char charAt = data.charAt(index);
                                        if (charAt != ':' && charAt != '.' && !Character.isDigit(charAt)) {
                                            char lowerCase = Character.toLowerCase(charAt);
                                            if ('a' > lowerCase || lowerCase >= 'g') {
                                                break notIpv6;
                                            }
                                        }
                                    }
                                    // All characters passed, so the entry is kept as an IPv6
                                    // candidate.
                                    break check;
                                }
                            }
                        }
                        // Reached for types other than 1 and 28, and for type-28 data that failed
                        // either test.
                        isAddress = false;
                    } else {
                        g95 pattern = DnsResolver.ipv4Pattern;
                        data.getClass();
                        isAddress = pattern.e(data);
                    }
                }
                if (isAddress) {
                    Object result;
                    try {
                        // The shape checks above let only address-looking text reach
                        // InetAddress.getByName, which would treat other text as a host name to
                        // look up.
                        result = InetAddress.getByName(data);
                    } catch (Throwable e) {
                        result = new tb5(e);
                    }
                    // Any failure from getByName was wrapped in tb5 and becomes null here, so a
                    // bad entry is dropped instead of ending the whole parse.
                    if (result instanceof tb5) {
                        result = null;
                    }
                    InetAddress address = (InetAddress) result;
                    if (address != null) {
                        list.add(address);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Accumulates values into one slot with as little allocation as possible: null plus a gives a,
     * a plus b gives the list [a, b], and [a, b] plus c appends to that same list.
     */
    public static final Object appendValue(Object current, Object value) {
        if (current == null) {
            return value;
        }
        // Because an ArrayList is taken to be an accumulated list, storing a value that is itself
        // an ArrayList would cause the next value to be appended into it.
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(value);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(value);
        return list;
    }

    /**
     * Each composer.O() call reads the next remembered slot, so the state slot and then the effect
     * slot must be read in this order on every pass. On the first pass the sentinel yg0.a is seen
     * and z45.V(initialValue) is stored. The effect object is rebuilt whenever composer.h reports
     * a different producer, then passed to dr7.d with id7.a as its key.
     */
    public static final x14 rememberSubscription(x42 producer, r52 composer, Object initialValue) {
        Object state = composer.O();
        vm6 empty = yg0.a;
        if (state == empty) {
            state = z45.V(initialValue);
            composer.j0(state);
        }
        x14 result = (x14) state;
        boolean changed = composer.h(producer);
        Object effect = composer.O();
        if (changed || effect == empty) {
            effect = new mb6(producer, result, null, (byte) 0);
            composer.j0(effect);
        }
        dr7.d((x42) effect, composer, id7.a);
        return result;
    }

    /**
     * Same slot pattern as rememberSubscription, but the effect is an nb6 with tag 0 and is keyed
     * by the caller's key through dr7.d.
     */
    public static final x14 rememberCallback(Object initialValue, Object key, x42 producer, r52 composer, int changedFlags) {
        Object state = composer.O();
        vm6 empty = yg0.a;
        if (state == empty) {
            state = z45.V(initialValue);
            composer.j0(state);
        }
        x14 result = (x14) state;
        boolean changed = composer.h(producer);
        Object effect = composer.O();
        if (changed || effect == empty) {
            effect = new nb6(producer, result, null, (byte) 0);
            composer.j0(effect);
        }
        dr7.d((x42) effect, composer, key);
        return result;
    }

    /**
     * The two-key form uses tag 1 and hands both keys to dr7.e; the state and effect slots are
     * still read in the same order.
     */
    public static final x14 rememberCallbackWithKeys(Object initialValue, Object key1, Object key2, x42 producer,
            r52 composer, int changedFlags) {
        Object state = composer.O();
        vm6 empty = yg0.a;
        if (state == empty) {
            state = z45.V(initialValue);
            composer.j0(state);
        }
        x14 result = (x14) state;
        boolean changed = composer.h(producer);
        Object effect = composer.O();
        if (changed || effect == empty) {
            effect = new nb6(producer, result, null, (byte) 1);
            composer.j0(effect);
        }
        dr7.e(key1, key2, (x42) effect, composer);
        return result;
    }

    public static final x14 rememberArrayCallback(Object initialValue, Object[] keys, x42 producer, r52 composer) {
        Object state = composer.O();
        vm6 empty = yg0.a;
        if (state == empty) {
            state = z45.V(initialValue);
            composer.j0(state);
        }
        x14 result = (x14) state;
        // The keys are copied before use, so changes the caller later makes to its array do not
        // reach the copy given to dr7.g.
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.h(producer);
        Object effect = composer.O();
        if (changed || effect == empty) {
            effect = new nb6(producer, result, null, (byte) 2);
            composer.j0(effect);
        }
        dr7.g(keysCopy, (x42) effect, composer);
        return result;
    }

    /**
     * Three keys go to dr7.f, with an mb6 effect of tag 1.
     */
    public static final x14 rememberListCallback(List initialValue, Long key1, Object key2, Object key3, x42 producer,
            r52 composer, int changedFlags) {
        Object state = composer.O();
        vm6 empty = yg0.a;
        if (state == empty) {
            state = z45.V(initialValue);
            composer.j0(state);
        }
        x14 result = (x14) state;
        boolean changed = composer.h(producer);
        Object effect = composer.O();
        if (changed || effect == empty) {
            effect = new mb6(producer, result, null, (byte) 1);
            composer.j0(effect);
        }
        dr7.f(key1, key2, key3, (x42) effect, composer);
        return result;
    }

    /**
     * Precedence is both selected and focused first, then focused alone, then selected alone, then
     * neither. Example: selected but not focused gives the accent foreground and selectedTint
     * passed through rb0.c with 0.45. Each color animates through l96.a under its own label.
     */
    public static final NavLadderColors navLadderColors(boolean selected, boolean focused, r52 composer) {
        AppColors colors = (AppColors) composer.j(ThemeColors2.LocalAppColors);
        boolean both = selected && focused;
        kj6 background = l96.a(both ? colors.activeBackground : focused ? colors.focusedBackground
                : selected ? rb0.c(colors.selectedTint, 0.45F) : rb0.f, bf.c(0, composer), "navLadderBg", composer);
        kj6 foreground = l96.a(both ? colors.onActiveBackground : focused ? colors.onFocusedBackground
                : selected ? colors.accent : colors.inactiveContent, bf.c(140, composer), "navLadderFg", composer);
        kj6 icon = l96.a(both ? colors.onActiveBackground : focused ? colors.onFocusedBackground
                : selected ? colors.accent : colors.inactiveContent, bf.c(140, composer), "navLadderIcon", composer);
        // The animated values are read once here, so the returned object holds this frame's
        // colors; a later frame needs a new call.
        long backgroundColor = ((rb0) background.getValue()).a;
        long foregroundColor = ((rb0) foreground.getValue()).a;
        long iconColor = ((rb0) icon.getValue()).a;
        rb0 outline;
        // An outline is set only when focused and not selected; in every other case it is null.
        if (focused && !selected) {
            long focusOutline = colors.focusOutline;
            outline = new rb0(focusOutline);
        } else {
            outline = null;
        }
        return new NavLadderColors(backgroundColor, foregroundColor, iconColor, selected, outline);
    }

    public static final void navAccentBar(int changed, r52 composer, gt3 modifier, boolean selected) {
        composer.b0(349215509);
        // Bit 32 or 16 records whether selected changed. 0xc00 is always set, and the test below
        // runs the body unless the masked bits equal 1170.
        int dirty = (composer.g(selected) ? 32 : 16) | changed | 0xc00;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors colors = (AppColors) composer.j(ThemeColors2.LocalAppColors);
            kj6 width = ae.a(selected ? 3.0F : 0.0F, bf.c(160, composer), "navAccentBar", composer);
            // The width animates toward 3 when selected and toward 0 otherwise. The bar keeps
            // drawing while the width shrinks and stops only once it reaches 0.
            if (ia1.a(((ia1) width.getValue()).l, 0.0F) > 0) {
                // Each branch opens its own group (a0) and closes it (p), so switching between
                // drawing and not drawing keeps the slot layout consistent.
                composer.a0(1068749538);
                ft alignment = y5.p;
                hv.a(ol3.o(wq2.m(x96.o(x96.g(wq2.S(uv.a.a(alignment), 2.0F, 0.0F, 0.0F, 0.0F, 14), 22.0F),
                        ((ia1) width.getValue()).l), od5.a(50)), colors.accent, ad5.b), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1069036877);
                composer.p(false);
            }
            // The restart block below captures modifier as it stands: dt3.b after a full pass, or
            // the caller's value after a skip.
            modifier = dt3.b;
        } else {
            composer.U();
        }
        i65 restart = composer.t();
        if (restart != null) {
            restart.d = new c34(changed, modifier, selected);
        }
    }

    /**
     * Returns the same modifier when elevation is at most 0 and clip is false; otherwise an s66
     * element is chained with every argument.
     */
    public static final gt3 applyConditionalModifier(gt3 modifier, float elevation, u66 shape, boolean clip,
            long ambientColor, long spotColor) {
        if (ia1.a(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.d(new s66(elevation, shape, clip, ambientColor, spotColor));
    }

    public static gt3 applyDefaultModifier(gt3 modifier, float elevation, nd5 shape, int defaults) {
        long color = e82.a;
        // Clipping applies only when bit 4 of defaults is set and elevation is positive; both
        // colors use e82.a. Example: defaults 4 with elevation 0 returns the modifier untouched.
        return applyConditionalModifier(modifier, elevation, shape,
                (defaults & 4) != 0 && ia1.a(elevation, 0.0F) > 0, color, color);
    }

    /**
     * size packs two floats, the high 32 bits first and the low 32 bits second. Each is reduced by
     * amount and clamped at 0. Example: (10, 3) with amount 4 gives (6, 0); a negative amount
     * grows both parts.
     */
    public static final long shrinkSize(long size, float amount) {
        float max = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - amount);
        float max2 = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max2) & 0xffffffffL;
    }

    // Returns the offset just past a DNS name (labels or a compression pointer), or -1 if it runs off the end
    public static int skipDnsName(int offset, byte[] bytes) {
        // Example: bytes 3 'w' 'w' 'w' 0 starting at 12 give a label of 3, a jump to 16, then a
        // zero byte, returning 17.
        if (offset >= bytes.length) {
            return -1;
        }
        while (offset < bytes.length) {
            int labelLength = bytes[offset] & 0xff;
            // A zero length byte ends the name, and the following byte is where the caller
            // continues.
            if (labelLength == 0) {
                return offset + 1;
            }
            // A byte with its top two bits set starts a 2-byte compression pointer, which always
            // ends the name. The pointer is not followed, and the caller checks bounds on the
            // returned offset.
            if ((bytes[offset] & 0xc0) == 192) {
                return offset + 2;
            }
            // Moves past the length byte and the label; an offset past the end leaves the loop and
            // yields -1.
            offset += labelLength + 1;
        }
        return -1;
    }

    /**
     * Always throws, so callers never continue past it.
     */
    public static final void throwSqlError(int code, String message) {
        throw new SQLException(wb4.k(code, "Error code: ").concat(", message: ".concat(message)));
    }

    /**
     * The low 6 bits hold a kind. Kinds 0 to 15 pass through unchanged. Kind u, kinds v and w
     * below SDK 34, and kind x below SDK 36 go through z45.c0. Every other kind keeps the upper
     * bits and drops its kind by one, so a kind of 20 becomes 19.
     */
    public static final long adjustFlags(long value) {
        long low = 0x3fL & value;
        int kind = (int) low;
        if (kind <= 15) {
            return value;
        }
        if (kind == lc0.u.c) {
            return z45.c0(value);
        }
        // The condition is false only for kind v or w on SDK levels below 34, which then reach
        // z45.c0 at the end.
        if (kind != lc0.v.c && kind != lc0.w.c || Build.VERSION.SDK_INT >= 34) {
            if (kind == lc0.x.c && Build.VERSION.SDK_INT < 36) {
                return z45.c0(value);
            }
            // Only the low 6 bits change; for example, low bits 0x14 become 0x13 and the bits
            // above stay as they were.
            return value & ~0x3fL | low - 1L;
        }
        return z45.c0(value);
    }

    /**
     * Kinds x, s and t are first converted with rb0.b toward lc0.e and then adjusted; all other
     * kinds are adjusted directly.
     */
    public static final long resolveFlagsWithAlpha(long value) {
        int kind = (int) (0x3fL & value);
        if (kind != lc0.x.c && kind != lc0.s.c && kind != lc0.t.c) {
            return adjustFlags(value);
        }
        return adjustFlags(rb0.b(value, lc0.e));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Each parameter has a 3-bit change field at 0x6, 0x30 and 0x180. The field is filled from
     * composer.h only when the caller left it zero: 4, 32 or 256 mean changed, and 2, 16 or 128
     * mean unchanged.
     */
    public static final void renderStatusChip(t13 lifecycleOwner, a23 scope, j42 effects, r52 composer, int changed) {
        composer.b0(228371534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(lifecycleOwner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(scope) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(effects) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, so the body is skipped only when all three parameters report
        // unchanged and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The effect is rebuilt if scope or lifecycleOwner changed or the effects field reads
            // 256 (changed), or on the first pass; otherwise the remembered one is reused.
            boolean invalid = composer.h(scope) | ((dirty & 0x380) == 256) | composer.h(lifecycleOwner);
            Object effect = composer.O();
            if (invalid || effect == yg0.a) {
                effect = new td(lifecycleOwner, scope, effects, (byte) 4);
                composer.j0(effect);
            }
            dr7.b(lifecycleOwner, scope, (j42) effect, composer);
        } else {
            composer.U();
        }
        // The restart block calls this function again with the same arguments, so a later
        // recomposition can rerun it alone.
        i65 restart = composer.t();
        if (restart != null) {
            restart.d = new vf0((byte) 3, changed, lifecycleOwner, scope, effects);
        }
    }

    /**
     * Scope is remembered across passes and recreated from lifecycleOwner.g() whenever key1, key2
     * or the owner changes. The actual work is then delegated to renderStatusChip.
     */
    public static final void renderBanner(Boolean key1, Object key2, t13 lifecycleOwner, j42 effects, r52 composer,
            int changed) {
        composer.b0(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(key1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(key2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The owner's field is forced to 0x80 without consulting the composer, because on a
            // normal pass the owner is replaced below.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(effects) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                // On a normal pass the passed lifecycleOwner is overridden by the value from
                // od3.a; only a skipped restart keeps the earlier one.
                lifecycleOwner = (t13) composer.j(od3.a);
            }
            // The owner's bits are cleared because the owner is now read inside this function, not
            // taken from the caller.
            int dirtyWithoutOwner = dirty & ~0x380;
            composer.q();
            boolean invalid = composer.f(key1) | composer.f(key2) | composer.f(lifecycleOwner);
            Object scope = composer.O();
            if (invalid || scope == yg0.a) {
                scope = new a23(lifecycleOwner.g());
                composer.j0(scope);
            }
            // Shifting right by 3 moves the effects field from 0xc00 down to 0x180, its slot in
            // renderStatusChip. Example: 2048 (changed) becomes 256, and since owner and scope
            // bits are 0, renderStatusChip checks those two itself.
            renderStatusChip(lifecycleOwner, (a23) scope, effects, composer, dirtyWithoutOwner >> 3 & 0x380);
        } else {
            composer.U();
        }
        t13 owner = lifecycleOwner;
        i65 restart = composer.t();
        if (restart != null) {
            restart.d = new n13(key1, key2, owner, effects, changed);
        }
    }

    /**
     * Remembers one mutable scheme for the life of this slot and rewrites every field from input
     * on each pass. Readers of the remembered instance see new colors while the instance stays the
     * same. Selection colors are derived from the primary color and rebuilt only when it changes,
     * and four values are provided to content.
     */
    public static final void updateColorScheme(hc0 input, y66 shapes, lc7 typography, ag0 content, r52 composer,
            int changed, int defaults) {
        composer.b0(383110729);
        int dirty = changed | (composer.f(input) ? 4 : 2);
        int shapesBits;
        y66 currentShapes;
        // Bit 2 of defaults means shapes was not supplied; its change field stays 16 and the value
        // is read from z66.a during the body.
        if ((defaults & 2) == 0) {
            currentShapes = shapes;
            if (composer.f(shapes)) {
                shapesBits = 32;
            } else {
                shapesBits = 16;
            }
        } else {
            currentShapes = shapes;
            shapesBits = 16;
        }
        int dirtyAll = dirty | shapesBits | (composer.f(typography) ? 256 : 128) | (composer.h(content) ? 2048 : 1024);
        if (composer.R(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else if ((defaults & 2) != 0) {
                currentShapes = (y66) composer.j(z66.a);
            }
            composer.q();
            Object remembered = composer.O();
            vm6 empty = yg0.a;
            if (remembered == empty) {
                // The constructor takes 29 colors in field order a to C. Positions p, q and r come
                // from input.b(), input.a() and input.c(), not from state fields, so the order
                // must match the rewrites below.
                hc0 copy = new hc0(((rb0) input.a.getValue()).a, ((rb0) input.b.getValue()).a,
                        ((rb0) input.c.getValue()).a, ((rb0) input.d.getValue()).a, ((rb0) input.e.getValue()).a,
                        ((rb0) input.f.getValue()).a, ((rb0) input.g.getValue()).a, ((rb0) input.h.getValue()).a,
                        ((rb0) input.i.getValue()).a, ((rb0) input.j.getValue()).a, ((rb0) input.k.getValue()).a,
                        ((rb0) input.l.getValue()).a, ((rb0) input.m.getValue()).a, ((rb0) input.n.getValue()).a,
                        ((rb0) input.o.getValue()).a, input.b(), input.a(), input.c(), ((rb0) input.s.getValue()).a,
                        ((rb0) input.t.getValue()).a, ((rb0) input.u.getValue()).a, ((rb0) input.v.getValue()).a,
                        ((rb0) input.w.getValue()).a, ((rb0) input.x.getValue()).a, ((rb0) input.y.getValue()).a,
                        ((rb0) input.z.getValue()).a, ((rb0) input.A.getValue()).a, ((rb0) input.B.getValue()).a,
                        ((rb0) input.C.getValue()).a);
                composer.j0(copy);
                remembered = copy;
            }
            hc0 scheme = (hc0) remembered;
            // Every field is rewritten on every pass, including the first, so a change in any
            // input field reaches the remembered scheme.
            scheme.a.setValue((rb0) input.a.getValue());
            scheme.b.setValue((rb0) input.b.getValue());
            scheme.c.setValue((rb0) input.c.getValue());
            scheme.d.setValue((rb0) input.d.getValue());
            scheme.e.setValue((rb0) input.e.getValue());
            scheme.f.setValue((rb0) input.f.getValue());
            scheme.g.setValue((rb0) input.g.getValue());
            scheme.h.setValue((rb0) input.h.getValue());
            scheme.i.setValue((rb0) input.i.getValue());
            scheme.j.setValue((rb0) input.j.getValue());
            scheme.k.setValue((rb0) input.k.getValue());
            scheme.l.setValue((rb0) input.l.getValue());
            scheme.m.setValue((rb0) input.m.getValue());
            scheme.n.setValue((rb0) input.n.getValue());
            scheme.o.setValue((rb0) input.o.getValue());
            scheme.p.setValue(new rb0(input.b()));
            scheme.q.setValue(new rb0(input.a()));
            scheme.r.setValue(new rb0(input.c()));
            scheme.s.setValue((rb0) input.s.getValue());
            scheme.t.setValue((rb0) input.t.getValue());
            scheme.u.setValue((rb0) input.u.getValue());
            scheme.v.setValue((rb0) input.v.getValue());
            scheme.w.setValue((rb0) input.w.getValue());
            scheme.x.setValue((rb0) input.x.getValue());
            scheme.y.setValue((rb0) input.y.getValue());
            scheme.z.setValue((rb0) input.z.getValue());
            scheme.A.setValue((rb0) input.A.getValue());
            scheme.B.setValue((rb0) input.B.getValue());
            scheme.C.setValue((rb0) input.C.getValue());
            long primary = ((rb0) scheme.a.getValue()).a;
            boolean primaryChanged = composer.e(primary);
            Object selection = composer.O();
            // Selection colors pair primary with rb0.c(primary, 0.4F) and are rebuilt only when
            // primary differs from the remembered value.
            if (primaryChanged || selection == empty) {
                selection = new f07(primary, rb0.c(primary, 0.4F));
                composer.j0(selection);
            }
            u35[] values = new u35[4];
            f07 selectionColors = (f07) selection;
            values[0] = ic0.a.a(scheme);
            values[1] = z66.a.a(currentShapes);
            values[2] = g07.a.a(selectionColors);
            values[3] = mc7.a.a(typography);
            // The four values are provided together with the content lambda, so content composes
            // with this scheme, the chosen shapes, the selection colors and typography.
            z45.m(values, ry0.P(1230193033, new kw2(typography, content, (byte) 6), composer), composer, 56);
        } else {
            composer.U();
        }
        // The restart block captures currentShapes, which is the resolved default after a normal
        // pass rather than the argument passed in.
        i65 restart = composer.t();
        if (restart != null) {
            restart.d = new nl3(input, currentShapes, typography, content, changed, defaults);
        }
    }

    /**
     * The color is wrapped in fc6 before it goes into the uu element along with width and shape.
     */
    public static final gt3 applyBorder(gt3 modifier, float width, long color, u66 shape) {
        fc6 brush = new fc6(color);
        return modifier.d(new uu(width, brush, shape));
    }

    public static final gt3 applyGestures(gt3 modifier, y42 block) {
        return modifier.d(new qv2(block));
    }

    /**
     * Report layout: a version line, a device and Android line, the crash time and thread name, a
     * blank line, the stack trace, and an optional diagnostics section. IOException from writing
     * reaches the caller.
     */
    public static void writeCrashReport(Context context, Thread thread, Throwable e) throws IOException {
        // Locale.US keeps the digits and format of the timestamp the same on every device.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        StringBuilder builder = new StringBuilder("OwnTV " + BuildInfo.versionName() + " (" + BuildInfo.versionCode() + ")");
        builder.append('\n');
        builder.append(Build.MANUFACTURER + " " + Build.MODEL + " \u00b7 Android " + Build.VERSION.RELEASE + " (API "
                + Build.VERSION.SDK_INT + ")");
        builder.append('\n');
        builder.append(wb4.q("Crashed ", time, " on thread \"", thread.getName(), "\""));
        builder.append("\n\n");
        builder.append(Log.getStackTraceString(e));
        builder.append('\n');
        Object diagnostics;
        // Provider failures are caught and wrapped, so a failing provider only drops the
        // diagnostics section instead of breaking the report.
        try {
            nd3 provider = diagnosticsProvider;
            if (provider != null) {
                diagnostics = (String) provider.a();
            } else {
                diagnostics = null;
            }
        } catch (Throwable failure) {
            diagnostics = new tb5(failure);
        }
        String text = (String) (!(diagnostics instanceof tb5) ? diagnostics : null);
        if (text == null) {
            text = "";
        }
        // The diagnostics section and its header line are added only when km6.Q returns false for
        // the text.
        if (!km6.Q(text)) {
            builder.append("--- live diagnostics leading up to the crash ---\n");
            builder.append(text);
            builder.append('\n');
        }
        String report = builder.toString();
        // The report goes to diagnostics/last_crash.txt under the app files directory; the parent
        // folder is created first if needed.
        File file = new File(new File(context.getFilesDir(), "diagnostics"), "last_crash.txt");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        mu1.c0(file, report);
    }

    /**
     * Both arguments are packed float pairs with x in the high 32 bits and y in the low 32 bits,
     * giving left, top, right and bottom in that order.
     */
    public static final u85 toRect(long topLeft, long bottomRight) {
        return new u85(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * Right and bottom are offset plus size. Example: offset (2, 3) and size (10, 5) give (2, 3,
     * 12, 8).
     */
    public static final u85 rectFromPosAndSize(long offset, long size) {
        return new u85(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)),
                Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (offset >> 32)),
                Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat((int) (offset & 0xffffffffL)));
    }

    /**
     * For one or more elements the list is backed by the argument array, so it is fixed-size and
     * writes go through to the array; no arguments gives bf1.l.
     */
    public static List asListOrEmpty(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return bf1.l;
    }

    /**
     * No arguments give a fresh empty list; otherwise the elements are wrapped in gh and copied
     * into a new list.
     */
    public static ArrayList newArrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new gh(elements, true));
    }

    /**
     * Searches the whole list, which must be sorted ascending under l8.E. Returns the index of a
     * match, or -(insertion point + 1) when there is none. Example: [1, 3, 5] and key 4 give mid
     * 1, then mid 2, then return -3.
     */
    public static int binarySearchList(ArrayList list, Comparable key) {
        int size = list.size();
        list.getClass();
        int listSize = list.size();
        if (size >= 0) {
            if (size > listSize) {
                yg.t("toIndex (" + size + ") is greater than size (" + listSize + ").");
            }
        } else {
            yg.n("fromIndex (0) is greater than toIndex (" + size + ").");
        }
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The sum is evaluated before the shift, so this is (low + high) >>> 1, and the
            // unsigned shift avoids a negative midpoint if the sum overflows.
            int mid = low + high >>> 1;
            int comparison = l8.E((Comparable) list.get(mid), key);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * Collects the indices to lay out, returned in ascending order. These are the contiguous span
     * from the smallest start to the largest end among measured items, capped at the item count
     * minus one. Pinned items outside that span are added when they still resolve to a valid
     * index.
     */
    public static final w04 computeVisibleIndices(ly2 itemProvider, vy2 state, dw measuredItems) {
        j1 pinnedItems = ol3.C(state.l).c;
        z14 items = measuredItems.a;
        int count = items.n;
        int first = 1;
        // With no measured items and no pinned items, the shared rp2.a is returned instead of a
        // new container.
        if (count == 0 && pinnedItems.isEmpty()) {
            return rp2.a;
        }
        w04 indices = new w04();
        int last;
        if (measuredItems.a.n != 0) {
            int size = items.n;
            if (size == 0) {
                yg.h("MutableVector is empty.");
                return null;
            }
            Object[] content = items.l;
            first = ((ay2) content[0]).a;
            for (int index = 0; index < size; index++) {
                int candidate = ((ay2) content[index]).a;
                if (candidate < first) {
                    first = candidate;
                }
            }
            if (first < 0) {
                to2.a("negative minIndex");
            }
            int size2 = items.n;
            if (size2 == 0) {
                yg.h("MutableVector is empty.");
                return null;
            }
            Object[] content2 = items.l;
            int maxIndex = ((ay2) content2[0]).b;
            for (int index = 0; index < size2; index++) {
                int candidate = ((ay2) content2[index]).b;
                if (candidate > maxIndex) {
                    maxIndex = candidate;
                }
            }
            // The cap covers a shrunken item count. Example: ranges [3..5] and [4..9] with 8 items
            // give first 3 and last 7.
            last = Math.min(maxIndex, itemProvider.a() - 1);
        } else {
            // With no measured items, first 1 and last 0 make the span empty, so only pinned items
            // are added.
            last = 0;
        }
        int pinnedCount = pinnedItems.a();
        for (int index = 0; index < pinnedCount; index++) {
            ty2 item = (ty2) pinnedItems.get(index);
            Object key = item.a;
            // Pinned items are found again by key through dr7.y, so an item that moved still gets
            // its current index; negative or too-large results are skipped.
            int itemIndex = dr7.y(item.c, itemProvider, key);
            if ((first > itemIndex || itemIndex > last) && itemIndex >= 0 && itemIndex < itemProvider.a()) {
                indices.a(itemIndex);
            }
        }
        if (first <= last) {
            while (true) {
                indices.a(first);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        int indexCount = indices.b;
        if (indexCount == 0) {
            return indices;
        }
        int[] values = indices.a;
        values.getClass();
        // Pinned indices are added before the span, so a sort is needed. Example: pinned 1 plus
        // span 3 to 7 gives [1, 3, 4, 5, 6, 7].
        Arrays.sort(values, 0, indexCount);
        return indices;
    }

    /**
     * A null value matches none of the types and returns false.
     */
    public static final boolean isSafeValue(Object value) {
        if (!(value instanceof ib6)) {
            // This check runs before the type loop because such an object would otherwise pass as
            // Serializable.
            if (value instanceof t42 && value instanceof Serializable) {
                return false;
            }
            for (int i = 0; i < 7; i++) {
                if (safeTypes[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        ib6 state = (ib6) value;
        // A state value passes only when its d() is one of the three listed objects, and then its
        // contents are checked the same way.
        if (state.d() != y5.h0 && state.d() != vm6.m && state.d() != y5.l0) {
            return false;
        }
        Object inner = state.getValue();
        // Nested states are checked recursively; a state holding null is accepted.
        if (inner != null) {
            return isSafeValue(inner);
        }
        return true;
    }

    /**
     * The loop count comes from the copy's b(), and each element is read from source by index and
     * written at the same index.
     */
    public static final ye copyList(ye source) {
        ye copy = source.c();
        int size = copy.b();
        for (int i = 0; i < size; i++) {
            copy.e(source.a(i), i);
        }
        return copy;
    }

    /**
     * Walks the dependency graph starting at id and runs the update through wb7.S for each id
     * whose state is neither SUCCEEDED nor FAILED. Only the root id is then marked in the
     * processor and sent to each scheduler.
     */
    public static final void cancelWorkRecursive(br7 workManager, String id) {
        WorkDatabase database = workManager.c;
        database.getClass();
        rr7 specDao = database.g();
        x41 dependencyDao = database.b();
        ArrayList ids = newArrayListCopy(new String[]{id});
        while (!ids.isEmpty()) {
            String current = (String) ob0.e0(ids);
            zq7 state = specDao.c(current);
            if (state != zq7.SUCCEEDED && state != zq7.FAILED) {
                ((Number) wb7.S(specDao.a, false, true, new yi0(current, (byte) 18))).intValue();
            }
            // Dependents found through dependencyDao are added to the worklist, so items that
            // depend on cancelled work are reached too.
            ids.addAll(dependencyDao.a(current));
        }
        l05 processor = workManager.f;
        processor.getClass();
        gs7 wrapper;
        // The root id is added to processor.i and its wrapper fetched under the same lock, so both
        // steps happen together.
        synchronized (processor.k) {
            y5.a().getClass();
            processor.i.add(id);
            wrapper = processor.b(id);
        }
        l05.d(wrapper, 1);
        for (hg5 scheduler : (List<hg5>) workManager.e) {
            scheduler.a(id);
        }
    }

    /**
     * A negative count is reported through yg.f, and null is returned only if that call returns.
     */
    public static final uw1 skipFlow(zv1 flow, int count) {
        if (count >= 0) {
            return new uw1(flow, count);
        }
        yg.f(wb4.k(count, "Drop count should be non-negative, but had "));
        return null;
    }

    public static final Object runAndCollect(xw0 source, x42 block, bn0 continuation) {
        return source.a(new oy4(block, null, (byte) 1), continuation);
    }

    /**
     * l8.B runs exactly once on each path: with the thrown error on failure, which is then
     * rethrown, or with null after success.
     */
    public static final void executeStatement(ie5 connection, String sql) {
        connection.getClass();
        sql.getClass();
        ke5 statement = connection.k0(sql);
        try {
            statement.e0();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                l8.B(statement, e);
            }
        }
        l8.B(statement, null);
    }

    public static final gt3 applyCursorStyle(gt3 modifier, cz1 focusRequester) {
        return modifier.d(new dz1(focusRequester));
    }

    public static ArrayList newArrayList(Object... elements) {
        elements.getClass();
        return ph.w0(elements);
    }

    public static e33 createDefaultList() {
        return new e33(10);
    }

    public static ArrayList newArrayListCopy(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new gh(elements, true));
    }

    public static e33 asFrozenList(List list) {
        list.getClass();
        // The argument must really be an e33, or the cast throws ClassCastException.
        e33 builder = (e33) list;
        builder.g();
        builder.n = true;
        // After g() runs and n is set, a builder with m equal to 0 is replaced by the shared
        // e33.o.
        if (builder.m > 0) {
            return builder;
        }
        return e33.o;
    }

    public static byte[] buildDnsQuery(String host, int type, int id) {
        host.getClass();
        List labels = km6.a0(host, new char[]{'.'}, 0, 6);
        // 12-byte header, terminating zero label, QTYPE and QCLASS
        int size = 17;
        // Base size 17 is the 12-byte header, the final zero byte, QTYPE and QCLASS; each label
        // adds its length plus a length byte. Example: "a.bc" gives 17 + 2 + 3 = 22.
        for (String label : (List<String>) labels) {
            size += label.length() + 1;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.BIG_ENDIAN);
        // The id is truncated to 16 bits and must be passed back to parseDnsAddresses as
        // transactionId for the reply to be accepted.
        buffer.putShort((short) id);
        // Recursion desired
        buffer.putShort((short) 256);
        // One question, and zero answer, authority and additional records.
        buffer.putShort((short) 1);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        for (String label : (List<String>) labels) {
            // Each label is written as a length byte followed by the label bytes encoded with
            // e90.a.
            buffer.put((byte) label.length());
            byte[] bytes = label.getBytes(e90.a);
            bytes.getClass();
            buffer.put(bytes);
        }
        buffer.put((byte) 0);
        buffer.putShort((short) type);
        // QCLASS 1 is the internet class; type is the record kind asked for, where 1 and 28 are
        // the kinds parseDnsAddresses reads.
        buffer.putShort((short) 1);
        byte[] query = buffer.array();
        query.getClass();
        return query;
    }

    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    public static yp2 rangeOfIndices(Collection collection) {
        // Gives the range 0 to size minus 1 with step 1; an empty collection gives 0 to -1.
        return new yp2(0, collection.size() - 1, 1);
    }

    public static int lastIndex(List list) {
        list.getClass();
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    /**
     * wb7.h is called with 2 and the block, and then the block is run with the composer and 1.
     */
    public static final void runComposableBlock(r52 composer, x42 block) {
        block.getClass();
        wb7.h(2, block);
        block.l(composer, 1);
    }
}
