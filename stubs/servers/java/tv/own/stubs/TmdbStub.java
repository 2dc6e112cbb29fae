// Stand-in for The Movie Database API (v3) as the app's metadata features read it, directly or
// through a self-hosted TMDB-compatible server: this week's trending movies and series
// (/3/trending/{movie|tv}/week, 20 to a page, most popular first, titles in the asked language),
// one title's details (/3/movie/{id}, /3/tv/{id}) and a title search (/3/search/{movie|tv}). A small working server on 127.0.0.1 that
// answers from the titles in a data directory (stubs/servers/resources/tmdb). Only what the
// app's calls need is served.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TmdbStub implements AutoCloseable {
    /** The titles the service serves unless told otherwise. */
    public static final Path DATA = Paths.get("stubs/servers/resources/tmdb");
    private static final int PAGE_SIZE = 20;

    private final HttpServer server;
    private final Path data;
    private final List<String> requests = new ArrayList<>();

    public TmdbStub() throws IOException {
        this(DATA);
    }

    /**
     * Serves movies.json and tv.json of {@code data} (TMDB title objects, with "titles" holding
     * the title per language) and accepts the keys of api-keys.txt. The files are read at each
     * request.
     */
    public TmdbStub(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/3/", this::handle);
        server.start();
    }

    /** The server's base URL, as a user types it into the metadata server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The paths and queries asked so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void record(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query));
    }

    private JSONArray titles(String kind) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(data.resolve(kind.equals("movie") ? "movies.json" : "tv.json")), StandardCharsets.UTF_8));
    }

    private boolean keyAccepted(String key) throws IOException {
        if (key == null) return true;
        for (String line : Files.readAllLines(data.resolve("api-keys.txt"), StandardCharsets.UTF_8)) {
            if (!line.startsWith("#") && line.trim().equals(key)) return true;
        }
        return false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        record(exchange);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String[] path = exchange.getRequestURI().getPath().split("/");
        try {
            if (!keyAccepted(query.get("api_key"))) {
                send(exchange, 401, new JSONObject().put("success", false).put("status_code", 7)
                        .put("status_message", "Invalid API key: You must be granted a valid key.").toString());
                return;
            }
            String language = query.getOrDefault("language", "");
            // /3/trending/{movie|tv}/week
            if (path.length == 5 && path[2].equals("trending") && (path[3].equals("movie") || path[3].equals("tv")) && path[4].equals("week")) {
                send(exchange, 200, trending(path[3], parsePage(query.get("page")), language).toString());
                return;
            }
            // /3/search/{movie|tv}?query=...: the titles whose title (or translated title) holds the query
            if (path.length == 4 && path[2].equals("search") && (path[3].equals("movie") || path[3].equals("tv"))) {
                send(exchange, 200, search(path[3], query.getOrDefault("query", ""), language).toString());
                return;
            }
            // /3/{movie|tv}/{id}
            if (path.length == 4 && (path[2].equals("movie") || path[2].equals("tv"))) {
                JSONArray all = titles(path[2]);
                for (int i = 0; i < all.length(); i++) {
                    JSONObject title = all.getJSONObject(i);
                    if (String.valueOf(title.getInt("id")).equals(path[3])) {
                        send(exchange, 200, localized(title, path[2], language).toString());
                        return;
                    }
                }
            }
            send(exchange, 404, new JSONObject().put("success", false).put("status_code", 34)
                    .put("status_message", "The resource you requested could not be found.").toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Page {@code page} of the titles of {@code kind} that trend (all but those marked "trending": false), most popular first. */
    private JSONObject trending(String kind, int page, String language) throws IOException, JSONException {
        JSONArray all = titles(kind);
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optBoolean("trending", true)) sorted.add(all.getJSONObject(i));
        }
        sorted.sort((a, b) -> Double.compare(b.optDouble("popularity", 0), a.optDouble("popularity", 0)));
        JSONArray results = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(sorted.size(), page * PAGE_SIZE); i++) {
            results.put(localized(sorted.get(i), kind, language).put("media_type", kind));
        }
        return new JSONObject().put("page", page).put("results", results)
                .put("total_pages", Math.max(1, (sorted.size() + PAGE_SIZE - 1) / PAGE_SIZE))
                .put("total_results", sorted.size());
    }

    /**
     * The titles of {@code kind} whose title, original title or a translated title contains
     * {@code text} (ignoring case), most popular first; a blank query matches nothing.
     */
    private JSONObject search(String kind, String text, String language) throws IOException, JSONException {
        String needle = text.trim().toLowerCase(java.util.Locale.ROOT);
        JSONArray all = titles(kind);
        List<JSONObject> found = new ArrayList<>();
        String titleKey = kind.equals("movie") ? "title" : "name";
        for (int i = 0; i < all.length() && !needle.isEmpty(); i++) {
            JSONObject title = all.getJSONObject(i);
            StringBuilder names = new StringBuilder(title.optString(titleKey)).append('\n')
                    .append(title.optString(kind.equals("movie") ? "original_title" : "original_name"));
            JSONObject translations = title.optJSONObject("titles");
            if (translations != null) {
                for (java.util.Iterator<String> it = translations.keys(); it.hasNext(); ) names.append('\n').append(translations.optString(it.next()));
            }
            if (names.toString().toLowerCase(java.util.Locale.ROOT).contains(needle)) found.add(title);
        }
        found.sort((a, b) -> Double.compare(b.optDouble("popularity", 0), a.optDouble("popularity", 0)));
        JSONArray results = new JSONArray();
        for (int i = 0; i < Math.min(found.size(), PAGE_SIZE); i++) results.put(localized(found.get(i), kind, language));
        return new JSONObject().put("page", 1).put("results", results)
                .put("total_pages", Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE)).put("total_results", found.size());
    }

    /** The title as the API gives it in {@code language}: the translated title when there is one. */
    private static JSONObject localized(JSONObject title, String kind, String language) throws JSONException {
        JSONObject out = new JSONObject(title.toString());
        JSONObject translations = (JSONObject) out.remove("titles");
        out.remove("trending");
        if (translations != null && !language.isEmpty() && translations.has(language)) {
            out.put(kind.equals("movie") ? "title" : "name", translations.getString(language));
        }
        return out;
    }

    private static int parsePage(String text) {
        try {
            return text == null ? 1 : Math.max(1, Math.min(500, Integer.parseInt(text.trim())));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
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
