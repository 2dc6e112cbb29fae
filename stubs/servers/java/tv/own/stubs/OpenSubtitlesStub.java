// Stand-in for the OpenSubtitles REST API (v1) as the app's subtitle features call it, directly or
// through a self-hosted server (the open_subtitles_server_url setting): log in with a username and
// password (answering a token, the base_url and the account), log out, read the account
// (/infos/user), search subtitles by query, IMDb id and languages (/subtitles), and ask a download
// link for a file (/download), counted against the account's daily allowance. A small working
// server on 127.0.0.1 (ephemeral port) that answers from the accounts and subtitles in a data
// directory (stubs/servers/resources/opensubtitles); the links it gives serve the files there.
package tv.own.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OpenSubtitlesStub implements AutoCloseable {
    /** The accounts and subtitles the service serves unless told otherwise. */
    public static final Path DATA = Paths.get("stubs/servers/resources/opensubtitles");

    private final HttpServer server;
    private final Path data;
    private final List<String> requests = new ArrayList<>();
    /** Logged-in sessions: token -> username. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Downloads used today per username. */
    private final Map<String, Integer> used = new HashMap<>();

    public OpenSubtitlesStub() throws IOException {
        this(DATA);
    }

    /**
     * Serves the accounts of users.txt (username:password:level:vip:allowed_downloads), the
     * subtitles of subtitles.json (one object per subtitle file) and their files under files/
     * (named by file id). The files are read at each request.
     */
    public OpenSubtitlesStub(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/", this::handle);
        server.createContext("/files/", this::file);
        server.start();
    }

    /** The server's base URL, as a user types it into the OpenSubtitles server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The methods, paths and queries asked so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void record(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query));
    }

    /** The account line of a username, split, or null. */
    private String[] account(String username) throws IOException {
        for (String line : Files.readAllLines(data.resolve("users.txt"), StandardCharsets.UTF_8)) {
            String[] fields = line.split(":");
            if (!line.startsWith("#") && fields.length == 5 && fields[0].equals(username)) return fields;
        }
        return null;
    }

    private synchronized JSONObject user(String[] account) throws JSONException {
        int allowed = Integer.parseInt(account[4].trim());
        int remaining = Math.max(0, allowed - used.getOrDefault(account[0], 0));
        return new JSONObject().put("level", account[2]).put("vip", Boolean.parseBoolean(account[3]))
                .put("allowed_downloads", allowed).put("remaining_downloads", remaining)
                .put("downloads_count", allowed - remaining).put("reset_time", resetTime());
    }

    /** The daily allowance starts again at midnight UTC. */
    private static String resetTime() {
        return LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay().toString() + ":00.000Z";
    }

    private synchronized String userOf(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        record(exchange);
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/v1".length());
            String method = exchange.getRequestMethod();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (method.equals("POST") && path.equals("/login")) {
                JSONObject in = new JSONObject(body);
                String[] account = account(in.optString("username"));
                if (account == null || !account[1].equals(in.optString("password"))) {
                    send(exchange, 401, new JSONObject().put("message", "Error, invalid username/password").put("status", 401));
                    return;
                }
                String token = UUID.randomUUID().toString();
                synchronized (this) {
                    tokens.put(token, account[0]);
                }
                send(exchange, 200, new JSONObject().put("token", token).put("status", 200)
                        .put("base_url", "127.0.0.1:" + server.getAddress().getPort()).put("user", user(account)));
            } else if (method.equals("DELETE") && path.equals("/logout")) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                synchronized (this) {
                    if (auth != null && auth.startsWith("Bearer ")) tokens.remove(auth.substring(7));
                }
                send(exchange, 200, new JSONObject().put("message", "token successfully destroyed").put("status", 200));
            } else if (method.equals("GET") && path.equals("/infos/user")) {
                String username = userOf(exchange);
                if (username == null) {
                    send(exchange, 401, new JSONObject().put("message", "You must be authenticated").put("status", 401));
                    return;
                }
                send(exchange, 200, new JSONObject().put("data", user(account(username))));
            } else if (method.equals("GET") && path.equals("/subtitles")) {
                send(exchange, 200, search(query(exchange.getRequestURI().getRawQuery())));
            } else if (method.equals("POST") && path.equals("/download")) {
                download(exchange, new JSONObject(body));
            } else {
                send(exchange, 404, new JSONObject().put("message", "not found").put("status", 404));
            }
        } catch (JSONException e) {
            byte[] bytes = "{\"message\":\"bad request\",\"status\":400}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private JSONArray subtitles() throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(data.resolve("subtitles.json")), StandardCharsets.UTF_8));
    }

    /**
     * Matches every given filter: query (words of the title, any case), imdb_id (with or without
     * "tt" and leading zeros), languages (comma-separated codes), type (movie, episode).
     */
    private JSONObject search(Map<String, String> query) throws IOException, JSONException {
        JSONArray all = subtitles();
        JSONArray found = new JSONArray();
        String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        String imdb = query.getOrDefault("imdb_id", "").replaceFirst("^tt", "").replaceFirst("^0+", "");
        List<String> languages = query.containsKey("languages") ? Arrays.asList(query.get("languages").toLowerCase(Locale.ROOT).split(",")) : null;
        String type = query.get("type");
        for (int i = 0; i < all.length(); i++) {
            JSONObject s = all.getJSONObject(i);
            if (!text.isEmpty() && !s.getString("title").toLowerCase(Locale.ROOT).contains(text)) continue;
            if (!imdb.isEmpty() && !String.valueOf(s.getLong("imdb_id")).equals(imdb)) continue;
            if (languages != null && !languages.contains(s.getString("language"))) continue;
            if (type != null && !type.equals("all") && !type.equals(s.getString("type"))) continue;
            found.put(new JSONObject().put("id", s.getString("id")).put("type", "subtitle").put("attributes", new JSONObject()
                    .put("subtitle_id", s.getString("id")).put("language", s.getString("language"))
                    .put("release", s.getString("release")).put("hearing_impaired", s.getBoolean("hearing_impaired"))
                    .put("format", "srt")
                    .put("feature_details", new JSONObject().put("title", s.getString("title")).put("year", s.getInt("year"))
                            .put("imdb_id", s.getLong("imdb_id")).put("feature_type", s.getString("type").equals("movie") ? "Movie" : "Episode"))
                    .put("files", new JSONArray().put(new JSONObject().put("file_id", s.getLong("file_id")).put("file_name", s.getString("file_name"))))));
        }
        return new JSONObject().put("total_pages", 1).put("total_count", found.length()).put("page", 1).put("data", found);
    }

    /** Gives the link of one file to a logged-in user while the day's allowance lasts (406 after). */
    private void download(HttpExchange exchange, JSONObject in) throws IOException, JSONException {
        String username = userOf(exchange);
        if (username == null) {
            send(exchange, 401, new JSONObject().put("message", "You must be authenticated").put("status", 401));
            return;
        }
        long fileId = in.optLong("file_id");
        JSONObject match = null;
        JSONArray all = subtitles();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getLong("file_id") == fileId) match = all.getJSONObject(i);
        }
        if (match == null) {
            send(exchange, 404, new JSONObject().put("message", "Invalid file_id").put("status", 404));
            return;
        }
        String[] account = account(username);
        int allowed = Integer.parseInt(account[4].trim());
        int count;
        synchronized (this) {
            count = used.getOrDefault(username, 0);
            if (count < allowed) used.put(username, ++count);
            else count = -1;
        }
        if (count < 0) {
            send(exchange, 406, new JSONObject().put("requests", allowed).put("remaining", 0).put("status", 406)
                    .put("message", "You have downloaded your allowed " + allowed + " subtitles for 24h").put("reset_time_utc", resetTime()));
            return;
        }
        send(exchange, 200, new JSONObject().put("link", url() + "/files/" + fileId + "/" + match.getString("file_name"))
                .put("file_name", match.getString("file_name")).put("requests", count).put("remaining", allowed - count)
                .put("message", "Your quota will be renewed at midnight UTC").put("reset_time", "midnight UTC").put("reset_time_utc", resetTime()));
    }

    /** /files/{file_id}/{name}: the file of that id. */
    private void file(HttpExchange exchange) throws IOException {
        record(exchange);
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Path file = parts.length > 2 && parts[2].matches("\\d+") ? data.resolve("files").resolve(parts[2] + ".srt") : null;
        byte[] bytes = file != null && Files.exists(file) ? Files.readAllBytes(file) : null;
        exchange.getResponseHeaders().set("Content-Type", "application/x-subrip");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
