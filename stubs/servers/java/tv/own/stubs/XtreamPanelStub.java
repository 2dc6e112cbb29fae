// Stand-in for an IPTV (Xtream Codes) panel: a small working server on 127.0.0.1 that answers
// player_api.php from the accounts in a data file. Only what the app's calls need is served.
package tv.own.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class XtreamPanelStub implements AutoCloseable {
    private final HttpServer server;
    private final Properties accounts = new Properties();

    /** Serves the accounts of {@code data} (user.password, user.status, user.exp_days, ...). */
    public XtreamPanelStub(Path data) throws IOException {
        try (InputStream in = Files.newInputStream(data)) {
            accounts.load(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/player_api.php", this::playerApi);
        server.start();
    }

    /** The panel's base URL, as a user would type it into the app. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void playerApi(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String user = query.getOrDefault("username", "");
        String password = accounts.getProperty(user + ".password");
        String body;
        if (password == null || !password.equals(query.get("password"))) {
            body = "{\"user_info\":{\"auth\":0}}";
        } else {
            long days = Long.parseLong(accounts.getProperty(user + ".exp_days", "0"));
            long expires = System.currentTimeMillis() / 1000L + days * 86_400L;
            body = "{\"user_info\":{\"username\":\"" + user + "\",\"auth\":1,"
                    + "\"status\":\"" + accounts.getProperty(user + ".status", "Active") + "\","
                    + "\"exp_date\":\"" + expires + "\","
                    + "\"is_trial\":\"" + accounts.getProperty(user + ".is_trial", "0") + "\","
                    + "\"active_cons\":\"" + accounts.getProperty(user + ".active_cons", "0") + "\","
                    + "\"max_connections\":\"" + accounts.getProperty(user + ".max_connections", "1") + "\","
                    + "\"allowed_output_formats\":[\"m3u8\",\"ts\"]},"
                    + "\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\"" + server.getAddress().getPort() + "\"}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
