// Stand-in for a Stalker (Ministra / MAG) middleware portal: a small working server on 127.0.0.1
// that answers the load.php calls of a set-top box (handshake, profile, account, live genres and
// channels, VOD and series categories and pages, guide, links) from the data files of a folder,
// and hands the streams of its links on to a stream host.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves a portal from a folder: {@code portal.properties} (the endpoint paths, page size, the
 * accounts by MAC), and tab-separated rows in {@code genres.tsv}, {@code channels.tsv},
 * {@code vod_categories.tsv}, {@code movies.tsv}, {@code series_categories.tsv}, {@code series.tsv}
 * and {@code epg.tsv} (the first line of each names its columns). As a portal does, a box first
 * asks for a token (stb handshake) with its MAC in the {@code mac} cookie; every other call must
 * carry that token as a bearer token together with the same MAC, else it is refused with HTTP 401.
 * A MAC that has no account is refused at the handshake; an action named in the optional
 * {@code unsupported} list (type/action, comma-separated) is answered with HTTP 404. Lists are filtered by the genre or
 * category asked for ({@code *} or none: all), sorted as {@code sortby} asks (added, name) and
 * paged by {@code p} (from 1) with the portal's page size. Guide times are minutes from the start of the request's hour.
 * A link (create_link) is the command's URL on this server, a VOD item's command (base64 JSON with
 * its id) becoming {@code /vod/<id>}; {@code /ch/<channel id>_} of a listed channel and
 * {@code /vod/<id>[/<season>]} of a listed film or series are redirected to the stream host's
 * {@code /live/channel.ts} or {@code /media/clip.ts} ({@link #setStreamHost}); else 404.
 */
public final class StalkerPortalStub implements AutoCloseable {
    private final HttpServer server;
    private final Properties portal = new Properties();
    private final Map<String, List<Map<String, String>>> tables = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final int pageSize;
    private volatile String streamHost;

    public StalkerPortalStub(Path folder) throws IOException {
        try (InputStream in = Files.newInputStream(folder.resolve("portal.properties"))) {
            portal.load(in);
        }
        for (String name : new String[] {"genres", "channels", "vod_categories", "movies", "series_categories", "series", "epg"}) {
            tables.put(name, readTable(folder.resolve(name + ".tsv")));
        }
        pageSize = Integer.parseInt(portal.getProperty("page_size", "14"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        for (String endpoint : portal.getProperty("endpoints", "/stalker_portal/server/load.php").split(",")) {
            server.createContext(endpoint.trim(), this::load);
        }
        server.createContext("/ch/", this::stream);
        server.createContext("/vod/", this::stream);
        server.start();
    }

    /** The stream host the links' streams are handed on to (a StreamStub's URL). */
    public void setStreamHost(String url) {
        this.streamHost = url;
    }

    private void stream(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        boolean live = path[1].equals("ch");
        String id = path.length > 2 ? path[2].replaceAll("_$", "") : "";
        boolean listed = false;
        for (String table : live ? new String[] {"channels"} : new String[] {"movies", "series"}) {
            for (Map<String, String> row : tables.get(table)) listed |= row.get("id").equals(id);
        }
        try (exchange) {
            if (!listed || streamHost == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Location", streamHost + (live ? "/live/channel.ts" : "/media/clip.ts?length=" + XtreamPanelStub.FILM_SECONDS));
            exchange.sendResponseHeaders(302, -1);
        }
    }

    /** The server's base URL (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The portal address as its operator hands it to users, e.g. {@code http://host:port/stalker_portal/c/}. */
    public String url(String path) {
        return url() + path;
    }

    /** "type/action" of every call answered so far, in order. */
    public List<String> calls() {
        return calls;
    }

    private static List<Map<String, String>> readTable(Path file) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        if (!Files.isRegularFile(file)) return rows;
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        if (lines.isEmpty()) return rows;
        String[] columns = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) continue;
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < columns.length; i++) row.put(columns[i], i < cells.length ? cells[i] : "");
            rows.add(row);
        }
        return rows;
    }

    private void load(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String type = q.getOrDefault("type", "");
        String action = q.getOrDefault("action", "");
        String mac = cookie(exchange.getRequestHeaders().getFirst("Cookie"), "mac");
        String account = mac == null ? null : portal.getProperty("account." + mac.toUpperCase());
        if (account == null) {
            send(exchange, 401, "Unauthorized");
            return;
        }
        String body;
        if (type.equals("stb") && action.equals("handshake")) {
            String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            tokens.put(token, mac.toUpperCase());
            body = "{\"token\":" + str(token) + ",\"random\":" + str(Integer.toHexString(token.hashCode())) + "}";
        } else {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            if (!mac.toUpperCase().equals(tokens.get(token))) {
                send(exchange, 401, "Authorization failed.");
                return;
            }
            // An action this portal does not serve (the optional "unsupported" list of type/action).
            if (Arrays.asList(portal.getProperty("unsupported", "").split(",")).contains(type + "/" + action)) {
                send(exchange, 404, "Not Found");
                return;
            }
            body = answer(type, action, q, mac.toUpperCase(), account, token);
        }
        calls.add(type + "/" + action);
        exchange.getResponseHeaders().set("Content-Type", "text/javascript; charset=UTF-8");
        send(exchange, 200, "{\"js\":" + body + "}");
    }

    private String answer(String type, String action, Map<String, String> q, String mac, String account, String token) {
        switch (type + "/" + action) {
            case "stb/get_profile":
                return "{\"id\":" + str(Integer.toString(Math.abs(mac.hashCode()) % 10000)) + ",\"mac\":" + str(mac)
                        + ",\"status\":" + str(portal.getProperty("status." + mac, "0"))
                        + ",\"device_id\":" + str(q.getOrDefault("device_id", ""))
                        + ",\"watchdog_timeout\":" + str(portal.getProperty("watchdog_timeout", "120"))
                        + ",\"fname\":" + str(account) + "}";
            case "account_info/get_main_info":
                return "{\"mac\":" + str(mac) + ",\"fname\":" + str(account)
                        + ",\"end_date\":" + str(portal.getProperty("end_date." + mac, "")) + ",\"phone\":\"\"}";
            case "itv/get_genres":
                return array(withAll(tables.get("genres")), "id", "title");
            case "vod/get_categories":
                return array(withAll(tables.get("vod_categories")), "id", "title");
            case "series/get_categories":
                return array(withAll(tables.get("series_categories")), "id", "title");
            case "itv/get_all_channels": {
                List<Map<String, String>> all = tables.get("channels");
                return page(all, 1, Math.max(1, all.size()), this::channel);
            }
            case "itv/get_ordered_list":
                return page(filter(tables.get("channels"), "genre", q.get("genre")), pageOf(q), pageSize, this::channel);
            case "vod/get_ordered_list":
            case "series/get_ordered_list": {
                String movieId = q.get("movie_id");
                if (movieId != null && !movieId.isEmpty() && !movieId.equals("0")) {
                    return page(seasons(movieId), pageOf(q), pageSize, row -> row.get("json"));
                }
                List<Map<String, String>> items = new ArrayList<>(filter(tables.get(type.equals("vod") ? "movies" : "series"), "category", q.get("category")));
                // The order asked for: newest first (sortby=added) or by name; else the portal's own.
                if ("added".equals(q.get("sortby"))) items.sort((a, b) -> b.get("added").compareTo(a.get("added")));
                if ("name".equals(q.get("sortby"))) items.sort((a, b) -> a.get("name").compareToIgnoreCase(b.get("name")));
                return page(items, pageOf(q), pageSize, this::item);
            }
            case "itv/get_short_epg": {
                int size = parseInt(q.get("size"), 10);
                List<String> rows = new ArrayList<>();
                long now = System.currentTimeMillis() / 1000L;
                for (Map<String, String> p : tables.get("epg")) {
                    if (p.get("ch_id").equals(q.get("ch_id")) && stop(p) > now && rows.size() < size) rows.add(programme(p));
                }
                return "[" + String.join(",", rows) + "]";
            }
            case "itv/get_epg_info": {
                long from = hourStart();
                long to = System.currentTimeMillis() / 1000L + parseInt(q.get("period"), 24) * 3600L;
                Map<String, List<String>> byChannel = new java.util.LinkedHashMap<>();
                for (Map<String, String> p : tables.get("epg")) {
                    if (stop(p) > from - 24 * 3600L && start(p) < to) {
                        byChannel.computeIfAbsent(p.get("ch_id"), k -> new ArrayList<>()).add(programme(p));
                    }
                }
                List<String> parts = new ArrayList<>();
                for (Map.Entry<String, List<String>> e : byChannel.entrySet()) {
                    parts.add(str(e.getKey()) + ":[" + String.join(",", e.getValue()) + "]");
                }
                return "{\"data\":{" + String.join(",", parts) + "}}";
            }
            case "itv/create_link":
            case "vod/create_link":
            case "tv_archive/create_link": {
                String cmd = q.getOrDefault("cmd", "").trim();
                int space = cmd.indexOf(' ');
                String link = space > 0 ? cmd.substring(space + 1) : cmd;
                if (!link.contains("://")) {
                    link = "http://localhost/vod/" + new String(java.util.Base64.getDecoder().decode(link), StandardCharsets.UTF_8).replaceAll(".*\"id\":\"([^\"]*)\".*", "$1");
                }
                link = link.replace("http://localhost", url());
                link += (link.contains("?") ? "&" : "?") + "play_token=" + token.substring(0, 8);
                String series = q.getOrDefault("series", "");
                if (!series.isEmpty()) link += "&series=" + series;
                if (type.equals("tv_archive")) link += "&start=" + q.get("start") + "&end=" + q.get("end");
                return "{\"id\":\"0\",\"cmd\":" + str("ffmpeg " + link) + "}";
            }
            default:
                return "[]";
        }
    }

    // The list with the portal's own "All" entry first, as portals answer.
    private static List<Map<String, String>> withAll(List<Map<String, String>> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        out.add(Map.of("id", "*", "title", "All"));
        out.addAll(rows);
        return out;
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> rows, String column, String wanted) {
        if (wanted == null || wanted.isEmpty() || wanted.equals("*")) return rows;
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : rows) if (wanted.equals(row.get(column))) out.add(row);
        return out;
    }

    private static int pageOf(Map<String, String> q) {
        return Math.max(1, parseInt(q.get("p"), 1));
    }

    private static String page(List<Map<String, String>> rows, int page, int size, java.util.function.Function<Map<String, String>, String> json) {
        List<String> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) data.add(json.apply(rows.get(i)));
        return "{\"total_items\":" + rows.size() + ",\"max_page_items\":" + size + ",\"selected_item\":0,\"cur_page\":" + page
                + ",\"data\":[" + String.join(",", data) + "]}";
    }

    private static String array(List<Map<String, String>> rows, String... columns) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> row : rows) {
            List<String> fields = new ArrayList<>();
            for (String c : columns) fields.add(str(c) + ":" + str(row.get(c)));
            out.add("{" + String.join(",", fields) + "}");
        }
        return "[" + String.join(",", out) + "]";
    }

    private String channel(Map<String, String> row) {
        return "{\"id\":" + str(row.get("id")) + ",\"name\":" + str(row.get("name")) + ",\"number\":" + str(row.get("number"))
                + ",\"tv_genre_id\":" + str(row.get("genre")) + ",\"xmltv_id\":" + str(row.get("xmltv_id"))
                + ",\"logo\":" + str(row.get("logo").isEmpty() ? "" : url() + row.get("logo"))
                + ",\"tv_archive\":" + str(row.get("archive").isEmpty() || row.get("archive").equals("0") ? "0" : "1")
                + ",\"tv_archive_duration\":" + str(row.get("archive").isEmpty() ? "0" : row.get("archive"))
                + ",\"cmd\":" + str(row.get("cmd")) + "}";
    }

    private String item(Map<String, String> row) {
        return "{\"id\":" + str(row.get("id")) + ",\"name\":" + str(row.get("name")) + ",\"category_id\":" + str(row.get("category"))
                + ",\"year\":" + str(row.get("year")) + ",\"rating_imdb\":" + str(row.get("rating"))
                + ",\"description\":" + str(row.get("description")) + ",\"added\":" + str(row.get("added"))
                + ",\"screenshot_uri\":" + str(row.get("poster").isEmpty() ? "" : url() + row.get("poster"))
                + ",\"cmd\":" + str(row.getOrDefault("cmd", "")) + "}";
    }

    // The seasons of series [movieId]: its "seasons" cell is "1:1,2,3;2:1,2" (season: episodes).
    private List<Map<String, String>> seasons(String movieId) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> row : tables.get("series")) {
            if (!row.get("id").equals(movieId)) continue;
            for (String season : row.get("seasons").split(";")) {
                if (season.isBlank()) continue;
                String number = season.substring(0, season.indexOf(':'));
                List<String> episodes = new ArrayList<>();
                for (String e : season.substring(season.indexOf(':') + 1).split(",")) episodes.add(e.trim());
                String id = movieId + ":" + number;
                out.add(Map.of("json", "{\"id\":" + str(id) + ",\"name\":" + str("Season " + number)
                        + ",\"season_number\":" + str(number) + ",\"cmd\":" + str("ffmpeg http://localhost/vod/" + movieId + "/" + number)
                        + ",\"series\":[" + String.join(",", episodes) + "]}"));
            }
        }
        return out;
    }

    private static long hourStart() {
        long now = System.currentTimeMillis() / 1000L;
        return now - now % 3600L;
    }

    private static long start(Map<String, String> p) {
        return hourStart() + Long.parseLong(p.get("start_min")) * 60L;
    }

    private static long stop(Map<String, String> p) {
        return start(p) + Long.parseLong(p.get("minutes")) * 60L;
    }

    private static String programme(Map<String, String> p) {
        long start = start(p);
        long stop = stop(p);
        return "{\"id\":" + str(p.get("ch_id") + "-" + start) + ",\"ch_id\":" + str(p.get("ch_id")) + ",\"name\":" + str(p.get("name"))
                + ",\"descr\":" + str(p.get("descr")) + ",\"start_timestamp\":" + start + ",\"stop_timestamp\":" + stop
                + ",\"mark_archive\":" + (stop < System.currentTimeMillis() / 1000L ? 1 : 0) + "}";
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(String value) {
        if (value == null) return "null";
        StringBuilder out = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                default:
                    if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static String cookie(String header, String name) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).trim().equals(name)) {
                return URLDecoder.decode(part.substring(eq + 1).trim(), StandardCharsets.UTF_8);
            }
        }
        return null;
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

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
