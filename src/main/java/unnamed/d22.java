package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Forwards every call to e. Since e is public and mutable, replacing it redirects later calls. The
 * constructor rejects null with NullPointerException.
 */
public final class d22 extends t17 {
    public t17 e;

    public d22(t17 e) {
        e.getClass();
        this.e = e;
    }

    @Override
    public final t17 a() {
        return this.e.a();
    }

    @Override
    public final t17 b() {
        return this.e.b();
    }

    @Override
    public final long c() {
        return this.e.c();
    }

    @Override
    public final t17 d(long value) {
        return this.e.d(value);
    }

    @Override
    public final boolean e() {
        return this.e.e();
    }

    @Override
    public final void f() throws InterruptedIOException {
        this.e.f();
    }

    @Override
    public final t17 g(long timeout) {
        // timeout reaches e unchanged; no unit conversion happens here.
        TimeUnit.MILLISECONDS.getClass();
        return this.e.g(timeout);
    }
}
