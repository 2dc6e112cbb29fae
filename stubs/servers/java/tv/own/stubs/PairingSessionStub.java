// Stand-in for the phone pairing session service: a small working HTTP server on 127.0.0.1
// (ephemeral port) that opens sessions for a TV's public key, lets a phone fetch that key by the
// session code and post its encrypted payload, and hands the payload to the TV that holds the
// session's token, until the session expires.
package tv.own.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session API, under {@link #url()} (the app's pairing API base):
 * <ul>
 * <li>{@code POST /v1/session} {"pub": the TV's X.509 EC public key, URL-safe base64}: 200
 *     {"code": 8 characters, "token": the session's bearer token, "ttl": seconds}; 400 without a
 *     decodable key;</li>
 * <li>{@code GET /v1/session/CODE} (the phone's page): 200 {"pub", "ttl": seconds left};</li>
 * <li>{@code POST /v1/session/CODE/payload} (the phone) {"epk", "iv", "ct"}: 204; 400 when one of
 *     them is missing or not base64;</li>
 * <li>{@code GET /v1/session/CODE/payload} (the TV) with "Authorization: Bearer TOKEN": 200 the
 *     payload, 204 while none was posted, 401 without the session's token.</li>
 * </ul>
 * An unknown code is 404; a session past its lifetime is 410. The lifetime is
 * given at construction ({@code ttlSeconds}). Each request's "METHOD path" is kept for
 * {@link #requests()}.
 */
public final class PairingSessionStub implements AutoCloseable {
    private static final Pattern SESSION = Pattern.compile("/v1/session/([A-Z0-9]+)(/payload)?");
    private static final String ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static final class Session {
        final String pub;
        final String token;
        final long expiresAt;
        volatile String payload;

        Session(String pub, String token, long expiresAt) {
            this.pub = pub;
            this.token = token;
            this.expiresAt = expiresAt;
        }
    }

    private final HttpServer server;
    private final int ttlSeconds;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public PairingSessionStub(int ttlSeconds) throws IOException {
        this.ttlSeconds = ttlSeconds;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The service's base URL (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** "METHOD path" of every request so far. */
    public List<String> requests() {
        return requests;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("/v1/session") && method.equals("POST")) {
                String pub = new JSONObject(body).optString("pub", "");
                if (!isBase64(pub)) {
                    send(exchange, 400, null);
                    return;
                }
                String code = code();
                String token = token();
                sessions.put(code, new Session(pub, token, System.currentTimeMillis() + ttlSeconds * 1000L));
                send(exchange, 200, new JSONObject().put("code", code).put("token", token).put("ttl", ttlSeconds).toString());
                return;
            }
            Matcher m = SESSION.matcher(path);
            if (!m.matches()) {
                send(exchange, 404, null);
                return;
            }
            Session session = sessions.get(m.group(1));
            if (session == null) {
                send(exchange, 404, null);
                return;
            }
            long left = session.expiresAt - System.currentTimeMillis();
            if (left <= 0) {
                send(exchange, 410, null);
                return;
            }
            boolean payload = m.group(2) != null;
            if (!payload && method.equals("GET")) {
                send(exchange, 200, new JSONObject().put("pub", session.pub).put("ttl", left / 1000).toString());
            } else if (payload && method.equals("POST")) {
                JSONObject sent = new JSONObject(body);
                for (String field : new String[] {"epk", "iv", "ct"}) {
                    if (!isBase64(sent.optString(field, ""))) {
                        send(exchange, 400, null);
                        return;
                    }
                }
                session.payload = sent.toString();
                send(exchange, 204, null);
            } else if (payload && method.equals("GET")) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !auth.equals("Bearer " + session.token)) {
                    send(exchange, 401, null);
                } else if (session.payload == null) {
                    send(exchange, 204, null);
                } else {
                    send(exchange, 200, session.payload);
                }
            } else {
                send(exchange, 405, null);
            }
        } catch (JSONException e) {
            send(exchange, 400, null);
        }
    }

    private static boolean isBase64(String text) {
        if (text.isEmpty()) return false;
        try {
            Base64.getUrlDecoder().decode(text.replace('+', '-').replace('/', '_'));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private String code() {
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
            if (!sessions.containsKey(sb.toString())) return sb.toString();
        }
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        if (json != null) exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
