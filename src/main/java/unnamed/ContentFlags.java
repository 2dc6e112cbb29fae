/*
 * Immutable triple of booleans copied once from an OffloadAttributesBuilder. It has value equality
 * and a hash that packs the three flags into a 3-bit number.
 */
package unnamed;

/**
 * Three immutable flags read from an OffloadAttributesBuilder. DEFAULT takes whatever the builder leaves unset.
 */
public final class ContentFlags {
    public static final ContentFlags DEFAULT;
    public final boolean enabled;
    public final boolean verbose;
    public final boolean compact;

    static {
        DEFAULT = new OffloadAttributesBuilder().build();
    }

    public ContentFlags(OffloadAttributesBuilder builder) {
        // Fields map by position: primaryFormatSupported to enabled, secondaryVideoSupported to
        // verbose, secondaryAudioSupported to compact.
        this.enabled = builder.primaryFormatSupported;
        this.verbose = builder.secondaryVideoSupported;
        this.compact = builder.secondaryAudioSupported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact-class comparison means only another ContentFlags with the same three flags is
        // equal.
        if (obj == null || ContentFlags.class != obj.getClass()) return false;
        ContentFlags other = (ContentFlags) obj;
        return this.enabled == other.enabled && this.verbose == other.verbose && this.compact == other.compact;
    }

    @Override
    public final int hashCode() {
        // The flags become bits worth 4, 2 and 1, so each of the 8 combinations hashes
        // differently. For example, enabled=true, verbose=false, compact=true gives 5.
        return (this.enabled ? 1 : 0) * 4 + (this.verbose ? 1 : 0) * 2 + (this.compact ? 1 : 0);
    }
}
