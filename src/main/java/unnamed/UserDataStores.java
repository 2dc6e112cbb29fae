/*
 * Declares a Preferences DataStore through the preferencesDataStore delegate, with no migrations
 * and a scope on the IO dispatcher under a SupervisorJob, so a failing child does not cancel the
 * scope. getPendingStore reads the delegate with the Context as receiver and the reflected
 * property in PROPERTIES; entriesKey names one key inside the store.
 */
package unnamed;

import android.content.Context;

public abstract class UserDataStores {
    public static final kotlin.reflect.KProperty[] PROPERTIES = {new kotlin.jvm.internal.PropertyReference1Impl(UserDataStores.class, "pendingStore",
            "getPendingStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final kotlin.properties.ReadOnlyProperty pendingStoreDelegate = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("owntv_pending_userdata", null,
            ctx -> kotlin.collections.CollectionsKt.emptyList(), kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null))));
    public static final androidx.datastore.preferences.core.Preferences.Key entriesKey = new androidx.datastore.preferences.core.Preferences.Key("entries");

    public static final androidx.datastore.preferences.core.Preferences.Key getEntriesKey() {
        return entriesKey;
    }

    public static final androidx.datastore.core.DataStore getPendingStore(Context context) {
        // A null context throws NullPointerException before the delegate is touched.
        context.getClass();
        kotlin.reflect.KProperty property = PROPERTIES[0];
        return (androidx.datastore.core.DataStore) pendingStoreDelegate.getValue(context, property);
    }
}
