/*
 * Wraps a code string as an ArchiveResult whose equality and hash depend on the code alone; a null
 * code makes hashCode throw, and makes equals throw against any other ExoPlayId.
 */
package unnamed;

public final class ExoPlayId implements ArchiveResult {
    public final String code;

    public ExoPlayId(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ExoPlayId) && code.equals(((ExoPlayId) obj).code));
    }

    @Override
    public final int hashCode() {
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return "ExoPlay(code=" + this.code + ")";
    }
}
