/*
 * Suspension state for SocketConnector.connect. Its fields keep the sockets, reader, context,
 * host, headers and password while connect is suspended, label records where connect resumes, and
 * result receives the value delivered on resumption.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.net.Socket;
import java.util.LinkedHashMap;

public final class ConnectionContinuation extends bn0 {
  public Socket dataSocket;
  public Context context;
  public String host;
  public LinkedHashMap headers;
  public String password;
  public BufferedInputStream reader;
  public Object result;
  public Socket socket;
  public final SocketConnector this$0;
  public int label;

  public ConnectionContinuation(SocketConnector socketConnector, bn0 continuation) {
    super(continuation);
    this.this$0 = socketConnector;
  }

  @Override
  public final Object z(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks this pass as a resumption. connect is then re-entered
    // with a null first argument and this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.connect(null, this);
  }
}
