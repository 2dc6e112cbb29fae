package unnamed;

import java.util.Objects;

/** A proxy test that failed, and why (ProxySettingsKt.ProxyStatusText shows a text per reason). */
public final class ProxyStatusFailed implements ProxyStatus {
    public final ProxyFailureReason reason;

    public ProxyStatusFailed(ProxyFailureReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProxyStatusFailed && Objects.equals(reason, ((ProxyStatusFailed) other).reason);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(reason);
    }

    @Override
    public String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
