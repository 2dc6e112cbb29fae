package unnamed;

/**
 * The state of the DNS settings' server test (Controller.dnsState; obfuscated names kept, as
 * DnsSettingsKt names them): a36 idle, c36 testing, b36 resolved (the addresses found), z26
 * failed (a y26 error).
 */
public interface d36 {
}
