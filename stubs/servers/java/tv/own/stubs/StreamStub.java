// Stand-in for a media/streaming server (an IPTV panel's stream host, a VOD file host): a small
// working server on 127.0.0.1 that serves the media files of a folder (stubs/servers/resources/stream:
// MPEG-TS clips, one also with two video qualities, and an HLS playlist with its segments, made by
// make_ts.py there).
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
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Paths served:
 * <ul>
 * <li>{@code /media/<file>}: the file, as a file host serves it: GET and HEAD, byte ranges
 * ({@code Range: bytes=a-b}, answered 206 with Content-Range, 416 past the end), so downloads can
 * resume. {@code ?kbps=N} sends it at about N kB/s (a slow link). {@code ?length=N} (an MPEG-TS
 * file) serves it over and over for at least N seconds as one longer file, each time's clock
 * references, time stamps and continuity counters going on from the last (a film, an archive).</li>
 * <li>{@code /live/<file>}: the file as a live channel: sent over and over, paced at about its
 * {@code ?kbps=} (default 16), until the client goes ({@code ?seconds=N} ends it after N s).</li>
 * <li>{@code /hlslive/<folder>/index.m3u8}: the segments {@code seg0.ts, seg1.ts, ...} of a folder
 * as a live HLS channel: a sliding window of the last 3 segments (each {@code ?seg=} seconds long,
 * default 1), numbered from the server's start and cycling through the folder's segments, with no
 * end; segment n is {@code /hlslive/<folder>/s<n>.ts}.</li>
 * </ul>
 * While {@link #setAvailable(boolean) unavailable} every request gets 503 (a host that is down).
 */
public final class StreamStub implements AutoCloseable {
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path root;
    private final AtomicInteger requests = new AtomicInteger();
    private final long started = System.currentTimeMillis();
    private volatile boolean available = true;

    /** Serves stubs/servers/resources/stream (relative to the working directory, the checkout). */
    public StreamStub() throws IOException {
        this(Paths.get("stubs/servers/resources/stream"));
    }

    public StreamStub(Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/media/", exchange -> handle(exchange, false));
        server.createContext("/live/", exchange -> handle(exchange, true));
        server.createContext("/hlslive/", this::hlsLive);
        server.setExecutor(executor);
        server.start();
    }

    /** The server's base URL, e.g. http://127.0.0.1:PORT. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The URL of a served file, e.g. {@code url("media", "clip.ts")}, {@code url("media", "hls/index.m3u8")}. */
    public String url(String kind, String file) {
        return url() + "/" + kind + "/" + file;
    }

    /** Takes the host down (every request 503) or brings it back. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** Requests answered so far. */
    public int requestCount() {
        return requests.get();
    }

    private void handle(HttpExchange exchange, boolean live) throws IOException {
        requests.incrementAndGet();
        try (exchange) {
            String prefix = live ? "/live/" : "/media/";
            String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(prefix.length()), StandardCharsets.UTF_8);
            Path file = root.resolve(name).normalize();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (!available) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (!file.startsWith(root) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] data = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(name));
            if (live) {
                live(exchange, data, query, method.equals("HEAD"));
            } else {
                long loops = query.containsKey("length") ? loops(data, Long.parseLong(query.get("length"))) : 1;
                file(exchange, data, loops, query, method.equals("HEAD"));
            }
        } catch (IOException e) {
            // The client went away mid-answer.
        }
    }

    private void hlsLive(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try (exchange) {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/hlslive/".length()), StandardCharsets.UTF_8);
            int slash = path.lastIndexOf('/');
            Path folder = root.resolve(slash < 0 ? "" : path.substring(0, slash)).normalize();
            String name = path.substring(slash + 1);
            int count = 0;
            while (Files.isRegularFile(folder.resolve("seg" + count + ".ts"))) count++;
            if (!available) {
                exchange.sendResponseHeaders(503, -1);
                return;
            }
            if (!folder.startsWith(root) || count == 0) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body;
            if (name.equals("index.m3u8")) {
                double seg = Double.parseDouble(query(exchange.getRequestURI().getRawQuery()).getOrDefault("seg", "1"));
                long now = (long) ((System.currentTimeMillis() - started) / (seg * 1000));
                long first = Math.max(0, now - 2);
                StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (long) Math.ceil(seg)
                        + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
                for (long n = first; n <= now; n++) m3u8.append("#EXTINF:").append(seg).append(",\ns").append(n).append(".ts\n");
                body = m3u8.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", contentType(name));
            } else if (name.matches("s\\d+\\.ts")) {
                long n = Long.parseLong(name.substring(1, name.length() - 3));
                body = Files.readAllBytes(folder.resolve("seg" + (n % count) + ".ts"));
                exchange.getResponseHeaders().set("Content-Type", contentType(name));
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (IOException e) {
            // The client went away mid-answer.
        }
    }

    private void file(HttpExchange exchange, byte[] data, long loops, Map<String, String> query, boolean head) throws IOException {
        long length = data.length * loops;
        long from = 0;
        long to = length - 1;
        int status = 200;
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String spec = range.substring(6).trim();
            int dash = spec.indexOf('-');
            try {
                if (dash == 0) {
                    // The last N bytes.
                    long n = Long.parseLong(spec.substring(1));
                    from = Math.max(0, length - n);
                } else {
                    from = Long.parseLong(spec.substring(0, dash));
                    if (dash < spec.length() - 1) to = Math.min(to, Long.parseLong(spec.substring(dash + 1)));
                }
            } catch (NumberFormatException e) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            if (from >= length || from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        long count = to - from + 1;
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", Long.toString(count));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, count);
        int kbps = Integer.parseInt(query.getOrDefault("kbps", "0"));
        try (OutputStream out = exchange.getResponseBody()) {
            for (long at = from; at <= to; ) {
                int off = (int) (at % data.length);
                int n = (int) Math.min(data.length - off, to - at + 1);
                send(out, loops == 1 ? data : repeat(data, at / data.length), off, n, kbps);
                at += n;
            }
        }
    }

    private void live(HttpExchange exchange, byte[] data, Map<String, String> query, boolean head) throws IOException {
        if (head) {
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        int kbps = Integer.parseInt(query.getOrDefault("kbps", "16"));
        long seconds = Long.parseLong(query.getOrDefault("seconds", "0"));
        long end = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : Long.MAX_VALUE;
        // Chunked: a live stream has no length.
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            while (System.currentTimeMillis() < end && available) {
                send(out, data, 0, data.length, kbps);
            }
        }
    }

    /** How many times the MPEG-TS {@code clip} is served over to last at least {@code seconds}. */
    private static long loops(byte[] clip, long seconds) {
        long span = span(clip);
        return span <= 0 ? 1 : Math.max(1, (seconds * 90_000L + span - 1) / span);
    }

    /** The clip's length in 90 kHz ticks: from its first PTS to its last and one step more. */
    private static long span(byte[] clip) {
        long first = -1, previous = -1, last = -1;
        for (int p = 0; p + 188 <= clip.length; p += 188) {
            int pes = pes(clip, p);
            if (pes < 0) continue;
            previous = last;
            last = stamp(clip, pes + 9, false);
            if (first < 0) first = last;
        }
        return previous < 0 ? 0 : 2 * last - previous - first;
    }

    /** The MPEG-TS {@code clip} as its {@code loop}-th time over: its PCRs, PTSs and continuity counters going on from the times before. */
    private static byte[] repeat(byte[] clip, long loop) {
        long shift = loop * span(clip);
        int[] perPid = new int[8192];
        for (int p = 0; p + 188 <= clip.length; p += 188) {
            if ((clip[p + 3] & 0x10) != 0) perPid[pid(clip, p)]++;
        }
        byte[] out = clip.clone();
        for (int p = 0; p + 188 <= out.length; p += 188) {
            if ((out[p + 3] & 0x10) != 0) out[p + 3] = (byte) ((out[p + 3] & 0xF0) | ((out[p + 3] + loop * perPid[pid(out, p)]) & 0x0F));
            if ((out[p + 3] & 0x20) != 0 && (out[p + 4] & 0xFF) > 0 && (out[p + 5] & 0x10) != 0) {
                put(out, p + 6, (stamp(out, p + 6, true) + shift) & 0x1FFFFFFFFL, true);
            }
            int pes = pes(out, p);
            if (pes >= 0) put(out, pes + 9, (stamp(out, pes + 9, false) + shift) & 0x1FFFFFFFFL, false);
        }
        return out;
    }

    private static int pid(byte[] ts, int p) {
        return ((ts[p + 1] & 0x1F) << 8) | (ts[p + 2] & 0xFF);
    }

    /** Where the PES header that packet {@code p} starts lies, when it starts one with a PTS; else -1. */
    private static int pes(byte[] ts, int p) {
        if ((ts[p + 1] & 0x40) == 0 || (ts[p + 3] & 0x10) == 0) return -1;
        int at = p + 4 + ((ts[p + 3] & 0x20) != 0 ? 1 + (ts[p + 4] & 0xFF) : 0);
        boolean pes = at + 14 <= p + 188 && ts[at] == 0 && ts[at + 1] == 0 && ts[at + 2] == 1 && (ts[at + 3] & 0xFF) >= 0xC0;
        return pes && (ts[at + 7] & 0x80) != 0 ? at : -1;
    }

    /** A PCR's base ({@code pcr}) or a PTS at {@code at}, in 90 kHz ticks. */
    private static long stamp(byte[] b, int at, boolean pcr) {
        if (pcr) {
            return (b[at] & 0xFFL) << 25 | (b[at + 1] & 0xFFL) << 17 | (b[at + 2] & 0xFFL) << 9 | (b[at + 3] & 0xFFL) << 1 | (b[at + 4] & 0xFFL) >> 7;
        }
        return (b[at] & 0x0EL) << 29 | (b[at + 1] & 0xFFL) << 22 | (b[at + 2] & 0xFEL) << 14 | (b[at + 3] & 0xFFL) << 7 | (b[at + 4] & 0xFFL) >> 1;
    }

    private static void put(byte[] b, int at, long v, boolean pcr) {
        if (pcr) {
            b[at] = (byte) (v >> 25);
            b[at + 1] = (byte) (v >> 17);
            b[at + 2] = (byte) (v >> 9);
            b[at + 3] = (byte) (v >> 1);
            b[at + 4] = (byte) (((v & 1) << 7) | (b[at + 4] & 0x7F));
        } else {
            b[at] = (byte) ((b[at] & 0xF1) | ((v >> 29) & 0x0E));
            b[at + 1] = (byte) (v >> 22);
            b[at + 2] = (byte) (((v >> 14) & 0xFE) | 1);
            b[at + 3] = (byte) (v >> 7);
            b[at + 4] = (byte) (((v << 1) & 0xFE) | 1);
        }
    }

    /** Writes data[from, from+count) in 4 kB pieces, paced at about kbps kB/s when kbps > 0. */
    private static void send(OutputStream out, byte[] data, int from, int count, int kbps) throws IOException {
        int piece = 4096;
        for (int off = 0; off < count; off += piece) {
            int n = Math.min(piece, count - off);
            out.write(data, from + off, n);
            out.flush();
            if (kbps > 0) {
                try {
                    Thread.sleep(Math.max(1L, n * 1000L / (kbps * 1024L)));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException("interrupted", e);
                }
            }
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (name.endsWith(".ts")) return "video/mp2t";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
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
        executor.shutdownNow();
    }
}
