/*
 * Reads and skips samples of one embedded track in sampleQueue on behalf of parent. Nothing is
 * read or skipped while parent.B() is true. When parent.G is set, neither a read nor a skip may
 * pass the position that G.c(chunkIndex + 1) returns. The first read, or the first skip of at
 * least one sample, calls parent.r.d for this track.
 */
package unnamed;

public final class EmbeddedTrackStream implements xe5 {
    public final int chunkIndex;
    public boolean hasReadStreamToEnd;
    public final p90 parent;
    public final p90 parentOrigin;
    public final we5 sampleQueue;

    public EmbeddedTrackStream(p90 parent, p90 parentOrigin, we5 sampleQueue, int chunkIndex) {
        this.parent = parent;
        this.parentOrigin = parentOrigin;
        this.sampleQueue = sampleQueue;
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final boolean a() {
        p90 parent = this.parent;
        return !parent.B() && this.sampleQueue.z(parent.M);
    }

    @Override
    public final void b() {
    }

    public final void notifyDownstreamFormat() {
        // hasReadStreamToEnd guards this call, so it runs at most once for this stream.
        if (!this.hasReadStreamToEnd) {
            p90 parent = this.parent;
            parent.r.d(parent.m[this.chunkIndex], parent.n[this.chunkIndex], 0, null, parent.E);
            this.hasReadStreamToEnd = true;
        }
    }

    @Override
    public final int e(y12 formatHolder, bz0 buffer, int readFlags) {
        p90 parent = this.parent;
        if (parent.B()) {
            return -3;
        }
        tr chunkLoader = parent.G;
        we5 queue = this.sampleQueue;
        // Returns the same -3 as the blocked case when G.c(chunkIndex + 1) is no greater than
        // queue.u().
        if (chunkLoader != null && chunkLoader.c(this.chunkIndex + 1) <= queue.u()) {
            return -3;
        }
        notifyDownstreamFormat();
        return queue.E(formatHolder, buffer, readFlags, parent.M);
    }

    @Override
    public final int u(long positionUs) {
        p90 parent = this.parent;
        if (parent.B()) {
            return 0;
        }
        we5 queue = this.sampleQueue;
        int w = queue.w(positionUs, parent.M);
        tr chunkLoader = parent.G;
        if (chunkLoader != null) {
            // For example, 10 skippable samples, a limit of 7 and a read position of 4 give a skip
            // of 3.
            w = Math.min(w, chunkLoader.c(this.chunkIndex + 1) - queue.u());
        }
        queue.J(w);
        if (w > 0) {
            notifyDownstreamFormat();
        }
        return w;
    }
}
