package unnamed;

/**
 * Why a probe of a source's server failed, as ConnectionProbe.probeFailure reports it: an HTTP
 * status (HttpStatus), an unknown host, a time-out, a refused connection or another error.
 */
public interface ProviderState {
}
