/*
 * Copies one setting from a JSON object into the preference editor, and the type byte set at
 * construction decides how. Type 0 reads a string, type 1 a string array, type 2 an int, and any
 * other type reads a double and stores it as a float. Each type reads the JSON field named after
 * the preference key. A value that fails its per-key check is dropped and the preference keeps its
 * old value. A missing or mistyped field throws out of invoke unchanged.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.own.owntv.core.player.MiniPlayerPosition;
import tv.own.owntv.core.settings.LiveLatency;

public final class JsonSettingUpdater implements NoArgFunction {
    public final byte type;
    public final PreferenceKey key;
    public final JSONObject json;
    public final PreferenceEditor preferences;

    /**
     * Takes the type byte directly, so this constructor is the only way to build types 0 and 2.
     */
    public JsonSettingUpdater(PreferenceKey key, JSONObject json, PreferenceEditor preferences, byte b) {
        this.type = b;
        this.key = key;
        this.json = json;
        this.preferences = preferences;
    }

    /**
     * Builds the float-scale variant, which the default branch handles.
     */
    public JsonSettingUpdater(JSONObject json, PreferenceKey key, PreferenceEditor preferences) {
        this.type = (byte) 3;
        this.json = json;
        this.key = key;
        this.preferences = preferences;
    }

    /**
     * Builds the string-list variant.
     */
    public JsonSettingUpdater(PreferenceEditor preferences, PreferenceKey key, JSONObject json) {
        this.type = (byte) 1;
        this.preferences = preferences;
        this.key = key;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        try {
            byte b = this.type;
            UnitResult unit = UnitResult.INSTANCE;
            switch (b) {
                case 0: {
                    JSONObject jSONObject = this.json;
                    PreferenceKey key = this.key;
                    String str = key.name;
                    String string = jSONObject.getString(str);
                    string.getClass();
                    Object obj2 = null;
                    // Enum-backed settings only accept a known constant name
                    if (str.equals("live_latency_mode")) {
                        // An empty entry list leaves obj2 null, so nothing is written. A name that
                        // matches no constant, such as an unknown latency name, is dropped the
                        // same way.
                        EntryList entries = LiveLatency.getEntries();
                        if (entries == null || !entries.isEmpty()) {
                            Iterator it = entries.iterator();
                            while (it.hasNext()) {
                                if (Objects2.equal(((LiveLatency) it.next()).name(), string)) {
                                    obj2 = string;
                                    break;
                                }
                            }
                        }
                    } else if (str.equals("mini_player_position")) {
                        EntryList entries = MiniPlayerPosition.getEntries();
                        if (entries == null || !entries.isEmpty()) {
                            Iterator it = entries.iterator();
                            while (it.hasNext()) {
                                if (Objects2.equal(((MiniPlayerPosition) it.next()).name(), string)) {
                                    obj2 = string;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Any key other than the two enum-backed ones is stored exactly as read.
                        obj2 = string;
                    }
                    if (obj2 != null) {
                        this.preferences.set(key, obj2);
                    }
                    return unit;
                }
                case 1: {
                    PreferenceKey key2 = this.key;
                    JSONArray jSONArray = this.json.getJSONArray(key2.name);
                    // Collects every array item, in order, into a KeyMap, and UiHelpers.build
                    // turns that map into the stored value.
                    KeyMap keyMap = new KeyMap();
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        String string2 = jSONArray.getString(i);
                        string2.getClass();
                        keyMap.add(string2);
                    }
                    this.preferences.set(key2, UiHelpers.build(keyMap));
                    return unit;
                }
                case 2: {
                    JSONObject jSONObject2 = this.json;
                    PreferenceKey key3 = this.key;
                    String str2 = key3.name;
                    int i2 = jSONObject2.getInt(str2);
                    Integer value = null;
                    Object obj = null;
                    // The hash comparisons narrow down the key name and the equals calls confirm
                    // it. A key whose hash matches but whose name differs takes the store-as-is
                    // path.
                    int hashCode = str2.hashCode();
                    if (hashCode != -872403925) {
                        if (hashCode != 520897039) {
                            if (hashCode != 1634653765 || !str2.equals("seek_step_sec")) {
                                value = i2;
                                obj = value;
                            } else if (DelayPresets.SHORT_DELAYS.contains(i2)) {
                                value = i2;
                                obj = value;
                            }
                        } else if (!str2.equals("live_rewind_step_sec")) {
                            value = i2;
                            obj = value;
                        } else if (DelayPresets.LONG_DELAYS.contains(i2)) {
                            value = i2;
                            obj = value;
                        }
                    } else if (str2.equals("audio_delay_ms")) {
                        // audio_delay_ms is never rejected; it goes through EpgIndexDao.clamp with
                        // bounds -5000 and 5000 before it is stored.
                        value = EpgIndexDao.clamp(i2, -5000, 5000);
                        obj = value;
                    } else {
                        value = i2;
                        obj = value;
                    }
                    if (obj != null) {
                        this.preferences.set(key3, Integer.valueOf(value.intValue()));
                    }
                    return unit;
                }
                default: {
                    PreferenceKey key4 = this.key;
                    double d = this.json.getDouble(key4.name);
                    Double valueOf = Double.valueOf(d);
                    Double positive;
                    // Only finite values above zero go on. NaN, infinities, 0 and negative values
                    // leave the preference unchanged; for example, -1.5 writes nothing.
                    if (Double.isFinite(d)) {
                        positive = d > 0.0d ? valueOf : null;
                    } else {
                        positive = null;
                    }
                    Float scale = null;
                    if (positive != null) {
                        // An accepted value goes through EpgIndexDao.clampDouble with bounds 0.25
                        // and 4.0 and is then narrowed to float.
                        scale = Float.valueOf((float) EpgIndexDao.clampDouble(positive, 0.25d, 4.0d));
                    }
                    if (scale != null) {
                        this.preferences.set(key4, Float.valueOf(scale.floatValue()));
                    }
                    return unit;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a JSONException for a missing field, leaves through rethrow as
            // the same object, neither wrapped nor declared.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
