package unnamed;

import java.util.Objects;

/** Any other failure of a proxy test; its message is shown as it is (null: the generic text). */
public final class OtherFailure implements ProxyFailureReason {
    public final String message;

    public OtherFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OtherFailure && Objects.equals(message, ((OtherFailure) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "OtherFailure(message=" + message + ")";
    }
}
