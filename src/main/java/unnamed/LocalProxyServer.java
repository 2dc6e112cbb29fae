package unnamed;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalProxyServer {

    public static final LocalProxyServer INSTANCE = new LocalProxyServer();

    public static volatile ServerSocket serverSocket;
    public static final ConcurrentHashMap connections = CacheSessionRegistry.sessions;

    /**
     * Only GET and HEAD are listed.
     */
    public static final Set allowedMethods = kotlin.collections.SetsKt.setOf(new String[]{"GET", "HEAD"});

    /**
     * Both URLs must be loopback URLs. They are then compared by their text after the last '/',
     * with the whole URL as the fallback when there is none.
     */
    public static final boolean isSameLocalPath(String urlA, String urlB) {
        if (!isLocalUrl(urlA) || !isLocalUrl(urlB)) {
            return false;
        }
        String pathA = kotlin.text.StringsKt.substringAfterLast(urlA, '/', urlA);
        String pathB = kotlin.text.StringsKt.substringAfterLast(urlB, '/', urlB);
        return pathA.equals(pathB);
    }

    public static final boolean isLocalUrl(String url) {
        return url != null && kotlin.text.StringsKt.startsWith(url, "http://127.0.0.1:", false);
    }

    /** Returns the port of the loopback server, starting a new one if none is open. */
    public final synchronized int getPort() {
        try {
            ServerSocket existingServer = serverSocket;
            if (existingServer != null) {
                if (existingServer.isClosed()) {
                    existingServer = null;
                }
                if (existingServer != null) {
                    return existingServer.getLocalPort();
                }
            }
            ServerSocket server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            // The volatile field is set before the accept thread starts.
            serverSocket = server;
            kotlin.concurrent.ThreadsKt.thread(true, false, null, "app-timeshift-server", -1, new TimeshiftServerTask(server, (byte) 19));
            return server.getLocalPort();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
