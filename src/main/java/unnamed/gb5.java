/*
 * j succeeds only if r1.q.p replaces null with obj, null being stored as r1.r, and then calls
 * r1.c.
 */
package unnamed;

public final class gb5 extends r1 {
    @Override
    public final boolean i(Throwable th) {
        throw null;
    }

    public final boolean j(Object obj) {
        if (obj == null) {
            obj = r1.r;
        }
        if (r1.q.p(this, null, obj)) {
            r1.c(this);
            return true;
        }
        return false;
    }
}
