/*
 * Value object holding a timestamp in milliseconds, a tag and a text. The constructor rejects a
 * null tag or text, and equality, hashing and the "Entry(...)" string cover all three fields.
 */
package unnamed;

public final class TimedTextEntry {

    public final long atMs;

    public final String tag;

    public final String text;

    public TimedTextEntry(long atMs, String tag, String text) {
        // getClass throws NullPointerException for a null tag or text before any field is set.
        tag.getClass();
        text.getClass();
        this.atMs = atMs;
        this.tag = tag;
        this.text = text;
    }

    public final long getAtMs() {
        return this.atMs;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedTextEntry)) return false;
        TimedTextEntry another = (TimedTextEntry) other;
        if (this.atMs != another.atMs) return false;
        if (!Objects2.areEqual(this.tag, another.tag)) return false;
        if (!Objects2.areEqual(this.text, another.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash seeds MiscUtils.hashString with Long.hashCode(atMs) * 31 and the tag, then adds
        // the text's hash.
        int result = Long.hashCode(this.atMs) * 31;
        int mixed = MiscUtils.hashString(this.tag, result, 31);
        return this.text.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "Entry(atMs=" + this.atMs + ", tag=" + this.tag + ", text=" + this.text + ")";
    }
}
