/*
 * Bundles several small callbacks behind one class. Each interface method switches on the kind
 * byte, and a kind that a switch does not name takes its default branch. It also offers static
 * helpers that throw index and I/O errors with a formatted message. Its calls shut down executors,
 * notify dt4 listeners, turn values into strings or multisets, fetch extractor constructors by
 * reflection and rank decoders. INSTANCE uses kind 25, and the lr1 constructor ignores its
 * argument and sets kind 8.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class MediaTaskDispatcher implements s33, qc1, f52, t33, rs1, mk2, b86, cl0, ym3 {
    public static final MediaTaskDispatcher INSTANCE;
    public final byte kind;

    public static void throwPositionLimitError(int i, int i2) {
        throw new IndexOutOfBoundsException("position=" + i + ", limit=" + i2);
    }

    public static void throwIndexError(int i, StringBuilder sb) {
        // The caller's builder supplies the message prefix, and the index is appended before
        // throwing.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwFileNotFound(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        try {
            // The checked exception is thrown, caught at once and rethrown through sneakyThrow, so
            // callers need no throws clause for it.
            throw new FileNotFoundException(sb.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIoError(Object obj, String str) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IOException(sb.toString());
    }

    public MediaTaskDispatcher(byte b) {
        this.kind = b;
    }

    public MediaTaskDispatcher(lr1 mediaPlayerHandle) {
        // The player handle is not stored.
        this.kind = (byte) 8;
    }

    @Override
    public void a() {
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 0:
                ((i6) obj).getClass();
                return;
            case 6:
                ((dt4) obj).d();
                return;
            case 7:
                dt4 listener = (dt4) obj;
                // Kind 7 reports a release timeout to the listener, wrapped as wq1 with code 1003.
                es1 timeout = new es1("Player release timed out.", 0);
                listener.b(new wq1(2, timeout, 1003));
                return;
            default:
                ((dt4) obj).q();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        boolean z;
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 5:
                return new wz0((xu6) obj);
            case 14:
                ut2 ut2Var = (ut2) obj;
                return ut2Var.a + ": " + ut2Var.b;
            case 16:
                jd2 jd2Var = (jd2) obj;
                jd2Var.b();
                // b() is called on the jd2 before its T.b is read.
                return hm2.k(sr2.y0(jd2Var.T.b, new MultiDispatcher((byte) 13)));
            case 27:
                String str = (String) obj;
                t80 matcher = kp3.g;
                matcher.getClass();
                int length = str.length();
                // Scans from the last character. z ends true only if every character passes the
                // matcher, and an empty string also leaves it true.
                while (true) {
                    if (length <= 0) {
                        z = true;
                        break;
                    }
                    length--;
                    if (!matcher.b(str.charAt(length))) {
                        z = false;
                        break;
                    }
                }
                // Quote the value unless every character matches and it is non-empty.
                if (!z || str.isEmpty()) {
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    while (i < str.length()) {
                        char charAt = str.charAt(i);
                        // Carriage return, backslash and double quote each get a backslash before
                        // them. The empty string yields a pair of quote marks, and x"y, once
                        // quoted, becomes "x\"y".
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                        i++;
                    }
                    sb.append('\"');
                    return sb.toString();
                }
                return str;
            case 28: {
                Iterable iterable = (Collection) obj;
                int ignored = qm2.o;
                qm2 multiset;
                // A qm2 input is returned as it is, with no copy.
                if (iterable instanceof qm2) {
                    multiset = (qm2) iterable;
                } else {
                    boolean isMultiset = iterable instanceof qm2;
                    int size;
                    if (isMultiset) {
                        o95 regular = (o95) (qm2) iterable;
                        pm2 elementSet = regular.r;
                        if (elementSet == null) {
                            elementSet = new pm2(regular, (byte) 1);
                            regular.r = elementSet;
                        }
                        size = elementSet.size();
                    } else {
                        // Other collections pass 11 to counts.d.
                        size = 11;
                    }
                    om2 builder = new om2();
                    builder.b = false;
                    a74 counts = new a74();
                    counts.d(size);
                    builder.a = counts;
                    if (isMultiset) {
                        qm2 source = (qm2) iterable;
                        a74 sourceCounts;
                        if (source instanceof o95) {
                            sourceCounts = ((o95) source).p;
                        } else {
                            sourceCounts = null;
                        }
                        if (sourceCounts != null) {
                            counts.a(Math.max(counts.c, sourceCounts.c));
                            if (sourceCounts.c == 0) {
                                i = -1;
                            }
                            while (i >= 0) {
                                by4.J(i, sourceCounts.c);
                                Object element = sourceCounts.a[i];
                                by4.J(i, sourceCounts.c);
                                builder.c(sourceCounts.b[i], element);
                                i++;
                                if (i < sourceCounts.c) {
                                    continue;
                                }
                                i = -1;
                            }
                        } else {
                            Set entries = source.i();
                            a74 builderCounts = builder.a;
                            builderCounts.a(Math.max(builderCounts.c, entries.size()));
                            for (z64 entry : (Iterable<z64>) source.i()) {
                                Object element = entry.a;
                                builder.c(entry.a(), element);
                            }
                        }
                    } else {
                        // Each occurrence is passed to builder.a in iteration order.
                        for (Object element : iterable) {
                            builder.a(element);
                        }
                    }
                    Objects.requireNonNull(builder.a);
                    // An empty result reuses the shared o95.s. Otherwise b is set true before the
                    // counts are wrapped in a new o95.
                    if (builder.a.c == 0) {
                        multiset = o95.s;
                    } else {
                        builder.b = true;
                        multiset = new o95(builder.a);
                    }
                }
                return multiset;
            }
            default:
                // Default kinds return sp0's b field.
                return ((sp0) obj).b;
        }
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public os1[] e() {
        switch (this.kind) {
            case 12:
                // Kind 12 supplies a single gv1, and all other kinds a single ay1.
                return new os1[]{new gv1()};
            default:
                return new os1[]{new ay1()};
        }
    }

    @Override
    public int f(Object obj) {
        String str = ((qm3) obj).a;
        // A qm3 whose a starts with OMX.google or c2.android scores 1, and anything else scores 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : 0;
    }

    @Override
    public void g(Object obj, kv1 flags) {
        ((dt4) obj).h();
    }

    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 1:
                // Kind 1 calls FlacLibrary.isAvailable by reflection and returns the
                // FlacExtractor(int) constructor only when the result equals TRUE, else null.
                // Class.forName throws ClassNotFoundException when a class is absent.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(os1.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                // Every other kind returns MidiExtractor's no-argument constructor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(os1.class).getConstructor(new Class[0]);
        }
    }

    public List getDecoderInfos(String str, boolean z, boolean z2) throws xm3 {
        switch (this.kind) {
            case 10:
                str.getClass();
                List e = zm3.e(str, z, z2);
                e.getClass();
                // Kind 10 hands the list to jb0.G0 with comparator kind 17, which orders entries
                // with g false before those with g true.
                return jb0.G0(e, new KeyComparator2((byte) 17));
            default:
                return zm3.e(str, z, z2);
        }
    }

    @Override
    public boolean c(int i, int i2, int i3, int i4, int i5) {
        switch (this.kind) {
            case 18:
                // Kind 18 returns false for every input.
                return false;
            default:
                if (i == 2) {
                    // With i == 2, only 80, 73, 67 in i2-i4 gives false. Any other i compares
                    // i2-i5 against 65, 80, 73, 67.
                    return (i2 == 80 && i3 == 73 && i4 == 67) ? false : true;
                }
                return (i2 == 65 && i3 == 80 && i4 == 73 && i5 == 67) ? false : true;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // No switch here names kind 25, so INSTANCE takes each default branch.
        INSTANCE = new MediaTaskDispatcher((byte) 25);
    }
}
