/*
 * Holds, in final fields, the values read from a u47 builder, with equality and hashing over every
 * field. The constructor copies each builder field, passing u through n95.a and v through sm2.k.
 * a() goes the other way, returning a new u47 filled by u47.e from this instance.
 */
package unnamed;

public class v47 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final boolean g;
    public final boolean h;
    public final hm2 i;
    public final hm2 j;
    public final hm2 k;
    public final hm2 l;
    public final int n;
    public final hm2 m;
    public final int o;
    public final hm2 p;
    public final t47 q;
    public final hm2 r;
    public final boolean t;
    public final hm2 s;
    public final n95 u;
    public final sm2 v;

    static {
        // Runs once when the class initializes. It builds a v47 from a fresh u47, then calls vg7.I
        // and e4.n over the integers 1 to 38.
        u47 u = new u47();
        new v47(u);
        vg7.I(1);
        vg7.I(2);
        vg7.I(3);
        vg7.I(4);
        e4.n(5, 6, 7, 8, 9);
        e4.n(10, 11, 12, 13, 14);
        e4.n(15, 16, 17, 18, 19);
        e4.n(20, 21, 22, 23, 24);
        e4.n(25, 26, 27, 28, 29);
        e4.n(30, 31, 32, 33, 34);
        vg7.I(35);
        vg7.I(36);
        vg7.I(37);
        vg7.I(38);
    }

    /**
     * The boolean t is read from u.s and the hm2 s from u.t. Every other field copies the builder
     * field of the same name.
     */
    public v47(u47 u) {
        a = u.a;
        b = u.b;
        c = u.c;
        d = u.d;
        e = u.e;
        f = u.f;
        g = u.g;
        h = u.h;
        i = u.i;
        j = u.j;
        k = u.k;
        l = u.l;
        n = u.n;
        m = u.m;
        o = u.o;
        p = u.p;
        q = u.q;
        r = u.r;
        t = u.s;
        s = u.t;
        this.u = n95.a(u.u);
        v = sm2.k(u.v);
    }

    public u47 a() {
        u47 u = new u47(0);
        u.e(this);
        return u;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise o must have exactly this class, so an
        // instance of a subclass never equals a plain v47.
        if (this != o) {
            if (o != null && getClass() == o.getClass()) {
                v47 v = (v47) o;
                if (a == v.a && b == v.b && c == v.c && d == v.d && h == v.h && e == v.e && f == v.f && g == v.g
                        && i.equals(v.i) && j.equals(v.j) && k.equals(v.k) && l.equals(v.l) && n == v.n && m.equals(v.m)
                        && this.o == v.o && p.equals(v.p) && q.equals(v.q) && s.equals(v.s) && r.equals(v.r) && t == v.t) {
                    n95 u = this.u;
                    // Checked only after every other field matched: u through fc4.r with the other
                    // object's value first, then v by equals.
                    if (fc4.r(v.u, u) && this.v.equals(v.v)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based fold: 961, 29791, 28629151 and 887503681 are 31^2, 31^3, 31^5 and 31^6. The
        // order of terms is therefore fixed, and int overflow simply wraps.
        int i = ((((((((a + 31) * 31 + b) * 31 + this.c) * 31 + d) * 28629151 + (h ? 1 : 0)) * 31 + e) * 31 + f) * 31
                + (g ? 1 : 0)) * 31;
        int i1 = (this.i.hashCode() + i) * 31;
        int i2 = (j.hashCode() + i1) * 31;
        int i3 = (k.hashCode() + i2) * 961;
        int i4 = ((l.hashCode() + i3) * 961 + n) * 31;
        int i5 = ((m.hashCode() + i4) * 31 + o) * 31;
        int i6 = (p.hashCode() + i5) * 31;
        int i7 = ((r.hashCode() + (i6 + 29791) * 961) * 961 + (t ? 1 : 0)) * 31;
        int i8 = (s.hashCode() + i7) * 887503681;
        int i9 = (u.hashCode() + i8) * 31;
        return v.hashCode() + i9;
    }
}
