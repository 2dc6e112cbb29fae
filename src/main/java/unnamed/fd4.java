package unnamed;

/**
 * The app's colour scheme (named AppColors in some callers; see target/names.tsv). Built by
 * ThemeColors2.createColorScheme and provided through gd4.a / ThemeColors2.defaultScheme.
 * Colours are Compose colours packed into longs. Field names are those the callers read.
 * Order is the constructor order: the dark flag, eleven palette colours, the accent roles,
 * eight more palette colours, the secondary pair, one palette colour and the dark accent roles.
 */
public final class fd4 {
    /** True for the dark scheme. */
    public final boolean a;
    public final long b;
    public final long c;
    public final long d;
    /** Screen and pane background. */
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    /** Primary text. */
    public final long i;
    /** Secondary text and icons. */
    public final long j;
    public final long k;
    /** Borders and dividers. */
    public final long l;
    /** Accent (primary). */
    public final long m;
    /** On accent. */
    public final long n;
    /** Accent container. */
    public final long o;
    /** On accent container. */
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    /** Secondary accent (the accent when no secondary colour is set). */
    public final long y;
    /** Secondary container: the secondary accent at 0.4 alpha in dark, 0.28 in light. */
    public final long z;
    public final long A;
    /** Accent as in the dark scheme, whatever the dark flag says. */
    public final long B;
    /** On accent as in the dark scheme. */
    public final long C;

    public fd4(boolean a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l,
            long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x,
            long y, long z, long A, long B, long C) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
    }
}
