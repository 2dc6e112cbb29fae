package unnamed;

/**
 * Why a DNS probe failed, as DnsProbeCoroutine reports it: refused, timed out, an I/O error with
 * its message (UnknownResponse) or a generic error.
 */
public interface ParseError {
}
