package unnamed;

import java.util.Objects;

/** The server knows no addresses for the name a. */
public final class t26 implements y26 {
    public final String a;

    public t26(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t26 && Objects.equals(a, ((t26) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "t26(" + a + ")";
    }
}
