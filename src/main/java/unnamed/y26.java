package unnamed;

/**
 * Why a DNS test failed (DnsSettingsKt.showDnsTestStatus shows a text for each): v26 no server
 * typed, u26 server not reachable, w26 timed out, s26 network unreachable, q26 connection refused,
 * t26 no addresses for the name, x26 another error with its message, r26 failed without one.
 */
public interface y26 {
}
