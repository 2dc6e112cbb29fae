/*
 * Suspend transform for a DataStore preferences edit. It reads one profile's category
 * customisations for a media type, applies the caller's Function1 to them, and writes the result
 * back as a JSON string under the key from CatalogRepository.settingsKey. create builds a fresh
 * instance carrying the MutablePreferences, and invoke runs its body at once. When every
 * collection in the new customisations is empty, the key is removed instead of being written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.own.owntv.core.model.MediaType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveCategoriesSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object lastResult;
    public final CatalogRepository repository;
    public final long profileId;
    public final MediaType mediaType;
    /**
     * Maps the current SectionCustomizations to the new ones; it must not return null, because the
     * fields of its result are read immediately.
     */
    public final Function1 source;

    public SaveCategoriesSettings(CatalogRepository repository, long profileId, MediaType mediaType, Function1 source, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.profileId = profileId;
        this.mediaType = mediaType;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) p1;
        // create stores p1 on the new instance, so the body reads the preferences back from
        // lastResult rather than from a parameter.
        SaveCategoriesSettings settings = (SaveCategoriesSettings) create(preferences, (Continuation) p2);
        // The body never suspends, so this runs it to completion; its return value is dropped and
        // Unit is returned.
        settings.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaType type = this.mediaType;
        Function1 action = source;
        SaveCategoriesSettings saveCategoriesSettings = new SaveCategoriesSettings(repository, profileId, type, action, continuation);
        saveCategoriesSettings.lastResult = obj;
        return saveCategoriesSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) lastResult;
            // Rethrows if the coroutine was resumed with a failure, before the preferences are
            // touched.
            kotlin.ResultKt.throwOnFailure(obj);
            androidx.datastore.preferences.core.Preferences.Key key = CatalogRepository.settingsKey(profileId, this.mediaType);
            // When nothing is stored under the key, get returns null and parseSettings receives
            // null.
            SectionCustomizations settings = CatalogRepository.parseSettings((String) preferences.get(key));
            SectionCustomizations sectionCustomizations = (SectionCustomizations) source.invoke(settings);
            Set hiddenCategories = sectionCustomizations.hiddenCategories;
            Map movedFrom = sectionCustomizations.movedFromOrigin;
            List customCategories = sectionCustomizations.customCategories;
            Map epgShifts = sectionCustomizations.epgShifts;
            Map epgMatches = sectionCustomizations.epgMatches;
            List categoryOrder = sectionCustomizations.categoryOrder;
            Map itemNames = sectionCustomizations.itemNames;
            Map categoryNames = sectionCustomizations.categoryNames;
            Map hiddenItems = sectionCustomizations.hiddenItems;
            // All nine collections must be empty for the key to be removed; a single hidden
            // category, for example, causes the full JSON object to be written.
            if (hiddenCategories.isEmpty() && hiddenItems.isEmpty() && categoryNames.isEmpty() && itemNames.isEmpty() && categoryOrder.isEmpty() && epgMatches.isEmpty() && epgShifts.isEmpty() && customCategories.isEmpty() && movedFrom.isEmpty()) {
                preferences.remove(key);
            } else {
                JSONObject jSONObject = new JSONObject();
                // Once writing, every key is included even if its collection is empty; an empty
                // category order, for example, becomes an empty catOrder array.
                jSONObject.put("hiddenCats", new JSONArray(jb0.M0((Iterable) sectionCustomizations.hiddenCategories)));
                // requireNonNull throws if a map is null; otherwise the map's entries become
                // members of the nested JSON object.
                jSONObject.put("hiddenItems", new JSONObject(Objects.requireNonNull(hiddenItems)));
                jSONObject.put("catNames", new JSONObject(Objects.requireNonNull(categoryNames)));
                jSONObject.put("itemNames", new JSONObject(Objects.requireNonNull(itemNames)));
                jSONObject.put("catOrder", new JSONArray(categoryOrder));
                jSONObject.put("epgMatch", new JSONObject(Objects.requireNonNull(epgMatches)));
                jSONObject.put("epgShift", new JSONObject(Objects.requireNonNull(epgShifts)));
                jSONObject.put("movedFrom", new JSONObject(Objects.requireNonNull(movedFrom)));
                // Each custom category is read as an EpisodeRef and written as an object with id,
                // name and icon; a list element of any other type throws ClassCastException.
                ArrayList arrayList = new ArrayList(kb0.Y(customCategories, 10));
                for (EpisodeRef episodeRef : (List<EpisodeRef>) customCategories) {
                    arrayList.add(new JSONObject().put("id", episodeRef.id).put("name", episodeRef.name).put("icon", episodeRef.icon));
                }
                jSONObject.put("customCats", new JSONArray(arrayList));
                String json = jSONObject.toString();
                json.getClass();
                preferences.set(key, json);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler; the original
            // exception propagates unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
