package unnamed;

/**
 * State of the companion server's connection; PortInUse when its port is taken.
 */
public interface ConnectionState {
}
