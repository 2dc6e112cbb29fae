/*
 * A suspendable block whose `kind`, from 0 to 17, picks one job to run against `target`. `l` first
 * asks `x` for a fresh instance bound to the given continuation, then runs that instance's body
 * `z` with unit. `z` switches on `kind` to a single job. The jobs include averaging a bitmap's
 * colour, disk-cache upkeep, waiting on a latch, tearing down or waiting on a timeshift buffer,
 * reloading view-model state and unbinding a lifecycle session. Any throwable from a job leaves
 * `z` unchanged through `sneakyThrow`, checked exceptions included.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tv.own.owntv.OwnTVApp;

public final class TaskContinuation extends qr6 implements x42 {

    /**
     * Selects the branch in `l`, `x` and `z`. `x` turns any value outside 0 to 16 into 17, which
     * `z` handles in its default branch.
     */
    public final byte kind;
    /**
     * Its type depends on `kind`. A mismatch fails with ClassCastException when `z` casts it.
     */
    public final Object target;

    public TaskContinuation(byte b, an0 continuation, Object obj) {
        super(2, continuation);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte b = this.kind;
        id7 unit = id7.a;
        switch (b) {
            case 0:
                return ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
            case 1:
                ((TaskContinuation) x((an0) obj2, (StopEvent) obj)).z(unit);
                return unit;
            case 2:
                return ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
            case 3:
                ((TaskContinuation) x((an0) obj2, (Continuation2) obj)).z(unit);
                return unit;
            case 4:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            case 5:
                ((Boolean) obj).booleanValue();
                ((TaskContinuation) x((an0) obj2, (Boolean) obj)).z(unit);
                return unit;
            case 6:
                ((TaskContinuation) x((an0) obj2, (Continuation2) obj)).z(unit);
                return unit;
            case 7:
                return ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
            case 8:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            case 9:
                return ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
            case 10:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            case 11:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            case 12:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            case 13:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            case 14:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            case 15:
                return ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
            case 16:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
            default:
                ((TaskContinuation) x((an0) obj2, (ro0) obj)).z(unit);
                return unit;
        }
    }

    @Override
    public final an0 x(an0 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new TaskContinuation((byte) 0, continuation, this.target);
            case 1:
                return new TaskContinuation((byte) 1, continuation, this.target);
            case 2:
                return new TaskContinuation((byte) 2, continuation, this.target);
            case 3:
                return new TaskContinuation((byte) 3, continuation, this.target);
            case 4:
                return new TaskContinuation((byte) 4, continuation, this.target);
            case 5:
                return new TaskContinuation((byte) 5, continuation, this.target);
            case 6:
                return new TaskContinuation((byte) 6, continuation, this.target);
            case 7:
                return new TaskContinuation((byte) 7, continuation, this.target);
            case 8:
                return new TaskContinuation((byte) 8, continuation, this.target);
            case 9:
                return new TaskContinuation((byte) 9, continuation, this.target);
            case 10:
                return new TaskContinuation((byte) 10, continuation, this.target);
            case 11:
                return new TaskContinuation((byte) 11, continuation, this.target);
            case 12:
                return new TaskContinuation((byte) 12, continuation, this.target);
            case 13:
                return new TaskContinuation((byte) 13, continuation, this.target);
            case 14:
                return new TaskContinuation((byte) 14, continuation, this.target);
            case 15:
                return new TaskContinuation((byte) 15, continuation, this.target);
            case 16:
                return new TaskContinuation((byte) 16, continuation, this.target);
            default:
                return new TaskContinuation((byte) 17, continuation, this.target);
        }
    }

    @Override
    public final Object z(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Every branch first passes the resume value to `wb7.a0`.
                    wb7.a0(obj);
                    Bitmap bitmap = (Bitmap) this.target;
                    int color = 0;
                    // A recycled bitmap is not read and gives 0.
                    if (!bitmap.isRecycled()) {
                        ConcurrentHashMap cache = AccentColors.cache;
                        // samples roughly a 48x48 grid and averages the colour weighted by alpha
                        int stepX = Math.max(1, bitmap.getWidth() / 48);
                        // For example, a 1920x1080 bitmap gives steps of 40 and 22, so 48 columns
                        // by 50 rows are sampled. A side under 48 pixels gives a step of 1, so
                        // every pixel on that side is read.
                        int stepY = Math.max(1, bitmap.getHeight() / 48);
                        int samples = 0;
                        int opaqueSamples = 0;
                        double alphaSum = 0.0;
                        double redSum = 0.0;
                        double greenSum = 0.0;
                        double blueSum = 0.0;
                        for (int py = 0; py < bitmap.getHeight(); py += stepY) {
                            for (int px = 0; px < bitmap.getWidth(); px += stepX) {
                                int pixel = bitmap.getPixel(px, py);
                                // `>>>` takes the top byte without sign extension, giving 0 to
                                // 255.
                                int alpha = pixel >>> 24 & 0xff;
                                samples++;
                                // Alpha above 240 counts as opaque and feeds only the 90% test
                                // below.
                                if (alpha > 240) {
                                    opaqueSamples++;
                                }
                                if (alpha > 0) {
                                    double weight = alpha;
                                    alphaSum += weight;
                                    // Each channel is weighted by its alpha, so faint pixels count
                                    // less. Fully transparent pixels add nothing.
                                    blueSum = (pixel & 0xff) * weight + blueSum;
                                    greenSum = (pixel >> 8 & 0xff) * weight + greenSum;
                                    redSum = (pixel >> 16 & 0xff) * weight + redSum;
                                }
                            }
                        }
                        // A colour is produced only if some alpha was seen and at most 90% of the
                        // samples are opaque. For example, 2200 opaque out of 2400 is above 2160,
                        // so the result is 0. Each channel is the weighted sum over the alpha sum,
                        // passed to `yu.l` with 0 and 255.
                        if (samples != 0 && alphaSum != 0.0 && !(opaqueSamples > samples * 0.9)) {
                            color = Color.rgb(yu.l((int) (redSum / alphaSum), 0, 255), yu.l((int) (greenSum / alphaSum), 0, 255),
                                    yu.l((int) (blueSum / alphaSum), 0, 255));
                        } else {
                            color = 0;
                        }
                    }
                    return Integer.valueOf(color);
                }
                case 1: {
                    wb7.a0(obj);
                    int value = sk0.a;
                    or7 workSpec = (or7) this.target;
                    y5.a();
                    Objects.toString(workSpec);
                    return id7.a;
                }
                case 2: {
                    wb7.a0(obj);
                    l61 diskCache = (l61) this.target;
                    // Runs only while holding `diskCache.s`, and only when `x` is set and `y` is
                    // not.
                    synchronized (diskCache.s) {
                        if (!diskCache.x || diskCache.y) {
                            return id7.a;
                        }
                        try {
                            // lets javac accept catching the undeclared IOException
                            if (false) {
                                throw (IOException) null;
                            }
                            // If this step fails, the failure is recorded in `z`, and the size
                            // check below still runs.
                            diskCache.I();
                        } catch (IOException e) {
                            diskCache.z = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // `O` runs only once `u` reaches 2000. If it fails, `A` is set and `v`
                            // is replaced with a new `f55` over a fresh `eu`.
                            if (diskCache.u >= 2000) {
                                diskCache.O();
                            }
                        } catch (IOException e) {
                            diskCache.A = true;
                            eu sink = new eu();
                            diskCache.v = new f55(sink);
                        }
                    }
                    return id7.a;
                }
                case 3:
                    wb7.a0(obj);
                    ((ActivityCounter) this.target).count.incrementAndGet();
                    return id7.a;
                case 4:
                    wb7.a0(obj);
                    DeferredCleanup.run((DeferredCleanup) this.target);
                    return id7.a;
                case 5: {
                    wb7.a0(obj);
                    PlayerScreen screen = (PlayerScreen) this.target;
                    long[] intervals = PlayerScreen.INTERVALS;
                    screen.refresh();
                    return id7.a;
                }
                case 6:
                    wb7.a0(obj);
                    // Kind 6 does nothing but pass the resume value to `wb7.a0`.
                    return id7.a;
                case 7:
                    wb7.a0(obj);
                    // Returns true if the latch reaches zero within 1500 ms and false on timeout.
                    // InterruptedException is rethrown as is.
                    return ((CountDownLatch) this.target).await(1500L, TimeUnit.MILLISECONDS);
                case 8:
                    wb7.a0(obj);
                    ((ReloadableSource) this.target).reload();
                    return id7.a;
                case 9: {
                    wb7.a0(obj);
                    ResolveRequest request = (ResolveRequest) this.target;
                    // The result is stored on the request and also returned.
                    return request.result = Resolver.resolve(request.input, request.options);
                }
                case 10: {
                    wb7.a0(obj);
                    Context context = (OwnTVApp) this.target;
                    // removes leftover timeshift data
                    try {
                        // Any error is ignored, so a missing or undeletable folder does not fail
                        // the task.
                        mu1.X(new File(context.getNoBackupFilesDir(), "timeshift"));
                    } catch (Throwable e) {
                    }
                    return id7.a;
                }
                case 11:
                    wb7.a0(obj);
                    ((x14) this.target).setValue(Boolean.FALSE);
                    return id7.a;
                case 12:
                    wb7.a0(obj);
                    ResourceUtils.release(((ResourceHolder) this.target).resource);
                    return id7.a;
                case 13: {
                    wb7.a0(obj);
                    DetailsViewModel viewModel = (DetailsViewModel) this.target;
                    // Both jobs are cancelled before anything else. A load starts only if a
                    // selection exists and its id is found in `entries`. Otherwise the state
                    // becomes `DetailsState(false)`.
                    viewModel.loadJob.k(null);
                    viewModel.refreshJob.k(null);
                    SelectionRepository repository = viewModel.repository;
                    Selection selection = (Selection) repository.selection.getValue();
                    if (selection != null) {
                        long id = selection.id;
                        if (repository.entries.find(id) != null) {
                            dr7.N(el7.a(viewModel), null, null, new DetailsLoadCoroutine(viewModel, null), 3);
                            return id7.a;
                        }
                    }
                    viewModel.state.l(null, new DetailsState(false));
                    return id7.a;
                }
                case 14: {
                    wb7.a0(obj);
                    TimeshiftBuffer buffer = (TimeshiftBuffer) ((TimeshiftHandle) this.target).buffer;
                    // `closed` is checked and set under the lock, so the teardown runs at most
                    // once. Later calls find it set and skip it.
                    synchronized (buffer.lock) {
                        if (!buffer.closed) {
                            buffer.closed = true;
                            try {
                                OutputStream output = buffer.output;
                                if (output != null) {
                                    output.close();
                                }
                            } catch (Throwable e) {
                            }
                            buffer.output = null;
                            buffer.releaseSegments();
                            File currentFile = buffer.currentFile;
                            if (currentFile != null) {
                                currentFile.delete();
                            }
                            try {
                                mu1.X(buffer.directory);
                            } catch (Throwable e) {
                            }
                            // Wakes any thread waiting in kind 15, so it sees `closed` and stops
                            // at once instead of waiting out its deadline.
                            buffer.lock.notifyAll();
                        }
                    }
                    return id7.a;
                }
                case 15: {
                    wb7.a0(obj);
                    TimeshiftBuffer buffer = (TimeshiftBuffer) this.target;
                    boolean ready = false;
                    // waits up to 250 ms for the last segment to hold data or be finished
                    synchronized (buffer.lock) {
                        // For example, a clock reading of 1000 gives a deadline of 1250. If
                        // nothing is ready at 1100, the next wait lasts at most 150 ms.
                        long deadline = ((Number) buffer.clock.a()).longValue() + 250L;
                        while (true) {
                            // The wait ends with true when the last segment has data or is
                            // finished. It ends with false when the buffer is closed. An empty
                            // segment list keeps it waiting.
                            if (buffer.closed || !buffer.segments.isEmpty()
                                    && (((TimeshiftSegment) buffer.segments.last()).length != 0L
                                    || ((TimeshiftSegment) buffer.segments.last()).finished)) {
                                ready = !buffer.closed;
                                break;
                            }
                            long remaining = deadline - ((Number) buffer.clock.a()).longValue();
                            if (remaining <= 0L) {
                                break;
                            }
                            // `wait` releases the lock, and `notifyAll` from the writer or the
                            // teardown can end it early. The loop then checks again.
                            buffer.lock.wait(Math.min(remaining, 250L));
                        }
                    }
                    return Boolean.valueOf(ready);
                }
                case 16: {
                    wb7.a0(obj);
                    LifecycleBinder binder = (LifecycleBinder) this.target;
                    LifecycleSession session = binder.session;
                    if (session != null) {
                        v13 lifecycle = session.lifecycle;
                        // The session's job is cancelled before its observer, then the session
                        // itself, are passed to `lifecycle.f`.
                        session.job.h(null);
                        j62 observer = session.observer;
                        if (observer != null && lifecycle != null) {
                            lifecycle.f(observer);
                        }
                        if (lifecycle != null) {
                            lifecycle.f(session);
                        }
                    }
                    // Cleared even when there was no session, so a second call finds null and does
                    // nothing more.
                    binder.session = null;
                    return id7.a;
                }
                default:
                    wb7.a0(obj);
                    ((Disposer) this.target).dispose();
                    return id7.a;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged and this method never
        // returns. The RuntimeException return type only lets callers write `throw
        // sneakyThrow(...)`.
        throw (T) thrown;
    }
}
