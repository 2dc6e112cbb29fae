package unnamed;

import java.util.Objects;

/** Another failure; a is its message. */
public final class x26 implements y26 {
    public final String a;

    public x26(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x26 && Objects.equals(a, ((x26) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "x26(" + a + ")";
    }
}
