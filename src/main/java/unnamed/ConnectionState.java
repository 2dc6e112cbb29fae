package unnamed;

/**
 * Why the companion server could not start (the reason a CompanionFailed carries): PortInUse when
 * its port is taken; CompanionServerController also reports an invalid port and other failures.
 */
public interface ConnectionState {
}
