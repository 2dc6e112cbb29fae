// Stand-in for the network services of the app's network settings: a DNS-over-HTTPS server
// (RFC 8484 GET /dns-query?dns=..., and the JSON API /dns-query?name=..&type=..) and a plain DNS
// server (wire-format queries over UDP, on its own port) answering from a hosts file, and an HTTP
// forward proxy with Basic proxy authentication that relays a request to
// the loopback host its own hosts file names. A small working server on 127.0.0.1 with its data
// in stubs/servers/resources/network. Only what the app's calls need is served.
package tv.own.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DohProxyStub implements AutoCloseable {
    /** The data the services answer from unless told otherwise. */
    public static final Path DATA = Paths.get("stubs/servers/resources/network");

    private final HttpServer server;
    private final DatagramSocket udp;
    private final Path data;
    private final List<String> requests = new ArrayList<>();

    public DohProxyStub() throws IOException {
        this(DATA);
    }

    /** Answers names from {@code data}/hosts.properties; the proxy's accounts are {@code data}/proxy-users.properties. */
    public DohProxyStub(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        udp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread dnsThread = new Thread(this::serveUdp, "stand-in dns");
        dnsThread.setDaemon(true);
        dnsThread.start();
    }

    /** The plain DNS server, as a user types it into the DNS settings (host:port). */
    public String dnsServer() {
        return "127.0.0.1:" + udp.getLocalPort();
    }

    /** Answers each UDP query as the DoH endpoint does, until closed. */
    private void serveUdp() {
        byte[] buffer = new byte[4096];
        while (!udp.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(buffer, buffer.length);
                udp.receive(query);
                byte[] reply = answer(java.util.Arrays.copyOf(query.getData(), query.getLength()));
                udp.send(new DatagramPacket(reply, reply.length, query.getSocketAddress()));
            } catch (IOException | RuntimeException e) {
                // Closed, or a query it cannot read: the next one is served.
            }
        }
    }

    /** The DoH endpoint, as a user types it into the DNS settings. */
    public String dohUrl() {
        return "http://127.0.0.1:" + port() + "/dns-query";
    }

    /** The proxy's port (its host is 127.0.0.1). */
    public int port() {
        return server.getAddress().getPort();
    }

    /** What was asked so far, in order: "dns A name", "dns-json AAAA name", "proxy GET url", "proxy 407 url". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void record(String line) {
        requests.add(line);
    }

    private Properties load(String name) throws IOException {
        Properties out = new Properties();
        Path file = data.resolve(name);
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                out.load(in);
            }
        }
        return out;
    }

    /** The IPv4 addresses the hosts file gives {@code name}; empty when it names none. */
    private List<byte[]> addresses(String name) throws IOException {
        List<byte[]> out = new ArrayList<>();
        String entry = load("hosts.properties").getProperty(name.toLowerCase(Locale.ROOT));
        if (entry == null) return out;
        for (String address : entry.split(",")) {
            String[] parts = address.trim().split("\\.");
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) bytes[i] = (byte) Integer.parseInt(parts[i]);
            out.add(bytes);
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        // A forward proxy is asked with the whole URL in the request line.
        if (uri.getHost() != null) {
            proxy(exchange, uri);
        } else if (uri.getPath().equals("/dns-query")) {
            dns(exchange, query(uri.getRawQuery()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void dns(HttpExchange exchange, Map<String, String> query) throws IOException {
        String wire = query.get("dns");
        if (wire != null) {
            byte[] request;
            try {
                request = Base64.getUrlDecoder().decode(wire);
            } catch (IllegalArgumentException e) {
                send(exchange, 400, "text/plain", "bad dns parameter".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/dns-message", answer(request));
            return;
        }
        String name = query.get("name");
        String type = query.getOrDefault("type", "A");
        if (name == null) {
            send(exchange, 400, "text/plain", "no name".getBytes(StandardCharsets.UTF_8));
            return;
        }
        record("dns-json " + type + " " + name);
        try {
            List<byte[]> found = addresses(name);
            JSONObject body = new JSONObject().put("Status", found.isEmpty() ? 3 : 0);
            JSONArray answers = new JSONArray();
            if (type.equals("A") || type.equals("1")) {
                for (byte[] address : found) {
                    answers.put(new JSONObject().put("name", name).put("type", 1).put("TTL", 300)
                            .put("data", InetAddress.getByAddress(address).getHostAddress()));
                }
            }
            if (answers.length() > 0) body.put("Answer", answers);
            send(exchange, 200, "application/dns-json", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The DNS message answering the question of {@code request}: its A records, none for AAAA, NXDOMAIN for an unknown name. */
    private byte[] answer(byte[] request) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(request);
        int id = in.getShort() & 0xffff;
        in.getShort();
        int questions = in.getShort() & 0xffff;
        in.position(12);
        StringBuilder name = new StringBuilder();
        int length;
        while ((length = in.get() & 0xff) != 0) {
            byte[] label = new byte[length];
            in.get(label);
            if (name.length() > 0) name.append('.');
            name.append(new String(label, StandardCharsets.US_ASCII));
        }
        int type = in.getShort() & 0xffff;
        int questionEnd = in.position() + 2;
        record("dns " + (type == 1 ? "A" : type == 28 ? "AAAA" : String.valueOf(type)) + " " + name);
        List<byte[]> found = questions == 1 ? addresses(name.toString()) : new ArrayList<>();
        List<byte[]> answers = type == 1 ? found : new ArrayList<>();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(id >> 8);
        out.write(id);
        // QR, RD and RA set; RCODE 3 (NXDOMAIN) when the name is unknown.
        int flags = 0x8180 | (found.isEmpty() ? 3 : 0);
        out.write(flags >> 8);
        out.write(flags);
        out.write(0);
        out.write(questions);
        out.write(answers.size() >> 8);
        out.write(answers.size());
        out.write(new byte[4], 0, 4);
        out.write(request, 12, questionEnd - 12);
        for (byte[] address : answers) {
            // A pointer to the question's name, then TYPE A, CLASS IN, TTL 300 and the address.
            out.write(new byte[] {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 1, 44, 0, 4}, 0, 12);
            out.write(address, 0, 4);
        }
        return out.toByteArray();
    }

    private void proxy(HttpExchange exchange, URI uri) throws IOException {
        Properties users = load("proxy-users.properties");
        if (!users.isEmpty() && !authorised(users, exchange.getRequestHeaders().getFirst("Proxy-Authorization"))) {
            record("proxy 407 " + uri);
            exchange.getResponseHeaders().set("Proxy-Authenticate", "Basic realm=\"stand-in proxy\"");
            send(exchange, 407, "text/plain", "proxy authentication required".getBytes(StandardCharsets.UTF_8));
            return;
        }
        record("proxy " + exchange.getRequestMethod() + " " + uri);
        List<byte[]> found = addresses(uri.getHost());
        InetAddress target = found.isEmpty() ? null : InetAddress.getByAddress(found.get(0));
        // The proxy relays only to this machine's loopback addresses.
        if (target == null || !target.isLoopbackAddress() || !exchange.getRequestMethod().equals("GET")) {
            send(exchange, 502, "text/plain", ("cannot reach " + uri.getHost()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        int port = uri.getPort() < 0 ? 80 : uri.getPort();
        URL relayed = new URL("http", target.getHostAddress(), port, uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
        HttpURLConnection connection = (HttpURLConnection) relayed.openConnection(Proxy.NO_PROXY);
        connection.setRequestProperty("Host", uri.getHost() + ":" + port);
        String accept = exchange.getRequestHeaders().getFirst("Accept");
        if (accept != null) connection.setRequestProperty("Accept", accept);
        try {
            int status = connection.getResponseCode();
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] bytes = body == null ? new byte[0] : body.readAllBytes();
            exchange.getResponseHeaders().set("Via", "1.1 stand-in-proxy");
            String type = connection.getContentType();
            send(exchange, status, type == null ? "application/octet-stream" : type, bytes);
        } finally {
            connection.disconnect();
        }
    }

    private static boolean authorised(Properties users, String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) return false;
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int colon = decoded.indexOf(':');
        return colon > 0 && decoded.substring(colon + 1).equals(users.getProperty(decoded.substring(0, colon)));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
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
        udp.close();
    }
}
