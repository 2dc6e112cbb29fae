/*
 * Forwards one piece of the shared source object to the dt4 passed as p1, with the kind byte fixed
 * at construction choosing which field of source is read and which dt4 method receives it.
 */
package unnamed;

public final class ActionConsumer implements s33 {
    public final byte kind;
    public final sq4 source;

    public ActionConsumer(sq4 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void b(Object p1) {
        // Kinds 0 to 8 each map to one call; any other kind falls to the default branch, which
        // passes the same f field as kind 8 but to b rather than l.
        switch (kind) {
            case 0:
                ((dt4) p1).J((c57) source.i.o);
                return;
            case 1:
                sq4 info = source;
                boolean loading = info.g;
                // Throws NullPointerException here when p1 is null, before any cast or field read.
                p1.getClass();
                ((dt4) p1).p(info.g);
                return;
            case 2:
                sq4 info2 = source;
                boolean playWhenReady = info2.l;
                ((dt4) p1).t(info2.e, playWhenReady);
                return;
            case 3:
                ((dt4) p1).C(source.e);
                return;
            case 4:
                sq4 info3 = source;
                boolean playWhenReady2 = info3.l;
                ((dt4) p1).u(info3.m, playWhenReady2);
                return;
            case 5:
                ((dt4) p1).c(source.n);
                return;
            case 6:
                ((dt4) p1).L(source.m());
                return;
            case 7:
                ((dt4) p1).z(source.o);
                return;
            case 8:
                ((dt4) p1).l(source.f);
                return;
            default:
                ((dt4) p1).b(source.f);
                return;
        }
    }
}
