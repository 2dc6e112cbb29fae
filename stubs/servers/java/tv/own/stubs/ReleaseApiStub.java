// Stand-in for the GitHub releases API as the app's update check reads it: a repository's latest
// release (/repos/{owner}/{name}/releases/latest: the newest published release that is neither a
// draft nor a prerelease), a release by tag (/repos/{owner}/{name}/releases/tags/{tag}) and the
// release assets' downloads (/download/{tag}/{asset}). A small working server on 127.0.0.1 that
// answers from the releases and asset files in a data directory (stubs/servers/resources/release).
// Only what the app's calls need is served.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseApiStub implements AutoCloseable {
    /** The releases the API serves unless told otherwise. */
    public static final Path DATA = Paths.get("stubs/servers/resources/release");

    private final HttpServer server;
    private final Path data;
    private final List<String> requests = new ArrayList<>();

    public ReleaseApiStub() throws IOException {
        this(DATA);
    }

    /**
     * Serves the repository and releases of {@code data}/releases.json; each asset's "file" names
     * its bytes in {@code data}/assets. The files are read at each request.
     */
    public ReleaseApiStub(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/repos/", this::releases);
        server.createContext("/download/", this::download);
        server.start();
    }

    /** The server's base URL; the API's release URLs are {@code url() + "/repos/owner/name/releases/..."}. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The paths asked so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private synchronized void record(HttpExchange exchange) {
        requests.add(exchange.getRequestURI().getPath());
    }

    private JSONObject catalog() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(data.resolve("releases.json")), StandardCharsets.UTF_8));
    }

    private void releases(HttpExchange exchange) throws IOException {
        record(exchange);
        // /repos/{owner}/{name}/releases/latest or /repos/{owner}/{name}/releases/tags/{tag}
        String[] path = exchange.getRequestURI().getPath().split("/");
        try {
            JSONObject catalog = catalog();
            if (path.length < 5 || !(path[2] + "/" + path[3]).equals(catalog.getString("repository")) || !path[4].equals("releases")) {
                notFound(exchange);
                return;
            }
            JSONArray all = catalog.getJSONArray("releases");
            JSONObject found = null;
            if (path.length == 6 && path[5].equals("latest")) {
                for (int i = 0; i < all.length(); i++) {
                    JSONObject release = all.getJSONObject(i);
                    if (release.optBoolean("draft") || release.optBoolean("prerelease") || release.isNull("published_at")) continue;
                    // ISO-8601 UTC times order as text.
                    if (found == null || release.getString("published_at").compareTo(found.getString("published_at")) > 0) found = release;
                }
            } else if (path.length == 7 && path[5].equals("tags")) {
                String tag = URLDecoder.decode(path[6], StandardCharsets.UTF_8);
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).getString("tag_name").equals(tag) && !all.getJSONObject(i).optBoolean("draft")) found = all.getJSONObject(i);
                }
            }
            if (found == null) {
                notFound(exchange);
                return;
            }
            send(exchange, 200, "application/json; charset=utf-8", api(found).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The release as the API shows it: its assets with their sizes and download URLs. */
    private JSONObject api(JSONObject release) throws IOException, JSONException {
        JSONObject out = new JSONObject(release.toString());
        JSONArray assets = new JSONArray();
        JSONArray files = release.getJSONArray("assets");
        for (int i = 0; i < files.length(); i++) {
            JSONObject asset = files.getJSONObject(i);
            String name = asset.getString("name");
            assets.put(new JSONObject().put("id", i + 1).put("name", name)
                    .put("content_type", name.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/plain")
                    .put("size", Files.size(data.resolve("assets").resolve(asset.getString("file"))))
                    .put("browser_download_url", url() + "/download/" + release.getString("tag_name") + "/" + name));
        }
        return out.put("assets", assets).put("html_url", url() + "/releases/" + release.getString("tag_name"));
    }

    private void download(HttpExchange exchange) throws IOException {
        record(exchange);
        // /download/{tag}/{asset}
        String[] path = exchange.getRequestURI().getPath().split("/");
        try {
            if (path.length == 4) {
                JSONArray all = catalog().getJSONArray("releases");
                for (int i = 0; i < all.length(); i++) {
                    JSONObject release = all.getJSONObject(i);
                    if (!release.getString("tag_name").equals(path[2])) continue;
                    JSONArray assets = release.getJSONArray("assets");
                    for (int j = 0; j < assets.length(); j++) {
                        if (assets.getJSONObject(j).getString("name").equals(path[3])) {
                            byte[] bytes = Files.readAllBytes(data.resolve("assets").resolve(assets.getJSONObject(j).getString("file")));
                            send(exchange, 200, "application/octet-stream", bytes);
                            return;
                        }
                    }
                }
            }
            notFound(exchange);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "application/json; charset=utf-8", "{\"message\":\"Not Found\",\"status\":\"404\"}".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // Each answer ends its connection: this server drops idle ones after a while, unannounced.
        exchange.getResponseHeaders().set("Connection", "close");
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
