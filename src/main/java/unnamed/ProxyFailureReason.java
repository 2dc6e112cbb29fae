package unnamed;

/**
 * Why a proxy test failed: InvalidAddress, HostUnreachable, TimedOut, ConnectionFailed (one
 * instance each), HttpError (the proxy answered with an error status) or OtherFailure (its message).
 */
public interface ProxyFailureReason {
}
