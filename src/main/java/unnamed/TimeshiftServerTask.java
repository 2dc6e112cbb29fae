package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

/**
 * The loopback timeshift server's two tasks (LocalProxyServer), taken out of TaskDispatcher2,
 * whose other cases are unrelated: kind 19 accepts clients on the server socket, kind 20 answers
 * one client. Cases 19 and 20 are copied from TaskDispatcher2 with these mends: the request line
 * is split at spaces and the path at '/', the method is the request line's first part, the client
 * thread is started through kotlin.concurrent, and the stream is read by ChunkReader.
 * A request is {@code GET /<session id>/<name>.<offset or "live">}.
 */
public final class TimeshiftServerTask implements Function0 {
    public final byte kind;
    public final Object payload;

    public TimeshiftServerTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 19: {
                    ServerSocket server = (ServerSocket)payload;

                    while (!server.isClosed()) {
                        Socket client;
                        try {
                            client = server.accept();
                        } catch (SocketException e) {
                            break;
                        }
                        kotlin.concurrent.ThreadsKt.thread(true, false, null, "owntv-timeshift-client", -1, new TimeshiftServerTask(client, (byte) 20));
                    }

                    return (Unit) Unit.INSTANCE;
                }
                default: {
                    Socket client = (Socket)payload;

                    try {
                        client.setTcpNoDelay(true);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), Charsets.UTF_8));
                        String requestLine = reader.readLine();
                        if (requestLine == null) return (Unit) Unit.INSTANCE;

                        // skip the request headers
                        String line;
                        do { line = reader.readLine(); } while (line != null && line.length() != 0);

                        List<String> parts = StringUtils.split(requestLine, new char[]{' '}, 0, 6);
                        OutputStream out = client.getOutputStream();

                        String path = (String) ListUtils.getOrNull(1, parts);
                        String trimmedPath = path == null ? null : kotlin.text.StringsKt.substringAfter(path, '/', path);
                        List<String> segments = trimmedPath == null ? null : StringUtils.split(trimmedPath, new char[]{'/'}, 0, 6);
                        String segment = segments == null ? null : (String) ListUtils.getOrNull(0, segments);
                        CacheSession session = segment == null ? null : (CacheSession) LocalProxyServer.connections.get(segment);
                        String idPart = segments == null ? null : (String) ListUtils.getOrNull(1, segments);
                        String idStr = idPart == null ? null : kotlin.text.StringsKt.substringAfterLast(idPart, '.', idPart);
                        Long targetEntry = idStr == null ? null : kotlin.text.StringsKt.toLongOrNull(idStr);
                        if (!kotlin.collections.CollectionsKt.contains((Iterable) LocalProxyServer.allowedMethods, kotlin.collections.CollectionsKt.first(parts)) || session == null || (targetEntry == null && !kotlin.jvm.internal.Intrinsics.areEqual(idStr, "live")) || (session.expired)) {
                            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(Charsets.UTF_8));
                            return (Unit) Unit.INSTANCE;
                        }

                        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + session.format.getMimeType() + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(Charsets.UTF_8));
                        if (kotlin.jvm.internal.Intrinsics.areEqual(parts.get(0), "HEAD")) return (Unit) Unit.INSTANCE;

                        try {
                            ChunkReader reader1 = new ChunkReader(session, targetEntry);
                            try {
                                byte[] buf = new byte[0x10000];
                                int n;
                                while ((n = reader1.read(buf)) >= 0) {
                                    out.write(buf, 0, n);
                                    out.flush();
                                }
                            } finally {

                                try {
                                    reader1.close();
                                } catch (Throwable _ignored) {
                                }

                            }

                        } catch (Throwable ignored) {
                        }

                    } catch (Throwable e) {
                        // any client error just ends the connection
                    } finally {
                        client.close();
                    }
                    return (Unit) Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
