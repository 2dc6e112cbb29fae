// Stand-in for the mpv player binding (dev.jdtech.mpv), which is not served here.
// It does not decode or render: it keeps properties and options in memory and answers as an mpv on
// a device without video output would (no video size, no video track; time advances while a file
// is loaded and not paused); it opens an HTTP stream only to see whether it answers. Observers get
// the events and property changes such a player sends.
package dev.jdtech.mpv;

import android.content.Context;
import android.view.Surface;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MPVLib {

    /** Event ids as in mpv's client API (mpv_event_id). */
    public static final int MPV_EVENT_NONE = 0;
    public static final int MPV_EVENT_SHUTDOWN = 1;
    public static final int MPV_EVENT_LOG_MESSAGE = 2;
    public static final int MPV_EVENT_START_FILE = 6;
    public static final int MPV_EVENT_END_FILE = 7;
    public static final int MPV_EVENT_FILE_LOADED = 8;
    public static final int MPV_EVENT_IDLE = 11;
    public static final int MPV_EVENT_VIDEO_RECONFIG = 17;
    public static final int MPV_EVENT_AUDIO_RECONFIG = 18;
    public static final int MPV_EVENT_SEEK = 20;
    public static final int MPV_EVENT_PLAYBACK_RESTART = 21;

    /** Property formats as in mpv's client API (mpv_format). */
    public static final int MPV_FORMAT_NONE = 0;
    public static final int MPV_FORMAT_STRING = 1;
    public static final int MPV_FORMAT_FLAG = 3;
    public static final int MPV_FORMAT_INT64 = 4;
    public static final int MPV_FORMAT_DOUBLE = 5;

    /** Receives events and observed property changes. */
    public interface EventObserver {
        void eventProperty(String property);

        void eventProperty(String property, long value);

        void eventProperty(String property, boolean value);

        void eventProperty(String property, String value);

        void eventProperty(String property, double value);

        void event(int eventId);
    }

    /** Receives mpv's log lines. */
    public interface LogObserver {
        void logMessage(String prefix, int level, String text);
    }

    private final Map<String, String> options = new HashMap<>();
    private final Map<String, Object> properties = new HashMap<>();
    private final Map<String, Integer> observed = new HashMap<>();
    private final List<EventObserver> observers = new ArrayList<>();
    private final List<LogObserver> logObservers = new ArrayList<>();
    private final List<String[]> subtitleTracks = new ArrayList<>();
    private Surface surface;
    private boolean created;
    private boolean destroyed;
    /** Wall-clock time at which time-pos was last fixed; 0 while nothing plays. */
    private long clockBase;
    private double positionBase;

    public MPVLib() {
    }

    public void create(Context context) {
        created = true;
        properties.put("pause", Boolean.FALSE);
        properties.put("idle-active", Boolean.TRUE);
        properties.put("speed", 1.0d);
        properties.put("volume", 100L);
        properties.put("vo-configured", Boolean.FALSE);
    }

    public void init() {
        log("cplayer", 30, "mpv stand-in initialised (no video output)");
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        stopFile();
        for (EventObserver o : new ArrayList<>(observers)) {
            o.event(MPV_EVENT_SHUTDOWN);
        }
        observers.clear();
        logObservers.clear();
    }

    public void attachSurface(Surface surface) {
        this.surface = surface;
    }

    public void detachSurface() {
        this.surface = null;
    }

    public int setOptionString(String name, String value) {
        options.put(name, value);
        return 0;
    }

    public void command(String[] cmd) {
        if (cmd == null || cmd.length == 0 || destroyed) {
            return;
        }
        switch (cmd[0]) {
            case "loadfile":
                if (cmd.length > 1) {
                    loadFile(cmd[1]);
                }
                break;
            case "stop":
                stopFile();
                break;
            case "seek":
                if (cmd.length > 1) {
                    seek(cmd[1], cmd.length > 2 ? cmd[2] : "relative");
                }
                break;
            case "cycle":
                if (cmd.length > 1 && "pause".equals(cmd[1])) {
                    setPropertyBoolean("pause", !Boolean.TRUE.equals(properties.get("pause")));
                }
                break;
            case "sub-add":
                if (cmd.length > 1) {
                    addSubtitle(cmd);
                }
                break;
            default:
                log("cplayer", 50, "command ignored by stand-in: " + cmd[0]);
                break;
        }
    }

    public Integer getPropertyInt(String name) {
        Object v = get(name);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            try {
                return Integer.parseInt((String) v);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public Double getPropertyDouble(String name) {
        Object v = get(name);
        return v instanceof Number ? ((Number) v).doubleValue() : null;
    }

    public Boolean getPropertyBoolean(String name) {
        Object v = get(name);
        return v instanceof Boolean ? (Boolean) v : null;
    }

    public String getPropertyString(String name) {
        Object v = get(name);
        if (v == null) {
            return null;
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? "yes" : "no";
        }
        return String.valueOf(v);
    }

    public void setPropertyInt(String name, Integer value) {
        set(name, value == null ? null : Long.valueOf(value));
    }

    public void setPropertyDouble(String name, Double value) {
        if ("speed".equals(name)) {
            fixClock();
        }
        set(name, value);
    }

    public void setPropertyBoolean(String name, Boolean value) {
        if ("pause".equals(name)) {
            fixClock();
        }
        set(name, value);
    }

    public void setPropertyString(String name, String value) {
        if ("pause".equals(name)) {
            setPropertyBoolean(name, "yes".equals(value));
            return;
        }
        set(name, value);
    }

    public void observeProperty(String property, int format) {
        observed.put(property, format);
    }

    public void addObserver(EventObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public void addLogObserver(LogObserver observer) {
        if (!logObservers.contains(observer)) {
            logObservers.add(observer);
        }
    }

    public void removeLogObserver(LogObserver observer) {
        logObservers.remove(observer);
    }

    // ---- the in-memory player ----

    private Object get(String name) {
        if ("time-pos".equals(name) || "playback-time".equals(name)) {
            return properties.containsKey("path") ? position() : null;
        }
        if ("track-list/count".equals(name)) {
            // No video or audio decoder output here: the only tracks are added subtitles.
            return properties.containsKey("path") ? (long) subtitleTracks.size() : 0L;
        }
        if (name.startsWith("track-list/")) {
            return trackProperty(name);
        }
        Object v = properties.get(name);
        if (v == null && options.containsKey(name)) {
            v = options.get(name);
        }
        return v;
    }

    private Object trackProperty(String name) {
        String[] parts = name.split("/");
        if (parts.length < 3) {
            return null;
        }
        int i;
        try {
            i = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return null;
        }
        if (i < 0 || i >= subtitleTracks.size()) {
            return null;
        }
        String[] t = subtitleTracks.get(i);
        switch (parts[2]) {
            case "type":
                return "sub";
            case "id":
                return (long) (i + 1);
            case "external":
                return Boolean.TRUE;
            case "external-filename":
                return t[0];
            case "title":
                return t[1];
            case "lang":
                return t[2];
            case "selected":
                return Long.valueOf(i + 1).equals(properties.get("sid"));
            default:
                return null;
        }
    }

    private void set(String name, Object value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
        notifyProperty(name);
    }

    private void notifyProperty(String name) {
        Integer format = observed.get(name);
        if (format == null) {
            return;
        }
        Object v = get(name);
        for (EventObserver o : new ArrayList<>(observers)) {
            if (v == null || format == MPV_FORMAT_NONE) {
                o.eventProperty(name);
            } else if (format == MPV_FORMAT_FLAG && v instanceof Boolean) {
                o.eventProperty(name, (Boolean) v);
            } else if (format == MPV_FORMAT_INT64 && v instanceof Number) {
                o.eventProperty(name, ((Number) v).longValue());
            } else if (format == MPV_FORMAT_DOUBLE && v instanceof Number) {
                o.eventProperty(name, ((Number) v).doubleValue());
            } else {
                o.eventProperty(name, getPropertyString(name));
            }
        }
    }

    private void event(int id) {
        for (EventObserver o : new ArrayList<>(observers)) {
            o.event(id);
        }
    }

    private void log(String prefix, int level, String text) {
        for (LogObserver o : new ArrayList<>(logObservers)) {
            o.logMessage(prefix, level, text);
        }
    }

    private void loadFile(String url) {
        if (properties.containsKey("path")) {
            stopFile();
        }
        subtitleTracks.clear();
        properties.remove("sid");
        event(MPV_EVENT_START_FILE);
        // As mpv opens the stream: one it cannot open (an HTTP error, no connection) ends at once,
        // after the lines mpv logs.
        String failure = openFailure(url);
        if (failure != null) {
            log("ffmpeg", 20, failure);
            log("cplayer", 20, "Failed to open " + url + ".");
            event(MPV_EVENT_END_FILE);
            event(MPV_EVENT_IDLE);
            return;
        }
        properties.put("path", url);
        properties.put("filename", url.substring(url.lastIndexOf('/') + 1));
        properties.put("idle-active", Boolean.FALSE);
        properties.put("eof-reached", Boolean.FALSE);
        positionBase = 0;
        clockBase = System.currentTimeMillis();
        log("vo", 20, "no video output available on this device");
        event(MPV_EVENT_FILE_LOADED);
        event(MPV_EVENT_AUDIO_RECONFIG);
        event(MPV_EVENT_PLAYBACK_RESTART);
        notifyProperty("path");
        notifyProperty("idle-active");
        notifyProperty("time-pos");
    }

    /** Why an HTTP(S) stream cannot be opened, as mpv's log says it; null when it answers. */
    private static String openFailure(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                int status = connection.getResponseCode();
                return status >= 400 ? "http: HTTP error " + status + " " + connection.getResponseMessage() : null;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return "tcp: " + e.getMessage();
        }
    }

    private void stopFile() {
        if (!properties.containsKey("path")) {
            return;
        }
        properties.remove("path");
        properties.remove("filename");
        properties.put("idle-active", Boolean.TRUE);
        clockBase = 0;
        positionBase = 0;
        event(MPV_EVENT_END_FILE);
        event(MPV_EVENT_IDLE);
        notifyProperty("idle-active");
    }

    private void seek(String amount, String mode) {
        if (!properties.containsKey("path")) {
            return;
        }
        double v;
        try {
            v = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return;
        }
        double target = mode.startsWith("absolute") ? v : position() + v;
        positionBase = Math.max(0, target);
        clockBase = System.currentTimeMillis();
        event(MPV_EVENT_SEEK);
        event(MPV_EVENT_PLAYBACK_RESTART);
        notifyProperty("time-pos");
    }

    private void addSubtitle(String[] cmd) {
        String title = cmd.length > 3 ? cmd[3] : "";
        String lang = cmd.length > 4 ? cmd[4] : "";
        subtitleTracks.add(new String[]{cmd[1], title, lang});
        String flags = cmd.length > 2 ? cmd[2] : "select";
        // "select" (mpv's default) selects the new track; "auto" leaves the selection as it is.
        if (!"auto".equals(flags)) {
            set("sid", (long) subtitleTracks.size());
        }
        notifyProperty("track-list/count");
    }

    private double position() {
        if (clockBase == 0 || Boolean.TRUE.equals(properties.get("pause"))) {
            return positionBase;
        }
        Object s = properties.get("speed");
        double speed = s instanceof Number ? ((Number) s).doubleValue() : 1.0d;
        return positionBase + (System.currentTimeMillis() - clockBase) / 1000.0d * speed;
    }

    private void fixClock() {
        if (clockBase != 0) {
            positionBase = position();
            clockBase = System.currentTimeMillis();
        }
    }
}
