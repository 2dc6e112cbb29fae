/*
 * Loads the whole of an `ek6` source, opened with `m`, into the growing byte array `o` when `d` is
 * called. `j` does nothing. `l` is an id taken from a shared counter.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class g96 implements cd3 {

    /**
     * Each instance takes the next value of the shared `rc3.h` counter.
     */
    public final long l = rc3.h.getAndIncrement();
    public byte[] o;
    public final ww0 m;
    public final ek6 n;

    public g96(sw0 sw, ww0 m) {
        this.m = m;
        this.n = new ek6(sw);
    }

    @Override
    public final void j() {
    }

    @Override
    public final void d() throws UnsupportedEncodingException, ll4, tw0 {
        ek6 source = this.n;
        // `source.m` is reset before opening, then used as the write offset into the buffer.
        source.m = 0L;
        try {
            source.j(this.m);
            int read = 0;
            // reads the whole source, doubling the buffer whenever it is full
            while (read != -1) {
                int offset = (int) source.m;
                byte[] buffer = this.o;
                // The first read gets 1024 bytes. A full buffer is copied into one twice its size,
                // for example 1024, then 2048, then 4096. `o` keeps earlier contents across calls,
                // and each call writes again from offset 0.
                if (buffer == null) {
                    buffer = new byte[1024];
                    this.o = buffer;
                } else if (offset == buffer.length) {
                    buffer = Arrays.copyOf(buffer, buffer.length * 2);
                    this.o = buffer;
                }
                // The loop ends only when `read` returns -1.
                read = source.read(buffer, offset, buffer.length - offset);
            }
        } finally {
            // Runs after both a complete read and an exception.
            t86.k(source);
        }
    }
}
