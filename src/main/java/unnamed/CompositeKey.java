/*
 * Immutable four-part key whose equality and hash cover its name, tag and two integers; two keys
 * match only when all four agree, and two null strings count as equal.
 */
package unnamed;

import java.util.Objects;

public final class CompositeKey
{
    public final String name;
    public final String tag;
    public final int major;
    public final int minor;

    /**
     * Arguments arrive as name, major, tag, minor, which differs from the field order.
     */
    public CompositeKey(String name, int major, String tag, int minor)
    {
        this.name = name;
        this.tag = tag;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (this == object) return true;
        if (!(object instanceof CompositeKey)) return false;
        CompositeKey other = (CompositeKey)object;
        // The integers are compared first, so the string comparisons run only when both numbers
        // match.
        return this.major == other.major && this.minor == other.minor && Objects.equals(this.name, other.name) && Objects.equals(this.tag, other.tag);
    }

    @Override
    public final int hashCode()
    {
        int major = this.major;
        int minor = this.minor;
        Object[] arr = new Object[4];
        arr[0] = this.name;
        arr[1] = this.tag;
        arr[2] = Integer.valueOf(major);
        arr[3] = Integer.valueOf(minor);
        return Objects.hash(arr);
    }
}
