// Stand-in for an M3U playlist host with its XMLTV guide: a small working HTTP server on
// 127.0.0.1 that serves the files of a folder (playlists, guides), as a provider's web server does,
// and hands the streams and the archive (catch-up) its playlists declare on to a stream host.
package tv.own.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

/**
 * Serves the files of a folder by path ({@code /list.m3u} is {@code folder/list.m3u}). In .m3u,
 * .m3u8 and .xml files, {@code {{base}}} becomes this server's URL and {@code {{day+N}}} the UTC
 * date N days from the request's day (yyyyMMdd), so a guide's programmes fall around "now". A
 * path ending in .gz that has no file of its own serves the file without .gz, gzipped. A missing
 * file is 404. Each request's path and User-Agent are kept, in order, for {@link #requests()}.
 * A path that a playlist's {@code catchup-source} names, asked with {@code utc=} (the programme's
 * start, in seconds) within the channel's {@code catchup-days} before now, is redirected to the
 * stream host's {@code /media/clip.ts}, lasting from that start to now ({@link #setStreamHost}).
 * A stream's path that a playlist names (its URL less the query and the {@code |} options) is
 * redirected there too: under {@code /live/} to the live channel ({@code /hlslive/hls/index.m3u8}
 * for an .m3u8, else {@code /live/channel.ts} sent faster than it plays), any other to
 * {@code /media/clip.ts} as long as a film.
 */
public final class PlaylistFileStub implements AutoCloseable {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final HttpServer server;
    private final Path folder;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String streamHost;

    public PlaylistFileStub(Path folder) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The server's base URL (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The URL of a file of the folder, as a user would type it into the app. */
    public String url(String file) {
        return url() + "/" + file;
    }

    /** "path User-Agent" of every request so far. */
    public List<String> requests() {
        return requests;
    }

    /** Where the streams and the archive are served (the stream stand-in's URL); unset, they answer 404. */
    public void setStreamHost(String url) {
        this.streamHost = url;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
        long archive = streamHost == null ? -1 : archive(path, exchange.getRequestURI().getRawQuery());
        if (archive > 0) {
            exchange.getResponseHeaders().set("Location", streamHost + "/media/clip.ts?length=" + archive);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        if (streamHost != null && named(path)) {
            String to = !path.startsWith("/live/") ? "/media/clip.ts?length=" + XtreamPanelStub.FILM_SECONDS
                    : path.endsWith(".m3u8") ? "/hlslive/hls/index.m3u8" : "/live/channel.ts?kbps=64";
            exchange.getResponseHeaders().set("Location", streamHost + to);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        Path file = folder.resolve(path.substring(1)).normalize();
        boolean gzip = false;
        if (!Files.isRegularFile(file) && path.endsWith(".gz")) {
            file = folder.resolve(path.substring(1, path.length() - 3)).normalize();
            gzip = true;
        }
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String name = file.getFileName().toString();
        byte[] body = Files.readAllBytes(file);
        if (name.endsWith(".m3u") || name.endsWith(".m3u8") || name.endsWith(".xml")) {
            body = fill(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        if (gzip) {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(packed)) {
                out.write(body);
            }
            body = packed.toByteArray();
        }
        String type = gzip ? "application/gzip"
                : name.endsWith(".xml") ? "application/xml"
                : name.endsWith(".m3u8") || name.endsWith(".m3u") ? "audio/x-mpegurl" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The seconds from {@code utc=} of the query to now, when a playlist of the folder declares
     * {@code path} as a catch-up source and that start lies in its days; else -1.
     */
    private long archive(String path, String query) throws IOException {
        Matcher utc = Pattern.compile("(?:^|&)utc=(\\d+)").matcher(query == null ? "" : query);
        if (!utc.find()) return -1;
        long start = Long.parseLong(utc.group(1)) * 1000L;
        long now = System.currentTimeMillis();
        Pattern entry = Pattern.compile("catchup-days=\"(\\d+)\"[^\n]*catchup-source=\"\\{\\{base}}" + Pattern.quote(path) + "[?\"]");
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".m3u"))::iterator) {
                Matcher m = entry.matcher(Files.readString(file));
                while (m.find()) {
                    if (start < now && start >= now - Long.parseLong(m.group(1)) * 86_400_000L) return (now - start) / 1000L;
                }
            }
        }
        return -1;
    }

    /** Whether a playlist of the folder names {@code path} as a stream's URL. */
    private boolean named(String path) throws IOException {
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".m3u"))::iterator) {
                for (String line : Files.readAllLines(file)) {
                    if (line.startsWith("{{base}}") && line.substring(8).split("[|?]", 2)[0].equals(path)) return true;
                }
            }
        }
        return false;
    }

    // {{base}} and {{day+N}} / {{day-N}} filled in for this request.
    private String fill(String text) {
        StringBuilder out = new StringBuilder();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        int i = 0;
        while (true) {
            int open = text.indexOf("{{", i);
            int close = open < 0 ? -1 : text.indexOf("}}", open);
            if (close < 0) {
                out.append(text, i, text.length());
                return out.toString();
            }
            out.append(text, i, open);
            String key = text.substring(open + 2, close);
            if (key.equals("base")) {
                out.append(url());
            } else if (key.startsWith("day")) {
                out.append(today.plusDays(key.length() > 3 ? Long.parseLong(key.substring(3).replace("+", "")) : 0).format(DAY));
            } else {
                out.append(text, open, close + 2);
            }
            i = close + 2;
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
