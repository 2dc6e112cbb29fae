// Stand-in for the weather services the app's weather reads: the Open-Meteo geocoding API
// (/v1/search), its forecast API (/v1/forecast, current_weather) and an IP-location service
// (ipapi's /json/). A small working server on 127.0.0.1 that answers from the places and the
// client-address table in a data directory (stubs/servers/resources/weather). Only what the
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherStub implements AutoCloseable {
    /** The data the services answer from unless told otherwise. */
    public static final Path DATA = Paths.get("stubs/servers/resources/weather");

    private final HttpServer server;
    private final Path data;
    private final List<String> requests = new ArrayList<>();

    public WeatherStub() throws IOException {
        this(DATA);
    }

    /**
     * Serves the places of {@code data}/places.csv (name, country, latitude, longitude, current
     * temperature in Celsius, WMO weather code, day flag) and the client addresses' cities of
     * {@code data}/ip-cities.properties. The files are read at each request.
     */
    public WeatherStub(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/search", this::search);
        server.createContext("/v1/forecast", this::forecast);
        server.createContext("/json", this::ipLocation);
        server.start();
    }

    /** The geocoding search URL (system property owntv.weather.geocoding). */
    public String geocodingUrl() {
        return base() + "/v1/search";
    }

    /** The forecast URL (system property owntv.weather.forecast). */
    public String forecastUrl() {
        return base() + "/v1/forecast";
    }

    /** The IP-location URL (system property owntv.weather.iplocation). */
    public String ipLocationUrl() {
        return base() + "/json/";
    }

    private String base() {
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

    private List<String[]> places() throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve("places.csv"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            out.add(line.split(","));
        }
        return out;
    }

    /** Places whose name starts with the asked name (case ignored), at most count of them. */
    private void search(HttpExchange exchange) throws IOException {
        record(exchange);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String name = query.getOrDefault("name", "").trim().toLowerCase(Locale.ROOT);
        int count = parseInt(query.get("count"), 10);
        try {
            JSONObject body = new JSONObject().put("generationtime_ms", 0.1);
            if (name.length() < 2) {
                send(exchange, 400, new JSONObject().put("error", true).put("reason", "name too short").toString());
                return;
            }
            JSONArray results = new JSONArray();
            int id = 0;
            for (String[] place : places()) {
                id++;
                if (results.length() >= count) break;
                if (!place[0].toLowerCase(Locale.ROOT).startsWith(name)) continue;
                results.put(new JSONObject().put("id", id).put("name", place[0]).put("country", place[1])
                        .put("latitude", Double.parseDouble(place[2])).put("longitude", Double.parseDouble(place[3])));
            }
            // The service leaves "results" out when nothing matches.
            if (results.length() > 0) body.put("results", results);
            send(exchange, 200, body.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The current weather of the place nearest the asked coordinates, in the asked unit. */
    private void forecast(HttpExchange exchange) throws IOException {
        record(exchange);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            double latitude = Double.parseDouble(query.getOrDefault("latitude", ""));
            double longitude = Double.parseDouble(query.getOrDefault("longitude", ""));
            if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) throw new NumberFormatException();
            String[] nearest = null;
            double best = Double.MAX_VALUE;
            for (String[] place : places()) {
                double d = Math.hypot(Double.parseDouble(place[2]) - latitude, Double.parseDouble(place[3]) - longitude);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            JSONObject body = new JSONObject().put("latitude", latitude).put("longitude", longitude);
            if (nearest != null && "true".equals(query.get("current_weather"))) {
                double celsius = Double.parseDouble(nearest[4]);
                boolean fahrenheit = "fahrenheit".equals(query.get("temperature_unit"));
                double temperature = fahrenheit ? Math.round((celsius * 9 / 5 + 32) * 10) / 10.0 : celsius;
                body.put("current_weather_units", new JSONObject().put("temperature", fahrenheit ? "°F" : "°C"));
                body.put("current_weather", new JSONObject().put("temperature", temperature)
                        .put("weathercode", Integer.parseInt(nearest[5])).put("is_day", Integer.parseInt(nearest[6]))
                        .put("windspeed", 10.0).put("winddirection", 180));
            }
            send(exchange, 200, body.toString());
        } catch (NumberFormatException e) {
            send(exchange, 400, "{\"error\":true,\"reason\":\"Invalid coordinates\"}");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The city of the client's address, or the service's error for an address it does not know. */
    private void ipLocation(HttpExchange exchange) throws IOException {
        record(exchange);
        Properties cities = new Properties();
        try (InputStream in = Files.newInputStream(data.resolve("ip-cities.properties"))) {
            cities.load(in);
        }
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        String entry = cities.getProperty(ip);
        try {
            if (entry == null) {
                send(exchange, 200, new JSONObject().put("ip", ip).put("error", true).put("reason", "Reserved IP Address").toString());
                return;
            }
            String[] parts = entry.split(",");
            send(exchange, 200, new JSONObject().put("ip", ip).put("city", parts[0])
                    .put("country_name", parts.length > 1 ? parts[1] : "").toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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
