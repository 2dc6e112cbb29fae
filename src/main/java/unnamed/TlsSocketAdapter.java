/*
 * Interface for code that reports whether it is available and supports a given SSLSocket,
 * configures such a socket from a string, a list and a MatchScope, and reads back a selected
 * protocol string.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
  String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

  boolean isAvailable();

  boolean supportsSocket(SSLSocket sslSocket);

  void configure(SSLSocket sslSocket, String str, List list, MatchScope matchScope) throws EOFException, NoSuchMethodException;
}
