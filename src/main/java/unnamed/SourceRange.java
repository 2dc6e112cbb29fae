/*
 * Abstract range over a RangedUri with start and end values. Subclasses supply copy, and unless it
 * is overridden, resolve returns the stored source whatever Representation is passed.
 */
package unnamed;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;

public abstract class SourceRange {
    public final RangedUri source;
    public final long start;
    public final long end;

    public SourceRange(RangedUri source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    public abstract SourceRange copy();

    public RangedUri resolve(Representation resolver) {
        return this.source;
    }
}
