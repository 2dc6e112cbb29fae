package unnamed;

/** The companion server could not start; reason tells why (PortInUse, CompanionInvalidPort, ...). */
public final class CompanionFailed implements CompanionState {
    public final ConnectionState reason;

    public CompanionFailed(ConnectionState reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CompanionFailed && this.reason.equals(((CompanionFailed) other).reason));
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "CompanionFailed(reason=" + this.reason + ")";
    }
}
