/*
 * An immutable value of a required string and two flags, hardware and direct, compared by value.
 * The two-argument constructor sets direct to false.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NamedValue implements NamedItem
{
    public final boolean direct;
    public final boolean hardware;
    public final String value;
    
    public NamedValue(final String s, final boolean b) {
        this(s, b, false);
    }
    
    public NamedValue(final String value, final boolean hardware, final boolean direct) {
        // A null value throws NullPointerException here through getClass.
        value.getClass();
        this.value = value;
        this.hardware = hardware;
        this.direct = direct;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedValue)) {
            return false;
        }
        final NamedValue namedValue = (NamedValue)o;
        // Matches any NamedValue whose string is equal and whose two flags are the same.
        return Intrinsics.areEqual((Object)this.value, (Object)namedValue.value) && this.hardware == namedValue.hardware && this.direct == namedValue.direct;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the value's hash times 31, combines it with hardware through
        // DataClassFormat.hash, and adds the hash of direct.
        return Boolean.hashCode(this.direct) + DataClassFormat.hash(this.value.hashCode() * 31, 31, this.hardware);
    }
    
    @Override
    public final String toString() {
        // The label reads "Named(" and the three fields follow in declaration order.
        return DataClassFormat.finish(new StringBuilder("Named(value=").append(this.value).append(", hardware=").append(this.hardware).append(", direct="), this.direct, ")");
    }
}
