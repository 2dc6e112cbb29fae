/*
 * Predicate whose test depends on kind: 0 accepts map entries with a non-null key, 1 accepts
 * non-null strings, and any other kind accepts ID3 internal frames whose domain and description
 * equal the exact strings below.
 */
package unnamed;

import java.util.Map;

public final class KindPredicate implements ItemPredicate {
    public final byte kind;

    public KindPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object input) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if input is not the type this kind expects.
                if (((Map.Entry) input).getKey() != null) {
                    z = true;
                }
                return z;
            case 1:
                if ((String) input != null) {
                    z = true;
                }
                return z;
            default:
                androidx.media3.extractor.metadata.id3.InternalFrame atom = (androidx.media3.extractor.metadata.id3.InternalFrame) input;
                if (atom.domain.equals("com.apple.iTunes") && atom.description.equals("iTunSMPB")) {
                    z = true;
                }
                return z;
        }
    }
}
