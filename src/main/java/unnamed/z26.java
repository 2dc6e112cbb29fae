package unnamed;

import java.util.Objects;

/** The DNS test failed; a says why. */
public final class z26 implements d36 {
    public final y26 a;

    public z26(y26 a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z26 && Objects.equals(a, ((z26) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Failed(error=" + a + ")";
    }
}
