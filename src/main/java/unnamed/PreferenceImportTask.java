/*
 * Copies per-id settings from a JSONObject into a MutablePreferences editor, as a suspend lambda
 * that takes the editor and a continuation. Variant 0 treats each JSON value as a boolean and
 * writes it under a key built from the id and "hide_new_categories_". Any other variant treats
 * each value as an object whose "a" and "s" fields are written as strings under the
 * "pref_audio_lang_" and "pref_sub_lang_" keys for that id. invoke builds a fresh task through
 * create, which stores the editor in value, and runs that task's invokeSuspend at once. Keys that
 * parseLongOrNull cannot turn into a number, or whose id MiscHelpers.containsId rejects for
 * validIds, are skipped.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferenceImportTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the boolean import; every other value selects the track-language import.
     */
    public final byte variant;
    public final JSONObject prefs;
    public final Set validIds;
    /**
     * Holds the editor given to create; invokeSuspend casts it back, so it must be a
     * MutablePreferences.
     */
    public Object value;

    public PreferenceImportTask(JSONObject prefs, Set validIds, kotlin.coroutines.Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.prefs = prefs;
        this.validIds = validIds;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences editorObj = (MutablePreferences) editor;
        kotlin.coroutines.Continuation continuationObj = (kotlin.coroutines.Continuation) continuation;
        // Both branches do the same work; behaviour differs only through the variant that create
        // copies into the new task.
        switch (variant) {
            case 0:
                ((PreferenceImportTask) create(editorObj, continuationObj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PreferenceImportTask) create(editorObj, continuationObj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Keeps variant 0 and maps every other value to 1; the new task shares the same prefs and
        // validIds references.
        switch (variant) {
            case 0: {
                PreferenceImportTask task = new PreferenceImportTask(prefs, validIds, continuation, (byte) 0);
                task.value = value;
                return task;
            }
            default: {
                PreferenceImportTask task = new PreferenceImportTask(prefs, validIds, continuation, (byte) 1);
                task.value = value;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 0:
                    CoreHelpers.throwOnFailure(result);
                    MutablePreferences editor = (MutablePreferences) value;
                    // keys() of a JSONObject yields each distinct key once, so every id is written
                    // at most once per import.
                    Iterator iterator = prefs.keys();
                    while (iterator.hasNext()) {
                        String objectKey = (String) iterator.next();
                        String textKey = objectKey;
                        Long longValue = NumberParser.parseLongOrNull(textKey);
                        if (longValue == null) continue;
                        long id = longValue;
                        if (!MiscHelpers.containsId(id, validIds)) continue;
                        Preferences.Key hiddenKey = new Preferences.Key(MiscUtils.concatLongString(id, "hide_new_categories_"));
                        // getBoolean throws JSONException when the value is neither a boolean nor
                        // a "true" or "false" string. The catch rethrows that exception, which
                        // ends the import partway, and keys set earlier remain in the editor. For
                        // example, {"12": true} with 12 accepted sets the key for 12 to true.
                        Boolean hidden = prefs.getBoolean(textKey);
                        editor.set(hiddenKey, hidden);
                    }
                    return Unit.INSTANCE;
                default:
                    CoreHelpers.throwOnFailure(result);
                    MutablePreferences trackEditor = (MutablePreferences) value;
                    Iterator trackIterator = prefs.keys();
                    while (trackIterator.hasNext()) {
                        String objectKey = (String) trackIterator.next();
                        String textKey = objectKey;
                        Long longValue = NumberParser.parseLongOrNull(textKey);
                        if (longValue == null) continue;
                        long id = longValue;
                        if (!MiscHelpers.containsId(id, validIds)) continue;
                        // optJSONObject returns null for a value that is not an object, so such
                        // entries are skipped without an exception, unlike in variant 0.
                        JSONObject trackPrefs = prefs.optJSONObject(textKey);
                        if (trackPrefs == null) continue;
                        // Each field is written only when present: {"a":"en"} updates the audio
                        // key and leaves the subtitle key for that id untouched.
                        if (trackPrefs.has("a")) {
                            Preferences.Key audioKey = new Preferences.Key(MiscUtils.concatLongString(id, "pref_audio_lang_"));
                            String preferredLanguage = trackPrefs.optString("a");
                            trackEditor.set(audioKey, preferredLanguage);
                        }
                        if (trackPrefs.has("s")) {
                            Preferences.Key subtitleKey = new Preferences.Key(MiscUtils.concatLongString(id, "pref_sub_lang_"));
                            String preferredLanguage = trackPrefs.optString("s");
                            trackEditor.set(subtitleKey, preferredLanguage);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
