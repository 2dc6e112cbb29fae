package unnamed;

import java.util.Objects;

/** The tested server resolved the check name: a holds the addresses found, joined by ", ". */
public final class b36 implements d36 {
    public final String a;

    public b36(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b36 && Objects.equals(a, ((b36) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Resolved(addresses=" + a + ")";
    }
}
