// Stand-in for an IPTV (Xtream Codes) panel: a small working server on 127.0.0.1 that answers
// player_api.php (the account call and the catalog actions) and xmltv.php from the accounts in a
// data file and a catalog in a data directory (stubs/servers/resources/xtream), and hands an
// authorised account's streams (live, films, episodes, archive) on to a stream host. Only what the
// app's calls need is served.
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
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class XtreamPanelStub implements AutoCloseable {
    /** The catalog the panel serves unless told otherwise. */
    public static final Path CATALOG = Paths.get("stubs/servers/resources/xtream");
    /** How long the panel's films and episodes play. */
    public static final long FILM_SECONDS = 1200;

    private final HttpServer server;
    private final Properties accounts = new Properties();
    private final Path catalog;
    private final List<String> requests = new ArrayList<>();
    private volatile String streamHost;

    /** Serves the accounts of {@code data} (user.password, user.status, user.exp_days, ...) and the catalog in {@link #CATALOG}. */
    public XtreamPanelStub(Path data) throws IOException {
        this(data, CATALOG);
    }

    /**
     * Serves the accounts of {@code data} and the catalog in the directory {@code catalog}: one JSON
     * array per list action (live_categories.json, live_streams.json, vod_categories.json,
     * vod_streams.json, series_categories.json, series.json), episodes.json for get_series_info,
     * programmes.json for xmltv.php and the panel's limits in panel.properties. The files are read
     * at each request, so a change shows at the next call as it would on a real panel.
     */
    public XtreamPanelStub(Path data, Path catalog) throws IOException {
        try (InputStream in = Files.newInputStream(data)) {
            accounts.load(in);
        }
        this.catalog = catalog;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/player_api.php", this::playerApi);
        server.createContext("/xmltv.php", this::xmltv);
        server.createContext("/live/", this::live);
        server.createContext("/movie/", this::live);
        server.createContext("/series/", this::live);
        server.createContext("/timeshift/", this::live);
        server.start();
    }

    /** The panel's base URL, as a user would type it into the app. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The actions asked so far, in order: "account" for the account call, "action&category_id=N" for a category's list. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void record(String action) {
        requests.add(action);
    }

    /**
     * Where the panel's streams are served: of an authorised account, {@code /live/<user>/<password>/<stream id>.<ext>}
     * of a listed channel, {@code /movie/<user>/<password>/<stream id>.<ext>} of a listed film,
     * {@code /series/<user>/<password>/<episode id>.<ext>} of a listed episode, and the archive
     * {@code /timeshift/<user>/<password>/<minutes>/<yyyy-MM-dd:HH-mm>/<stream id>.ts} of a channel
     * with {@code tv_archive} whose start lies within its {@code tv_archive_duration} days, are
     * redirected to {@code <url>/live/channel.ts} (live: a channel in two qualities) or
     * {@code <url>/media/clip.ts} as long as a film ({@link #FILM_SECONDS}) or the archive's
     * minutes, as a panel hands a stream on to its streaming server. Unset, stream requests answer 404.
     */
    public void setStreamHost(String url) {
        this.streamHost = url;
    }

    private void live(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().split("/");
        String kind = path.length > 1 ? path[1] : "";
        int parts = kind.equals("timeshift") ? 7 : 5;
        record(kind);
        try (exchange) {
            Map<String, String> account = new HashMap<>();
            if (path.length == parts) {
                account.put("username", URLDecoder.decode(path[2], StandardCharsets.UTF_8));
                account.put("password", URLDecoder.decode(path[3], StandardCharsets.UTF_8));
            }
            if (!authorised(account)) {
                exchange.sendResponseHeaders(403, -1);
                return;
            }
            String id = path[parts - 1].replaceAll("\\..*", "");
            JSONArray items = read(kind.equals("movie") ? "vod_streams.json" : kind.equals("series") ? "episodes.json" : "live_streams.json");
            for (int i = 0; i < items.length() && streamHost != null; i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.optString(kind.equals("series") ? "id" : "stream_id").equals(id)
                        && (!kind.equals("timeshift") || inArchive(item, path[5]))) {
                    String to = kind.equals("live") ? "/live/channel.ts"
                            : "/media/clip.ts?length=" + (kind.equals("timeshift") ? Long.parseLong(path[4]) * 60 : FILM_SECONDS);
                    exchange.getResponseHeaders().set("Location", streamHost + to);
                    exchange.sendResponseHeaders(302, -1);
                    return;
                }
            }
            exchange.sendResponseHeaders(404, -1);
        } catch (JSONException e) {
            exchange.sendResponseHeaders(500, -1);
        }
    }

    /** Whether {@code start} (yyyy-MM-dd:HH-mm, the panel's zone) lies in the past {@code tv_archive_duration} days of {@code channel}'s archive. */
    private static boolean inArchive(JSONObject channel, String start) {
        if (channel.optInt("tv_archive") != 1) return false;
        try {
            long at = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).parse(URLDecoder.decode(start, StandardCharsets.UTF_8)).getTime();
            long now = System.currentTimeMillis();
            return at <= now && at >= now - channel.optInt("tv_archive_duration") * 86_400_000L;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** Whether {@code query} names an account of the data file with its password, not disabled. */
    private boolean authorised(Map<String, String> query) {
        String user = query.getOrDefault("username", "");
        String password = accounts.getProperty(user + ".password");
        String status = accounts.getProperty(user + ".status", "Active");
        return password != null && password.equals(query.get("password"))
                && !status.equalsIgnoreCase("Disabled") && !status.equalsIgnoreCase("Banned");
    }

    private void playerApi(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String action = query.get("action");
        String category = query.get("category_id");
        record(action == null ? "account" : category == null ? action : action + "&category_id=" + category);
        if (!authorised(query)) {
            // A panel answers every call of a refused login with the refused account object.
            send(exchange, 200, "application/json", "{\"user_info\":{\"auth\":0}}");
            return;
        }
        if (action == null) {
            send(exchange, 200, "application/json", account(query.get("username")));
            return;
        }
        try {
            String body;
            if (action.equals("get_live_streams") || action.equals("get_vod_streams") || action.equals("get_series")) {
                String file = action.equals("get_live_streams") ? "live_streams.json"
                        : action.equals("get_vod_streams") ? "vod_streams.json" : "series.json";
                JSONArray all = read(file);
                String categoryId = query.get("category_id");
                // A panel that caps its whole lists (max_list_items of panel.properties) refuses a
                // longer one; a category's list is always served.
                if ((categoryId == null || categoryId.isEmpty()) && all.length() > maxListItems()) {
                    send(exchange, 503, "text/plain", "list too large");
                    return;
                }
                // A category the panel cannot list (broken_categories of panel.properties) fails.
                if (categoryId != null && brokenCategories().contains(categoryId)) {
                    send(exchange, 500, "text/plain", "category " + categoryId + " unavailable");
                    return;
                }
                send(exchange, 200, "application/json", inCategory(all, categoryId).toString());
                return;
            }
            switch (action) {
                case "get_live_categories": body = read("live_categories.json").toString(); break;
                case "get_vod_categories": body = read("vod_categories.json").toString(); break;
                case "get_series_categories": body = read("series_categories.json").toString(); break;
                case "get_series_info": body = seriesInfo(query.get("series_id")); break;
                default: body = "[]";
            }
            send(exchange, 200, "application/json", body);
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", "catalog: " + e.getMessage());
        }
    }

    private String account(String user) {
        long days = Long.parseLong(accounts.getProperty(user + ".exp_days", "0"));
        long expires = System.currentTimeMillis() / 1000L + days * 86_400L;
        return "{\"user_info\":{\"username\":\"" + user + "\",\"auth\":1,"
                + "\"status\":\"" + accounts.getProperty(user + ".status", "Active") + "\","
                + "\"exp_date\":\"" + expires + "\","
                + "\"is_trial\":\"" + accounts.getProperty(user + ".is_trial", "0") + "\","
                + "\"active_cons\":\"" + accounts.getProperty(user + ".active_cons", "0") + "\","
                + "\"max_connections\":\"" + accounts.getProperty(user + ".max_connections", "1") + "\","
                + "\"allowed_output_formats\":[\"m3u8\",\"ts\"]},"
                + "\"server_info\":{\"url\":\"127.0.0.1\",\"port\":\"" + server.getAddress().getPort() + "\"}}";
    }

    /** The panel's limits (panel.properties); none when the file is missing. */
    private Properties panel() throws IOException {
        Properties panel = new Properties();
        Path file = catalog.resolve("panel.properties");
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                panel.load(in);
            }
        }
        return panel;
    }

    /** The longest whole list the panel serves (max_list_items; no cap when unset). */
    private int maxListItems() throws IOException {
        return Integer.parseInt(panel().getProperty("max_list_items", String.valueOf(Integer.MAX_VALUE)).trim());
    }

    /** The categories whose lists fail (broken_categories, comma-separated ids). */
    private List<String> brokenCategories() throws IOException {
        List<String> ids = new ArrayList<>();
        for (String id : panel().getProperty("broken_categories", "").split(",")) {
            if (!id.isBlank()) ids.add(id.trim());
        }
        return ids;
    }

    /** The catalog file {@code name} as a JSON array; a missing file is an empty list. */
    private JSONArray read(String name) throws IOException, JSONException {
        Path file = catalog.resolve(name);
        if (!Files.exists(file)) return new JSONArray();
        return new JSONArray(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /** The items of {@code all} in category {@code categoryId}; all of them when no category is asked. */
    private static JSONArray inCategory(JSONArray all, String categoryId) throws JSONException {
        if (categoryId == null || categoryId.isEmpty()) return all;
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject item = all.getJSONObject(i);
            if (categoryId.equals(item.optString("category_id"))) out.put(item);
        }
        return out;
    }

    /** get_series_info: the series' row as "info" and its episodes grouped by season number. */
    private String seriesInfo(String seriesId) throws IOException, JSONException {
        JSONArray series = read("series.json");
        JSONObject info = null;
        for (int i = 0; i < series.length(); i++) {
            if (series.getJSONObject(i).optString("series_id").equals(seriesId)) info = series.getJSONObject(i);
        }
        if (info == null) return "{\"seasons\":[],\"info\":[],\"episodes\":[]}";
        Map<Integer, JSONArray> seasons = new TreeMap<>();
        JSONArray episodes = read("episodes.json");
        for (int i = 0; i < episodes.length(); i++) {
            JSONObject episode = episodes.getJSONObject(i);
            if (!episode.optString("series_id").equals(seriesId)) continue;
            JSONObject out = new JSONObject(episode.toString());
            out.remove("series_id");
            seasons.computeIfAbsent(episode.optInt("season"), s -> new JSONArray()).put(out);
        }
        JSONObject byseason = new JSONObject();
        for (Map.Entry<Integer, JSONArray> e : seasons.entrySet()) byseason.put(String.valueOf(e.getKey()), e.getValue());
        return new JSONObject().put("info", info).put("episodes", byseason).toString();
    }

    /** xmltv.php: the guide of the live channels that have an EPG id, with the programmes of programmes.json. */
    private void xmltv(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        record("xmltv");
        if (!authorised(query)) {
            send(exchange, 401, "text/plain", "unauthorised");
            return;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US);
            long now = System.currentTimeMillis() / 60_000L * 60_000L;
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stub\">\n");
            JSONArray live = read("live_streams.json");
            for (int i = 0; i < live.length(); i++) {
                JSONObject channel = live.getJSONObject(i);
                String id = channel.optString("epg_channel_id");
                if (id.isEmpty()) continue;
                xml.append("  <channel id=\"").append(escape(id)).append("\"><display-name>")
                        .append(escape(channel.optString("name"))).append("</display-name></channel>\n");
            }
            JSONArray programmes = read("programmes.json");
            for (int i = 0; i < programmes.length(); i++) {
                JSONObject p = programmes.getJSONObject(i);
                long start = now + p.getLong("start_min") * 60_000L;
                long stop = start + p.getLong("length_min") * 60_000L;
                xml.append("  <programme start=\"").append(format.format(new Date(start))).append("\" stop=\"")
                        .append(format.format(new Date(stop))).append("\" channel=\"").append(escape(p.getString("channel")))
                        .append("\"><title>").append(escape(p.getString("title"))).append("</title></programme>\n");
            }
            xml.append("</tv>\n");
            send(exchange, 200, "application/xml", xml.toString());
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", "catalog: " + e.getMessage());
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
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
