package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class EpgStores {
    /**
     * Property reference that the data store delegate needs to resolve its value.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(EpgStores.class, "epgStore", "getEpgStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * Preferences store in the file "owntv_epg_sources", shared by every caller.
     */
    // The delegate's defaults, spelled out: no corruption handler, no migrations, and an IO
    // scope with a SupervisorJob.
    public static final ReadOnlyProperty epgStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("owntv_epg_sources", null,
            context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));

    /**
     * Every call resolves through the same delegate and property.
     */
    public static final DataStore getEpgStore(Context context) {
        KProperty property = properties[0];
        return (DataStore) epgStoreDelegate.getValue(context, property);
    }
}
