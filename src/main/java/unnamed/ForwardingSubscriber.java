/*
 * Adapts an upstream vr into the fh0 callbacks. g, h and i read straight from upstream, while u
 * and v return their time or index unchanged. t passes each child through transform, which returns
 * it as is unless a subclass overrides it, and w hands the received timeline to the subclass's
 * onItem. The key argument of t, u, v and w is cast to Void, so only null gets past the cast.
 */
package unnamed;

public abstract class ForwardingSubscriber extends fh0 {
    public final vr upstream;

    public ForwardingSubscriber(vr vrVar) {
        this.upstream = vrVar;
    }

    public void resetPending() {
        x(null, this.upstream);
    }

    @Override
    public final p17 g() {
        return this.upstream.g();
    }

    @Override
    public final wn3 h() {
        return this.upstream.h();
    }

    @Override
    public final boolean i() {
        return this.upstream.i();
    }

    @Override
    public final oo3 t(Object obj, oo3 child) {
        Void r0 = (Void) obj;
        return transform(child);
    }

    @Override
    public final long u(long time, Object obj) {
        Void r0 = (Void) obj;
        return time;
    }

    @Override
    public final int v(int i, Object obj) {
        Void r0 = (Void) obj;
        return i;
    }

    @Override
    public final void w(Object obj, vr vrVar, p17 timeline) {
        Void r0 = (Void) obj;
        onItem(timeline);
    }

    public oo3 transform(oo3 eventVar) {
        return eventVar;
    }

    public abstract void onItem(p17 timeline);

    @Override
    public final void l(m57 transferListener) {
        // The listener argument is not used: j is set from vg7.n(null), then resetPending hands
        // upstream to the inherited x with a null key.
        this.j = vg7.n(null);
        resetPending();
    }
}
