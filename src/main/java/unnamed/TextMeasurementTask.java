/*
 * Runnable that measures text inside a child of the current snapshot. run needs the current
 * snapshot from db6.h to be a w14 whose C(null, null) returns non-null; otherwise it throws
 * IllegalStateException. It enters the child and builds an sn request from the fields, then calls
 * c and then a on it. It then restores the previous snapshot and, on success, calls c.w().n()
 * before releasing the child. If anything throws, the child is released and the error is rethrown.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class TextMeasurementTask implements Runnable {

    public final l07 root;
    public final pv2 constraints;
    public final List spans;
    public final gf measurer;
    public final q41 density;
    public final i02 fontResolver;
    public final boolean multiParagraph;

    public TextMeasurementTask(l07 root, pv2 layoutDirection, List list, gf failure, q41 density, i02 options, boolean z) {
        this.root = root;
        this.constraints = layoutDirection;
        this.spans = list;
        this.measurer = failure;
        this.density = density;
        this.fontResolver = options;
        this.multiParagraph = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final l07 root = this.root;
        final pv2 constraints = this.constraints;
        final gf measurer = this.measurer;
        final q41 density = this.density;
        final i02 fontResolver = this.fontResolver;
        final boolean z = this.multiParagraph;
        // endSection sits in the outer finally, so the trace section is closed on every path,
        // including the IllegalStateException below.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            final va6 current = db6.h();
            final w14 x = current instanceof w14 ? (w14) current : null;
            final w14 c;
            if (x == null || (c = x.C(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // On failure the snapshot is released without applying it
            try {
                final va6 j = c.j();
                try {
                    final l07 f = hm6.f(root, constraints);
                    List list = this.spans;
                    if (list == null) {
                        list = bf1.l;
                    }
                    sn request = new sn(measurer, density, fontResolver, f, list, z);
                    request.c();
                    request.a();
                } finally {
                    // Runs even when measurement throws, so the snapshot that was current before j
                    // is restored before the outer catch releases the child.
                    va6.q(j);
                }
            } catch (Throwable t) {
                c.c();
                throw t;
            }
            try {
                c.w().n();
            } finally {
                c.c();
            }
        } finally {
            Trace.endSection();
        }
    }
}
